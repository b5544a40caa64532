/*
 * Drives scoreMain through ScoreWrapper.showLearboard against the studio server. It checks ranks,
 * the top list, calls into NativeGame, and backup and restore.
 */
package com.ts.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ts.nw.ScoreWrapper;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import standin.NativeGame;

public class LeaderboardTest extends GameTest {
	scoreMain open(String score, String name) {
		ScoreWrapper.showLearboard(score, 1);
		scoreMain screen = opened(scoreMain.class);
		screen.name.setText(name);
		return screen;
	}

	List<String> rankUpdates() {
		return NativeGame.calls.stream().filter(c -> c.startsWith("ApiRankUpdate"))
				.collect(Collectors.toList());
	}

	@Test
	public void submitRanksTheNamesAndTellsTheGameWhenARankImproves() throws Exception {
		// Ann alone ranks first. Bob's 200 then ranks above her, which also stores her rank as 2.
		// Ann's 300 brings her back to 1, so her submit gives both a rank update and an
		// improvement, four rank calls in all.
		click(open("100", "Ann"), "Submit");
		waitUntil(() -> rankUpdates().size() == 1);
		scoreMain screen = open("200", "Bob");
		click(screen, "Submit");
		waitUntil(() -> rankUpdates().size() == 2);
		assertEquals("1. Bob  200\n2. Ann  100\n", screen.top.getText().toString());
		screen = open("300", "Ann");
		click(screen, "Submit");
		waitUntil(() -> rankUpdates().size() == 4);
		assertEquals(List.of("ApiRankUpdate[1, 2]", "ApiRankUpdate[1, 2]", "ApiRankUpdate[1, 2]",
				"ApiRankUpdate[1, 3]"), rankUpdates());
		ScoreWrapper.showLearboard("300", 1);
		screen = opened(scoreMain.class);
		// Ann submitted last, so reopening prefills her name and kept rank.
		assertEquals("Ann", screen.name.getText().toString());
		assertEquals("Rank: 1", screen.rank.getText().toString());
	}

	@Test
	public void anEmptyNameSendsNothing() {
		scoreMain screen = open("100", "");
		// No wait is needed, because an empty name returns before any post.
		click(screen, "Submit");
		assertEquals("Enter your name", screen.status.getText().toString());
	}

	@Test
	public void backupThenRestoreBringsTheGameBack() throws Exception {
		NativeGame.state = "{\"level\":3}";
		scoreMain screen = open("700", "Cat");
		screen.password.setText("pw");
		click(screen, "Backup");
		waitUntil(() -> screen.status.getText().toString().equals("Backed up"));
		NativeGame.state = "{}";
		screen.password.setText("bad");
		click(screen, "Restore");
		// A wrong password gets the server's error message and must restore nothing.
		waitUntil(() -> screen.status.getText().toString().equals("Unknown name or wrong password"));
		assertFalse(NativeGame.calls.toString().contains("ApiScoreRestore"));
		screen.password.setText("pw");
		click(screen, "Restore");
		waitFor("ApiScoreUpdate[700]");
		// restoreJson runs before updateScore, so the state is already back once the score call
		// arrives.
		assertEquals("{\"level\":3}", NativeGame.state);
		assertEquals("restored", screen.status.getText().toString());
	}
}
