/*
 * Extends ListView by taking over touch handling in dispatchTouchEvent: a downward drag from the
 * top grows a zero-height header, and an upward release at the end triggers the footer's load. The
 * flags refreshing, loading and pulling gate each phase. onRefresh or onLoadMore fires on entering
 * its state, and only stopRefresh or stopLoadMore leaves it again. Subclasses reuse touchSlop and
 * cancelGesture to claim gestures the same way.
 */
package com.dorlenia.controls;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载更多的 ListView。
 * 顶部有一个用 addHeaderView 加入的头（不可点，位置由 ListView 自己扣除），在列表顶端往下拉时
 * 跟着手指变高，超过 60dp 松手就进入刷新状态并调用 onRefresh，stopRefresh() 收起。
 * 底部的"加载更多"在 setPullLoadEnable(true) 时显示：点它，或在列表末尾往上拉，调用 onLoadMore，
 * stopLoadMore() 复原。
 */
public class XListView extends ListView {

	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}

	private static final String HINT_PULL = "下拉刷新", HINT_RELEASE = "松开刷新数据",
			HINT_REFRESHING = "正在刷新...", MORE = "加载更多", LOADING = "正在加载...";

	/**
	 * Protected so subclasses judge their own drags against the same threshold.
	 */
	protected final int touchSlop;
	/**
	 * Release threshold and the height held while refreshing, 60dp, for example 90px at density
	 * 1.5.
	 */
	private final int refreshHeight;
	private final LinearLayout headerBox;
	private final TextView headerHint, headerTime, footer;
	private IXListViewListener listener;
	private boolean refreshEnable = true, loadEnable, refreshing, loading, pulling;
	/**
	 * downY is fixed at touch-down and measures the whole drag. lastY advances on every move, so
	 * the header grows by each event's delta.
	 */
	private float downY, lastY;

	public XListView(Context context) {
		this(context, null);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		float density = getResources().getDisplayMetrics().density;
		refreshHeight = (int) (60 * density);

		headerBox = new LinearLayout(context);
		headerBox.setOrientation(LinearLayout.VERTICAL);
		headerBox.setGravity(Gravity.CENTER);
		headerHint = text(context, HINT_PULL);
		headerTime = text(context, "");
		headerTime.setVisibility(View.GONE);
		headerBox.addView(headerHint);
		headerBox.addView(headerTime);
		LinearLayout header = new LinearLayout(context);
		// Only headerBox's LayoutParams height changes; it starts at 0, which keeps the header
		// invisible until a pull.
		header.addView(headerBox, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
		addHeaderView(header, null, false);

		footer = text(context, MORE);
		int pad = (int) (12 * density);
		footer.setPadding(0, pad, 0, pad);
		footer.setVisibility(View.GONE);
		footer.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startLoadMore();
			}
		});
		// When the footer text is GONE the wrapper collapses, but it stays in the list, so
		// getFooterViewsCount still counts it.
		LinearLayout footerBox = new LinearLayout(context);
		footerBox.addView(footer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		addFooterView(footerBox, null, false);
	}

	private static TextView text(Context context, String text) {
		TextView view = new TextView(context);
		view.setGravity(Gravity.CENTER);
		view.setTextColor(Color.GRAY);
		view.setText(text);
		return view;
	}

	public void setXListViewListener(IXListViewListener listener) {
		this.listener = listener;
	}

	public void setPullRefreshEnable(boolean enable) {
		refreshEnable = enable;
		// Disabling also collapses a header that is being shown or refreshing, without notifying
		// the listener.
		if (!enable) {
			stopRefresh();
		}
	}

	public void setPullLoadEnable(boolean enable) {
		loadEnable = enable;
		// Only visibility changes here. startLoadMore checks loadEnable itself, so with loading
		// disabled neither a tap nor a pull starts a load.
		footer.setVisibility(enable ? View.VISIBLE : View.GONE);
		if (!enable) {
			stopLoadMore();
		}
	}

	public void stopRefresh() {
		// Calling this while no refresh runs just collapses the header again.
		refreshing = false;
		setHeaderHeight(0);
		headerHint.setText(HINT_PULL);
	}

	public void stopLoadMore() {
		loading = false;
		footer.setText(MORE);
	}

	public void setRefreshTime(String time) {
		headerTime.setText("最近更新:" + time);
		headerTime.setVisibility(View.VISIBLE);
	}

	private void startRefresh() {
		refreshing = true;
		// The header is fixed at refreshHeight and the hint is set before the listener runs, so a
		// listener that calls stopRefresh right away still ends collapsed.
		setHeaderHeight(refreshHeight);
		headerHint.setText(HINT_REFRESHING);
		if (listener != null) {
			listener.onRefresh();
		}
	}

	private void startLoadMore() {
		// A second tap or pull during a load is ignored until stopLoadMore clears the flag.
		if (!loadEnable || loading) {
			return;
		}
		loading = true;
		footer.setText(LOADING);
		if (listener != null) {
			listener.onLoadMore();
		}
	}

	private int headerHeight() {
		return headerBox.getLayoutParams().height;
	}

	private void setHeaderHeight(int height) {
		ViewGroup.LayoutParams params = headerBox.getLayoutParams();
		// Clamped at 0, so dragging back up past the start cannot produce a negative layout
		// height.
		params.height = Math.max(0, height);
		headerBox.setLayoutParams(params);
	}

	/** 把一个手势里已经交给 ListView 的部分取消掉（改由本类或子类自己处理后续移动时用） */
	protected void cancelGesture(MotionEvent ev) {
		// A copy is sent so the original event continues through this class's own handling. The
		// ListView sees CANCEL and abandons any press or scroll it had begun. The copy is recycled
		// because obtain takes it from a pool.
		MotionEvent cancel = MotionEvent.obtain(ev);
		cancel.setAction(MotionEvent.ACTION_CANCEL);
		super.dispatchTouchEvent(cancel);
		cancel.recycle();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downY = lastY = ev.getY();
			pulling = false;
			break;
		case MotionEvent.ACTION_MOVE:
			float y = ev.getY();
			// The first position, here the header wrapper, must be visible with its top not
			// scrolled above the list's edge. An empty list also counts as at the top.
			boolean atTop = getFirstVisiblePosition() == 0
					&& (getChildCount() == 0 || getChildAt(0).getTop() >= 0);
			// A pull starts at most once per gesture, only after moving down more than touchSlop
			// from the touch-down point, and never while a refresh is running.
			if (!pulling && refreshEnable && !refreshing && y - downY > touchSlop && atTop) {
				pulling = true;
				cancelGesture(ev);
			}
			if (pulling) {
				// 手指移动的一半算作头的高度变化，拉起来有阻力
				setHeaderHeight(headerHeight() + (int) ((y - lastY) / 2));
				headerHint.setText(headerHeight() >= refreshHeight ? HINT_RELEASE : HINT_PULL);
				lastY = y;
				// Returning without calling super keeps the list from scrolling while the header
				// is being pulled.
				return true;
			}
			lastY = y;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (pulling) {
				pulling = false;
				// A CANCEL, or a release below refreshHeight, collapses the header instead of
				// refreshing.
				if (ev.getActionMasked() == MotionEvent.ACTION_UP && headerHeight() >= refreshHeight) {
					startRefresh();
				} else {
					stopRefresh();
				}
				return true;
			}
			// An ordinary release reaches the ListView first so clicks and flings complete, and
			// only then is load-more checked.
			boolean handled = super.dispatchTouchEvent(ev);
			// Needs an upward drag longer than touchSlop and the last data row in view. Example:
			// 10 data rows with one header and one footer give getCount 12, so the threshold is
			// 12-1-1=10, the last data row's position.
			if (ev.getActionMasked() == MotionEvent.ACTION_UP && downY - ev.getY() > touchSlop
					&& getLastVisiblePosition() >= getCount() - 1 - getFooterViewsCount()) {
				startLoadMore();
			}
			return handled;
		}
		// Touch-down and ordinary moves fall through, so normal scrolling and item clicks keep
		// working.
		return super.dispatchTouchEvent(ev);
	}
}
