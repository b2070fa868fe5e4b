// Stand-in for AndEngine's ScaleParticleModifier (engine and GL renderer, not rebuilt): keeps its arguments; no particles are simulated.
package org.andengine.entity.particle.modifier;

public class ScaleParticleModifier<T> implements IParticleModifier<T> {

    final float mFromTime;
    final float mToTime;
    final float mFromScale;
    final float mToScale;

    public ScaleParticleModifier(float pFromTime, float pToTime, float pFromScale, float pToScale) {
        mFromTime = pFromTime;
        mToTime = pToTime;
        mFromScale = pFromScale;
        mToScale = pToScale;
    }
}
