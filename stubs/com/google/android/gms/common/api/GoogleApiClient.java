/*
 * Stand-in for Google Play services' GoogleApiClient, which no package registry serves: it only
 * carries the player signed in on this device.
 */
package com.google.android.gms.common.api;

import com.google.android.gms.games.Player;

public class GoogleApiClient {
	private final Player player;

	public GoogleApiClient(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}
}
