/*
 * Displays a static version-introduction page. Tapping layout_back finishes only this activity,
 * while the hardware back key calls TestAppliction.finishExeptMain instead. onResume and onPause
 * report page start and end to MobclickAgent, using instance as the context set in onCreate.
 */
package com.dorlenia.JXGC;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.dorlenia.applicition.TestAppliction;
import com.umeng.analytics.MobclickAgent;

/**
 * 版本介绍
 */
public class VersionIsIntroduced extends Activity {
	private LinearLayout  layout_back;

	public static VersionIsIntroduced instance=null;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.versionisintroduced);
		instance=this;
		initView();
		// listener must run after initView, because it attaches the click handler to the
		// layout_back view that initView looks up.
		listener();
    }

	private void initView() {
		layout_back=(LinearLayout) findViewById(R.id.layout_back);
	}
	private void listener() {
		layout_back.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				finish();
			}
		});
	}
	/**
	 * 监听返回键
	 */
	@Override public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK ) {
			TestAppliction.finishExeptMain();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("版本介绍");
		MobclickAgent.onResume(instance);
	}
	@Override protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("版本介绍");
		MobclickAgent.onPause(instance);
	}
}
