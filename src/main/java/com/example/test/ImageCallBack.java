/*
 * Callback that receives an ImageView together with the BitmapDrawable loaded for it.
 */
package com.example.test;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

public interface ImageCallBack {
	public void imageLoad(ImageView imageView,BitmapDrawable imageDrawable);
}
