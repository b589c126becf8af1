/*
 * Shared score display that draws each digit from a sheet of ten equal digit images. configure
 * must be called before any score change or draw, because it loads the sheet and creates one Cifra
 * per displayed digit. Each score change is wrapped and clamped to what fits in the digit count,
 * and then every Cifra is given its image and position again.
 */
package com.dormelia.gdx.lib.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.dormelia.gdx.lib.actors.elements.Cifra;
import com.dormelia.gdx.lib.utils.DormeliaUtils;

public class Puntos extends Actor {
	private static Puntos instance = null;
	private static int iniDigitos = 3;
	private TextureRegion[][] numbers;
	private Array<Cifra> marcador;
	private int digitos;
	private Integer puntos = 0;
	
	private Puntos() {
	}
	
	public static Puntos getInstance() {
		if (instance == null)
			instance = new Puntos();
		return instance;	
	}
	
	public void configure(String file, int digit) {
		digitos = digit;
		Texture numbersSheet = new Texture(Gdx.files.internal(file), true);
		numbersSheet.setFilter(Texture.TextureFilter.MipMapLinearLinear, Texture.TextureFilter.Linear);
		// Column n of the single row is the image for digit n.
		numbers = TextureRegion.split(numbersSheet, numbersSheet.getWidth()/10, numbersSheet.getHeight());
		
		marcador = new Array<Cifra>();
		for (int i = 0; i < digitos; i++)
			marcador.add(new Cifra());		
		getContador(marcador);
		
		setSize(numbers[0][0].getRegionWidth(), numbers[0][0].getRegionHeight());
	}
	
	public void configure(String file) {
		configure(file, iniDigitos);
	}
	
	public void setPuntos(int puntos) {
		// The score wraps to fit the display; with 3 digits, 1234 becomes 234. Java's remainder
		// keeps the sign, so -5 stays -5 and is then clamped to 0.
		this.puntos = puntos % (int)Math.pow(10, digitos);
		this.puntos = this.puntos < 0 ? 0 : this.puntos;
		getContador(marcador);
	}
	
	public void addPuntos(int puntos) {
		setPuntos(getPuntos()+puntos);
	}
	
	public int getPuntos() {
		return puntos;
	}
	
	private void getContador(Array<Cifra> marcador) {
		// The lookbehind split gives one string per character, so 42 becomes ["4","2"].
		String cifras[] = String.valueOf(puntos).split("(?<=.)");
		TextureRegion temp;
		int tamanoNumero = cifras.length-1;
		// Trace for 3 digits and score 42: x=2 gets the zero image at the left, x=1 gets "4" and
		// x=0 gets "2" at the right. Index 0 of marcador is always the units digit.
		for (int x = digitos - 1; x >= 0; x--) {
			temp = numbers[0][0];
			if(x <= tamanoNumero)
				temp = numbers[0][DormeliaUtils.parseInt(cifras[tamanoNumero - x])];
			// Positions use the actor's location at the time of the call, so moving the actor only
			// moves the digits on the next score change.
			float x1 = getX() + ((digitos - 1 - x) * temp.getRegionWidth());				
			marcador.get(x).setCifra(temp);
			marcador.get(x).setPosition(x1, getY());
		}
	}
	
	@Override
   public void act(float delta) { 
      super.act(delta);
   }
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		for (int i = 0; i < digitos; i++)
			marcador.get(i).draw(batch, parentAlpha);
	}
	
	/**
	 * Clears the score to 0 and lays out the digits again.
	 */
	public void reset() {
		setPuntos(0);
	}
	
}
