// Stand-in for AndEngine's ScaleModifier (engine and GL renderer, not rebuilt).
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class ScaleModifier extends DurationEntityModifier {

    private final float mFromScale;
    private final float mToScale;

    /**
     * Only one uniform scale span; AndEngine's ScaleModifier also offers separate X and Y spans.
     */
    public ScaleModifier(float pDuration, float pFromScale, float pToScale) {
        super(pDuration);
        mFromScale = pFromScale;
        mToScale = pToScale;
    }

    @Override
    protected void onSetValues(Entity pEntity, float pPercentageDone) {
        pEntity.setScale(interpolate(mFromScale, mToScale, pPercentageDone));
    }
}
