// Stand-in for the image slider's com.daimajia.slider.library.SliderTypes.TextSliderView
// (AndroidImageSlider, not served): the image filling the slide, the description on a dark band
// at its bottom. The band gets the app's id "description_layout" when the app has one.
package com.daimajia.slider.library.SliderTypes;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class TextSliderView extends BaseSliderView {
	public TextSliderView(Context context) {
		super(context);
	}

	@Override
	public View getView() {
		FrameLayout slide = new FrameLayout(mContext);
		ImageView image = new ImageView(mContext);
		slide.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		TextView text = new TextView(mContext);
		text.setText(getDescription());
		text.setTextColor(0xFFFFFFFF);
		text.setBackgroundColor(0x77000000);
		int pad = (int) (8 * mContext.getResources().getDisplayMetrics().density);
		text.setPadding(pad, pad / 2, pad, pad / 2);
		int id = mContext.getResources().getIdentifier("description_layout", "id",
				mContext.getPackageName());
		if (id != 0) {
			text.setId(id);
		}
		slide.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		bindEventAndShow(slide, image);
		return slide;
	}
}
