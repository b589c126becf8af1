/*
 * Extends the scene2d Stage with a separate background group that is acted and drawn before the
 * stage root, so root actors paint on top of it. Each constructor funnels into the three-argument
 * one, which wraps a NeoVirtualViewport, registers the new stage in DormeliaGlobal and then builds
 * the layers. Layer setup reads the viewport's world size through getBounds, so the neoViewport
 * field must be assigned before crearCapas runs.
 */
package com.dormelia.lib.engine;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class NeoStage extends Stage {
	/**
	 * Default world size used only by the no-argument constructor.
	 */
	private static float 	W_WIDTH= 1280, W_HEIGHT= 720;
	NeoVirtualViewport neoViewport;

	/*-----------------*\
	|*-----CAPAS--------*|
	\*-----------------*/
	private Group background;

	/* Constructores
	============================================================================================= */
	public NeoStage() {
		this(new NeoVirtualViewport(W_WIDTH, W_HEIGHT));
	}

	public NeoStage(NeoVirtualViewport neoVirtualViewport) {
		this(neoVirtualViewport, new SpriteBatch());
	}

	public NeoStage(NeoVirtualViewport neoVirtualViewport, Batch spriteBatch) {
		super(neoVirtualViewport.getViewport(), spriteBatch);
		this.neoViewport = neoVirtualViewport;
		DormeliaGlobal.setStage(this);
		crearCapas();
	}


	private void crearCapas() {
		background= new Group();

		Vector2 bounds= getBounds();
		background.setBounds(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		// Both layers are sized to the screen in pixels, but only the root is shifted by the
		// orientation margin from getBounds.
		getRoot().setBounds(bounds.x, bounds.y, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
	}

	
	public Group getForeground() {
		return getRoot();
	}
	
	public Group getBackground() {
		return background;
	}
	
	/**
	 * Offsets along the screen's short axis by half the gap between world width and height: for a
	 * 1280x720 world the gap is 560, so a portrait screen gives (280, 0) and a landscape or square
	 * screen gives (0, 280).
	 */
	public Vector2 getBounds() {
		Vector2 resultado= new Vector2().add(0, 0);
		float orientacion= Gdx.graphics.getWidth() - Gdx.graphics.getHeight();
		float margen= neoViewport.getWorldWidth() - neoViewport.getWorldHeight();
		
		if(orientacion<0)
			resultado.x= Math.abs(margen/2);
		else
			resultado.y= Math.abs(margen/2);
				
		return resultado;
	}
	
	@Override
	public void act(float delta) {
		background.act(delta);
		super.act(delta);
	}
	
	@Override
	public void act() {
		act(Gdx.graphics.getDeltaTime());
	}
	
	@Override
	public void draw() {
		Camera camera= getViewport().getCamera();
		camera.update();
		
		// A hidden root also suppresses the background, since this return comes before the
		// background is drawn.
		if(!getRoot().isVisible()) return;
		
		Batch batch= this.getBatch();
		if(batch!=null) {
			batch.setProjectionMatrix(camera.combined);
			batch.begin();
			// The background is drawn with full parent alpha, in its own begin/end pass before the
			// stage's own draw.
			background.draw(batch, 1);
			batch.end();
		}
		
		super.draw();
	}
	
	@Override
	public boolean keyDown(int keyCode) {
		// Always reports the key as unhandled, even if an actor consumed it, so later input
		// processors still see it.
		super.keyDown(keyCode);
		return false;
	}
	
	public void exit() {
		// Simulates a BACK key press through the Stage's normal key dispatch to the focused actor.
		super.keyDown(Input.Keys.BACK); 
	}
}
