/*
 * Decides on each launch whether to ask for a rating. It counts launches and keeps the first
 * launch time in the "apprater" preferences. The prompt needs at least LAUNCHES_UNTIL_PROMPT
 * launches and DAYS_UNTIL_PROMPT days since the first launch. Rate and No thanks both stop it for
 * good, while Later stores nothing, so the prompt comes back on the next launch.
 */
package com.ts.social;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.format.DateUtils;

import com.ts.nw.ScoreWrapper;

/** Asks the player to rate the app, once it has been launched a few times over a few days. */
public class AppRater {
	public static int market = 1;
	public static String APP_TITLE = "";
	public static String APP_PNAME = "";

	static final int LAUNCHES_UNTIL_PROMPT = 5;
	static final long DAYS_UNTIL_PROMPT = 3;

	public static void app_launched(Context context) {
		final SharedPreferences prefs = context.getSharedPreferences("apprater",
				Context.MODE_PRIVATE);
		if (prefs.getBoolean("dontshowagain", false))
			return;
		int launches = prefs.getInt("launch_count", 0) + 1;
		// The default applies only on the first launch; storing it here fixes the start of the day
		// count for every later launch.
		long firstLaunch = prefs.getLong("date_firstlaunch", System.currentTimeMillis());
		prefs.edit().putInt("launch_count", launches)
				.putLong("date_firstlaunch", firstLaunch).commit();
		// Example: a fifth launch two days after the first still returns here, while a sixth
		// launch on day 3 or later prompts.
		if (launches < LAUNCHES_UNTIL_PROMPT
				|| System.currentTimeMillis() < firstLaunch + DAYS_UNTIL_PROMPT * DateUtils.DAY_IN_MILLIS)
			return;
		DialogInterface.OnClickListener never = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				if (which == DialogInterface.BUTTON_POSITIVE)
					ScoreWrapper.showAppDownload(APP_PNAME, market);
				prefs.edit().putBoolean("dontshowagain", true).commit();
			}
		};
		new AlertDialog.Builder(context).setTitle("Rate " + APP_TITLE)
				.setMessage("If you enjoy " + APP_TITLE
						+ ", please take a moment to rate it. Thanks for your support!")
				.setPositiveButton("Rate", never).setNeutralButton("Later", null)
				.setNegativeButton("No thanks", never).show();
	}
}
