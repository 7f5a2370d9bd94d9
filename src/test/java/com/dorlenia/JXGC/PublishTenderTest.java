/*
 * Drives tender publishing through Robolectric. A tender starts at the home screen's publish
 * button, goes through the release form, and is then read back in the tender list and detail
 * screen to confirm what the backend stored. Each test sets up its own starting state: a
 * logged-out launch, a member account, or offline mode. It then asserts only on toasts, view text
 * and started activities. The edit tests reach the same form from the my-tenders swipe menu and
 * check that Globals.isUpBids is set while editing and cleared when the form closes.
 */
package com.dorlenia.JXGC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.util.CacheUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 发布工程（已登录且实名认证）、必填项、修改招标；没人启动的两个界面 */
public class PublishTenderTest extends TendersCase {

	/** 首页“发布工程” */
	static void tapPublish(MainActivity a) {
		// Selecting the first tab before pressing the button means the helper works no matter
		// which tab the caller left open.
		a.findViewById(R.id.tvTab0).performClick();
		a.findViewById(R.id.btnSendProject).performClick();
	}

	@Test
	public void publishingWithoutTheMembersProfileAsksToLogIn() {
		// Seeds the cache as if a member had logged in before: the flag plus saved credentials.
		// The publish check must still refuse, because the member profile cannot be fetched
		// offline.
		CacheUtils.putString(RuntimeEnvironment.getApplication(), "zl", "yes");
		CacheUtils.putString(RuntimeEnvironment.getApplication(), "username", "13800138000");
		CacheUtils.putString(RuntimeEnvironment.getApplication(), "password", "123456");
		offline(() -> {// 自动登录和会员资料都取不到
			MainActivity a = launch();
			assertEquals("您还没有登录，请先登录", clickForToast(a.findViewById(R.id.btnSendProject)));
		});
	}

	@Test
	public void aVerifiedMemberPublishesATender() {
		// OWNER is a verified member, so the publish button opens the release form instead of
		// showing a toast.
		MainActivity a = member(OWNER);
		tapPublish(a);
		Activity_ReleaseObject r = follow(a, Activity_ReleaseObject.class);
		assertEquals("发布招标", text(r, R.id.txt_titles));
		type(r, R.id.ext_objectName, "福田区会展中心场馆搭建");
		type(r, R.id.ext_deviceNum, "6");
		type(r, R.id.ext_objectMoney, "680");
		// Each date field opens a picker, and confirming it unchanged keeps the picker's default
		// date.
		for (int field : new int[] { R.id.ext_startTime, R.id.ext_endTime, R.id.ext_openTime }) {
			touch(r.findViewById(field));
			pickerOk();
		}
		// The picker defaults to the current day, so the opening date is compared with today
		// formatted as yyyy-MM-dd, the same pattern the field shows.
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		assertEquals(today, text(r, R.id.ext_openTime));
		touch(r.findViewById(R.id.ext_objectAddress));
		// Chooses province index 3, city index 1 and district index 0 in the three-column picker,
		// and the field joins the three names with hyphens.
		pickerOk(3, 1, 0);
		assertEquals("广东-深圳-福田区", text(r, R.id.ext_objectAddress));
		type(r, R.id.ext_contactsName, "张明");
		type(r, R.id.ext_contactsTel, "13800138000");
		r.findViewById(R.id.rb_two).performClick();
		// The description is typed as HTML; the detail assertion below expects the same text with
		// the paragraph tags removed.
		type(r, R.id.et_deviceDepict, "<p>场馆搭建需高空作业平台、汽车起重机。</p>");
		assertEquals("请填写完整信息", clickForToast(r.findViewById(R.id.call_btn)));// 没填详细地址
		type(r, R.id.ext_detailedAddress, "福华三路111号");
		// With the detailed address filled in as well, the same button succeeds and the form
		// finishes.
		assertEquals("发布招标成功", clickForToast(r.findViewById(R.id.call_btn)));
		assertTrue(r.isFinishing());

		// The list is fetched again from the backend, so the new tender appearing at the top
		// proves it was stored.
		Activity_ObjectBids o = tenderList(a);
		assertEquals("福田区会展中心场馆搭建", titles(o).get(0));
		Activity_HbidsDetail d = openTender(o, "福田区会展中心场馆搭建");
		// The detail shows only province and city, not the district chosen on the form.
		assertEquals("广东-深圳", text(d, R.id.txt_xiAddress));
		assertEquals("综合", text(d, R.id.txt_dePl));
		assertEquals("680", text(d, R.id.txt_obMoney));
		assertEquals("是", text(d, R.id.txt_isHt));
		assertEquals("场馆搭建需高空作业平台、汽车起重机。", text(d, R.id.txt_ProjectContent));
		// The publisher shown is the member's profile name, not the contact typed on the form.
		assertEquals("演示会员", text(d, R.id.txt_bids));
		assertEquals(View.VISIBLE, d.findViewById(R.id.btn_lookBids_unit).getVisibility());// 发布者自己的
	}

