/*
 * Lets the player turn credits above defaultCredits into whole coins, and reports both new totals
 * to listener. The static fields must be set before the screen opens, and conversionRate must be
 * above zero.
 */
package com.ts.social;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Converts the game's credits above defaultCredits into coins, conversionRate credits a coin. */
public class TiddaCoinStore extends Activity {
	public static long credits;
	public static long defaultCredits;
	public static int conversionRate;
	public static ScoreListner listener;

	TextView creditsText;
	TextView coinsText;
	TextView status;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout column = TiddaUtility.setScreen(this);
		creditsText = TiddaUtility.add(column, new TextView(this), "");
		coinsText = TiddaUtility.add(column, new TextView(this), "");
		TiddaUtility.add(column, new Button(this), "Convert").setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						long coins = coins();
						if (coins == 0) {
							status.setText("Not enough credits for a coin");
							return;
						}
						// Only whole coins' worth of credits is taken. Example: credits 1250,
						// defaultCredits 200 and conversionRate 100 give 10 coins and leave 250
						// credits, after which coins() is 0.
						credits -= coins * conversionRate;
						listener.updateCoins(String.valueOf(coins), (short) 1);
						listener.updateScore(String.valueOf(credits));
						status.setText(coins + " coins added");
						show();
					}
				});
		status = TiddaUtility.add(column, new TextView(this), "");
		show();
	}

	static long coins() {
		// Credits at or below defaultCredits give 0 rather than a negative count.
		return Math.max(0, credits - defaultCredits) / conversionRate;
	}

	void show() {
		creditsText.setText("Credits: " + credits);
		coinsText.setText("Coins for them: " + coins());
	}
}
