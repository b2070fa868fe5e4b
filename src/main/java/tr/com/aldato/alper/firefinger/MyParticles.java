/*
 * Builds the three AndEngine particle systems that MainActivity attaches at each touch-move point:
 * fire, colour fire and big fire. Each factory emits from one point 16 px left of the given x,
 * with additive blending, random rotation and a negative y start velocity. It then draws one
 * random lifetime from 1 to 3 s, which sets when particles expire, how long they grow, when their
 * colour change ends and when they fade. The variants differ in emission rate, particle cap,
 * texture, acceleration and colour ramp, and all share one static Random.
 */
package tr.com.aldato.alper.firefinger;

import android.opengl.GLES20;

import java.util.Random;

import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.initializer.AlphaParticleInitializer;
import org.andengine.entity.particle.initializer.BlendFunctionParticleInitializer;
import org.andengine.entity.particle.initializer.ExpireParticleInitializer;
import org.andengine.entity.particle.initializer.RotationParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.particle.modifier.ColorParticleModifier;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class MyParticles {

    private static Random rnd = new Random();

    public static SpriteParticleSystem getFireParticleSystem(int x, int y, VertexBufferObjectManager vertexBufferObjectManager) {

        SpriteParticleSystem particleSystem;
        // Emits 5 to 15 particles per second from (x - 16, y), with at most 15 alive at once.
        particleSystem = new SpriteParticleSystem(new PointParticleEmitter(x - 16, y), 5f, 15f, 15, ResourceManager.getInstance().particleFireTextureRegion, vertexBufferObjectManager);
        particleSystem.addParticleInitializer(new AlphaParticleInitializer<Sprite>(0));
        // Source alpha with GL_ONE as destination adds each particle's colour onto what lies
        // beneath, so overlapping particles brighten.
        particleSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
        // Start velocity x is -1 to 1 and y is -5 to -10. The acceleration below adds x from -10
        // to 10 and y from -20 to -30.
        particleSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(-1f, 1f, -5, -10));
        particleSystem.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(-10f, 10f, -20, -30));
        particleSystem.addParticleInitializer(new RotationParticleInitializer<Sprite>(0.0f, 360.0f));
        // nextFloat is in [0, 1), so the lifetime lies in [1, 3) seconds. It is drawn once per
        // system, so every particle of one system shares it.
        float randomlife = rnd.nextFloat() * 2f + 1;
        particleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(randomlife));
        // Example with randomlife = 2.4: scale grows from 1 to 2 until 1.2 s, colour changes until
        // 1.6 s, alpha falls from 1 to 0 between 1.2 s and 2.4 s, and the particle expires at 2.4
        // s.
        particleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(0, randomlife / 2, 1, 2));
        // Colour arguments run as red, green and blue pairs: red stays 1, green rises from 0 to
        // 0.5 and blue stays 0.
        particleSystem.addParticleModifier(new ColorParticleModifier<Sprite>(0, randomlife / 1.5f, 1, 1, 0.0f, 0.5f, 0.0f, 0.0f));
        particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(randomlife / 2, randomlife, 1, 0.0f));
        return particleSystem;
    }

    public static SpriteParticleSystem getColorFireParticleSystem(int x, int y, VertexBufferObjectManager vertexBufferObjectManager) {
        SpriteParticleSystem particleSystem;
        // Lower rate and cap than the plain fire (5 to 10 per second, at most 10 alive), with the
        // same texture.
        particleSystem = new SpriteParticleSystem(new PointParticleEmitter(x - 16, y), 5f, 10f, 10, ResourceManager.getInstance().particleFireTextureRegion, vertexBufferObjectManager);
        particleSystem.addParticleInitializer(new AlphaParticleInitializer<Sprite>(0));
        particleSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
        particleSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(-1f, 1f, -5, -15));
        // Wider vertical acceleration, -10 to -70, and little sideways drift, -2 to 2.
        particleSystem.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(-2f, 2f, -10, -70));
        particleSystem.addParticleInitializer(new RotationParticleInitializer<Sprite>(0.0f, 360.0f));
        float randomlife = rnd.nextFloat() * 2f + 1;
        particleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(randomlife));
        particleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(0, randomlife / 2, 1, 2));
        // Red rises from 0 to 1, green moves from 1 to a random end, and blue moves from a random
        // start to 0.5. Both random values are drawn once per system, so each touch point gets its
        // own hue.
        particleSystem.addParticleModifier(new ColorParticleModifier<Sprite>(0, randomlife / 1.5f, 0, 1, 1, rnd.nextFloat(), rnd.nextFloat(), 0.5f));
        particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(randomlife / 2, randomlife, 1, 0.0f));
        return particleSystem;
    }

    public static SpriteParticleSystem getBigFireParticleSystem(int x, int y, VertexBufferObjectManager vertexBufferObjectManager) {
        SpriteParticleSystem particleSystem;
        // Same rates and cap as the plain fire, but with the big-fire texture.
        particleSystem = new SpriteParticleSystem(new PointParticleEmitter(x - 16, y), 5f, 15f, 15, ResourceManager.getInstance().particleBigFireTextureRegion, vertexBufferObjectManager);
        particleSystem.addParticleInitializer(new AlphaParticleInitializer<Sprite>(0));
        particleSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
        particleSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(-1f, 1f, -5, -10));
        // Vertical acceleration of -10 to -7 is weaker than in the other variants, with sideways
        // drift of -2 to 2; the colour ramp matches the plain fire.
        particleSystem.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(-2f, 2f, -10, -7));
        particleSystem.addParticleInitializer(new RotationParticleInitializer<Sprite>(0.0f, 360.0f));
        float randomlife = rnd.nextFloat() * 2f + 1;
        particleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(randomlife));
        particleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(0, randomlife / 2, 1, 2));
        particleSystem.addParticleModifier(new ColorParticleModifier<Sprite>(0, randomlife / 1.5f, 1, 1, 0.0f, 0.5f, 0.0f, 0.0f));
        particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(randomlife / 2, randomlife, 1, 0.0f));
        return particleSystem;
    }

}
