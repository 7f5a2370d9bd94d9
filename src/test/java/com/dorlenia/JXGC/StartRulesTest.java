/*
 * Checks the storage the app relies on at start: MyApplication's dictionary sync and the DAOs over
 * the app's SQLite database. The sync tests first wait until TimeDao holds a time, which marks the
 * first sync as done, before they read or replace tables. setJSON is fed a hand-made reply to show
 * that a table named in the reply is replaced whole, children included, while other tables keep
 * their rows.
 */
package com.dorlenia.JXGC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.dorlenia.JXGC.jsonEntity.DicNode;
import com.example.db.DBHelper;
import com.example.db.DictionaryDao;
import com.example.db.TimeDao;
import com.example.db.UserDao;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** 启动所依赖的规则：字典同步整表替换并记下时间，TimeDao、UserDao 存取 */
public class StartRulesTest extends AppCase {

	@Test
	public void syncRecordsTheStartTime() {
		MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
		final TimeDao timeDao = new TimeDao(app);
		waitFor("dictionary sync", () -> !timeDao.selectOne().equals(""));
		// The sync time kept on the app is a 14-digit timestamp, and the stored time equals it.
		assertTrue(app.date.matches("\\d{14}"));
		assertEquals(app.date, timeDao.selectOne());
	}

	@Test
	public void syncReplacesAWholeTableWithItsChildren() {
		MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
		final TimeDao timeDao = new TimeDao(app);
		waitFor("dictionary sync", () -> !timeDao.selectOne().equals(""));
		DictionaryDao dic = new DictionaryDao(app);
		// Row count of a table the reply does not name, compared after the replacement.
		int sizes = dic.selectAll("b_d_devicesize", "0").size();
		app.setJSON("{\"code\":\"1\",\"msg\":\"\",\"data\":{\"b_device_brand\":["
				+ "{\"DicId\":\"b2\",\"DicName\":\"乙\",\"DicParentId\":\"0\",\"SortID\":2},"
				+ "{\"DicId\":\"b1\",\"DicName\":\"甲\",\"DicParentId\":\"0\",\"SortID\":1,\"Children\":["
				+ "{\"DicId\":\"b11\",\"DicName\":\"甲一\",\"DicParentId\":\"b1\",\"SortID\":1}]}]}}");
		List<DicNode> brands = dic.selectAll("b_device_brand", "0");
		assertEquals(2, brands.size());
		// Rows come back with SortID 1 before SortID 2, although the reply lists them the other
		// way round.
		assertEquals("甲", brands.get(0).getDicName());
		assertEquals("乙", brands.get(1).getDicName());
		// The child row is stored under its parent's DicId.
		assertEquals("甲一", dic.selectAll("b_device_brand", "b1").get(0).getDicName());
		// selectDicId maps a name back to its id, and select returns the name under the content
		// key.
		assertEquals("b1", dic.selectDicId("甲", "b_device_brand"));
		assertEquals("甲", dic.select("甲").get(0).get("content"));
		assertEquals(sizes, dic.selectAll("b_d_devicesize", "0").size());
	}

	@Test
	public void timeAndUserRoundTrips() {
		TimeDao timeDao = new TimeDao(RuntimeEnvironment.getApplication());
		UserDao userDao = new UserDao(RuntimeEnvironment.getApplication());
		// An emptied table makes selectOne return an empty string.
		userDao.deleteAll();
		assertEquals("", userDao.selectOne(""));
		userDao.insertObject("{\"a\":1}");
		// deleteAll removes the earlier object, so the read returns only the second one.
		userDao.deleteAll();
		userDao.insertObject("{\"data\":{\"MemberName\":\"张三\"}}");
		assertEquals("{\"data\":{\"MemberName\":\"张三\"}}", userDao.selectOne(""));
		timeDao.insertTime("20100101012121");
		// After two inserts, selectOne returns the later time.
		timeDao.insertTime("20151120093000");
		assertEquals("20151120093000", timeDao.selectOne());
	}

	@Test
	public void anUpgradeOpensTheDatabaseWithItsRows() {
		UserDao userDao = new UserDao(RuntimeEnvironment.getApplication());
		userDao.insertObject("{\"data\":{\"MemberName\":\"张三\"}}");
		DBHelper helper = new DBHelper(RuntimeEnvironment.getApplication());
		SQLiteDatabase db = helper.getWritableDatabase();
		helper.onUpgrade(db, 1, 2);// 版本提高后，平台对已有的数据库调用 onUpgrade
		db.close();
		// The row inserted before the upgrade can still be read after it.
		assertEquals("{\"data\":{\"MemberName\":\"张三\"}}", userDao.selectOne(""));
	}
}
