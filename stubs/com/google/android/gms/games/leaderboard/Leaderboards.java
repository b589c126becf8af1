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
		List<LeaderboardScore> best = new ArrayList<>(scores.getOrDefault(leaderboardId, List.of()));
		best.sort((a, b) -> Long.compare(b.getRawScore(), a.getRawScore()));
		List<LeaderboardScore> ranked = best.subList(0, Math.min(maxResults, best.size()));
		for (int i = 0; i < ranked.size(); i++) {
			ranked.get(i).rank = i + 1;
		}
		return new PendingResult<LoadScoresResult>(() -> new LeaderboardScoreBuffer(ranked));
	}

	public Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
		return new Intent("leaderboard").putExtra("leaderboardId", leaderboardId);
	}
}
