/*
 * Shows one image URL at a time through BitmapUtils and keeps a row of dots in step, with index as
 * the shared current position. setImageResources supplies the URLs: it rebuilds the dots, shows
 * the first image and, in auto mode, posts the next Runnable, which reposts itself every three
 * seconds. Swipes from dispatchTouchEvent and the timer both go through show, which wraps the
 * index. Attach and detach restart and stop the timer.
 */
package com.dorlenia.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;

/**
 * 图片轮播：一张铺满的网络图片，底部一排圆点标出当前是第几张。左右划动换图，
 * 点图片回调 onImageClick(下标, 图片视图)。stype 为 1 时每 3 秒自动换下一张。
 */
public class ImageCycleView extends FrameLayout {

	public interface ImageCycleViewListener {
		void onImageClick(int position, View imageView);
	}

	private static final long CYCLE_MS = 3000;
	private final ImageView image;
	private final LinearLayout dots;
	private final BitmapUtils bitmapUtils;
	private final int touchSlop;
	/**
	 * Never null after setImageResources, which substitutes an empty list. The caller's list is
	 * kept by reference.
	 */
	private ArrayList<String> urls = new ArrayList<String>();
	private ImageCycleViewListener listener;
	private int index;
	private boolean autoCycle;
	private float downX;
	private final Runnable next = new Runnable() {
		@Override
		public void run() {
			// Advances one image, then reposts itself, so a single post keeps cycling until
			// removeCallbacks is called.
			show(index + 1);
			postDelayed(this, CYCLE_MS);
		}
	};

	public ImageCycleView(Context context) {
		this(context, null);
	}

	public ImageCycleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		bitmapUtils = new BitmapUtils(context);
		image = new ImageView(context);
		image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		image.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// No click is reported while there are no images.
				if (listener != null && !urls.isEmpty()) {
					listener.onImageClick(index, v);
				}
			}
		});
		addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		dots = new LinearLayout(context);
		int pad = (int) (8 * getResources().getDisplayMetrics().density);
		dots.setPadding(pad, pad, pad, pad);
		addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
	}

	public void setImageResources(ArrayList<String> imageUrls, ImageCycleViewListener listener, int stype) {
		this.urls = imageUrls == null ? new ArrayList<String>() : imageUrls;
		this.listener = listener;
		dots.removeAllViews();
		// Dots are 8dp square with 4dp margins on each side, for example 12px dots 12px apart at
		// density 1.5.
		int size = (int) (8 * getResources().getDisplayMetrics().density);
		for (int i = 0; i < urls.size(); i++) {
			View dot = new View(getContext());
			// Each dot gets its own GradientDrawable so show can recolour it individually.
			GradientDrawable round = new GradientDrawable();
			round.setShape(GradientDrawable.OVAL);
			dot.setBackground(round);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
			params.leftMargin = params.rightMargin = size / 2;
			dots.addView(dot, params);
		}
		// With an empty list, show does nothing and no dots exist.
		show(0);
		// Auto-cycling needs stype 1 and at least two images.
		autoCycle = stype == 1 && urls.size() > 1;
		// The timer from an earlier call is removed first, so repeated calls never run two cycles
		// at once.
		removeCallbacks(next);
		if (autoCycle) {
			postDelayed(next, CYCLE_MS);
		}
	}

	private void show(int position) {
		if (urls.isEmpty()) {
			return;
		}
		// Wraps in both directions: with 3 images, 3 becomes 0 and -1 becomes (-1 % 3 + 3) % 3 =
		// 2.
		index = (position % urls.size() + urls.size()) % urls.size();
		bitmapUtils.display(image, urls.get(index));
		for (int i = 0; i < dots.getChildCount(); i++) {
			((GradientDrawable) dots.getChildAt(i).getBackground())
					.setColor(i == index ? Color.WHITE : Color.GRAY);
		}
	}

	/** 横向划过一个 touchSlop 就换图，这一下不再算点击 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downX = ev.getX();
		} else if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(ev.getX() - downX) > touchSlop) {
			// Children get a CANCEL copy instead of the UP, so the image's click listener does not
			// fire.
			MotionEvent cancel = MotionEvent.obtain(ev);
			cancel.setAction(MotionEvent.ACTION_CANCEL);
			super.dispatchTouchEvent(cancel);
			cancel.recycle();
			// A finger moving left shows the next image; moving right shows the previous one.
			show(ev.getX() < downX ? index + 1 : index - 1);
			if (autoCycle) {
				// The timer restarts, so the next automatic change comes a full cycle after the
				// swipe.
				removeCallbacks(next);
				postDelayed(next, CYCLE_MS);
			}
			return true;
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Resumes cycling when re-attached, because detaching removed the callback.
		if (autoCycle) {
			removeCallbacks(next);
			postDelayed(next, CYCLE_MS);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		removeCallbacks(next);
		super.onDetachedFromWindow();
	}
}
