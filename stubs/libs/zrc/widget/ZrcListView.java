// Stand-in for ZrcListView (zrc.widget, not served), written from the app's calls. The library's
// list is its own AdapterView with its own OnItemClickListener, which the app implements next to
// AdapterView's, so this one is a column of the refresh header and a ListView, not a ListView.
// refresh() or a pull down at the list's top calls the refresh-start listener; while load-more is
// on (startLoadMore), reaching the footer at the list's end calls the load-more listener.
package zrc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ZrcListView extends LinearLayout {
	public interface OnStartListener {
		void onStart();
	}

	public interface OnItemClickListener {
		void onItemClick(ZrcListView parent, View view, int position, long id);
	}

	private final ListView list;
	private SimpleHeader header;
	private SimpleFooter footer;
	private OnStartListener refreshListener;
	private OnStartListener loadMoreListener;
	private boolean refreshing;
	private boolean loadMoreOn;
	private boolean loading;
	private int topInAnim;
	private int bottomInAnim;
	private int scrollState;
	private int lastFirst;
	private int lastLast;
	private float downY;
	private boolean downAtTop;

	private final Runnable hideHeader = new Runnable() {
		@Override
		public void run() {
			if (!refreshing && header != null) {
				header.setVisibility(GONE);
			}
		}
	};

	public ZrcListView(Context context) {
		this(context, null);
	}

	public ZrcListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		list = new ListView(context);
		addView(list, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		list.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int state) {
				scrollState = state;
			}

			@Override
			public void onScroll(AbsListView view, int first, int visible, int total) {
				int last = first + visible - 1;
				if (scrollState != SCROLL_STATE_IDLE && view.getChildCount() > 0) {
					// 滚动时新出现的行的动画
					if (first < lastFirst && topInAnim != 0) {
						view.getChildAt(0).startAnimation(
								AnimationUtils.loadAnimation(getContext(), topInAnim));
					}
					if (last > lastLast && bottomInAnim != 0) {
						view.getChildAt(view.getChildCount() - 1).startAnimation(
								AnimationUtils.loadAnimation(getContext(), bottomInAnim));
					}
				}
				lastFirst = first;
				lastLast = last;
				if (loadMoreOn && !loading && !refreshing && loadMoreListener != null
						&& total > list.getFooterViewsCount() && last >= total - 1) {
					loading = true;
					if (footer != null) {
						footer.show("加载中...", true);
					}
					loadMoreListener.onStart();
				}
			}
		});
	}

	public void setHeadable(SimpleHeader h) {
		if (header != null) {
			removeView(header);
		}
		header = h;
		h.setVisibility(refreshing ? VISIBLE : GONE);
		addView(h, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	public void setFootable(SimpleFooter f) {
		boolean shown = footer != null && list.removeFooterView(footer);
		footer = f;
		if (shown) {
			list.addFooterView(f, null, false);
		}
	}

	public void setItemAnimForTopIn(int animRes) {
		topInAnim = animRes;
	}

	public void setItemAnimForBottomIn(int animRes) {
		bottomInAnim = animRes;
	}

	public void setOnRefreshStartListener(OnStartListener l) {
		refreshListener = l;
	}

	public void setOnLoadMoreStartListener(OnStartListener l) {
		loadMoreListener = l;
	}

	/** Starts a refresh, unless one is running: shows the header and calls the listener. */
	public void refresh() {
		if (refreshing) {
			return;
		}
		refreshing = true;
		removeCallbacks(hideHeader);
		if (header != null) {
			header.show("正在刷新...", true);
			header.setVisibility(VISIBLE);
		}
		if (refreshListener != null) {
			refreshListener.onStart();
		}
	}

	public void setRefreshSuccess(String msg) {
		endRefresh(msg);
	}

	public void setRefreshFail(String msg) {
		endRefresh(msg);
	}

	private void endRefresh(String msg) {
		refreshing = false;
		if (header != null) {
			header.show(msg, false);
			postDelayed(hideHeader, 800);
		}
	}

	/** Turns load-more on: the footer shows at the list's end and reaching it loads more. */
	public void startLoadMore() {
		loadMoreOn = true;
		loading = false;
		if (footer != null) {
			footer.show("加载更多", false);
			if (list.getFooterViewsCount() == 0) {
				list.addFooterView(footer, null, false);
			}
		}
	}

	/** Turns load-more off (all loaded, or it failed): the footer goes. */
	public void stopLoadMore() {
		loadMoreOn = false;
		loading = false;
		if (footer != null) {
			list.removeFooterView(footer);
		}
	}

	/** Ends the running load-more; the next time the end is reached loads again. */
	public void setLoadMoreSuccess() {
		loading = false;
		if (footer != null) {
			footer.show("加载更多", false);
		}
	}

	public void setAdapter(ListAdapter adapter) {
		list.setAdapter(adapter);
	}

	public Object getItemAtPosition(int position) {
		return list.getItemAtPosition(position);
	}

	public void setOnItemClickListener(final OnItemClickListener l) {
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				l.onItemClick(ZrcListView.this, view, position, id);
			}
		});
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// 在列表顶部下拉超过 60dp 后松手即刷新
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downY = ev.getY();
			downAtTop = list.getChildCount() == 0
					|| (list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= 0);
		} else if (ev.getActionMasked() == MotionEvent.ACTION_UP && downAtTop
				&& ev.getY() - downY > 60 * getResources().getDisplayMetrics().density) {
			refresh();
		}
		return super.dispatchTouchEvent(ev);
	}
}
