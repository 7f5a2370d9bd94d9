/*
 * Exercises the rental list (Activity_DeviceRentOut) and rental detail (Activity_DeviceHire)
 * screens against the backend fixture. The helpers here either click one row of a filter popup, or
 * scroll to the last row and pull up to load another page. The tests then wait for the list's row
 * count to reach the expected size. Filtering restarts from page one and drops rows that no longer
 * match, while loading past the last page only shows a toast. The detail screen hides contacts and
 * refuses calls when nobody is logged in, and sharing is checked through the parameters handed to
 * the ShareSDK WeChat platforms.
 */
package com.dorlenia.JXGC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;

import com.dorlenia.JXGC.jsonEntity.Ben_DeviceLendList;
import com.dorlenia.util.JSONUtil;

import java.net.URLEncoder;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** 出租信息：列表（分页、筛选）、出租详情（联系人、拨号、分享） */
public class RentalsTest extends DevicesCase {

	private static List<String> titles(Activity_DeviceRentOut r) {
		// Collects the text of each row's title view so list contents can be compared by string.
		return texts(r, (ListView) r.findViewById(R.id.lv_shebeichuzu), R.id.txtTitle);
	}

	/** 弹出的筛选列表里点第 position 项 */
	private static void filter(Activity_DeviceRentOut r, int button, int list, int position) {
		// The button opens a popup whose content view holds the list. performItemClick gets no row
		// view and uses the position as the id too.
		r.findViewById(button).performClick();
		ListView lv = (ListView) popup().getContentView().findViewById(list);
		lv.performItemClick(null, position, position);
	}

	/** 把列表拉到底，往上拉加载更多 */
	private static void loadMore(Activity_DeviceRentOut r) {
		ListView list = (ListView) r.findViewById(R.id.lv_shebeichuzu);
		// Selecting the last row scrolls to the bottom, and the layout pass applies the scroll
		// before the pull.
		list.setSelection(list.getCount() - 1);
		layout(r);
		// A negative distance pulls up, which is the load-more gesture; a positive distance pulls
		// down to refresh.
		pull(r.findViewById(R.id.rl_Content), -400);
		// Advances 3.5 seconds so the delayed reaction to the pull runs.
		later(3500);
	}

	@Test
	public void browseFilterAndOpenARental() {
		Activity_DeviceRentOut r = rentals(launch());
		ListView list = (ListView) r.findViewById(R.id.lv_shebeichuzu);
		// An unfiltered first page holds 20 rows.
		assertEquals(20, list.getCount());
		assertEquals("三一SY215C挖掘机出租（深圳南山区）", titles(r).get(0));
		filter(r, R.id.btn_pinlei, R.id.lv_pinlei, 2);// 起重机
		// Category index 2 leaves six rows, all with the same crane-model prefix.
		waitFor("the cranes", () -> list.getCount() == 6);
		for (String t : titles(r)) {
			assertTrue(t, t.startsWith("徐工XCT25汽车起重机"));
		}
		clickRow(r, list, "徐工XCT25汽车起重机出租（广州天河区）");
		// The detail is started with the row's id under RentId, and the list screen finishes when
		// it starts.
		Intent detail = shadowOf(r).getNextStartedActivity();
		assertEquals(Activity_DeviceHire.class.getName(), detail.getComponent().getClassName());
		assertEquals("20151106100000000019", detail.getStringExtra("RentId"));
		assertTrue(r.isFinishing());
	}

	@Test
	public void filtersNarrowByPriceAndPlaceOrFindNothing() {
		MainActivity a = launch();
		Activity_DeviceRentOut r = rentals(a);
		final ListView list = (ListView) r.findViewById(R.id.lv_shebeichuzu);
		// Price bracket 3 leaves two rows. The location filter then needs two clicks: province in
		// parent_lv, then city in child_lv.
		filter(r, R.id.btn_zujin, R.id.lv_zujin, 3);// 5000-20000元
		waitFor("the monthly ones", () -> list.getCount() == 2);
		filter(r, R.id.btn_weizhi, R.id.parent_lv, 1);// 河北：只换市的列表
		filter(r, R.id.btn_weizhi, R.id.child_lv, 0);// 石家庄
		waitFor("in 石家庄", () -> list.getCount() == 1);
		assertEquals("柳工CLG856H装载机出租（石家庄长安区）", titles(r).get(0));
		ShadowToast.reset();
		filter(r, R.id.btn_pinpai, R.id.lv_pinpai, 5);// 小松
		// A brand with no rentals shows a toast and also empties the list.
		toast("没有了");
		assertEquals(0, list.getCount());// 不留不合筛选的旧行
		// The back key goes through onKeyDown, and reopening the rentals from the same home screen
		// gives the full first page again.
		r.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(20, ((ListView) rentals(a).findViewById(R.id.lv_shebeichuzu)).getCount());// 返回键离开后再来，不按旧的位置筛选
	}

