/*
 * Models the player as a sprite locked to one row that moves sideways between four barriers and
 * picks up dropped objects. addElementosColision must run before any barrier collision, because it
 * resolves the barriers and both arrow buttons by name and colision uses them. When the player
 * hits a barrier, it snaps to that barrier's centre and stops facing up. That barrier then stops
 * colliding while its neighbours start, so only an adjacent barrier can halt the next move. The
 * end barriers switch off the arrow button that points past them, and the inner barriers switch it
 * back on.
 */
package com.dormelia.ridinghood.catcher.personajes;

import com.badlogic.gdx.utils.Array;
import com.dormelia.gdx.lib.actors.Personaje;
import com.dormelia.gdx.lib.actors.elements.Direccion;
import com.dormelia.gdx.lib.actors.ui.Boton;
import com.dormelia.lib.engine.colisiones.INeoColisionListener;
import com.dormelia.ridinghood.catcher.enums.EnumBarreras;
import com.dormelia.ridinghood.catcher.enums.TipoPersonajes;

public class Jugador extends Personaje implements INeoColisionListener {
	public static final float POS_X_INI = 296f;
	public static final float POS_Y_INI = 150f;

	/**
	 * The character type supplies the tag and skin that the no-argument constructor uses.
	 */
	private static final TipoPersonajes personaje = TipoPersonajes.CAPERUCITA;

	private static final String TAG = personaje.getTipo();
	private static final String SKIN = personaje.getSkin();

	private Barrera barrera0;
	private Barrera barrera1;
	private Barrera barrera2;
	private Barrera barrera3;
	private EnumBarreras barreraActual;
	private Boton botonDerecho;
	private Boton botonIzquierdo;

	private boolean gameMode;

	/**
	 * These values are applied only by gameMode, not by any constructor.
	 */
	private final float VEL_INI = 105f;
	private final float COLISION_INI_W = 1f;
	private final float COLISION_INI_H = 1f;
	private float xanterior = 0;

	public Jugador(String file, float posX, float posY) {
		super(file, posX, posY);
	}

	public Jugador(String tag, String file, float posX, float posY) {
		super(tag, file, posX, posY);
	}

	public Jugador(String tag, String file, float posX, float posY, int cols, int rows) {
		super(tag, file, posX, posY, cols, rows);
	}

	public Jugador() {
		this(TAG, SKIN, POS_X_INI, POS_Y_INI);
	}

	public void gameMode() {
		setVelocidad(VEL_INI);
		setColisionArea(COLISION_INI_W, COLISION_INI_H);
		this.gameMode = true;
	}

	@Override
	protected void desplaza() {
		// the player always stays on the same row
		if (getY() != POS_Y_INI) {
			setY(POS_Y_INI);
		}
		super.desplaza();
	}

	@Override
	public void colision(Personaje personaje) {
		if (personaje instanceof Barrera) {
			Barrera barrera = (Barrera)personaje;
			barreraActual = barrera.getEnum();
			// center the player on the barrier it hit
			setX(barrera.getX() + barrera.getWidth()/2 - getWidth()/2);
			// A null enum skips the switch, but the player is still stopped below.
			if (barreraActual != null)
				switch (barreraActual) {
				case BARRERA0:
					botonIzquierdo.setActivo(false);
					barrera1.setCanColision(true);
					personaje.setCanColision(false);
					break;
				case BARRERA1:
					botonIzquierdo.setActivo(true);
					barrera0.setCanColision(true);
					barrera2.setCanColision(true);
					personaje.setCanColision(false);
					break;
				case BARRERA2:
					botonDerecho.setActivo(true);
					barrera1.setCanColision(true);
					barrera3.setCanColision(true);
					personaje.setCanColision(false);
					break;
				case BARRERA3:
					botonDerecho.setActivo(false);
					barrera2.setCanColision(true);
					personaje.setCanColision(false);
					break;
				default:
					break;
				}
			colision();
		}
		// The drop applies its effect to this player before it is removed.
		if (personaje instanceof ObjetoDrop) {
			ObjetoDrop objeto = ((ObjetoDrop) personaje);
			objeto.afectar(this);
			objeto.dead();
		}
	}

	/**
	 * Halts movement, turns the sprite to face up and stops its animation; the result is always
	 * false.
	 */
	public boolean colision() {
		setDesplaza(false);
		setDireccion(Direccion.ARRIBA);
		animado(false);
		return false;
	}

	public void addBarreras(Array<Barrera> barreras) {
	}

	@Override
	public void addElementosColision() {
		// Each cast assumes an element with this name exists in the game layer and has this type.
		this.barrera0 = (Barrera) findInGameLayer("capeBarrera0");
		this.barrera1 = (Barrera) findInGameLayer("capeBarrera1");
		this.barrera2 = (Barrera) findInGameLayer("capeBarrera2");
		this.barrera3 = (Barrera) findInGameLayer("capeBarrera3");
		this.botonDerecho = (Boton) findInGameLayer("botonDerecho");
		this.botonIzquierdo = (Boton) findInGameLayer("botonIzquierdo");
	}

}
