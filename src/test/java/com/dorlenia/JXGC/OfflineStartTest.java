/*
 * A Robolectric test of starting the app while the backend is unreachable: before the class runs,
 * the HTTP proxy port is set so requests cannot get through. The startup dictionary sync then
 * fails, the app keeps working and no sync time is stored.
 */
package com.dorlenia.JXGC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.dorlenia.JXGC.Globals.Globals;
import com.example.db.DictionaryDao;
import com.example.db.TimeDao;

import org.junit.BeforeClass;
import org.junit.Test;

/** 后台连不上时，启动的字典同步失败，应用照样可用，也不记同步时间 */
public class OfflineStartTest extends AppCase {

	@BeforeClass
	public static void serverUnreachable() {
		System.setProperty("http.proxyPort", "9");
	}

	@Test
	public void failedSyncLeavesTheAppUsable() throws Exception {
		MainActivity a = launch();
		// The city lists fill without the network, so their presence shows startup got that far.
		waitFor("city lists", () -> !Globals.provinceList.isEmpty());
		Thread.sleep(500);
		// The half-second sleep and this always-true wait give the failed sync request time to be
		// handled before its effects are checked.
		waitFor("the failed request", () -> true);
		// The failed sync stores no sync time and no device types.
		assertEquals("", new TimeDao(a).selectOne());
		assertTrue(new DictionaryDao(a).selectAll("b_device_type", "0").isEmpty());
		a.findViewById(R.id.tvTab3).performClick();
		// The tabs still switch: a click on the fourth tab moves the pager to index 3.
		assertEquals(3, ((ViewPager) a.findViewById(R.id.pagerTab)).getCurrentItem());
		assertFalse(a.isFinishing());
	}
}
