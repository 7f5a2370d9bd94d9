/*
 * Robolectric tests of the member's profile screens, built on ProfileCase. They check that
 * nickname and avatar changes are saved and show on the home screen; pause and resume on the home
 * controller stand for the profile screen covering it. They also check that the job, company name,
 * address and company introduction are kept and shown again when the screens reopen.
 */
package com.dorlenia.JXGC;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.dorlenia.util.CacheUtils;

import java.io.File;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** 我的资料：昵称与头像、详细资料、公司简介 */
public class ProfileTest extends ProfileCase {

	@Test
	public void nicknameAndAvatarAreSavedAndShowOnTheHomeScreen() throws Exception {
		ActivityController<MainActivity> home = home("13800138000", "123456");
		MainActivity a = home.get();
		final ModifyPersonalInformation m = openFromMyTab(a, R.id.ll_gone, ModifyPersonalInformation.class);
		// The home screen is paused while the profile screen covers it, and is resumed after
		// saving so it reloads the member's name.
		home.pause();
		waitFor("profile", () -> "演示会员".equals(text(m, R.id.tv_NickName)));
		assertEquals("13800138000", text(m, R.id.tv_PhoneNumber));
		m.findViewById(R.id.ll_NickNmae).performClick();
		// Finishing before a name is typed fails and keeps the screen open.
		assertEquals("修改失败", clickForToast(m.findViewById(R.id.tv_finish)));
		assertFalse(m.isFinishing());
		type(m, R.id.edu_personName, "老张");
		assertEquals("修改成功", clickForToast(m.findViewById(R.id.tv_finish)));
		assertTrue(m.isFinishing());
		home.resume();
		waitFor("the new name at home", () -> "老张".equals(text(a, R.id.tv_name)));

		final ModifyPersonalInformation m2 = openFromMyTab(a, R.id.ll_gone, ModifyPersonalInformation.class);
		home.pause();
		waitFor("profile", () -> text(m2, R.id.tv_NickName).length() > 0);
		File avatar = photo("press");
		m2.findViewById(R.id.ll_Favicon).performClick();
		pickFromGallery(m2, avatar);
		m2.findViewById(R.id.ll_NickNmae).performClick();
		type(m2, R.id.edu_personName, "张师傅");
		assertEquals("修改成功", clickForToast(m2.findViewById(R.id.tv_finish)));
		home.resume();
		waitFor("the new name at home", () -> "张师傅".equals(text(a, R.id.tv_name)));
		// The avatar address saved under "userhead" must serve exactly the bytes of the chosen
		// image.
		assertArrayEquals(read(avatar), fetch(CacheUtils.getString(a, "userhead", "")));

		Thread.sleep(1100);// 资料的 GET 在 xUtils 的缓存里留 1 秒，人再打开不会这么快
		final ModifyPersonalInformation m3 = openFromMyTab(a, R.id.ll_gone, ModifyPersonalInformation.class);
		home.pause();
		waitFor("profile", () -> "张师傅".equals(text(m3, R.id.tv_NickName)));
		File another = photo("press2");
		m3.findViewById(R.id.ll_Favicon).performClick();
		pickFromGallery(m3, another);
		assertEquals("修改成功", clickForToast(m3.findViewById(R.id.tv_finish)));
		// The old avatar address is read after saving, so the wait below ends only when the home
		// screen stores a new one.
		final String before = CacheUtils.getString(a, "userhead", "");
		home.resume();
		waitFor("the new avatar at home", () -> !before.equals(CacheUtils.getString(a, "userhead", "")));
		assertArrayEquals(read(another), fetch(CacheUtils.getString(a, "userhead", "")));
		// Changing only the avatar leaves the nickname as it was.
		assertEquals("张师傅", text(a, R.id.tv_name));
	}

	@Test
	public void jobCompanyNameAndAddressAreShownOnReopening() {
		MainActivity a = loggedIn("13800138000", "123456");
		XiangXiZiLiao x = openFromMyTab(a, R.id.rl_img_authentication, XiangXiZiLiao.class);
		x.findViewById(R.id.rl_zhiyeshenfen).performClick();
		AlertDialog jobs = ShadowAlertDialog.getLatestAlertDialog();
		// Item 1 of the job dialog is chosen; on reopening it shows as "机主".
		shadowOf(jobs).clickOnItem(1);
		x.findViewById(R.id.gongsimingcheng).performClick();
		type(x, R.id.edu_gongsimingchen, "徐州路桥工程有限公司");
		x.findViewById(R.id.gongsidizhi).performClick();
		type(x, R.id.edu_gongsidizhi, "江苏省徐州市云龙区");
		assertEquals("修改成功", clickForToast(x.findViewById(R.id.tv_Complete)));
		assertTrue(x.isFinishing());

		final XiangXiZiLiao again = openFromMyTab(a, R.id.rl_img_authentication, XiangXiZiLiao.class);
		waitFor("saved details", () -> "机主".equals(text(again, R.id.tv_chose)));
		assertEquals("徐州路桥工程有限公司", text(again, R.id.tv_gongsimingchen));
		assertEquals("江苏省徐州市云龙区", text(again, R.id.tv_gongsidizhi));
		again.findViewById(R.id.rl_zhiyeshenfen).performClick();
		// Item 2 is then chosen and saved, and the asserts below check that it is stored as "司机"
		// in the "save_box" preferences with the company fields.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		assertEquals("修改成功", clickForToast(again.findViewById(R.id.tv_Complete)));
		SharedPreferences saved = a.getSharedPreferences("save_box", Context.MODE_PRIVATE);
		assertEquals("司机", saved.getString("identity", null));
		assertEquals("徐州路桥工程有限公司", saved.getString("company_name", null));
		assertEquals("江苏省徐州市云龙区", saved.getString("company_add", null));
	}

	@Test
	public void companyProfileIsShownOnReopening() {
		MainActivity a = loggedIn("13800138000", "123456");
		XiangXiZiLiao x = openFromMyTab(a, R.id.rl_img_authentication, XiangXiZiLiao.class);
		x.findViewById(R.id.company_profile).performClick();
		CompanyProfile p = follow(x, CompanyProfile.class);
		type(p, R.id.edu_send_info, "专业承接土石方与路面工程，自有挖掘机二十台。");
		assertEquals("修改成功", clickForToast(p.findViewById(R.id.btn_Submit)));
		// Submitting the introduction finishes its screen, and reopening it from the same details
		// screen must show the saved text.
		assertTrue(p.isFinishing());

		x.findViewById(R.id.company_profile).performClick();
		final CompanyProfile again = follow(x, CompanyProfile.class);
		waitFor("saved profile", () -> "专业承接土石方与路面工程，自有挖掘机二十台。".equals(text(again, R.id.edu_send_info)));
	}
}
