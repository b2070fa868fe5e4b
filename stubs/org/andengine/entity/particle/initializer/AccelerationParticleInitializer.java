// Stand-in for AndEngine's AccelerationParticleInitializer (engine and GL renderer, not rebuilt): keeps its arguments; no particles are simulated.
package org.andengine.entity.particle.initializer;

public class AccelerationParticleInitializer<T> implements IParticleInitializer<T> {

    final float mMinAccelerationX;
    final float mMaxAccelerationX;
    final float mMinAccelerationY;
    final float mMaxAccelerationY;

    public AccelerationParticleInitializer(float pMinAccelerationX, float pMaxAccelerationX, float pMinAccelerationY, float pMaxAccelerationY) {
        mMinAccelerationX = pMinAccelerationX;
        mMaxAccelerationX = pMaxAccelerationX;
        mMinAccelerationY = pMinAccelerationY;
        mMaxAccelerationY = pMaxAccelerationY;
    }
}
