/*
 * Shared base for the tender tests. It defines the seeded member phones and password, resets the
 * tender-related Globals after each test, and offers helpers that chain a launch into the tender
 * list and into a tender's detail. It also reads list rows, picks items in popup filters, sends
 * touches and confirms pickers. A typical path is tender(), which calls started or member, then
 * tenderList, then openTender; each step waits for its screen's data before the next step runs.
 */
package com.dorlenia.JXGC;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import backend.Tenders;

import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.JXGC.jsonEntity.Ben_ObjectBidsList;
import com.example.db.TimeDao;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;

import lkx.custom.view.OptionsPopupWindow;

/** 招标的测试共用：会员、打开招标列表与详情、选择器、下拉上拉、延时 */
public abstract class TendersCase extends AppCase {
	/** 种子会员（tenders.json、data.json）：发布者、另一个已认证的投标者、未实名认证的 */
	static final String OWNER = "13800138000", BIDDER = "13700137001", UNVERIFIED = "13700137002", PWD = "123456";

	/** 进程里的静态状态，新进程里是初值 */
	@After
	public void endTenderState() {
		// Globals fields are static and outlive each test within the process, so the province,
		// city and upload flag are set back to their empty values, and a filter chosen in one test
		// cannot reach the next.
		Globals.P = "";
		Globals.C = "";
		Globals.isUpBids = false;
	}

	static Tenders tenders() {
		return Tenders.of(backend);
	}

	/** 启动的工作做完：城市表和字典（筛选与选择器要用） */
	static MainActivity started(MainActivity a) {
		final TimeDao timeDao = new TimeDao(a);
		// Start-up counts as finished when the province list has been filled and TimeDao has a
		// stored sync time; the filters and pickers read both.
		waitFor("start-up work", () -> !Globals.provinceList.isEmpty() && !timeDao.selectOne().equals(""));
		return a;
	}

	/** 以 phone 登录过的应用再次启动，等它自动登录、取到会员资料和启动的工作 */
	static MainActivity member(String phone) {
		return started(launchAs(phone, PWD));
	}

	/** 首页“工程招标”打开招标列表，等第一页 */
	static Activity_ObjectBids tenderList(MainActivity a) {
		// Tab 0 is clicked first, so the home page that holds btnProjectBiding is the current
		// page.
		a.findViewById(R.id.tvTab0).performClick();
		a.findViewById(R.id.btnProjectBiding).performClick();
		Activity_ObjectBids o = follow(a, Activity_ObjectBids.class);
		loaded(o);
		return o;
	}

	/** 列表的请求回来了（加载动画收起） */
	static void loaded(Activity o) {
		final View anim = o.findViewById(R.id.img_Animation);
		// This only waits for img_Animation to be GONE, so call it right after the action that
		// starts a load; if the animation is still hidden from before, the wait passes at once.
		waitFor("list loaded", () -> anim.getVisibility() == View.GONE);
	}

	static ListView rows(Activity_ObjectBids o) {
		return (ListView) o.findViewById(R.id.lv_shebeichuzu);
	}

	/** 列表里各行的项目名称 */
	static List<String> titles(Activity_ObjectBids o) {
		List<String> out = new ArrayList<String>();
		ListView lv = rows(o);
		// A list with no adapter yet gives an empty result, and the adapter is read again on every
		// step.
		for (int i = 0; lv.getAdapter() != null && i < lv.getAdapter().getCount(); i++) {
			// Adapter items are expected to be Ben_ObjectBidsList; a different item type fails
			// with a ClassCastException.
			out.add(((Ben_ObjectBidsList) lv.getAdapter().getItem(i)).getTitle());
		}
		return out;
	}

	/** 点列表里名称为 title 的一行，跟着打开的招标详情，等它显示出来 */
	static Activity_HbidsDetail openTender(Activity_ObjectBids o, String title) {
		ListView lv = rows(o);
		// The title has to be among the rows loaded now; filters or unloaded pages can hide it.
		int position = titles(o).indexOf(title);
		lv.performItemClick(null, position, position);
		Activity_HbidsDetail d = follow(o, Activity_HbidsDetail.class);
		final View content = d.findViewById(R.id.ScrollView);
		// The detail counts as loaded when its ScrollView becomes visible; idling the main looper
		// afterwards runs any tasks that loading posted.
		waitFor("tender detail", () -> content.getVisibility() == View.VISIBLE);
		shadowOf(Looper.getMainLooper()).idle();
		return d;
	}

	/** 以 phone（null 为没登录）从应用启动打开名称为 title 的招标详情 */
	static Activity_HbidsDetail tender(String phone, String title) {
		// A null phone launches as a guest; any other value logs in as that member with PWD.
		MainActivity a = phone == null ? started(launch()) : member(phone);
		return openTender(tenderList(a), title);
	}

	/** 点筛选按钮，在弹出的列表 listId 里点文字为 text 的一项 */
	static void choose(View button, int listId, String text) {
		button.performClick();
		pick(listId, text);
	}

	/** 在弹出着的列表 listId 里点文字为 text 的一项 */
	static void pick(int listId, String text) {
		// The list is looked up in the content of the popup that is open now, so the popup must
		// already be showing.
		AdapterView<?> list = (AdapterView<?>) popup().getContentView().findViewById(listId);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Items are compared by their String.valueOf text, and the first exact match is
			// clicked.
			if (String.valueOf(list.getAdapter().getItem(i)).equals(text)) {
				list.performItemClick(null, i, i);
				return;
			}
		}
		// When no item matches, the test fails with the missing text in the message.
		throw new AssertionError("no item " + text);
	}

	/** 手指按一下 v（选择器由触摸打开） */
	static void touch(View v) {
		long t = SystemClock.uptimeMillis();
		// Only an ACTION_DOWN at (1, 1) is sent, with no matching UP, which is enough for views
		// that open their picker on touch down.
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
	}

	/** 选择器上点“确定”；地点选择器先选中各列的第 o1、o2、o3 项 */
	static void pickerOk(int... options) {
		PopupWindow w = popup();
		assertNotNull("a picker", w);
		// Only exactly three indexes set the selected columns; with any other count the picker's
		// current selection is confirmed as it is, and the cast assumes an OptionsPopupWindow.
		if (options.length == 3) {
			((OptionsPopupWindow) w).setSelectOptions(options[0], options[1], options[2]);
		}
		w.getContentView().findViewById(R.id.btnSubmit).performClick();
	}
}
