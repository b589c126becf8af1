/*
 * Adapts a Google Play Player to IPlayerFacade by delegation. Image locations are converted to
 * java.net.URI through Helper.toUri, and CharArrayBuffer text is copied into the caller's
 * DormeliaCharArrayBuffer. getLevelInfo always returns null.
 */
package com.dormelia.google.playservices.android;

import android.database.CharArrayBuffer;

import com.google.android.gms.games.Player;
import com.dormelia.google.playservices.IPlayerFacade;
import com.dormelia.google.playservices.IPlayerLevelInfoFacade;
import com.dormelia.google.playservices.DormeliaCharArrayBuffer;

import java.net.URI;

public class PlayerFacade implements IPlayerFacade {
	Player player;

	public PlayerFacade(Player p) {
		this.player = p;
	}

	@Override
	public URI getBannerImageLandscapeUri() {
		return Helper.toUri(player.getBannerImageLandscapeUrl().toString());
	}

	@Override
	public URI getBannerImagePortraitUri() {
		return Helper.toUri(player.getBannerImagePortraitUri().toString());
	}

	@Override
	public String getDisplayName() {
		return player.getDisplayName();
	}

	@Override
	public void getDisplayName(DormeliaCharArrayBuffer dataOut) {
		final CharArrayBuffer out = new CharArrayBuffer(2);
		player.getDisplayName(out);
		// The array is cloned here and again by the constructor, so dataOut ends up with its own
		// storage; a null dataOut discards the result.
		DormeliaCharArrayBuffer copy = new DormeliaCharArrayBuffer(out.data.clone(), out.sizeCopied);
		if (dataOut != null) {
			dataOut.data = copy.data;
			dataOut.sizeCopied = copy.sizeCopied;
		}
	}

	@Override
	public URI getHiResImageUri() {
		// A player without a hi-res image gives null; an unparseable URL also gives null through
		// Helper.toUri.
		return player.hasHiResImage() ? Helper.toUri(player.getHiResImageUrl().toString()) : null;
	}

	@Override
	public URI getIconImageUri() {
		// Same rule as the hi-res image, keyed on hasIconImage.
		return player.hasIconImage() ? Helper.toUri(player.getIconImageUri().toString()) : null;
	}

	@Override
	public long getLastPlayedWithTimestamp() {
		return player.getLastPlayedWithTimestamp();
	}

	@Override
	public IPlayerLevelInfoFacade getLevelInfo() {
		return null;
	}

	@Override
	public String getPlayerId() {
		return player.getPlayerId();
	}

	@Override
	public long getRetrievedTimestamp() {
		return player.getRetrievedTimestamp();
	}

	@Override
	public void getTitle(DormeliaCharArrayBuffer dataOut) {
		final CharArrayBuffer out = new CharArrayBuffer(2);
		player.getTitle(out);
		// Same copy pattern as the display name: cloned storage, and the result is discarded when
		// dataOut is null.
		DormeliaCharArrayBuffer copy = new DormeliaCharArrayBuffer(out.data.clone(), out.sizeCopied);
		if (dataOut != null) {
			dataOut.data = copy.data;
			dataOut.sizeCopied = copy.sizeCopied;
		}
	}

	@Override
	public String getTitle() {
		return player.getTitle();
	}

	@Override
	public boolean hasHiResImage() {
		return player.hasHiResImage();
	}

	@Override
	public boolean hasIconImage() {
		return player.hasIconImage();
	}

}
