/*
 * A Button that draws a WaterRipple over its text and routes each click through an optional
 * WhenClickCallback. performClick(getId()) can veto the click, and doneClick follows a handled
 * click. The ripple starts at the touch point on press, or at the centre when a click arrives with
 * no ripple running.
 */
package lkx.custom.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

/**
 * 带水波纹的按钮。按下时从触点起波纹；点击时先问回调 performClick(getId())，
 * 回调答应了才分发给 OnClickListener，处理完再 doneClick()，
 * 这样注册同一个回调的几个按钮同一时刻只有一个在响应。
 */
public class WaterButton extends Button {
	private final WaterRipple ripple = new WaterRipple();
	private WhenClickCallback callback;

	public WaterButton(Context context) {
		super(context);
	}

	public WaterButton(Context context, AttributeSet attrs) {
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
		// Every press restarts the ripple, whether or not the click is later allowed.
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			ripple.start(this, event.getX(), event.getY());
		}
		return super.onTouchEvent(event);
	}

	@Override
	public boolean performClick() {
		// A refusal returns before the ripple and before doneClick, so doneClick pairs only with
		// an accepted performClick.
		if (callback != null && !callback.performClick(getId())) {
			return false;
		}
		ripple.startIfIdle(this);
		try {
			return super.performClick();
		} finally {
			// finally keeps doneClick running even if the OnClickListener throws, so the callback
			// is not left holding the click.
			if (callback != null) {
				callback.doneClick();
			}
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Drawn after the text so the circle lies on top.
		ripple.draw(this, canvas);
	}
}
