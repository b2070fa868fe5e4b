// Stand-in for AndEngine's PointParticleEmitter (engine and GL renderer, not rebuilt): keeps its arguments; no particles are simulated.
package org.andengine.entity.particle.emitter;

public class PointParticleEmitter {

    final float mCenterX;
    final float mCenterY;

    public PointParticleEmitter(float pCenterX, float pCenterY) {
        mCenterX = pCenterX;
        mCenterY = pCenterY;
    }
}
