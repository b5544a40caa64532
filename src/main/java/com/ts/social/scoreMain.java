/*
 * Drives the leaderboard screen. The name field is prefilled with the last name kept locally.
 * Submit, Backup and Restore each post one JSON body to the server, and the reply comes back to
 * received on the UI thread. received shows errors, sends score replies to showRank and hands
 * restore replies to listener. setParams must run before the screen opens, since it supplies the
 * database path, game name and listener.
 */
package com.ts.social;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The leaderboard: submits the game's score for a name, shows the top list and the name's rank,
 * and backs up and restores the game's state under a name and password.
 */
public class scoreMain extends Activity {
	public static String DBPath;
	public static String gameScore = "0";
	public static boolean bShowAds = true;
	static String gameName;
	static ScoreListner listener;

	EditText name;
	EditText password;
	Button submit;
	Button backup;
	TextView status;
	TextView rank;
	TextView top;

	public static void setParams(String dbPath, String dbName, String game,
			Activity act, Object extra, ScoreListner scoreListner) {
		DBPath = dbPath;
		gameName = game;
		listener = scoreListner;
	}

	/** The names scored from here, each with its last known rank; the latest row is the player. */
	static SQLiteDatabase open() {
		return TiddaUtility.openDB(DBPath,
				"create table if not exists player (name text primary key, rank integer)");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout column = TiddaUtility.setScreen(this);
		TiddaUtility.add(column, new TextView(this), "Score: " + gameScore);
		name = (EditText) TiddaUtility.add(column, new EditText(this), "");
		name.setHint("Name");
		submit = (Button) TiddaUtility.add(column, new Button(this), "Submit");
		password = (EditText) TiddaUtility.add(column, new EditText(this), "");
		password.setHint("Password");
		password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		backup = (Button) TiddaUtility.add(column, new Button(this), "Backup");
		Button restore = (Button) TiddaUtility.add(column, new Button(this), "Restore");
		status = TiddaUtility.add(column, new TextView(this), "");
		rank = TiddaUtility.add(column, new TextView(this), "");
		top = TiddaUtility.add(column, new TextView(this), "");
		submit.setOnClickListener(click);
		backup.setOnClickListener(click);
		restore.setOnClickListener(click);
		if (bShowAds) {
			AdView banner = new AdView(this);
			column.addView(banner);
			banner.loadAd(new AdRequest.Builder().build());
		}
		SQLiteDatabase db = open();
		// insert or replace in showRank gives the submitted name a new, highest rowid, so this row
		// is the last name that submitted, with its kept rank.
		Cursor c = db.rawQuery("select name, rank from player order by rowid desc limit 1", null);
		if (c.moveToFirst()) {
			name.setText(c.getString(0));
			rank.setText("Rank: " + c.getInt(1));
		}
		c.close();
		db.close();
	}

	View.OnClickListener click = new View.OnClickListener() {
		public void onClick(View v) {
			if (name.length() == 0) {
				status.setText("Enter your name");
				return;
			}
			// Chosen by the clicked button: Submit posts to /score, Backup to /backup, and
			// Restore, the only other button on this listener, to /restore.
			final String uri = v == submit ? "/score" : v == backup ? "/backup" : "/restore";
			Map<String, Object> json = new HashMap<String, Object>();
			json.put("game", gameName);
			json.put("name", name.getText().toString());
			// Example: Backup for Cat with password pw and score 700 sends game, name, password,
			// score, and the game's backup JSON as data. Submit sends no password, and Restore no
			// score.
			if (v != submit)
				json.put("password", password.getText().toString());
			if (!uri.equals("/restore"))
				json.put("score", gameScore);
			if (v == backup)
				json.put("data", listener.getBackupJson());
			TiddaRestService rest = new TiddaRestService("rest.examplestudio.example") {
				public void replied(String reply) {
					received(uri, reply);
				}
			};
			rest.port = 8888;
			rest.post(scoreMain.this, uri, new JSONObject(json));
		}
	};

	/** Shows the server's reply to a post to uri: null when it could not be reached. */
	void received(String uri, String reply) {
		try {
			// A null reply, a reply that is not JSON, a missing key or a rank that is not a number
			// all land in the catch with the same message.
			JSONObject json = new JSONObject(reply);
			if (json.has("error"))
				status.setText(json.getString("error"));
			else if (uri.equals("/score"))
				showRank(json.getString("rank"), json.getJSONArray("top"));
			else if (uri.equals("/restore")) {
				// The state is restored before the score is updated, and the status reads restored
				// only when dataReceived returns true.
				listener.restoreJson(json.getJSONObject("data"));
				listener.updateScore(json.getString("score"));
				status.setText(listener.dataReceived() ? "restored" : "");
			} else
				status.setText("Backed up");
		} catch (Exception e) {
			status.setText("Could not reach the server");
		}
	}

	/**
	 * Shows the top list and the player's rank, keeps them, and tells the game. The ranks of kept
	 * names in the top list are kept too, so a name pushed down by another is seen to improve.
	 */
	void showRank(String strRank, JSONArray list) throws Exception {
		String player = name.getText().toString();
		SQLiteDatabase db = open();
		Cursor c = db.rawQuery("select rank from player where name = ?", new String[] { player });
		// Read before the loop, which may rewrite this name's own rank; 0 means the name was never
		// ranked here, and then rankImproved cannot fire.
		int last = c.moveToFirst() ? c.getInt(0) : 0;
		c.close();
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < list.length(); i++) {
			JSONObject entry = list.getJSONObject(i);
			text.append(i + 1).append(". ").append(entry.getString("name")).append("  ")
					.append(entry.getString("score")).append("\n");
			// Only names already in the table change; a top-list name never submitted here is not
			// added.
			db.execSQL("update player set rank = ? where name = ?",
					new Object[] { i + 1, entry.getString("name") });
		}
		// Overwrites whatever the loop wrote for this name with the server's rank.
		db.execSQL("insert or replace into player (name, rank) values (?, ?)",
				new Object[] { player, strRank });
		db.close();
		top.setText(text);
		rank.setText("Rank: " + strRank);
		listener.rankUpdate(false, strRank);
		// Example: Ann submits and ranks 1, then Bob's higher score lists her second, so her kept
		// rank becomes 2. Ann's next submit at rank 1 finds last 2 and reports the improvement.
		if (last > 0 && Integer.parseInt(strRank) < last)
			listener.rankImproved(strRank);
	}
}
