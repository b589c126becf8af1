/*
 * Stand-in for Google Play games services' LeaderboardScoreBuffer, which no package registry
 * serves: the loaded scores, in order.
 */
package com.google.android.gms.games.leaderboard;

import java.util.Iterator;
import java.util.List;

public class LeaderboardScoreBuffer implements Iterable<LeaderboardScore> {
	private final List<LeaderboardScore> scores;

	LeaderboardScoreBuffer(List<LeaderboardScore> scores) {
		this.scores = scores;
	}

	@Override
	public Iterator<LeaderboardScore> iterator() {
		return scores.iterator();
	}
}
