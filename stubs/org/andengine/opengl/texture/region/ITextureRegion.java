// Stand-in for AndEngine's ITextureRegion (engine and GL renderer, not rebuilt).
package org.andengine.opengl.texture.region;

public interface ITextureRegion {

    float getWidth();

    float getHeight();
}
