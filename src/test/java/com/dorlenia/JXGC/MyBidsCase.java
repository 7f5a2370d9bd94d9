/*
 * Shared helpers for the my-tenders and my-bids tests, built on TendersCase. myList opens one row
 * of the Messages tab and waits for the Activity_Mybids screen to load. row finds a list item by
 * any text it shows after a layout pass, and tap clicks it through the ListView with its real
 * position and id. Bid fixtures are added through tenders().addBid, and shijiazhuang builds the
 * expected name order for them in either direction. refresh and more drive pull gestures on the
 * content view. twoSeconds lets the real clock and the scheduler both move past two seconds.
 */
package com.dorlenia.JXGC;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.JXGC.jsonEntity.Ben_ObjectBidsCompany;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;

/** 我的招标与投标的测试共用：打开我的招标、我的投标，列表的行，确认框，投标单位列表，延时 */
public abstract class MyBidsCase extends TendersCase {
	/** 另一个已认证的投标者，也发布招标（通达路桥建设有限公司） */
	static final String BIDDER2 = "13700137003";

	/** 进程里勾选的投标，新进程里是空的 */
	@After
	public void endPicks() {
		// The static list is shared across the process; it is cleared so picks do not carry into
		// the next test.
		Globals.LIST.clear();
	}

	/** 首页“消息”里的一行（已发招标 rl_wodezhaobiao、已发投标 rl_toubiao）打开的列表，等它显示出来 */
	static Activity_Mybids myList(MainActivity a, int row) {
		a.findViewById(R.id.tvTab2).performClick();
		a.findViewById(row).performClick();
		Activity_Mybids m = follow(a, Activity_Mybids.class);
		loaded(m);
		return m;
	}

	static Activity_Mybids myTenders(MainActivity a) {
		return myList(a, R.id.rl_wodezhaobiao);
	}

	static Activity_Mybids myBids(MainActivity a) {
		return myList(a, R.id.rl_toubiao);
	}

	static ListView list(Activity_Mybids m) {
		return (ListView) m.findViewById(R.id.listView);
	}

	/** 排版后列表 lv 里显示着 text 的一行 */
	static View row(Activity a, ListView lv, String text) {
		// Laid out first because getChildCount covers only rows attached on screen; a row that is
		// not on screen is not found.
		layout(a);
		for (int i = 0; i < lv.getChildCount(); i++) {
			if (byText(lv.getChildAt(i), text) != null) {
				return lv.getChildAt(i);
			}
		}
		throw new AssertionError("no row " + text);
	}

