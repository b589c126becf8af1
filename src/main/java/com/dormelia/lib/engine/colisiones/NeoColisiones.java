/*
 * Checks every ordered pair of Personaje children of one Group for overlapping rectangles and
 * reports each hit through hasColision. Because both loops cover all children, a collision between
 * A and B is reported twice, once with each actor as the notified side.
 */
package com.dormelia.lib.engine.colisiones;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.dormelia.gdx.lib.actors.Personaje;

public class NeoColisiones {
	private Array<INeoColisionListener> listeners= new Array<>();
	private Group gameScene;

	public NeoColisiones(Group gameScene) {
		this.gameScene= gameScene;
	}
	
	public void act() {
		int tamaño= gameScene.getChildren().size;

		// begin returns a snapshot of the children, so actors added or removed during callbacks do
		// not disturb this loop; end below releases it.
		Actor[] item= gameScene.getChildren().begin();
		if(tamaño>0)
		for(int i= 0, n=tamaño; i<n; i++) {
			for(int x= 0, m=tamaño; x<m; x++) {
				if(!(item[i] instanceof Personaje && item[x] instanceof Personaje)) continue;

				Personaje enemigo, personaje;
				enemigo= (Personaje)item[i];
				personaje= (Personaje)item[x];

				// A pair counts only when ids differ, both actors allow collisions and their
				// rectangles overlap.
				boolean notify= (enemigo.getId()!=personaje.getId()) 
								&& enemigo.getCanColision() && personaje.getCanColision()
							&& enemigo.getRectangle().overlaps(personaje.getRectangle());


				if(notify) {
					hasColision(enemigo, personaje);
				}
			}
		}
		gameScene.getChildren().end();
	}

	public void addNeoColisionListener (INeoColisionListener listener) {
		listeners.add(listener);
	}
	
	public void delNeoColisionListener(INeoColisionListener listener) {
		listeners.removeValue(listener, true);
	}
	
	public void hasColision(Personaje enemigo, Personaje personaje) {
		// Any exception raised by the lookup, cast or callback is printed and swallowed, so act
		// continues with the next pair.
		try {
			if(enemigo.getClass().getMethod("colision")!=null)
				((INeoColisionListener)enemigo).colision(personaje);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
