/*
 * Runs the app's home screen: four swipeable tabs, a looping banner on the first tab, a login
 * dialog, and the buttons that open the app's other screens. onCreate inflates the four tab pages
 * into pagerTab (initTab), wires their buttons (initButton) and builds the banner (initViewpager).
 * Then, if the cache key "zl" holds "yes", it re-posts the cached account and password to the
 * login endpoint, and a "code" of 1 leads to getUserInfo. Login state is kept in two places: most
 * handlers check only the cached "zl" flag, while the project-publishing buttons also require the
 * ben_User field that getUserInfo fills. A background scheduler runs the banner's scroll task
 * between onStart and onStop and passes each page change to the main thread through handler.
 */
package com.dorlenia.JXGC;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.provider.Settings;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.PlatformListFakeActivity;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.weibo.TencentWeibo;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.example.db.UserDao;
import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.JXGC.jsonEntity.Ben_Share;
import com.dorlenia.JXGC.jsonEntity.Ben_User;
import com.dorlenia.applicition.TestAppliction;
import com.dorlenia.util.CacheUtils;
import com.dorlenia.util.CommonUtil;
import com.dorlenia.util.JSONUtil;
import com.dorlenia.util.T;
import com.dorlenia.util.Utils;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 首页
 */
public class MainActivity extends Activity implements OnClickListener, PlatformActionListener{

	/**
	 * Set in onCreate and then used throughout as the Context for toasts, cache reads, dialogs and
	 * as the ShareSDK result listener.
	 */
	public static MainActivity instance = null;
	/**
	 * ll_btn is the logged-out login area and ll_gone the logged-in profile header on the fourth
	 * tab; every login path shows one of them and hides the other.
	 */
	private RelativeLayout ll_gone,ll_btn;
	private LayoutInflater mLi;
	/**
	 * tvTab0..3 are the bottom tab labels; tv_name and tv_number show the member's name and phone
	 * on the fourth tab.
	 */
	private TextView tvTab0, tvTab1, tvTab2, tvTab3,tv_name,tv_number,tv_regist,tv_ForgetPassword;
	private ImageView imgTab0, imgTab1, imgTab2, imgTab3,img_hend;
	/**
	 * pagerTab pages between the four tab views; viewPager is the banner carousel found inside the
	 * first tab's view.
	 */
	private ViewPager pagerTab, viewPager;
	private LinearLayout mainTab0, lineTab0, mainTab1, lineTab1, mainTab2,
			lineTab2, mainTab3, lineTab3,layout_back;
	private View viewTab0, viewTab1, viewTab2, viewTab3;
	/**
	 * Indicator dots for the banner; index i must match banner page i, because
	 * MyPageChangeListener addresses them by page position.
	 */
	private List<View> dots;
	private List<ImageView> imageViews;//轮翻图片集合
	/**
	 * Its length is MyAdapter's page count, and it must equal the number of dots.
	 */
	private int[] imageResId; /*轮翻图片们*/
	private ArrayList<View> views;
	/**
	 * Recreated in every onStart because onStop shuts it down, and a shut-down executor accepts no
	 * new tasks.
	 */
	private ScheduledExecutorService scheduledExecutorService;
	
