/*
 * Covers the hire list opened from the home screen and the detail screen behind each row.
 * refreshedList waits out the refresh the list runs when it opens. filter taps a row in a filter
 * popup and waits for the list view to show again. background reads which drawable a filter row
 * was built from, which marks the current choice. Paging expects 20 rows per page, and the
 * load-more footer is removed once the last page is in. The detail tests cover dialing when logged
 * in and the hidden contact when not. They also cover sharing through ShareSDK and a detail whose
 * request fails because the HTTP proxy port points at a socket that is already closed.
 */
package com.dorlenia.JXGC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.net.ServerSocket;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 求租求购：列表（分页、刷新、筛选）、详情、拨号、分享 */
public class HireRequestsTest extends HireCase {

	/** 打开时的自动刷新已做完的列表 */
	private static Activity_QiuZuList refreshedList() {
		Activity_QiuZuList q = openList(launch());
		final ListView lv = rows(q);
		// Advances delayed work by 4 seconds so the opening auto-refresh can complete, after which
		// the list is one page of 20 again.
		later(4000);
		waitFor("refresh", () -> count(lv) == 20);
		return q;
	}

	/** 在筛选按钮 button 的面板里点列表 list 的第 i 行；点城市时等到列表重新显示 */
	private static void filter(final Activity_QiuZuList q, int button, int list, int i) {
		// A button of 0 means the popup is already open, as with the city level of the position
		// filter.
		if (button != 0) {
			q.findViewById(button).performClick();
		}
		tap(HireCase.<ListView>inPopup(list), i);
		// The visible list container is the sign used here that the filtered result has been
		// shown.
		waitFor("filtered list", () -> q.findViewById(R.id.zListView).getVisibility() == View.VISIBLE);
	}

	/** 筛选面板第 i 行的底色 */
	private static int background(int list, int i) {
		ListView lv = inPopup(list);
		// getCreatedFromResId gives the drawable resource the row background was made from; tests
		// compare it with press and normal.
		return shadowOf(lv.getAdapter().getView(i, null, lv).getBackground()).getCreatedFromResId();
	}

	@Test
	public void theListOpensFromHomeAndARowOpensItsDetail() {
		Activity_QiuZuList q = openList(launch());
		ListView lv = rows(q);
		assertEquals(20, count(lv));
		assertEquals("求租20吨履带挖掘机", text(lv, 0, R.id.qz_title));
		assertEquals("北京-北京", text(lv, 0, R.id.qz_position));
		assertEquals("1200元/台班", text(lv, 0, R.id.qz_status));
		assertEquals("履带式挖掘机", text(lv, 0, R.id.qz_type));
		tap(lv, 1);
		// The detail is not started here; the queued intent is read back instead.
		Intent detail = shadowOf(q).getNextStartedActivity();
		assertEquals(Activity_QiuZuDetailed.class.getName(), detail.getComponent().getClassName());
		assertEquals("20151101000000000002", detail.getStringExtra("id"));
	}

	@Test
	public void loadMoreAddsPagesUpToTheLastWithOrWithoutAFilter() {
		Activity_QiuZuList q = refreshedList();
		final ListView lv = rows(q);
		toEnd(lv);
		later(4000);
		// Page 2 holds the 3 remaining requests: 20 + 3 = 23.
		waitFor("page 2", () -> count(lv) == 23);
		assertEquals("求租起重机年租", text(lv, 22, R.id.qz_title));
		// With no further page, the load-more footer is gone.
		assertEquals(0, lv.getFooterViewsCount());
		// Time option 3 (within three months) matches 21 requests, so page 1 shows 20 and loading
		// more adds the 21st.
		filter(q, R.id.btn_time, R.id.lv_size, 3);// 三个月内：21 条
		assertEquals(20, count(lv));
		assertEquals("求租20吨履带挖掘机", text(lv, 0, R.id.qz_title));
		toEnd(lv);
		later(4000);
		// Waits for any change so that a wrong final count is reported by the assertion below
		// rather than as a timeout.
		waitFor("filtered page 2", () -> count(lv) != 20);
		assertEquals(21, count(lv));
		assertEquals("求租自卸车十台", text(lv, 20, R.id.qz_title));
		assertEquals(0, lv.getFooterViewsCount());
		// The list is scrolled to the top first so the downward pull acts as a pull-to-refresh,
		// which brings the filtered list back to one page of 20.
		toTop(lv);
		pull(q.findViewById(R.id.zListView), 200);
		later(4000);
		waitFor("refresh", () -> count(lv) == 20);
	}

