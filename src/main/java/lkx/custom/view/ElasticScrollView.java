/*
 * Lets a vertical drag pull the content past the top or bottom edge by up to a quarter of the
 * view's height. Once the content is past an edge, each further step is halved. After release,
 * ScrollView's own over-scroll handling brings it back to the edge.
 */
package lkx.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 弹性 ScrollView：手指拖到顶或底后还能再拉出一段（最多高度的 1/4，越拉越沉），
 * 松手后由 ScrollView 自己回弹到边界。
 */
public class ElasticScrollView extends ScrollView {

	public ElasticScrollView(Context context) {
		super(context);
	}

	public ElasticScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY,
			int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY,
			boolean isTouchEvent) {
		// Flings, where isTouchEvent is false, keep the caller's limit. Example: on an 800 px tall
		// view the pull stops at 200 px, and a 40 px finger move beyond an edge shifts the content
		// only 20 px.
		if (isTouchEvent) {
			maxOverScrollY = getHeight() / 4;
			if (scrollY < 0 || scrollY > scrollRangeY) {
				deltaY /= 2;
			}
		}
		return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX,
				scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
	}
}
