/*
 * Exercises the owner's list of bidding companies for a tender. The tests open it from the tender
 * detail, sort by quote, filter by province and city, tick rows and invite them to negotiate. They
 * also cover opening a bidder's company page, paging, offline replies and a lost session. Most
 * tests reach the list through bidders(phone, title), which opens the tender as that member and
 * presses the list button. The tests that need a project the member does not own build the list or
 * finalists screen directly from a title and an id. Rows are found by company name with row and
 * check, and a list's order is read with names.
 */
package com.dorlenia.JXGC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.dorlenia.JXGC.Globals.Globals;
import com.lidroid.xutils.HttpUtils;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 发布者的投标单位列表：排序、按所在地筛选、勾选后邀请谈判；投标单位详情；没勾选、不是发布者、会话没了 */
public class BiddersTest extends MyBidsCase {
	/**
	 * Names of the two seeded bidding companies, used to find rows and to check their order.
	 */
	static final String HUAJIAN = "华建机械租赁有限公司", TONGDA = "通达路桥建设有限公司";

	/**
	 * row may scroll the list and returns the row as currently drawn, so callers fetch the box
	 * again after any redraw rather than keeping an old one.
	 */
	static CheckBox check(Activity_bidsUnit_View v, String name) {
		return (CheckBox) row(v, bidders(v), name).findViewById(R.id.check);
	}

	/** 以 phone 从应用启动打开名称为 title 的招标详情上的“查看投标单位” */
	static Activity_bidsUnit_View bidders(String phone, String title) {
		// The list button is reached through ownerButton on the detail that tender opens for this
		// phone and title.
		return ownerButton(tender(phone, title), R.id.btn_lookBids_unit, Activity_bidsUnit_View.class);
	}

	@Test
	public void theOwnerSortsFiltersAndInvitesBiddersToNegotiate() {
		Activity_bidsUnit_View v = bidders(OWNER, "西城区老旧小区改造");
		assertEquals("投标单位列表", text(v.getWindow().getDecorView(), R.id.txt_titles));
		assertEquals("西城区老旧小区改造", text(v.getWindow().getDecorView(), R.id.txt_bidsTitls));
		assertEquals("450", text(v.getWindow().getDecorView(), R.id.txt_CapitalNumber));
		assertEquals(Arrays.asList(TONGDA, HUAJIAN), names(v));// 先投的在前
		assertEquals("北京  北京", text(row(v, bidders(v), TONGDA), R.id.txt_companyAddress));
		assertEquals("430", text(row(v, bidders(v), TONGDA), R.id.txt_companyBidsMoney));
		// A refresh must keep the original order.
		refresh(v);
		assertEquals(Arrays.asList(TONGDA, HUAJIAN), names(v));
		// Ticked before sorting so the assertion after the sort can show that the tick survives
		// the re-sort.
		check(v, HUAJIAN).performClick();

		// Opens the sort popup and picks the ascending entry; loaded then waits for the re-queried
		// list.
		choose(v.findViewById(R.id.btn_paixu), R.id.lv_zujin, "升序");
		loaded(v);
		assertEquals(Arrays.asList(HUAJIAN, TONGDA), names(v));// 报价 415 在 430 前
		assertTrue(check(v, HUAJIAN).isChecked());// 重画的行还勾着
		// Province is picked in the parent list and city in the child list; after this filter only
		// HUAJIAN is left.
		choose(v.findViewById(R.id.btn_weizhi), R.id.parent_lv, "河北");
		pick(R.id.child_lv, "石家庄");
		loaded(v);
		assertEquals(Arrays.asList(HUAJIAN), names(v));

		// Invites the ticked company; twoSeconds and the wait let the list close itself and return
		// to the tender detail.
		v.findViewById(R.id.call_btn1).performClick();
		twoSeconds();
		waitFor("invitation", () -> v.isFinishing());
		Activity_HbidsDetail d = follow(v, Activity_HbidsDetail.class);
		// The detail it returns to carries this tender's id.
		assertEquals("20151110090000000105", d.getIntent().getStringExtra("id"));
		// The invited company now shows up among the finalists of the same tender.
		Activity_bids_FinalistsView f = ownerButton(d, R.id.btn_lookBids_finalists, Activity_bids_FinalistsView.class);
		assertEquals(Arrays.asList(HUAJIAN), names(f));
	}

