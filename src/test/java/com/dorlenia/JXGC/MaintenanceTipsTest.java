/*
 * Tests the maintenance tips list reached from the Discover tab and the web page screen it opens.
 * tips launches, switches to the Discover tab, opens the list and waits for rows. page fetches a
 * URL with java.net.URL so the test can read the HTML that the WebView was told to load. The list
 * holds one page of six tips, pulling rebuilds the adapter, and load-more only shows a toast. The
 * web screen's share panel sends title, page URL and logo through ShareSDK. ListViewDetail is
 * built directly with Robolectric instead of being reached by navigation.
 */
package com.dorlenia.JXGC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 机械保养秘笈：列表（刷新、加载更多）、读一篇（网页）并分享；ListViewDetail 网页 */
public class MaintenanceTipsTest extends HireCase {

	/** 首页“发现”里的“机械保养秘笈”打开的列表，已显示 */
	private static Activity_JiXieTake tips() {
		MainActivity a = launch();
		a.findViewById(R.id.tvTab1).performClick();
		a.findViewById(R.id.rl_miji).performClick();
		Activity_JiXieTake t = follow(a, Activity_JiXieTake.class);
		// count comes from HireCase and subtracts header and footer views; here it is reused on
		// this screen's list.
		final ListView lv = (ListView) t.findViewById(R.id.lv_baoyang);
		waitFor("tips", () -> count(lv) > 0);
		return t;
	}

	/** 本服务上 url 的页面内容（经应用用的同一个代理） */
	private static String page(String url) throws Exception {
		try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, "UTF-8")) {
			// The delimiter \A matches only at the start of input, so next() returns the whole
			// stream as one token.
			return s.useDelimiter("\\A").next();
		}
	}

	@Test
	public void tipsListRefreshesLoadsMoreAndOpensATip() {
		Activity_JiXieTake t = tips();
		final ListView lv = (ListView) t.findViewById(R.id.lv_baoyang);
		assertEquals(6, count(lv));
		assertEquals("挖掘机每日保养要点", text(lv, 0, R.id.tv_tilte));
		assertEquals("机械工程编辑部", text(lv, 0, R.id.tv_biaoqian));
		assertEquals("混凝土泵车的清洗与保养", text(lv, 5, R.id.tv_tilte));
		// A refresh is detected by a new adapter object, because the row count stays at 6.
		final Object before = lv.getAdapter();
		pull(lv, 300);
		later(2000);
		waitFor("refresh", () -> lv.getAdapter() != before);
		assertEquals(6, count(lv));
		toEnd(lv);
		// Cleared so the toast checked below can only come from the load-more click.
		ShadowToast.reset();
		// With all six tips already shown, load-more only shows a toast and adds no rows.
		byText(t, "加载更多").performClick();
		later(2000);
		assertEquals("没有了", ShadowToast.getTextOfLatestToast());
		assertEquals(6, count(lv));
		tap(lv, 2);
		// The tap queues a web view intent carrying title and url extras, which is read back
		// instead of started.
		Intent read = shadowOf(t).getNextStartedActivity();
		assertEquals(Activity_WebView.class.getName(), read.getComponent().getClassName());
		assertEquals("起重机钢丝绳的检查方法", read.getStringExtra("title"));
		// The url must be an info page whose file name is a number.
		assertTrue(read.getStringExtra("url").matches("http://192\\.168\\.10\\.66/m/info/\\d+\\.html"));
	}

	@Test
	public void aTipReadsItsPageAndShares() throws Exception {
		Activity_JiXieTake t = tips();
		ListView lv = (ListView) t.findViewById(R.id.lv_baoyang);
		tap(lv, 1);
		Activity_WebView w = follow(t, Activity_WebView.class);
		assertEquals("机械保养秘笈", ((TextView) w.findViewById(R.id.txt_titles)).getText().toString());
		// Robolectric's WebView shadow records the URL it was given, so the page is fetched
		// separately to check its content.
		String url = shadowOf((WebView) w.findViewById(R.id.webview)).getLastLoadedUrl();
		assertTrue(page(url).contains("<h1>装载机轮胎的使用与保养</h1>"));
		w.findViewById(R.id.rl_fenxiang).performClick();
		waitFor("share panel", () -> ShadowDialog.getLatestDialog() != null);
		byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信好友").performClick();
		waitFor("share", () -> ShareSDK.getPlatform(Wechat.NAME).getLastShareParams() != null);
		Platform.ShareParams sp = ShareSDK.getPlatform(Wechat.NAME).getLastShareParams();
		assertEquals("装载机轮胎的使用与保养", sp.getTitle());
		// The shared link must be the same URL the WebView loaded.
		assertEquals(url, sp.getUrl());
		assertEquals("http://192.168.10.66/files/logo.png", sp.getImageUrl());
		w.findViewById(R.id.rl_back).performClick();
		assertTrue(w.isFinishing());
	}

	/** 在分享面板里点 label，等到 name 平台收到分享 */
	private static void shareTo(Activity_WebView w, String label, String name) {
		// Taken before the click so the wait below sees a new panel even when one was already
		// shown.
		final Dialog before = ShadowDialog.getLatestDialog();
		w.findViewById(R.id.rl_fenxiang).performClick();
		waitFor("share panel", () -> ShadowDialog.getLatestDialog() != before);
		byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label).performClick();
		waitFor("share", () -> ShareSDK.getPlatform(name).getLastShareParams() != null);
	}

	@Test
	public void aTipSharedToMomentsOrFavoriteGoesThereAlone() {
		Activity_JiXieTake t = tips();
		tap((ListView) t.findViewById(R.id.lv_baoyang), 0);
		Activity_WebView w = follow(t, Activity_WebView.class);
		shareTo(w, "微信朋友圈", WechatMoments.NAME);
		assertEquals("挖掘机每日保养要点", ShareSDK.getPlatform(WechatMoments.NAME).getLastShareParams().getTitle());
		// The friends platform holds no params, so the share went only to the chosen platform.
		assertEquals(null, ShareSDK.getPlatform(Wechat.NAME).getLastShareParams());
		shareTo(w, "微信收藏", WechatFavorite.NAME);
		assertEquals("挖掘机每日保养要点", ShareSDK.getPlatform(WechatFavorite.NAME).getLastShareParams().getTitle());
		assertEquals(null, ShareSDK.getPlatform(Wechat.NAME).getLastShareParams());
	}

	@Test
	public void listViewDetailLoadsItsPageAndBackCloses() throws Exception {
		// setup drives the activity through its launch lifecycle, so its page load has been
		// requested by the time the URL is read.
		ListViewDetail l = Robolectric.buildActivity(ListViewDetail.class).setup().get();
		String url = shadowOf((WebView) l.findViewById(R.id.webview)).getLastLoadedUrl();
		assertTrue(page(url).contains("工程机械租赁须知"));
		l.findViewById(R.id.ll_back).performClick();
		assertTrue(l.isFinishing());
	}
}
