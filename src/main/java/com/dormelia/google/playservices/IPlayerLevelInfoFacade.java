/*
 * Member-less type that player level information is returned as.
 */
package com.dormelia.google.playservices;

public interface IPlayerLevelInfoFacade {

}
