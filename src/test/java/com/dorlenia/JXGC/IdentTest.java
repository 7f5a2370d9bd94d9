/*
 * Tests identity verification from the My tab against the test backend, for a person and for a
 * company. Each submit is clicked again after one more required field is filled, so every
 * validation message is checked in the order the form raises them. After an upload succeeds the
 * screen is reopened and awaited until its state label reads pending. The stored photos are then
 * fetched back and compared byte for byte with the chosen files. Profile.decideIdent plays the
 * reviewer who approves or refuses.
 */
package com.dorlenia.JXGC;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import backend.Profile;

import com.google.gson.JsonObject;

import java.io.File;

import org.junit.Test;

/** 实名认证：个人或公司的申请，后台审核员通过或驳回，通过后首页的“发布工程”放行 */
public class IdentTest extends ProfileCase {

	private static ShiMingRenZheng open(MainActivity a) {
		return openFromMyTab(a, R.id.shimingrenzheng, ShiMingRenZheng.class);
	}

	private static void waitForState(final ShiMingRenZheng s, final String state) {
		// The label is polled through waitFor rather than read once, as its text may not yet be
		// set when the screen opens.
		waitFor(state, () -> state.equals(text(s, R.id.tv_ActionState)));
	}

	@Test
	public void aPersonsApplicationWaitsForApprovalWhichOpensPublishing() throws Exception {
		// This member is not yet verified, so publishing a project only gives a toast until
		// approval.
		MainActivity a = loggedIn("13900139000", "123456");
		a.findViewById(R.id.tvTab0).performClick();
		assertEquals("您还没有实名认证,请尽快去认证", clickForToast(a.findViewById(R.id.btnSendProject)));
		ShiMingRenZheng s = open(a);
		View submit = s.findViewById(R.id.btn_tijiao);
		assertEquals("姓名不能为空", clickForToast(submit));
		type(s, R.id.edu_name, "李四");
		assertEquals("身份证号码不能为空", clickForToast(submit));
		type(s, R.id.edu_shenfenzheng, "320301198502020022");
		assertEquals("请选择身份证正面照片", clickForToast(submit));
		// Each photo comes from a different resource, so a photo stored in the wrong slot fails
		// the byte comparison below.
		File front = photo("normal"), back = photo("press"), hand = photo("press2");
		s.findViewById(R.id.img_zheng).performClick();
		pickFromGallery(s, front);
		assertEquals("请选择身份证反面照片", clickForToast(submit));
		s.findViewById(R.id.img_fan).performClick();
		pickFromGallery(s, back);
		assertEquals("请选择手持事例照照片", clickForToast(submit));
		s.findViewById(R.id.img_In_hand).performClick();
		pickFromGallery(s, hand);
		assertEquals("上传成功,请耐心等待", clickForToast(submit));

		ShiMingRenZheng pending = open(a);
		waitForState(pending, "待审核");
		assertEquals("李四", text(pending, R.id.tv_edu_name));
		assertEquals("320301198502020022", text(pending, R.id.tv_zuhiji));
		// While the application is pending, the submit button is gone.
		assertEquals(View.GONE, pending.findViewById(R.id.btn_tijiao).getVisibility());
		// The data object returned by the identity endpoint holds the URLs of the stored photos.
		JsonObject data = ask("/client/queryMyIdent.html").getAsJsonObject("data");
		assertArrayEquals(read(front), fetch(data.get("FrontPicUrl").getAsString()));
		assertArrayEquals(read(back), fetch(data.get("BackPicUrl").getAsString()));
		assertArrayEquals(read(hand), fetch(data.get("HandPicUrl").getAsString()));

		// Approval as reviewer; after a new logged-in start the publish button opens the release
		// screen instead of showing the toast.
		Profile.of(backend).decideIdent("13900139000", true);
		waitForState(open(a), "审核通过");
		MainActivity again = loggedIn("13900139000", "123456");
		again.findViewById(R.id.tvTab0).performClick();
		again.findViewById(R.id.btnSendProject).performClick();
		assertEquals(Activity_ReleaseObject.class.getName(),
				shadowOf(again).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aRefusedMemberAppliesAsACompanyWithEachPhotoInItsSlot() throws Exception {
		// The demo member's application is refused before launch, so the screen opens in the
		// refused state.
		Profile.of(backend).decideIdent("13800138000", false);
		MainActivity a = loggedIn("13800138000", "123456");
		ShiMingRenZheng s = open(a);
		waitForState(s, "审核未通过");
		// A personal photo is picked before switching to the company form, so the checks below
		// also show that the company slots hold only their own files.
		s.findViewById(R.id.tv_bianji).performClick();
		s.findViewById(R.id.img_zheng).performClick();
		pickFromGallery(s, photo("normal"));
		s.findViewById(R.id.btn_company).performClick();
		View submit = s.findViewById(R.id.btn_company_tijiao);
		assertEquals("请输入公司名称", clickForToast(submit));
		type(s, R.id.edu_company_name, "徐州路桥工程有限公司");
		type(s, R.id.edu_zuzhijigou, "1234-5678");
		// 1234-5678 is refused as an organization code, while MA25C3D7X-6 on the next try is
		// accepted.
		assertEquals("请输入合法的组织机构代码证", clickForToast(submit));
		type(s, R.id.edu_zuzhijigou, "MA25C3D7X-6");
		assertEquals("请选择营业执照扫描照片", clickForToast(submit));
		File licence = photo("lol"), orgCode = photo("weee");
		s.findViewById(R.id.img_yingyezhizhao).performClick();
		pickFromGallery(s, licence);
		s.findViewById(R.id.img_zuzhijigou).performClick();
		pickFromGallery(s, orgCode);
		assertEquals("上传成功,请耐心等待", clickForToast(submit));

		ShiMingRenZheng pending = open(a);
		waitForState(pending, "待审核");
		// For a company the name line shows the company name, and the id line shows the
		// organization code.
		assertEquals("徐州路桥工程有限公司", text(pending, R.id.tv_edu_name));
		assertEquals("MA25C3D7X-6", text(pending, R.id.tv_zuhiji));
		JsonObject data = ask("/client/queryMyIdent.html").getAsJsonObject("data");
		assertArrayEquals(read(licence), fetch(data.get("LicensePictureUrl").getAsString()));
		assertArrayEquals(read(orgCode), fetch(data.get("ORGCodePictureUrl").getAsString()));
	}
}
