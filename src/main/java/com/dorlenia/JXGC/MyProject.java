/*
 * Shows the "my project" screen: a back row and two rows that both open Activity_Mybids,
 * distinguished only by the "ZT" string extra. The back row finishes this screen, while the
 * hardware back key calls TestAppliction.finishExeptMain and consumes the event. onResume and
 * onPause bracket each visit with matching Umeng page and session calls.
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

import com.dorlenia.applicition.TestAppliction;
import com.umeng.analytics.MobclickAgent;

//我的项目
public class MyProject extends Activity implements View.OnClickListener {
	private LinearLayout layout_back;
	/**
	 * Static reference replaced by each onCreate, so it points at the most recently created
	 * instance; onResume and onPause pass it to Umeng.
	 */
	public static MyProject instance = null;
	private RelativeLayout rl_mytender;
	private RelativeLayout rl_wodetoubiao;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be requested before setContentView, otherwise the framework throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.myproject);
		instance = this;
		initView();
	}

	private void initView() {
		layout_back = (LinearLayout) findViewById(R.id.layout_back);
		rl_mytender = (RelativeLayout) findViewById(R.id.rl_mytender);
		rl_wodetoubiao = (RelativeLayout) findViewById(R.id.rl_wodetoubiao);
		layout_back.setOnClickListener(this);
		rl_mytender.setOnClickListener(this);
		rl_wodetoubiao.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_back:
			finish();
			break;
		case R.id.rl_mytender:
			// 我的标
			Intent intent = new Intent(this, Activity_Mybids.class);
			// "Z" selects the first list in Activity_Mybids; the other row sends "T" for the same
			// target.
			intent.putExtra("ZT", "Z");
			startActivity(intent);
			break;
		case R.id.rl_wodetoubiao:
			// 我的投标
			Intent intenttb = new Intent(this, Activity_Mybids.class);
			intenttb.putExtra("ZT", "T");
			startActivity(intenttb);
			break;
		default:
			break;
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode==KeyEvent.KEYCODE_BACK){
			// Returning true stops the default back handling, so this screen is not finished the
			// normal way.
			TestAppliction.finishExeptMain();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("我的项目");
		MobclickAgent.onResume(instance);
	}
	
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("我的项目");
		MobclickAgent.onPause(instance);
	}
}
