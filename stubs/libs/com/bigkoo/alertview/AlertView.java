// Stand-in for the AlertView library (com.bigkoo.alertview.AlertView, not served), written from
// the app's calls. It draws a centred dialog (Style.Alert) or a bottom action sheet
// (Style.ActionSheet) over the activity's content view, built from plain views.
package com.bigkoo.alertview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Buttons are numbered for {@link OnItemClickListener}: the destructive texts first from 0, then
 * the other texts in order; the cancel button gives -1. Every button closes the view.
 */
public class AlertView {
	public enum Style {
		ActionSheet, Alert
	}

	private final Activity activity;
	private final OnItemClickListener onItemClickListener;
	private OnDismissListener onDismissListener;
	private boolean cancelable;
	private final FrameLayout overlay;

	public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
			Context context, Style style, OnItemClickListener onItemClickListener) {
		this.activity = (Activity) context;
		this.onItemClickListener = onItemClickListener;
		boolean sheet = style == Style.ActionSheet;

		overlay = new FrameLayout(context);
		overlay.setBackgroundColor(0x66000000);
		overlay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 点击外部区域: 可取消时关闭
				if (cancelable) {
					dismiss();
				}
			}
		});

		LinearLayout box = column();
		box.setClickable(true);
		box.setBackgroundColor(Color.WHITE);
		if (!TextUtils.isEmpty(title)) {
			TextView t = text(title, sheet ? 14 : 18, sheet ? Color.GRAY : Color.BLACK);
			t.setTypeface(Typeface.DEFAULT_BOLD);
			box.addView(t);
		}
		if (!TextUtils.isEmpty(msg)) {
			box.addView(text(msg, 14, Color.DKGRAY));
		}
		LinearLayout buttons = column();
		int n = 0;
		if (destructive != null) {
			for (String s : destructive) {
				buttons.addView(button(s, n++, 0xFFFF3B30));
			}
		}
		if (others != null) {
			for (String s : others) {
				buttons.addView(button(s, n++, 0xFF007AFF));
			}
		}
		TextView cancelButton = cancel == null ? null : button(cancel, -1, 0xFF007AFF);
		if (cancelButton != null) {
			cancelButton.setTypeface(Typeface.DEFAULT_BOLD);
		}
		if (sheet) {
			// 操作表: 选项在上, 取消按钮单独放在底部
			box.addView(buttons);
			LinearLayout bottom = column();
			bottom.addView(box);
			if (cancelButton != null) {
				cancelButton.setBackgroundColor(Color.WHITE);
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				lp.topMargin = dp(8);
				bottom.addView(cancelButton, lp);
			}
			bottom.setPadding(dp(8), 0, dp(8), dp(8));
			overlay.addView(bottom, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		} else {
			// 对话框: 最多两个按钮时横排, 取消在左
			if (cancelButton != null) {
				buttons.addView(cancelButton, n <= 1 ? 0 : n);
			}
			if (buttons.getChildCount() <= 2) {
				buttons.setOrientation(LinearLayout.HORIZONTAL);
				for (int i = 0; i < buttons.getChildCount(); i++) {
					buttons.getChildAt(i).setLayoutParams(new LinearLayout.LayoutParams(0,
							ViewGroup.LayoutParams.WRAP_CONTENT, 1));
				}
			}
			box.addView(buttons);
			overlay.addView(box, new FrameLayout.LayoutParams(dp(270),
					ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		}
	}

	private int dp(int v) {
		return (int) (v * activity.getResources().getDisplayMetrics().density + 0.5f);
	}

	private LinearLayout column() {
		LinearLayout l = new LinearLayout(activity);
		l.setOrientation(LinearLayout.VERTICAL);
		GradientDrawable line = new GradientDrawable();
		line.setColor(0xFFDDDDDD);
		line.setSize(1, 1);
		l.setDividerDrawable(line);
		l.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
		return l;
	}

	private TextView text(String s, int sp, int color) {
		TextView t = new TextView(activity);
		t.setText(s);
		t.setTextSize(sp);
		t.setTextColor(color);
		t.setGravity(Gravity.CENTER);
		t.setPadding(dp(12), dp(10), dp(12), dp(10));
		return t;
	}

	private TextView button(String s, final int position, int color) {
		TextView b = text(s, 18, color);
		b.setMinHeight(dp(44));
		b.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onItemClickListener != null) {
					onItemClickListener.onItemClick(AlertView.this, position);
				}
				dismiss();
			}
		});
		return b;
	}

	public AlertView setCancelable(boolean cancelable) {
		this.cancelable = cancelable;
		return this;
	}

	public AlertView setOnDismissListener(OnDismissListener onDismissListener) {
		this.onDismissListener = onDismissListener;
		return this;
	}

	public void show() {
		if (!isShowing()) {
			ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
			content.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
		}
	}

	public boolean isShowing() {
		return overlay.getParent() != null;
	}

	/**
	 * The view and its dismiss listener go away at once here, with no animation, unlike the
	 * AlertView library, which first plays an exit animation and only then removes the view and
	 * calls the dismiss listener.
	 */
	public void dismiss() {
		if (isShowing()) {
			((ViewGroup) overlay.getParent()).removeView(overlay);
			if (onDismissListener != null) {
				onDismissListener.onDismiss(this);
			}
		}
	}
}
