/*
 * Pooled scene2d Group that draws one walk animation per direction, cut from a sprite sheet. It
 * can also step along its direction every frame and remove itself when a countdown runs out. Every
 * constructor chains to the six-argument one, which builds the animations, places the actor,
 * stamps an id and sizes the collision rectangle from the frame size. On each act call the
 * optional life timer, animation clock and movement run in that order, each behind its own flag.
 * draw picks the animation for the current Direccion. dead() detaches the actor and hands it to
 * the pool, whose reset clears the per-life state for reuse.
 */
package com.dormelia.gdx.lib.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;
import com.dormelia.gdx.lib.actors.elements.Direccion;
import com.dormelia.gdx.lib.utils.Console;
import com.dormelia.lib.engine.DormeliaGlobal;

import java.util.Date;

public class Personaje extends Group implements Pool.Poolable {
	private static final int FRAME_COLS = 3;
	private static final int FRAME_ROWS = 4;
	private static final float VEL_ANIM = 0.38f;
	
   private Animation<TextureRegion>[] walkAnimation; 
   private Texture walkSheet; 
   private TextureRegion[][] walkFrames; 

   protected Group backLayer;
   protected Group gameLayer;
	
	private Direccion direccion;
	private boolean animado = false;
	private boolean animacion;
	private boolean desplaza = false;
	private float stateTime = 0f;
	private float velocidad = 5;
	
	private Vector2 colisionArea;
	private Rectangle rectangle;
	private Long id;
	private boolean cancolision;
	
	private float liveTime;
	private boolean canDead;
	
	{
		direccion = Direccion.ABAJO;
		colisionArea = new Vector2();
		rectangle = new Rectangle();
		// Collision factors of 1 mean the collision box is the full actor size; 0.5 would halve
		// each side around the centre.
		colisionArea.y = colisionArea.x = 1.f;
		// The layers are read once, when the object is built, so later changes in DormeliaGlobal
		// are not seen by existing instances.
		backLayer = DormeliaGlobal.getBackLayer();
		gameLayer = DormeliaGlobal.getGameLayer();
		liveTime = 0f;
		canDead = false;
		animacion = true;
	}
	
	public Personaje() {
		this("unnamed", null, 0, 0);
	}
	
	public Personaje( String file, float x, float y ) {
		this("unnamed", file, x, y);
	}

	public Personaje( String tag, String file, float x, float y ) {
		this(tag, file, x, y, FRAME_COLS, FRAME_ROWS);
	}
	
	public Personaje(String tag, String file, float x, float y, int cols, int rows) {
		super.setName(tag);
		makeAnimation(file, cols, rows);
		setPosition(x, y);
		// The id is the creation time in milliseconds, so two characters built in the same
		// millisecond get the same id.
		this.id = new Date().getTime();
		this.cancolision = true;
		
		// This must run after makeAnimation and setPosition, because it reads the actor's size and
		// position.
		makeRectangle();
	}
	
	private void makeAnimation(String file, int cols, int rows) {
		if (file != null) { 
			walkSheet = new Texture(Gdx.files.internal(file), true); 
	      walkSheet.setFilter(Texture.TextureFilter.MipMapLinearLinear, Texture.TextureFilter.Linear);
			// The sheet is cut into a cols by rows grid of equal cells; for example, a 96x128
			// sheet with 3x4 gives 32x32 frames.
			walkFrames = TextureRegion.split(walkSheet, walkSheet.getWidth()/cols, walkSheet.getHeight()/rows ); 
	      
			walkAnimation = new Animation[Direccion.values().length];
			for (int i = 0; i < Direccion.values().length; i++) {
				// Direction i uses sheet row i, and a one-row sheet shares row 0 with every
				// direction. The frame time is VEL_ANIM/velocidad, which is 0.38/5 = 0.076 s at
				// the default speed.
				walkAnimation[i] = new Animation(VEL_ANIM/velocidad, rows > 1 ? walkFrames[i] : walkFrames[0] );
				walkAnimation[i].setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
			}
			
			// The actor takes the size of one frame, and the origin is centred so that scaling and
			// rotation in draw pivot on the middle.
			setSize(walkFrames[0][0].getRegionWidth(), walkFrames[0][0].getRegionHeight());
			setOrigin(getWidth()/2, getHeight()/2);
		} else {
			// Without a sheet, draw skips the animation, because walkAnimation stays null.
			animacion = false;
		}
	}
	
	public void setSprite(String file, int cols, int rows) {
		// This turns drawing back on before building the animation; a null file switches it off
		// again inside makeAnimation.
		animacion = true;
		makeAnimation(file, cols, rows);
	}
	
	public String getTag() {
		return super.getName();
	}
	
	public Long getId() {
		return id;
	}
	
