/*
 * Base class for the device and rental tests. After each test it restarts the backend on the same
 * port from its seed data and resets process-wide static fields. Its helpers wait for start-up
 * data and open screens from MainActivity's tabs. Others drive the options picker, and answer
 * implicit picker and camera requests with an 8x6 PNG. Still others seed gallery images, find and
 * click list rows by their text, open the share panel, and make requests under a second session.
 */
package com.dorlenia.JXGC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.view.ViewPager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import backend.Backend;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.dorlenia.JXGC.Globals.Globals;
import com.example.db.TimeDao;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import lkx.custom.view.OptionsPopupWindow;
import widget.custom.testtemp.GL;

/** 设备与出租的测试共用：等启动的工作、打开界面、选择器、相册和相机、列表的行 */
public abstract class DevicesCase extends AppCase {
	/** 一张 8x6 的 PNG */
	static final byte[] PNG = Base64.getDecoder().decode(
			"iVBORw0KGgoAAAANSUhEUgAAAAgAAAAGCAYAAAD+Bd/7AAAAE0lEQVR42mN4sMDgPz7MMBQUAADV3YDR1I7aMgAAAABJRU5ErkJggg==");

	/**
	 * 下一个测试从种子数据开始（后台替身在同一端口上重新启动），进程里的静态状态回到新进程的初值
	 */
	@After
	public void freshStart() throws Exception {
		// The port is read before stopping so the restarted backend listens where the previous one
		// did.
		int port = backend.port();
		backend.stop();
		backend = Backend.start(port);
		// Resets GL.index, Globals.isUp, Globals.P and Globals.C; JUnit keeps one process for many
		// tests, so these would otherwise carry over into the next test.
		GL.index = 0;
		Globals.isUp = false;
		Globals.P = "";
		Globals.C = "";
	}

	/** 启动的工作做完：城市表和字典 */
	static <A extends Activity> A ready(A a) {
		final TimeDao timeDao = new TimeDao(a);
		// Start-up is treated as done once the province list is filled and the TimeDao row read by
		// selectOne is no longer an empty string.
		waitFor("start-up work", () -> !Globals.provinceList.isEmpty() && !timeDao.selectOne().equals(""));
		return a;
	}

	/** 以种子里的演示会员登录过的应用再次启动 */
	static MainActivity member() {
		return launchAs("13800138000", "123456");
	}

	/** 点 button（在 MainActivity 的 tab 页上），跟着打开的界面 */
	static <A extends Activity> A open(MainActivity a, int tab, int button, Class<A> cls) {
		// The tab is clicked first so the button's page is the current one when the button is
		// clicked.
		a.findViewById(tab).performClick();
		a.findViewById(button).performClick();
		return follow(a, cls);
	}

	/** 从首页的“出租”打开出租信息，等列表出来 */
	static Activity_DeviceRentOut rentals(MainActivity a) {
		// Calls ready first so start-up data exists before the rentals screen asks for it.
		Activity_DeviceRentOut r = open(ready(a), R.id.tvTab0, R.id.rl_send, Activity_DeviceRentOut.class);
		final ListView list = (ListView) r.findViewById(R.id.lv_shebeichuzu);
		waitFor("the rentals", () -> list.getCount() > 0);
		return r;
	}

	/** 点出租列表里标题为 title 的一行，等出租详情显示出它 */
	static Activity_DeviceHire rental(Activity_DeviceRentOut r, final String title) {
		clickRow(r, (ListView) r.findViewById(R.id.lv_shebeichuzu), title);
		final Activity_DeviceHire h = follow(r, Activity_DeviceHire.class);
		// Waits until the detail's title matches, which only happens after its data has loaded.
		waitFor("the rental", () -> title.equals(text(h, R.id.txt_titlesd)));
		return h;
	}

	/** 列表里显示 text 的那一行（列表的直接子视图），不在屏上时先滚到它 */
	static View row(Activity a, AdapterView<?> list, String text) {
		// Tries at most getCount times: each pass lays out and searches only the drawn rows, then
		// scrolls to position p. The first pass therefore searches the screen as it is. For
		// example, a row drawn only once the list scrolls to position 12 is found on the pass
		// after setSelection(12).
		for (int p = 0; p < list.getCount(); p++) {
			layout(a);
			View v = byText(list, text);
			if (v != null) {
				// byText may return a view nested inside the row, so this climbs parents until it
				// reaches the list's direct child.
				while (v.getParent() != list) {
					v = (View) v.getParent();
				}
				return v;
			}
			list.setSelection(p);
		}
		throw new AssertionError("no row " + text);
	}

	/** 列表里显示 text 的那一行，点它 */
	static void clickRow(Activity a, AdapterView<?> list, String text) {
		View v = row(a, list, text);
		int position = list.getPositionForView(v);
		// The item id comes from the adapter at the same position, so item-click listeners get the
		// values a real tap would give.
		list.performItemClick(v, position, list.getItemIdAtPosition(position));
	}

