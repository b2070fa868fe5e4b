// Stand-in for AndEngine's RenderSurfaceView (engine and GL renderer, not rebuilt): a plain View with no GL surface;
// LayoutGameActivity hands its touches to the Engine.
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RenderSurfaceView extends View {

    public RenderSurfaceView(Context pContext, AttributeSet pAttrs) {
        super(pContext, pAttrs);
    }
}
