/*
 * Tests of the tender detail screen, each reached from a fresh launch through TendersCase.tender
 * or openTender. A guest sees every field of the seeded tender, gets a login toast, and sees none
 * of the five action controls. The owner gets one follow-up button per tender state, and each
 * button starts the next screen with the tender's extras. A second member sees the bid button, or
 * the contacts, depending on his bid. Sharing goes through the ShareSDK Wechat and WechatMoments
 * platforms, and the test reads back their last share params.
 */
package com.dorlenia.JXGC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 招标详情：项目各项；按钮按登录、发布者与项目状态、投标后的状态显示；分享 */
public class TenderDetailTest extends TendersCase {

	/**
	 * Only VISIBLE counts as shown, so INVISIBLE and GONE both read as hidden.
	 */
	static boolean shown(Activity_HbidsDetail d, int id) {
		return d.findViewById(id).getVisibility() == View.VISIBLE;
	}

	@Test
	public void aGuestReadsTheTenderAndIsAskedToLogIn() {
		// The toast record is cleared first, so the login toast asserted below must come from
		// opening this tender.
		ShadowToast.reset();
		Activity_HbidsDetail d = tender(null, "朝阳区道路改造工程设备租赁");
		assertEquals("招标项目详情", text(d, R.id.txt_titles));
		assertEquals("演示会员", text(d, R.id.txt_bids));
		assertEquals("北京-北京", text(d, R.id.txt_xiAddress));
		assertEquals("综合", text(d, R.id.txt_dePl));
		assertEquals("12", text(d, R.id.txt_deNum));
		assertEquals("800", text(d, R.id.txt_obMoney));
		assertEquals("2016-02-20", text(d, R.id.txt_bidsTime));
		// The rental period is shown as two dates joined by "~", taken as seeded.
		assertEquals("2016-03-01~2016-02-20", text(d, R.id.txt_zuyData));
		assertEquals("是", text(d, R.id.txt_isHt));
		assertEquals("道路改造需挖掘机、压路机、摊铺机共12台。\n租期三个月，含司机。", text(d, R.id.txt_ProjectContent));
		assertEquals("请登录", ShadowToast.getTextOfLatestToast());
		// For a guest, all five controls must be hidden: the three owner buttons, the bid/phone
		// button and the contact person row.
		for (int id : new int[] { R.id.btn_lookBids_unit, R.id.btn_lookBids_finalists, R.id.btn_lookBids_unitDetail,
				R.id.btn_meBidsAndTel, R.id.device_LinearLayoutPerson }) {
			assertTrue(!shown(d, id));
		}
	}

	@Test
	public void theOwnerGetsTheFollowUpOfEachState() {
		// This tender belongs to OWNER, and in its state the bids button is shown while the
		// bid/phone button stays hidden.
		Activity_HbidsDetail d = tender(OWNER, "朝阳区道路改造工程设备租赁");
		assertTrue(shown(d, R.id.btn_lookBids_unit) && !shown(d, R.id.btn_meBidsAndTel));
		d.findViewById(R.id.btn_lookBids_unit).performClick();
		// The button's click must start Activity_bidsUnit_View and carry the title, createDate,
		// CapitalNumber and id extras of this tender.
		Intent next = shadowOf(d).getNextStartedActivity();
		assertEquals(Activity_bidsUnit_View.class.getName(), next.getComponent().getClassName());
		assertEquals("朝阳区道路改造工程设备租赁", next.getStringExtra("title"));
		assertEquals("2016-03-01", next.getStringExtra("createDate"));
		assertEquals("800", next.getStringExtra("CapitalNumber"));
		assertEquals("20151110090000000101", next.getStringExtra("id"));

		// Each further state needs a new launch as OWNER and a new list, because openTender always
		// starts from a list activity.
		d = openTender(tenderList(member(OWNER)), "桥西区厂房基础土方工程");// 谈判中
		assertTrue(shown(d, R.id.btn_lookBids_finalists) && !shown(d, R.id.btn_lookBids_unit));
		d.findViewById(R.id.btn_lookBids_finalists).performClick();
		next = shadowOf(d).getNextStartedActivity();
		assertEquals(Activity_bids_FinalistsView.class.getName(), next.getComponent().getClassName());
		assertEquals("20151110090000000102", next.getStringExtra("id"));
		// After starting the finalists screen, the detail screen must also finish itself.
		assertTrue(d.isFinishing());

		d = openTender(tenderList(member(OWNER)), "黄岛区码头堆场吊装工程");// 已签约
		// For a signed tender the owner gets the bidder-detail button, and the phone row stays
		// hidden.
		assertTrue(shown(d, R.id.btn_lookBids_unitDetail) && !shown(d, R.id.device_LinearLayoutPhone));
		d.findViewById(R.id.btn_lookBids_unitDetail).performClick();
		next = shadowOf(d).getNextStartedActivity();
		assertEquals(Activity_BiddingUnit_detailed.class.getName(), next.getComponent().getClassName());
		assertEquals("20151110090000000103", next.getStringExtra("id"));
	}

