/*
 * Adapts one Google Play LeaderboardScore to ILeaderboardScoreFacade by delegating each getter to
 * the wrapped score. Android types are converted on the way out. CharArrayBuffer text is copied
 * into the caller's DormeliaCharArrayBuffer, android.net.Uri becomes java.net.URI through its
 * string form, and the holder is wrapped in a new PlayerFacade.
 */
package com.dormelia.google.playservices.android;

import android.database.CharArrayBuffer;
import android.net.Uri;

import com.google.android.gms.games.Player;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.dormelia.google.playservices.ILeaderboardScoreFacade;
import com.dormelia.google.playservices.IPlayerFacade;
import com.dormelia.google.playservices.DormeliaCharArrayBuffer;

import java.net.URI;
import java.net.URISyntaxException;

public class LeaderBoardScoreFacade implements ILeaderboardScoreFacade {

	LeaderboardScore score;
	public LeaderBoardScoreFacade(LeaderboardScore score) {
		this.score = score;
	}

	@Override
	public void getDisplayRank(DormeliaCharArrayBuffer dataOut) {
		// The size given here is only a starting point; the copy below takes whatever array and
		// count the buffer holds after the call.
		final CharArrayBuffer dataOut1 = new CharArrayBuffer( 2 );
		score.getDisplayRank(dataOut1);
		// The constructor clones the array, so the caller never shares storage with the platform
		// buffer; only the first sizeCopied chars are meaningful.
		DormeliaCharArrayBuffer copy = new DormeliaCharArrayBuffer(dataOut1.data, dataOut1.sizeCopied );
		// With a null dataOut the value is read but discarded.
		if (dataOut != null) {
			dataOut.data = copy.data;
			dataOut.sizeCopied = copy.sizeCopied;
		}
	}

	@Override
	public String getDisplayRank() {
		return score.getDisplayRank();
	}

	@Override
	public String getDisplayScore() {
		return score.getDisplayScore();
	}

	@Override
	public void getDisplayScore(DormeliaCharArrayBuffer dataOut) {
		final CharArrayBuffer dataOut1 = new CharArrayBuffer( 2 );
		score.getDisplayScore(dataOut1);
		DormeliaCharArrayBuffer copy = new DormeliaCharArrayBuffer(dataOut1.data, dataOut1.sizeCopied );
		if (dataOut != null) {
			dataOut.data = copy.data;
			dataOut.sizeCopied = copy.sizeCopied;
		}
	}

	@Override
	public long getRank() {
		return score.getRank();
	}

	@Override
	public long getRawScore() {
		return score.getRawScore();
	}

	@Override
	public IPlayerFacade getScoreHolder() {
		Player player = score.getScoreHolder();
		// Builds a new wrapper on every call, so two calls return distinct objects around the same
		// player.
		return new PlayerFacade(player);
	}

	@Override
	public void getScoreHolderDisplayName(DormeliaCharArrayBuffer dataOut) {
		final CharArrayBuffer dataOut1 = new CharArrayBuffer( 2 );
		score.getScoreHolderDisplayName(dataOut1);
		DormeliaCharArrayBuffer copy = new DormeliaCharArrayBuffer(dataOut1.data, dataOut1.sizeCopied );
		if (dataOut != null) {
			dataOut.data = copy.data;
			dataOut.sizeCopied = copy.sizeCopied;
		}
	}

	@Override
	public String getScoreHolderDisplayName() {
		return score.getScoreHolderDisplayName();
	}

	@Override
	public URI getScoreHolderHiResImageUri() {
		URI uri = null;
		try {
			Uri imagen = score.getScoreHolderHiResImageUri();
			// A missing image gives null, and so does a string the URI parser rejects, after its
			// stack trace is printed.
			if (imagen != null)
				uri = new URI(imagen.toString());
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
		return uri;
	}

	@Override
	public URI getScoreHolderIconImageUri() {
		URI uri = null ;
		try {
			Uri imagen = score.getScoreHolderIconImageUri();
			if (imagen != null)
				uri = new URI(imagen.toString());
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
		return uri;
	}

	@Override
	public String getScoreTag() {
		return score.getScoreTag();
	}

	@Override
	public long getTimestampMillis() {
		return score.getTimestampMillis();
	}
	

}
