/*
 * Stand-in for the GameHelper of Google's Play games samples, which no package registry serves:
 * sign-in happens on this device at once, as a player named after the device, and the connection
 * follows the activity's onStart and onStop.
 */
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.os.Build;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Player;

public class GameHelper {
	public interface GameHelperListener {
		void onSignInFailed();

		void onSignInSucceeded();
	}

	private GameHelperListener listener;
	private GoogleApiClient apiClient;
	private boolean connected;

	public GameHelper(Activity activity, int clientsToUse) {
	}

	public void enableDebugLog(boolean enabled) {
	}

	public void setup(GameHelperListener listener) {
		this.listener = listener;
	}

	public void beginUserInitiatedSignIn() {
		apiClient = new GoogleApiClient(new Player(Build.ID, Build.MODEL));
		connected = true;
		listener.onSignInSucceeded();
	}

	public boolean isSignedIn() {
		return connected;
	}

	/** Sign-in here ends within beginUserInitiatedSignIn, so no connection is ever pending. */
	public boolean isConnecting() {
		return false;
	}

	public GoogleApiClient getApiClient() {
		return apiClient;
	}

	/** Sign-in here never fails, so no failure reason is kept: null, as after a cancelled sign-in. */
	public String getSignInError() {
		return null;
	}

	public void onStart(Activity activity) {
		connected = apiClient != null;
	}

	public void onStop() {
		connected = false;
	}
}
