/*
 * Writes one string to a separate private preferences file synchronously through commit, ignoring
 * the result.
 */
package com.dorlenia.util;

import android.content.Context;

/**
 * 资料缓存（身份、公司名称、公司地址），独立文件，退出登录时不清空
 */
public class CacheUtilsSave {

	public static void putString(Context context, String key, String value) {
		context.getSharedPreferences("save_box", Context.MODE_PRIVATE).edit()
				.putString(key, value).commit();
	}
}
