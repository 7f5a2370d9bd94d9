// Stand-in for spl.android.utils.L (not served), written from the app's call: a log shorthand.
package spl.android.utils;

import android.util.Log;

public class L {
	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}
}
