/*
 * Tests the settings screen (MyselfActivity) and what it leads to: update checks, cache clearing,
 * feedback, about, password change and logout. Opening settings makes the app log in again with
 * the cached account. For that reason settings() reads the JSESSIONID cookie of the shared
 * Globals.http client before the click and waits for it to change before using the screen. The
 * backend's Profile sets the advertised version. ask() queries the backend directly, for example
 * to confirm whether the session is still logged in.
 */
package com.dorlenia.JXGC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import backend.Profile;

import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.util.CacheUtils;

import java.io.File;
import java.time.Duration;

import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.AbstractHttpClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 我的设置：注册手机号、检测更新（及首页的检查）、清除缓存、意见反馈、关于、修改密码、退出登录 */
public class SettingsTest extends ProfileCase {

	/** 会话 cookie 的值 */
	private static String session() {
		// Searches the cookie store of the app's HTTP client; an empty string stands for no
		// session cookie.
		for (Cookie c : ((AbstractHttpClient) Globals.http.getHttpClient()).getCookieStore().getCookies()) {
			if (c.getName().equals("JSESSIONID")) {
				return c.getValue();
			}
		}
		return "";
	}

	/** 我的设置：应用先用缓存的账号重新登录（等它换好会话），再打开设置 */
	private static MyselfActivity settings(MainActivity a) {
		// The cookie value before the click; a different value later means the re-login has
		// finished.
		final String before = session();
		a.findViewById(R.id.wodeshezhi).performClick();
		waitFor("the new login", () -> !session().equals(before));
		final MyselfActivity s = follow(a, MyselfActivity.class);
		// The phone number fills in asynchronously, so the wait keeps tests from reading an empty
		// field.
		waitFor("the phone", () -> text(s, R.id.tv_RegisterNumber).length() > 0);
		return s;
	}

