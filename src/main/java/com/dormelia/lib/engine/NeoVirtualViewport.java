/*
 * Builds a square ScalingViewport whose side is the larger of the requested world width and
 * height, while keeping the requested size for callers such as NeoStage.getBounds. Scaling is
 * chosen once, at construction, from the current screen orientation.
 */
package com.dormelia.lib.engine;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ScalingViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

public class NeoVirtualViewport {
    private static float WIDTH = 1280.0F;
    private static float HEIGHT = 720.0F;
    private float worldWidth;
    private float worldHeight;
    private ScalingViewport viewport;

    public NeoVirtualViewport() {
        this(WIDTH, HEIGHT);
    }

    public NeoVirtualViewport(float worldWidth, float worldHeight) {
        this.worldWidth = worldWidth;
        this.worldHeight = worldHeight;
        float wH;
        float wW;
        // For example, 1280x720 gives a 1280x1280 viewport and 720x1280 also gives 1280x1280.
        if (worldWidth < worldHeight) {
            wH = worldHeight;
            wW = worldHeight;
        } else {
            wH = worldWidth;
            wW = worldWidth;
        }
        this.viewport = new ScalingViewport(getAutoScaling(), wW, wH);
    }

    public float getWorldWidth() {
        return this.worldWidth;
    }

    public float getWorldHeight() {
        return this.worldHeight;
    }

    public Viewport getViewport() {
        return this.viewport;
    }

    private static Scaling getAutoScaling() {
        // A negative difference means a portrait screen, filled vertically; a square screen, with
        // difference 0, counts as landscape and is filled horizontally.
        int orientation = Gdx.graphics.getWidth() - Gdx.graphics.getHeight();
        Scaling escalar;
        if (orientation < 0) {
            escalar = Scaling.fillY;
        } else {
            escalar = Scaling.fillX;
        }
        return escalar;
    }
}
