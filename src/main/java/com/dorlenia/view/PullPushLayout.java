/*
 * Reports every scroll change of this ScrollView to a listener, measured against the height of the
 * first child of its content, or the content itself when that has no children. The direction of
 * the change picks onSlideUp or onSlideDwon, and onSlide follows with an alpha derived from how
 * much of that header has scrolled away.
 */
package com.dorlenia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * 详情页的滚动容器：内容的第一个子视图是顶部的图片头。往上滑头被推走，往下滑头被拉回；
 * 每次滚动把头的原高度和还露出的高度报告给监听者，并按推走的比例给出 0~255 的透明度
 * （头完全露出时 0，完全推走时 255），供标题栏渐变用。
 */
public class PullPushLayout extends ScrollView {

	public interface OnTouchEventMoveListenre {
		void onSlideUp(int mOriginalHeaderHeight, int mHeaderHeight);

		void onSlideDwon(int mOriginalHeaderHeight, int mHeaderHeight);

		void onSlide(int alpha);
	}

	private OnTouchEventMoveListenre listener;

	public PullPushLayout(Context context) {
		super(context);
	}

	public PullPushLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnTouchEventMoveListenre(OnTouchEventMoveListenre listener) {
		this.listener = listener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (listener == null || getChildCount() == 0) {
			return;
		}
		View header = getChildAt(0);
		if (header instanceof ViewGroup && ((ViewGroup) header).getChildCount() > 0) {
			header = ((ViewGroup) header).getChildAt(0);
		}
		int original = header.getHeight();
		// Example: a 300px header at scroll 120 still shows 180px, and the value never drops below
		// 0.
		int shown = Math.max(0, original - t);
		// When old and new positions are equal, neither direction callback fires; only onSlide
		// does.
		if (t > oldt) {
			listener.onSlideUp(original, shown);
		} else if (t < oldt) {
			listener.onSlideDwon(original, shown);
		}
		// Example: a 300px header at scroll 120 gives 120*255/300 = 102. Scrolling 300 or more
		// gives 255, and a header not yet laid out, with height 0, also gives 255.
		listener.onSlide(original <= 0 ? 255 : Math.min(255, Math.max(0, t) * 255 / original));
	}
}
