// Stand-in for AndEngine's BlendFunctionParticleInitializer (engine and GL renderer, not rebuilt): keeps its arguments; no particles are simulated.
package org.andengine.entity.particle.initializer;

public class BlendFunctionParticleInitializer<T> implements IParticleInitializer<T> {

    final int mBlendFunctionSource;
    final int mBlendFunctionDestination;

    public BlendFunctionParticleInitializer(int pBlendFunctionSource, int pBlendFunctionDestination) {
        mBlendFunctionSource = pBlendFunctionSource;
        mBlendFunctionDestination = pBlendFunctionDestination;
    }
}
