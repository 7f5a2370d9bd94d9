/*
 * Tests the forgotten-password screen reached from the login dialog: requesting an SMS code,
 * resetting the password, the order of validation messages, a code being used up after one reset,
 * and the SMS receiver being registered once per visible lifetime.
 */
package com.dorlenia.JXGC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** 忘记密码（从登录对话框的“忘记密码”进入）：短信验证码重置密码 */
public class ForgetPasswordTest extends AppCase {

	private static ForgetPassword open(MainActivity a) {
		loginDialog(a).findViewById(R.id.tv_ForgetPassword).performClick();
		return follow(a, ForgetPassword.class);
	}

	private static EditText codeField(ForgetPassword f) {
		return (EditText) f.findViewById(R.id.edu_VerificationCode);
	}

	@Test
	public void resetThenTheNewPasswordLogsInAndTheOldDoesNot() {
		MainActivity a = launch();
		final ForgetPassword f = open(a);
		type(f, R.id.edu_ForgetPassword_number, "13800138000");
		f.findViewById(R.id.btn_GetVerificationCode).performClick();
		// The code is never typed; the test waits until the screen itself fills the field with
		// four digits.
		waitFor("the code", () -> codeField(f).getText().toString().matches("\\d{4}"));
		type(f, R.id.edu_NewPassword, "new654321");
		type(f, R.id.edu_MakeSurePassward, "new654321");
		assertEquals("密码重置完毕,请重新登录", clickForToast(f.findViewById(R.id.btn_ForgetPassword_Submit)));
		// After the reset the screen returns to MainActivity, where the login dialog is opened
		// again.
		follow(f, MainActivity.class);
		Dialog d = loginDialog(a);
		// The old password must now be rejected and the new one accepted.
		assertEquals("账号或密码错误", logIn(d, "13800138000", "123456"));
		assertEquals("登录成功", logIn(d, "13800138000", "new654321"));
	}

	@Test
	public void aSecondTapOnSubmitIsToldTheCodeIsUsedUp() {
		final ForgetPassword f = open(launch());
		type(f, R.id.edu_ForgetPassword_number, "13900139000");
		f.findViewById(R.id.btn_GetVerificationCode).performClick();
		waitFor("the code", () -> codeField(f).getText().toString().matches("\\d{4}"));
		type(f, R.id.edu_NewPassword, "new654321");
		type(f, R.id.edu_MakeSurePassward, "new654321");
		ShadowToast.reset();
		// Two quick submits with one code: the first resets, and the second must be told the code
		// is wrong.
		f.findViewById(R.id.btn_ForgetPassword_Submit).performClick();
		f.findViewById(R.id.btn_ForgetPassword_Submit).performClick();
		// Waits for exactly two toasts before checking which ones were shown.
		waitFor("two answers", () -> ShadowToast.shownToastCount() == 2);
		assertTrue(ShadowToast.showedToast("密码重置完毕,请重新登录"));
		assertTrue(ShadowToast.showedToast("验证码错误"));
	}

	@Test
	public void aScreenThatStopsAndStartsAgainListensForTheSmsOnce() {
		ActivityController<ForgetPassword> c = Robolectric.buildActivity(ForgetPassword.class).setup();
		// A full stop and restart must not register a second SMS receiver; exactly one must be
		// listening.
		c.pause().stop().restart().start().resume();
		Intent sms = sms("1069000", "验证码：2468（找回密码）");
		assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(sms).size());
		c.pause().stop().destroy();
		// After destroy no receiver may remain for the SMS intent.
		assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(sms));
	}

	@Test
	public void resetRefusesUnknownPhonesWrongCodesAndBadPasswords() {
		ForgetPassword f = open(launch());
		type(f, R.id.edu_ForgetPassword_number, "13900009999");
		// An 11-digit number not in the seed gets "手机号不存在！"; the 10-digit one below fails the
		// format check first.
		assertEquals("手机号不存在！", clickForToast(f.findViewById(R.id.btn_GetVerificationCode)));
		type(f, R.id.edu_ForgetPassword_number, "1390000999");
		assertEquals("请输入正确的手机号", clickForToast(f.findViewById(R.id.btn_GetVerificationCode)));
		android.view.View submit = f.findViewById(R.id.btn_ForgetPassword_Submit);
		// Each step fills one more field, so each toast shows the next check in order: code, new
		// password, its length, confirmation, then whether the two passwords match.
		assertEquals("验证码不能为空", clickForToast(submit));
		type(f, R.id.edu_VerificationCode, "000");
		assertEquals("新密码不能为空", clickForToast(submit));
		type(f, R.id.edu_NewPassword, "12345");
		// "12345" has 5 characters, below the 6-character minimum.
		assertEquals("新密码不能小于6位", clickForToast(submit));
		type(f, R.id.edu_NewPassword, "123456");
		assertEquals("确认密码不能为空", clickForToast(submit));
		type(f, R.id.edu_MakeSurePassward, "123457");
		assertEquals("密码不一致", clickForToast(submit));
		type(f, R.id.edu_MakeSurePassward, "123456");
		// With every field valid, the made-up code "000" is refused.
		assertEquals("验证码不正确", clickForToast(submit));
	}

	@Test
	public void theSmsCodeLandsInTheCodeField() {
		final ForgetPassword f = open(launch());
		// Broadcasts the SMS app-wide; the screen's receiver takes the four digits out of the text
		// and puts them in the code field.
		RuntimeEnvironment.getApplication().sendBroadcast(sms("1069000", "验证码：2468（找回密码）"));
		waitFor("the SMS code", () -> "2468".equals(codeField(f).getText().toString()));
	}
}
