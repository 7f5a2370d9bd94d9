/*
 * Each public method picks one of the app's data directories and hands it to deleteContents. None
 * of them reports success, because the File.delete results are discarded.
 */
package com.dorlenia.cache;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 清除本应用的缓存、文件、数据库、SharedPreferences（只删目录中的内容，目录本身保留）
 */
public class DataCleanManager {

	/** 内部缓存 /data/data/包名/cache */
	public static void cleanInternalCache(Context context) {
		deleteContents(context.getCacheDir());
	}

	/** /data/data/包名/files */
	public static void cleanFiles(Context context) {
		deleteContents(context.getFilesDir());
	}

	/** 外部缓存 /mnt/sdcard/Android/data/包名/cache，仅在存储卡已挂载时 */
	public static void cleanExternalCache(Context context) {
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			deleteContents(context.getExternalCacheDir());
		}
	}

	/** 所有数据库 /data/data/包名/databases */
	public static void cleanDatabases(Context context) {
		deleteContents(new File(context.getApplicationInfo().dataDir, "databases"));
	}

	/** SharedPreferences 文件 /data/data/包名/shared_prefs */
	public static void cleanSharedPreference(Context context) {
		deleteContents(new File(context.getApplicationInfo().dataDir, "shared_prefs"));
	}

	private static void deleteContents(File dir) {
		// A null directory, a missing path or a path that is not a directory all leave files null,
		// so nothing is done.
		File[] files = dir == null ? null : dir.listFiles();
		if (files == null) {
			return;
		}
		for (File f : files) {
			if (f.isDirectory()) {
				// Subdirectories are emptied first because File.delete fails on a non-empty
				// directory. The now-empty folder is then removed by the delete call below.
				deleteContents(f);
			}
			f.delete();
		}
	}
}
