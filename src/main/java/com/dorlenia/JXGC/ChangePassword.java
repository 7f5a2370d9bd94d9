/*
 * Lets a logged-in member replace their password. onClick checks the three trimmed fields in a
 * fixed order and shows one toast for the first check that fails. When all checks pass, it posts
 * the old password and both copies of the new one through the shared Globals.http client. The
 * server's message is always toasted; only on code "1" is the new password cached under "password"
 * and the screen closed. The back key goes through TestAppliction.finishExeptMain, and
 * onResume/onPause report the page to Umeng analytics.
 */
package com.dorlenia.JXGC;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.JXGC.jsonEntity.Ben_Code;
import com.dorlenia.applicition.TestAppliction;
import com.dorlenia.util.CacheUtils;
import com.dorlenia.util.JSONUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

/**
 * 修改密码
 * 凭原密码为已登录的会员设新密码(updateMyMemberPwd.html),检查同“忘记密码”。
 */
public class ChangePassword extends Activity implements View.OnClickListener {

	/**
	 * Set in onCreate to the screen just created and passed to MobclickAgent in onResume and
	 * onPause; it stays null until the first onCreate.
	 */
	public static ChangePassword instance = null;
	private EditText edu_OriginalPassword, edu_NewPassword, edu_ConfirmNewPassword;// 原密码、新密码、确认新密码

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.changepassword);
		instance = this;
		edu_OriginalPassword = (EditText) findViewById(R.id.edu_OriginalPassword);
		edu_NewPassword = (EditText) findViewById(R.id.edu_NewPassword);
		edu_ConfirmNewPassword = (EditText) findViewById(R.id.edu_ConfirmNewPassword);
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
			// All three values are trimmed, so a field holding only spaces counts as empty.
			// newPassword is final because the success callback reads it after this method has
			// returned.
			String original = edu_OriginalPassword.getText().toString().trim();
			final String newPassword = edu_NewPassword.getText().toString().trim();
			String confirm = edu_ConfirmNewPassword.getText().toString().trim();
			if (original.equals("")) {
				Toast.makeText(this, "原密码不能为空", Toast.LENGTH_SHORT).show();
			} else if (newPassword.equals("")) {
				Toast.makeText(this, "新密码不能为空", Toast.LENGTH_SHORT).show();
			} else if (newPassword.length() < 6) {
				Toast.makeText(this, "新密码不能小于6位", Toast.LENGTH_SHORT).show();
			} else if (confirm.equals("")) {
				Toast.makeText(this, "确认密码不能为空", Toast.LENGTH_SHORT).show();
			} else if (!newPassword.equals(confirm)) {
				Toast.makeText(this, "密码不一致", Toast.LENGTH_SHORT).show();
			} else {
				RequestParams params = new RequestParams();
				params.addBodyParameter("OldPwd", original);
				params.addBodyParameter("NewPwd1", newPassword);
				params.addBodyParameter("NewPwd2", confirm);
				Globals.http.send(HttpRequest.HttpMethod.POST, "http://192.168.10.66/client/updateMyMemberPwd.html",
						params, new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						// Only a code of exactly "1" counts as success. Any other code still shows
						// the server's msg but keeps the screen open, so the user can correct the
						// input and retry.
						Ben_Code code = JSONUtil.getResult(arg0.result);
						Toast.makeText(ChangePassword.this, code.getMsg(), Toast.LENGTH_SHORT).show();
						if ("1".equals(code.getCode())) {
							// 自动登录用缓存的密码
							CacheUtils.putString(ChangePassword.this, "password", newPassword);
							finish();
						}
					}

					// A network or HTTP failure shows a fixed message and caches nothing, so the
					// stored password stays as it was.
					@Override
					public void onFailure(HttpException arg0, String arg1) {
						Toast.makeText(ChangePassword.this, "修改失败", Toast.LENGTH_SHORT).show();
					}
				});
			}
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed here and handed to the application's finishExeptMain instead of the
		// default handling.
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
