/*
 * Runs the app's start-up once under Robolectric with native graphics so the screen can be
 * rendered. It launches the home activity and waits for two conditions: the province table is
 * loaded, and TimeDao holds a non-empty sync time. It then prints the activity class, those two
 * values and every on-screen text, and saves the drawn decor view as target/start.png.
 */
package com.dorlenia.JXGC;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorlenia.JXGC.Globals.Globals;
import com.example.db.TimeDao;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * 启动程序（README 的启动命令运行它，不属于测试）：后台替身在回环地址上，应用经代理连到它；
 * 从清单里的启动 Activity 启动应用，等启动时的工作（城市表、字典同步）做完，
 * 打印显示的是哪个界面和它显示的文字，并把界面存成 target/start.png。
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppCase {

	@Test
	public void start() throws Exception {
		Activity a = launch();
		final TimeDao timeDao = new TimeDao(a);
		// Both start-up tasks must finish; either one alone does not end the wait.
		waitFor("start-up work", () -> !Globals.provinceList.isEmpty() && !timeDao.selectOne().equals(""));
		System.out.println("界面: " + a.getClass().getName() + "（城市表 " + Globals.provinceList.size()
				+ " 个省，字典同步于 " + timeDao.selectOne() + "）");
		StringBuilder texts = new StringBuilder();
		collect(a.getWindow().getDecorView(), texts);
		System.out.println("显示的文字:" + texts);
		View root = a.getWindow().getDecorView();
		// Sized to the decor view as laid out by setup. Real pixels need the NATIVE graphics mode
		// set on the class.
		Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(shot));
		// A relative path, resolved against the working directory; FileOutputStream fails if
		// target does not exist.
		File png = new File("target/start.png");
		try (OutputStream out = new FileOutputStream(png)) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("截图: " + png.getAbsolutePath());
	}

	private static void collect(View v, StringBuilder texts) {
		// Skips views that are not VISIBLE or have no part on screen, so clipped or scrolled-off
		// text stays out. Empty TextViews add nothing.
		if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) {
			return;
		}
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
			texts.append(" [").append(((TextView) v).getText()).append(']');
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				collect(((ViewGroup) v).getChildAt(i), texts);
			}
		}
	}
}
