/*
 * Stand-in for Google Play games services' leaderboards, which no package registry serves: each
 * leaderboard id keeps its submitted scores in memory.
 */
package com.google.android.gms.games.leaderboard;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Leaderboards {
	private final Map<String, List<LeaderboardScore>> scores = new HashMap<>();

	public interface LoadScoresResult {
		LeaderboardScoreBuffer getScores();
	}

	public void submitScore(GoogleApiClient client, String leaderboardId, long score) {
		scores.computeIfAbsent(leaderboardId, id -> new ArrayList<>())
				.add(new LeaderboardScore(score, client.getPlayer()));
	}

	/** All scores of the leaderboard, best first and ranked 1..n, at most maxResults of them. */
	public PendingResult<LoadScoresResult> loadPlayerCenteredScores(GoogleApiClient client,
			String leaderboardId, int span, int leaderboardCollection, int maxResults, boolean forceReload) {
		List<LeaderboardScore> best = new ArrayList<>(scores.getOrDefault(leaderboardId, new ArrayList<>()));
		best.sort((a, b) -> Long.compare(b.getRawScore(), a.getRawScore()));
		List<LeaderboardScore> ranked = new ArrayList<>();
		for (int i = 0; i < best.size() && i < maxResults; i++) {
			best.get(i).rank = i + 1;
			ranked.add(best.get(i));
		}
		LeaderboardScoreBuffer buffer = new LeaderboardScoreBuffer(ranked);
		return new PendingResult<LoadScoresResult>(() -> buffer);
	}

	public Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
		return new Intent("leaderboard").putExtra("leaderboardId", leaderboardId);
	}
}
