/*
 * Tests of the tender list screen, opened from a started main activity. They check that the first
 * page holds 20 rows, newest first, with formatted row texts; that pulling up at the last row
 * appends page 2 (24 rows); that an empty page 3 leaves the rows as they are; and that pulling
 * down at the top goes back to 20. Category, location, price and time filters each reload the list
 * from its first page, and tapping a row starts the detail screen with that tender's id.
 */
package com.dorlenia.JXGC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** 招标信息列表：分页、下拉刷新、上拉加载，种类、时间、造价、省市筛选，点一行打开详情 */
public class TenderListTest extends TendersCase {

	@Test
	public void theListPagesByTwentyAndRefreshes() {
		Activity_ObjectBids o = tenderList(started(launch()));
		assertEquals("招标信息", ((TextView) o.findViewById(R.id.txt_deTitle)).getText().toString());
		// The first request returns 20 rows, which is a full first page.
		assertEquals(20, titles(o).size());
		assertEquals("长安区市政管网铺设", titles(o).get(0));// 新发布的在前
		ListView lv = rows(o);
		// A fresh row view is built for position 0, so its formatted texts (amount with unit,
		// address, category) can be read directly.
		View row = lv.getAdapter().getView(0, null, lv);
		assertEquals("600万", ((TextView) row.findViewById(R.id.txt_obMoney)).getText().toString());
		assertEquals("地址:河北-石家庄", ((TextView) row.findViewById(R.id.txtAddress)).getText().toString());
		assertEquals("设备种类：综合", ((TextView) row.findViewById(R.id.txtMoney)).getText().toString());

		layout(o);
		// Layout runs before and after the selection, so the last row is really in view before the
		// pull; a negative distance drags upward, which asks for the next page.
		lv.setSelection(19);
		layout(o);
		pull(o.findViewById(R.id.rl_Content), -400);
		later(3500);
		// Page 2 brings 4 more tenders, so there are 24 rows in all, and the oldest, 黄岛区工业园土石方平衡,
		// comes last.
		waitFor("page 2", () -> titles(o).size() == 24);
		assertEquals("黄岛区工业园土石方平衡", titles(o).get(23));
		for (int i = 0; i < 2; i++) {// 第 3 页是空的：每次都“没有了”，不再把第 2 页接一遍
			layout(o);
			lv.setSelection(23);
			layout(o);
			ShadowToast.reset();
			pull(o.findViewById(R.id.rl_Content), -400);
			later(3500);
			// The wait ends either on a toast or on any change in the row count, so if page 2 were
			// appended again the assert below fails instead of the wait timing out.
			waitFor("page 3", () -> ShadowToast.getTextOfLatestToast() != null || titles(o).size() != 24);
			assertEquals(24, titles(o).size());
		}

		lv.setSelection(0);
		layout(o);
		// A positive pull at the top is a refresh, which replaces the list with the first 20 rows.
		pull(o.findViewById(R.id.rl_Content), 400);
		later(3500);
		waitFor("refreshed", () -> titles(o).size() == 20);
		layout(o);
	}

	/** 上拉到第 2 页以后再筛选，看到的是筛选结果的第 1 页 */
	@Test
	public void aFilterAfterLoadMoreShowsItsFirstPage() {
		Activity_ObjectBids o = tenderList(started(launch()));
		layout(o);
		rows(o).setSelection(19);
		layout(o);
		pull(o.findViewById(R.id.rl_Content), -400);
		later(3500);
		waitFor("page 2", () -> titles(o).size() == 24);
		choose(o.findViewById(R.id.btn_pinlei), R.id.lv_pinlei, "综合");
		loaded(o);
		// The filter's 12 rows replace the 24 loaded rows instead of being added to them.
		assertEquals(12, titles(o).size());
	}

	@Test
	public void filtersNarrowTheListAndARowOpensItsDetail() {
		Activity_ObjectBids o = tenderList(started(launch()));
		choose(o.findViewById(R.id.btn_pinlei), R.id.lv_pinlei, "综合");
		loaded(o);
		assertEquals(12, titles(o).size());
		choose(o.findViewById(R.id.btn_weizhi), R.id.parent_lv, "广东");
		pick(R.id.child_lv, "深圳");
		loaded(o);
		// The 综合 category plus 广东 and 深圳 leave exactly these two tenders, in this order.
		assertEquals(Arrays.asList("南山区科技园道路工程", "南山区海堤混凝土工程"), titles(o));
		choose(o.findViewById(R.id.btn_zujin), R.id.lv_zujin, "500-1000万");
		loaded(o);
		assertEquals(Arrays.asList("南山区科技园道路工程"), titles(o));

		// Position 0 is the only remaining row, and its detail intent must carry id
		// 20151110090000000112.
		rows(o).performItemClick(null, 0, 0);
		Intent detail = shadowOf(o).getNextStartedActivity();
		assertEquals(Activity_HbidsDetail.class.getName(), detail.getComponent().getClassName());
		assertEquals("20151110090000000112", detail.getStringExtra("id"));

		ShadowToast.reset();
		// Toasts are cleared, so the 没有了 toast must come from the 三天内 filter.
		choose(o.findViewById(R.id.btn_size), R.id.lv_size, "三天内");
		waitFor("a toast", () -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("没有了", ShadowToast.getTextOfLatestToast());
		assertTrue(o.findViewById(R.id.img_Animation).getVisibility() == View.GONE);
		// An empty result must also clear the rows that were shown before, and the load animation
		// must be hidden.
		assertEquals(0, titles(o).size());// 不留不合筛选的旧行

		choose(o.findViewById(R.id.btn_weizhi), R.id.parent_lv, "北京");// 只换省，不选市就关上
		o.findViewById(R.id.btn_weizhi).performClick();
		choose(o.findViewById(R.id.btn_zujin), R.id.lv_zujin, "100-500万");
		loaded(o);
		assertEquals(Arrays.asList("西城区老旧小区改造"), titles(o));// 不带上个省的市（深圳）
	}
}
