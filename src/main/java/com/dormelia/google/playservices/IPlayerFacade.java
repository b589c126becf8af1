/*
 * Describes a player without platform types: id, names, title, timestamps, level info and image
 * locations as java.net.URI. Display name and title also come through a caller-supplied
 * DormeliaCharArrayBuffer to fill.
 */
package com.dormelia.google.playservices;

import java.net.URI;

public interface IPlayerFacade {
	
	public URI getBannerImageLandscapeUri();
	public URI getBannerImagePortraitUri();
	public String getDisplayName();
	public void getDisplayName(DormeliaCharArrayBuffer dataOut);
	public URI getHiResImageUri();
	public URI getIconImageUri();
	public long getLastPlayedWithTimestamp();
	public IPlayerLevelInfoFacade getLevelInfo();
	public String getPlayerId();
	public long getRetrievedTimestamp();
	public String getTitle();
	public void getTitle(DormeliaCharArrayBuffer dataOut);
	public boolean hasHiResImage();
	public boolean hasIconImage();	

}
