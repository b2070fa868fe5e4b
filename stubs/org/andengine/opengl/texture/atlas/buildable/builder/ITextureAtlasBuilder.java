// Stand-in for AndEngine's ITextureAtlasBuilder (engine and GL renderer, not rebuilt).
package org.andengine.opengl.texture.atlas.buildable.builder;

public interface ITextureAtlasBuilder<S, T> {

    class TextureAtlasBuilderException extends Exception {
    }
}
