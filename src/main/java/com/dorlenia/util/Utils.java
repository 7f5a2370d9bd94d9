/*
 * Provides stateless static helpers: showing and hiding views with frame animations, configuring
 * bitmap placeholders, a loading dialog, toasts, network and keyboard checks, a background
 * re-login over the shared HTTP client, and turning server HTML into plain text. reLogin reads the
 * stored credentials through CacheUtils.
 */
package com.dorlenia.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.dorlenia.JXGC.Globals.Globals;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 常用工具方法
 */
public class Utils {

	/** 显示控件 */
	public static void start(View v) {
		v.setVisibility(View.VISIBLE);
	}

	/** 隐藏控件，加载动画同时停止 */
	public static void end(View v) {
		// Only an ImageView holding an AnimationDrawable has anything to stop; any other view is
		// just hidden.
		if (v instanceof ImageView) {
			Drawable d = ((ImageView) v).getDrawable();
			if (d instanceof AnimationDrawable) {
				((AnimationDrawable) d).stop();
			}
		}
		v.setVisibility(View.GONE);
	}

	/**
	 * 帧动画：图片为 drawable 中的 prefix+from ... prefix+to，每帧 frameMs 毫秒。
	 * 已在播放时再次调用只保证控件可见。
	 */
	public static void startAnimation(Context context, ImageView iv, int from, int to,
			String prefix, int frameMs, boolean oneShot) {
		iv.setVisibility(View.VISIBLE);
		Drawable d = iv.getDrawable();
		// A running animation is left alone, so repeated calls do not restart it from the first
		// frame.
		if (d instanceof AnimationDrawable && ((AnimationDrawable) d).isRunning()) {
			return;
		}
		AnimationDrawable anim = new AnimationDrawable();
		for (int i = from; i <= to; i++) {
			// Frames are looked up by name, for example prefix "load" with from 1 and to 3 gives
			// load1, load2, load3. A name with no drawable returns id 0 and is skipped, so gaps in
			// the numbering only drop frames.
			int id = context.getResources().getIdentifier(prefix + i, "drawable",
					context.getPackageName());
			if (id != 0) {
				anim.addFrame(context.getResources().getDrawable(id), frameMs);
			}
		}
		// With no frames found, the view stays visible showing its old drawable.
		if (anim.getNumberOfFrames() == 0) {
			return;
		}
		anim.setOneShot(oneShot);
		iv.setImageDrawable(anim);
		anim.start();
	}

	/** 配置网络图片加载中、加载失败时显示的图片 */
	public static void setBitmap(BitmapUtils bitmapUtils, int loadingRes, int failedRes) {
		bitmapUtils.configDefaultLoadingImage(loadingRes);
		bitmapUtils.configDefaultLoadFailedImage(failedRes);
	}

	public static void showProgressDialog(Context context, ProgressDialog pd) {
		pd.setTitle("提示信息");
		pd.setMessage("正在加载，请稍候......");
		pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		// The back key can dismiss the dialog, but a touch outside it cannot.
		pd.setCancelable(true);
		pd.setCanceledOnTouchOutside(false);
		pd.show();
	}

	public static void endProgressDialog(ProgressDialog pd) {
		// A null or already dismissed dialog is ignored.
		if (pd != null && pd.isShowing()) {
			pd.dismiss();
		}
	}

	public static void showToast(String msg, Context context) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	/** 判断网络是否连接 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null NetworkInfo means there is no active network, which counts as unavailable.
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * 用保存的账号密码在全局 http 上重新登录，恢复服务器会话（不提示用户）
	 */
	public static void reLogin(Context context, Activity activity) {
		// Missing credentials are sent as empty strings. The request is asynchronous and its
		// callbacks only log, so callers get no signal of success or failure.
		RequestParams rp = new RequestParams();
		rp.addBodyParameter("id", CacheUtils.getString(context, "username", ""));
		rp.addBodyParameter("pwd", CacheUtils.getString(context, "password", ""));
		Globals.http.send(HttpRequest.HttpMethod.POST, "http://192.168.10.66/client/login.html", rp,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> info) {
						Log.i("lkx", "重新登录=" + info.result);
					}

					@Override
					public void onFailure(HttpException e, String msg) {
						Log.i("lkx", "重新登录失败=" + msg);
					}
				});
	}

	public static void skipIntent(Context context, Class<?> cls) {
		context.startActivity(new Intent(context, cls));
	}

	/**
	 * 服务器内容转为显示文字：换行标签变为换行，去掉其余 HTML 标签，还原常用转义字符
	 */
	public static String intercept(String content) {
		// Line-break tags are turned into newlines before the general tag strip would erase them.
		// For example, "<p>a</p><br/>b" becomes "a\n\nb". content must not be null.
		String s = content.replaceAll("(?i)<br\\s*/?>|</p\\s*>", "\n");
		s = s.replaceAll("<[^>]*>", "");
		// &amp; is decoded last, so "&amp;lt;" becomes "&lt;" and not "<".
		s = s.replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">")
				.replace("&quot;", "\"").replace("&amp;", "&");
		return s.trim();
	}

	/** 是否全为数字 */
	public static boolean isNum(String s) {
		// Null and the empty string both return false because + needs at least one digit; only
		// ASCII 0-9 count.
		return s != null && s.matches("[0-9]+");
	}

	/** 隐藏软键盘 */
	public static void hideSoftInput(View v, Context context) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Uses the view's window token, so the view must belong to the window whose keyboard is
		// showing.
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}
}
