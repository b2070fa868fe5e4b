// Stand-in for AndEngine's WakeLockOptions (engine and GL renderer, not rebuilt).
package org.andengine.engine.options;

public enum WakeLockOptions {
    SCREEN_ON
}
