/*
 * Adds a per-row swipe menu to XListView by wrapping the caller's adapter in MenuAdapter, which
 * places each row inside a MenuRow holding the content plus a menu from SwipeMenuCreator.
 * dispatchTouchEvent tracks the touched row and the one left open. Horizontal drags shift the
 * row's offset, release snaps it open or shut, and other events go on to XListView so
 * pull-to-refresh still works. Menu button clicks come back through onMenuItemClick, which decides
 * whether the row closes.
 */
package com.zenberel.pullandsidesliplistview.lib;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import com.dorlenia.controls.XListView;

import java.util.List;

/**
 * 可下拉刷新/加载更多（继承 XListView，监听接口 IXListViewListener 也沿用它的），
 * 每一行向左滑出由 SwipeMenuCreator 建的菜单。点菜单项回调
 * onMenuItemClick(数据下标, 菜单, 菜单项顺序号)；回调返回 false 时菜单收回。
 * 同一时刻只开一行：有开着的行时，按在别处先把它收回，这一下不做别的。
 */
public class SwipeMenuListView extends XListView {

	public interface OnMenuItemClickListener {
		boolean onMenuItemClick(int position, SwipeMenu menu, int index);
	}

	private SwipeMenuCreator menuCreator;
	private OnMenuItemClickListener menuItemClickListener;
	/**
	 * openRow is the row whose menu stays open after release, or null. touchRow is the row under
	 * the current gesture, or null over headers, footers and empty space.
	 */
	private MenuRow touchRow, openRow;
	/**
	 * blocked swallows the rest of a gesture that began by closing an open row. vertical marks a
	 * gesture that moved vertically first, which can then never become a swipe.
	 */
	private boolean swiping, vertical, blocked;
	private float downX, downY;
	/**
	 * The touched row's offset at touch-down, so a drag on an open row continues from where its
	 * menu already is.
	 */
	private int startOffset;

	public SwipeMenuListView(Context context) {
		super(context);
	}

	public SwipeMenuListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setMenuCreator(SwipeMenuCreator menuCreator) {
		this.menuCreator = menuCreator;
	}

