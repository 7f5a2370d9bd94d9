/*
 * Robolectric tests of offering a device for rent, built on DevicesCase. A logged-in member fills
 * the rental form, chooses one of his devices in Activity_DevicePic and publishes. The new listing
 * then leads the rental list and shows its fields on the detail screen. Without a login, each
 * entry point only toasts and starts nothing.
 */
package com.dorlenia.JXGC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;
import android.widget.ListView;

import org.junit.Test;

/** 租设备：选我的一台设备，填出租信息发布，它出现在出租列表和详情里；没登录时进不去 */
public class OfferRentalTest extends DevicesCase {

	@Test
	public void offerADeviceForRent() {
		MainActivity a = ready(member());
		Activity_AddHire ah = open(a, R.id.tvTab0, R.id.rl_sendMessage, Activity_AddHire.class);
		type(ah, R.id.ext_hire_title, "柳工CLG856H装载机月租（保定）");
		ah.findViewById(R.id.img_add).performClick();
		Activity_DevicePic dp = picker(ah, Activity_DevicePic.class);
		final GridView grid = (GridView) dp.findViewById(R.id.gridGallery);
		// The picker loads the member's devices asynchronously, so this waits for all five before
		// picking one by name.
		waitFor("my devices", () -> grid.getCount() == 5);
		clickRow(dp, grid, "柳工CLG856H装载机");
		dp.findViewById(R.id.btnGalleryOk).performClick();
		answer(ah, dp);
		assertEquals("柳工CLG856H装载机", text(ah, R.id.txt_Devicename));
		// The index triple picks province, city and district, giving the address label asserted
		// next.
		pick(ah.findViewById(R.id.txt_device_addresss), 1, 2, 0);
		assertEquals("河北-保定-竞秀区", text(ah, R.id.txt_device_addresss));
		pick(ah.findViewById(R.id.txt_mianyi), 1, 0, 0);
		type(ah, R.id.ext_device_money, "16000");
		type(ah, R.id.ext_LinkMan, "张先生");
		type(ah, R.id.ext_PhoneNumber, "13900001003");
		type(ah, R.id.et_RentContent, "保定及周边可租，含司机。");
		// A successful publish toasts and finishes the form.
		assertEquals("发布成功", clickForToast(ah.findViewById(R.id.call_btn)));
		assertTrue(ah.isFinishing());

		Activity_DeviceRentOut r = rentals(a);
		ListView list = (ListView) r.findViewById(R.id.lv_shebeichuzu);
		assertEquals("柳工CLG856H装载机月租（保定）", texts(r, list, R.id.txtTitle).get(0));
		// The list shows only province and city of the three-part address chosen above.
		assertEquals("地址:河北-保定", texts(r, list, R.id.txtAddress).get(0));
		Activity_DeviceHire h = rental(r, "柳工CLG856H装载机月租（保定）");
		// The monthly rent is shown with its unit added to the typed amount.
		assertEquals("16000元/月", text(h, R.id.txt_rent));
		assertEquals("柳工", text(h, R.id.txt_brand));
		assertEquals("轮式装载机", text(h, R.id.txt_category));
		assertEquals("河北-保定", text(h, R.id.txt_address));
		assertEquals("张先生", text(h, R.id.txt_contacts));
		assertEquals("保定及周边可租，含司机。", text(h, R.id.txt_depict));
		assertEquals(1, slides(h));
	}

	@Test
	public void withoutLoginNeitherMyDevicesNorOffering() {
		MainActivity a = ready(launch());
		a.findViewById(R.id.tvTab0).performClick();
		// Each entry point without a login shows the same toast, and no screen opens, as the last
		// assert checks.
		assertEquals("您还没有登录，请先登录", clickForToast(a.findViewById(R.id.rl_sendMessage)));
		assertEquals("您还没有登录，请先登录", clickForToast(a.findViewById(R.id.btnSendEquipment)));
		a.findViewById(R.id.tvTab3).performClick();
		assertEquals("您还没有登录，请先登录", clickForToast(a.findViewById(R.id.wodeshebei)));
		assertEquals(null, shadowOf(a).getNextStartedActivity());
	}
}
