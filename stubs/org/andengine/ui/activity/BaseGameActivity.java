// Stand-in for the AndEngine 2D engine (stubs/, see README): no drawing, no sound output.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.andengine.engine.Engine;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

/**
 * Makes the engine from onCreateEngineOptions. The game is created once, when the render surface
 * comes up after the first onResume: resources, scene, the engine's scene, populate; the engine
 * ticks while the activity is resumed.
 */
public abstract class BaseGameActivity extends Activity implements IGameInterface {
	protected Engine mEngine;
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private boolean mGameCreated;
	private boolean mGameLoaded;

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		this.mEngine = new Engine(this.onCreateEngineOptions());
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!this.mGameCreated) {
			this.mGameCreated = true;
			new Handler(Looper.getMainLooper()).post(this::onCreateGame);
		}
		this.mEngine.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		this.mEngine.stop();
	}

	private void onCreateGame() {
		try {
			this.onCreateResources(() -> { });
			this.onCreateScene(this.mEngine::setScene);
			this.onPopulateScene(this.mEngine.getScene(), () -> this.mGameLoaded = true);
		} catch (final Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public boolean isGameLoaded() {
		return this.mGameLoaded;
	}

	public Engine getEngine() {
		return this.mEngine;
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public FontManager getFontManager() {
		return this.mFontManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return this.mVertexBufferObjectManager;
	}

	public void runOnUpdateThread(final Runnable pRunnable) {
		this.mEngine.runOnUpdateThread(pRunnable);
	}
}
