// Stand-in for the AndEngine 2D engine (stubs/, see README): no drawing, no sound output.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;

/**
 * Position, size, scale and rotation about the centre, alpha, visibility and children. An update
 * runs the entity modifiers, then the update handlers, then the children still attached.
 */
public class Entity implements IEntity {
	private float mX;
	private float mY;
	protected float mWidth;
	protected float mHeight;
	protected float mScale = 1;
	protected float mRotation;
	private float mAlpha = 1;
	private boolean mVisible = true;
	private final List<IEntity> mChildren = new ArrayList<IEntity>();
	private final List<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();
	private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();

	public Entity() {
	}

	public Entity(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mX = pX;
		this.mY = pY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	@Override
	public float getX() {
		return this.mX;
	}

	@Override
	public float getY() {
		return this.mY;
	}

	@Override
	public float getWidth() {
		return this.mWidth;
	}

	@Override
	public float getHeight() {
		return this.mHeight;
	}

	@Override
	public void setPosition(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	@Override
	public void setX(final float pX) {
		this.mX = pX;
	}

	@Override
	public void setY(final float pY) {
		this.mY = pY;
	}

	@Override
	public void setAlpha(final float pAlpha) {
		this.mAlpha = pAlpha;
	}

	@Override
	public void setRotation(final float pRotation) {
		this.mRotation = pRotation;
	}

	@Override
	public void setScale(final float pScale) {
		this.mScale = pScale;
	}

	public boolean isVisible() {
		return this.mVisible;
	}

	public void setVisible(final boolean pVisible) {
		this.mVisible = pVisible;
	}

	/** Culling only saves drawing, which this stand-in does not do. */
	public void setCullingEnabled(final boolean pCullingEnabled) {
	}

	/**
	 * Adding an entity twice, or one that belongs to another parent, is accepted here; AndEngine
	 * throws an IllegalStateException when the entity already has a parent.
	 */
	public void attachChild(final IEntity pEntity) {
		this.mChildren.add(pEntity);
	}

	public boolean detachChild(final IEntity pEntity) {
		return this.mChildren.remove(pEntity);
	}

	public int getChildCount() {
		return this.mChildren.size();
	}

	public IEntity getChildByIndex(final int pIndex) {
		return this.mChildren.get(pIndex);
	}

	public void registerEntityModifier(final IEntityModifier pEntityModifier) {
		this.mEntityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers() {
		this.mEntityModifiers.clear();
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public boolean unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		return this.mUpdateHandlers.remove(pUpdateHandler);
	}

	public void clearUpdateHandlers() {
		this.mUpdateHandlers.clear();
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		for (final IEntityModifier modifier : new ArrayList<IEntityModifier>(this.mEntityModifiers)) {
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished()) {
				this.mEntityModifiers.remove(modifier);
			}
		}
		for (final IUpdateHandler handler : new ArrayList<IUpdateHandler>(this.mUpdateHandlers)) {
			handler.onUpdate(pSecondsElapsed);
		}
		for (final IEntity child : new ArrayList<IEntity>(this.mChildren)) {
			if (this.mChildren.contains(child)) {
				child.onUpdate(pSecondsElapsed);
			}
		}
	}

	/**
	 * This stub leaves reset empty, while AndEngine's Entity.reset restores visibility, position,
	 * rotation, scale and alpha and resets its modifiers and children.
	 */
	@Override
	public void reset() {
	}
}
