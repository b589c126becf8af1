/*
 * Abstract image button for scene2d. It loads a texture from a file and, if present, a second
 * texture for the inactive state, found by prefixing "off_" to the path. A touch-down plays a
 * click sound and runs a brief shrink-and-restore effect. It then schedules the subclass's onTouch
 * on the libGDX Timer after delayRun seconds. Each act call picks which image to draw from the
 * activo flag.
 */
package com.dormelia.gdx.lib.actors.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;
import com.dormelia.lib.engine.Sonidos;


public abstract class Boton extends Actor {
	private boolean activo = true;
	protected boolean hasSonido = true;
	private boolean hasEffect = true;
	private TextureRegion title_off;
	private TextureRegion title_on;
	private TextureRegion title;
	private float delay = 0.1f;
	private float delayRun = 0.3f;
	
	public Boton(String file, float x, float y) {
		super();
		// Both states share one region until an inactive image is found below.
		title_off = title_on = new TextureRegion(new Texture(Gdx.files.internal(file), true));
		title = title_on;
		
		// The prefix goes on the whole path, so "ui/b.png" is looked up as "off_ui/b.png".
		if(Gdx.files.internal("off_"+file).exists()) {
			title_off = new TextureRegion(new Texture(Gdx.files.internal("off_"+file), true));
		}
		
		title_on.getTexture().setFilter(Texture.TextureFilter.MipMapLinearLinear, Texture.TextureFilter.Linear);
		title_off.getTexture().setFilter(Texture.TextureFilter.MipMapLinearLinear, Texture.TextureFilter.Linear);
		title.getTexture().setFilter(Texture.TextureFilter.MipMapLinearLinear, Texture.TextureFilter.Linear);
		
		setSize(title.getRegionWidth(), title.getRegionHeight());
		setOrigin(getWidth()/2, getHeight()/2);
		setPosition(x, y);
		// A capture listener runs before the actor's normal listeners. touchDown returns
		// InputListener's default of false, so this listener does not take touch focus.
		addCaptureListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				meTouchDown();
				return super.touchDown(event, x, y, pointer, button);
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
			}
			
			@Override
			public boolean keyUp(InputEvent event, int keycode) {
				return super.keyUp(event, keycode);
			}
		});
	}
	
	public void meTouchDown() {
		if(hasSonido) Sonidos.playSonido("click.mp3");
		// The button shrinks by 0.1 and then grows back by 0.1, each over delay seconds, ending at
		// its starting scale; at the defaults this takes 0.2 s.
		if(hasEffect) addAction(Actions.sequence(Actions.scaleBy(-0.1f, -0.1f, delay), Actions.scaleBy(0.1f, 0.1f, delay)));
		Timer tmr = Timer.instance();
		// activo changes only the image; the sound, effect and delayed onTouch run either way. At
		// the default, onTouch fires 0.3 s after the press.
		tmr.scheduleTask(new Timer.Task() {
			@Override
			public void run() {
				onTouch();
			}
		}, delayRun);		
	}
	
	public void setHasSonido(boolean sonido) {
		hasSonido = sonido;
	}
	
	public void setHasEffect(boolean effect) {
		hasEffect = effect;
	}
	
	public void setDelayRun(float delay) {
		delayRun = delay;
	}
	
	public void setDelay(float delay) {
		this.delay = delay;
	}
	
	public void setActivo(boolean activo) {
		this.activo = activo;
	}
	
	public boolean getActivo() {
		return activo;
	}
	
	private void actEstado() {
		if (activo)
			title = title_on;
		else 
			title = title_off;
	}
	
	@Override
   public void act(float delta) { 
      super.act(delta);
      // The image is re-chosen on every act, so a setActivo change shows on the next frame.
      actEstado();
   }
	
	/**
	 * Runs on the Timer after delayRun seconds, not inside the input event.
	 */
	public abstract void onTouch();
	
	@Override
	public void draw(Batch batch, float parentAlpha ) {
		super.draw(batch, parentAlpha);
	   // Drawing with scale about the centred origin is what makes the press effect visible.
	   batch.draw(title, getX(), getY(), getOriginX(), getOriginY(),
				  getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
	}

}
