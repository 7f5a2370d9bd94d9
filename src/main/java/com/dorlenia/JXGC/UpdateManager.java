/*
 * Asks the server for the current release, posting this app's versionName, and compares the
 * returned version number with that name as plain strings. Any difference, newer or older, opens a
 * dialog showing the server version and its summary and sends the user to the settings screen.
 * Equal strings, and network failures, only toast when isToast is true. The constructor's context
 * is used for the dialog and the toasts, so it must be an Activity that is still showing when the
 * reply arrives.
 */
package com.dorlenia.JXGC;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.JXGC.jsonEntity.Ben_GetVersion;
import com.dorlenia.util.JSONUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 检查软件更新
 * 与“我的设置-检测更新”同一个接口和同一个判断(服务器版本号与本机versionName不同即为有新版本),
 * 这里只告诉用户有没有新版本,下载安装在“我的设置”里进行。
 */
public class UpdateManager {

	private Context mContext;

	public UpdateManager(Context context) {
		this.mContext = context;
	}

	/**
	 * @param isToast 已是最新版本或请求失败时是否提示
	 */
	public void checkUpdate(final boolean isToast) {
		String url = "http://192.168.10.66/client/checkUpdateAndroid.html";
		RequestParams params = new RequestParams();
		// The local version is read once for the request and again in the callback for the
		// comparison.
		params.addBodyParameter("version", getVersion());
		Globals.http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				Ben_GetVersion version = JSONUtil.getObjectJson(arg0.result, Ben_GetVersion.class);
				// This is string inequality, not an ordering, so "1.2" against either "1.10" or
				// "1.2.0" counts as a new version.
				if (!getVersion().equals(version.getVersionNumber())) {
					new AlertDialog.Builder(mContext).setTitle("发现新版本 " + version.getVersionNumber())
							.setMessage(version.getDVAbstract() + "\n请到“我的设置-检测更新”下载")
							.setPositiveButton("知道了", null).show();
				} else if (isToast) {
					Toast.makeText(mContext, "已是最新版本", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onFailure(HttpException arg0, String arg1) {
				if (isToast) {
					Toast.makeText(mContext, "检测更新失败", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	/**
	 * 当前的版本号(versionName)
	 */
	private String getVersion() {
		try {
			return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// When the package lookup fails, this fallback text is both sent and compared, so the
			// dialog appears unless the server returns exactly the same text.
			return "未知版本";
		}
	}
}
