/*
 * Stand-in for Google Play games services' Player, which no package registry serves: a player of
 * this device, with a name and no images.
 */
package com.google.android.gms.games;

import android.database.CharArrayBuffer;
import android.net.Uri;

public class Player {
	private final String playerId;
	private final String displayName;
	private final long retrievedTimestamp = System.currentTimeMillis();

	public Player(String playerId, String displayName) {
		this.playerId = playerId;
		this.displayName = displayName;
	}

	/** Copies text into the buffer as the CharArrayBuffer forms of the API do. */
	public static void copy(String text, CharArrayBuffer out) {
		out.data = text.toCharArray();
		out.sizeCopied = text.length();
	}

	public String getPlayerId() {
		return playerId;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void getDisplayName(CharArrayBuffer out) {
		copy(displayName, out);
	}

	public String getTitle() {
		return "";
	}

	public void getTitle(CharArrayBuffer out) {
		copy(getTitle(), out);
	}

	public long getRetrievedTimestamp() {
		return retrievedTimestamp;
	}

	public long getLastPlayedWithTimestamp() {
		return -1;
	}

	public boolean hasHiResImage() {
		return false;
	}

	public boolean hasIconImage() {
		return false;
	}

	public String getBannerImageLandscapeUrl() {
		return "";
	}

	public Uri getBannerImagePortraitUri() {
		return Uri.EMPTY;
	}

	/** Null, as for any player without images. */
	public String getHiResImageUrl() {
		return null;
	}

	public Uri getIconImageUri() {
		return null;
	}
}
