/*
 * Reads and writes strings in one private SharedPreferences file. putString uses commit, so the
 * write completes on the calling thread before it returns, and its boolean result is ignored.
 */
package com.dorlenia.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 登录信息缓存。文件名 "login_box" 与退出登录时清空的文件相同。
 */
public class CacheUtils {

	private static final String NAME = "login_box";

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}

	public static String getString(Context context, String key, String defValue) {
		return prefs(context).getString(key, defValue);
	}

	public static void putString(Context context, String key, String value) {
		prefs(context).edit().putString(key, value).commit();
	}
}
