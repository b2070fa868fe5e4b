// Stand-in for AndEngine's IParticleInitializer (engine and GL renderer, not rebuilt).
package org.andengine.entity.particle.initializer;

public interface IParticleInitializer<T> {
}
