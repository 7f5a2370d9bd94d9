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
 * 修改密码
 * 后台没有凭原密码修改密码的接口(只有忘记密码里凭短信验证码重置的接口),
 * 所以这里只显示表单,提交时提示用户改用“忘记密码”。
 */
public class ChangePassword extends Activity implements View.OnClickListener {

	public static ChangePassword instance = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.changepassword);
		instance = this;
		findViewById(R.id.layout_back).setOnClickListener(this);// 返回
		findViewById(R.id.btn_Commit).setOnClickListener(this);// 提交
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_back:
			finish();
			break;
		case R.id.btn_Commit:
			Toast.makeText(this, "暂不支持在线修改密码，请使用“忘记密码”通过手机验证码重置",
					Toast.LENGTH_LONG).show();
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			TestAppliction.finishExeptMain();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("修改密码");
		MobclickAgent.onResume(instance);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("修改密码");
		MobclickAgent.onPause(instance);
	}
}
