/*
 * Shows a short toast anchored at the bottom centre, raised 100 pixels above the bottom edge.
 */
package com.dorlenia.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class CommonUtil {

	/** 屏幕底部显示的提示 */
	public static void showToastBottom(Context context, String msg) {
		Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 100);
		toast.show();
	}
}