	@Test
	public void settingsShowThePhoneAndOfferOnlyANewVersion() throws Exception {
		// With the backend advertising 1.0, the check reports that the app is current. Raising it
		// to 1.1 brings up a dialog carrying the release notes.
		Profile.of(backend).setVersion("1.0", "首个版本");
		MyselfActivity s = settings(loggedIn("13800138000", "123456"));
		assertEquals("13800138000", text(s, R.id.tv_RegisterNumber));
		assertEquals("已是最新版本", clickForToast(s.findViewById(R.id.rl_CheckUpdate)));

		Profile.of(backend).setVersion("1.1", "新增实名认证与公司简介");
		s.findViewById(R.id.rl_CheckUpdate).performClick();
		waitFor("the update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("新增实名认证与公司简介", shadowOf(offer).getMessage().toString());
		ShadowToast.reset();
		// Accepting the offer starts the download with a progress dialog.
		offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// 替身的安装包没有应用的签名：下载完后被拒绝并删掉
		waitFor("the download", () -> "下载apk失败".equals(ShadowToast.getTextOfLatestToast()));
		ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
		// Fetches the same file the update check points to. Both the dialog's max and its final
		// progress equal the file's byte length, so the whole file arrived before it was rejected.
		byte[] apk = fetch(ask("/client/checkUpdateAndroid.html").getAsJsonObject("data").get("FileUrl").getAsString());
		assertEquals(apk.length, progress.getMax());
		assertEquals(apk.length, progress.getProgress());
		// The rejected package is not left in the external files directory.
		assertFalse(new File(s.getExternalFilesDir(null), "update.apk").exists());
	}

	@Test
	public void theHomeScreensCheckShowsOnlyANewVersion() throws Exception {
		Profile.of(backend).setVersion("1.0", "首个版本");
		MainActivity a = launch();
		a.checkUpdate();
		// Idles the main looper for about 500 ms (25 steps of 20 ms) so any reply has time to
		// arrive; no dialog and no toast means the check stayed silent.
		for (int i = 0; i < 25; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		assertNull(ShadowDialog.getLatestDialog());
		assertNull(ShadowToast.getTextOfLatestToast());

		Profile.of(backend).setVersion("1.1", "新增实名认证与公司简介");
		a.checkUpdate();
		waitFor("the new version", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
		// The home screen's message adds a pointer to the settings screen rather than offering a
		// download.
		assertEquals("新增实名认证与公司简介\n请到“我的设置-检测更新”下载",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void clearCacheEmptiesTheCacheAndTheDatabases() throws Exception {
		final MyselfActivity s = settings(loggedIn("13800138000", "123456"));
		// A file in the cache directory and the existing app database give both deletions
		// something to observe.
		final File cached = new File(s.getCacheDir(), "image.tmp"), db = s.getDatabasePath("jixie.db");
		assertTrue(cached.createNewFile());
		assertTrue(db.exists());
		ShadowToast.reset();
		s.findViewById(R.id.rl_ClearCache).performClick();
		// The cleaning indicator shows immediately.
		assertEquals(View.VISIBLE, s.findViewById(R.id.tv_cachu).getVisibility());
		waitFor("cleaning", () -> !cached.exists() && !db.exists());
		// Three seconds of looper time let the delayed success toast and the hiding of the
		// indicator run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals("缓存清除成功", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, s.findViewById(R.id.tv_cachu).getVisibility());
	}

	@Test
	public void feedbackNeedsTextAndIsThanked() {
		MyselfActivity s = settings(loggedIn("13800138000", "123456"));
		s.findViewById(R.id.rl_SuggestionFeedback).performClick();
		Suggestionback f = follow(s, Suggestionback.class);
		View send = f.findViewById(R.id.btn_tijiao);
		assertEquals("内容不能为空", clickForToast(send));
		type(f, R.id.edu_send_suggestion, "希望增加设备维修保养的信息");
		assertEquals("谢谢您反馈,我们会尽快处理！", clickForToast(send));
	}

	@Test
	public void aboutLeadsToTheVersionNotes() {
		MyselfActivity s = settings(loggedIn("13800138000", "123456"));
		s.findViewById(R.id.rl_aboutapp).performClick();
		AboutUS about = follow(s, AboutUS.class);
		about.findViewById(R.id.rl_VersionIsIntroduced).performClick();
		VersionIsIntroduced notes = follow(about, VersionIsIntroduced.class);
		assertNotNull(byText(notes, "版本介绍"));
		notes.findViewById(R.id.layout_back).performClick();
		assertTrue(notes.isFinishing());
	}

	@Test
	public void aChangedPasswordLogsInAndTheOldOneDoesNot() {
		// A separate account keeps this password change away from the default account the other
		// tests log in with.
		MainActivity a = loggedIn("13900139000", "123456");
		MyselfActivity s = settings(a);
		s.findViewById(R.id.rl_ChangePassword).performClick();
		ChangePassword c = follow(s, ChangePassword.class);
		View commit = c.findViewById(R.id.btn_Commit);
		// Validation runs in this order: empty original, empty new, shorter than six, empty
		// confirmation, mismatch, and finally the server's wrong-original check.
		assertEquals("原密码不能为空", clickForToast(commit));
		type(c, R.id.edu_OriginalPassword, "654321");
		assertEquals("新密码不能为空", clickForToast(commit));
		type(c, R.id.edu_NewPassword, "abc12");
		assertEquals("新密码不能小于6位", clickForToast(commit));
		type(c, R.id.edu_NewPassword, "abc12345");
		assertEquals("确认密码不能为空", clickForToast(commit));
		type(c, R.id.edu_ConfirmNewPassword, "abc12346");
		assertEquals("密码不一致", clickForToast(commit));
		type(c, R.id.edu_ConfirmNewPassword, "abc12345");
		assertEquals("原密码错误", clickForToast(commit));
		type(c, R.id.edu_OriginalPassword, "123456");
		assertEquals("密码修改成功", clickForToast(commit));
		assertTrue(c.isFinishing());
		// A successful change also writes the new password to the cache.
		assertEquals("abc12345", CacheUtils.getString(a, "password", ""));

		// A fresh home screen's login dialog checks the server side: the old password is refused
		// and the new one accepted.
		Dialog d = loginDialog(launch());
		assertEquals("账号或密码错误", logIn(d, "13900139000", "123456"));
		assertEquals("登录成功", logIn(d, "13900139000", "abc12345"));
	}

	@Test
	public void logOutClosesTheSessionAndTheHomeScreenIsLoggedOut() {
		MyselfActivity s = settings(loggedIn("13800138000", "123456"));
		assertEquals("退出成功", clickForToast(s.findViewById(R.id.btn_LogOut)));
		assertTrue(s.isFinishing());
		// Logout clears the cached flag, and the server now answers code 0 for the member query.
		assertEquals("", CacheUtils.getString(s, "zl", ""));
		assertEquals("0", ask("/client/queryMyMember.html").get("code").getAsString());
		Intent restart = shadowOf(s).peekNextStartedActivity();
		// Home is restarted with CLEAR_TOP so the screens above it are dropped.
		assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		MainActivity home = follow(s, MainActivity.class);
		// The fourth tab shows ll_btn and hides ll_gone, its layout for a logged-out user.
		home.findViewById(R.id.tvTab3).performClick();
		assertEquals(View.VISIBLE, home.findViewById(R.id.ll_btn).getVisibility());
		assertEquals(View.GONE, home.findViewById(R.id.ll_gone).getVisibility());
	}

	@Test
	public void aLogOutThatCannotReachTheServerKeepsTheMemberLoggedIn() throws Exception {
		MyselfActivity s = settings(loggedIn("13800138000", "123456"));
		// An offline logout fails, the screen stays open, the flag stays yes, and the server still
		// answers code 1.
		offline(() -> assertEquals("退出失败", clickForToast(s.findViewById(R.id.btn_LogOut))));
		assertFalse(s.isFinishing());
		assertEquals("yes", CacheUtils.getString(s, "zl", ""));
		assertEquals("1", ask("/client/queryMyMember.html").get("code").getAsString());
	}
}
