/*
 * Drives bidding on a tender from the detail screen to the bond payment screen. tapBid opens a
 * tender as a given member and presses the bid button. The bid form that the detail starts is then
 * followed. submit fills that form, confirms it, and follows to the bond screen once its content
 * shows. bid chains these steps for the verified bidder, so the payment tests start from a loaded
 * bond screen.
 */
package com.dorlenia.JXGC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;

import org.junit.Test;

/** 我要投标：实名认证、投标单、必填项；投标后支付保证金（未付、已付） */
public class BidTest extends TendersCase {

	/** phone 在名称为 title 的招标详情上点“我要投标” */
	static Activity_HbidsDetail tapBid(String phone, String title) {
		Activity_HbidsDetail d = tender(phone, title);
		View bid = d.findViewById(R.id.btn_meBidsAndTel);
		// The click is held back until the detail has shown the bid button, so it lands on a
		// loaded detail.
		waitFor("bid button", () -> bid.getVisibility() == View.VISIBLE);
		bid.performClick();
		return d;
	}

	/** 在投标单上选所在地、填报价等，提交，跟着打开的支付保证金界面 */
	static Activity_PayBail submit(Activity_DbidsDetail b) {
		touch(b.findViewById(R.id.ext_device_position));
		// Chooses item 1 of the first picker column and item 0 of the other two; the first test
		// shows this fills the place field with 河北-石家庄-长安区.
		pickerOk(1, 0, 0);
		type(b, R.id.ext_detail_address, "友谊南大街5号");
		type(b, R.id.ext_bids_quoted, "580");
		type(b, R.id.ext_device_contacts, "李工");
		type(b, R.id.ext_contacts_phone, "13700137001");
		b.findViewById(R.id.btn_confirm_bids).performClick();
		// Each poll calls later(100) before checking, so the delayed hand-off is given time to
		// come due; the form finishing marks the bid as accepted.
		waitFor("the bid", () -> {
			later(100);// 投标成功两秒后才打开支付保证金
			return b.isFinishing();
		});
		Activity_PayBail p = follow(b, Activity_PayBail.class);
		assertTrue(b.isFinishing());
		final View content = p.findViewById(R.id.elasticScrollView);
		// The scroll view becomes visible only after the bond data has arrived, so the caller can
		// read the amounts straight away.
		waitFor("the bond", () -> content.getVisibility() == View.VISIBLE);
		return p;
	}

	/** 已认证的投标者投名称为 title 的招标，到支付保证金 */
	static Activity_PayBail bid(String title) {
		// Uses the seeded verified BIDDER; the unverified path is covered separately.
		return submit(follow(tapBid(BIDDER, title), Activity_DbidsDetail.class));
	}

	@Test
	public void aVerifiedMemberBidsAndGetsTheBondToPay() {
		Activity_HbidsDetail d = tapBid(BIDDER, "长安区市政管网铺设");
		// Only peeks at the started intent so that follow on the next lines can still take it.
		Intent form = shadowOf(d).peekNextStartedActivity();
		assertTrue(d.isFinishing());
		// The form is handed the tender's id in the "PID" extra.
		assertEquals("20151110090000000106", form.getStringExtra("PID"));
		Activity_DbidsDetail b = follow(d, Activity_DbidsDetail.class);
		assertEquals("添加项目投标信息", text(b, R.id.txt_titles));
		assertEquals("长安区市政管网铺设", text(b, R.id.txt_rents));
		touch(b.findViewById(R.id.ext_device_position));
		pickerOk(1, 0, 0);
		assertEquals("河北-石家庄-长安区", ((EditText) b.findViewById(R.id.ext_device_position)).getText().toString());
		type(b, R.id.ext_device_contacts, "李工");
		type(b, R.id.ext_contacts_phone, "13700137001");
		// With the quote left empty, submitting only raises a toast, and the form must stay open.
		assertEquals("请填写完整信息", clickForToast(b.findViewById(R.id.btn_confirm_bids)));// 没填报价
		assertTrue(!b.isFinishing());

		Activity_PayBail p = submit(b);
		assertEquals("支付保证金", text(p, R.id.txt_titles));
		assertEquals("长安区市政管网铺设", text(p, R.id.txt_rents));
		assertEquals("580", text(p, R.id.txt_cover_quoted));
		assertEquals("58000.00元（报价的1%）", text(p, R.id.txt_bids_bail));
		assertEquals("1200.00", text(p, R.id.txt_account_balance));
	}

	@Test
	public void anUnverifiedMemberIsSentToVerification() {
		Activity_HbidsDetail d = tapBid(UNVERIFIED, "长安区市政管网铺设");
		View ok = byText(d, "确定");
		assertTrue(byText(d, "您还未进行实名认证，马上去认证？") != null);
		ok.performClick();
		assertEquals(ShiMingRenZheng.class.getName(),
				shadowOf(d).getNextStartedActivity().getComponent().getClassName());
		assertTrue(d.isFinishing());
	}

	@Test
	public void anUnpaidBondFails() {
		Activity_PayBail p = bid("路南区道路沥青摊铺");
		assertEquals("支付失败", clickForToast(p.findViewById(R.id.call_btn)));
		assertTrue(p.isFinishing());
	}

	@Test
	public void aPaidBondSucceeds() {
		Activity_PayBail p = bid("竞秀区桥梁桩基工程");
		// Primes the payment task's next result status before the pay button is clicked; without
		// it the same click reports failure, as in anUnpaidBondFails.
		PayTask.setNextResultStatus("9000");
		assertEquals("支付成功", clickForToast(p.findViewById(R.id.call_btn)));
		assertTrue(p.isFinishing());
		// Marks the order belonging to the bond screen's "id" extra as paid in tenders(), after
		// the screen has reported success.
		tenders().notifyPaid(tenders().orderOf(p.getIntent().getStringExtra("id")));
	}
}
