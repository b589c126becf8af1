/*
 * Game screen that builds its scene once in the constructor and drives it every frame. The
 * constructor puts four invisible stops on the player's row, two touch buttons, the player and the
 * shared score counter on the shared game layer, then creates the collision checker over that
 * layer. Each render clears the screen, releases a pooled falling object every 1.5 seconds,
 * advances the stage, runs collisions and draws.
 */
package com.dormelia.ridinghood.catcher.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Pools;
import com.dormelia.gdx.lib.actors.Puntos;
import com.dormelia.gdx.lib.actors.elements.Direccion;
import com.dormelia.gdx.lib.actors.ui.Boton;
import com.dormelia.lib.engine.DormeliaGlobal;
import com.dormelia.lib.engine.NeoStage;
import com.dormelia.lib.engine.colisiones.NeoColisiones;
import com.dormelia.ridinghood.catcher.enums.EnumBarreras;
import com.dormelia.ridinghood.catcher.personajes.Barrera;
import com.dormelia.ridinghood.catcher.personajes.Jugador;
import com.dormelia.ridinghood.catcher.personajes.ObjetoDrop;

/**
 * Pantalla de juego: el jugador corre entre las cuatro barreras de su fila y atrapa lo que cae.
 */
public class PantallaJuego extends ScreenAdapter {
	/** Centro de la columna de cada barrera, de izquierda a derecha, en el area de 720 de ancho. */
	public static final float[] COLUMNAS = {90f, 270f, 450f, 630f};
	private static final float ALTO = 1280f;
	private static final float CADA_DROP = 1.5f;
	private static final float VIDA_DROP = 5f;
	
	private NeoStage stage;
	private Group capa;
	private Jugador jugador;
	private NeoColisiones colisiones;
	private float tiempoDrop = 0f;
	
	public PantallaJuego() {
		stage = DormeliaGlobal.getStage();
		capa = DormeliaGlobal.getGameLayer();
		
		jugador = new Jugador();
		for (EnumBarreras barrera : EnumBarreras.values())
			capa.addActor(new Barrera(barrera, COLUMNAS[barrera.ordinal()], Jugador.POS_Y_INI + jugador.getHeight()/2));
		capa.addActor(new BotonJugador("botonIzquierdo", 20f, Direccion.IZQUIERDA));
		capa.addActor(new BotonJugador("botonDerecho", 540f, Direccion.DERECHA));
		capa.addActor(jugador);
		jugador.gameMode();
		jugador.addElementosColision();
		
		Puntos puntos = Puntos.getInstance();
		puntos.setPosition(20f, ALTO - 100f);
		puntos.configure("numeros.png");
		// The counter is a shared instance, so it is repositioned, reconfigured and reset here
		// rather than created.
		puntos.reset();
		capa.addActor(puntos);
		
		colisiones = new NeoColisiones(capa);
	}
	
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.1f, 0.3f, 0.1f, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		tiempoDrop += delta;
		// Strictly greater: with delta 0.016 the total reaches 1.504 on the 94th frame and a drop
		// falls; resetting to zero drops the 0.004 remainder.
		if (tiempoDrop > CADA_DROP) {
			tiempoDrop = 0f;
			soltarDrop();
		}
		stage.act(delta);
		// Collisions run after act, so they see this frame's positions.
		colisiones.act();
		stage.draw();
	}
	
	private void soltarDrop() {
		ObjetoDrop drop = Pools.obtain(ObjetoDrop.class);
		// MathUtils.random(3) is inclusive, giving columns 0 to 3; the drop is centred on that
		// column and starts at Y 1280, the top edge.
		drop.setPosition(COLUMNAS[MathUtils.random(COLUMNAS.length - 1)] - drop.getWidth()/2, ALTO);
		drop.setDireccion(Direccion.ABAJO);
		drop.setDesplaza(true);
		// As the library tests show, a character whose live time runs out leaves its parent and
		// returns to the pool.
		drop.setLiveTime(VIDA_DROP);
		capa.addActor(drop);
	}
	
	@Override
	public void resize(int width, int height) {
		// True centres the camera on the new viewport.
		stage.getViewport().update(width, height, true);
	}
	
	/** Boton que, mientras esta activo, manda al jugador en su direccion. */
	private class BotonJugador extends Boton {
		private Direccion direccion;
		
		BotonJugador(String nombre, float x, Direccion direccion) {
			super(nombre + ".png", x, 20f);
			setName(nombre);
			this.direccion = direccion;
		}
		
		@Override
		public void onTouch() {
			// Only an active button moves the player; at the last stop the right button is
			// inactive.
			if (getActivo()) {
				jugador.setDireccion(direccion);
				jugador.setDesplaza(true);
				jugador.animado(true);
			}
		}
	}
}
