// Stand-in for AndEngine's IBitmapTextureAtlasSource (engine and GL renderer, not rebuilt).
package org.andengine.opengl.texture.atlas.bitmap.source;

public interface IBitmapTextureAtlasSource {
}
