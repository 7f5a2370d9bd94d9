// Stand-in for the PullToRefresh library's PullableListView (com.jingchen.pulltorefresh, not
// served; the app imports it from .pullableview): a ListView that tells PullToRefreshLayout
// whether it is scrolled to its top or its bottom.
package com.jingchen.pulltorefresh.pullableview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class PullableListView extends ListView {
	public PullableListView(Context context) {
		super(context);
	}

	public PullableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PullableListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/** True when the first row is fully shown (or there are no rows). */
	public boolean canPullDown() {
		return getChildCount() == 0
				|| (getFirstVisiblePosition() == 0 && getChildAt(0).getTop() >= getPaddingTop());
	}

	/** True when there are rows and the last one is fully shown. */
	public boolean canPullUp() {
		int n = getChildCount();
		return n > 0 && getLastVisiblePosition() == getCount() - 1
				&& getChildAt(n - 1).getBottom() <= getHeight() - getPaddingBottom();
	}
}
