/*
 * Shows a short toast, or one with a caller-chosen duration; showToast takes the message first and
 * the context second.
 */
package com.dorlenia.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast 简写
 */
public class T {

	public static void showToast(String msg, Context context) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	public static void show(Context context, CharSequence msg, int duration) {
		Toast.makeText(context, msg, duration).show();
	}
}
