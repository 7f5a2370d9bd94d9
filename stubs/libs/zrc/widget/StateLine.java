// Part of the stand-in for ZrcListView (zrc.widget, not served): the row shared by SimpleHeader
// and SimpleFooter, a circle that pulses while busy and a line of text.
package zrc.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

class StateLine extends LinearLayout {
	protected final TextView text;
	private final View circle;
	private final GradientDrawable circleShape = new GradientDrawable();

	StateLine(Context context) {
		super(context);
		setGravity(Gravity.CENTER);
		int pad = (int) (12 * getResources().getDisplayMetrics().density);
		setPadding(pad, pad, pad, pad);
		circleShape.setShape(GradientDrawable.OVAL);
		circleShape.setColor(0xFF888888);
		circle = new View(context);
		circle.setBackgroundDrawable(circleShape);
		LayoutParams lp = new LayoutParams(pad, pad);
		lp.rightMargin = pad / 2;
		addView(circle, lp);
		text = new TextView(context);
		addView(text);
	}

	public void setCircleColor(int color) {
		circleShape.setColor(color);
	}

	void show(String s, boolean busy) {
		text.setText(s);
		circle.clearAnimation();
		circle.setVisibility(busy ? VISIBLE : GONE);
		if (busy) {
			Animation pulse = new AlphaAnimation(1, 0.2f);
			pulse.setDuration(500);
			pulse.setRepeatMode(Animation.REVERSE);
			pulse.setRepeatCount(Animation.INFINITE);
			circle.startAnimation(pulse);
		}
	}
}