	/**
	 * Written by ScrollTask on the scheduler thread and by MyPageChangeListener on the main
	 * thread; handler reads it to pick the page to show.
	 */
	private int currentItem = 0; /*当前广告索引*/
	/**
	 * The tab that was selected last, so MyOnPageChangeListener knows which single tab to switch
	 * back to its normal look.
	 */
	private int currIndex = 0;
	private BitmapUtils bitmapUtils;
	/**
	 * Stays null until a getUserInfo response parses, so the project-publishing checks treat null
	 * as not logged in.
	 */
	private Ben_User ben_User;
	/**
	 * InfoName, InfoUrl and PicUrl are filled by the showShare response and read later, when the
	 * user picks a share target.
	 */
	private String url,username,password,InfoName,InfoUrl,PicUrl,imgurl,loginFlag;
	private Intent intent;
	/**
	 * Time of the last back press in milliseconds; it starts at 0, so the first press always only
	 * shows the exit hint.
	 */
	long exitTime;
	/**
	 * Re-bound each time the login dialog is opened, because every opening inflates a new layout.
	 */
	private EditText edu_LogInPassward,edu_LogInPhoneNumber;
	private Button btn_LogIn;
	/**
	 * Created while the activity is constructed on the main thread, so it runs on the main looper.
	 * ScrollTask sends it an empty message instead of touching the ViewPager from the scheduler
	 * thread.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			viewPager.setCurrentItem(currentItem);
		};
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView; requesting a window feature after content is added
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_home);
		// Assigned before any helper below uses instance as its Context.
		instance = this;
		// Logs the JSON with mac and device_id built by getDeviceInfo, or the text "null" if that
		// method failed.
		Log.i("ZHR", getDeviceInfo(instance)+"");
		ViewUtils.inject(this);
		// initTab must run first: initButton and initViewpager look up views inside viewTab0..3,
		// which initTab inflates.
		initTab();
		initButton();
		initViewpager();
		// Only the exact value "yes" counts as a saved login; any other value takes the logged-out
		// branch below.
		loginFlag = CacheUtils.getString(instance, "zl", "");
		if (loginFlag.equals("yes")) {
			// The cached avatar and account are shown at once, before the server confirms the
			// login.
			imgurl = CacheUtils.getString(instance, "userhead", "");
			Log.i("ZHR", imgurl+"");
			BitmapUtils bitmapUtils = new BitmapUtils(this);
			bitmapUtils.display(img_hend, imgurl);
			// These locals shadow the username and password fields, which stay unset on this path.
			String username = CacheUtils.getString(instance, "username", "");
			String password = CacheUtils.getString(instance, "password", "");
			tv_number.setText(username);
			// The logged-in header is shown optimistically; onFailure below switches back if the
			// server rejects the login.
			ll_btn.setVisibility(View.GONE);
			ll_gone.setVisibility(View.VISIBLE);
			// When offline, the header stays in its logged-in look but ben_User stays null, so
			// publishing a project still reports that the user is not logged in.
			boolean connected2 = isNetConnected();
			if (!connected2) {
				Toast.makeText(instance, "无法获取连接,请检查网络是否连接", Toast.LENGTH_SHORT).show();
			} else {
				url = "http://192.168.10.66/client/login.html";
				RequestParams rp = new RequestParams();
				// The server receives the account as "id" and the password as "pwd"; the dialog
				// login uses the same fields.
				rp.addBodyParameter("id", username);
				rp.addBodyParameter("pwd", password);
				Globals.http.send(HttpRequest.HttpMethod.POST, url, rp,
						new RequestCallBack<String>() {
							@Override
							public void onFailure(HttpException arg0, String arg1) {
								// Clearing the flag means the next launch starts logged out too.
								CacheUtils.putString(instance, "zl", "");// 没能登录：回到未登录
								ll_btn.setVisibility(View.VISIBLE);
								ll_gone.setVisibility(View.GONE);
							}

							@Override
							public void onSuccess(ResponseInfo<String> arg0) {
								// Example: a body {"code":1} gives the list ["1"], whose toString
								// is "[1]"; an unparsable body gives [], which goes to the failure
								// path.
								List<String> json = getJson(arg0.result);
								if (json.toString().equals("[1]")) {
									ll_gone.setVisibility(View.VISIBLE);
									ll_btn.setVisibility(View.GONE);
									 // Fills ben_User and refreshes the header and cache once its
									 // own request returns.
									 getUserInfo();
								} else {
									// Reuses the failure handler with a null exception to clear
									// the flag and show the login area again.
									onFailure(null, arg0.result);
								}
							}
						});
			}
		} else {
			ll_btn.setVisibility(View.VISIBLE);
			ll_gone.setVisibility(View.GONE);
		}
	}
	/**
	 * @Description 实现图片轮翻停
	 */
	private void initViewpager() {
		// Three banners; this matches the three dots added below.
		imageResId = new int[] { R.drawable.banner1, R.drawable.banner2, R.drawable.banner3 };
		imageViews = new ArrayList<ImageView>();
		ImageView imageView;
		for (int i = 0; i < imageResId.length; i++) {
			imageView = new ImageView(instance);
			imageView.setImageResource(imageResId[i]);
			imageView.setScaleType(ScaleType.CENTER_CROP);
			imageViews.add(imageView);
		}
		dots = new ArrayList<View>();
		dots.add(viewTab0.findViewById(R.id.v_dot0));
		dots.add(viewTab0.findViewById(R.id.v_dot1));
		dots.add(viewTab0.findViewById(R.id.v_dot2));
		// The banner lives inside the first tab's layout, so viewTab0 must already be inflated.
		viewPager = (ViewPager) viewTab0.findViewById(R.id.lunfan);
		viewPager.setAdapter(new MyAdapter());/*设置填充ViewPager页面的适配器*/
		// The listener keeps currentItem in step with manual swipes, so auto-scrolling continues
		// from the page the user left.
		viewPager.setOnPageChangeListener(new MyPageChangeListener());
	}
	@Override
	protected void onStart() {
		scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();/*每3秒中切换一张图片*/
		// The first switch happens 1 second after start, then one every 3 seconds.
		scheduledExecutorService.scheduleAtFixedRate(new ScrollTask(), 1, 3,TimeUnit.SECONDS);
		super.onStart();
	}
	@Override
	protected void onStop() {
		// Stops future runs; a run already in progress may still post its message.
		scheduledExecutorService.shutdown();/*当Activity不可见的时候停止切换*/
		super.onStop();
	}
	/**
	 * @Description 初始化各个模块的按钮
	 */
	private void initButton() {
		// These profile widgets belong to the fourth tab (viewTab3); their visibility and text are
		// changed by the login and getUserInfo callbacks.
		ll_btn =  (RelativeLayout) viewTab3.findViewById(R.id.ll_btn);
		ll_gone = (RelativeLayout) viewTab3.findViewById(R.id.ll_gone);
		img_hend = (ImageView) viewTab3.findViewById(R.id.img_hend);
		tv_name = (TextView) viewTab3.findViewById(R.id.tv_name);
		tv_number =(TextView) viewTab3.findViewById(R.id.tv_number);
		
		RelativeLayout homeBtnRent = (RelativeLayout) viewTab0.findViewById(R.id.rl_renout);
		RelativeLayout homeBtnSolicting = (RelativeLayout) viewTab0.findViewById(R.id.rl_solicting);/** 工程招标 **/
		RelativeLayout homeBtnSendMessage = (RelativeLayout) viewTab0.findViewById(R.id.rl_sendMessage);
		RelativeLayout homeBtnSend = (RelativeLayout) viewTab0.findViewById(R.id.rl_send);/** 出租 **/
		RelativeLayout rl_addQiuZu = (RelativeLayout) viewTab0.findViewById(R.id.rl_addQiuZu);/** 添加求租 **/
		RelativeLayout rl_qiuZuList = (RelativeLayout) viewTab0.findViewById(R.id.rl_qiuZuList);/** 求租列表 **/
		LinearLayout homeBtnRecommend = (LinearLayout) viewTab3.findViewById(R.id.tuijian);/** 推荐 **/
		LinearLayout homeBtnPersonalInfo = (LinearLayout) viewTab3.findViewById(R.id.wodeshezhi);/** 个人信息 **/
		LinearLayout rl_img_authentication = (LinearLayout) viewTab3.findViewById(R.id.rl_img_authentication);/** 我也来认证 **/
		LinearLayout shimingrenzheng = (LinearLayout) viewTab3.findViewById(R.id.shimingrenzheng);/**实名认证 **/
		LinearLayout kefudianhua = (LinearLayout) viewTab3.findViewById(R.id.kefudianhua);/** 客服电话 **/
		LinearLayout wodeshebei = (LinearLayout) viewTab3.findViewById(R.id.wodeshebei);/** 我的设备 **/
		
		Button btnSendProject = (Button) viewTab0.findViewById(R.id.btnSendProject);/**发布工程**/
		Button btnProjectBiding = (Button) viewTab0.findViewById(R.id.btnProjectBiding);/**工程招标**/
		Button btnSendEquipment = (Button) viewTab0.findViewById(R.id.btnSendEquipment);/**租设备**/
		Button btnRentalOfEquipment = (Button) viewTab0.findViewById(R.id.btnRentalOfEquipment);/**出租**/
		Button btn_qiuZuList = (Button) viewTab0.findViewById(R.id.btn_qiuZuList);/**求租**/
		Button btn_addQiuZu = (Button) viewTab0.findViewById(R.id.btn_addQiuZu);/**发布求租**/
		
		// These six buttons go to this activity's onClick; the layout entries below use
		// HomeBtnOnClickListener. Both switch on the view id.
		btnSendProject.setOnClickListener(this);
		btnProjectBiding.setOnClickListener(this);
		btnSendEquipment.setOnClickListener(this);
		btnRentalOfEquipment.setOnClickListener(this);
		btn_qiuZuList.setOnClickListener(this);
		btn_addQiuZu.setOnClickListener(this);

		RelativeLayout rl_wodezhaobiao = (RelativeLayout) viewTab2.findViewById(R.id.rl_wodezhaobiao);/**已发招标**/
		RelativeLayout rl_toubiao = (RelativeLayout) viewTab2.findViewById(R.id.rl_toubiao);/**已发投标**/
		rl_wodezhaobiao.setOnClickListener(new HomeBtnOnClickListener());
		rl_toubiao.setOnClickListener(new HomeBtnOnClickListener());
		
		// Declared final so the dialog's listeners can restore its normal background.
		final Button btn_Submit = (Button)viewTab3.findViewById(R.id.btn_Submit);/**登录与注册**/
		btn_Submit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				boolean connected = isNetConnected();
				if (!connected) {
					Toast.makeText(instance, "无法获取连接,请检查网络是否连接", Toast.LENGTH_SHORT).show();
				} else {
					// The button stays highlighted while the dialog is open; the back and login
					// handlers set the normal drawable again.
					btn_Submit.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_submit_select));
					// Each click builds a new full-screen translucent dialog and re-binds the
					// dialog fields to its views.
					final Dialog aDialog = new Dialog(MainActivity.this ,android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
					/** 初始化界面 **/
					View view = View.inflate(MainActivity.this, R.layout.login, null);
					edu_LogInPassward = (EditText) view.findViewById(R.id.edu_LogInPassward);/** 接受用户输入的密码 **/
					edu_LogInPhoneNumber = (EditText) view.findViewById(R.id.edu_LogInPhoneNumber);/** 获取用户输入的账号 **/
					/** 绑定控件 **/
					btn_LogIn = (Button)view.findViewById(R.id.btn_LogIn);/** 登录事件 **/
					layout_back = (LinearLayout)view.findViewById(R.id.layout_back);/**返回**/
					tv_regist = (TextView)view.findViewById(R.id.tv_regist);/**注册**/
					tv_ForgetPassword = (TextView)view.findViewById(R.id.tv_ForgetPassword);/**忘记密码**/
					aDialog.setContentView(view);
					aDialog.show();
					//注册
					tv_regist.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View arg0) {
							boolean connected2 = isNetConnected();
							if (!connected2) {
								Toast.makeText(instance, "无法获取连接,请检查网络是否连接", Toast.LENGTH_SHORT).show();
							} else {
								// Registration and password reset open other activities and leave
								// the dialog showing underneath.
								startActivity(new Intent(MainActivity.this, RegistActivity.class));
							}
						}
					});
					//忘记密码
					tv_ForgetPassword.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View arg0) {
							boolean connected2 = isNetConnected();
							if (!connected2) {
								Toast.makeText(instance, "无法获取连接,请检查网络是否连接", Toast.LENGTH_SHORT).show();
							} else {
								startActivity(new Intent(MainActivity.this, ForgetPassword.class));
							}
						}
					});
					//返回
					layout_back.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							btn_Submit.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_submit));
							// Dismissing only closes the dialog; no login state changes.
							aDialog.dismiss();
						}
					});
					//登录界面
					btn_LogIn.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							btn_Submit.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_submit));
							btn_LogIn.setText("正在登录，请稍后....");
							btn_LogIn.setEnabled(true);
							// Stored in fields, not locals, so the success callback can write the
							// typed values to the cache.
							username = edu_LogInPhoneNumber.getText().toString().trim();
							password = edu_LogInPassward.getText().toString().trim();
							// The account is checked before the password; each empty field shows
							// its own toast, restores the button label and sends no request.
							if ("".equals(username)||username == null) {
								Toast.makeText(instance, "账号不能为空", Toast.LENGTH_SHORT).show();
								btn_LogIn.setText("登录");
								/**设置按钮能点击**/
								btn_LogIn.setEnabled(true);
							} else if (password.equals("")|| password == null) {
								Toast.makeText(instance, "密码不能为空", Toast.LENGTH_SHORT).show();
								btn_LogIn.setText("登录");
								/**设置按钮能点击**/
								btn_LogIn.setEnabled(true);
							} else {
								url = "http://192.168.10.66/client/login.html";
								RequestParams rp = new RequestParams();
								rp.addBodyParameter("id", username);
								rp.addBodyParameter("pwd", password);
								Globals.http.send(HttpRequest.HttpMethod.POST,url, rp, new RequestCallBack<String>() {
									@Override
									public void onFailure(HttpException arg0, String arg1) {
										// The network toast appears only when the device is
										// offline; otherwise a failed request just restores the
										// button label.
										boolean connected2 = isNetConnected();
										if (!connected2) {
											Toast.makeText(instance, "无法获取连接,请检查网络是否连接", Toast.LENGTH_SHORT).show();
										}
										btn_LogIn.setText("登录");
										/**设置按钮能点击**/
										btn_LogIn.setEnabled(true);
									}
									@Override
									public void onSuccess(ResponseInfo<String> arg0) {
										// The label is restored first, whatever code the server
										// returns.
										btn_LogIn.setText("登录");
										/**设置按钮能点击**/
										btn_LogIn.setEnabled(true);
										List<String> json = getJson(arg0.result);
										// On code 1 the header switches, the dialog closes and
										// getUserInfo starts before the credentials and "zl"="yes"
										// are cached. When getUserInfo's response arrives later,
										// it overwrites "username" with the member's phone.
										if (json.toString().equals("[1]")) {
											Toast.makeText(instance, "登录成功", Toast.LENGTH_SHORT).show();
											ll_gone.setVisibility(View.VISIBLE);
											ll_btn.setVisibility(View.GONE);
											// Reports the sign-in to Umeng analytics with the
											// constant id "userID".
											MobclickAgent.onProfileSignIn("userID");/** 统计登录 **/
											aDialog.dismiss();
											getUserInfo();
											CacheUtils.putString(instance, "username", username);
											CacheUtils.putString(instance, "password", password);
											CacheUtils.putString(instance, "zl","yes");
										} else if (json.toString().equals("[0]")) {
											Toast.makeText(instance, "账号或密码错误",Toast.LENGTH_SHORT).show();
										} 
									}
								});
							}
						}
					});
				}
			}
		});
		
		RelativeLayout ll_miji = (RelativeLayout) viewTab1.findViewById(R.id.rl_miji);
		ll_miji.setOnClickListener(new HomeBtnOnClickListener());
		
		homeBtnRent.setOnClickListener(new HomeBtnOnClickListener());
		homeBtnSolicting.setOnClickListener(new HomeBtnOnClickListener());
		
		homeBtnSendMessage.setOnClickListener(new HomeBtnOnClickListener());
		homeBtnSend.setOnClickListener(new HomeBtnOnClickListener());
		
		homeBtnRecommend.setOnClickListener(new HomeBtnOnClickListener());
		homeBtnPersonalInfo.setOnClickListener(new HomeBtnOnClickListener());
		wodeshebei.setOnClickListener(new HomeBtnOnClickListener());
		
		rl_addQiuZu.setOnClickListener(new HomeBtnOnClickListener());
		rl_qiuZuList.setOnClickListener(new HomeBtnOnClickListener());
		rl_img_authentication.setOnClickListener(new HomeBtnOnClickListener());
		shimingrenzheng.setOnClickListener(new HomeBtnOnClickListener());
		kefudianhua.setOnClickListener(new HomeBtnOnClickListener());
		// Tapping the logged-in header opens the profile editor without any login or network
		// check.
		ll_gone.setOnClickListener(new HomeBtnOnClickListener());
		
	}
	/**
	 * @Description 获取用户信息
	 */
	public void getUserInfo() {		
		String url1 = "http://192.168.10.66/client/queryMyMember.html";
		// This changes a setting on the shared Globals.http client, so it stays in effect for
		// later requests on that client.
		Globals.http.configCurrentHttpCacheExpiry(1000);
		Globals.http.send(HttpRequest.HttpMethod.POST, url1,new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				Log.i("lkx", "返回值=" + arg0.result);
				try {
					// deleteAll before insert leaves only the latest raw response in the member
					// table.
					UserDao dao = new UserDao(MainActivity.this);
					dao.deleteAll();
					dao.insertObject(arg0.result);
					bitmapUtils = new BitmapUtils(MainActivity.this);
					// Any exception in this block, such as a parse failure or a null ben_User,
					// goes to the catch below, which calls Utils.reLogin and shows a server-error
					// toast.
					ben_User = JSONUtil.getObjectJson(arg0.result, Ben_User.class);
					 tv_name.setText(ben_User.getMemberName());
					 tv_number.setText(ben_User.getCellPhone());
						Log.i("ZHR", "头像==="+ben_User.getMemberPhoto());
						// A member with no photo gets the bundled placeholder instead of a network
						// image.
						if(ben_User.getMemberPhoto() == null){
							img_hend.setImageResource(R.drawable.img_no);
						}else {
							bitmapUtils.display(img_hend, ben_User.getMemberPhoto());
						}
					String name = CacheUtils.getString(instance, "now_name", "");
					if (name != null) {
						tv_name.setText(ben_User.getMemberName());
						} else {
						String name1 = getIntent().getStringExtra("name");
						tv_name.setText(name1);
					}
					// The key ends with a space; anything that reads it must use the exact same
					// string.
					CacheUtils.putString(instance, "username_last_time ", ben_User.getMemberName());//上次登录的昵称
					// Replaces the cached account with the member's phone; the auto-login in
					// onCreate later sends this value as "id".
					CacheUtils.putString(instance, "username", ben_User.getCellPhone());
					CacheUtils.putString(instance, "userhead", ben_User.getMemberPhoto());
				} catch (Exception e) {
					Utils.reLogin(MainActivity.this, MainActivity.this);
					T.showToast("服务器异常，请重试!",MainActivity.this);
					Log.i("lkx", "异常=" + e);
				} 
			}

			@Override
			public void onFailure(HttpException arg0, String arg1) {
				// As with login, a failed request only shows the offline toast, and only when the
				// device has no network.
				boolean connected2 = isNetConnected();
				if (!connected2) {
					Toast.makeText(instance, "无法获取连接,请检查网络是否连接", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}	

	/**
	 * Asks the server for a share title, link and image, then opens the OnekeyShare panel. Nothing
	 * appears if the request fails, because onFailure is empty.
	 */
	private void showShare() {
		String url = "http://192.168.10.66/client/shareAPP.html";
		Globals.http.send(HttpRequest.HttpMethod.POST, url,  new RequestCallBack<String>() {
                @Override
                public void onFailure(HttpException arg0, String arg1) {              
                }
                @Override
                public void onSuccess(ResponseInfo<String> arg0) {
                    // The values are stored in fields because the share-button listener runs
                    // later, after the user picks a target.
                    Ben_Share share = JSONUtil.getObjectJson(arg0.result, Ben_Share.class);
                    InfoName = share.getInfoName();
                	InfoUrl = share.getInfoUrl();
                    PicUrl = share.getPicUrl();
                    // The SDK is initialised just before building the panel, on each call.
                    ShareSDK.initSDK(instance);
                    OnekeyShare oks = new OnekeyShare();          
                    //关闭sso授权
                    oks.disableSSOWhenAuthorize();           
                    
            		// This custom listener replaces the panel's default sharing. ch holds the
            		// chosen platform entries, and each target is matched by a substring of the
            		// list's toString.
            		oks.setOnShareButtonClickListener(new PlatformListFakeActivity.OnShareButtonClickListener() {
			                    public void onClick(View v, List<Object> ch) {
	                    	String str = ch.toString();
	        				if (str.contains(Wechat.class.getName())) {// 朋友圈、收藏的类名里没有好友的完整类名
			                    	Platform.ShareParams sp = new Platform.ShareParams();
			                    	sp.setTitle(InfoName);
			                        sp.setText(InfoName);
			                        sp.setImageUrl(PicUrl);
			                        sp.setUrl(InfoUrl);
			                        sp.setShareType(Platform.SHARE_WEBPAGE);
			                        Platform wx = ShareSDK.getPlatform (Wechat.NAME);
			                        // The activity is the result listener, but its callback
			                        // methods are empty, so share results are ignored.
			                        wx.setPlatformActionListener (instance);  
			                        wx.share(sp);
			                    }
	    					// Every check is a separate if, so one selection whose text matches
	    					// several names shares to each matching platform.
	    					if (str.contains("WechatMoments")) {
			                    	Platform.ShareParams sp = new Platform.ShareParams();
			                    	sp.setTitle(InfoName);
			                        sp.setText(InfoName);
			                        sp.setImageUrl(PicUrl);
			                        sp.setUrl(InfoUrl);
			                        sp.setShareType(Platform.SHARE_WEBPAGE);
			                        Platform wx = ShareSDK.getPlatform (WechatMoments.NAME);
			                        wx.setPlatformActionListener (instance); 
			                        wx.share(sp);
	    					}
	    					if (str.contains("TencentWeibo")) {
			                    	Platform.ShareParams sp = new Platform.ShareParams();
			                    	sp.setTitle(InfoName);
			                        sp.setText(InfoName);
			                        sp.setImageUrl(PicUrl);
			                        sp.setUrl(InfoUrl);
			                        sp.setShareType(Platform.SHARE_WEBPAGE);
			                        Platform wx = ShareSDK.getPlatform (TencentWeibo.NAME);
			                        wx.setPlatformActionListener (instance);  
			                        wx.share(sp);
	    					}
			        			// QQ sets setTitleUrl instead of setUrl and no share type, and it
			        			// uses its own no-op listener instead of the activity.
			        			if (str.contains("QQ")) {
			                    	Platform.ShareParams sp = new Platform.ShareParams();
			                        sp.setText(InfoName);
			                        sp.setTitle(InfoName);
			                        sp.setTitleUrl(InfoUrl);//QQ跳转链接
			                        sp.setImageUrl(PicUrl);
			                        Platform qzone = ShareSDK.getPlatform (QQ.NAME);
			                        qzone.setPlatformActionListener(new PlatformActionListener() {
										@Override
										public void onError(Platform arg0,int arg1, Throwable arg2) {}
										@Override
										public void onComplete(Platform arg0,int arg1, HashMap<String, Object> arg2) {}
										@Override
										public void onCancel(Platform arg0, int arg1) {}
			                        });
			                        qzone.share(sp); 	
			        			}
				    			if (str.contains("WechatFavorite")) {
			                    	Platform.ShareParams sp = new Platform.ShareParams();
			                    	sp.setTitle(InfoName);
			                        sp.setText(InfoName);
			                        sp.setImageUrl(PicUrl);
			                        sp.setUrl(InfoUrl);
			                        sp.setShareType(Platform.SHARE_WEBPAGE);
			                        Platform wx = ShareSDK.getPlatform (WechatFavorite.NAME);
			                        wx.setPlatformActionListener (instance); // 设置分享事件回调
			                        // 执行分享
			                        wx.share(sp);
				    			}
	    				}
                    });
            		// Shows the panel using this activity as its Context.
            		oks.show(instance);

                }
        });
	}

	/**
	 * @Description 初始化所有标签
	 */
	private void initTab() {
		// Each tab has an icon, a label, an indicator line and a container; all three clickable
		// parts route to MyOnClickListener with the tab's index.
		imgTab0 = (ImageView) findViewById(R.id.imgTab0);
		imgTab1 = (ImageView) findViewById(R.id.imgTab1);
		imgTab2 = (ImageView) findViewById(R.id.imgTab2);
		imgTab3 = (ImageView) findViewById(R.id.imgTab3);

		tvTab0 = (TextView) findViewById(R.id.tvTab0);
		tvTab1 = (TextView) findViewById(R.id.tvTab1);
		tvTab2 = (TextView) findViewById(R.id.tvTab2);
		tvTab3 = (TextView) findViewById(R.id.tvTab3);

		tvTab0.setOnClickListener(new MyOnClickListener(0));
		tvTab1.setOnClickListener(new MyOnClickListener(1));
		tvTab2.setOnClickListener(new MyOnClickListener(2));
		tvTab3.setOnClickListener(new MyOnClickListener(3));

		imgTab0.setOnClickListener(new MyOnClickListener(0));
		imgTab1.setOnClickListener(new MyOnClickListener(1));
		imgTab2.setOnClickListener(new MyOnClickListener(2));
		imgTab3.setOnClickListener(new MyOnClickListener(3));

		lineTab0 = (LinearLayout) findViewById(R.id.lineTab0);
		lineTab1 = (LinearLayout) findViewById(R.id.lineTab1);
		lineTab2 = (LinearLayout) findViewById(R.id.lineTab2);
		lineTab3 = (LinearLayout) findViewById(R.id.lineTab3);

		mainTab0 = (LinearLayout) findViewById(R.id.mainTab0);
		mainTab1 = (LinearLayout) findViewById(R.id.mainTab1);
		mainTab2 = (LinearLayout) findViewById(R.id.mainTab2);
		mainTab3 = (LinearLayout) findViewById(R.id.mainTab3);

		mainTab0.setOnClickListener(new MyOnClickListener(0));
		mainTab1.setOnClickListener(new MyOnClickListener(1));
		mainTab2.setOnClickListener(new MyOnClickListener(2));
		mainTab3.setOnClickListener(new MyOnClickListener(3));

		mLi = LayoutInflater.from(this);
		// Inflated with no parent because the pager adapter attaches them itself.
		viewTab0 = mLi.inflate(R.layout.tab_home, null);
		viewTab1 = mLi.inflate(R.layout.tab_find, null);
		viewTab2 = mLi.inflate(R.layout.tab_msg, null);
		viewTab3 = mLi.inflate(R.layout.tab_myself, null);

		// The order here fixes tab indices 0 to 3, which MyOnClickListener and
		// MyOnPageChangeListener rely on.
		views = new ArrayList<View>();
		views.add(viewTab0);
		views.add(viewTab1);
		views.add(viewTab2);
		views.add(viewTab3);

		// All four views stay in memory. instantiateItem attaches the stored view and returns it
		// as the page key, and isViewFromObject matches pages by identity.
		PagerAdapter mPagerAdapter = new PagerAdapter() {

			// 判断是否由对象生成界面
			@Override
			public boolean isViewFromObject(View arg0, Object arg1) {
				return arg0 == arg1;
			}

			@Override
			public int getCount() {
				return views.size();
			}

			@Override
			public void destroyItem(View container, int position, Object object) {

				((ViewPager) container).removeView(views.get(position));
			}

			public Object instantiateItem(View container, int position) {
				((ViewPager) container).addView(views.get(position));
				return views.get(position);
			}
		};
		pagerTab = (ViewPager) findViewById(R.id.pagerTab);
		// The listener is set before the adapter; only later selections change the tab styling.
		pagerTab.setOnPageChangeListener(new MyOnPageChangeListener());
		pagerTab.setAdapter(mPagerAdapter);
	}

	public void checkUpdate() {
		UpdateManager manager = new UpdateManager(instance);
		// 检查软件更新
		manager.checkUpdate(false);
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// Example: with exitTime 0, a press at 10000 ms gives a gap over 2000, so it shows the
			// hint and records 10000; a second press at 11500 is only 1500 apart, so the process
			// is ended.
			if ((System.currentTimeMillis() - exitTime) > 2000) {
				CommonUtil.showToastBottom(instance,
						getResources().getString(R.string.exit_tip));
				exitTime = System.currentTimeMillis();
			} else {
				int pid = android.os.Process.myPid();
				// Kills this app's own process, ending everything in it.
				android.os.Process.killProcess(pid);
				instance.finish();
				System.exit(0);
				TestAppliction.getInstance().exit(this);
			}
			// Consuming the back key stops the default handling from finishing the activity on the
			// first press.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Each instance holds the tab index given at construction, so the icon, label and container of
	 * one tab all select the same page.
	 */
	public class MyOnClickListener implements OnClickListener {
		private int index = 0;

		public MyOnClickListener(int i) {
			index = i;
		}

		public void onClick(View v) {
			pagerTab.setCurrentItem(index);
		}
	}

	/**
	 * Stateless: a new instance is made per view, but every one runs the same switch on the
	 * clicked view's id.
	 */
	public class HomeBtnOnClickListener implements OnClickListener {

		public void onClick(View v) {

			switch (v.getId()) {
			// 发布工程
			case R.id.rl_renout:
				// Network is checked first, then login, then identity verification; each failing
				// step shows its own toast and stops there.
				boolean connected = isNetConnected();
				if (!connected) {
					Toast.makeText(instance, "无法获取连接,请检查网络是否连接",
							Toast.LENGTH_SHORT).show();
				} else {
					// The project-publishing entry needs both the cached flag and a parsed
					// ben_User, and then an identity state of "1".
					if (CacheUtils.getString(instance, "zl", "").equals("yes") && ben_User != null) {// 会员资料取到了才算登录
						if (ben_User.getIdentState().equals("1")) {
							startActivity(new Intent(instance,
									Activity_ReleaseObject.class));
						} else {
							Toast.makeText(instance, "您还没有实名认证,请尽快去认证",
									Toast.LENGTH_SHORT).show();
						}
					} else {
						Toast.makeText(instance, "您还没有登录，请先登录",
								Toast.LENGTH_SHORT).show();
					}
				}
				break;
			// 工程搜索
			case R.id.img_search:
				startActivity(new Intent(instance, EngineeringSearch.class));
				break;
			case R.id.rl_img_authentication:
				boolean connected2 = isNetConnected();
				if (!connected2) {
					Toast.makeText(instance, "无法获取连接,请检查网络是否连接",
							Toast.LENGTH_SHORT).show();
				} else {
					// Unlike project publishing, this needs only the cached flag, not ben_User.
					if (CacheUtils.getString(instance, "zl", "").equals("yes")) {
						startActivity(new Intent(instance,XiangXiZiLiao.class));
					} else {
						Toast.makeText(instance, "您还没有登录，请先登录",
								Toast.LENGTH_SHORT).show();
					}
				}
				break;
			case R.id.rl_miji:
				boolean connected4 = isNetConnected();
				if (!connected4) {
					Toast.makeText(instance, "无法获取连接,请检查网络是否连接", Toast.LENGTH_SHORT).show();
				} else {
					startActivity(new Intent(instance, Activity_JiXieTake.class));
				}
				break;
			// 查看已发投标
			case R.id.rl_toubiao:
				if (CacheUtils.getString(instance, "zl", "").equals("yes")) {
					// The same screen opens for both lists; the "ZT" extra is "T" here and "Z" for
					// rl_wodezhaobiao.
					intent = new Intent(MainActivity.this, Activity_Mybids.class);
					intent.putExtra("ZT", "T");
					startActivity(intent);
				} else {
					Toast.makeText(instance, "您还没有登录，请先登录",Toast.LENGTH_SHORT).show();
				}
				break;

			// 招标
			case R.id.rl_solicting:
				// Browsing bids and rent-out listings needs neither network nor login here.
				startActivity(new Intent(instance, Activity_ObjectBids.class));
				break;

			// 出租
			case R.id.rl_send:
				startActivity(new Intent(instance, Activity_DeviceRentOut.class));
				break;
			// 我的设备
			case R.id.wodeshebei:
				if (CacheUtils.getString(instance, "zl", "").equals("yes")) {
					startActivity(new Intent(instance, Activity_Home_MyDevice.class));
				} else {
					Toast.makeText(instance, "您还没有登录，请先登录",Toast.LENGTH_SHORT).show();
				}
				break;
			// 添加求租
			case R.id.rl_addQiuZu:
				if (CacheUtils.getString(instance, "zl", "").equals("yes")) {
					startActivity(new Intent(instance, Activity_AddQiuZu.class));
				} else {
					Toast.makeText(instance, "您还没有登录，请先登录",Toast.LENGTH_SHORT).show();
				}
				break;
			// 求租列表
			case R.id.rl_qiuZuList:
				Utils.skipIntent(MainActivity.this,Activity_QiuZuList.class);
				break;
			case R.id.shimingrenzheng:
				boolean connected6 = isNetConnected();
				if (!connected6) {
					Toast.makeText(instance, "无法获取连接,请检查网络是否连接", Toast.LENGTH_SHORT).show();
				} else {
					if (CacheUtils.getString(instance, "zl", "").equals("yes")) {
						startActivity(new Intent(instance, ShiMingRenZheng.class));
					} else {
						Toast.makeText(instance, "您还没有登录，请先登录",Toast.LENGTH_SHORT).show();
					}
				}
				break;
			case R.id.rl_wodezhaobiao:
				if (CacheUtils.getString(instance, "zl", "").equals("yes")) {
					intent = new Intent(MainActivity.this, Activity_Mybids.class);
					intent.putExtra("ZT", "Z");
					startActivity(intent);
				} else {
					Toast.makeText(instance, "您还没有登录，请先登录",Toast.LENGTH_SHORT).show();
				}
				break;
			// 个人信息
			case R.id.wodeshezhi:
				if (CacheUtils.getString(instance, "zl", "").equals("yes")) {
					// Utils.reLogin runs before the profile screen starts.
					Utils.reLogin(MainActivity.this, MainActivity.this);
					startActivity(new Intent(instance, MyselfActivity.class));
				} else {
					Toast.makeText(instance, "您还没有登录，请先登录",Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.tuijian:
				boolean connected3 = isNetConnected();
				if (!connected3) {
					Toast.makeText(instance, "无法获取连接,请检查网络是否连接", Toast.LENGTH_SHORT).show();
				} else {
					if (CacheUtils.getString(instance, "zl", "").equals("yes")) {
						// Sharing is allowed only with network and the cached login flag.
						showShare();
					} else {
						Toast.makeText(instance, "您还没有登录，请先登录",Toast.LENGTH_SHORT).show();
					}
				}
				break;
			case R.id.ll_gone:
				startActivity(new Intent(instance, ModifyPersonalInformation.class));
				break;
			case R.id.kefudianhua:
				// ACTION_DIAL opens the dialer with the number filled in; the user still has to
				// place the call.
				intent = new Intent(Intent.ACTION_DIAL);
				String num = "010-12345678";
				Uri data = Uri.parse("tel:" + num);
				intent.setData(data);
				startActivity(intent);
				break;
			case R.id.rl_sendMessage:
				boolean connected7 = isNetConnected();
				if (!connected7) {
					Toast.makeText(instance, "无法获取连接,请检查网络是否连接", Toast.LENGTH_SHORT).show();
				} else {
					if (CacheUtils.getString(instance, "zl", "").equals("yes")) {
						startActivity(new Intent(instance, Activity_AddHire.class));
					} else {
						Toast.makeText(instance, "您还没有登录，请先登录", Toast.LENGTH_SHORT).show();
					}
				}
				break;

			default:
				break;
			}
		}

	}

	public class MyOnPageChangeListener implements OnPageChangeListener {

		public void onPageScrollStateChanged(int arg0) {
		}

		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		/**
		 * First highlights the new tab (selected icon, homep color, indicator line shown), then
		 * restores only the previously selected tab. Example: going from 3 to 1 highlights tab 1
		 * and resets tab 3. currIndex must be updated last, since each branch reads the old value.
		 */
		public void onPageSelected(int arg0) {
			switch (arg0) {
			case 0:
				imgTab0.setImageDrawable(getResources().getDrawable(R.drawable.shouy2));
				tvTab0.setTextColor(instance.getResources().getColor(R.color.homep));
				lineTab0.setVisibility(View.VISIBLE);

				if (currIndex == 1) {
					imgTab1.setImageDrawable(getResources().getDrawable(R.drawable.found02));
					tvTab1.setTextColor(instance.getResources().getColor(R.color.homen));
					lineTab1.setVisibility(View.GONE);
				} else if (currIndex == 2) {
					imgTab2.setImageDrawable(getResources().getDrawable(R.drawable.xinxi));
					tvTab2.setTextColor(instance.getResources().getColor(R.color.homen));
					lineTab2.setVisibility(View.GONE);
				} else if (currIndex == 3) {
					imgTab3.setImageDrawable(getResources().getDrawable(R.drawable.wode));
					tvTab3.setTextColor(instance.getResources().getColor(R.color.homen));
					lineTab3.setVisibility(View.GONE);
				}
				break;
			case 1:
				imgTab1.setImageDrawable(getResources().getDrawable(R.drawable.faxian111));
				tvTab1.setTextColor(instance.getResources().getColor(R.color.homep));
				lineTab1.setVisibility(View.VISIBLE);

				if (currIndex == 0) {
					tvTab0.setTextColor(instance.getResources().getColor(R.color.homen));
					imgTab0.setImageDrawable(getResources().getDrawable(R.drawable.shouy));
					lineTab0.setVisibility(View.GONE);
				} else if (currIndex == 2) {
					imgTab2.setImageDrawable(getResources().getDrawable(R.drawable.xinxi));
					tvTab2.setTextColor(instance.getResources().getColor(R.color.homen));
					lineTab2.setVisibility(View.GONE);
				} else if (currIndex == 3) {
					imgTab3.setImageDrawable(getResources().getDrawable(R.drawable.wode));
					tvTab3.setTextColor(instance.getResources().getColor(R.color.homen));
					lineTab3.setVisibility(View.GONE);
				}
				break;
			case 2:
				imgTab2.setImageDrawable(getResources().getDrawable(R.drawable.xinxi12));
				tvTab2.setTextColor(instance.getResources().getColor(R.color.homep));
				lineTab2.setVisibility(View.VISIBLE);

				if (currIndex == 0) {
					imgTab0.setImageDrawable(getResources().getDrawable(R.drawable.shouy));
					tvTab0.setTextColor(instance.getResources().getColor(R.color.homen));
					lineTab0.setVisibility(View.GONE);
				} else if (currIndex == 1) {
					imgTab1.setImageDrawable(getResources().getDrawable(R.drawable.found02));
					tvTab1.setTextColor(instance.getResources().getColor(R.color.homen));
					lineTab1.setVisibility(View.GONE);
				} else if (currIndex == 3) {
					imgTab3.setImageDrawable(getResources().getDrawable(R.drawable.wode));
					tvTab3.setTextColor(instance.getResources().getColor(R.color.homen));
					lineTab3.setVisibility(View.GONE);
				}
				break;
			case 3:
				imgTab3.setImageDrawable(getResources().getDrawable(R.drawable.wode2));
				tvTab3.setTextColor(instance.getResources().getColor(R.color.homep));
				lineTab3.setVisibility(View.VISIBLE);

				if (currIndex == 0) {
					imgTab0.setImageDrawable(getResources().getDrawable(R.drawable.shouy));
					tvTab0.setTextColor(instance.getResources().getColor(R.color.homen));
					lineTab0.setVisibility(View.GONE);
				} else if (currIndex == 1) {
					imgTab1.setImageDrawable(getResources().getDrawable(R.drawable.found02));
					tvTab1.setTextColor(instance.getResources().getColor(R.color.homen));
					lineTab1.setVisibility(View.GONE);
				} else if (currIndex == 2) {
					imgTab2.setImageDrawable(getResources().getDrawable(R.drawable.xinxi));
					tvTab2.setTextColor(instance.getResources().getColor(R.color.homen));
					lineTab2.setVisibility(View.GONE);
				}
				break;
			}
			currIndex = arg0;
		}

	}
	/**
	 * Returns a one-element list holding the "code" value as a string, or an empty list when the
	 * body isn't JSON or has no "code". A code of 1, as a number or a string, prints as "[1]".
	 */
	protected List<String> getJson(String jsonStr) {
		List<String> list = new ArrayList<String>();
		try {
			JSONObject jsonObject;
			String code;
			jsonObject = new JSONObject(jsonStr);
			code = jsonObject.getString("code");
			list.add(code);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
	
	/**
	 * Handles the six home-tab buttons with the same checks HomeBtnOnClickListener applies to the
	 * matching home entries.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		/**
		 * 发布工程
		 */
		case R.id.btnSendProject:
			boolean connected = isNetConnected();
			if (!connected) {
				Toast.makeText(instance, "无法获取连接,请检查网络是否连接", Toast.LENGTH_SHORT).show();
			} else {
				// Same rule as the home entry: both the cached flag and a parsed ben_User are
				// needed before the identity state is checked.
				if (CacheUtils.getString(instance, "zl", "").equals("yes") && ben_User != null) {// 会员资料取到了才算登录
					Log.i("lkx", "ben_User.getIdentState()=" + ben_User.getIdentState());
					if (ben_User.getIdentState().equals("1")) {
						startActivity(new Intent(instance,Activity_ReleaseObject.class));
					} else {
						Toast.makeText(instance, "您还没有实名认证,请尽快去认证",Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(instance, "您还没有登录，请先登录",Toast.LENGTH_SHORT).show();
				}
			}
			break;
		/**
		 * 工程投标
		 */
		case R.id.btnProjectBiding:
			startActivity(new Intent(instance, Activity_ObjectBids.class));
			break;
		/**
		 * 租设备
		 */
		case R.id.btnSendEquipment:
			// Renting equipment needs network and the cached login flag; the rent-out and bid-list
			// buttons need neither.
			boolean connected0 = isNetConnected();
			if (!connected0) {
				Toast.makeText(instance, "无法获取连接,请检查网络是否连接", Toast.LENGTH_SHORT).show();
			} else {
				if (CacheUtils.getString(instance, "zl", "").equals("yes")) {
					startActivity(new Intent(instance,Activity_AddHire.class));
				} else {
					Toast.makeText(instance, "您还没有登录，请先登录",Toast.LENGTH_SHORT).show();
				}
			}
			break;
		/**
		 * 出租
		 */
		case R.id.btnRentalOfEquipment:
			startActivity(new Intent(instance, Activity_DeviceRentOut.class));	
			break;
		/**
		 * 求租列表
		 */
		case R.id.btn_qiuZuList:
			Utils.skipIntent(MainActivity.this,Activity_QiuZuList.class);
			break;
			/**
			 * 发布求租
			 */
		case R.id.btn_addQiuZu:
			if (CacheUtils.getString(instance, "zl", "").equals("yes")) {
				startActivity(new Intent(instance, Activity_AddQiuZu.class));
			} else {
				Toast.makeText(instance, "您还没有登录，请先登录",Toast.LENGTH_SHORT).show();
			}
			break;
		default:
			break;
		}
	}
	/**
	 * Copies code, msg and eleven fields from "data" into one map. The map is added only after
	 * every lookup succeeds, so a missing key gives an empty list, not a partial map.
	 */
	public static List<Map<String, String>> getData(String jsonStr) {
		List<Map<String, String>> list = new ArrayList<Map<String, String>>();
		JSONObject jsonObject;
		try {
			Map<String, String> map = new HashMap<String, String>();
			jsonObject = new JSONObject(jsonStr);
			map.put("code", jsonObject.getString("code"));
			map.put("msg", jsonObject.getString("msg"));
			JSONObject json = jsonObject.getJSONObject("data");
			map.put("MemberId", json.getString("MemberId"));
			map.put("MemberAccount", json.getString("MemberAccount"));
			map.put("MemberName", json.getString("MemberName"));
			map.put("MemberState", json.getString("MemberState"));
			map.put("MemberPhoto", json.getString("MemberPhoto"));
			map.put("Email", json.getString("Email"));
			map.put("CreateDate", json.getString("CreateDate"));
			map.put("CellPhone", json.getString("CellPhone"));
			map.put("MemberType", json.getString("MemberType"));
			map.put("OrgName", json.getString("OrgName"));
			map.put("LastLogin", json.getString("LastLogin"));
			list.add(map);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
	/**
	 * 判断网络是否连接
	 * 
	 * @return
	 */
	private boolean isNetConnected() {
		// Reports only the device's connection at call time, which is why each action calls it
		// just before using the network.
		boolean connected = false;
		ConnectivityManager manager = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network returns null, which leaves the result false.
		NetworkInfo info = manager.getActiveNetworkInfo();
		if (info != null) {
			connected = info.isConnected();
		}
		return connected;
	}
	/**
	 * The PlatformActionListener callbacks are empty, so share outcomes for the platforms that use
	 * this activity are not acted on.
	 */
	@Override
	public void onCancel(Platform arg0, int arg1) {
	}
	@Override
	public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	@Override
	public void onError(Platform arg0, int arg1, Throwable arg2) {
	}
	@Override
	protected void onPause() {
		super.onPause();

		// Ends the Umeng page record that onResume began, keeping each start and end paired.
		MobclickAgent.onPageEnd("主页面");
		MobclickAgent.onPause(instance);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// While Globals.isxiugai is true, every resume refetches member info; the flag is not
		// cleared here.
		if (Globals.isxiugai) {
			getUserInfo();
		}
		MobclickAgent.onPageStart("主页面");
		MobclickAgent.onResume(instance);

	}
	/**
	 * Builds a JSON string with "mac" and "device_id". The device id falls back to the MAC
	 * address, then to ANDROID_ID, whenever the previous value is empty. Any exception, such as a
	 * SecurityException, gives null.
	 */
	public static String getDeviceInfo(Context context) {
		try {
			JSONObject json = new JSONObject();
			TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			String device_id = tm.getDeviceId();

			WifiManager wifi = (WifiManager) context
					.getSystemService(Context.WIFI_SERVICE);

			String mac = wifi.getConnectionInfo().getMacAddress();
			json.put("mac", mac);

			if (TextUtils.isEmpty(device_id)) {
				device_id = mac;
			}

			if (TextUtils.isEmpty(device_id)) {
				device_id = Settings.Secure.getString(
						context.getContentResolver(),
						Settings.Secure.ANDROID_ID);
			}

			json.put("device_id", device_id);

			return json.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 图片轮翻停
	 */
	private class MyAdapter extends PagerAdapter {

		/**
		 * One page per banner drawable; the ImageViews are built once in initViewpager and reused.
		 */
		public int getCount() {
			return imageResId.length;
		}

		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		public void restoreState(Parcelable arg0, ClassLoader arg1) {

		}

		/**
		 * No pager state is saved, so the banner position is not restored after recreation.
		 */
		public Parcelable saveState() {
			return null;
		}

		public void startUpdate(View arg0) {
		}

		public Object instantiateItem(View arg0, int arg1) {
			((ViewPager) arg0).addView(imageViews.get(arg1));
			return imageViews.get(arg1);
		}

		public void destroyItem(View arg0, int arg1, Object arg2) {
			((ViewPager) arg0).removeView((View) arg2);
		}

		public void finishUpdate(View arg0) {
		}
	}
	/**
	 * 当ViewPager中页面的状态发生改变时调用
	 */
	private class MyPageChangeListener implements OnPageChangeListener {
		/**
		 * The position whose dot is shown focused; it starts at 0, matching the first page.
		 * Example: moving from page 0 to 1 resets dot 0, focuses dot 1 and stores 1.
		 */
		private int oldPosition = 0;

		public void onPageSelected(int position) {
			// Keeps auto-scrolling in step with manual swipes.
			currentItem = position;
			dots.get(oldPosition).setBackgroundResource(R.drawable.dot_normal);
			dots.get(position).setBackgroundResource(R.drawable.dot_focused);
			oldPosition = position;
		}

		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		public void onPageScrollStateChanged(int arg0) {
		}

	}

	/**
	 * 图片切换任务
	 */
	private class ScrollTask implements Runnable {

		/**
		 * Runs on the scheduler thread every 3 seconds and only computes the next index; the page
		 * change itself is done by handler on the main thread.
		 */
		public void run() {
			synchronized (viewPager) {
				System.out.println("-----currentItem: " + currentItem);
				// Wraps around: with 3 images, currentItem 2 becomes (2+1)%3 = 0, back to the
				// first banner.
				currentItem = (currentItem + 1) % imageViews.size();
				// The message has no data; handler moves the banner to currentItem as it is when
				// the message is handled.
				handler.obtainMessage().sendToTarget(); /*通过Handler切换图片*/
			}
		}

	}

}
