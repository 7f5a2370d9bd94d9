/*
 * Looks up dictionary entries through DictionaryDao.
 */
package com.dorlenia.util;

import android.content.Context;
import android.util.Log;

import com.example.db.DictionaryDao;
import com.dorlenia.JXGC.jsonEntity.DicNode;

import java.util.List;

public class DBUtils {
	
	//返回字典表中第pos项的id
		public static String selectOf( String parentId, String tableName,
				int pos, Context context) {
			String key = null;
			DictionaryDao dao = new DictionaryDao(context);
			// The literal "0" is passed instead of parentId, which goes unused; a pos outside the
			// list throws IndexOutOfBoundsException.
			List<DicNode> list = dao.selectAll(tableName, "0");
			key = list.get(pos).getDicId();
			Log.i("lkx", "key=" + key);
			return key;
		}
	 
}
