// Stand-in for AndEngine's RotationParticleInitializer (engine and GL renderer, not rebuilt): keeps its arguments; no particles are simulated.
package org.andengine.entity.particle.initializer;

public class RotationParticleInitializer<T> implements IParticleInitializer<T> {

    final float mMinRotation;
    final float mMaxRotation;

    public RotationParticleInitializer(float pMinRotation, float pMaxRotation) {
        mMinRotation = pMinRotation;
        mMaxRotation = pMaxRotation;
    }
}
