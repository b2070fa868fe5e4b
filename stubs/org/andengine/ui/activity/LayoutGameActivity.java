// Stand-in for AndEngine's LayoutGameActivity (engine and GL renderer, not rebuilt): the content view comes from a
// layout, and the render surface in it hands its touches to the Engine.
package org.andengine.ui.activity;

public abstract class LayoutGameActivity extends BaseGameActivity {

    protected abstract int getLayoutID();

    protected abstract int getRenderSurfaceViewID();

    @Override
    protected void onSetContentView() {
        setContentView(getLayoutID());
        findViewById(getRenderSurfaceViewID()).setOnTouchListener(mEngine);
    }
}
