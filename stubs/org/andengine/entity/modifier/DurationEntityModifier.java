// Stand-in for AndEngine's DurationEntityModifier (engine and GL renderer, not rebuilt): goes linearly from its start
// to its end value over its duration.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public abstract class DurationEntityModifier implements IEntityModifier {

    private final float mDuration;
    private float mSecondsElapsed;

    protected DurationEntityModifier(float pDuration) {
        mDuration = pDuration;
    }

    protected static float interpolate(float pFrom, float pTo, float pPercentageDone) {
        return pFrom + (pTo - pFrom) * pPercentageDone;
    }

    protected abstract void onSetValues(Entity pEntity, float pPercentageDone);

    @Override
    public float onUpdate(float pSecondsElapsed, Entity pEntity) {
        final float secondsUsed = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
        mSecondsElapsed += secondsUsed;
        onSetValues(pEntity, mDuration == 0 ? 1 : mSecondsElapsed / mDuration);
        return secondsUsed;
    }

    @Override
    public boolean isFinished() {
        return mSecondsElapsed >= mDuration;
    }
}
