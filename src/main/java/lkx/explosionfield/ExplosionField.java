/*
 * Animates a view to scale 0 and alpha 0 over 150 ms, then marks it INVISIBLE so it keeps its
 * layout space.
 */
package lkx.explosionfield;

import android.app.Activity;
import android.view.View;

/**
 * 让点中的视图"炸掉"：缩小并淡出，结束后设为 INVISIBLE（原位置留空）。
 */
public class ExplosionField {
	private static final long DURATION = 150;

	private ExplosionField() {
	}

	public static ExplosionField attach2Window(Activity activity) {
		return new ExplosionField();
	}

	public void explode(final View view) {
		view.animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(DURATION)
				.withEndAction(new Runnable() {
					@Override
					public void run() {
						// Scale and alpha stay at 0, so showing the view again needs them reset as
						// well as its visibility.
						view.setVisibility(View.INVISIBLE);
					}
				}).start();
	}
}
