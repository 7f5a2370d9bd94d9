/*
 * Base for Robolectric tests of the app. One Backend per test class listens on loopback, and the
 * http.proxy properties route the app's HTTP to it. After each test, endProcess stops every home
 * screen started, empties the photo list and the Globals tables, and installs a new HttpUtils, so
 * the next test starts like a new process. The remaining static helpers drive the UI. waitFor
 * pumps the main looper until a condition holds. The others type text, click, follow started
 * activities, read toasts and popups, simulate pulls, lay out screens and build an incoming SMS
 * intent.
 */
package com.dorlenia.JXGC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.PopupWindow;

import backend.Backend;

import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.util.CacheUtils;
import com.lidroid.xutils.HttpUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * 测试的共同部分：后台替身在回环地址上运行，应用经代理设置连到它；
 * 每个测试都像一次新的进程启动（清掉 Globals 里的城市表和“改过资料”的标记、测试的相册，换一个新的 http：没有会话 cookie，也没有缓存）。
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
	protected static Backend backend;

	@BeforeClass
	public static void startBackend() throws Exception {
		// Port 0 lets the system choose a free port, which port() reports.
		backend = Backend.start(0);
		// Only the http.* proxy properties are set, so this routes plain HTTP requests.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(backend.port()));
	}

	@AfterClass
	public static void stopBackend() {
		backend.stop();
	}

	/** 手机相册（MediaStore 的图片）：只答 DATA 列；content://media/.../images/media/N 是第 N 张，不带编号是全部 */
	public static class Photos extends ContentProvider {
		/**
		 * Shared by every query: tests fill it and endProcess empties it. Photo number N is
		 * paths.get(N - 1).
		 */
		static final List<String> paths = new ArrayList<String>();

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor c = new MatrixCursor(new String[] { MediaStore.Images.Media.DATA });
			// Example: a URI ending in .../images/media/2 returns only the second path, while a
			// last segment such as media returns every path.
			String last = uri.getLastPathSegment();
			for (int i = 0; i < paths.size(); i++) {
				if (!last.matches("\\d+") || Integer.parseInt(last) == i + 1) {
					c.addRow(new Object[] { paths.get(i) });
				}
			}
			return c;
		}

		@Override
		public String getType(Uri uri) {
			return "image/png";
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	/** 这次“进程”里启动的首页 */
	static final List<ActivityController<MainActivity>> homes = new ArrayList<ActivityController<MainActivity>>();

	@After
	public void endProcess() {
		for (ActivityController<MainActivity> home : homes) {
			home.pause().stop();// 进程结束，首页轮播图的定时线程也随之结束
		}
		homes.clear();
		Photos.paths.clear();
		Globals.isxiugai = false;
		Globals.provinceList.clear();
		Globals.cityList.clear();
		Globals.areaList.clear();
		// A new HttpUtils carries no cookies or cache from the previous test.
		Globals.http = new HttpUtils();
	}

	/** 运行主线程的消息，直到条件成立（后台线程上的请求已回来），最多 10 秒 */
	protected static void waitFor(String what, Callable<Boolean> condition) {
		// The deadline is 10 s of wall time, not Robolectric's clock. idle only runs main-looper
		// tasks already due, so delayed posts need later.
		long end = System.currentTimeMillis() + 10000;
		try {
			while (true) {
				shadowOf(Looper.getMainLooper()).idle();
				if (condition.call()) {
					return;
				}
				if (System.currentTimeMillis() > end) {
					// fail throws an AssertionError, which is an Error and passes the Exception
					// catch unchanged. Only exceptions thrown by the condition get wrapped with
					// the what label.
					fail("timed out waiting for " + what);
				}
				Thread.sleep(20);
			}
		} catch (Exception e) {
			throw new AssertionError(what, e);
		}
	}

	/** 后台连不上时做 step（代理指向一个关着的端口），之后连得上 */
	protected static void offline(Runnable step) {
		// Binding port 0 and closing the socket at once yields a port with nothing listening, so
		// the app's connections are refused while step runs. finally restores the real port even
		// if step fails.
		String port = System.getProperty("http.proxyPort");
		try (ServerSocket closed = new ServerSocket(0)) {
			System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
		} catch (IOException e) {
			throw new AssertionError(e);
		}
		try {
			step.run();
		} finally {
			System.setProperty("http.proxyPort", port);
		}
	}

	/** 从启动器启动应用：MainActivity 显示出来 */
	protected static MainActivity launch() {
		return home().get();
	}

	protected static ActivityController<MainActivity> home() {
		// setup drives the activity through create, start, resume and visible. The controller is
		// kept so endProcess can stop it.
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
		homes.add(c);
		return c;
	}

	/** 以 phone、password 登录过的应用再次启动：它自动登录，打开“我的”，等到显示出会员的资料 */
	protected static MainActivity launchAs(String phone, String password) {
		// These are the cached keys the login is read from. After tvTab3 opens the member page, a
		// non-empty tv_name marks the finished login.
		CacheUtils.putString(RuntimeEnvironment.getApplication(), "zl", "yes");
		CacheUtils.putString(RuntimeEnvironment.getApplication(), "username", phone);
		CacheUtils.putString(RuntimeEnvironment.getApplication(), "password", password);
		MainActivity a = launch();
		a.findViewById(R.id.tvTab3).performClick();
		final TextView name = (TextView) a.findViewById(R.id.tv_name);
		waitFor("auto login", () -> name.getText().length() > 0);
		return a;
	}

	/** 找出视图树里文字为 text 的可见视图 */
	protected static View byText(View root, String text) {
		// Any non-VISIBLE view, INVISIBLE or GONE, hides its whole subtree. The first match in
		// depth-first child order wins.
		if (root.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
			return root;
		}
		if (root instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) root;
			for (int i = 0; i < g.getChildCount(); i++) {
				View v = byText(g.getChildAt(i), text);
				if (v != null) {
					return v;
				}
			}
		}
		return null;
	}

	protected static View byText(Activity a, String text) {
		return byText(a.getWindow().getDecorView(), text);
	}

	/** 当前界面（Activity 或对话框）里的控件 */
	protected static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	protected static void type(Dialog d, int id, String text) {
		((EditText) d.findViewById(id)).setText(text);
	}

	/** 点一下，等到出现一条提示为止，返回提示的文字 */
	protected static String clickForToast(View v) {
		// Reset first so a toast from an earlier step is not mistaken for this one.
		ShadowToast.reset();
		v.performClick();
		waitFor("a toast", () -> ShadowToast.getTextOfLatestToast() != null);
		return ShadowToast.getTextOfLatestToast();
	}

	/** 应用从 from 启动的下一个界面，照应用的 Intent 建起来 */
	protected static <A extends Activity> A follow(Activity from, Class<A> cls) {
		// getNextStartedActivity consumes the recorded intent, so each started activity can be
		// followed once. The new activity is built from that same intent, so its extras arrive.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(cls.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(cls, next).setup().get();
	}

	/** 界面里 id 的文字 */
	protected static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** 过一段时间（界面里延时的 Handler） */
	protected static void later(long ms) {
		// Advances the paused main-looper clock by ms and runs whatever becomes due, such as
		// postDelayed work.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** 让界面排版，列表的行出现 */
	protected static void layout(Activity a) {
		shadowOf(Looper.getMainLooper()).idle();
		View root = a.getWindow().getDecorView();
		// Measures at the decor view's current size exactly, then lays it out in place, which lets
		// list views create their rows.
		root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
		root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
	}

	/** 手指在 v 上竖直划过 dy（正的往下拉，负的往上拉） */
	protected static void pull(View v, float dy) {
		// Sends ten MOVE events of dy/10 each, 10 ms apart, then UP at 120 ms, all from the view's
		// centre. Example: dy 400 moves 40 px per step.
		long t = SystemClock.uptimeMillis();
		float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 10; i++) {
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
		}
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
	}

	/** 最近弹出的 PopupWindow */
	protected static PopupWindow popup() {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	/** 首页“我的”里的登录对话框 */
	protected static Dialog loginDialog(MainActivity a) {
		a.findViewById(R.id.tvTab3).performClick();
		a.findViewById(R.id.btn_Submit).performClick();
		return ShadowDialog.getLatestDialog();
	}

	/** 在登录对话框 d 里以 phone、password 登录，返回提示 */
	protected static String logIn(Dialog d, String phone, String password) {
		type(d, R.id.edu_LogInPhoneNumber, phone);
		type(d, R.id.edu_LogInPassward, password);
		return clickForToast(d.findViewById(R.id.btn_LogIn));
	}

	/** 收到一条短信的广播（3GPP SMS-DELIVER，UCS2 正文） */
	protected static Intent sms(String from, String text) {
		ByteArrayOutputStream pdu = new ByteArrayOutputStream();
		pdu.write(0x00);// 无短信中心地址
		pdu.write(0x04);// SMS-DELIVER
		// The address length counts digits, not bytes.
		pdu.write(from.length());
		pdu.write(0x81);
		// Digits are packed two per byte, low nibble first, and an odd count is padded with F.
		// Example: 13800 becomes 13800F and writes 0x31, 0x08, 0xF0.
		String digits = from.length() % 2 == 0 ? from : from + "F";
		for (int i = 0; i < digits.length(); i += 2) {
			pdu.write(Integer.parseInt("" + digits.charAt(i + 1) + digits.charAt(i), 16));
		}
		pdu.write(0x00);// PID
		pdu.write(0x08);// UCS2
		pdu.write(new byte[] { 0x62, 0x21, 0x61, (byte) 0x80, 0x00, 0x00, 0x23 }, 0, 7);
		// The UCS2 user data length is in bytes, two per character here, so a three-character text
		// gives 6.
		byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
		pdu.write(body.length);
		pdu.write(body, 0, body.length);
		Intent i = new Intent("android.provider.Telephony.SMS_RECEIVED");
		// pdus holds one PDU per message part, and format tells the framework to parse it as 3GPP.
		i.putExtra("pdus", new Object[] { pdu.toByteArray() });
		i.putExtra("format", "3gpp");
		return i;
	}
}
