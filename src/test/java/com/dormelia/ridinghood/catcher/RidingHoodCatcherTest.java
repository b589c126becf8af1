/*
 * Plays the game end to end through the real desktop launcher. It checks the first screen and the
 * portrait window, then uses the right button to move the player one stop at a time to the last
 * column. There it checks the button no longer moves the player, and sets a drop on the player to
 * see the score rise. The player and buttons are found on the shared game layer by name.
 */
package com.dormelia.ridinghood.catcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Pools;
import com.dormelia.Ventana;
import com.dormelia.gdx.lib.actors.Puntos;
import com.dormelia.gdx.lib.actors.elements.Direccion;
import com.dormelia.gdx.lib.actors.ui.Boton;
import com.dormelia.lib.engine.DormeliaGlobal;
import com.dormelia.ridinghood.catcher.desktop.DesktopLauncher;
import com.dormelia.ridinghood.catcher.personajes.Jugador;
import com.dormelia.ridinghood.catcher.personajes.ObjetoDrop;
import com.dormelia.ridinghood.catcher.screens.PantallaJuego;

import org.junit.Test;

public class RidingHoodCatcherTest {
	private Ventana ventana;
	private Group capa;
	private Jugador jugador;

	@Test
	public void seJuegaDesdeElLanzadorDeEscritorio() throws Exception {
		ventana = new Ventana(() -> DesktopLauncher.main(new String[0]));
		try {
			assertTrue(ventana.en(() -> ((Game) Gdx.app.getApplicationListener()).getScreen() instanceof PantallaJuego));
			assertTrue(Gdx.graphics.getHeight() > Gdx.graphics.getWidth());
			capa = DormeliaGlobal.getGameLayer();
			jugador = capa.findActor("caperucita");
			Boton derecho = capa.findActor("botonDerecho");

			tocarYEsperar(derecho);
			// The first press ends at the third column.
			assertEquals(PantallaJuego.COLUMNAS[2], centroJugador(), 0.01f);
			tocarYEsperar(derecho);
			assertEquals(PantallaJuego.COLUMNAS[3], centroJugador(), 0.01f);
			assertFalse(derecho.getActivo());
			// At the last stop, the right button turns inactive while the left one stays active.
			assertTrue(capa.<Boton>findActor("botonIzquierdo").getActivo());

			// En la ultima barrera el boton derecho no mueve al jugador.
			ventana.tocar(derecho);
			// With no change to wait for, a fixed pause gives the press time to take effect.
			Thread.sleep(800);
			assertEquals(PantallaJuego.COLUMNAS[3], ventana.en(this::centroJugador), 0.01f);
			// ARRIBA is the direction after a move ends, the same state tocarYEsperar waits for.
			assertEquals(Direccion.ARRIBA, jugador.getDireccion());

			// Un objeto que toca al jugador suma un punto y deja la capa.
			ObjetoDrop drop = ventana.en(() -> Pools.obtain(ObjetoDrop.class));
			int antes = ventana.en(() -> {
				for (Actor actor : capa.getChildren().toArray())
					if (actor instanceof ObjetoDrop) ((ObjetoDrop) actor).dead();
				// Offset 30 into the player, so the drop overlaps the player at once.
				drop.setPosition(jugador.getX() + 30, jugador.getY() + 30);
				capa.addActor(drop);
				return Puntos.getInstance().getPuntos();
			});
			// Each en runs between frames, so the next step sees the collision already handled:
			// one more point and the drop gone from the layer.
			assertEquals(antes + 1, (int) ventana.en(() -> Puntos.getInstance().getPuntos()));
			assertNull(drop.getParent());
		} finally {
			ventana.cerrar();
		}
	}

	private float centroJugador() {
		return jugador.getX() + jugador.getWidth() / 2;
	}

	private void tocarYEsperar(Boton boton) throws Exception {
		float antes = ventana.en(jugador::getX);
		ventana.tocar(boton);
		// A press is over when the player has left its old X and faces ARRIBA again, meaning it
		// has stopped at the next stop.
		ventana.esperar(() -> jugador.getX() != antes && jugador.getDireccion() == Direccion.ARRIBA);
	}
}
