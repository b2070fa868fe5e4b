// Stand-in for AndEngine's SequenceEntityModifier (engine and GL renderer, not rebuilt): runs its modifiers one after
// another.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class SequenceEntityModifier implements IEntityModifier {

    private final IEntityModifier[] mEntityModifiers;
    private int mCurrentIndex;

    /**
     * An empty list is accepted and counts as finished at once; AndEngine's sequence throws
     * IllegalArgumentException for it.
     */
    public SequenceEntityModifier(IEntityModifier... pEntityModifiers) {
        mEntityModifiers = pEntityModifiers;
    }

    @Override
    public float onUpdate(float pSecondsElapsed, Entity pEntity) {
        float secondsLeft = pSecondsElapsed;
        while (!isFinished()) {
            final IEntityModifier current = mEntityModifiers[mCurrentIndex];
            secondsLeft -= current.onUpdate(secondsLeft, pEntity);
            if (!current.isFinished()) {
                break;
            }
            mCurrentIndex++;
        }
        return pSecondsElapsed - secondsLeft;
    }

    @Override
    public boolean isFinished() {
        return mCurrentIndex == mEntityModifiers.length;
    }
}
