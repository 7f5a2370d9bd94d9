/*
 * Robolectric tests of the bidder's bid list, using MyBidsCase helpers. One test checks each row's
 * status and price, and checks that a row with an unpaid bond leads to the bond payment screen
 * with that bid's id and title. The other checks that a row with a paid bond opens the bid detail
 * screen, filled from the backend.
 */
package com.dorlenia.JXGC;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import org.junit.Test;

/** 我的投标：状态按合同与保证金，没付保证金的去支付，别的看我的投标详情 */
public class MyBidsTest extends MyBidsCase {

	@Test
	public void theBidderListsHisBidsWithTheirStates() {
		Activity_Mybids m = myBids(member(BIDDER));
		assertEquals("我的投标", text(m.getWindow().getDecorView(), R.id.txt_titles));
		assertEquals("入围谈判", status(m, "桥西区厂房基础土方工程"));
		assertEquals("中标", status(m, "黄岛区码头堆场吊装工程"));
		assertEquals("投标", status(m, "历下区河道清淤"));
		assertEquals("未支付", status(m, "市南区滨海步道修缮"));
		assertEquals("280", text(row(m, "桥西区厂房基础土方工程"), R.id.txt_objPrice));

		// Tapping the unpaid row must start Activity_PayBail rather than the detail screen, so
		// follow fails here if the status check picks the wrong branch.
		tap(list(m), row(m, "市南区滨海步道修缮"));// 保证金没付：去支付
		Activity_PayBail p = follow(m, Activity_PayBail.class);
		assertEquals("20151112090000000209", p.getIntent().getStringExtra("id"));
		assertEquals("市南区滨海步道修缮", p.getIntent().getStringExtra("title"));
		final View content = p.findViewById(R.id.elasticScrollView);
		// The payment screen fills its scroll view only after its request returns, so the test
		// polls for visibility before reading the quoted amount.
		waitFor("the bond", () -> content.getVisibility() == View.VISIBLE);
		assertEquals("55", text(content, R.id.txt_cover_quoted));
	}

	@Test
	public void aPaidBidOpensMyBidDetail() {
		Activity_Mybids m = myBids(member(BIDDER));
		tap(list(m), row(m, "黄岛区码头堆场吊装工程"));
		Activity_MyBidsDetail d = follow(m, Activity_MyBidsDetail.class);
		loaded(d);
		View root = d.getWindow().getDecorView();
		assertEquals("我的投标详情", text(root, R.id.txt_titles));
		assertEquals("黄岛区码头堆场吊装工程", text(root, R.id.txt_detailRents));
		assertEquals("山东青岛黄岛区", text(root, R.id.txt_detailPosition));
		assertEquals("江山南路18号", text(root, R.id.txt_detailAddress));
		assertEquals("1400", text(root, R.id.txt_detailQuoted));
		assertEquals("李工", text(root, R.id.txt_detailContacts));
		assertEquals("13700137001", text(root, R.id.txt_detailPhone));
		// The description sits in an EditText, so its Editable is turned into a String before the
		// comparison.
		assertEquals("汽车起重机三台，含司机。", ((EditText) d.findViewById(R.id.et_deviceDepict)).getText().toString());
	}
}
