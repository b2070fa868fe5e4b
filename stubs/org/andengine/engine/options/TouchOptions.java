// Stand-in for AndEngine's TouchOptions (engine and GL renderer, not rebuilt).
package org.andengine.engine.options;

public class TouchOptions {

    public TouchOptions setNeedsMultiTouch(boolean pNeedsMultiTouch) {
        return this;
    }
}
