/*
 * Gives a RelativeLayout the same ripple and click gate as WaterButton, with the ripple drawn over
 * its children.
 */
package lkx.custom.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * 带水波纹的 RelativeLayout，点击规则同 WaterButton：回调答应了才分发点击，处理完 doneClick()。
 */
public class WaterRelativeLayout extends RelativeLayout {
	private final WaterRipple ripple = new WaterRipple();
	private WhenClickCallback callback;

	public WaterRelativeLayout(Context context) {
		super(context);
	}

	public WaterRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void registerCallback(WhenClickCallback callback) {
		this.callback = callback;
	}

	public void setWaterColor(int color) {
		ripple.setColor(color);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Unlike WaterButton, a press only ripples when the layout is clickable, so a plain
		// container stays unmarked.
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN && isClickable()) {
			ripple.start(this, event.getX(), event.getY());
		}
		return super.onTouchEvent(event);
	}

	@Override
	public boolean performClick() {
		// A refused click returns without a ripple or doneClick; an accepted one always reaches
		// doneClick through finally.
		if (callback != null && !callback.performClick(getId())) {
			return false;
		}
		ripple.startIfIdle(this);
		try {
			return super.performClick();
		} finally {
			if (callback != null) {
				callback.doneClick();
			}
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		// Drawn in dispatchDraw, after the children so the circle covers them; a ViewGroup that
		// does not draw itself skips onDraw.
		super.dispatchDraw(canvas);
		ripple.draw(this, canvas);
	}
}
