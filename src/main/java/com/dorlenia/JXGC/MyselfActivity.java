/*
 * Settings screen: on creation it records the installed version name, requests the member record
 * to show the registered phone number, and wires seven clickable views. The update check posts the
 * version to the server, stores the parsed Ben_GetVersion and signals the main-thread handler,
 * which compares version strings and may offer a download. The download runs on a worker thread
 * that writes update.apk, checks its package name and signatures, and reports back through the
 * same handler, which launches the installer. Cache clearing and logout run through their own
 * background thread or HTTP callback and restore the UI when done.
 */
package com.dorlenia.JXGC;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.JXGC.jsonEntity.Ben_GetVersion;
import com.dorlenia.JXGC.jsonEntity.Ben_User;
import com.dorlenia.applicition.TestAppliction;
import com.dorlenia.cache.DataCleanManager;
import com.dorlenia.util.CacheUtils;
import com.dorlenia.util.JSONUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的设置
 */
public class MyselfActivity extends Activity implements View.OnClickListener{
	/**
	 * Set in onCreate and used below as the context for toasts, dialogs and Intents, so it refers
	 * to the most recently created instance.
	 */
	public static MyselfActivity instance = null;
	private RelativeLayout rl_CheckUpdate;
	private RelativeLayout rl_ChangePassword;
	private RelativeLayout rl_ClearCache;
	private RelativeLayout rl_SuggestionFeedback;
	private RelativeLayout rl_aboutapp;
	private Button btn_LogOut;
	private TextView tv_RegisterNumber;
	private LinearLayout layout_back;
	/**
	 * Filled by the update-check response and read later by the dialog (message text) and the
	 * download thread (file URL); null until a check succeeds.
	 */
	private Ben_GetVersion ben_GetVersion;
	/**
	 * Server-reported version name that the handler compares with currentVersion.
	 */
	private String VersionNumber;
	private TextView tv_cachu;
	private ProgressBar progressBar;
	private ProgressDialog pd;
	private File apkFile;
	private Dialog mDownloadDialog;
	/**
	 * Message codes for the handler below: 1 and 2 come from the update check, 3 and 4 from the
	 * download worker, which cannot touch views itself.
	 */
	private static final int WHAT_DOWNLOAD_SUCCESS = 3;
	private static final int WHAT_DOWNLOAD_ERROR = 4;
	private static final int WAHT_REQUEST_UPDATE_SECCESS = 1;
	private static final int WAHT_REQUEST_UPDATE_ERROR = 2;
	private String currentVersion;
	
