/*
 * Runs the phone-number registration screen and a login overlay opened from it. Entering a phone
 * number and pressing send-code validates it, starts a 60-second lockout on the button and posts
 * the number to the server. The code then reaches the code field from the server reply, from an
 * SMS receiver registered in onStart, or by hand. The next-step button posts number and code for
 * checking and, on a code of "1", opens NextStep with both. Click handlers share the fields
 * number, verification, username and password, which are filled at click time and read later in
 * network callbacks; the static instance serves as the Context for toasts, caching and
 * MobclickAgent.
 */
package com.dorlenia.JXGC;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.JXGC.jsonEntity.Ben_Code;
import com.dorlenia.applicition.TestAppliction;
import com.dorlenia.util.CacheUtils;
import com.dorlenia.util.JSONUtil;
import com.dorlenia.util.SMSBroadcastReceiver;
import com.dorlenia.util.T;
import com.dorlenia.util.Utils;
import com.dorlenia.util.ZL;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册页面
 */
public class RegistActivity extends Activity {
	/**
	 * Phone field on the registration layout; its trimmed text is copied into number only when
	 * send-code is pressed.
	 */
	private EditText edu_PhoneNumber;
	private EditText edu_LogInPassward;
	/**
	 * The login-dialog fields are reassigned each time the dialog is opened, so they always refer
	 * to the views of the most recently inflated dialog.
	 */
	private EditText edu_LogInPhoneNumber;
	private EditText ed_yanzheng;
	private Button btn_SendVerificationCode;
	private Button btn_LogIn;
	private Button btn_next;

	private TextView tv_denglu;
	/**
	 * Assigned twice: first to the page's own back view, then to the dialog's back view whenever
	 * the login dialog opens; each view keeps the listener set on it.
	 */
	private LinearLayout layout_back;
	private TextView tv_regist;
	private TextView tv_ForgetPassword;

