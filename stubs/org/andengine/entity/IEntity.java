// Stand-in for the AndEngine 2D engine (stubs/, see README): no drawing, no sound output.
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;

public interface IEntity extends IUpdateHandler {
	float getX();

	float getY();

	float getWidth();

	float getHeight();

	void setPosition(float pX, float pY);

	void setX(float pX);

	void setY(float pY);

	void setAlpha(float pAlpha);

	void setRotation(float pRotation);

	void setScale(float pScale);
}
