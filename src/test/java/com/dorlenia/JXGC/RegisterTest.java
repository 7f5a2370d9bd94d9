/*
 * Walks the two-step registration. Step one (RegistActivity) sends a code for a phone number and
 * checks it. Step two (NextStep) checks the password and terms, then registers. stepOne and
 * stepTwo chain together so each test starts at the screen it needs, using its own unregistered
 * phone number; numbers already in the backend are used only to trigger refusals and logins.
 * Further tests cover the SMS receiver filling the code field, the login dialog and LogIn screen
 * reached from registration, and the SMS receiver being registered once across a restart and
 * removed on destroy.
 */
package com.dorlenia.JXGC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dorlenia.other.Clause;
import com.dorlenia.util.CacheUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** 注册两步（从登录对话框的“注册”进入）、短信验证码填入、注册后的登录界面 */
public class RegisterTest extends AppCase {

	/** 第一步：从首页登录对话框进入注册，发验证码，验证码填进输入框 */
	private static RegistActivity stepOne(String phone) {
		// Registration is reached through the home screen's login dialog, just as a user would
		// reach it.
		MainActivity a = launch();
		loginDialog(a).findViewById(R.id.tv_regist).performClick();
		RegistActivity r = follow(a, RegistActivity.class);
		type(r, R.id.edu_PhoneNumber, phone);
		r.findViewById(R.id.btn_SendVerificationCode).performClick();
		final EditText code = (EditText) r.findViewById(R.id.ed_yanzheng);
		// The wait ends when a four-digit code appears in the field, and the next step treats that
		// code as the correct one.
		waitFor("the code", () -> code.getText().toString().matches("\\d{4}"));
		return r;
	}

	private static NextStep stepTwo(String phone) {
		RegistActivity r = stepOne(phone);
		// Step two can be reached only with a correct code, and step one finishes when moving on.
		assertEquals("验证码正确", clickForToast(r.findViewById(R.id.btn_next)));
		assertTrue(r.isFinishing());
		return follow(r, NextStep.class);
	}

	@Test
	public void stepOneSendsTheCodeAndChecksIt() {
		// Each test uses a different number, because a number registered by another test would be
		// refused as already registered.
		RegistActivity r = stepOne("13900000001");
		String code = ((EditText) r.findViewById(R.id.ed_yanzheng)).getText().toString();
		assertEquals("验证码正确", clickForToast(r.findViewById(R.id.btn_next)));
		// The intent to step two carries the phone under CellPhone and the code shown in the field
		// under Code.
		Intent next = shadowOf(r).getNextStartedActivity();
		assertEquals(NextStep.class.getName(), next.getComponent().getClassName());
		assertEquals("13900000001", next.getStringExtra("CellPhone"));
		assertEquals(code, next.getStringExtra("Code"));
	}

	@Test
	public void stepOneRefusesBadPhonesAndWrongCodes() {
		RegistActivity r = stepOne("13900000003");
		// Checks run in this order: a wrong code, then an empty code, then the send button's phone
		// checks (empty, bad format, already registered).
		type(r, R.id.ed_yanzheng, "000");
		assertEquals("验证码不正确", clickForToast(r.findViewById(R.id.btn_next)));
		type(r, R.id.ed_yanzheng, "");
		assertEquals("验证码不能为空", clickForToast(r.findViewById(R.id.btn_next)));
		type(r, R.id.edu_PhoneNumber, "");
		assertEquals("手机号不能为空", clickForToast(r.findViewById(R.id.btn_SendVerificationCode)));
		// Eleven digits alone do not pass: this number fails the format check.
		type(r, R.id.edu_PhoneNumber, "12345678901");
		assertEquals("请输入正确的手机号", clickForToast(r.findViewById(R.id.btn_SendVerificationCode)));
		type(r, R.id.edu_PhoneNumber, "13800138000");
		assertEquals("此手机号已注册！", clickForToast(r.findViewById(R.id.btn_SendVerificationCode)));
		// None of the refusals leaves the screen.
		assertFalse(r.isFinishing());
	}

	@Test
	public void theSmsCodeLandsInTheCodeField() {
		RegistActivity r = stepOne("13900000004");
		// A broadcast SMS reaches the screen's receiver, which copies the four digits from the
		// body into the code field and leaves the phone field as typed.
		RuntimeEnvironment.getApplication().sendBroadcast(sms("1069000", "您的注册验证码是5831，请勿泄露"));
		final EditText code = (EditText) r.findViewById(R.id.ed_yanzheng);
		waitFor("the SMS code", () -> "5831".equals(code.getText().toString()));
		assertEquals("13900000004", ((EditText) r.findViewById(R.id.edu_PhoneNumber)).getText().toString());
	}