	/** 投标单位详情：单位实名认证的名称与证照、单位简介、投标的所在地与联系人、他的设备 */
	@Test
	public void aRowOpensTheBiddersCompany() {
		Activity_bidsUnit_View v = bidders(BIDDER2, "历下区河道清淤");
		Globals.LIST.clear();
		tap(bidders(v), row(v, bidders(v), HUAJIAN));
		assertTrue(v.isFinishing());
		Activity_TenderDetailed t = follow(v, Activity_TenderDetailed.class);
		// The scroll view turns visible only once the company data has loaded.
		final View content = t.findViewById(R.id.ElasticScrollView);
		waitFor("company", () -> content.getVisibility() == View.VISIBLE);
		View root = t.getWindow().getDecorView();
		assertEquals("投标单位详情", text(root, R.id.txt_titles));
		assertEquals(HUAJIAN, text(root, R.id.txt_rents));
		assertEquals("山东济南", text(root, R.id.txt_object_address));
		assertEquals("李工", text(root, R.id.txt_object_contacts));
		assertEquals("13700137001", text(root, R.id.txt_object_phone));
		assertEquals("专营挖掘机、装载机、起重机租赁，自有设备六十余台，配专业操作手。", text(root, R.id.txt_brief));
		View slider = t.findViewById(R.id.slider);
		assertNotNull(byText(slider, "柳工922E挖掘机"));
		assertNotNull(byText(slider, "徐工LW300F装载机"));

		t.findViewById(R.id.img_business).performClick();// 营业执照全屏，点一下收起
		Dialog full = ShadowDialog.getLatestDialog();
		assertTrue(full.isShowing());
		// The full-screen dialog's content holds the image as its first child, and clicking the
		// image dismisses the dialog.
		ImageView image = (ImageView) ((ViewGroup) full.findViewById(android.R.id.content)).getChildAt(0);
		image.performClick();
		assertTrue(!full.isShowing());
	}

	/** 投标单位详情连不上后台：提示加载失败，不再转圈 */
	@Test
	public void aBiddersCompanyThatCannotLoadStopsLoading() {
		Activity_bidsUnit_View v = bidders(BIDDER2, "历下区河道清淤");
		tap(bidders(v), row(v, bidders(v), HUAJIAN));
		// Clears earlier toasts so the wait below can only be satisfied by the company page's own
		// failure message.
		ShadowToast.reset();
		// The company page is followed inside offline, so its first request is made while the
		// backend cannot be reached.
		offline(() -> {
			Activity_TenderDetailed t = follow(v, Activity_TenderDetailed.class);
			waitFor("a toast", () -> "加载失败，请重试!".equals(ShadowToast.getTextOfLatestToast()));
			// The loading animation must be hidden once the failure is shown.
			assertEquals(View.GONE, t.findViewById(R.id.img_Animation).getVisibility());
		});
	}

	@Test
	public void nothingTickedOrPicked() {
		Activity_bidsUnit_View v = bidders(OWNER, "朝阳区道路改造工程设备租赁");// 还没有人投标
		assertEquals(0, names(v).size());
		// Inviting with no row ticked only raises a toast.
		assertEquals("请勾选投标单位", clickForToast(v.findViewById(R.id.call_btn1)));
		// A different tender that already has two finalists; pressing award without choosing a
		// radio button raises its own toast.
		Activity_bids_FinalistsView f = ownerButton(openTender(tenderList(member(OWNER)), "桥西区厂房基础土方工程"),
				R.id.btn_lookBids_finalists, Activity_bids_FinalistsView.class);
		assertEquals(Arrays.asList(HUAJIAN, TONGDA), names(f));
		assertEquals("请选择要中标的信息", clickForToast(f.findViewById(R.id.call_btn1)));
	}

