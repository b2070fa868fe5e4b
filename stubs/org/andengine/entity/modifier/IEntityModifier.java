// Stand-in for AndEngine's IEntityModifier (engine and GL renderer, not rebuilt).
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public interface IEntityModifier {

    /** Returns the seconds used of pSecondsElapsed. */
    float onUpdate(float pSecondsElapsed, Entity pEntity);

    boolean isFinished();
}
