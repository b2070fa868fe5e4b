// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory (engine and GL renderer, not rebuilt): a region has
// the size of the asset image under the base path.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.TextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {

    private static String sAssetBasePath = "";

    public static void setAssetBasePath(String pAssetBasePath) {
        sAssetBasePath = pAssetBasePath;
    }

    /**
     * The buildable atlas is ignored; AndEngine adds the image to it as a source for the later
     * build.
     */
    public static TextureRegion createFromAsset(BuildableBitmapTextureAtlas pBuildableBitmapTextureAtlas, Context pContext, String pAssetPath) {
        return createFromAsset(pContext, pAssetPath);
    }

    /**
     * The atlas and texture position are ignored; AndEngine places the image there, while here
     * only its size is kept.
     */
    public static TextureRegion createFromAsset(BitmapTextureAtlas pBitmapTextureAtlas, Context pContext, String pAssetPath,
                                                int pTextureX, int pTextureY) {
        return createFromAsset(pContext, pAssetPath);
    }

    private static TextureRegion createFromAsset(Context pContext, String pAssetPath) {
        try (InputStream in = pContext.getAssets().open(sAssetBasePath + pAssetPath)) {
            final Bitmap bitmap = BitmapFactory.decodeStream(in);
            return new TextureRegion(bitmap.getWidth(), bitmap.getHeight());
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed loading asset: " + sAssetBasePath + pAssetPath, e);
        }
    }
}
