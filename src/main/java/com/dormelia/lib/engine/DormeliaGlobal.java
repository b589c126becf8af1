/*
 * Holds the one current NeoStage in a static field and exposes its root and background group as
 * layers; the layer getters throw a NullPointerException until setStage has run.
 */
package com.dormelia.lib.engine;

import com.badlogic.gdx.scenes.scene2d.Group;

public final class DormeliaGlobal {
		private static NeoStage stage;
		
		private DormeliaGlobal() {}

		public static NeoStage getStage() {
			return stage;
		}

		public static void setStage(NeoStage stage) {
			DormeliaGlobal.stage = stage;
		}
		
		public static Group getGameLayer() {
			return getStage().getForeground();
		}
		
		public static Group getBackLayer() {
			return getStage().getBackground();
		}
}