	/**
	 * Created during construction on the main thread, so messages posted from the download worker
	 * are handled on the UI thread; codes without a case are ignored.
	 */
	@SuppressLint("HandlerLeak") private Handler handler = new Handler(){
		public void handleMessage(Message msg) {
			switch(msg.what){
			//请求更新的结果
			case WAHT_REQUEST_UPDATE_SECCESS:
					// Plain string equality: installed "1.0" against server "1.0" shows the
					// up-to-date toast, while "1.0" against "1.1", or any other differing string,
					// opens the download dialog.
					if (currentVersion.equals(VersionNumber)) {
						Toast.makeText(MyselfActivity.instance,
							"已是最新版本", Toast.LENGTH_SHORT).show();
					}else{
						showDowloadDialog();
				}
				break;
			case WHAT_DOWNLOAD_SUCCESS:
				//下载APK成功,则安装
				installAPK();
				break;
			case WHAT_DOWNLOAD_ERROR:
				Toast.makeText(MyselfActivity.instance, "下载apk失败", Toast.LENGTH_SHORT).show();
				break;
			}
		};
	};
			
			
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
		// Both window features must be requested before setContentView or the framework throws.
		this.requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		setContentView(R.layout.activity_myself);
		setProgressBarIndeterminateVisibility(true);
		instance = this;
		// Read once here; the handler compares against this value whenever an update check
		// returns.
		currentVersion = getVersion();
		Log.i("ZHR", "FDSFDAS"+currentVersion);
		// The request is asynchronous and its callback is delivered later on the main thread, so
		// initview has already assigned tv_RegisterNumber by the time onSuccess writes to it.
		getRegisterNumber();
		initview();
	}
	
	
	
	/**
	 * 下载apk之后安装
	 * 
	 */
	private void installAPK(){
		// Does nothing if the file is missing.
		if(apkFile.exists()){
			Intent intent = new Intent("android.intent.action.INSTALL_PACKAGE");
			intent.setData(Uri.fromFile(apkFile));// 设置uri
			// setAction replaces the INSTALL_PACKAGE action given to the constructor, and
			// setDataAndType replaces the data from setData, so the Intent sent is ACTION_VIEW
			// with the file URI and the APK MIME type.
			intent.setAction(Intent.ACTION_VIEW);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");// 设置文件类型
			// Request code 1 is the one onActivityResult checks.
			startActivityForResult(intent, 1);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a cancelled install (request code 1) dismisses the progress dialog; installAPK runs
		// only after createProgressDialog, so pd is set here.
		if(requestCode==1 && resultCode==RESULT_CANCELED){
			pd.dismiss();//取消进度条
		}
	}
	
	/**
	 * 弹出提示更新的消息对话框
	 */
	private void showDowloadDialog(){
		AlertDialog.Builder builer = new AlertDialog.Builder(
				instance);
		builer.setTitle("最新版本下载")
				.setMessage(ben_GetVersion.getDVAbstract())
				.setPositiveButton("下载", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog,
							int which) {
						startDownloadAPK();// 下载APK
					}
				})
				.setNegativeButton("稍后再说",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						});
		mDownloadDialog = builer.create();
		// Touching outside does not close the dialog; the buttons or the back key do.
		mDownloadDialog.setCanceledOnTouchOutside(false);
		mDownloadDialog.show();
	}
	
	/**
	 * 开始下载APK
	 * 
	 */
	private void startDownloadAPK(){
		// 创建APK文件
		createApkFile();
		// 创建显示进度条的对话框,下载apk并且更新进度条
		createProgressDialog();
		// createApkFile and createProgressDialog run first on the UI thread, so apkFile and pd
		// exist before the worker starts; the network work must stay off the main thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				String apkUrl = ben_GetVersion.getFileUrl();
				try {
					// 连接服务器,获取apk数据
					downloadAPK(apkUrl, apkFile, pd);
					// 校验安装包的包名与签名是否与当前应用一致
					if (!hasSameSigner(apkFile)) {
						// The mismatching file is removed before the error path, so installAPK
						// never runs for it; this and every other exception in the block become
						// WHAT_DOWNLOAD_ERROR.
						apkFile.delete();
						throw new RuntimeException("下载apk失败");
					}
					handler.sendEmptyMessage(WHAT_DOWNLOAD_SUCCESS);
				} catch (Exception e) {
					e.printStackTrace();
					handler.sendEmptyMessage(WHAT_DOWNLOAD_ERROR);
				}
			}
		}).start();
	}
	
	/**
	 * 判断apk文件的包名和签名是否与当前应用相同
	 */
	private boolean hasSameSigner(File file) {
		PackageManager pm = getPackageManager();
		PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(),
				PackageManager.GET_SIGNATURES);
		// Rejects an archive that cannot be parsed, carries no signatures, or declares a package
		// name other than this app's.
		if (archive == null || archive.signatures == null
				|| archive.signatures.length == 0
				|| !getPackageName().equals(archive.packageName)) {
			return false;
		}
		try {
			Signature[] own = pm.getPackageInfo(getPackageName(),
					PackageManager.GET_SIGNATURES).signatures;
			// Arrays.equals compares element by element with Signature.equals, so both the count
			// and the order of signatures must match.
			return own != null && Arrays.equals(own, archive.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * 创建显示进度条的对话框,下载apk并且更新进度条
	 * 
	 */
	private  void createProgressDialog() {
		// A new dialog for each download; the horizontal, determinate style is what makes setMax
		// and setProgress in downloadAPK visible.
		pd = new ProgressDialog(this);
		pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		pd.setIndeterminate(false);
		pd.setCanceledOnTouchOutside(false);
		pd.show();
	}
	
	/**
	 * 联网获取数据
	 * @param apkUrl
	 * @param apkFile
	 * @param pd
	 * @throws Exception
	 */
	public static void downloadAPK(String apkUrl, File apkFile,
			ProgressDialog pd) throws Exception {
		// Called on the worker thread; connect and read each time out after 5 seconds, and any
		// status other than 200, such as 404, disconnects and throws.
		URL url = new URL(apkUrl);
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		connection.setRequestMethod("GET");
		connection.setConnectTimeout(5000);
		connection.setReadTimeout(5000);
		connection.setDoInput(true);
		connection.connect();
		int code = connection.getResponseCode();
		if (code != 200) {
			connection.disconnect();
			throw new RuntimeException("下载apk失败");
		}

		// getContentLength gives -1 when the server sends no length, and that value becomes the
		// progress maximum.
		int length = connection.getContentLength();
		pd.setMax(length);// 设置进度条的最大值
		int currentProgress = 0;// 累积进度

		InputStream is = connection.getInputStream();
		FileOutputStream fos = new FileOutputStream(apkFile);
		byte[] buffer;
		int len;
		// Reads up to 1024 bytes per pass until read returns -1; a 2500-byte body takes reads of
		// 1024, 1024 and 452, leaving currentProgress at 2500.
		while (true) {
			buffer = new byte[1024];
			len = is.read(buffer);
			if (len == -1) {
				break;
			}
			Thread.sleep(10);
			fos.write(buffer, 0, len);
			currentProgress += len;// 累积进度
			pd.setProgress(currentProgress);
			pd.incrementProgressBy(len);
		}
		fos.flush();
		fos.close();
		is.close();
		connection.disconnect();
	}
	
	
	/**
	 * 创建APK文件
	 * 
	 */
	private void createApkFile(){
		File apkDir = this.getExternalFilesDir(null);// 获取存储卡中的私有目录
		// Fixed name, so each download overwrites the previous update.apk in the app-specific
		// external directory.
		apkFile = new File(apkDir, "update.apk");//new 出用来存apk的文件
	}
	
	
	/**
	 * 联网获得注册手机号
	 */
	private void getRegisterNumber() {
		String url1 = "http://192.168.10.66/client/queryMyMember.html";
		// onFailure is empty, so on error the number view keeps its layout text.
		Globals.http.send(HttpRequest.HttpMethod.GET, url1, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException arg0, String arg1) {
			}

			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				getData(arg0.result);
				// Binds the same response to Ben_User and shows its cell phone field.
				Ben_User ben_User = JSONUtil.getObjectJson(arg0.result,Ben_User.class);
				tv_RegisterNumber.setText(ben_User.getCellPhone());
			}
		});
	}

	
	
	private void initview(){
		tv_cachu=(TextView)findViewById(R.id.tv_cachu);
		layout_back=(LinearLayout)findViewById(R.id.layout_back);
		rl_CheckUpdate=(RelativeLayout)findViewById(R.id.rl_CheckUpdate);
		rl_ChangePassword=(RelativeLayout)findViewById(R.id.rl_ChangePassword);
		rl_ClearCache=(RelativeLayout)findViewById(R.id.rl_ClearCache);
		rl_aboutapp=(RelativeLayout)findViewById(R.id.rl_aboutapp);
		rl_SuggestionFeedback=(RelativeLayout)findViewById(R.id.rl_SuggestionFeedback);
		tv_RegisterNumber=(TextView)findViewById(R.id.tv_RegisterNumber);
		btn_LogOut=(Button)findViewById(R.id.btn_LogOut);
		progressBar=(ProgressBar)findViewById(R.id.progressBar);
		tv_cachu=(TextView)findViewById(R.id.tv_cachu);	
		layout_back.setOnClickListener(this);
		rl_CheckUpdate.setOnClickListener(this);
		rl_ChangePassword.setOnClickListener(this);
		rl_ClearCache.setOnClickListener(this);
		rl_aboutapp.setOnClickListener(this);
		rl_SuggestionFeedback.setOnClickListener(this);
		btn_LogOut.setOnClickListener(this);
	} 
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.layout_back://返回
			// Finishes the activity held in the static field, the most recently created one.
			instance.finish();
			break;
		case R.id.rl_CheckUpdate://检测版本更新
			//联网获得最新的版本号
			getversion();
			break;
		case R.id.rl_ChangePassword://修改密码
			startActivity(new Intent(instance,ChangePassword.class));
			break;
		case R.id.rl_ClearCache://清除缓存
			//不可点击
			rl_aboutapp.setEnabled(false);
			rl_ChangePassword.setEnabled(false);
			rl_CheckUpdate.setEnabled(false);
			rl_SuggestionFeedback.setEnabled(false);
			rl_ClearCache.setEnabled(false);
			btn_LogOut.setEnabled(false);
			progressBar.setVisibility(View.VISIBLE);
			tv_cachu.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.VISIBLE);
			tv_cachu.setVisibility(View.VISIBLE);
			//清除数据
			clearCache();
			// 点击清除缓存时演示动画
			RotateAnimation rotateAnimation = new RotateAnimation(0f,1f);
			rotateAnimation.setDuration(2000);// 2000毫秒完成动画
			rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
				// 动画开始执行
				public void onAnimationStart(Animation animation) {
				}
				// 动画重复执行
				public void onAnimationRepeat(Animation animation) {
				}
				// 动画执行结束
				public void onAnimationEnd(Animation animation) {
					progressBar.setVisibility(View.GONE);
					tv_cachu.setVisibility(View.GONE);
					rl_aboutapp.setEnabled(true);
					rl_ChangePassword.setEnabled(true);
					rl_CheckUpdate.setEnabled(true);
					rl_SuggestionFeedback.setEnabled(true);
					rl_ClearCache.setEnabled(true);
					btn_LogOut.setEnabled(true);
					Toast.makeText(MyselfActivity.instance, "缓存清除成功",Toast.LENGTH_SHORT).show();
				}
			});
			progressBar.startAnimation(rotateAnimation);
			break;
		case R.id.rl_SuggestionFeedback://意见反馈
			startActivity(new Intent(instance,Suggestionback.class));
			break;
		case R.id.rl_aboutapp://关于app
			startActivity(new Intent(instance,AboutUS.class));
			break;
		case R.id.btn_LogOut://登出
			// Background switches to shape3 while logout is pending; onFailure and a successful
			// logout set it back to shape2.
			btn_LogOut.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape3));
			LogOut();
			break;
		default:
			break;
		}
	}
	
	
	/**
	 * 清除缓存
	 */
	private void clearCache(){
		// Local handler created on the main thread; the worker posts 1 on success and -1 on
		// exception, and only a non-1 result shows a toast, since the success toast comes from the
		// animation.
		final Handler handler = new Handler(){
			public void handleMessage(android.os.Message msg) {
				if(msg.what!=1){
					Toast.makeText(MyselfActivity.instance, "缓存清除失败", Toast.LENGTH_SHORT).show();
				}
			};
		};
		new Thread(){
			public void run() {
				Message msg = new Message();
				try {
					// The four cleaners run in order; an exception in any of them skips the rest
					// and reports failure.
					DataCleanManager.cleanInternalCache(MyselfActivity.this);
					DataCleanManager.cleanFiles(MyselfActivity.this);
					DataCleanManager.cleanExternalCache(MyselfActivity.this);
					DataCleanManager.cleanDatabases(MyselfActivity.this);
					msg.what = 1;
				} catch (Exception e) {
					e.printStackTrace();
					msg.what = -1;
				}
				handler.sendMessage(msg);
			}
		}.start();
	}
	
	
	/**
	 * 我的登出
	 */
	private void LogOut(){
		String url = "http://192.168.10.66/client/logout.html";
		// POST without parameters; the callbacks run on the main thread, so they can show toasts
		// and change the button directly.
		Globals.http.send(HttpRequest.HttpMethod.POST, url,new RequestCallBack<String>() {
					@Override
					public void onFailure(HttpException arg0, String arg1) {
						Toast.makeText(MyselfActivity.instance, "退出失败",Toast.LENGTH_SHORT).show();
						//判断网络是否连接
						boolean netConnected = isNetConnected();
						if (!netConnected) {
							Toast.makeText(MyselfActivity.instance, "无法获取连接,请检查网络是否连接",Toast.LENGTH_SHORT).show();
						}
						btn_LogOut.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape2));
					}
					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						List<String> list = getJson(arg0.result);
						// getJson returns a one-element list holding the code string, so a
						// response {"code":1} gives ["1"], whose toString is "[1]"; a parse error
						// gives an empty list "[]" and the failure toast.
						if (list.toString().equals("[1]")) {

							// Relaunches the app's launcher activity with CLEAR_TOP, then clears
							// the login preferences and finishes this screen.
							Intent i=getPackageManager().getLaunchIntentForPackage(getPackageName() );        
							i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
							startActivity(i); 
							
							SharedPreferences s=getSharedPreferences("login_box", Context.MODE_PRIVATE);
							SharedPreferences.Editor editor = s.edit();
							editor.remove("zl");
							// clear() in the same edit removes every key of login_box on commit,
							// including zl.
							editor.clear().commit();
							DataCleanManager.cleanSharedPreference(MyselfActivity.this);
							// Stores an empty string under now_name.
							CacheUtils.putString(MyselfActivity.instance, "now_name", "");
							instance.finish();
							Toast.makeText(MyselfActivity.instance, "退出成功",Toast.LENGTH_SHORT).show();
							btn_LogOut.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape2));
						} else {
							Toast.makeText(MyselfActivity.instance, "退出失败",Toast.LENGTH_SHORT).show();
						}
					}
				});
	}

	
	
	/**
	 * 联网 请求更新
	 */
	private void getversion() {
		//根据当前版本与联网请求的版本来判断是否需要更新
		String version = getVersion();
	
		String url = "http://192.168.10.66/client/checkUpdateAndroid.html";
		RequestParams params = new RequestParams();
		// Sends the installed version name, or the unknown-version text, as the "version" body
		// field.
		params.addBodyParameter("version", version);
		Globals.http.send(HttpRequest.HttpMethod.POST, url, params,new RequestCallBack<String>() {
					@Override
					public void onFailure(HttpException arg0, String arg1) {
					}

					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						// Replaces any earlier result; the dialog and the download thread read
						// this field later.
						ben_GetVersion = (Ben_GetVersion) JSONUtil.getObjectJson(arg0.result,Ben_GetVersion.class);
						//发送更新结果
						VersionNumber = ben_GetVersion.getVersionNumber();
						ben_GetVersion.getFileUrl();
						// Posted to the main-thread handler, so the comparison runs after this
						// callback returns.
						handler.sendEmptyMessage(WAHT_REQUEST_UPDATE_SECCESS);
				
						//判断网络是否连接
						boolean netConnected = isNetConnected();
						if (!netConnected) {
							Toast.makeText(MyselfActivity.instance,
								"无法获取连接,请检查网络是否连接", Toast.LENGTH_SHORT).show();
							handler.sendEmptyMessage(WAHT_REQUEST_UPDATE_ERROR);
						}
					}
				});
	}
	
	/**
	 * 用来返回当前versionCode
	 * 
	 * @param context
	 * @return versionCode
	 */
	private int getVersionCode(Context context) {
		// Stays 0 when the package lookup fails.
		int versionCode = 0;
		try {
			PackageManager packageManager = context.getPackageManager();
			PackageInfo pi = packageManager.getPackageInfo(
					context.getPackageName(), 0);
			versionCode = pi.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}
	
	
	
	/**
	 * 获取当前的版本号
	 * 
	 * @return
	 */
	private String getVersion() {
		PackageManager pm = MyselfActivity.this.getPackageManager();
		// Returns the installed versionName, or the unknown-version text if the lookup fails; that
		// text is then what gets compared and sent.
		String versionName = "";
		try {
			// 根据包名返回包的信息，介绍信息（版本名称）
			PackageInfo info = pm.getPackageInfo(
					MyselfActivity.this.getPackageName(), 0);
			versionName = info.versionName;
		} catch (PackageManager.NameNotFoundException e3) {
			e3.printStackTrace();
			versionName = "未知版本";
		}
		return versionName;
	}

	
	
	/**
	 * 解析json
	 * @param jsonData
	 * @return
	 */
	public static List<Map<String, String>> getData(String jsonData) {
		List<Map<String, String>> memberList = new ArrayList<Map<String, String>>();
		try {
			// The map goes into the list only after every field is read, so a missing key or
			// non-JSON input leaves the list empty rather than partial.
			Map<String, String> member = new HashMap<String, String>();
			JSONObject jsonObj = new JSONObject(jsonData);
			member.put("code", jsonObj.getString("code"));
			member.put("msg", jsonObj.getString("msg"));

			JSONObject dataObj = jsonObj.getJSONObject("data");

			member.put("MemberId", dataObj.getString("MemberId"));
			member.put("MemberAccount", dataObj.getString("MemberAccount"));
			member.put("MemberName", dataObj.getString("MemberName"));
			member.put("MemberState", dataObj.getString("MemberState"));
			member.put("MemberPhoto", dataObj.getString("MemberPhoto"));
			member.put("Email", dataObj.getString("Email"));
			member.put("CreateDate", dataObj.getString("CreateDate"));
			member.put("CellPhone", dataObj.getString("CellPhone"));
			member.put("MemberType", dataObj.getString("MemberType"));
			member.put("OrgName", dataObj.getString("OrgName"));
			member.put("LastLogin", dataObj.getString("LastLogin"));
			memberList.add(member);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return memberList;
	}
	
	
	private boolean isNetConnected(){
		//得到对系统服务的引用 
	    ConnectivityManager manager=(ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
	    //得到网络的详细信息
	    NetworkInfo ni=manager.getActiveNetworkInfo();
	    // No active network counts as disconnected; otherwise the result is whatever isConnected
	    // reports.
	    if(ni != null){
	    	return ni.isConnected();
	    }
		return false;
	}
	
	
	/**
	 * 解析json字符串
	 * 
	 * @param json
	 * @return
	 */
	protected List<String> getJson(String json) {
		// Holds at most one entry, the "code" value; it stays empty when the JSON cannot be parsed
		// or has no code.
		List<String> list = new ArrayList<String>();
		try {
			JSONObject jsonObj = new JSONObject(json);
			list.add(jsonObj.getString("code"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
	
	
	
	@Override
	protected void onDestroy() {
		currentVersion = getVersion();
		super.onDestroy();
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
		// Paired with onPageEnd and onPause below, so each visit is recorded as one Umeng page
		// session.
		MobclickAgent.onPageStart("我的设置");
		MobclickAgent.onResume(instance);
	}
	
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("我的设置");
		MobclickAgent.onPause(instance);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode==KeyEvent.KEYCODE_BACK){
			// Consumes the back key and calls finishExeptMain instead of the default finish.
			TestAppliction.finishExeptMain();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
