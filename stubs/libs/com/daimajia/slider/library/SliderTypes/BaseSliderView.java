// Stand-in for the image slider's com.daimajia.slider.library.SliderTypes.BaseSliderView
// (AndroidImageSlider, not served), written from the app's calls: one slide with an image (from a
// URL, loaded on a background thread, or a drawable) and a description; a tap on it calls the
// OnSliderClickListener with the slide.
package com.daimajia.slider.library.SliderTypes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public abstract class BaseSliderView {
	public enum ScaleType {
		Fit
	}

	public interface OnSliderClickListener {
		void onSliderClick(BaseSliderView slider);
	}

	protected final Context mContext;
	private final Bundle bundle = new Bundle();
	private String url;
	private int res;
	private String description;
	private ScaleType scaleType = ScaleType.Fit;
	private OnSliderClickListener onSliderClickListener;

	protected BaseSliderView(Context context) {
		mContext = context;
	}

	public BaseSliderView description(String description) {
		this.description = description;
		return this;
	}

	protected String getDescription() {
		return description;
	}

	public BaseSliderView image(String url) {
		this.url = url;
		return this;
	}

	public BaseSliderView image(int res) {
		this.res = res;
		return this;
	}

	public BaseSliderView setScaleType(ScaleType type) {
		scaleType = type;
		return this;
	}

	public BaseSliderView setOnSliderClickListener(OnSliderClickListener l) {
		onSliderClickListener = l;
		return this;
	}

	/** Extra data the app keeps with the slide. */
	public Bundle getBundle() {
		return bundle;
	}

	/** The slide's view, made anew on each call. */
	public abstract View getView();

	/** Shows the image in target and makes the whole slide view tap to the listener. */
	protected void bindEventAndShow(View slide, final ImageView target) {
		slide.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onSliderClickListener != null) {
					onSliderClickListener.onSliderClick(BaseSliderView.this);
				}
			}
		});
		if (scaleType == ScaleType.Fit) {
			target.setScaleType(ImageView.ScaleType.FIT_XY);
		}
		if (res != 0) {
			target.setImageResource(res);
		}
		if (url == null) {
			return;
		}
		final String u = url;
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					InputStream in = new URL(u).openStream();
					final Bitmap b = BitmapFactory.decodeStream(in);
					in.close();
					if (b != null) {
						main.post(new Runnable() {
							@Override
							public void run() {
								target.setImageBitmap(b);
							}
						});
					}
				} catch (Exception e) {
					Log.w("BaseSliderView", "image not loaded: " + u, e);
				}
			}
		}).start();
	}
}
