/*
 * Keeps JSON strings in the User table through DBHelper. deleteAll clears it, insertObject appends
 * a row, and selectOne reads the one with the highest _id. Inserts never replace, so without
 * deleteAll first the table keeps every earlier value and only the newest is read.
 */
package com.example.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * User 表：保存 queryMyMember 返回的原始 json。每个方法自己打开并关闭数据库，
 * 构造时只保存 context（可在 Activity 的字段初始化时创建）。
 */
public class UserDao {

	private Context context;

	public UserDao(Context context) {
		this.context = context;
	}

	public void deleteAll() {
		DBHelper dbHelper = new DBHelper(context);
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// A null where clause deletes every row.
		db.delete("User", null, null);
		db.close();
	}

	public void insertObject(String json) {
		DBHelper dbHelper = new DBHelper(context);
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("json", json);
		db.insert("User", null, values);
		db.close();
	}

	/**
	 * 返回最后保存的 json，没有时返回 ""。参数不参与查询。
	 */
	public String selectOne(String s) {
		String json = "";
		DBHelper dbHelper = new DBHelper(context);
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery("select json from User order by _id desc limit 1", null);
		// An empty table or a null json column both keep the "" default.
		if (cursor.moveToNext() && cursor.getString(0) != null) {
			json = cursor.getString(0);
		}
		cursor.close();
		db.close();
		return json;
	}
}
