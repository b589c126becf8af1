/*
 * Describes one leaderboard entry without platform types: rank, score, tag, timestamp and holder.
 * Text fields come both as a String and as a caller-supplied DormeliaCharArrayBuffer to fill, and
 * images come as java.net.URI.
 */
package com.dormelia.google.playservices;

import java.net.URI;

public interface ILeaderboardScoreFacade {
	
	public void getDisplayRank(DormeliaCharArrayBuffer dataOut);
	public String getDisplayRank();
	public String getDisplayScore();
	public void getDisplayScore(DormeliaCharArrayBuffer dataOut);
	public long getRank();
	public long getRawScore();
	public IPlayerFacade getScoreHolder();
	public void getScoreHolderDisplayName(DormeliaCharArrayBuffer dataOut);

	public String getScoreHolderDisplayName();
	public URI getScoreHolderHiResImageUri();
	public URI getScoreHolderIconImageUri();
	public String getScoreTag();
	public long getTimestampMillis();

}
