package com.ts.utility;

import android.database.sqlite.SQLiteDatabase;

/** Counts the app's downloads and runs in the usage store. */
public class TiddaASUP {
	/** Records one download the first time name is seen. */
	public static void updateDownload(String name) {
		count(name, "downloads = 1");
	}

	public static void updateRunCount(String name) {
		count(name, "runs = runs + 1");
	}

	static void count(String name, String change) {
		SQLiteDatabase db = usageDB.open();
		db.execSQL("insert or ignore into usage (name) values (?)", new Object[] { name });
		db.execSQL("update usage set " + change + " where name = ?", new Object[] { name });
		db.close();
	}
}