	@Test
	public void stepTwoRegistersAndItsLoginDialogLogsTheAppIn() {
		NextStep n = stepTwo("13900000002");
		// On this screen both fields take the password: the first holds the password and the
		// second its confirmation, as the next test's messages show.
		type(n, R.id.edu_LogInPhoneNumber, "abc123");
		type(n, R.id.edu_LogInPassward, "abc123");
		((CheckBox) n.findViewById(R.id.zck_EneollOneActivity_xieyi)).setChecked(true);
		assertEquals("注册成功", clickForToast(n.findViewById(R.id.btn_finish)));
		// Registering opens a login dialog on top of step two, so step two must not finish.
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		assertFalse(n.isFinishing());// 对话框要显示在这个界面上
		// Logging in through that dialog writes the logged-in flag and the username to the cache.
		assertEquals("登录成功", logIn(d, "13900000002", "abc123"));
		assertFalse(d.isShowing());
		assertEquals("yes", CacheUtils.getString(n, "zl", ""));
		assertEquals("13900000002", CacheUtils.getString(n, "username", ""));
		// A second submit is refused because the number now exists.
		assertEquals("此手机号已注册！", clickForToast(n.findViewById(R.id.btn_finish)));
	}

	@Test
	public void stepTwoChecksThePasswordsAndTheTerms() {
		NextStep n = stepTwo("13900000005");
		CheckBox terms = (CheckBox) n.findViewById(R.id.zck_EneollOneActivity_xieyi);
		// The checks fire in this order: empty password, shorter than six, empty confirmation,
		// mismatch, terms unchecked.
		assertEquals("密码不能为空", clickForToast(n.findViewById(R.id.btn_finish)));
		type(n, R.id.edu_LogInPhoneNumber, "abc12");
		assertEquals("密码不能为空且密码不能小于6位", clickForToast(n.findViewById(R.id.btn_finish)));
		type(n, R.id.edu_LogInPhoneNumber, "abc123");
		assertEquals("重新输入的密码不能为空", clickForToast(n.findViewById(R.id.btn_finish)));
		type(n, R.id.edu_LogInPassward, "abc124");
		assertEquals("密码不一致", clickForToast(n.findViewById(R.id.btn_finish)));
		type(n, R.id.edu_LogInPassward, "abc123");
		terms.setChecked(false);
		assertEquals("协议未勾选", clickForToast(n.findViewById(R.id.btn_finish)));
		// The terms link opens the Clause screen, and its back control finishes it.
		n.findViewById(R.id.tv_fuwuxieyi).performClick();
		Clause c = follow(n, Clause.class);
		c.findViewById(R.id.zim_back_ClauseActivity).performClick();
		assertTrue(c.isFinishing());
		terms.setChecked(true);
		// With every field valid, only the unreachable backend makes registration fail.
		offline(() -> assertEquals("注册失败", clickForToast(n.findViewById(R.id.btn_finish))));
	}

	@Test
	public void theLoginScreenLogsInAndOpensMyTab() {
		NextStep n = stepTwo("13900000006");
		// The link on step two opens the full LogIn screen.
		n.findViewById(R.id.tv_regist_submit).performClick();
		LogIn l = follow(n, LogIn.class);
		// Ten digits: an account that does not exist.
		type(l, R.id.edu_LogInPhoneNumber, "1380013800");
		type(l, R.id.edu_LogInPassward, "123456");
		assertEquals("你输入的账号不存在", clickForToast(l.findViewById(R.id.btn_LogIn)));
		// After each failure the progress dialog is closed again.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		type(l, R.id.edu_LogInPhoneNumber, "13800138000");
		type(l, R.id.edu_LogInPassward, "654321");
		assertEquals("账号或密码错误", clickForToast(l.findViewById(R.id.btn_LogIn)));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		type(l, R.id.edu_LogInPassward, "123456");
		assertEquals("登录成功", clickForToast(l.findViewById(R.id.btn_LogIn)));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// A successful login moves on to Tab_myself.
		follow(l, Tab_myself.class);
	}

	@Test
	public void theLoginTextOnStepOneOpensALoginDialogOverIt() {
		RegistActivity r = stepOne("13900000008");
		// The login link on step one opens a dialog over it rather than a new screen.
		r.findViewById(R.id.tv_denglu).performClick();
		assertFalse(r.isFinishing());// 对话框要显示在这个界面上
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		assertEquals("登录成功", logIn(d, "13800138000", "123456"));
		assertFalse(d.isShowing());
		// After the login both the login dialog and its progress dialog are closed, and only then
		// does step one finish.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());// 进度框
		assertTrue(r.isFinishing());
	}

	@Test
	public void aStepOneThatStopsAndStartsAgainListensForTheSmsOnce() {
		ActivityController<RegistActivity> c = Robolectric.buildActivity(RegistActivity.class).setup();
		// onStart runs twice in this cycle, yet exactly one receiver must match the SMS intent
		// afterwards, and none after destroy.
		c.pause().stop().restart().start().resume();
		Intent sms = sms("1069000", "您的注册验证码是5831，请勿泄露");
		assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(sms).size());
		c.pause().stop().destroy();
		assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(sms));
	}
}
