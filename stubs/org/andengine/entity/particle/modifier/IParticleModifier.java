// Stand-in for AndEngine's IParticleModifier (engine and GL renderer, not rebuilt).
package org.andengine.entity.particle.modifier;

import org.andengine.entity.particle.initializer.IParticleInitializer;

public interface IParticleModifier<T> extends IParticleInitializer<T> {
}
