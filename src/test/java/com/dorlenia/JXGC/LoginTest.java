/*
 * Checks the My tab login flow and what it caches. loggedIn is the shared check: it opens the My
 * tab, waits for the member name, then checks the number and that the logged-in block shows while
 * the login button block is hidden. A successful login writes three CacheUtils keys: a flag, the
 * account and the password. Tests that seed these keys before launch check that a new start logs
 * in again, or, when the cached password is refused, clears the flag and shows the login button.
 * The remaining tests cover sharing the app through ShareSDK and the customer-service dial intent.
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

import com.dorlenia.util.CacheUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** 首页“我的”：登录、保持登录、推荐给好友、客服电话 */
public class LoginTest extends AppCase {

	private static void loggedIn(final MainActivity a) {
		a.findViewById(R.id.tvTab3).performClick();
		final TextView name = (TextView) a.findViewById(R.id.tv_name);
		// The name is awaited first; the number and visibility checks then run against the filled
		// profile.
		waitFor("profile", () -> "演示会员".equals(name.getText().toString()));
		assertEquals("13800138000", ((TextView) a.findViewById(R.id.tv_number)).getText().toString());
		assertEquals(View.VISIBLE, a.findViewById(R.id.ll_gone).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.ll_btn).getVisibility());
	}

	@Test
	public void logInFromTheMyTab() {
		MainActivity a = launch();
		Dialog d = loginDialog(a);
		// logIn returns the text of the toast shown after submitting.
		assertEquals("登录成功", logIn(d, "13800138000", "123456"));
		loggedIn(a);
		// The login dialog closes on success.
		assertTrue(!d.isShowing());
		// The flag value is the string yes; the tests below seed it to start an automatic login.
		assertEquals("yes", CacheUtils.getString(a, "zl", ""));
		assertEquals("13800138000", CacheUtils.getString(a, "username", ""));
		assertEquals("123456", CacheUtils.getString(a, "password", ""));
	}

	@Test
	public void loginChecksAccountAndPassword() {
		MainActivity a = launch();
		Dialog d = loginDialog(a);
		View logIn = d.findViewById(R.id.btn_LogIn);
		// Each click adds one field: first an empty account, then an empty password, then a wrong
		// password.
		assertEquals("账号不能为空", clickForToast(logIn));
		type(d, R.id.edu_LogInPhoneNumber, "13800138000");
		assertEquals("密码不能为空", clickForToast(logIn));
		type(d, R.id.edu_LogInPassward, "654321");
		assertEquals("账号或密码错误", clickForToast(logIn));
		assertEquals(View.VISIBLE, a.findViewById(R.id.ll_btn).getVisibility());
		// A failed login leaves the flag unwritten, so it reads back as the empty default.
		assertEquals("", CacheUtils.getString(a, "zl", ""));
	}

	@Test
	public void aNewStartWithTheCachedAccountLogsInAgain() {
		// Seeded before launch so start-up finds a cached account.
		CacheUtils.putString(RuntimeEnvironment.getApplication(), "zl", "yes");
		CacheUtils.putString(RuntimeEnvironment.getApplication(), "username", "13800138000");
		CacheUtils.putString(RuntimeEnvironment.getApplication(), "password", "123456");
		loggedIn(launch());
	}

	@Test
	public void aNewStartWhoseCachedPasswordIsRefusedShowsTheLoginButton() {
		CacheUtils.putString(RuntimeEnvironment.getApplication(), "zl", "yes");
		CacheUtils.putString(RuntimeEnvironment.getApplication(), "username", "13800138000");
		// Same account with a wrong cached password.
		CacheUtils.putString(RuntimeEnvironment.getApplication(), "password", "654321");
		final MainActivity a = launch();
		a.findViewById(R.id.tvTab3).performClick();
		waitFor("the login button", () -> a.findViewById(R.id.ll_btn).getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, a.findViewById(R.id.ll_gone).getVisibility());
		// The refused automatic login clears the flag that was seeded above.
		assertEquals("", CacheUtils.getString(a, "zl", ""));
	}

	@Test
	public void shareTheAppWithAChosenPlatform() {
		MainActivity a = launchAs("13800138000", "123456");
		a.findViewById(R.id.tuijian).performClick();
		waitFor("share panel", () -> ShadowDialog.getLatestDialog() != null);
		byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信好友").performClick();
		waitFor("share", () -> ShareSDK.getPlatform(Wechat.NAME).getLastShareParams() != null);
		Platform.ShareParams sp = ShareSDK.getPlatform(Wechat.NAME).getLastShareParams();
		// Only the first four characters of the title are fixed, and the text must equal the
		// title.
		assertEquals("机械工程", sp.getTitle().substring(0, 4));
		assertEquals(sp.getTitle(), sp.getText());
		assertTrue(sp.getUrl().startsWith("http://192.168.10.66/"));
		assertTrue(sp.getImageUrl().endsWith(".png"));
		assertEquals(Platform.SHARE_WEBPAGE, sp.getShareType());

		// The first panel is kept so the wait below can tell when a new one has appeared.
		final Dialog panel = ShadowDialog.getLatestDialog();
		a.findViewById(R.id.tuijian).performClick();
		waitFor("share panel", () -> ShadowDialog.getLatestDialog() != panel);
		byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信朋友圈").performClick();
		waitFor("share", () -> ShareSDK.getPlatform(WechatMoments.NAME).getLastShareParams() != null);
		assertNull(ShareSDK.getPlatform(Wechat.NAME).getLastShareParams());// 只分享到朋友圈
	}

	@Test
	public void customerServiceOpensTheDialer() {
		MainActivity a = launch();
		a.findViewById(R.id.tvTab3).performClick();
		a.findViewById(R.id.kefudianhua).performClick();
		// The dialer intent is only queued and read back; nothing is called.
		Intent dial = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:010-12345678", dial.getDataString());
	}
}
