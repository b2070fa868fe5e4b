// Stand-in for AndEngine's Scene (engine and GL renderer, not rebuilt): a touch goes first to the registered touch
// areas that hold it, the newest first, and ends at the first that takes it; otherwise the scene
// touch listener gets it.
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {

    private final ArrayList<Sprite> mTouchAreas = new ArrayList<>();
    private IOnSceneTouchListener mOnSceneTouchListener;

    public void setOnSceneTouchListener(IOnSceneTouchListener pOnSceneTouchListener) {
        mOnSceneTouchListener = pOnSceneTouchListener;
    }

    public void registerTouchArea(Sprite pTouchArea) {
        mTouchAreas.add(pTouchArea);
    }

    public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
        for (int i = mTouchAreas.size() - 1; i >= 0; i--) {
            final Sprite touchArea = mTouchAreas.get(i);
            final float[] local = touchArea.convertSceneCoordinatesToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
            if (touchArea.contains(local[0], local[1]) && touchArea.onAreaTouched(pSceneTouchEvent, local[0], local[1])) {
                return true;
            }
        }
        return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
    }
}
