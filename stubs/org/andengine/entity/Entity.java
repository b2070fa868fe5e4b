// Stand-in for AndEngine's Entity (engine and GL renderer, not rebuilt): position, scale, parent, children in attach
// order, and entity modifiers run frame by frame until finished. Nothing is drawn.
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.entity.modifier.IEntityModifier;

public class Entity {

    private float mX;
    private float mY;
    private float mScale = 1;
    private Entity mParent;
    private final ArrayList<Entity> mChildren = new ArrayList<>();
    private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<>();

    public Entity() {
    }

    public Entity(float pX, float pY) {
        mX = pX;
        mY = pY;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public void setX(float pX) {
        mX = pX;
    }

    public void setY(float pY) {
        mY = pY;
    }

    public void setPosition(float pX, float pY) {
        mX = pX;
        mY = pY;
    }

    public void setScale(float pScale) {
        mScale = pScale;
    }

    public Entity getParent() {
        return mParent;
    }

    public int getChildCount() {
        return mChildren.size();
    }

    public Entity getChildByIndex(int pIndex) {
        return mChildren.get(pIndex);
    }

    /**
     * There is no check for an existing parent here; AndEngine throws IllegalStateException when
     * the child already has one.
     */
    public void attachChild(Entity pEntity) {
        pEntity.mParent = this;
        mChildren.add(pEntity);
    }

    public boolean detachChild(Entity pEntity) {
        if (!mChildren.remove(pEntity)) {
            return false;
        }
        pEntity.mParent = null;
        return true;
    }

    public void detachChildren() {
        for (Entity child : mChildren) {
            child.mParent = null;
        }
        mChildren.clear();
    }

    public void registerEntityModifier(IEntityModifier pEntityModifier) {
        mEntityModifiers.add(pEntityModifier);
    }

    /** The point, in scene units, relative to this entity's position through its parents' positions. */
    public float[] convertSceneCoordinatesToLocalCoordinates(float pX, float pY) {
        // Scale and rotation are ignored here, unlike AndEngine, which applies the entity's full
        // inverse transform.
        for (Entity entity = this; entity != null; entity = entity.mParent) {
            pX -= entity.mX;
            pY -= entity.mY;
        }
        return new float[]{pX, pY};
    }

    public void onUpdate(float pSecondsElapsed) {
        for (IEntityModifier entityModifier : new ArrayList<>(mEntityModifiers)) {
            entityModifier.onUpdate(pSecondsElapsed, this);
            if (entityModifier.isFinished()) {
                mEntityModifiers.remove(entityModifier);
            }
        }
        for (Entity child : new ArrayList<>(mChildren)) {
            child.onUpdate(pSecondsElapsed);
        }
    }
}
