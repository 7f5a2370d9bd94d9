/*
 * Drives the tender-award flow against the Backend. The owner picks one negotiation finalist and
 * confirms, and afterwards the winner's and the other bidder's bid lists show the outcome. The
 * other tests cover the winner detail screen and its dial confirmation, paging, sorting, filtering
 * and a failed refresh of the finalist list, and repeated or interrupted call taps leaving no
 * spinner. Helpers such as ownerButton, member and twoSeconds come from MyBidsCase.
 */
package com.dorlenia.JXGC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 发布者在入围谈判的投标里定标，投标者那边跟着变；中标单位详情与拨打电话 */
public class AwardTest extends MyBidsCase {
	/**
	 * Company names shared with BiddersTest, so both tests read the same backend data.
	 */
	static final String HUAJIAN = BiddersTest.HUAJIAN, TONGDA = BiddersTest.TONGDA;

	static RadioButton radio(Activity_bids_FinalistsView f, String name) {
		// Finds the finalist row for name and returns its radio button.
		return (RadioButton) row(f, bidders(f), name).findViewById(R.id.radioButton1);
	}

	@Test
	public void theOwnerAwardsTheBidHePicksAndTheBiddersSeeIt() {
		Activity_bids_FinalistsView f = ownerButton(tender(OWNER, "桥西区厂房基础土方工程"), R.id.btn_lookBids_finalists,
				Activity_bids_FinalistsView.class);
		View root = f.getWindow().getDecorView();
		assertEquals("邀请谈判单位列表", text(root, R.id.txt_titles));
		assertEquals(Arrays.asList(HUAJIAN, TONGDA), names(f));
		refresh(f);
		// A refresh must show the same two finalists in the same order.
		assertEquals(Arrays.asList(HUAJIAN, TONGDA), names(f));
		View tongda = row(f, bidders(f), TONGDA);
		assertEquals("295万", text(tongda, R.id.txt_companyBidsMoney));
		assertEquals("联系人:赵经理", text(tongda, R.id.txt_LinkMan));
		assertEquals("联系电话:13700137003", text(tongda, R.id.txt_PhoneNumber));
		radio(f, HUAJIAN).performClick();
		radio(f, TONGDA).performClick();// 改选：中标的是后选的这个
		assertTrue(radio(f, TONGDA).isChecked() && !radio(f, HUAJIAN).isChecked());

		f.findViewById(R.id.call_btn1).performClick();
		twoSeconds();
		// Each round calls later, moving the clock 100 ms, so the app's delayed return after the
		// award fires after about twenty rounds.
		waitFor("award", () -> {
			later(100);// 中标成功两秒后才回到详情
			return f.isFinishing();
		});
		Activity_HbidsDetail d = follow(f, Activity_HbidsDetail.class);
		// The detail opened after the award belongs to the same tender id.
		assertEquals("20151110090000000102", d.getIntent().getStringExtra("id"));
		Activity_BiddingUnit_detailed w = ownerButton(d, R.id.btn_lookBids_unitDetail, Activity_BiddingUnit_detailed.class);
		assertEquals(TONGDA, text(w.getWindow().getDecorView(), R.id.txt_bidding_unit));

		twoSeconds();
		// The winner's list shows 中标, and the tender detail reveals the owner's contact. The other
		// bidder then sees 未中标.
		MainActivity winner = member(BIDDER2);
		assertEquals("中标", status(myBids(winner), "桥西区厂房基础土方工程"));
		Activity_HbidsDetail seen = openTender(tenderList(winner), "桥西区厂房基础土方工程");
		waitFor("contacts", () -> seen.findViewById(R.id.device_LinearLayoutPerson).getVisibility() == View.VISIBLE);
		assertEquals("13800138000", text(seen.getWindow().getDecorView(), R.id.txt_PhoneNumber));
		twoSeconds();
		assertEquals("未中标", status(myBids(member(BIDDER)), "桥西区厂房基础土方工程"));
	}

	@Test
	public void theWinnerDetailDialsTheWinner() {
		Activity_BiddingUnit_detailed w = ownerButton(tender(OWNER, "黄岛区码头堆场吊装工程"), R.id.btn_lookBids_unitDetail,
				Activity_BiddingUnit_detailed.class);
		View root = w.getWindow().getDecorView();
		assertEquals("中标单位详情", text(root, R.id.txt_titles));
		assertEquals(HUAJIAN, text(root, R.id.txt_bidding_unit));
		assertEquals("1400万元", text(root, R.id.txt_object_quoteds));
		assertEquals("山东  青岛 黄岛区", text(root, R.id.txt_object_address));
		assertEquals("李工", text(root, R.id.txt_object_contacts));
		assertEquals("13700137001", text(root, R.id.txt_object_phone));
		assertEquals("拨打电话", text(root, R.id.call_btn));

		w.findViewById(R.id.call_btn).performClick();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		later(2000);
		assertTrue(!ShadowDialog.getLatestDialog().isShowing());// 转圈收起，确认框才点得到
		assertNotNull(byText(w, "确定拨打电话吗"));
		// The 拨号 button only prepares an ACTION_DIAL with a tel: URI for the winner's phone;
		// nothing is dialled.
		alertButton(w, "拨号").performClick();
		Intent dial = shadowOf(w).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:13700137001", dial.getDataString());
	}

