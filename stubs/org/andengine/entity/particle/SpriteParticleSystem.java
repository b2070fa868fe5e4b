// Stand-in for AndEngine's SpriteParticleSystem (engine and GL renderer, not rebuilt): keeps its emitter, rates,
// maximum, region, initializers and modifiers; no particles are simulated or drawn.
package org.andengine.entity.particle;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.IParticleInitializer;
import org.andengine.entity.particle.modifier.IParticleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class SpriteParticleSystem extends Entity {

    public final PointParticleEmitter mParticleEmitter;
    public final float mRateMinimum;
    public final float mRateMaximum;
    public final int mParticlesMaximum;
    public final ITextureRegion mTextureRegion;
    public final ArrayList<IParticleInitializer<Sprite>> mParticleInitializers = new ArrayList<>();
    public final ArrayList<IParticleModifier<Sprite>> mParticleModifiers = new ArrayList<>();

    /**
     * The VertexBufferObjectManager argument is ignored in this stub.
     */
    public SpriteParticleSystem(PointParticleEmitter pParticleEmitter, float pRateMinimum, float pRateMaximum, int pParticlesMaximum,
                                ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        mParticleEmitter = pParticleEmitter;
        mRateMinimum = pRateMinimum;
        mRateMaximum = pRateMaximum;
        mParticlesMaximum = pParticlesMaximum;
        mTextureRegion = pTextureRegion;
    }

    /**
     * Only stored here; AndEngine applies each initializer to every particle it spawns, and each
     * modifier on every update.
     */
    public void addParticleInitializer(IParticleInitializer<Sprite> pParticleInitializer) {
        mParticleInitializers.add(pParticleInitializer);
    }

    public void addParticleModifier(IParticleModifier<Sprite> pParticleModifier) {
        mParticleModifiers.add(pParticleModifier);
    }
}