	public void setDireccion(Direccion direccion) {
		this.direccion = direccion;
	}
	
	public Direccion getDireccion() {
		return this.direccion;
	}
	
	public void setColisionArea(float area) {
		setColisionArea(new Vector2(area, area));
	}
	
	public void setColisionArea(float x, float y) {
		setColisionArea(new Vector2(x, y));
	}
	
	public void setColisionArea(Vector2 area) {
		colisionArea = area;
		makeRectangle();
	}
	
	public Vector2 getColisionArea() {
		return colisionArea;
	}
	
	/**
	 * Builds a new box each call from the current position, shrunk around the centre. For example,
	 * width 32 with colisionArea.x 0.5 gives w 16 and x = getX() + 16*0.5 = getX() + 8.
	 */
	public Rectangle getRectangle() {
		float w = getWidth() * colisionArea.x;
		float h = getHeight() * colisionArea.y;
		float x = (getX()) + ((getWidth()/2) * (1- colisionArea.x));
		float y = (getY()) + ((getHeight()/2) * (1- colisionArea.y));
		return new Rectangle(x, y, w, h);
	}
	
	/**
	 * Writes the same geometry into the cached rectangle field, using the size and position at the
	 * moment it is called.
	 */
	private void makeRectangle() {
		float w = getWidth() * colisionArea.x;
		float h = getHeight() * colisionArea.y;
		float x = (getX()) + ((getWidth()/2) * (1- colisionArea.x));
		float y = (getY()) + ((getHeight()/2) * (1- colisionArea.y));
		rectangle.x = x;
		rectangle.y = y;
		rectangle.width = w;
		rectangle.height= h;
	}
	
	public void animado(boolean comienzo) {
		animado = comienzo;
	}
	
	public void setDesplaza(boolean val) {
		desplaza = val;
	}
	
	public float getVelocidad() {
		return velocidad;
	}
	
	public void setVelocidad(float vel) {
		velocidad = vel;
		// The null check covers characters built without a sheet. Updating the frame duration
		// keeps the walk cycle in step with the movement speed.
		for (int i = 0; walkAnimation != null && i < walkAnimation.length; i++) {
			walkAnimation[i].setFrameDuration(VEL_ANIM/velocidad);
		}
	}
	
	/**
	 * Arms the countdown; act subtracts its delta, so the time is in the same units as the delta.
	 */
	public void setLiveTime(float time) {
		liveTime = time;
		canDead = true;
	}
	
	protected void desplaza() {
		// Moves velocidad units per act call along the direction's unit step, without scaling by
		// delta.
		setPosition(getX() + (direccion.getX() * velocidad), getY() + (direccion.getY() * velocidad));
	}
	
	private void actState(float delta) {
		stateTime += delta;
	}
	
	private void actLiveTime(float delta) {
		liveTime -= delta;
		// The character dies only once the time drops below zero, so setLiveTime(0) dies on the
		// first act with a positive delta.
		if (liveTime < 0) {
			dead();
		}
	}
	
	public boolean getCanColision() {
		return cancolision;
	}
	
	public void setCanColision(boolean colision) {
		cancolision = colision; 
	}
	
	public void dead() {
		Console.log("El personaje: "+getTag()+" a entrado en la recicled");
		// Pools.free calls reset on this Poolable, which clears the flags, so no further
		// countdown, animation or movement runs.
		remove();
      Pools.free(this);
	}
	
	public Actor findInGameLayer(String name) {
		return gameLayer.findActor(name);
	}
	
	@Override
   public void act(float delta) { 
      super.act(delta);
      // The life timer runs first, so a character that dies here already has animado and desplaza
      // cleared and skips the two steps below.
      if(canDead) actLiveTime(delta);
      if(animado) actState(delta);
      if(desplaza) desplaza();
   }	
	
	@Override
	public void draw(Batch batch, float parentAlpha ) {
		super.draw(batch, parentAlpha);
		TextureRegion currentFrame;
		 
	    if (animacion) {
		    // getAnimKey selects the animation; for example, ARRIBA has key 3 and so uses sheet
		    // row 3. The ping-pong loop plays the frames forward and then back.
		    currentFrame = walkAnimation[direccion.getAnimKey()].getKeyFrame(stateTime, true);
		    batch.draw(currentFrame, getX(), getY(), getOriginX(), getOriginY(),
					  getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());		 
	    }
	}

	@Override
	public void reset() {
		// Direction, speed, id, sprite and collision area are not touched here, so a reused
		// instance keeps them.
		remove();
		setPosition(0, 0);
		clearActions();
		clearChildren();
		clearListeners();
		liveTime = 0f;
		canDead = false;
		desplaza = false;
		animado = false;
	}
	
}
