/*
 * Shows the support thread for gameName from the local messages table, then asks the server for
 * the current thread and replaces the local copy with its reply. Sending a message and the first
 * refresh use the same post, one with text and one without. Both redraw the thread only once the
 * reply has been stored.
 */
package com.ts.social;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/** The player's message thread with the studio's support, kept in the database at dbPath. */
public class MessageActivity extends Activity {
	/**
	 * Both must be set before the screen opens; gameName is the thread key in the table and also
	 * the id sent to the server.
	 */
	public static String dbPath;
	public static String gameName;

	TextView thread;
	EditText text;
	TextView status;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout column = TiddaUtility.setScreen(this);
		thread = TiddaUtility.add(column, new TextView(this), "");
		text = (EditText) TiddaUtility.add(column, new EditText(this), "");
		text.setHint("Message");
		TiddaUtility.add(column, new Button(this), "Send").setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						if (text.length() == 0) {
							status.setText("Write a message first");
							return;
						}
						send(text.getText().toString());
						text.setText("");
					}
				});
		// Created before send(null) below, so the reply handler has a view to write a failure to.
		status = TiddaUtility.add(column, new TextView(this), "");
		show();
		send(null);
	}

	static SQLiteDatabase open() {
		return TiddaUtility.openDB(dbPath,
				"create table if not exists messages (thread text, sender text, text text)");
	}

	/** Posts the text, if any, and keeps the thread that the server answers. */
	void send(String message) {
		Map<String, Object> json = new HashMap<String, Object>();
		json.put("id", gameName);
		if (message != null)
			json.put("text", message);
		TiddaRestService rest = new TiddaRestService("rest.examplestudio.example") {
			public void replied(String reply) {
				try {
					// A failed call hands null here, which the parse rejects, as it does a reply
					// without messages; both end in the catch.
					JSONArray messages = new JSONObject(reply).getJSONArray("messages");
					SQLiteDatabase db = open();
					// Deleting first makes the server's list replace the thread rather than add to
					// it, so a refresh never duplicates rows.
					db.execSQL("delete from messages where thread = ?", new Object[] { gameName });
					for (int i = 0; i < messages.length(); i++)
						db.execSQL("insert into messages (thread, sender, text) values (?, ?, ?)",
								new Object[] { gameName, messages.getJSONObject(i).getString("from"),
										messages.getJSONObject(i).getString("text") });
					db.close();
					show();
				} catch (Exception e) {
					status.setText("Could not reach the server");
				}
			}
		};
		rest.port = 8888;
		rest.post(this, "/messages", new JSONObject(json));
	}

	void show() {
		SQLiteDatabase db = open();
		Cursor c = db.rawQuery("select sender, text from messages where thread = ?",
				new String[] { gameName });
		StringBuilder lines = new StringBuilder();
		while (c.moveToNext())
			lines.append(c.getString(0)).append(": ").append(c.getString(1)).append("\n");
		c.close();
		db.close();
		thread.setText(lines);
	}
}
