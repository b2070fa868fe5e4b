// Stand-in for AndEngine's MoveXModifier (engine and GL renderer, not rebuilt).
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class MoveXModifier extends DurationEntityModifier {

    private final float mFromX;
    private final float mToX;

    /**
     * Unlike AndEngine's MoveXModifier, no constructor here takes an ease function or listener.
     */
    public MoveXModifier(float pDuration, float pFromX, float pToX) {
        super(pDuration);
        mFromX = pFromX;
        mToX = pToX;
    }

    @Override
    protected void onSetValues(Entity pEntity, float pPercentageDone) {
        pEntity.setX(interpolate(mFromX, mToX, pPercentageDone));
    }
}
