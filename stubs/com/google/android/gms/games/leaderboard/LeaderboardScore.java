/*
 * Stand-in for Google Play games services' LeaderboardScore, which no package registry serves: one
 * submitted score, its holder and, once loaded, its rank.
 */
package com.google.android.gms.games.leaderboard;

import android.database.CharArrayBuffer;
import android.net.Uri;

import com.google.android.gms.games.Player;

public class LeaderboardScore {
	private final long rawScore;
	private final Player holder;
	private final long timestampMillis;
	long rank;

	LeaderboardScore(long rawScore, Player holder) {
		this.rawScore = rawScore;
		this.holder = holder;
		this.timestampMillis = System.currentTimeMillis();
	}

	public long getRank() {
		return rank;
	}

	public String getDisplayRank() {
		return String.valueOf(rank);
	}

	public void getDisplayRank(CharArrayBuffer out) {
		Player.copy(getDisplayRank(), out);
	}

	public long getRawScore() {
		return rawScore;
	}

	public String getDisplayScore() {
		return String.valueOf(rawScore);
	}

	public void getDisplayScore(CharArrayBuffer out) {
		Player.copy(getDisplayScore(), out);
	}

	public Player getScoreHolder() {
		return holder;
	}

	public String getScoreHolderDisplayName() {
		return holder.getDisplayName();
	}

	public void getScoreHolderDisplayName(CharArrayBuffer out) {
		holder.getDisplayName(out);
	}

	/**
	 * Always null in this stub, whereas Play games services give the URI of the score holder's
	 * hi-res image whenever the holder has one.
	 */
	public Uri getScoreHolderHiResImageUri() {
		return null;
	}

	public Uri getScoreHolderIconImageUri() {
		return holder.getIconImageUri();
	}

	public String getScoreTag() {
		return "";
	}

	public long getTimestampMillis() {
		return timestampMillis;
	}
}