	/** 数据行的文字（TextView id 为 textId 的） */
	static List<String> texts(Activity a, AdapterView<?> list, int textId) {
		layout(a);
		List<String> out = new ArrayList<String>();
		// Reads only the rows currently drawn, not the whole adapter; rows without a view of id
		// textId are skipped.
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView t = (TextView) list.getChildAt(i).findViewById(textId);
			if (t != null) {
				out.add(t.getText().toString());
			}
		}
		return out;
	}

	/** 点 anchor 弹出选择器，选中各列的第 o1、o2、o3 项，点“确定” */
	static void pick(View anchor, int o1, int o2, int o3) {
		anchor.performClick();
		// popup() gives the picker the anchor just opened; setSelectOptions takes zero-based
		// indexes for the three columns.
		OptionsPopupWindow w = (OptionsPopupWindow) popup();
		w.setSelectOptions(o1, o2, o3);
		w.getContentView().findViewById(R.id.btnSubmit).performClick();
	}

	/** from 用隐式 Intent 打开的选择界面，照清单里的 intent-filter 建起来 */
	static <A extends Activity> A picker(Activity from, Class<A> cls) {
		// Peeks rather than takes, so answer can later consume the same request.
		ShadowActivity.IntentForResult next = shadowOf(from).peekNextStartedActivityForResult();
		// Resolves through the package manager, so the test fails unless the manifest's
		// intent-filters route this intent to cls.
		ResolveInfo info = from.getPackageManager().resolveActivity(next.intent, 0);
		assertNotNull("an activity for " + next.intent.getAction(), info);
		assertEquals(cls.getName(), info.activityInfo.name);
		return Robolectric.buildActivity(cls, new Intent(next.intent)).setup().get();
	}

	/** 选择界面关掉时，把它的结果交回 from */
	static void answer(Activity from, Activity picked) {
		ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
		// Hands the picked screen's result code and intent back to from as its activity result.
		shadowOf(from).receiveResult(request.intent, shadowOf(picked).getResultCode(),
				shadowOf(picked).getResultIntent());
	}

	/** 有外部存储（相机把照片存在那里） */
	static void sdCard() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	/** 相机：把照片写到 EXTRA_OUTPUT 指的文件，答 RESULT_OK */
	static void takePhoto(Activity from) throws Exception {
		ShadowActivity.IntentForResult capture = shadowOf(from).getNextStartedActivityForResult();
		// The screen under test names the output file in EXTRA_OUTPUT, so the PNG is written to
		// that path and the result carries no data intent.
		Uri out = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		write(new File(out.getPath()));
		shadowOf(from).receiveResult(capture.intent, Activity.RESULT_OK, null);
	}

	static File write(File f) throws Exception {
		// Creates missing parent folders first; the stream is closed even if the write fails.
		f.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(f)) {
			out.write(PNG);
		}
		return f;
	}

	/** 手机相册里有这些图片（MediaStore 的 images 表） */
	static void photos(String... names) throws Exception {
		// Registers Photos under the "media" authority; each name becomes a PNG file in the cache
		// folder whose path is added to Photos.paths.
		Robolectric.setupContentProvider(Photos.class, "media");
		for (String name : names) {
			Photos.paths.add(write(new File(RuntimeEnvironment.getApplication().getCacheDir(), name)).getPath());
		}
	}

	/** 浮在界面上的 AlertView 里的按钮 */
	static void alert(Activity a, String button) {
		ViewGroup content = (ViewGroup) a.findViewById(android.R.id.content);
		// The overlay is the last child added to the content view, so the button is searched only
		// there.
		byText(content.getChildAt(content.getChildCount() - 1), button).performClick();
	}

	/** 点“分享”，在分享面板里选微信好友，返回分给它的内容 */
	static Platform.ShareParams share(Activity a) {
		share(a, "微信好友");
		// Returns the parameters the WeChat platform recorded for its last share.
		return ShareSDK.getPlatform(Wechat.NAME).getLastShareParams();
	}

	/** 点“分享”，在新弹出的分享面板里选 label（每次分享的回复都换一套新的平台） */
	static void share(Activity a, String label) {
		// The previous dialog is remembered so the wait only ends when a new share panel appears.
		final Dialog shown = ShadowDialog.getLatestDialog();
		a.findViewById(R.id.rl_fenxiang).performClick();
		waitFor("share panel", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != shown);
		byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label).performClick();
	}

	/** 会员 phone（密码 123456）在别处另开一个会话，依次请求 /client/ 下的 paths，返回最后的回复 */
	static String elsewhere(String phone, String... paths) throws Exception {
		HttpURLConnection login = (HttpURLConnection) new URL(
				"http://192.168.10.66/client/login.html?id=" + phone + "&pwd=123456").openConnection();
		// Keeps only the name=value part before the first ';' of Set-Cookie and sends it with
		// every later request. The reply is null when no paths are given.
		String cookie = login.getHeaderField("Set-Cookie").split(";")[0], reply = null;
		for (String path : paths) {
			HttpURLConnection c = (HttpURLConnection) new URL("http://192.168.10.66/client/" + path).openConnection();
			c.setRequestProperty("Cookie", cookie);
			try (InputStream in = c.getInputStream()) {
				reply = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		}
		return reply;
	}

	/** 轮播里的图片张数 */
	static int slides(Activity a) {
		// The slider's first child is its ViewPager, whose adapter count is the number of slides.
		return ((ViewPager) ((ViewGroup) a.findViewById(R.id.slider)).getChildAt(0)).getAdapter().getCount();
	}

	/** 等到最近一条提示是 text（提示可能在后台的请求回来之后才出） */
	static void toast(final String text) {
		waitFor(text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** 点一下，等到出现提示 text */
	static void clickUntil(View v, String text) {
		// Clears earlier toasts so an old one with the same text cannot satisfy the wait.
		ShadowToast.reset();
		v.performClick();
		toast(text);
	}
}
