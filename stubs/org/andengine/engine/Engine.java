// Stand-in for the AndEngine 2D engine (stubs/, see README): no drawing, no sound output.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

/**
 * Ticks on the main looper, about 60 times a second while started. Each tick runs the
 * runOnUpdateThread queue, then the update handlers, then the current scene.
 */
public class Engine implements Runnable, View.OnTouchListener {
	private static final long TICK_MILLIS = 16;

	private final EngineOptions mEngineOptions;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final List<Runnable> mUpdateThreadQueue = new ArrayList<Runnable>();
	private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final MusicManager mMusicManager = new MusicManager();
	private final SoundManager mSoundManager = new SoundManager();
	private Scene mScene;
	private boolean mRunning;
	private long mLastTickMillis;

	public Engine(final EngineOptions pEngineOptions) {
		this.mEngineOptions = pEngineOptions;
	}

	public void start() {
		if (!this.mRunning) {
			this.mRunning = true;
			this.mLastTickMillis = SystemClock.uptimeMillis();
			// Updates here run on the Android main thread through this Handler, whereas AndEngine
			// runs them on its own update thread.
			this.mHandler.postDelayed(this, TICK_MILLIS);
		}
	}

	public void stop() {
		this.mRunning = false;
		this.mHandler.removeCallbacks(this);
	}

	@Override
	public void run() {
		final long now = SystemClock.uptimeMillis();
		final float secondsElapsed = (now - this.mLastTickMillis) / 1000f;
		this.mLastTickMillis = now;
		final List<Runnable> queue = new ArrayList<Runnable>(this.mUpdateThreadQueue);
		this.mUpdateThreadQueue.clear();
		for (final Runnable runnable : queue) {
			runnable.run();
		}
		for (final IUpdateHandler handler : new ArrayList<IUpdateHandler>(this.mUpdateHandlers)) {
			handler.onUpdate(secondsElapsed);
		}
		// Only the scene is updated here; AndEngine also updates the camera, and with it any HUD
		// given to Camera.setHUD.
		if (this.mScene != null) {
			this.mScene.onUpdate(secondsElapsed);
		}
		if (this.mRunning) {
			this.mHandler.postDelayed(this, TICK_MILLIS);
		}
	}

	/** Touches on the render view, scaled to the camera that is stretched over it. */
	@Override
	public boolean onTouch(final View pView, final MotionEvent pEvent) {
		if (this.mScene == null) {
			return false;
		}
		final Camera camera = this.mEngineOptions.getCamera();
		// Touches reach only the scene here; AndEngine offers them to the camera's HUD first.
		this.mScene.onSceneTouchEvent(new TouchEvent(pEvent.getActionMasked(),
				pEvent.getX() * camera.getWidth() / pView.getWidth(), pEvent.getY() * camera.getHeight() / pView.getHeight()));
		return true;
	}

	public void runOnUpdateThread(final Runnable pRunnable) {
		this.mUpdateThreadQueue.add(pRunnable);
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public Scene getScene() {
		return this.mScene;
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	public MusicManager getMusicManager() {
		return this.mMusicManager;
	}

	public SoundManager getSoundManager() {
		return this.mSoundManager;
	}
}