	@Test
	public void filtersNarrowTheListAndANoMatchEmptiesIt() {
		Activity_QiuZuList q = refreshedList();
		ListView lv = rows(q);
		// Cleared so the toast checked next can only come from this filter.
		ShadowToast.reset();
		// Category row 6 matches nothing: the list empties, a toast reports it, and no footer is
		// left.
		filter(q, R.id.btn_kind, R.id.lv_pinlei, 6);// 叉车：没有
		assertEquals("没有了", ShadowToast.getTextOfLatestToast());
		assertEquals(0, count(lv));
		assertEquals(0, lv.getFooterViewsCount());
		filter(q, R.id.btn_kind, R.id.lv_pinlei, 0);// 挖掘机
		assertEquals(6, count(lv));
		for (int i = 0; i < 6; i++) {
			assertTrue(text(lv, i, R.id.qz_type).endsWith("挖掘机"));
		}
		// The position filter has two levels: a province row in parent_lv, then a city row in
		// child_lv, which reloads the list.
		q.findViewById(R.id.btn_position).performClick();
		tap(HireCase.<ListView>inPopup(R.id.parent_lv), 0);// 北京
		filter(q, 0, R.id.child_lv, 0);// 北京
		assertEquals(3, count(lv));
		// Filters stack: excavators in Beijing give 3 rows, and adding within one week leaves 2 of
		// them.
		filter(q, R.id.btn_time, R.id.lv_size, 1);// 一周内
		assertEquals(2, count(lv));
		for (int i = 0; i < 2; i++) {
			assertEquals("北京-北京", text(lv, i, R.id.qz_position));
		}
		assertEquals("求租微型挖掘机做市政", text(lv, 1, R.id.qz_title));
		// The chosen time row, index 1, is drawn with press; reopening the kind panel still
		// highlights the earlier kind choice at index 0, while the other rows are normal.
		assertEquals(R.drawable.press, background(R.id.lv_size, 1));
		q.findViewById(R.id.btn_kind).performClick();
		assertEquals(R.drawable.press, background(R.id.lv_pinlei, 0));
		assertEquals(R.drawable.normal, background(R.id.lv_pinlei, 1));
	}

