/*
 * Lets the challenge list hand the game a chosen challenge as JSON.
 */
package com.ts.social;

public interface ChallengeListener {
	void startChallengeGame(String data);
}
