package com.dormelia.google.playservices;

import java.util.ArrayList;

/**
 * Platform-independent access to Google Play Games services.
 * @see com.dormelia.google.playservices.android.DormeliaGooglePlayApi
 *
 */
public interface IDormeliaGooglePlayApi {

	/**
	 * Temporal message.
	 * @param string
	 * @param duration
	 */
	public void showMsg(String string, int duration);
	public void unlockAchievementByPointsGPGS(int puntos);
	public void unlockAchievementGPGS(String achievementID);

	public void loginGPGS();

	public boolean getSignedInGPGS();	
	public void submitScoreGPGS(int highScore);
	public void showAchievementsGPGS();

	public ArrayList<ILeaderboardScoreFacade> getLeaderboardGPGS();
	public void showLeaderboardGPGS();

}
