// Stand-in for xUtils 2's BitmapUtils (com.lidroid.xutils): loads an image from its URL (or a local path) off the
// main thread and shows it, with the configured loading and failed images meanwhile or instead.
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.bitmap.callback.DefaultBitmapLoadCallBack;

import java.util.Map;
import java.util.WeakHashMap;

import org.apache.http.client.methods.HttpGet;

public class BitmapUtils {

	/** One client (and proxy setting) for every image. */
	private static HttpUtils loader;
	/** The URL each view waits for, so that a recycled list row shows only its latest image. */
	private static final Map<ImageView, String> wanted = new WeakHashMap<ImageView, String>();

	private final BitmapDisplayConfig config = new BitmapDisplayConfig();
	private int loadingImage;
	private int failedImage;

	public BitmapUtils(Context context) {
	}

	public void configDefaultLoadingImage(int resId) {
		loadingImage = resId;
	}

	public void configDefaultLoadFailedImage(int resId) {
		failedImage = resId;
	}

	public void display(ImageView container, String uri) {
		display(container, uri, new DefaultBitmapLoadCallBack<ImageView>());
	}

	/** Call on the main thread; the callback runs there too. */
	public void display(final ImageView container, final String uri, final DefaultBitmapLoadCallBack<ImageView> callBack) {
		if (loadingImage != 0) {
			container.setImageResource(loadingImage);
		} else {
			container.setImageDrawable(null);
		}
		wanted.put(container, uri);
		if (uri == null || uri.length() == 0) {
			fail(container, uri, callBack);
			return;
		}
		final HttpUtils http = loader();
		HttpUtils.EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				byte[] bytes = null;
				Bitmap bitmap = null;
				try {
					if (uri.startsWith("/") || uri.startsWith("file://")) {// 本地图片
						bitmap = BitmapFactory.decodeFile(uri.startsWith("file://") ? uri.substring(7) : uri);
					} else {
						bytes = http.execute(new HttpGet(uri));
						bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
					}
				} catch (Exception e) {
					Log.i("xutils", "image " + uri + ": " + e);
				}
				final long length = bytes == null ? 0 : bytes.length;
				final Bitmap result = bitmap;
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						if (!uri.equals(wanted.get(container))) {
							return;// the view has been given another image since
						}
						wanted.remove(container);
						if (result == null) {
							fail(container, uri, callBack);
						} else {
							callBack.onLoading(container, uri, config, length, length);
							callBack.onLoadCompleted(container, uri, result, config, BitmapLoadFrom.URI);
						}
					}
				});
			}
		});
	}

	private void fail(ImageView container, String uri, DefaultBitmapLoadCallBack<ImageView> callBack) {
		callBack.onLoadFailed(container, uri,
				failedImage == 0 ? null : container.getContext().getResources().getDrawable(failedImage));
	}

	private static synchronized HttpUtils loader() {
		if (loader == null) {
			loader = new HttpUtils();
		}
		return loader;
	}
}