	@Test
	public void loggedInTheDetailShowsTheContactAndDials() {
		Activity_QiuZuDetailed d = openDetail(openList(loggedIn()), 0);
		assertEquals("求租20吨履带挖掘机", text(d, R.id.qiuzu_title));
		// The creation time must have the shape yyyy-MM-dd HH:mm:ss.
		assertTrue(text(d, R.id.qiuzu_createData).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
		assertEquals("北京-北京", text(d, R.id.txt_qiuzu_address));
		assertEquals("履带式挖掘机", text(d, R.id.txt_qiuzu_type));
		assertEquals("2台", text(d, R.id.txt_qiuzu_size));
		assertEquals("30天", text(d, R.id.txt_qiuzu_limit));
		assertEquals("1200元/台班", text(d, R.id.txt_qiuzu_rent));
		assertEquals("王经理", text(d, R.id.txt_qiuzu_linkman));
		assertEquals("13910000001", text(d, R.id.txt_qiuzu_phone));
		assertTrue(text(d, R.id.txt_brief).startsWith("求租20吨履带挖掘机，北京朝阳区"));
		assertEquals(View.VISIBLE, d.findViewById(R.id.linear_phone).getVisibility());
		d.findViewById(R.id.btn_qiuzu_call).performClick();
		// byText returns null when no view shows the text, so both the prompt and the number must
		// be in the confirm dialog.
		assertTrue(byText(d, "确定拨打电话吗") != null && byText(d, "13910000001") != null);
		byText(d, "拨号").performClick();
		Intent dial = shadowOf(d).getNextStartedActivity();
		// ACTION_DIAL only opens the dialer with the number filled in; no call is placed.
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:13910000001", dial.getDataString());
	}

	@Test
	public void notLoggedInTheContactIsHiddenAndCallingAsksToLogIn() {
		MainActivity a = launch();
		// Posting a request needs a login; without one only a toast appears.
		assertEquals("您还没有登录，请先登录", clickForToast(a.findViewById(R.id.rl_addQiuZu)));
		Activity_QiuZuDetailed d = openDetail(openList(a), 3);
		assertEquals("求租混凝土泵车", text(d, R.id.qiuzu_title));
		assertEquals("长期", text(d, R.id.txt_qiuzu_limit));
		assertEquals("面议", text(d, R.id.txt_qiuzu_rent));
		// Without a login the contact block is removed from the layout.
		assertEquals(View.GONE, d.findViewById(R.id.linear_phone).getVisibility());
		assertEquals("请登录", clickForToast(d.findViewById(R.id.btn_qiuzu_call)));
		// A call attempt when not logged in starts no activity.
		assertEquals(null, shadowOf(d).getNextStartedActivity());
	}

	@Test
	public void shareAHireRequest() {
		Activity_QiuZuDetailed d = openDetail(openList(launch()), 0);
		d.findViewById(R.id.rl_fenxiang).performClick();
		// The share panel is a Dialog; its buttons are found by label inside its decor view.
		waitFor("share panel", () -> ShadowDialog.getLatestDialog() != null);
		byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信好友").performClick();
		waitFor("share", () -> ShareSDK.getPlatform(Wechat.NAME).getLastShareParams() != null);
		Platform.ShareParams sp = ShareSDK.getPlatform(Wechat.NAME).getLastShareParams();
		assertEquals("求租20吨履带挖掘机", sp.getTitle());
		assertEquals("http://203.0.113.10/m/hire.html?id=20151101000000000001", sp.getUrl());
		assertEquals("http://203.0.113.10/files/logo.png", sp.getImageUrl());
		assertEquals(Platform.SHARE_WEBPAGE, sp.getShareType());
		// The first panel is kept so the wait below can tell when a new one has appeared.
		final Dialog first = ShadowDialog.getLatestDialog();
		d.findViewById(R.id.rl_fenxiang).performClick();
		waitFor("share panel", () -> ShadowDialog.getLatestDialog() != first);
		byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信朋友圈").performClick();
		waitFor("share", () -> ShareSDK.getPlatform(WechatMoments.NAME).getLastShareParams() != null);
		// After the second share the friends platform reports no last params, so only the chosen
		// platform holds any.
		assertEquals(null, ShareSDK.getPlatform(Wechat.NAME).getLastShareParams());
	}

	@Test
	public void aDetailThatFailedToLoadNeitherDialsNorSharesAndStaysOpen() throws Exception {
		Activity_QiuZuList q = openList(loggedIn());
		tap(rows(q), 0);
		String port = System.getProperty("http.proxyPort");
		// Port 0 binds a free port, and closing it at the end of the try leaves a port nothing
		// listens on; the detail request made through that proxy then fails.
		try (ServerSocket closed = new ServerSocket(0)) {
			System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
		}
		Activity_QiuZuDetailed d;
		try {
			d = follow(q, Activity_QiuZuDetailed.class);
			// The sleep gives the failing request time to come back before the screen is checked.
			Thread.sleep(500);
			waitFor("the failed request", () -> true);
		} finally {
			// Restored in finally so later code uses the working proxy even if follow throws.
			System.setProperty("http.proxyPort", port);
		}
		// After a failed load the content scroll view stays hidden.
		assertEquals(View.GONE, d.findViewById(R.id.qiuzuScrollView).getVisibility());
		Dialog before = ShadowDialog.getLatestDialog();
		d.findViewById(R.id.btn_qiuzu_call).performClick();
		assertEquals(null, byText(d, "确定拨打电话吗"));
		d.findViewById(R.id.rl_fenxiang).performClick();
		Thread.sleep(500);
		waitFor("a share request", () -> true);
		// No new dialog appeared, so the share click opened no panel.
		assertEquals(before, ShadowDialog.getLatestDialog());
		assertFalse(d.isFinishing());
	}
}
