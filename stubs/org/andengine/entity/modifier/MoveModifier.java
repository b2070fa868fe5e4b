// Stand-in for AndEngine's MoveModifier (engine and GL renderer, not rebuilt).
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class MoveModifier extends DurationEntityModifier {

    private final float mFromX;
    private final float mToX;
    private final float mFromY;
    private final float mToY;

    /**
     * Unlike AndEngine's MoveModifier, no constructor here takes an ease function or a listener.
     */
    public MoveModifier(float pDuration, float pFromX, float pToX, float pFromY, float pToY) {
        super(pDuration);
        mFromX = pFromX;
        mToX = pToX;
        mFromY = pFromY;
        mToY = pToY;
    }

    @Override
    protected void onSetValues(Entity pEntity, float pPercentageDone) {
        pEntity.setPosition(interpolate(mFromX, mToX, pPercentageDone), interpolate(mFromY, mToY, pPercentageDone));
    }
}
