// Stand-in for AndEngine's MoveYModifier (engine and GL renderer, not rebuilt).
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class MoveYModifier extends DurationEntityModifier {

    private final float mFromY;
    private final float mToY;

    /**
     * Unlike AndEngine's MoveYModifier, no constructor here takes an ease function or listener.
     */
    public MoveYModifier(float pDuration, float pFromY, float pToY) {
        super(pDuration);
        mFromY = pFromY;
        mToY = pToY;
    }

    @Override
    protected void onSetValues(Entity pEntity, float pPercentageDone) {
        pEntity.setY(interpolate(mFromY, mToY, pPercentageDone));
    }
}
