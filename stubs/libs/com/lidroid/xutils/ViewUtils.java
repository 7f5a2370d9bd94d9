// Stand-in for xUtils 2's ViewUtils (com.lidroid.xutils): the app uses no view annotations, so
// there is nothing to inject.
package com.lidroid.xutils;

import android.app.Activity;

public class ViewUtils {

	public static void inject(Activity activity) {
	}
}
