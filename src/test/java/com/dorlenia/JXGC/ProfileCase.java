/*
 * Shared base for the profile and settings tests, extending AppCase. Before each test it registers
 * Photos as the "media" provider. home starts the app logged in and returns its controller, so
 * tests can pause and resume the home screen around other screens. pickFromGallery answers a
 * gallery pick with a real image file. ask and fetch talk to the backend through the app's session
 * or a plain URL.
 */
package com.dorlenia.JXGC;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.util.CacheUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** 资料与设置各测试的共同部分：留着控制器的启动、相册、带会话的请求 */
public abstract class ProfileCase extends AppCase {

	@Before
	public void setUpGallery() {
		// Photos serves the "media" authority, so the gallery picks set up in pickFromGallery
		// resolve to the paths stored in Photos.paths.
		Robolectric.setupContentProvider(Photos.class, "media");
	}

	/**
	 * 以 phone、password 登录过的应用再次启动，等到“我的”标签显示出会员的资料（tv_name 在“我的”标签里，
	 * 标签显示后才在界面上）；留着 MainActivity 的控制器：别的界面盖上时暂停，回到首页时继续
	 */
	protected static ActivityController<MainActivity> home(String phone, String password) {
		// Storing "zl" as "yes" with the phone and password in CacheUtils makes the started home
		// screen log in by itself.
		CacheUtils.putString(RuntimeEnvironment.getApplication(), "zl", "yes");
		CacheUtils.putString(RuntimeEnvironment.getApplication(), "username", phone);
		CacheUtils.putString(RuntimeEnvironment.getApplication(), "password", password);
		ActivityController<MainActivity> c = home();
		// The fourth tab is shown first, because tv_name is only on screen with it.
		c.get().findViewById(R.id.tvTab3).performClick();
		final TextView name = (TextView) c.get().findViewById(R.id.tv_name);
		waitFor("auto login", () -> name.getText().length() > 0);
		return c;
	}

	protected static MainActivity loggedIn(String phone, String password) {
		return home(phone, password).get();
	}

	/** 首页“我的”里的一行打开的界面 */
	protected static <A extends Activity> A openFromMyTab(MainActivity a, int row, Class<A> cls) {
		// The tab is selected first so the row to click is shown.
		a.findViewById(R.id.tvTab3).performClick();
		a.findViewById(row).performClick();
		return follow(a, cls);
	}

	/** 一张图片文件（取自应用的占位图，每张不同） */
	protected static File photo(String drawable) throws IOException {
		// The copy is a temp file deleted when the JVM exits; the drawable is read by a path
		// relative to the working directory, so tests must run from the module directory.
		File f = File.createTempFile(drawable, ".png");
		f.deleteOnExit();
		Files.copy(Paths.get("src/main/res/drawable/" + drawable + ".png"), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
		return f;
	}

	/** 在界面的“选择图片来源”里点“从相册中选择”，相册交回 image */
	protected static void pickFromGallery(Activity a, final File image) {
		byText(a, "从相册中选择").performClick();
		ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
		// Fails unless the screen asked for a pick with ACTION_PICK.
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		Photos.paths.add(image.getPath());
		// The URI's id is the list size after adding, so the first image picked gets id 1, the
		// second id 2, and so on.
		Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + Photos.paths.size());
		// The stream for that URI is opened from the file on each request, and a missing file
		// fails the read with IllegalStateException.
		shadowOf(a.getContentResolver()).registerInputStreamSupplier(uri, () -> {
			try {
				return new FileInputStream(image);
			} catch (FileNotFoundException e) {
				throw new IllegalStateException(e);
			}
		});
		// The pick result carries the URI as its data, as the system gallery would return it.
		shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
	}

	/** 以应用的会话（Globals.http）向后台替身发 path，返回回复 */
	protected static JsonObject ask(String path) {
		// A one-element array lets the callbacks store the reply; it stays null until a callback
		// runs, which is what the wait below checks.
		final String[] reply = new String[1];
		Globals.http.send(HttpRequest.HttpMethod.POST, "http://192.168.10.66" + path, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> info) {
				reply[0] = info.result;
			}

			@Override
			public void onFailure(HttpException e, String msg) {
				// A failure is turned into a JSON object with a "failure" field, so the caller
				// parses an object either way.
				reply[0] = "{\"failure\":\"" + msg + "\"}";
			}
		});
		waitFor(path, () -> reply[0] != null);
		return JsonParser.parseString(reply[0]).getAsJsonObject();
	}

	/** 地址上的文件（经代理到后台替身） */
	protected static byte[] fetch(String url) throws IOException {
		// Try-with-resources closes the stream even when reading fails.
		try (InputStream in = new URL(url).openStream()) {
			return readAll(in);
		}
	}

	protected static byte[] read(File f) throws IOException {
		return Files.readAllBytes(f.toPath());
	}

	private static byte[] readAll(InputStream in) throws IOException {
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		// Reads in 8 KB chunks until read returns no more bytes.
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}
}