	/**
	 * Shared progress dialog shown during the login request and ended in both of its callbacks.
	 */
	ProgressDialog pd;
	/** time用来表示倒计时时间 */
	private TimeCount time;
	/**
	 * Holds the most recently created RegistActivity; opening another registration page from the
	 * login dialog overwrites it.
	 */
	public static RegistActivity instance = null;
	private String url;
	private String username;
	private String password;
	/**
	 * Broadcast action for incoming SMS, used by the receiver registered in onStart.
	 */
	private static final String ACTION = "android.provider.Telephony.SMS_RECEIVED";
	private SMSBroadcastReceiver mSMSBroadcastReceiver;
	/**
	 * Phone number captured on the last send-code click; the next-step request reuses it, so later
	 * edits to the phone field are not sent until send-code is pressed again.
	 */
	private String number;
	private String verification;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); // 去掉标题

		setContentView(R.layout.activity_regist);
		// Set before initView; listeners read it only when clicked or when their requests return.
		instance = this;
		initView();

	}
 
	/**
	 * 加载布局文件
	 */
	private void initView() {
		// 60000 ms total with 1000 ms ticks, so the button counts down from about 59 seconds to 0
		// before onFinish re-enables it.
		time = new TimeCount(60000, 1000);
		pd = new ProgressDialog(RegistActivity.this);
		tv_denglu = (TextView) findViewById(R.id.tv_denglu);

		// 点击登陆
		tv_denglu.setOnClickListener(new OnClickListener() {

			
			@Override
			public void onClick(View v) {
				// 登陆界面（显示在本界面上，登录成功才关闭本界面）
				final Dialog aDialog = new Dialog(RegistActivity.this,
						android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

				// A new view and dialog are built on every click, so reopening the login overlay
				// starts with empty fields.
				View view = View.inflate(RegistActivity.this, R.layout.login,
						null);

				edu_LogInPassward = (EditText) view
						.findViewById(R.id.edu_LogInPassward);
				edu_LogInPhoneNumber = (EditText) view
						.findViewById(R.id.edu_LogInPhoneNumber);
				btn_LogIn = (Button) view.findViewById(R.id.btn_LogIn);
				layout_back = (LinearLayout) view
						.findViewById(R.id.layout_back);
				tv_regist = (TextView) view.findViewById(R.id.tv_regist);
				tv_ForgetPassword = (TextView) view
						.findViewById(R.id.tv_ForgetPassword);

				aDialog.setContentView(view);
				aDialog.show();

				tv_regist.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {

						// Only opens another registration page when a network is active; otherwise
						// shows a toast and stays on the dialog.
						boolean netConnected = isNetConnected();
						if (!netConnected) {
							Toast.makeText(instance, "无法获取连接,请检查网络是否连接",
									Toast.LENGTH_SHORT).show();
						} else {

							Intent intent = new Intent(RegistActivity.this,
									RegistActivity.class);
							startActivity(intent);
						}
					}
				});
				// 忘记密码
				tv_ForgetPassword.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {

						boolean netConnected = isNetConnected();
						if (!netConnected) {
							Toast.makeText(instance, "无法获取连接,请检查网络是否连接",
									Toast.LENGTH_SHORT).show();
						} else {

							Intent intent = new Intent(RegistActivity.this,
									ForgetPassword.class);
							startActivity(intent);
						}
					}
				});
				// 点击返回
				layout_back.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {
						aDialog.dismiss();
					}
				});
				// 点击登录按钮
				btn_LogIn.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// The button text is changed before validation, so each path below must
						// restore it to the normal login text.
						btn_LogIn.setText("正在登录，请稍后....");
						btn_LogIn.setEnabled(true);
						username = edu_LogInPhoneNumber.getText().toString()
								.trim();
						password = edu_LogInPassward.getText().toString()
								.trim();

						// 先判断用户名密码是否为空
						if ("".equals(username) || username == null) {
							Toast.makeText(instance, "账号不能为空",
									Toast.LENGTH_SHORT).show();
							btn_LogIn.setText("登录");
							btn_LogIn.setEnabled(true);
						} else if (password.equals("") || password == null) {
							Toast.makeText(instance, "密码不能为空",
									Toast.LENGTH_SHORT).show();
							btn_LogIn.setText("登录");
							btn_LogIn.setEnabled(true);
						} else {
							// The progress dialog is shown only after both fields pass the empty
							// checks.
							Utils.showProgressDialog(instance, pd);

							url = "http://192.168.10.66/client/login.html";
							RequestParams params = new RequestParams();
							// Credentials are sent as form body parameters "id" and "pwd".
							params.addBodyParameter("id", username);
							params.addBodyParameter("pwd", password);
							Globals.http.send(HttpMethod.POST, url, params,
									new RequestCallBack<String>() {

										@Override
										public void onFailure(
												HttpException error, String msg) {
											// The progress dialog is closed first; a toast appears
											// only when no network is active, and other failures
											// just restore the button.
											Utils.endProgressDialog(pd);
											boolean netConnected = isNetConnected();
											if (!netConnected) {
												Toast.makeText(instance,
														"无法获取连接,请检查网络是否连接",
														Toast.LENGTH_SHORT)
														.show();
											}

											btn_LogIn.setText("登录");
											btn_LogIn.setEnabled(true);
										}

										@Override
										public void onSuccess(
												ResponseInfo<String> arg0) {
											Utils.endProgressDialog(pd);
											// 返回正在登录页面的按钮文本
											btn_LogIn.setText("登录");
											btn_LogIn.setEnabled(true);

											// getJson returns a one-element list holding the
											// "code" value, so "1" prints as "[1]"; on a parse
											// error the list is empty, prints "[]" and matches
											// neither branch, so no message is shown.
											List<String> strLogin = getJson(arg0.result);
											if (strLogin.toString().equals(
													"[1]")) {
												Toast.makeText(instance, "登录成功",
														Toast.LENGTH_SHORT)
														.show();
												aDialog.dismiss();
												// finish() only schedules closing, so the caching
												// calls below still run in this callback.
												RegistActivity.this.finish();
												// 缓存用户名、密码
												CacheUtils.putString(instance,
														"username", username);
												// The password is cached alongside the username
												// under fixed keys, with "zl" set to "yes" as the
												// logged-in flag.
												CacheUtils.putString(instance,
														"password", password);
												// 缓存登录状态
												CacheUtils.putString(instance,
														"zl", "yes");
												Globals.isxiugai = true;// 回到首页时取会员资料（发布工程的实名认证检查要读）
											} else if (strLogin.toString()
													.equals("[0]")) {
												Toast.makeText(instance,
														"账号或密码错误",
														Toast.LENGTH_SHORT)
														.show();
											}

										}
									});
						}
					}
				});
			}

		});

		// Page-level back view; this listener closes the registration screen itself, unlike the
		// dialog's back view which only dismisses the dialog.
		layout_back = (LinearLayout) findViewById(R.id.layout_back);
		layout_back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		//输入手机号
		edu_PhoneNumber = (EditText) findViewById(R.id.edu_PhoneNumber);
		// Send-code button whose clickability and colours are also driven by TimeCount.
		btn_SendVerificationCode = (Button) findViewById(R.id.btn_SendVerificationCode);

		// 点击获取验证码
		btn_SendVerificationCode.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				number = edu_PhoneNumber.getText().toString().trim();// 用户输入的手机号码
				// Checks run in order: empty, phone format via ZL.isMobileNO, then network; the
				// first failing check shows its toast and stops.
				if ("".equals(number) || number == null) {
					Toast.makeText(RegistActivity.this, "手机号不能为空",
							Toast.LENGTH_SHORT).show();
				} else {
					// 验证手机号是否正确
					boolean mobileNO = ZL.isMobileNO(number);
					if (!mobileNO) {
						Toast.makeText(RegistActivity.this, "请输入正确的手机号",
								Toast.LENGTH_SHORT).show();
					} else {

						boolean netConnected = isNetConnected();
						if (!netConnected) {
							Toast.makeText(RegistActivity.this, "无法获取连接,请检查网络是否连接",
									Toast.LENGTH_SHORT).show();
						} else {
							// The countdown starts before the request, so the button stays locked
							// for up to 60 seconds even if the request then fails.
							time.start();
							// 该网络请求要用到的URL
							String url = "http://192.168.10.66/client/sendRegisterPhoneCode.html";
							RequestParams params = new RequestParams();
							params.addBodyParameter("CellPhone", number); // 携带参数
							Globals.http.send(HttpMethod.POST, url, params,
									new RequestCallBack<String>() {

										@Override
										public void onFailure(
												HttpException error,
												String arg1) {
											T.showToast(
													"获取验证码失败",
													RegistActivity.this);
											Log.i("regist", "onFailure=" + arg1);

										}

										/* 请求成功 ,分析返回结果 */
										@Override
										public void onSuccess(
												ResponseInfo<String> arg0) {
											Log.i("regist", "验证码返回结果"
													+ arg0.result);

											try {
												/* 将服务器返回的json格式的数据转为json对象 */
												Ben_Code ben_code = JSONUtil
														.getResult(arg0.result);
												// A code of "0" cancels the countdown and restores
												// the button at once; cancel() does not call
												// onFinish, so the text and colours are reset here
												// directly.
												if (ben_code.getCode().equals(
														"0")) {
													// 按钮加载状态
													time.cancel(); // 取消
													btn_SendVerificationCode
															.setText("获取验证码");
													btn_SendVerificationCode
															.setClickable(true);
													btn_SendVerificationCode
															.setTextColor(Color
																	.parseColor("#000000"));
													btn_SendVerificationCode
															.setBackgroundColor(Color
																	.parseColor("#ffffff"));

												}
												// Unless the message equals the exact
												// already-registered text, its last four characters
												// are treated as the code, e.g. a message ending in
												// "4821" puts "4821" into the field.
												if (ben_code.getMsg().equals(
														"此手机号已注册！")) {
													T.showToast(
															ben_code.getMsg(),
															RegistActivity.this);
												} else {
													// 短信返回的文本
													String msg = ben_code
															.getMsg();
													// 截取其中的验证码
													msg = msg.substring(
															msg.length() - 4,
															msg.length());
													// 显示到验证码的输入框
													ed_yanzheng.setText(msg);
												}

											} catch (Exception e) {
												// Catches JSON errors, a null code or message, and a
												// message shorter than four characters, where
												// substring throws; all of them show the same
												// system-error toast.
												e.printStackTrace();

												T.showToast(
														"系统错误，联系客服",
														RegistActivity.this);
												Log.i("regist", "注册异常=" + e);
											}
										}

									});
						}
					}
				}
			}

		});

		// 输入验证码
		ed_yanzheng = (EditText) findViewById(R.id.ed_yanzheng);
		// Both ed_yanzheng and btn_next are bound here, before any send-code callback can write
		// into the code field.
		btn_next = (Button) findViewById(R.id.btn_next);
		// 点击下一步
		btn_next.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				
				// The pressed background is set before validation; it is switched back to shape4
				// when the code is empty or when the server replies.
				btn_next.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.btn_suggest));
				btn_Next();
			}

			private void btn_Next() {
				// The code is read fresh on each click and stored for the extra passed to
				// NextStep.
				verification = ed_yanzheng.getText().toString().trim();
				
				// 判断用户输入验证码是否为空
				if (verification.equals("") || verification == null) {
					// Empty-code path: background restored and a toast shown, with no request
					// sent.
					btn_next.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.shape4));
					Toast.makeText(RegistActivity.this, "验证码不能为空",
							Toast.LENGTH_SHORT).show();
				} else {
					
					boolean netConnected = isNetConnected();
					if (!netConnected) {
						Toast.makeText(RegistActivity.this, "无法获取连接,请检查网络是否连接",
								Toast.LENGTH_SHORT).show();
					}else{
						btn_next.setBackgroundDrawable(getResources().getDrawable(
								R.drawable.btn_suggest));
						// number comes from the last send-code click and is null if send-code was
						// never pressed.
						RequestParams params = new RequestParams();
						params.addBodyParameter("CellPhone", number); // 携带参数

						params.addBodyParameter("Code", verification);
						System.out.println("-=-================" + number);
						// 请求接口判断验证码是否正确
						String url = "http://192.168.10.66/client/checkPhoneCode.html";
						// 联网
						Globals.http.send(HttpMethod.POST, url, params,

								new RequestCallBack<String>() {

									// Failures are ignored here: no toast, and the button keeps
									// its pressed background.
									@Override
									public void onFailure(HttpException arg0,
											String arg1) {

									}

									@Override
									public void onSuccess(
											ResponseInfo<String> arg0) {
										// Uses the same "[1]" match as login; any other code, or a
										// parse error yielding "[]", is treated as a wrong code.
										List<String> codes = getJson(arg0.result);
										if (codes.toString().equals("[1]")) {
											btn_next.setBackgroundDrawable(getResources().getDrawable(
													R.drawable.shape4));
											Toast.makeText(RegistActivity.this,
													"验证码正确", Toast.LENGTH_SHORT)
													.show();

											// 当验证码正确的时候，跳转到下一页面
											// 并把用户输入的手机号码和验证码传到下一个页面
											Intent intent = new Intent(
													RegistActivity.this,
													NextStep.class);
											// NextStep receives the phone number and code under
											// the same keys used as request parameters.
											intent.putExtra("CellPhone", number);
											intent.putExtra("Code", verification);
											startActivity(intent);
											// This page is closed so going back from NextStep does
											// not return to it.
											RegistActivity.this.finish();
										} else {
											btn_next.setBackgroundDrawable(getResources().getDrawable(
													R.drawable.shape4));
											Toast.makeText(RegistActivity.this,
													"验证码不正确", Toast.LENGTH_SHORT)
													.show();

										}
									}
								});
					}
					
				}

			}
		});
	}

	//点击手机屏幕,隐藏输入法
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN triggers the keyboard check, and it still passes the event on through
        // normal dispatch.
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
        // Other actions go to the window first and fall back to onTouchEvent when nothing consumed
        // them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }
 
    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its window
     * bounds; edges count as outside, e.g. left 40 and width 200 give right 240, so x = 240 hides
     * the keyboard.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

	@Override
	protected void onStart() {
		super.onStart();
		// Guards against registering twice, since onStart runs again each time the page returns to
		// the foreground.
		if (mSMSBroadcastReceiver != null) {
			return;// 已注册，到 onDestroy 才注销
		}
		mSMSBroadcastReceiver = new SMSBroadcastReceiver();
		IntentFilter intentFilter = new IntentFilter(ACTION);// 实例化过滤器并设置要过滤的广播
		// Highest priority so this receiver is offered the SMS broadcast before lower-priority
		// receivers.
		intentFilter.setPriority(Integer.MAX_VALUE);
		this.registerReceiver(mSMSBroadcastReceiver, intentFilter);// 注册广播
		mSMSBroadcastReceiver
				.setOnReceivedMessageListener(new SMSBroadcastReceiver.MessageListener() {

					@Override
					public void onReceived(String message) {
						// Whatever string the receiver passes is written straight into the code
						// field, replacing any code the server reply filled in.
						ed_yanzheng.setText(message);

					}
				});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the single registration in onStart.
		unregisterReceiver(mSMSBroadcastReceiver);
	}

	/* json解析 */
	protected List<String> getJson(String json) {
		// Invalid JSON or a missing "code" key is caught and yields an empty list rather than
		// throwing.
		List<String> list = new ArrayList<String>();
		try {
			JSONObject object = new JSONObject(json);
			String code = object.getString("code");
			list.add(code);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * Countdown that locks the send-code button while running and unlocks it when time runs out.
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() { // 计时完毕时触发
			// On finish the button is clickable again with the re-send text and normal colours.
			btn_SendVerificationCode.setText("重新获取验证码");
			btn_SendVerificationCode.setClickable(true);
			btn_SendVerificationCode.setTextColor(Color.parseColor("#000000"));
			btn_SendVerificationCode.setBackgroundColor(Color
					.parseColor("#ffffff"));

		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			btn_SendVerificationCode.setBackgroundColor(Color
					.parseColor("#cccccc"));
			btn_SendVerificationCode.setClickable(false);
			// Integer division floors the seconds, e.g. 59400 ms left shows 59.
			btn_SendVerificationCode.setText(millisUntilFinished / 1000 + "秒后重新发送");
			btn_SendVerificationCode.setTextSize(14);
		}
	}
	
	// 返回键：关闭除主页面外已启动的activity
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back is consumed and TestAppliction.finishExeptMain() decides which activities
			// close; the default back handling never runs.
			TestAppliction.finishExeptMain();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	// 判断网络是否连接
	private boolean isNetConnected() {
		boolean netConnected = false;
		ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network gives null, which is reported as not connected.
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		if (activeNetworkInfo!=null) {
			netConnected = activeNetworkInfo.isConnected();
		}
		return netConnected;
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Page start and resume are paired with the matching end and pause calls in onPause.
		MobclickAgent.onPageStart("注册页面"); // 统计页面
		MobclickAgent.onResume(instance); // 统计时长
	}
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("注册页面");
		MobclickAgent.onPause(instance); // 统计时长
	}
}
