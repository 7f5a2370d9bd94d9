/*
 * Collects one row's menu items in insertion order. getMenuItems returns the live list, so changes
 * made through it change the menu directly. The context is only stored for callers.
 */
package com.zenberel.pullandsidesliplistview.lib;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 一行的侧滑菜单：按加入的顺序排列的菜单项，顺序号就是点击回调里的 index。
 */
public class SwipeMenu {
	private final Context context;
	private final List<SwipeMenuItem> items = new ArrayList<SwipeMenuItem>();

	public SwipeMenu(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	public void addMenuItem(SwipeMenuItem item) {
		items.add(item);
	}

	public List<SwipeMenuItem> getMenuItems() {
		return items;
	}
}
