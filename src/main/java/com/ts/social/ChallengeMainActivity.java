/*
 * Lists each challenge row kept by challengeMain as a button, ordered by game number. A tap hands
 * that row to listner as JSON and closes the screen.
 */
package com.ts.social;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/** The kept challenges: tapping one starts it in the game. */
public class ChallengeMainActivity extends Activity {
	/**
	 * Must be set before a button is tapped, as each click calls it.
	 */
	public static ChallengeListener listner;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(challengeMain.gameName);
		LinearLayout column = TiddaUtility.setScreen(this);
		SQLiteDatabase db = challengeMain.open();
		Cursor c = db.rawQuery("select game, score from challenges order by game", null);
		if (c.getCount() == 0)
			TiddaUtility.add(column, new TextView(this), "No challenges yet");
		while (c.moveToNext()) {
			// Example: row (4, 120) gives the button "Challenge 4: 120" and JSON with game 4 and
			// score 120; each button keeps its own map.
			final Map<String, Object> data = new LinkedHashMap<String, Object>();
			data.put("game", c.getInt(0));
			data.put("score", c.getInt(1));
			TiddaUtility.add(column, new Button(this), "Challenge " + c.getInt(0) + ": " + c.getInt(1))
					.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							listner.startChallengeGame(new JSONObject(data).toString());
							finish();
						}
					});
		}
		c.close();
		db.close();
	}
}
