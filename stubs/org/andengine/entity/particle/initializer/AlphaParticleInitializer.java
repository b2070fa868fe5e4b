// Stand-in for AndEngine's AlphaParticleInitializer (engine and GL renderer, not rebuilt): keeps its arguments; no particles are simulated.
package org.andengine.entity.particle.initializer;

public class AlphaParticleInitializer<T> implements IParticleInitializer<T> {

    final float mAlpha;

    public AlphaParticleInitializer(float pAlpha) {
        mAlpha = pAlpha;
    }
}
