// Stand-in for AndEngine's AudioOptions (engine and GL renderer, not rebuilt): the game plays no sound.
package org.andengine.engine.options;

public class AudioOptions {

    public AudioOptions setNeedsMusic(boolean pNeedsMusic) {
        return this;
    }

    public AudioOptions setNeedsSound(boolean pNeedsSound) {
        return this;
    }
}
