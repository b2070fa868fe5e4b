// Stand-in for AndEngine's IOnSceneTouchListener (engine and GL renderer, not rebuilt).
package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

public interface IOnSceneTouchListener {
    boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent);
}
