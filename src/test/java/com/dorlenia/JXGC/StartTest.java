/*
 * Robolectric tests of the main activity as it first opens. They check that page 0 of the tab
 * pager is current, that the four tab labels and the three-page banner are present, and that
 * province, city and dictionary data have reached the globals and the local database. They also
 * check that tapping a tab switches the pager and restyles the labels, and that one back press
 * shows the exit toast without closing the activity.
 */
package com.dorlenia.JXGC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dorlenia.JXGC.Globals.Globals;
import com.example.db.DictionaryDao;
import com.example.db.TimeDao;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppCase {

	@Test
	public void startShowsHomeAndSyncsCitiesAndDictionary() {
		final MainActivity a = launch();
		final TimeDao timeDao = new TimeDao(a);
		// The dictionary sync counts as done once TimeDao.selectOne gives a non-empty string, and
		// the dictionary asserts below read the database, so they only hold after this wait.
		waitFor("dictionary sync", () -> !timeDao.selectOne().equals(""));
		assertEquals(0, ((ViewPager) a.findViewById(R.id.pagerTab)).getCurrentItem());
		for (String tab : new String[] { "首页", "发现", "消息", "我的" }) {
			assertNotNull(tab, byText(a, tab));
		}
		ViewPager banner = (ViewPager) a.findViewById(R.id.lunfan);
		assertEquals(3, banner.getAdapter().getCount());
		assertTrue(Globals.provinceList.contains("北京"));
		// Each province is expected to have a matching entry in the city list, so the two global
		// lists must be the same length.
		assertEquals(Globals.provinceList.size(), Globals.cityList.size());
		DictionaryDao dic = new DictionaryDao(a);
		// With the argument "0", b_device_type must give exactly 13 rows; with "1", and for the
		// brand table, the test only needs at least one row.
		assertEquals(13, dic.selectAll("b_device_type", "0").size());
		assertFalse(dic.selectAll("b_device_type", "1").isEmpty());
		assertFalse(dic.selectAll("b_device_brand", "0").isEmpty());
	}

	@Test
	public void tappingATabShowsItsPageAndMarksIt() {
		MainActivity a = launch();
		ViewPager pager = (ViewPager) a.findViewById(R.id.pagerTab);
		int selected = a.getResources().getColor(R.color.homep);
		int plain = a.getResources().getColor(R.color.homen);
		int[] tv = { R.id.tvTab0, R.id.tvTab1, R.id.tvTab2, R.id.tvTab3 };
		int[] line = { R.id.lineTab0, R.id.lineTab1, R.id.lineTab2, R.id.lineTab3 };
		// The tabs are clicked in the order 2, 3, 1, 0, so each click leaves a different tab, and
		// the last click returns to the starting page.
		for (int i : new int[] { 2, 3, 1, 0 }) {
			a.findViewById(tv[i]).performClick();
			assertEquals(i, pager.getCurrentItem());
			for (int j = 0; j < 4; j++) {
				// After every click all four tabs are checked: only the tapped one has the homep
				// colour and a visible underline, and the other three must have homen and GONE.
				assertEquals(j == i ? selected : plain, ((TextView) a.findViewById(tv[j])).getCurrentTextColor());
				assertEquals(j == i ? View.VISIBLE : View.GONE, a.findViewById(line[j]).getVisibility());
			}
		}
	}

	@Test
	public void backOnceShowsTheExitTip() {
		MainActivity a = launch();
		// onKeyDown must return true for the first back press, and the activity must still not be
		// finishing.
		assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(a.getString(R.string.exit_tip), ShadowToast.getTextOfLatestToast());
		assertFalse(a.isFinishing());
	}
}
