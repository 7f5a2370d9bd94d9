// Stand-in for xUtils 2's DefaultBitmapLoadCallBack (com.lidroid.xutils): what BitmapUtils.display
// does with a loaded or failed image; the app's subclasses override onLoadCompleted and onLoading.
package com.lidroid.xutils.bitmap.callback;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;

public class DefaultBitmapLoadCallBack<T extends ImageView> {

	/** Called on the main thread once, with the whole length, before onLoadCompleted. */
	public void onLoading(T container, String uri, BitmapDisplayConfig config, long total, long current) {
	}

	public void onLoadCompleted(T container, String uri, Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from) {
		container.setImageBitmap(bitmap);
	}

	/** failedDrawable is the configured failed image, or null when none is configured. */
	public void onLoadFailed(T container, String uri, Drawable failedDrawable) {
		container.setImageDrawable(failedDrawable);
	}
}
