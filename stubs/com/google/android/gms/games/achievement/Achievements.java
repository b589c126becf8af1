/*
 * Stand-in for Google Play games services' achievements, which no package registry serves: it
 * records the unlocked ids in memory.
 */
package com.google.android.gms.games.achievement;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.LinkedHashSet;
import java.util.Set;

public class Achievements {
	private final Set<String> unlocked = new LinkedHashSet<>();

	public void unlock(GoogleApiClient client, String id) {
		unlocked.add(id);
	}

	public Set<String> getUnlocked() {
		return unlocked;
	}

	public Intent getAchievementsIntent(GoogleApiClient client) {
		return new Intent("achievements");
	}
}
