/*
 * Shows the about screen, with a back control that finishes it and a row that opens
 * VersionIsIntroduced. The hardware back key instead calls TestAppliction.finishExeptMain.
 * onResume and onPause report the page start and end, plus the activity's resume and pause, to
 * Umeng analytics under the same page name.
 */
package com.dorlenia.JXGC;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorlenia.applicition.TestAppliction;
import com.umeng.analytics.MobclickAgent;

public class AboutUS extends Activity {
	private TextView tv_banbenjieshao;
	private RelativeLayout rl_VersionIsIntroduced;
	private LinearLayout layout_back;
	/**
	 * Set in onCreate to the most recently created instance and used as the Context for the intent
	 * and the analytics calls.
	 */
	public static AboutUS instance = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, or the window feature request is rejected.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.about_us);
		instance = this;

		layout_back = (LinearLayout) findViewById(R.id.layout_back);
		layout_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		
		rl_VersionIsIntroduced = (RelativeLayout) findViewById(R.id.rl_VersionIsIntroduced);
		rl_VersionIsIntroduced.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent(instance, VersionIsIntroduced.class));
			}
		});

	}



	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("关于我们");
		MobclickAgent.onResume(instance);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("关于我们");
		MobclickAgent.onPause(instance);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed by returning true, so the default finish never runs; other keys
		// go to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			TestAppliction.finishExeptMain();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
