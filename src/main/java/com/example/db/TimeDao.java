/*
 * Stores and reads times in the DateTime table through DBHelper, opening a new connection in each
 * call and closing it before returning. insertTime appends a row instead of replacing one, and
 * selectOne reads the row with the highest _id.
 */
package com.example.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * DateTime 表：字典最后一次更新的时间（yyyyMMddHHmmss）
 */
public class TimeDao {

	private Context context;

	public TimeDao(Context context) {
		this.context = context;
	}

	public void insertTime(String time) {
		DBHelper dbHelper = new DBHelper(context);
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("time", time);
		db.insert("DateTime", null, values);
		db.close();
	}

	/**
	 * 返回最后保存的时间，没有时返回 ""（不返回 null）
	 */
	public String selectOne() {
		String time = "";
		DBHelper dbHelper = new DBHelper(context);
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery("select time from DateTime order by _id desc limit 1", null);
		// moveToNext is false on an empty result, and a stored null time also keeps the ""
		// default.
		if (cursor.moveToNext() && cursor.getString(0) != null) {
			time = cursor.getString(0);
		}
		cursor.close();
		db.close();
		return time;
	}
}