	/** 别的会员：能投时有“我要投标”；投过以后按投标的状态：中标看联系人，入围谈判且保证金已付可电话联系 */
	@Test
	public void anotherMemberSeesTheBidButtonOrTheContactsByHisBid() {
		Activity_HbidsDetail d = tender(BIDDER, "长安区市政管网铺设");
		// The bid button is only shown after an asynchronous check of the member's bid, so the
		// asserts have to wait for it.
		waitFor("bid check", () -> shown(d, R.id.btn_meBidsAndTel));
		assertTrue(!shown(d, R.id.btn_lookBids_unit) && !shown(d, R.id.device_LinearLayoutPerson));
		// 按钮的字不是“我要投标”时什么也不做（原先显示从未创建的 mAlertView）
		((TextView) d.findViewById(R.id.btn_meBidsAndTel)).setText("已投标");
		d.findViewById(R.id.btn_meBidsAndTel).performClick();
		assertNull(shadowOf(d).getNextStartedActivity());
		assertTrue(!d.isFinishing());

		// On the tender BIDDER won, the contact person and phone rows appear, and the phone shown
		// is OWNER's number, the publisher's.
		Activity_HbidsDetail won = openTender(tenderList(member(BIDDER)), "黄岛区码头堆场吊装工程");
		waitFor("contacts", () -> shown(won, R.id.device_LinearLayoutPerson));
		assertTrue(shown(won, R.id.device_LinearLayoutPhone) && !shown(won, R.id.btn_meBidsAndTel));
		assertEquals("13800138000", text(won, R.id.txt_PhoneNumber));

		// On the tender in negotiation, BIDDER gets only the phone button; its click is checked
		// through the toast it shows.
		Activity_HbidsDetail talks = openTender(tenderList(member(BIDDER)), "桥西区厂房基础土方工程");
		waitFor("phone button", () -> shown(talks, R.id.btn_phoneContact));
		assertTrue(!shown(talks, R.id.device_LinearLayoutPerson) && !shown(talks, R.id.btn_meBidsAndTel));
		assertEquals("点击了电话联系", clickForToast(talks.findViewById(R.id.btn_phoneContact)));
	}

	@Test
	public void shareATender() {
		Activity_HbidsDetail d = tender(null, "西城区老旧小区改造");
		d.findViewById(R.id.rl_fenxiang).performClick();
		// The share panel is a Dialog, so the test waits until ShadowDialog records one.
		waitFor("share panel", () -> ShadowDialog.getLatestDialog() != null);
		byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信好友").performClick();
		// A platform's last share params become non-null only after a share on that platform,
		// which marks that the tap went through.
		waitFor("share", () -> ShareSDK.getPlatform(Wechat.NAME).getLastShareParams() != null);
		Platform.ShareParams sp = ShareSDK.getPlatform(Wechat.NAME).getLastShareParams();
		assertEquals("西城区老旧小区改造", sp.getTitle());
		// The shared link must point to the page named by this tender's id.
		assertEquals("http://192.168.10.66/m/project/20151110090000000105.html", sp.getUrl());
		assertTrue(sp.getImageUrl().endsWith(".png"));

		// The first panel is kept, so the next wait only passes once a second dialog has opened,
		// not on the old one.
		Dialog panel = ShadowDialog.getLatestDialog();
		d.findViewById(R.id.rl_fenxiang).performClick();
		waitFor("share panel", () -> ShadowDialog.getLatestDialog() != panel);
		byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信朋友圈").performClick();
		waitFor("share", () -> ShareSDK.getPlatform(WechatMoments.NAME).getLastShareParams() != null);
		// The Wechat params that were non-null after the first share must now be null, so choosing
		// Moments shares through Moments alone.
		assertNull(ShareSDK.getPlatform(Wechat.NAME).getLastShareParams());// 只分享到朋友圈
	}
}
