/*
 * Shows a search screen whose search button only displays a long toast saying that project search
 * is not supported and pointing to the filters in the project list. The back row closes the
 * screen. The hardware back key runs TestAppliction.finishExeptMain and also finishes this
 * activity itself. onResume/onPause report the page to Umeng analytics.
 */
package com.dorlenia.JXGC;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.dorlenia.applicition.TestAppliction;
import com.umeng.analytics.MobclickAgent;

/**
 * 工程搜索
 * 后台没有按关键字搜索工程的接口,所以这里只显示搜索框,搜索时提示暂不支持。
 */
public class EngineeringSearch extends Activity implements View.OnClickListener {

	/**
	 * Assigned in onCreate and passed to MobclickAgent in onResume and onPause.
	 */
	public static EngineeringSearch instance = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.engineering_search);
		instance = this;
		findViewById(R.id.layout_back).setOnClickListener(this);// 返回
		findViewById(R.id.btnSearch).setOnClickListener(this);// 搜索
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_back:
			finish();
			break;
		case R.id.btnSearch:
			Toast.makeText(this, "暂不支持工程搜索，请在工程列表中按条件筛选",
					Toast.LENGTH_LONG).show();
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 本界面不在finishExeptMain的列表里,要自己关闭
			TestAppliction.finishExeptMain();
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("工程搜索");
		MobclickAgent.onResume(instance);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("工程搜索");
		MobclickAgent.onPause(instance);
	}
}
