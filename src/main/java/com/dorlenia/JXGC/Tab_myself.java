/*
 * Shows the "mine" tab. It reveals the rl_wodezhaobiao row only when the launching intent's
 * "strList" extra equals "[true]", the string form of a list holding just true; any other value
 * leaves the layout's default visibility. The back key finishes only this activity.
 */
package com.dorlenia.JXGC;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

/**
 * 我的
 */
public class Tab_myself extends Activity {
	private RelativeLayout rl_wodezhaobiao;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.tab_myself);
		 String loginState =getIntent().getStringExtra("strList");
		Log.i("ZHR", "登录状态："+loginState);
		if(loginState.equals("[true]")){
			rl_wodezhaobiao = (RelativeLayout) findViewById(R.id.rl_wodezhaobiao);
			rl_wodezhaobiao.setVisibility(View.VISIBLE);
		}
	}
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
