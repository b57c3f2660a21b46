// Stand-in for the AndEngine 2D engine (stubs/, see README): no drawing, no sound output.
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

/** The layer the camera shows over the scene. */
public class HUD extends Scene {
}