	/**
	 * 两页的入围单位：排序、选城市都从第一页查起，之后的页接在后面，仍照排序和所在地；连不上后台时刷新失败显示暂无数据，
	 * 排序提示查询失败、不再转圈；再刷新回来又收起
	 */
	@Test
	public void sortAndPlaceHoldForLaterPages() {
		MainActivity a = member(BIDDER2);
		twentyFiveBids("20151110090000000107", "negotiation");
		Activity_bids_FinalistsView f = Robolectric.buildActivity(Activity_bids_FinalistsView.class,
				new Intent(a, Activity_bids_FinalistsView.class).putExtra("title", "路南区道路沥青摊铺")
						.putExtra("id", "20151110090000000107")).setup().get();
		loaded(f);
		// The first page holds 20 finalists; more appends the next page for 25 in all.
		assertEquals(20, names(f).size());
		more(f);
		waitFor("page 2", () -> names(f).size() == 25);

		choose(f.findViewById(R.id.btn_paixu), R.id.lv_zujin, "升序");
		loaded(f);
		assertEquals(shijiazhuang(1, 20), names(f));
		more(f);
		waitFor("page 2 sorted", () -> names(f).size() == 25);
		// Page 2 of the ascending sort continues the order: the last two 石家庄 units, then the 北京
		// ones.
		assertEquals(Arrays.asList("石家庄单位21", "石家庄单位22", "北京单位1", "北京单位2", "北京单位3"), names(f).subList(20, 25));
		choose(f.findViewById(R.id.btn_weizhi), R.id.parent_lv, "河北");
		pick(R.id.child_lv, "石家庄");
		loaded(f);
		assertEquals(shijiazhuang(1, 20), names(f));
		more(f);
		waitFor("page 2 in 石家庄", () -> names(f).size() > 20);
		// With the city filter, page 2 adds only 石家庄 units, 22 in all.
		assertEquals(shijiazhuang(1, 22), names(f));

		twoSeconds();// 第一页留着的回复过期
		offline(() -> {
			// Scrolls to the top so the downward pull starts a refresh; later(3500) runs its
			// delayed steps.
			bidders(f).setSelection(0);
			layout(f);
			pull(f.findViewById(R.id.rl_Content), 400);
			later(3500);
			waitFor("a failed refresh", () -> f.findViewById(R.id.txt_null).getVisibility() == View.VISIBLE);
			ShadowToast.reset();
			choose(f.findViewById(R.id.btn_paixu), R.id.lv_zujin, "降序");
			waitFor("a notice", () -> "查询失败。".equals(ShadowToast.getTextOfLatestToast()));
			// After the failed sort query, the loading animation is gone and the list stays
			// visible.
			assertEquals(View.GONE, f.findViewById(R.id.img_Animation).getVisibility());
			assertEquals(View.VISIBLE, bidders(f).getVisibility());
		});
		layout(f);
		pull(f.findViewById(R.id.rl_Content), 400);
		later(3500);
		// Back online, a pull refresh hides the no-data text again.
		waitFor("refreshed", () -> f.findViewById(R.id.txt_null).getVisibility() == View.GONE);
		assertEquals(shijiazhuang(22, 3), names(f));
	}

	/** 连点两下拨打电话，两秒后不留转圈；转圈时关掉界面，转圈也收起 */
	@Test
	public void callTapsLeaveNoSpinnerBehind() {
		Activity_BiddingUnit_detailed w = ownerButton(tender(OWNER, "黄岛区码头堆场吊装工程"), R.id.btn_lookBids_unitDetail,
				Activity_BiddingUnit_detailed.class);
		// Two taps in a row. After 2 s, no ProgressDialog from either tap may still be showing.
		w.findViewById(R.id.call_btn).performClick();
		w.findViewById(R.id.call_btn).performClick();
		later(2000);
		for (Dialog shown : ShadowDialog.getShownDialogs()) {
			assertTrue(!(shown instanceof ProgressDialog) || !shown.isShowing());
		}
		assertNotNull(byText(w, "确定拨打电话吗"));

		// A fresh instance built from the same intent, so it can be closed while its spinner is
		// up.
		ActivityController<Activity_BiddingUnit_detailed> again = Robolectric
				.buildActivity(Activity_BiddingUnit_detailed.class, w.getIntent()).setup();
		loaded(again.get());
		again.get().findViewById(R.id.call_btn).performClick();
		Dialog spinner = ShadowDialog.getLatestDialog();
		assertTrue(spinner.isShowing());
		// Destroying the activity must also close its spinner.
		again.pause().stop().destroy();
		assertTrue(!spinner.isShowing());
	}
}