	@Test
	public void aFilteredListLoadsMoreBelowItsFirstPage() throws Exception {
		// Fourteen extra excavator rentals make the excavator results spill onto a second page of
		// 20.
		String[] posts = new String[14];
		for (int i = 0; i < posts.length; i++) {
			posts[i] = "insertRent.html?DeviceId=20151105100000000001&Title="
					+ URLEncoder.encode("三一SY215C挖掘机出租（第" + (i + 1) + "批）", "UTF-8");
		}
		// Posts them as the given account before the list is opened.
		elsewhere("13800138000", posts);// 挖掘机的出租信息多于一页
		Activity_DeviceRentOut r = rentals(launch());
		final ListView list = (ListView) r.findViewById(R.id.lv_shebeichuzu);
		filter(r, R.id.btn_pinlei, R.id.lv_pinlei, 0);// 挖掘机
		// Checking the 20th row's title as well as the count makes the wait end only on the
		// filtered page, because the unfiltered page also has 20 rows.
		waitFor("the excavators' first page", () -> list.getCount() == 20
				&& "三一SY215C挖掘机出租（广州天河区）".equals(((Ben_DeviceLendList) list.getItemAtPosition(19)).getTitle()));
		loadMore(r);
		// Page 2 of the filtered query adds exactly one row after the first 20.
		waitFor("page 2 below page 1", () -> list.getCount() == 21);
		assertEquals("三一SY215C挖掘机出租（北京朝阳区）", ((Ben_DeviceLendList) list.getItemAtPosition(20)).getTitle());
	}

	@Test
	public void loadMoreAppendsTheNextPageAndRefreshStartsOver() {
		Activity_DeviceRentOut r = rentals(launch());
		final ListView list = (ListView) r.findViewById(R.id.lv_shebeichuzu);
		// Row 19 is the last row of the 20-row first page.
		list.setSelection(19);
		layout(r);
		pull(r.findViewById(R.id.rl_Content), -400);
		later(3500);
		waitFor("page 2", () -> list.getCount() == 21);
		assertEquals("三一SY215C挖掘机出租（北京朝阳区）", ((Ben_DeviceLendList) list.getItemAtPosition(20)).getTitle());
		list.setSelection(0);
		layout(r);
		// Pulling down from the top refreshes and drops the list back to the first 20 rows.
		pull(r.findViewById(R.id.rl_Content), 400);
		later(3500);
		waitFor("page 1 again", () -> list.getCount() == 20);
		loadMore(r);
		waitFor("page 2", () -> list.getCount() == 21);
		for (int i = 0; i < 2; i++) {// 第 2 页之后没有了，再拉也不重复第 2 页
			ShadowToast.reset();
			loadMore(r);
			toast("没有了");
			assertEquals(21, list.getCount());
		}
		filter(r, R.id.btn_pinlei, R.id.lv_pinlei, 2);// 起重机：从第 1 页查起
		waitFor("the cranes", () -> list.getCount() == 6);
	}

	@Test
	public void aRentalWithContactsDialAndShare() {
		// A logged-in member sees the contact row on the detail.
		Activity_DeviceRentOut r = rentals(member());
		Activity_DeviceHire h = rental(r, "三一SY215C挖掘机出租（深圳南山区）");
		assertEquals("880元/台班", text(h, R.id.txt_rent));
		assertEquals("三一重工", text(h, R.id.txt_brand));
		assertEquals("履带式挖掘机", text(h, R.id.txt_category));
		assertEquals("SY215C", text(h, R.id.txt_model));
		assertEquals("中", text(h, R.id.txt_deviceSize));
		assertEquals("2014年", text(h, R.id.txt_deviceYear));
		assertEquals("广东-深圳", text(h, R.id.txt_address));
		assertEquals("王师傅", text(h, R.id.txt_contacts));
		assertEquals(View.VISIBLE, h.findViewById(R.id.contacts_phone).getVisibility());
		// The detail's slideshow holds two pictures.
		assertEquals(2, slides(h));
		// 没有 data 对象或没有图片数组的回复（如出错时）没有图片
		assertEquals(0, JSONUtil.getPicUrl("{\"code\":\"0\",\"msg\":\"出租信息不存在\",\"data\":\"\"}", "picList").size());
		// A data object with no picture array likewise yields no pictures.
		assertEquals(0, JSONUtil.getPicUrl("{\"code\":\"1\",\"msg\":\"查询成功\",\"data\":{}}", "picList").size());
		// The call button offers a choice, and picking the dial entry starts ACTION_DIAL with the
		// contact number as a tel: URI.
		h.findViewById(R.id.call_btn).performClick();
		byText(h, "拨号").performClick();
		Intent dial = shadowOf(h).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:13900001001", dial.getDataString());

		// share() returns the parameters the detail built: the rental title, its web page link and
		// an image link.
		Platform.ShareParams sp = share(h);
		assertEquals("三一SY215C挖掘机出租（深圳南山区）", sp.getTitle());
		assertEquals("http://192.168.10.66/m/rent/20151106100000000021.html", sp.getUrl());
		assertEquals("http://192.168.10.66/files/device/yellow.png", sp.getImageUrl());
		share(h, "微信收藏");// 只选微信收藏：不再分给微信好友
		assertNotNull(ShareSDK.getPlatform(WechatFavorite.NAME).getLastShareParams());
		assertNull(ShareSDK.getPlatform(Wechat.NAME).getLastShareParams());
	}

	@Test
	public void withoutLoginNoContactsAndNoCall() {
		Activity_DeviceRentOut r = rentals(launch());
		Activity_DeviceHire h = rental(r, "三一SY215C挖掘机出租（深圳南山区）");
		// Without a login the contact row is hidden and the call button only shows a toast, so no
		// dial activity starts.
		assertEquals(View.GONE, h.findViewById(R.id.contacts_phone).getVisibility());
		assertEquals("请登录", clickForToast(h.findViewById(R.id.call_btn)));
		assertEquals(null, shadowOf(h).getNextStartedActivity());
	}
}
