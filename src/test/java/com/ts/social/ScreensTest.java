/*
 * Tests the screens that ScoreWrapper.showLearboard opens, where the second argument picks the
 * screen (2 messages, 3 challenges, 4 coin store) and the first gives the player's credits as a
 * string. Each test opens a screen, clicks its buttons, then checks the screen's text or the
 * native calls it causes. Sends and conversions finish later, so results are awaited rather than
 * asserted at once.
 */
package com.ts.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.ts.nw.ScoreWrapper;
import com.ts.nw.Utility;

import org.junit.Test;

/** The message, challenge and coin store screens of ScoreWrapper.showLearboard. */
public class ScreensTest extends GameTest {
	@Test
	public void messagesSentShowInOrderAndStay() throws Exception {
		ScoreWrapper.showLearboard("0", 2);
		MessageActivity screen = opened(MessageActivity.class);
		click(screen, "Send");
		// An empty message is refused with a status text, and nothing is sent.
		assertEquals("Write a message first", screen.status.getText().toString());
		screen.text.setText("Hello");
		click(screen, "Send");
		// Each sent message is added to the thread as "player: " plus its text, below the earlier
		// ones.
		waitUntil(() -> screen.thread.getText().toString().equals("player: Hello\n"));
		screen.text.setText("Again");
		click(screen, "Send");
		waitUntil(() -> screen.thread.getText().toString().equals("player: Hello\nplayer: Again\n"));
		// Both messages must also be stored as rows under the support thread id, not only shown.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(Utility.dbPath, null, 0);
		assertEquals(2, DatabaseUtils.queryNumEntries(db, "messages", "thread = ?",
				new String[] { Utility.supportID }));
		db.close();
	}

	@Test
	public void challengesKeepTheBestScoreAndStartInTheGame() throws Exception {
		// Challenge 1 gets 50 and then 40, so its best score stays 50, as the list checks below.
		ScoreWrapper.addChallengeScore(50, 1);
		ScoreWrapper.addChallengeScore(40, 1);
		ScoreWrapper.addChallengeScore(70, 2);
		ScoreWrapper.showLearboard("0", 3);
		ChallengeMainActivity screen = opened(ChallengeMainActivity.class);
		assertEquals(Utility.gameName, screen.getTitle().toString());
		assertNotNull(find(screen.getWindow().getDecorView(), "Challenge 1: 50"));
		click(screen, "Challenge 2: 70");
		// Clicking a challenge passes its game number and best score as JSON to the native game,
		// then closes the screen.
		waitFor("ApiStartChallenge[{\"game\":2,\"score\":70}]");
		assertTrue(screen.isFinishing());
	}

	@Test
	public void noChallengesSaysSo() {
		ScoreWrapper.showLearboard("0", 3);
		assertNotNull(find(opened(ChallengeMainActivity.class).getWindow().getDecorView(),
				"No challenges yet"));
	}

	@Test
	public void convertTurnsCreditsIntoCoins() throws Exception {
		// The 1000 credits should become 9 coins (op 1) with 100 credits left, so 900 credits are
		// spent.
		ScoreWrapper.showLearboard("1000", 4);
		TiddaCoinStore screen = opened(TiddaCoinStore.class);
		click(screen, "Convert");
		waitFor("ApiCoinUpdate[9, 1]");
		waitFor("ApiScoreUpdate[100]");
		assertEquals("Credits: 100", screen.creditsText.getText().toString());
	}

	@Test
	public void tooFewCreditsConvertNothing() {
		// The 150 credits buy no coin here, so the status explains why and the credits shown stay
		// the same.
		ScoreWrapper.showLearboard("150", 4);
		TiddaCoinStore screen = opened(TiddaCoinStore.class);
		click(screen, "Convert");
		assertEquals("Not enough credits for a coin", screen.status.getText().toString());
		assertEquals("Credits: 150", screen.creditsText.getText().toString());
	}
}
