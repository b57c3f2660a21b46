// Stand-in for the AndEngine 2D engine (stubs/, see README): no drawing, no sound output.
package org.andengine.util.modifier;

public interface IModifier<T> {
	/** Runs the modifier on pItem and returns the seconds it used of pSecondsElapsed. */
	float onUpdate(float pSecondsElapsed, T pItem);

	boolean isFinished();

	void reset();
}
