// Stand-in for AndEngine's ColorParticleModifier (engine and GL renderer, not rebuilt): keeps its arguments; no particles are simulated.
package org.andengine.entity.particle.modifier;

public class ColorParticleModifier<T> implements IParticleModifier<T> {

    final float mFromTime;
    final float mToTime;
    final float mFromRed;
    final float mToRed;
    final float mFromGreen;
    final float mToGreen;
    final float mFromBlue;
    final float mToBlue;

    public ColorParticleModifier(float pFromTime, float pToTime, float pFromRed, float pToRed, float pFromGreen, float pToGreen, float pFromBlue, float pToBlue) {
        mFromTime = pFromTime;
        mToTime = pToTime;
        mFromRed = pFromRed;
        mToRed = pToRed;
        mFromGreen = pFromGreen;
        mToGreen = pToGreen;
        mFromBlue = pFromBlue;
        mToBlue = pToBlue;
    }
}
