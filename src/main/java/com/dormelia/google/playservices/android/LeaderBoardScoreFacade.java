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

	LeaderboardScore scores;
	public LeaderBoardScoreFacade(LeaderboardScore scores) {
		this.scores = scores;
	}

	@Override
	public void getDisplayRank(DormeliaCharArrayBuffer dataOut) {
		final CharArrayBuffer dataOut1 = new CharArrayBuffer( 2 );
		scores.getDisplayRank(dataOut1);
		DormeliaCharArrayBuffer copy = new DormeliaCharArrayBuffer(dataOut1.data, dataOut1.sizeCopied );
		if (dataOut != null) {
			dataOut.data = copy.data;
			dataOut.sizeCopied = copy.sizeCopied;
		}
	}

	@Override
	public String getDisplayRank() {
		return scores.getDisplayRank();
	}

	@Override
	public String getDisplayScore() {
		return scores.getDisplayScore();
	}

	@Override
	public void getDisplayScore(DormeliaCharArrayBuffer dataOut) {
		final CharArrayBuffer dataOut1 = new CharArrayBuffer( 2 );
		scores.getDisplayScore(dataOut1);
		DormeliaCharArrayBuffer copy = new DormeliaCharArrayBuffer(dataOut1.data, dataOut1.sizeCopied );
		if (dataOut != null) {
			dataOut.data = copy.data;
			dataOut.sizeCopied = copy.sizeCopied;
		}
	}

	@Override
	public long getRank() {
		return scores.getRank();
	}

	@Override
	public long getRawScore() {
		return scores.getRawScore();
	}

	@Override
	public IPlayerFacade getScoreHolder() {
		Player player = scores.getScoreHolder();
		return new PlayerFacade(player);
	}

	@Override
	public void getScoreHolderDisplayName(DormeliaCharArrayBuffer dataOut) {
		final CharArrayBuffer dataOut1 = new CharArrayBuffer( 2 );
		scores.getScoreHolderDisplayName(dataOut1);
		DormeliaCharArrayBuffer copy = new DormeliaCharArrayBuffer(dataOut1.data, dataOut1.sizeCopied );
		if (dataOut != null) {
			dataOut.data = copy.data;
			dataOut.sizeCopied = copy.sizeCopied;
		}
	}

	@Override
	public String getScoreHolderDisplayName() {
		return scores.getScoreHolderDisplayName();
	}

	@Override
	public URI getScoreHolderHiResImageUri() {
		URI uri = null;
		try {
			Uri imagen = scores.getScoreHolderHiResImageUri();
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
			Uri imagen = scores.getScoreHolderIconImageUri();
			if (imagen != null)
				uri = new URI(imagen.toString());
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
		return uri;
	}

	@Override
	public String getScoreTag() {
		return scores.getScoreTag();
	}

	@Override
	public long getTimestampMillis() {
		return scores.getTimestampMillis();
	}
	

}
