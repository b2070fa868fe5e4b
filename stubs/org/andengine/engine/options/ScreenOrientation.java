// Stand-in for AndEngine's ScreenOrientation (engine and GL renderer, not rebuilt); the manifest fixes the orientation.
package org.andengine.engine.options;

public enum ScreenOrientation {
    PORTRAIT_FIXED
}
