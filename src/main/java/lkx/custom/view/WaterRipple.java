/*
 * Holds one ripple's centre and radius and draws it as a filled circle. Each draw grows the radius
 * by an eighth of the view's diagonal, at least 1 px, and schedules the next frame 16 ms later,
 * until the radius passes the diagonal. The owning view calls start on press and draw from its
 * draw pass.
 */
package lkx.custom.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * 水波纹：从按下的点画一个逐帧扩大的圆，约 8 帧盖满整个控件后消失。
 * 只负责画，点击的分发由控件自己做，不等动画。
 */
class WaterRipple {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private float centerX, centerY;
	private float radius = -1;// 小于 0 表示没有波纹

	WaterRipple() {
		paint.setColor(Color.argb(88, 73, 57, 220));
	}

	void setColor(int color) {
		paint.setColor(color);
	}

	void start(View view, float x, float y) {
		centerX = x;
		centerY = y;
		radius = 0;
		// The redraw is what starts the frame loop in draw.
		view.invalidate();
	}

	/** 还没有波纹时（例如代码直接调用 performClick）从中心开始 */
	void startIfIdle(View view) {
		if (radius < 0) {
			start(view, view.getWidth() / 2f, view.getHeight() / 2f);
		}
	}

	void draw(View view, Canvas canvas) {
		if (radius < 0) {
			return;
		}
		// Example: a 300 x 400 view has a 500 px diagonal and grows by 62.5 px per frame. It draws
		// at radii 0 through 500, nine frames, then clears.
		float max = (float) Math.hypot(view.getWidth(), view.getHeight());
		if (radius > max) {
			radius = -1;
			return;
		}
		canvas.drawCircle(centerX, centerY, radius, paint);
		// The 1 px floor makes a zero-sized view still end after one step instead of redrawing
		// forever.
		radius += Math.max(max / 8, 1);
		view.postInvalidateDelayed(16);
	}
}
