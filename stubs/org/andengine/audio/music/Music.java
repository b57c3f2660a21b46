// Stand-in for the AndEngine 2D engine (stubs/, see README): no drawing, no sound output.
package org.andengine.audio.music;

/** Keeps a track's state: playing or paused, position, volume, looping. */
public class Music {
	private boolean mPlaying;
	private int mPositionMillis;
	private float mVolume = 1;
	private boolean mLooping;

	public void play() {
		this.mPlaying = true;
	}

	public void pause() {
		this.mPlaying = false;
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}

	public void seekTo(final int pMilliseconds) {
		this.mPositionMillis = pMilliseconds;
	}

	public void setVolume(final float pVolume) {
		this.mVolume = pVolume;
	}

	public void setLooping(final boolean pLooping) {
		this.mLooping = pLooping;
	}
}
