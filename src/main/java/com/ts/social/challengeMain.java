/*
 * Keeps the best score of each challenge game number in the challenges table, which
 * ChallengeMainActivity lists under gameName.
 */
package com.ts.social;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;

/** The best score of each challenge, kept in the database at DBPath. */
public class challengeMain {
	public static String DBPath;
	public static String gameName;

	static SQLiteDatabase open() {
		return TiddaUtility.openDB(DBPath,
				"create table if not exists challenges (game integer primary key, score integer not null)");
	}

	public static void updateChallengeScore(Activity act, int game, int score) {
		SQLiteDatabase db = open();
		// The insert adds an unseen game with this score, and the update only raises a kept score:
		// with 120 kept, 90 leaves 120 and 150 stores 150.
		db.execSQL("insert or ignore into challenges (game, score) values (?, ?)",
				new Object[] { game, score });
		db.execSQL("update challenges set score = ? where game = ? and score < ?",
				new Object[] { score, game, score });
		db.close();
	}
}
