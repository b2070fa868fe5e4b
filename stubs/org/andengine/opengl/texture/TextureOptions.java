// Stand-in for AndEngine's TextureOptions (engine and GL renderer, not rebuilt).
package org.andengine.opengl.texture;

public class TextureOptions {
    public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