	/** 别人的项目：投标者打开别人项目的投标单位与入围列表（详情上没有这两个按钮），邀请、定标都被拒绝 */
	@Test
	public void onlyTheOwnerInvitesAndAwards() {
		MainActivity a = member(BIDDER);
		// A bidder's detail has no list button, so the list for another member's project (id
		// ...109) is built straight from an intent.
		Activity_bidsUnit_View v = Robolectric.buildActivity(Activity_bidsUnit_View.class,
				new Intent(a, Activity_bidsUnit_View.class).putExtra("title", "历下区河道清淤")
						.putExtra("id", "20151110090000000109")).setup().get();
		loaded(v);
		check(v, HUAJIAN).performClick();
		v.findViewById(R.id.call_btn1).performClick();
		twoSeconds();
		waitFor("refusal", () -> "邀请谈判失败,请重试！".equals(ShadowToast.getTextOfLatestToast()));
		// The progress dialog must be closed after the refusal.
		assertTrue(!ShadowDialog.getLatestDialog().isShowing());
		Activity_bids_FinalistsView f = Robolectric.buildActivity(Activity_bids_FinalistsView.class,
				new Intent(a, Activity_bids_FinalistsView.class).putExtra("title", "桥西区厂房基础土方工程")
						.putExtra("id", "20151110090000000102")).setup().get();
		loaded(f);
		// After the refused invitation the list stays open and starts no other screen.
		assertTrue(!v.isFinishing());
		assertNull(shadowOf(v).getNextStartedActivity());
		row(f, bidders(f), HUAJIAN).findViewById(R.id.radioButton1).performClick();
		f.findViewById(R.id.call_btn1).performClick();
		twoSeconds();
		waitFor("refusal", () -> "中标失败,请重试！".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(!ShadowDialog.getLatestDialog().isShowing());

		// The refused actions leave both projects' statuses unchanged in the member's own bids.
		Activity_Mybids m = myBids(a);
		assertEquals("投标", status(m, "历下区河道清淤"));
		assertEquals("入围谈判", status(m, "桥西区厂房基础土方工程"));
	}

	/** 连不上后台时邀请谈判、定标：转圈收起，提示失败，界面还在 */
	@Test
	public void invitingOrAwardingOfflineSaysSo() {
		MainActivity a = member(OWNER);
		// Built directly so the invitation can be tried without reaching the tender detail first.
		Activity_bidsUnit_View v = Robolectric.buildActivity(Activity_bidsUnit_View.class,
				new Intent(a, Activity_bidsUnit_View.class).putExtra("title", "西城区老旧小区改造")
						.putExtra("id", "20151110090000000105")).setup().get();
		loaded(v);
		check(v, HUAJIAN).performClick();
		ShadowToast.reset();
		// Only the click and its reply happen offline; ticking was done while the backend was
		// reachable.
		offline(() -> {
			v.findViewById(R.id.call_btn1).performClick();
			twoSeconds();
			waitFor("a notice", () -> "邀请谈判失败,请重试！".equals(ShadowToast.getTextOfLatestToast()));
		});
		assertTrue(!ShadowDialog.getLatestDialog().isShowing());
		assertTrue(!v.isFinishing());

		// Empties Globals.LIST before the finalists screen is built.
		Globals.LIST.clear();
		Activity_bids_FinalistsView f = Robolectric.buildActivity(Activity_bids_FinalistsView.class,
				new Intent(a, Activity_bids_FinalistsView.class).putExtra("title", "桥西区厂房基础土方工程")
						.putExtra("id", "20151110090000000102")).setup().get();
		loaded(f);
		row(f, bidders(f), HUAJIAN).findViewById(R.id.radioButton1).performClick();
		offline(() -> {
			f.findViewById(R.id.call_btn1).performClick();
			twoSeconds();
			waitFor("a notice", () -> "中标失败,请重试！".equals(ShadowToast.getTextOfLatestToast()));
		});
		assertTrue(!ShadowDialog.getLatestDialog().isShowing());
		assertTrue(!f.isFinishing());
	}

	/**
	 * 两页的投标单位：排序、选城市都从第一页查起，之后的页接在后面，仍照排序和所在地；加载不到更多时显示暂无数据，
	 * 刷新回来又收起；连不上后台时排序提示加载失败，不再转圈
	 */
	@Test
	public void sortAndPlaceHoldForLaterPages() {
		MainActivity a = member(BIDDER2);
		// Seeds 25 bids on tender ...106, enough for a full first page of 20 plus a second page of
		// 5.
		twentyFiveBids("20151110090000000106", "bidding");
		Activity_bidsUnit_View v = Robolectric.buildActivity(Activity_bidsUnit_View.class,
				new Intent(a, Activity_bidsUnit_View.class).putExtra("title", "长安区市政管网铺设")
						.putExtra("id", "20151110090000000106")).setup().get();
		loaded(v);
		later(3500);// 首次显示时的自动刷新
		// Pages hold 20 rows, so the first load shows 20 and more adds the remaining 5.
		waitFor("page 1", () -> names(v).size() == 20);
		more(v);
		waitFor("page 2", () -> names(v).size() == 25);

		choose(v.findViewById(R.id.btn_paixu), R.id.lv_zujin, "升序");
		loaded(v);
		// After the ascending sort the list restarts from page one.
		assertEquals(shijiazhuang(1, 20), names(v));
		more(v);
		waitFor("page 2 sorted", () -> names(v).size() == 25);
		// Page two continues the sorted order: rows 20 to 24 are the last two 石家庄 companies
		// followed by the first three 北京 ones.
		assertEquals(Arrays.asList("石家庄单位21", "石家庄单位22", "北京单位1", "北京单位2", "北京单位3"), names(v).subList(20, 25));
		choose(v.findViewById(R.id.btn_weizhi), R.id.parent_lv, "河北");
		pick(R.id.child_lv, "石家庄");
		// Choosing the city also restarts from page one; page two then adds only the 2 remaining
		// 石家庄 rows, for 22 in all.
		loaded(v);
		assertEquals(shijiazhuang(1, 20), names(v));
		more(v);
		waitFor("page 2 in 石家庄", () -> names(v).size() > 20);
		assertEquals(shijiazhuang(1, 22), names(v));

		more(v);// 没有第三页
		waitFor("no more", () -> v.findViewById(R.id.txt_null).getVisibility() == View.VISIBLE);
		// Scrolls back to the top and lays out first, because the pull-to-refresh only takes
		// effect from there; later(3500) lets the refresh finish.
		bidders(v).setSelection(0);
		layout(v);
		pull(v.findViewById(R.id.rl_Content), 400);
		later(3500);
		waitFor("refreshed", () -> v.findViewById(R.id.txt_null).getVisibility() == View.GONE);
		// The refresh hides the no-data notice and drops back to the first 20 filtered rows.
		assertEquals(shijiazhuang(1, 20), names(v));

		ShadowToast.reset();
		offline(() -> {
			choose(v.findViewById(R.id.btn_paixu), R.id.lv_zujin, "降序");
			waitFor("a notice", () -> "加载失败，请重试!".equals(ShadowToast.getTextOfLatestToast()));
		});
		// An offline sort must stop the spinner and leave the old list on screen.
		assertEquals(View.GONE, v.findViewById(R.id.img_Animation).getVisibility());
		assertEquals(View.VISIBLE, bidders(v).getVisibility());
	}

	/** 会话没了（服务器忘了登录）：我的招标提示系统错误并关闭，投标单位列表提示加载失败；两者都用存着的账号重新登录，再打开就好了 */
	@Test
	public void aLostSessionIsRenewedByLoggingInAgain() throws InterruptedException {
		MainActivity a = member(BIDDER2);
		Globals.http = new HttpUtils();// 没有会话 cookie 的新连接
		// Opens my tenders from its tab; with the new connection the session cookie is gone.
		a.findViewById(R.id.tvTab2).performClick();
		a.findViewById(R.id.rl_wodezhaobiao).performClick();
		ShadowToast.reset();
		Activity_Mybids gone = follow(a, Activity_Mybids.class);
		// That screen closes itself with a system-error toast.
		waitFor("closed", () -> gone.isFinishing());
		assertEquals("系统错误，请重试!", ShadowToast.getTextOfLatestToast());
		// A real sleep gives the re-login with the stored account time to finish before the list
		// is opened again.
		Thread.sleep(2100);
		assertTrue(MyTendersTest.titles(myTenders(a)).contains("历下区河道清淤"));

		Activity_HbidsDetail d = openTender(tenderList(a), "历下区河道清淤");
		// Drops the session again just before opening the bidders list, so the list itself meets
		// the lost session.
		Globals.http = new HttpUtils();
		ShadowToast.reset();
		d.findViewById(R.id.btn_lookBids_unit).performClick();
		Activity_bidsUnit_View v = follow(d, Activity_bidsUnit_View.class);
		waitFor("a toast", () -> "加载失败，请重试!".equals(ShadowToast.getTextOfLatestToast()));
		v.findViewById(R.id.rl_back).performClick();
		// Waits for the re-login after the list failed, then opens the list again through the same
		// detail.
		Thread.sleep(1100);
		Activity_bidsUnit_View again = ownerButton(d, R.id.btn_lookBids_unit, Activity_bidsUnit_View.class);
		// The second open succeeds and shows both seeded bidders.
		assertEquals(Arrays.asList(HUAJIAN, "演示会员"), names(again));
	}
}
