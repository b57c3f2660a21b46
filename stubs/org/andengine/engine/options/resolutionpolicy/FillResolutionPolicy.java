// Stand-in for the AndEngine 2D engine (stubs/, see README): no drawing, no sound output.
package org.andengine.engine.options.resolutionpolicy;

/** The camera is stretched over the whole render view (the engine scales touches to it). */
public class FillResolutionPolicy {
}