	@Test
	public void publishingNeedsALoginAndVerification() {
		// A plain launch with no login: pressing publish only shows a toast.
		tapPublish(started(launch()));
		assertEquals("您还没有登录，请先登录", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
		// A logged-in but unverified member gets the verification toast instead, and the form is
		// not started.
		MainActivity a = member(UNVERIFIED);
		tapPublish(a);
		assertEquals("您还没有实名认证,请尽快去认证", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(a).getNextStartedActivity());
	}

	/** 在注册界面的登录对话框里登录，回到首页再点“发布工程”（原先会员资料没取，空指针） */
	@Test
	public void publishingAfterALoginFromTheRegisterScreen() {
		// The controller is kept so the home screen can be paused and resumed after the login done
		// elsewhere.
		ActivityController<MainActivity> home = home();
		MainActivity a = started(home.get());
		// The route goes from the home login dialog to the register screen, and then to the login
		// dialog there, so the login happens away from the home screen.
		loginDialog(a).findViewById(R.id.tv_regist).performClick();
		RegistActivity reg = follow(a, RegistActivity.class);
		reg.findViewById(R.id.tv_denglu).performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		assertEquals("登录成功", logIn(d, OWNER, PWD));
		// Pausing and resuming the home screen makes it reload. The member name appearing in
		// tv_name marks the profile as loaded.
		home.pause().resume();
		final TextView name = (TextView) a.findViewById(R.id.tv_name);
		waitFor("profile", () -> name.getText().toString().equals("演示会员"));
		// Once the profile has loaded, publishing starts the release form instead of failing.
		tapPublish(a);
		assertEquals(Activity_ReleaseObject.class.getName(),
				shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	/** 我的招标里还没人投标的项目左滑“修改”，确认后打开修改招标 */
	@Test
	public void theOwnerEditsATender() throws InterruptedException {
		MainActivity a = member(OWNER);
		Activity_Mybids m = MyBidsCase.myTenders(a);
		// Swipes the row of a tender that has no bids yet to reveal its edit action, then confirms
		// it in the alert.
		MyBidsCase.swipeEdit(m, "朝阳区道路改造工程设备租赁");
		MyBidsCase.alertButton(m, "修改").performClick();
		// The form is started after the confirmation rather than during the click, so the test
		// waits for a pending intent before checking the flag.
		waitFor("edit form", () -> shadowOf(m).peekNextStartedActivity() != null);
		assertTrue(Globals.isUpBids);
		// The flag is already set when the form is created, which is why its title reads as the
		// edit title.
		Activity_ReleaseObject r = follow(m, Activity_ReleaseObject.class);
		assertEquals("20151110090000000101", r.getIntent().getStringExtra("id"));
		assertEquals("修改招标", text(r, R.id.txt_titles));
		final EditText name = (EditText) r.findViewById(R.id.ext_objectName);
		// The form fills asynchronously from the tender id, so a non-empty name field marks the
		// load as finished.
		waitFor("the tender", () -> name.length() > 0);
		assertEquals("朝阳区道路改造工程设备租赁", name.getText().toString());
		assertEquals("2016-02-25", text(r, R.id.ext_openTime));// 开标时间，不是结束时间
		assertEquals("2016-02-20", text(r, R.id.ext_endTime));
		assertEquals("北京-北京-朝阳区", text(r, R.id.ext_objectAddress));
		type(r, R.id.ext_objectName, "朝阳区道路改造工程设备租赁（二期）");
		type(r, R.id.ext_objectMoney, "900");
		// Submitting the edit finishes the form and clears Globals.isUpBids again.
		assertEquals("修改招标成功", clickForToast(r.findViewById(R.id.call_btn)));
		assertTrue(r.isFinishing() && !Globals.isUpBids);

		Thread.sleep(2100);// Globals.http 把 GET 的回复留 2 秒（configCurrentHttpCacheExpiry），人看详情不会这么快
		Activity_HbidsDetail d = openTender(tenderList(a), "朝阳区道路改造工程设备租赁（二期）");
		// On the detail screen the edited name lands in txt_OwnerName. The end date was not
		// touched, so it keeps its loaded value.
		assertEquals("朝阳区道路改造工程设备租赁（二期）", text(d, R.id.txt_OwnerName));
		assertEquals("900", text(d, R.id.txt_obMoney));
		assertEquals("2016-02-20", text(d, R.id.txt_bidsTime));
	}

	/** 修改招标取不到项目（连不上后台）：提示失败并关上，不留一张空表（原先提交时空指针） */
	@Test
	public void anEditWhoseTenderFailsToLoadCloses() {
		MainActivity a = member(OWNER);
		Activity_Mybids m = MyBidsCase.myTenders(a);
		MyBidsCase.swipeEdit(m, "朝阳区道路改造工程设备租赁");
		MyBidsCase.alertButton(m, "修改").performClick();
		waitFor("edit form", () -> shadowOf(m).peekNextStartedActivity() != null);
		// Going offline after the intent is queued but before the form is created makes the tender
		// load fail.
		offline(() -> {
			ShadowToast.reset();
			Activity_ReleaseObject r = follow(m, Activity_ReleaseObject.class);
			// Waits for either a failure toast or the form finishing; the assertion then requires
			// that the form finished and left edit mode.
			waitFor("the failed load", () -> ShadowToast.getTextOfLatestToast() != null || r.isFinishing());
			assertTrue(r.isFinishing() && !Globals.isUpBids);
		});
	}

	@Test
	public void theScreensNothingStartsOpenWithTheirLayouts() {
		// setup() creates, starts and resumes each screen with an empty intent, so these screens
		// must build their layouts without extras.
		Activity_BiddingDetailed w = Robolectric.buildActivity(Activity_BiddingDetailed.class).setup().get();
		assertEquals("中标单位详情", text(w, R.id.txt_titles));
		w.findViewById(R.id.img_business).performClick();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());// 营业执照放大
		Activity_BidsDetail b = Robolectric.buildActivity(Activity_BidsDetail.class).setup().get();
		assertEquals("招标单位详情", text(b, R.id.txt_titles));
	}
}