	static View row(Activity_Mybids m, String title) {
		return row(m, list(m), title);
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** 我的投标里项目 title 那一行的状态 */
	static String status(Activity_Mybids m, String title) {
		return text(row(m, title), R.id.txt_objStatus);
	}

	/** 点列表 lv 里的一行 */
	static void tap(ListView lv, View row) {
		// The item id comes from the adapter at the row's own position, as a real click would pass
		// it.
		int position = lv.getPositionForView(row);
		lv.performItemClick(row, position, lv.getItemIdAtPosition(position));
	}

	/** 我的招标里项目 title 那一行侧滑菜单的“修改” */
	static void swipeEdit(Activity_Mybids m, String title) {
		byText(row(m, title), "修改").performClick();
	}

	/** 界面上弹出的确认框（AlertView，盖在内容上的最后一层）里文字为 text 的按钮 */
	static View alertButton(Activity a, String text) {
		ViewGroup content = (ViewGroup) a.findViewById(android.R.id.content);
		// The last child of the content frame is taken as the alert, so this finds buttons only
		// while the alert is the top layer.
		View b = byText(content.getChildAt(content.getChildCount() - 1), text);
		if (b == null) {
			throw new AssertionError("no alert button " + text);
		}
		return b;
	}

	/** 招标详情上发布者的按钮（等它按项目状态显示出来）打开的界面 */
	static <A extends Activity> A ownerButton(Activity_HbidsDetail d, int button, Class<A> cls) {
		final View b = d.findViewById(button);
		// The button is clicked only once it is visible, because its visibility follows the
		// project state.
		waitFor("owner's button", () -> b.getVisibility() == View.VISIBLE);
		b.performClick();
		A next = follow(d, cls);
		loaded(next);
		return next;
	}

	static ListView bidders(Activity a) {
		return (ListView) a.findViewById(R.id.lv_toubiaodanweiliebiao);
	}

	/** 投标单位列表、邀请谈判单位列表各行的单位名称（前者是 BuilderName，后者显示 Title） */
	static List<String> names(Activity a) {
		List<String> out = new ArrayList<String>();
		ListView lv = bidders(a);
		// A list with no adapter yields an empty list rather than an error.
		for (int i = 0; lv.getAdapter() != null && i < lv.getAdapter().getCount(); i++) {
			Ben_ObjectBidsCompany b = (Ben_ObjectBidsCompany) lv.getAdapter().getItem(i);
			// The bid-unit screen is read through getBuilderName; every other screen is read
			// through getTitle.
			out.add(a instanceof Activity_bidsUnit_View ? b.getBuilderName() : b.getTitle());
		}
		return out;
	}

	/** 列表显示两秒后（缓存的回复已过期）下拉刷新，等行回来 */
	static void refresh(Activity a) {
		twoSeconds();
		// Layout before the pull so the gesture lands on laid-out views, and layout again
		// afterwards so the refreshed rows can be read.
		layout(a);
		pull(a.findViewById(R.id.rl_Content), 400);
		later(3500);
		// Done once any name is back, so callers then check the exact list themselves.
		waitFor("refreshed", () -> names(a).size() > 0);
		layout(a);
	}

	/** 项目 pid 上添 25 个投标，状态 state：先是北京的 3 个（报价 301 起），再是石家庄的 22 个（报价 101 起） */
	static void twentyFiveBids(String pid, String state) {
		// Example: Beijing prices are 301 to 303 and Shijiazhuang prices 101 to 122, 25 bids in
		// all.
		for (int i = 1; i <= 3; i++) {
			tenders().addBid(pid, "北京单位" + i, "北京", "北京", 300 + i, state);
		}
		for (int i = 1; i <= 22; i++) {
			// %02d gives two-digit numbers, for example 石家庄单位05, which shijiazhuang reproduces.
			tenders().addBid(pid, String.format("石家庄单位%02d", i), "河北", "石家庄", 100 + i, state);
		}
	}

	/** 石家庄单位 from 到 to（逐个加一或减一） */
	static List<String> shijiazhuang(int from, int to) {
		List<String> out = new ArrayList<String>();
		// The step is signum(to - from), and the loop stops one step past to, so both ends are
		// included: (22, 20) gives 22, 21, 20. If from equals to, the step is 0 and the list comes
		// back empty.
		for (int i = from; i != to + Integer.signum(to - from); i += Integer.signum(to - from)) {
			out.add(String.format("石家庄单位%02d", i));
		}
		return out;
	}

	/** 投标单位列表拉到最后一行，上拉加载下一页 */
	static void more(Activity a) {
		ListView lv = bidders(a);
		layout(a);
		// Selecting the last position brings it on screen; the layout that follows applies this
		// before the pull.
		lv.setSelection(lv.getCount() - 1);
		layout(a);
		// A negative distance pulls upward, which is the load-more gesture.
		pull(a.findViewById(R.id.rl_Content), -400);
		later(3500);
	}


	/** 过了两秒：界面里延时两秒的 Handler 到时，应用的 http 留着的 GET 回复（最多两秒）也过期 */
	static void twoSeconds() {
		try {
			// The real sleep lets cached replies expire, and later(2100) runs Handler work delayed
			// by two seconds; 2100 leaves a 100 ms margin past both.
			Thread.sleep(2100);
		} catch (InterruptedException e) {
			// An interrupted sleep fails the test instead of continuing early.
			throw new AssertionError(e);
		}
		later(2100);
	}
}
