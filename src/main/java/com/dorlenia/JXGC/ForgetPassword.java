/*
 * Runs the password-reset screen in two server round trips: the code button validates the phone
 * number, starts a 60-second countdown and requests an SMS code, then the submit button checks the
 * code and new passwords locally before the server is asked to verify the code. Only when that
 * check answers code "1" does resetPassword send the new password. The phone number captured at
 * code-request time is shared through fields with both later requests, so the code must be
 * requested first in the same session. An SMS receiver registered in onStart fills the code field
 * as messages arrive.
 */
package com.dorlenia.JXGC;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.JXGC.jsonEntity.Ben_Code;
import com.dorlenia.applicition.TestAppliction;
import com.dorlenia.util.JSONUtil;
import com.dorlenia.util.SMSBroadcastReceiver;
import com.dorlenia.util.T;
import com.dorlenia.util.ZL;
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
 * 忘记密码
 */
public class ForgetPassword extends Activity implements OnClickListener {

	/**
	 * Set in onCreate and passed to the analytics calls in onResume and onPause.
	 */
	public static ForgetPassword instance = null;// 初始化对象
	private LinearLayout layout_back;// 返回
	private Button btn_ForgetPassword_Submit, btn_GetVerificationCode;// 提交,验证码
	private EditText edu_ForgetPassword_number, edu_VerificationCode,
			edu_NewPassword, edu_MakeSurePassward;// 手机号,验证码,新密码,重新确认新密码
	private TimeCount time;
	/**
	 * number is written only by btnGetCode and reused by both submit requests; yanzhen,
	 * newpassword and MakeSurePassward are written by btnForgetSubmit just before resetPassword
	 * reads them from its callback.
	 */
	private String number, yanzhen, newpassword, MakeSurePassward,
			NewPassword;// 手机号,获取验证码,新密码
	/**
	 * Created once in the first onStart and kept until onDestroy unregisters it.
	 */
	private SMSBroadcastReceiver mSMSBroadcastReceiver;// 获取短信验证码
	private static final String ACTION = "android.provider.Telephony.SMS_RECEIVED";// 获取短信用到的常量

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 不显示程序的标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.forgetpassord);
		// 在显示软键盘时，当前页的控件上移，以显示界面上被虚拟软键盘覆盖的部分
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		instance = this;
		initView();
	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		/**
		 * 60秒重新获取验证码
		 */
		time = new TimeCount(60000, 1000);

		layout_back = (LinearLayout) findViewById(R.id.layout_back);// 返回
		edu_ForgetPassword_number = (EditText) findViewById(R.id.edu_ForgetPassword_number);// 号码
		edu_VerificationCode = (EditText) findViewById(R.id.edu_VerificationCode);// 验证码
		btn_GetVerificationCode = (Button) findViewById(R.id.btn_GetVerificationCode);// 获取验证码
		edu_NewPassword = (EditText) findViewById(R.id.edu_NewPassword);// 新密码
		btn_ForgetPassword_Submit = (Button) findViewById(R.id.btn_ForgetPassword_Submit);// 提交
		edu_MakeSurePassward = (EditText) findViewById(R.id.edu_MakeSurePassward);// 重复密码

		// All three views share this activity as listener, so onClick tells them apart by view id.
		layout_back.setOnClickListener(this);
		btn_GetVerificationCode.setOnClickListener(this);
		btn_ForgetPassword_Submit.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		/**
		 * 按钮:  返回
		 */
		case R.id.layout_back:
			finish();
			break;

		/** 按钮  :获取验证码
		 * 
		 */
		case R.id.btn_GetVerificationCode:
			// Both request buttons check for an active connected network first and stop with a
			// toast if there is none, so no request or countdown starts offline.
			boolean flag = isNetConnected();
			if (false == flag) {
				Toast.makeText(ForgetPassword.this, "无法获取连接,请检查网络是否连接",
						Toast.LENGTH_SHORT).show();
				return;
			}
			btnGetCode();
			break;

		/**
		 * 按钮:   提交
		 */
		case R.id.btn_ForgetPassword_Submit:
			boolean flag1 = isNetConnected();
			if (false == flag1) {
				Toast.makeText(ForgetPassword.this, "无法获取连接,请检查网络是否连接",
						Toast.LENGTH_SHORT).show();
				return;
			}
			btn_ForgetPassword_Submit.setBackgroundDrawable(getResources()
					.getDrawable(R.drawable.btn_suggest));
			btnForgetSubmit();

			break;
		}
	}

	/**
	 * 方法:按钮  ---  提交
	 */
	private void btnForgetSubmit() {

		// Checks run in a fixed order and only the first failing one shows a toast: code, new
		// password, its length, confirmation, then equality.
		yanzhen = edu_VerificationCode.getText().toString().trim();// 验证码
		newpassword = edu_NewPassword.getText().toString().trim();// 新密码
		MakeSurePassward = edu_MakeSurePassward.getText().toString().trim();// 二次密码
		// 判断验证码是否为空
		if (yanzhen.equals("") || yanzhen == null) {
			btn_ForgetPassword_Submit.setBackgroundDrawable(getResources()
					.getDrawable(R.drawable.btn_suggest));
			Toast.makeText(ForgetPassword.this, "验证码不能为空", Toast.LENGTH_SHORT).show();
			btn_ForgetPassword_Submit.setBackgroundDrawable(getResources()
					.getDrawable(R.drawable.shape4));
			// 判断新密码是否为空
		} else if (newpassword.equals("") || newpassword == null) {
			btn_ForgetPassword_Submit.setBackgroundDrawable(getResources()
					.getDrawable(R.drawable.btn_suggest));
			Toast.makeText(ForgetPassword.this, "新密码不能为空", Toast.LENGTH_SHORT).show();
			btn_ForgetPassword_Submit.setBackgroundDrawable(getResources()
					.getDrawable(R.drawable.shape4));
			// 判断新密码是不是小于6位
		} else if (newpassword.length() < 6) {
			// Length is taken after trim, so " 12345 " counts as 5 and is rejected while "123456"
			// passes.
			btn_ForgetPassword_Submit.setBackgroundDrawable(getResources()
					.getDrawable(R.drawable.btn_suggest));
			Toast.makeText(ForgetPassword.this, "新密码不能小于6位", Toast.LENGTH_SHORT).show();
			btn_ForgetPassword_Submit.setBackgroundDrawable(getResources()
					.getDrawable(R.drawable.shape4));
			// 判断确认密码是为空
		} else if (MakeSurePassward.equals("") || MakeSurePassward == null) {
			btn_ForgetPassword_Submit.setBackgroundDrawable(getResources()
					.getDrawable(R.drawable.btn_suggest));
			Toast.makeText(ForgetPassword.this, "确认密码不能为空", Toast.LENGTH_SHORT).show();
			btn_ForgetPassword_Submit.setBackgroundDrawable(getResources()
					.getDrawable(R.drawable.shape4));
			// 判断二次密码是否一致
		} else if (!newpassword.equals(MakeSurePassward)) {
			btn_ForgetPassword_Submit.setBackgroundDrawable(getResources()
					.getDrawable(R.drawable.btn_suggest));
			Toast.makeText(ForgetPassword.this, "密码不一致", Toast.LENGTH_SHORT).show();
			btn_ForgetPassword_Submit.setBackgroundDrawable(getResources()
					.getDrawable(R.drawable.shape4));

		} else {
			NewPassword = edu_NewPassword.getText().toString().trim();// 新密码
			MakeSurePassward = edu_MakeSurePassward.getText().toString().trim();// 确认密码

			/**
			 * 判断验证码是否正确的请求网络
			 */
			RequestParams params1 = new RequestParams();
			// Sends the phone number saved by the last code request, not the current text of the
			// number field.
			params1.addBodyParameter("CellPhone", number);
			params1.addBodyParameter("Code", yanzhen);
			String url1 = "http://192.168.10.66/client/checkPhoneCode.html";
			Globals.http.send(HttpRequest.HttpMethod.POST, url1, params1,
					new RequestCallBack<String>() {

						@Override
						public void onFailure(HttpException arg0, String arg1) {
						}

						@Override
						public void onSuccess(ResponseInfo<String> arg0) {
							Log.i("ZHR", "验证码===" + arg0.result);
							// getJson yields a one-element list, so a reply whose code is 1 prints
							// as "[1]"; unparsable JSON gives an empty list "[]" and lands in the
							// incorrect-code branch.
							List<String> strList = getJson(arg0.result);
							if (strList.toString().equals("[1]")) {
								// 请求 密码重置网络(验证码正确才会请求)
								resetPassword();
							} else {
								btn_ForgetPassword_Submit
										.setBackgroundDrawable(getResources()
												.getDrawable(R.drawable.shape4));
								Toast.makeText(ForgetPassword.this, "验证码不正确", Toast.LENGTH_SHORT)
										.show();
							}
						}
					});
		}
	}

	/**
	 * 方法:按钮  ---  获取验证码
	 */
	private void btnGetCode() {
		// The trimmed number is kept in the field so the submit requests can reuse it.
		number = edu_ForgetPassword_number.getText().toString().trim();// 手机号

		if (number.equals("")
				|| number == null) {
			Toast.makeText(ForgetPassword.this, "手机号不能为空", Toast.LENGTH_SHORT).show();
		} else {
			// 方法:验证手机号
			boolean mobileNO = ZL.isMobileNO(number);
			if (mobileNO == false) {
				Toast.makeText(ForgetPassword.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
			} else {
				// 倒计时
				time.start();
				// The countdown starts before the request is sent, so the button locks at once and
				// cannot fire a second request while this one is pending.
				String url = "http://192.168.10.66/client/sendResetPwdPhoneCode.html";
				RequestParams params = new RequestParams();
				params.addBodyParameter("CellPhone", number);

				Globals.http.send(HttpRequest.HttpMethod.POST, url, params,
						new RequestCallBack<String>() {
							@Override
							public void onFailure(HttpException arg0, String arg1) {
								T.showToast("获取验证码失败", ForgetPassword.this);
								Log.i("lkx", "onFailure=" + arg1);
							}

							@Override
							public void onSuccess(ResponseInfo<String> arg0) {
								Log.i("lkx", "验证码返回结果" + arg0.result);
								try {
									Ben_Code bean_code = JSONUtil.getResult(arg0.result);
									// 返回码为0时停止倒计时,恢复获取验证码按钮
									if (bean_code.getCode().equals("0")) {
										// A reply code of "0" ends the lock early: the timer is
										// cancelled and the button restored so the user can ask
										// again without waiting 60 seconds.
										time.cancel();// 取消计时
										btn_GetVerificationCode.setText("获取验证码");
										btn_GetVerificationCode.setClickable(true);
										btn_GetVerificationCode.setTextColor(Color
												.parseColor("#000000"));
										btn_GetVerificationCode
												.setBackgroundColor(Color
														.parseColor("#ffffff"));
									}
									// 手机号不存在
									if (bean_code.getMsg().equals("手机号不存在！")) {
										T.showToast(bean_code.getMsg(), ForgetPassword.this);
									} else {
										
										// Any other message is taken to end with the four-digit
										// code; a 10-character message gives substring(6, 10).
										String code = bean_code.getMsg();
										code=code.substring(code.length()-4, code.length());
										edu_VerificationCode.setText(code);
									}
								} catch (Exception e) {
									// A message shorter than four characters makes substring
									// throw, which lands here together with any parsing error and
									// shows a toast instead of crashing.
									e.printStackTrace();
									T.showToast("系统错误，联系客服", ForgetPassword.this);
									Log.i("lkx", "获取验证码异常=" + e);
								}
							}
						});
			}
		}
	}

	/**
	 * 方法: 密码重置网络
	 */
	private void resetPassword() {
		// Reached only from the submit callback after the server confirmed the code, and reuses
		// the fields that submit filled in.
		String url2 = "http://192.168.10.66/client/updateMemberResetPwd.html";
		RequestParams params2 = new RequestParams();
		params2.addBodyParameter("CellPhone", number);
		params2.addBodyParameter("Code", yanzhen);
		params2.addBodyParameter("NewPwd1", newpassword);
		params2.addBodyParameter("NewPwd2", MakeSurePassward);
		Globals.http.send(HttpRequest.HttpMethod.POST, url2, params2,
				new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException arg0, String arg1) {
					}

					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						// 按钮背景
						btn_ForgetPassword_Submit.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape4));
						// 服务器没有重置时照它的回复提示，留在本界面
						Ben_Code ben_code = JSONUtil.getResult(arg0.result);
						// Comparing with "1" first means a missing code also counts as not reset
						// and does not throw.
						if (!"1".equals(ben_code.getCode())) {
							T.showToast(ben_code.getMsg(), ForgetPassword.this);
							return;
						}
						Toast.makeText(ForgetPassword.this, "密码重置完毕,请重新登录", Toast.LENGTH_SHORT).show();
						// Opens MainActivity on success; this activity is not finished here and
						// stays on the back stack.
						startActivity(new Intent(ForgetPassword.this,
								MainActivity.class));
					}
				});
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (mSMSBroadcastReceiver != null) {
			// onStart runs every time the activity becomes visible again, so this guard keeps a
			// single registration matching the single unregister in onDestroy.
			return;// 已注册，到 onDestroy 才注销
		}
		mSMSBroadcastReceiver = new SMSBroadcastReceiver();
		// 实例化过滤器并设置要过滤的广播
		IntentFilter intentFilter = new IntentFilter(ACTION);
		intentFilter.setPriority(Integer.MAX_VALUE);
		// 注册广播
		this.registerReceiver(mSMSBroadcastReceiver, intentFilter);
		mSMSBroadcastReceiver
				.setOnReceivedMessageListener(new SMSBroadcastReceiver.MessageListener() {

					@Override
					public void onReceived(String message) {
						// Whatever string the receiver passes is put straight into the code field,
						// overwriting anything typed.
						edu_VerificationCode.setText(message);
					}
				});
	}

	/**
	 * 定义一个倒计时的内部类
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			// Built with 60000 and 1000 in initView: one tick per second for a minute.
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			// Unlocks the button once the full minute passes without an early cancel.
			btn_GetVerificationCode.setText("重新获取验证码");
			btn_GetVerificationCode.setClickable(true);
			btn_GetVerificationCode.setTextColor(Color.parseColor("#000000"));
			btn_GetVerificationCode
					.setBackgroundColor(Color.parseColor("#ffffff"));
		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			btn_GetVerificationCode.setBackgroundColor(Color
					.parseColor("#cccccc"));
			btn_GetVerificationCode.setClickable(false);
			// The remaining milliseconds are floored to whole seconds, so 45300 ms shows 45.
			btn_GetVerificationCode.setText(millisUntilFinished / 1000
					+ "秒后重新发送");
			btn_GetVerificationCode.setTextSize(14);
		}
	}

	/**
	 * 触屏事件
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// On each touch-down the keyboard is hidden when the focused view is an EditText and the
		// touch falls outside it; the event is still dispatched normally afterwards.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isShouldHideInput(v, ev)) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null) {
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
			}
			return super.dispatchTouchEvent(ev);
		}
		// 必不可少，否则所有的组件都不会有TouchEvent了
		if (getWindow().superDispatchTouchEvent(ev)) {
			// Other actions follow the usual order: the window's views get the event first and the
			// activity's onTouchEvent only if none consumed it.
			return true;
		}
		return onTouchEvent(ev);
	}

	/**
	 * Returns true only for a focused EditText touched outside its bounds; a null or non-EditText
	 * focus never hides the keyboard.
	 */
	public boolean isShouldHideInput(View v, MotionEvent event) {
		if (v != null && (v instanceof EditText)) {
			int[] leftTop = { 0, 0 };
			v.getLocationInWindow(leftTop);
			int left = leftTop[0], top = leftTop[1], bottom = top + v.getHeight(), right = left
					+ v.getWidth();
			// Comparisons are strict, so a touch exactly on the edge counts as outside and hides
			// the keyboard.
			if (event.getX() > left && event.getX() < right
					&& event.getY() > top && event.getY() < bottom) {
				return false;
			} else {
				return true;
			}
		}
		return false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 取消广播注册
		unregisterReceiver(mSMSBroadcastReceiver);
	}

	/**
	 * Returns a list holding the reply's "code" string, or an empty list when parsing fails or the
	 * key is missing.
	 */
	protected List<String> getJson(String json) {
		List<String> arrayList = new ArrayList<String>();
		try {
			JSONObject jsonObject = new JSONObject(json);
			String code = jsonObject.getString("code");
			arrayList.add(code);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return arrayList;
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed here and handed to TestAppliction.finishExeptMain, so the default back
		// handling of this activity does not run.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			TestAppliction.finishExeptMain();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * 方法:判断手机是否有网络
	 */
	private boolean isNetConnected() {
		// False when there is no active network as well as when it exists but is not connected.
		boolean flag = false;
		ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		if (networkInfo != null) {
			flag = networkInfo.isConnected();
		}
		return flag;
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("忘记密码");
		MobclickAgent.onResume(instance); 
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("忘记密码");
		MobclickAgent.onPause(instance); 	
	}
}
