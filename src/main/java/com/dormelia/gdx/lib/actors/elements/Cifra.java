package com.dormelia.gdx.lib.actors.elements;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Un digito del marcador: dibuja la region de su cifra en su posicion.
 */
public class Cifra extends Actor {
	private TextureRegion cifra;
	
	public void setCifra(TextureRegion cifra) {
		this.cifra = cifra;
		setSize(cifra.getRegionWidth(), cifra.getRegionHeight());
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		batch.draw(cifra, getX(), getY(), getWidth(), getHeight());
	}
}
