package com.ts.utility;

import android.database.sqlite.SQLiteDatabase;

import com.ts.social.TiddaUtility;

/** The usage store: the downloads and runs of each name, in the database at dbPath. */
public class usageDB {
	public static String dbPath;

	static SQLiteDatabase open() {
		return TiddaUtility.openDB(dbPath,
				"create table if not exists usage (name text primary key,"
						+ " downloads integer not null default 0, runs integer not null default 0)");
	}
}
