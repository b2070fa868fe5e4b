// Stand-in for AndEngine's Sprite (engine and GL renderer, not rebuilt): an entity with its texture region's size,
// which is its touch area. Nothing is drawn.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {

    private final float mWidth;
    private final float mHeight;

    public Sprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY);
        mWidth = pTextureRegion.getWidth();
        mHeight = pTextureRegion.getHeight();
    }

    /** Whether the point, relative to this sprite's position, lies on it. */
    public boolean contains(float pLocalX, float pLocalY) {
        return pLocalX >= 0 && pLocalX < mWidth && pLocalY >= 0 && pLocalY < mHeight;
    }

    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        return false;
    }
}
