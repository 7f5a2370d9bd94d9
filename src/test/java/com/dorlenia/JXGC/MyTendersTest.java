/*
 * Robolectric tests of the owner's tender list, which reuses Activity_Mybids and the MyBidsCase
 * helpers. They check the rows and their fields, a pull refresh that reloads the same five
 * tenders, and a row opening the tender detail. They also check that the swipe edit is refused by
 * project state or existing bids, and that MyProject and MyTender open.
 */
package com.dorlenia.JXGC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.JXGC.jsonEntity.Ben_MyTender;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** 我的招标：列表、刷新、点开详情；侧滑“修改”按项目状态与投标数拒绝；没人启动的我的项目、MyTender */
public class MyTendersTest extends MyBidsCase {

	/**
	 * Walks every adapter position and skips null items, such as header or footer positions
	 * without data; every other item is cast to Ben_MyTender.
	 */
	static List<String> titles(Activity_Mybids m) {
		List<String> out = new ArrayList<String>();
		for (int i = 0; i < list(m).getCount(); i++) {
			Object o = list(m).getItemAtPosition(i);
			if (o != null) {
				out.add(((Ben_MyTender) o).getTitle());
			}
		}
		return out;
	}

	@Test
	public void theOwnerListsHisTenders() {
		Activity_Mybids m = myTenders(member(OWNER));
		assertEquals("我的招标", text(m.getWindow().getDecorView(), R.id.txt_titles));
		assertEquals(5, titles(m).size());
		assertEquals("朝阳区道路改造工程设备租赁", titles(m).get(0));// 新发布的在前
		View r = row(m, "朝阳区道路改造工程设备租赁");
		assertEquals("800", text(r, R.id.txt_objPrice));
		assertEquals("发布中", text(r, R.id.txt_objStatus));
		assertEquals("2016-02-20", text(r, R.id.txt_objByData));
		assertEquals("谈判中", text(row(m, "桥西区厂房基础土方工程"), R.id.txt_objStatus));

		// The refresh runs only after the cached reply has expired, so it fetches again instead of
		// getting the old answer.
		twoSeconds();// 缓存的回复过期后
		pull(list(m), 400);// 下拉刷新：清空后重新加载
		later(3500);
		// The refresh header shows its just-updated label once the reload has run.
		assertNotNull(byText(list(m), "最近更新:刚刚"));
		// The count must return to five after the refresh clears the list, so refreshing neither
		// drops nor duplicates rows.
		waitFor("refreshed", () -> titles(m).size() == 5);

		tap(list(m), row(m, "黄岛区码头堆场吊装工程"));
		Activity_HbidsDetail d = follow(m, Activity_HbidsDetail.class);
		// The tapped row's tender id is handed to the detail screen as the "id" extra.
		assertEquals("20151110090000000103", d.getIntent().getStringExtra("id"));
		final View content = d.findViewById(R.id.ScrollView);
		waitFor("tender detail", () -> content.getVisibility() == View.VISIBLE);
		assertEquals("黄岛区码头堆场吊装工程", text(content, R.id.txt_OwnerName));
	}

	/** 修改：有人投过标的不能改；谈判中、已签约的各有提示 */
	@Test
	public void editingIsRefusedOnceSomeoneBidsOrTheTenderMovesOn() {
		Activity_Mybids m = myTenders(member(OWNER));
		swipeEdit(m, "西城区老旧小区改造");
		assertEquals("该项目已有人投标，无法修改。", clickForToast(alertButton(m, "修改")));
		// The refusal must leave Globals.isUpBids false, so no edit is flagged for this tender.
		assertTrue(!Globals.isUpBids);

		// The toast is reset so the checks below see only the toasts raised by these two swipes.
		ShadowToast.reset();
		swipeEdit(m, "桥西区厂房基础土方工程");
		// A tender under negotiation is refused right on the swipe, with no alert in between.
		assertEquals("正在谈判中,不能修改......", ShadowToast.getTextOfLatestToast());
		swipeEdit(m, "黄岛区码头堆场吊装工程");
		assertEquals("已经已签约,不能修改......", ShadowToast.getTextOfLatestToast());
		// None of the three refusals started an activity.
		assertNull(shadowOf(m).getNextStartedActivity());
	}

	@Test
	public void myProjectsOpensBothListsAndMyTenderOpens() {
		launchAs(OWNER, PWD);
		// MyProject is built directly, with the owner already logged in, and each of its rows
		// opens Activity_Mybids with a different title.
		MyProject p = Robolectric.buildActivity(MyProject.class).setup().get();
		p.findViewById(R.id.rl_mytender).performClick();
		Activity_Mybids z = follow(p, Activity_Mybids.class);
		loaded(z);
		assertEquals("我的招标", text(z.getWindow().getDecorView(), R.id.txt_titles));
		assertEquals(5, titles(z).size());
		p.findViewById(R.id.rl_wodetoubiao).performClick();
		Activity_Mybids t = follow(p, Activity_Mybids.class);
		loaded(t);
		assertEquals("我的投标", text(t.getWindow().getDecorView(), R.id.txt_titles));

		// MyTender is also built directly and must show its title text.
		MyTender mt = Robolectric.buildActivity(MyTender.class).setup().get();
		assertNotNull(byText(mt, "我的招标"));
	}
}
