/*
 * Creates and opens the score database file at version 1, with one table, needs, that holds a name
 * and four game counts stored as text. Android calls onCreate when the file does not exist yet,
 * and onUpgrade when the stored version is lower than DATABASE_VERSION.
 */
package com.ts.nw;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DBHelper extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "score.sqlite";
	private static final int DATABASE_VERSION = 1;

	// Database creation sql statement
	private static final String DATABASE_CREATE = "create table needs ("
			+ "_id integer primary key autoincrement, "
			+ "name text not null, " + "games_played text not null, "
			+ "games_win text not null, " + "games_draw text not null, "
			+ "hands_played text not null" + ");";

	public DBHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(DATABASE_CREATE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.w(DBHelper.class.getName(),
				"Upgrading database from version " + oldVersion + " to "
						+ newVersion + ", which will destroy all old data");
		// The drop runs first so that onCreate can recreate the table without hitting an existing
		// one; every old row is lost.
		db.execSQL("DROP TABLE IF EXISTS needs");
		onCreate(db);

	}
}
