// Stand-in for AndEngine's TextureManager (engine and GL renderer, not rebuilt): without GL a texture has nothing to load.
package org.andengine.opengl.texture;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureManager {

    public void loadTexture(BitmapTextureAtlas pTexture) {
    }
}
