package com.dorlenia.JXGC;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Backend;

import com.dorlenia.JXGC.Globals.Globals;

import java.util.concurrent.Callable;

import org.apache.http.impl.client.AbstractHttpClient;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 测试的共同部分：后台替身在回环地址上运行，应用经代理设置连到它；
 * 每个测试都像一次新的进程启动（清掉 Globals 里的城市表和会话 cookie）。
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
	protected static Backend backend;

	@BeforeClass
	public static void startBackend() throws Exception {
		backend = Backend.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(backend.port()));
	}

	@AfterClass
	public static void stopBackend() {
		backend.stop();
	}

	@After
	public void endProcess() {
		Globals.provinceList.clear();
		Globals.cityList.clear();
		Globals.areaList.clear();
		((AbstractHttpClient) Globals.http.getHttpClient()).getCookieStore().clear();
	}

	/** 运行主线程的消息，直到条件成立（后台线程上的请求已回来），最多 10 秒 */
	protected static void waitFor(String what, Callable<Boolean> condition) {
		long end = System.currentTimeMillis() + 10000;
		try {
			while (true) {
				shadowOf(Looper.getMainLooper()).idle();
				if (condition.call()) {
					return;
				}
				if (System.currentTimeMillis() > end) {
					fail("timed out waiting for " + what);
				}
				Thread.sleep(20);
			}
		} catch (Exception e) {
			throw new AssertionError(what, e);
		}
	}

	/** 从启动器启动应用：MainActivity 显示出来 */
	protected static MainActivity launch() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** 找出视图树里文字为 text 的可见视图 */
	protected static View byText(View root, String text) {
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
}
