/*
 * Opens the local SQLite file "jixie.db" at schema version 1. It creates three tables: User and
 * DateTime, each with one text column beside the id, and Dictionary for dictionary rows.
 */
package com.example.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DBHelper extends SQLiteOpenHelper {

	public DBHelper(Context context) {
		super(context, "jixie.db", null, 1);
	}

	
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table if not exists User (_id integer primary key autoincrement,json varchar)");
		db.execSQL("create table if not exists Dictionary (_id integer primary key autoincrement,dicId varchar,dicName varchar"
				+ ",dicParentId varchar,dicParentName varchar,sortID INTEGER,b1 varchar,b2 varchar,sTableName varchar)");
		db.execSQL("create table if not exists DateTime (_id integer primary key autoincrement,time varchar)");
		Log.i("lkx", "创建表成功");
	}


	/**
	 * Only reruns onCreate; because of "if not exists", tables that already exist keep their old
	 * columns and rows.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		 onCreate(db);
		 Log.i("lkx", "更新成功");
	}

}
