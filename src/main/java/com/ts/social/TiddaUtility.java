package com.ts.social;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class TiddaUtility {
	/** Offers the app's store page, in the store that games.DownloadStore names, to a sharing app. */
	public static void shareAppWithFriends(Activity act, String title, String pack) {
		String link;
		if (games.DownloadStore == 3)
			link = "http://www.amazon.com/gp/mas/dl/android/" + pack;
		else if (games.DownloadStore == 2)
			link = "http://slideme.org/app/" + pack;
		else
			link = "https://play.google.com/store/apps/details?id=" + pack;
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		intent.putExtra(Intent.EXTRA_TEXT, title + " " + link);
		act.startActivity(Intent.createChooser(intent, title));
	}

	public static String getFilePath(Context context) {
		return context.getFilesDir().getAbsolutePath();
	}

	/** Opens the database at path, first running create (a create table if not exists). */
	public static SQLiteDatabase openDB(String path, String create) {
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(path, null);
		db.execSQL(create);
		return db;
	}

	/** Sets a scrolling column as act's content and returns it. */
	public static LinearLayout setScreen(Activity act) {
		LinearLayout column = new LinearLayout(act);
		column.setOrientation(LinearLayout.VERTICAL);
		ScrollView scroll = new ScrollView(act);
		scroll.addView(column);
		act.setContentView(scroll);
		return column;
	}

	/** Adds view to column with text, and returns it. */
	public static TextView add(LinearLayout column, TextView view, String text) {
		view.setText(text);
		column.addView(view);
		return view;
	}
}
