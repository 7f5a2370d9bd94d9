/*
 * Stores and reads rows of the Dictionary table. Each method builds its own DBHelper, opens the
 * database, runs one statement and closes it again, so no connection is shared between calls. Rows
 * are grouped by sTableName and form a tree through dicParentId. Results come back either as maps
 * keyed by column name or as DicNode objects.
 */
package com.example.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorlenia.JXGC.jsonEntity.DicNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DictionaryDao {

	private Context context;

	public DictionaryDao(Context context) {
		this.context = context;
	}

	/**
	 * getReadableDatabase normally returns the same writable handle as getWritableDatabase, which
	 * the insert needs.
	 */
	public void insertDictionary(String dicId, String dicName,
			String dicParentId, String dicParentName, int sortID, String b1,
			String b2, String sTableName) {
		DBHelper dbHelper = new DBHelper(context);
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		ContentValues values = new ContentValues();
		values.put("dicId", dicId);
		values.put("dicName", dicName);
		values.put("dicParentId", dicParentId);
		values.put("dicParentName", dicParentName);
		values.put("sortID", sortID);
		values.put("b1", b1);
		values.put("b2", b2);
		values.put("sTableName", sTableName);
		// No column is unique, so inserting the same dicId twice leaves two rows.
		db.insert("Dictionary", null, values);
		db.close();

	}

	public void deleteAll() {
		DBHelper dbHelper = new DBHelper(context);
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		// Autoincrement ids start at 1, so "_id>=0" matches every row of the table.
		db.delete("Dictionary", "_id>=?", new String[] { "0" });
		db.close();

	}
	
	public void deleteTableName(String DicTableName) {
		DBHelper dbHelper = new DBHelper(context);
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		db.delete("Dictionary", "sTableName=?", new String[] { DicTableName });
		db.close();

	}

	/**
	 * Every column is read as text, so an integer sortID of 3 comes back as "3"; _id is not
	 * copied.
	 */
	public List<Map<String, String>> selectAll() {
		List<Map<String, String>> list = new ArrayList<Map<String, String>>();
		DBHelper dbHelper = new DBHelper(context);
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from Dictionary", null);
		while (cursor.moveToNext()) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("dicId", cursor.getString(cursor.getColumnIndex("dicId")));
			map.put("dicName", cursor.getString(cursor.getColumnIndex("dicName")));
			map.put("dicParentId", cursor.getString(cursor.getColumnIndex("dicParentId")));
			map.put("dicParentName", cursor.getString(cursor.getColumnIndex("dicParentName")));
			map.put("sortID", cursor.getString(cursor.getColumnIndex("sortID")));
			map.put("b1", cursor.getString(cursor.getColumnIndex("b1")));
			map.put("b2", cursor.getString(cursor.getColumnIndex("b2")));
			map.put("sTableName",
					cursor.getString(cursor.getColumnIndex("sTableName")));
			list.add(map);
		}
		cursor.close();
		db.close();
		return list;
	}
	
	/**
	 * Returns the children of one parent within one sTableName, ascending by sortID; sTableName
	 * itself is not copied into the nodes. String.valueOf turns a null argument into the text
	 * "null", so it matches only rows that literally hold "null", never SQL NULL.
	 */
	public List<DicNode> selectAll(String sTableName, String dicParentId) {
		List<DicNode> list = new ArrayList<DicNode>();
		DBHelper dbHelper = new DBHelper(context);
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from Dictionary where sTableName=?"
				+ " and dicParentId=? order by sortID",
				new String[] { String.valueOf(sTableName), String.valueOf(dicParentId) });
		while (cursor.moveToNext()) {
			DicNode dicNode = new DicNode();
			dicNode.setB1(cursor.getString(cursor.getColumnIndex("b1")));
			dicNode.setDicId(cursor.getString(cursor.getColumnIndex("dicId")));
			dicNode.setDicName(cursor.getString(cursor.getColumnIndex("dicName")));
			dicNode.setDicParentId(cursor.getString(cursor.getColumnIndex("dicParentId")));
			dicNode.setDicParentName(cursor.getString(cursor.getColumnIndex("dicParentName")));
			dicNode.setSortID(cursor.getInt(cursor.getColumnIndex("sortID")));
			dicNode.setB2(cursor.getString(cursor.getColumnIndex("b2")));
			list.add(dicNode);
		}
		cursor.close();
		db.close();
		return list;
	}

	/**
	 * Yields one map per row whose dicName equals content exactly, across all sTableName groups,
	 * each holding that same name under "content"; the list size is the number of matches.
	 */
	public List<Map<String, String>> select(String content) {
		List<Map<String, String>> list = new ArrayList<Map<String, String>>();
		DBHelper dbHelper = new DBHelper(context);
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = db.query("Dictionary", new String[] { "dicName" },
				"dicName=?", new String[] { content }, null, null, null);
		while (cursor.moveToNext()) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("content", cursor.getString(cursor.getColumnIndex("dicName")));
			list.add(map);
		}
		cursor.close();
		db.close();
		return list;
	}
	
	/**
	 * Returns the dicId of the first matching row, or the empty string when none matches. Without
	 * an order clause, which duplicate comes first is not fixed.
	 */
	public String selectDicId(String dicName,String sTableName){
		String sValue = "";
		DBHelper dbHelper = new DBHelper(context);
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery("select dicId "
				+ " from Dictionary"
				+ " where dicName=? and sTableName =?",
				new String[] { String.valueOf(dicName), String.valueOf(sTableName) });
		if (cursor.moveToNext()) {
			sValue = cursor.getString(cursor.getColumnIndex("dicId"));
		}
		cursor.close();
		db.close();
		return sValue;
	}

}
