// Stand-in for AndEngine's ExpireParticleInitializer (engine and GL renderer, not rebuilt): keeps its arguments; no particles are simulated.
package org.andengine.entity.particle.initializer;

public class ExpireParticleInitializer<T> implements IParticleInitializer<T> {

    final float mLifeTime;

    public ExpireParticleInitializer(float pLifeTime) {
        mLifeTime = pLifeTime;
    }
}
