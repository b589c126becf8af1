/*
 * Empty scene2d Actor that adds no state or behaviour to Actor.
 */
package com.dormelia.gdx.lib.actors;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class Vidas extends Actor {

}
