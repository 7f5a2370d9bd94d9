/*
 * Login screen that reads a phone number and password, checks them locally, then posts them with
 * xUtils HttpUtils and opens Tab_myself when the JSON reply's code is 1. A tap on the login button
 * runs onClick, then logIn, which disables the button and shows the progress dialog. Each
 * rejection branch and both request callbacks end the dialog and re-enable the button. getJson
 * reduces the reply to a list holding the code string. onResume and onPause report this page to
 * Umeng analytics through the static instance.
 */
package com.dorlenia.JXGC;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorlenia.applicition.TestAppliction;
import com.dorlenia.util.Utils;
import com.dorlenia.util.ZL;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录
 */
public class LogIn extends Activity implements OnClickListener {

	/**
	 * Set in onCreate, so it refers to the most recently created LogIn; onResume and onPause pass
	 * it to MobclickAgent.
	 */
	public static LogIn instance = null;
	private TextView tv_regist;
	private LinearLayout layout_back;
	private EditText edu_LogInPassward;
	private EditText edu_LogInPhoneNumber;
	private TextView tv_ForgetPassword;
	private Button btn_LogIn;
	private String userId;
	private String username;
	private String password;
	private ZL zl;
	private String url;
	ProgressDialog pd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题栏
		this.setContentView(R.layout.login);
		instance = this;
		initView();
	}

	private void initView() {
		// 顶部两个按钮
		pd = new ProgressDialog(this);
		tv_regist = (TextView) findViewById(R.id.tv_regist);
		tv_regist.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The login screen is finished before the registration screen starts, so going
				// back from registration does not return here.
				finish();
				startActivity(new Intent(LogIn.this, RegistActivity.class));
			}
		});
		layout_back = (LinearLayout) findViewById(R.id.layout_back);
		layout_back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// 登录的控件
		edu_LogInPassward = (EditText) findViewById(R.id.edu_LogInPassward);
		edu_LogInPhoneNumber = (EditText) findViewById(R.id.edu_LogInPhoneNumber);// 输入手机号
		tv_ForgetPassword = (TextView) findViewById(R.id.tv_ForgetPassword);
		tv_ForgetPassword.setOnClickListener(this);
		btn_LogIn = (Button) findViewById(R.id.btn_LogIn);
		btn_LogIn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.tv_ForgetPassword:
			// 忘记密码
			startActivity(new Intent(LogIn.this, ForgetPassword.class));
			break;
		case R.id.btn_LogIn:
			// 登陆
			Utils.showProgressDialog(this, pd);
			
			// No cleanup follows, because logIn ends the dialog itself, either directly or later
			// in the asynchronous callbacks.
			logIn();
			break;
		}
	}

	/**
	 * 登陆请求连接网络
	 */
	private void logIn() {

		// 取到文本框里面得值
		btn_LogIn.setText("正在登陆，请稍后....");
		// Disabled to stop repeat taps while a request is pending; the branches below switch it
		// back on.
		btn_LogIn.setEnabled(false);
		username = edu_LogInPhoneNumber.getText().toString().trim();
		password = edu_LogInPassward.getText().toString().trim();

		if ("".equals(username) || username == null) {
			Toast.makeText(this, "账号不能为空", Toast.LENGTH_SHORT).show();
			Utils.endProgressDialog(pd);
			btn_LogIn.setText("登录");
			btn_LogIn.setEnabled(true);
		} else if (password.equals("") || password == null) {
			Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
			Utils.endProgressDialog(pd);
			btn_LogIn.setText("登录");
			btn_LogIn.setEnabled(true);
		} else {
			// 对手机号的验证
			boolean mobileNO = zl.isMobileNO(username);

			if (mobileNO == false) {
				Toast.makeText(this, "你输入的账号不存在", Toast.LENGTH_SHORT).show();
				Utils.endProgressDialog(pd);
				btn_LogIn.setText("登陆");
				btn_LogIn.setEnabled(true);
			} else {

				url = "http://192.168.10.6/client/login.html";
				RequestParams params = new RequestParams();
				// Sent as POST form fields "id" and "pwd", holding the trimmed phone number and
				// password.
				params.addBodyParameter("id", username);
				params.addBodyParameter("pwd", password);

				HttpUtils httpUtils = new HttpUtils();
				httpUtils.send(HttpRequest.HttpMethod.POST, url, params,
						new RequestCallBack<String>() {

							@Override
							public void onFailure(HttpException arg0, String arg1) {
								Toast.makeText(getApplicationContext(), "登录失败",
										Toast.LENGTH_SHORT).show();
								Utils.endProgressDialog(pd);
								btn_LogIn.setText("登录");
								btn_LogIn.setEnabled(true);
							}

							@Override
							public void onSuccess(ResponseInfo<String> arg0) {
								System.out.println("=======" + arg0.result);
								// The UI is restored before the reply is parsed, so the button
								// works again whether or not the login succeeded.
								Utils.endProgressDialog(pd);
								btn_LogIn.setText("登录");
								btn_LogIn.setEnabled(true);
								List<String> strList = getJson(arg0.result);
								Log.i("ZHR", "strList=" + strList);
								// Only a single code of "1" passes. A reply of {"code":"1"} gives
								// [1]; {"code":"0"} gives [0], and an unparsable reply gives [].
								// Both of the latter reach the error toast.
								if ((strList.toString().equals("[1]"))) {
									Toast.makeText(LogIn.this, "登录成功",
											Toast.LENGTH_SHORT).show();
									Intent i = new Intent(LogIn.this,
											Tab_myself.class);
									// The check above guarantees exactly one element, so this loop
									// runs once, puts "1" under "strList" and starts Tab_myself
									// once.
									for (int j = 0; j < strList.size(); j++) {
										i.putExtra("strList", strList.get(j));
										startActivity(i);
									}

								} else {
									Toast.makeText(LogIn.this, "账号或密码错误",
											Toast.LENGTH_SHORT).show();
								}

							}
						});
			}

		}
	}

	/**
	 * JSON解析
	 */

	protected List<String> getJson(String json) {
		List<String> list = new ArrayList<String>();
		try {
			JSONObject jsonObject = new JSONObject(json);
			// getString throws JSONException when "code" is absent; the catch below then leaves
			// the list empty. A numeric value is turned into text, so {"code":1} also yields "1".
			String code = jsonObject.getString("code");
			list.add(code);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}

	/** 监听（捕捉）返回按钮点击事件 */

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = true;
		// Returning true consumes the back key, so the default back handling does not run;
		// TestAppliction.finishExeptMain is called instead.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			TestAppliction.finishExeptMain();
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Pairs with onPageEnd in onPause under the same page name, so the analytics page session
		// opens and closes together.
		MobclickAgent.onPageStart("登录");
		MobclickAgent.onResume(instance);

	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("登录");
		MobclickAgent.onPause(instance);
	}

}
