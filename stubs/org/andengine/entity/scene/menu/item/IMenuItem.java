// Stand-in for the AndEngine 2D engine (stubs/, see README): no drawing, no sound output.
package org.andengine.entity.scene.menu.item;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.ITouchArea;

public interface IMenuItem extends IEntity, ITouchArea {
	int getID();
}