	public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
		this.menuItemClickListener = listener;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// Rows from the previous adapter are dropped, so none can stay recorded as open.
		openRow = null;
		// A null adapter is passed on unwrapped.
		super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		int action = ev.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			swiping = vertical = blocked = false;
			downX = ev.getX();
			downY = ev.getY();
			// pointToPosition gives an adapter position, and subtracting the first visible
			// position turns it into a child index. An invalid position gives a null child, and a
			// header or footer gives a non-MenuRow, so touchRow is null in both cases.
			View child = getChildAt(pointToPosition((int) downX, (int) downY) - getFirstVisiblePosition());
			touchRow = child instanceof MenuRow ? (MenuRow) child : null;
			// A touch on another row, or on the open row's content instead of its visible menu,
			// closes it. Example: a 1080px row open by 300px shows its menu from x=780, so a touch
			// at x=500 closes it and a touch at x=900 reaches the buttons.
			if (openRow != null && (touchRow != openRow || downX < openRow.getWidth() - openRow.offset)) {
				openRow.setOffset(0);
				openRow = null;
				blocked = true;
				// The whole gesture is consumed, so XListView never sees it.
				return true;
			}
			startOffset = touchRow == null ? 0 : touchRow.offset;
		} else if (blocked) {
			return true;
		} else if (action == MotionEvent.ACTION_MOVE && touchRow != null && !vertical) {
			float dx = ev.getX() - downX;
			if (!swiping) {
				// The first axis to pass touchSlop decides. Vertical is tested first, so it wins
				// when both pass on the same event.
				if (Math.abs(ev.getY() - downY) > touchSlop) {
					vertical = true;
				} else if (Math.abs(dx) > touchSlop && touchRow.menuWidth() > 0) {
					swiping = true;
					// The ListView gets a CANCEL and drops the press or scroll it had started.
					cancelGesture(ev);
				}
			}
			if (swiping) {
				// The offset grows as the finger moves left: startOffset 0 and dx -120 give 120,
				// which setOffset then clamps to the menu width.
				touchRow.setOffset((int) (startOffset - dx));
				return true;
			}
		} else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && swiping) {
			swiping = false;
			// Snaps at half the menu: with a 300px menu, 151 opens fully and 150 closes.
			boolean open = touchRow.offset > touchRow.menuWidth() / 2;
			touchRow.setOffset(open ? touchRow.menuWidth() : 0);
			openRow = open ? touchRow : null;
			return true;
		}
		return super.dispatchTouchEvent(ev);
	}

	private void onMenuItemClick(MenuRow row, int index) {
		// Without a listener, or when it returns false, the row closes.
		boolean keepOpen = menuItemClickListener != null
				&& menuItemClickListener.onMenuItemClick(row.position, row.menu, index);
		if (!keepOpen) {
			row.setOffset(0);
			// openRow is cleared only when it is this row.
			if (openRow == row) {
				openRow = null;
			}
		}
	}

	/** 一行：内容铺满整行，菜单排在内容右边的行外，左滑时两者一起平移 offset */
	private class MenuRow extends ViewGroup {
		final SwipeMenu menu;
		final LinearLayout menuView;
		View content;
		/**
		 * offset runs from 0 (closed) to the menu's measured width (fully open). position is the
		 * wrapped adapter's index, which menu clicks report.
		 */
		int position, offset;

		MenuRow(SwipeMenu menu) {
			super(SwipeMenuListView.this.getContext());
			this.menu = menu;
			menuView = new LinearLayout(getContext());
			List<SwipeMenuItem> items = menu.getMenuItems();
			for (int i = 0; i < items.size(); i++) {
				final int index = i;
				SwipeMenuItem item = items.get(i);
				TextView button = new TextView(getContext());
				button.setGravity(Gravity.CENTER);
				button.setText(item.getTitle());
				button.setTextSize(item.getTitleSize());
				button.setTextColor(item.getTitleColor());
				button.setBackground(item.getBackground());
				button.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						onMenuItemClick(MenuRow.this, index);
					}
				});
				// Each button gets its item's pixel width, so the menu's measured width is the sum
				// of the item widths.
				menuView.addView(button, new LinearLayout.LayoutParams(item.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
			}
			addView(menuView);
		}

		void setContent(View view) {
			// A reused content view stays in place. A different one replaces the old view and is
			// always inserted at index 0, before menuView.
			if (view != content) {
				if (content != null) {
					removeView(content);
				}
				content = view;
				addView(view, 0);
			}
		}

		int menuWidth() {
			// Valid only after a measure pass. Until then it is 0, which blocks swiping and clamps
			// setOffset to 0.
			return menuView.getMeasuredWidth();
		}

		void setOffset(int value) {
			// Content and menu move together by translation, so changing the offset triggers no
			// relayout.
			offset = Math.max(0, Math.min(value, menuWidth()));
			content.setTranslationX(-offset);
			menuView.setTranslationX(-offset);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			// The row takes the full offered width and the content's height. The menu is measured
			// with unconstrained width but forced to that same height.
			int width = MeasureSpec.getSize(widthMeasureSpec);
			LayoutParams params = content.getLayoutParams();
			content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
					getChildMeasureSpec(heightMeasureSpec, 0, params == null ? LayoutParams.WRAP_CONTENT : params.height));
			int height = content.getMeasuredHeight();
			menuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
					MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
			setMeasuredDimension(width, height);
		}

		@Override
		protected void onLayout(boolean changed, int l, int t, int r, int b) {
			int width = r - l, height = b - t;
			content.layout(0, 0, width, height);
			// The menu lies just past the right edge, outside the row, and comes into view only
			// through the negative translation.
			menuView.layout(width, 0, width + menuView.getMeasuredWidth(), height);
		}
	}

	/** 把调用者的 Adapter 的每一行包进 MenuRow，其余一律转给它 */
	private class MenuAdapter implements WrapperListAdapter {
		private final ListAdapter adapter;

		MenuAdapter(ListAdapter adapter) {
			this.adapter = adapter;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Every view this adapter hands out is a MenuRow, so a recycled convertView can be
			// cast.
			MenuRow row = (MenuRow) convertView;
			if (row == null) {
				SwipeMenu menu = new SwipeMenu(getContext());
				if (menuCreator != null) {
					// Each new row builds its own menu through the creator. Recycled rows keep the
					// menu they were built with, whatever item they show next.
					menuCreator.create(menu);
				}
				row = new MenuRow(menu);
			} else {
				// A recycled row is about to show another item, so it stops being the open row.
				if (row == openRow) {
					openRow = null;
				}
			}
			// The wrapped adapter gets the previous content as its convertView, so it can recycle
			// views as usual.
			row.setContent(adapter.getView(position, row.content, parent));
			if (row.offset != 0) {
				row.setOffset(0);
			}
			row.position = position;
			return row;
		}

		@Override
		public ListAdapter getWrappedAdapter() {
			return adapter;
		}

		/**
		 * All remaining calls go straight to the wrapped adapter, including observer registration,
		 * so its change notifications reach the list.
		 */
		@Override
		public int getCount() {
			return adapter.getCount();
		}

		@Override
		public Object getItem(int position) {
			return adapter.getItem(position);
		}

		@Override
		public long getItemId(int position) {
			return adapter.getItemId(position);
		}

		@Override
		public boolean hasStableIds() {
			return adapter.hasStableIds();
		}

		@Override
		public int getItemViewType(int position) {
			return adapter.getItemViewType(position);
		}

		@Override
		public int getViewTypeCount() {
			return adapter.getViewTypeCount();
		}

		@Override
		public boolean isEmpty() {
			return adapter.isEmpty();
		}

		@Override
		public boolean areAllItemsEnabled() {
			return adapter.areAllItemsEnabled();
		}

		@Override
		public boolean isEnabled(int position) {
			return adapter.isEnabled(position);
		}

		@Override
		public void registerDataSetObserver(DataSetObserver observer) {
			adapter.registerDataSetObserver(observer);
		}

		@Override
		public void unregisterDataSetObserver(DataSetObserver observer) {
			adapter.unregisterDataSetObserver(observer);
		}
	}
}
