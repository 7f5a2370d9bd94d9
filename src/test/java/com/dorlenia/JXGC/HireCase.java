/*
 * Shared helpers for the hire-request tests. They bring the app to its home screen, optionally
 * after a logged-in start, and wait for start-up data. They open the hire list and its detail
 * screen, and read or tap rows of the inner ListView. Row indexes given to text, tap and
 * openDetail count data rows only, and each helper adds the header count before asking the
 * adapter. The two scrolling helpers move half a list height per step and stop after at most 50
 * steps.
 */
package com.dorlenia.JXGC;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dorlenia.JXGC.Globals.Globals;
import com.example.db.TimeDao;

import org.junit.After;

/** 求租测试共用：等启动完成（字典、城市表），从首页打开求租列表，读列表的行，打开一行的详情 */
public abstract class HireCase extends AppCase {

	/** 列表的位置筛选存在静态的 Globals.P、C 里，新的进程里它们是空的 */
	@After
	public void clearLocation() {
		// Both statics outlive a single test in the same JVM, so without this reset a location
		// chosen in one test would carry into the next.
		Globals.P = "";
		Globals.C = "";
	}

	/** 演示会员登录过的应用再次启动，自动登录后回到首页 */
	protected static MainActivity loggedIn() {
		MainActivity a = launchAs("13800138000", "123456");
		// The first tab is clicked so the home screen with the hire entries is the one showing.
		a.findViewById(R.id.tvTab0).performClick();
		return a;
	}

	/** 启动的后台工作（城市表、字典同步）完成；筛选面板和选择器要用它们 */
	protected static MainActivity ready(MainActivity a) {
		final TimeDao timeDao = new TimeDao(a);
		// Both conditions must hold: the TimeDao row must be non-empty and the city list must have
		// entries.
		waitFor("start-up", () -> !timeDao.selectOne().equals("") && !Globals.cityList.isEmpty());
		return a;
	}

	/** 首页“求租列表”打开的列表，第一页已显示 */
	protected static Activity_QiuZuList openList(MainActivity a) {
		ready(a).findViewById(R.id.rl_qiuZuList).performClick();
		Activity_QiuZuList q = follow(a, Activity_QiuZuList.class);
		final ListView lv = rows(q);
		// Returns only once at least one data row exists, so callers can read row 0 at once.
		waitFor("hire list", () -> count(lv) > 0);
		return q;
	}

	/** ZrcListView 里的 ListView */
	protected static ListView rows(Activity_QiuZuList q) {
		ViewGroup z = (ViewGroup) q.findViewById(R.id.zListView);
		for (int i = 0; i < z.getChildCount(); i++) {
			if (z.getChildAt(i) instanceof ListView) {
				return (ListView) z.getChildAt(i);
			}
		}
		throw new AssertionError("no list");
	}

	/** 行数（不算加载更多的脚） */
	protected static int count(ListView lv) {
		// Example: 20 data rows plus one load-more footer and no header give getCount 21, and this
		// returns 20.
		return lv.getCount() - lv.getFooterViewsCount() - lv.getHeaderViewsCount();
	}

	/** 第 i 行里控件 id 显示的文字 */
	protected static String text(ListView lv, int i, int id) {
		// Passing null as the convert view makes the adapter build a fresh row, so rows that are
		// scrolled off screen can still be read.
		View row = lv.getAdapter().getView(i + lv.getHeaderViewsCount(), null, lv);
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** 点第 i 行，打开的详情显示出来 */
	protected static Activity_QiuZuDetailed openDetail(Activity_QiuZuList q, int i) {
		tap(rows(q), i);
		final Activity_QiuZuDetailed d = follow(q, Activity_QiuZuDetailed.class);
		waitFor("detail", () -> d.findViewById(R.id.qiuzuScrollView).getVisibility() == View.VISIBLE);
		return d;
	}

	/** 点列表的第 i 行 */
	protected static void tap(ListView lv, int i) {
		int at = i + lv.getHeaderViewsCount();
		// The same header-adjusted position is passed as both the position and the id.
		lv.performItemClick(lv.getAdapter().getView(at, null, lv), at, at);
	}

	/** 把列表翻到底（最后一行露出来） */
	protected static void toEnd(ListView lv) {
		// The last position checked includes any footer; the loop ends when it is visible or after
		// 50 half-height scrolls.
		for (int n = 0; n < 50 && lv.getLastVisiblePosition() < lv.getCount() - 1; n++) {
			lv.scrollListBy(lv.getHeight() / 2);
		}
	}

	/** 把列表翻回顶上 */
	protected static void toTop(ListView lv) {
		// Keeps scrolling up while the first visible position is above 0 or row 0 is still partly
		// above the top edge.
		for (int n = 0; n < 50 && (lv.getFirstVisiblePosition() > 0 || lv.getChildAt(0).getTop() < 0); n++) {
			lv.scrollListBy(-lv.getHeight() / 2);
		}
	}

	/** 最近弹出的面板里的控件 */
	protected static <V extends View> V inPopup(int id) {
		// The cast is unchecked, so the caller's chosen type V must match the view that the popup
		// holds.
		return (V) popup().getContentView().findViewById(id);
	}
}
