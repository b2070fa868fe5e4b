/*
 * Keeps game-wide shared objects in one lazily created instance. It holds texture regions, the
 * current activity and the interstitial ad slot that AdManager and MyToolBar use. loadBackTextures
 * packs its image automatically in a buildable atlas. loadParticlesTextures instead gives each
 * image its own fixed-size atlas at (0,0) and loads it straight through the texture manager.
 * mActivity stays null until loadActivity runs, and MyToolBar's eraser handler reads it.
 */
package tr.com.aldato.alper.firefinger;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;

public class ResourceManager {

    /**
     * Public and created on first getInstance call, with no locking.
     */
    public static ResourceManager INSTANCE;

    public ITextureRegion particleFireTextureRegion;
    public ITextureRegion particleBigFireTextureRegion;
    public ITextureRegion cameraTextureRegion;
    public ITextureRegion mAdsFreeRegion;

    public Activity mActivity;

    /**
     * Null until code elsewhere stores an ad; MyToolBar checks for null before attaching
     * callbacks.
     */
    public InterstitialAd mInterstitialAd;


    private ResourceManager(){}

    public static ResourceManager getInstance(){

        if(INSTANCE==null)
            INSTANCE=new ResourceManager();

        return INSTANCE;
    }

    /**
     * Sets the shared factory base path to gfx/, which affects any region created afterwards until
     * another loader changes it.
     */
    public synchronized void loadBackTextures(final Engine pEngine, final Context pContext){

        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        BuildableBitmapTextureAtlas textureAtlas=new BuildableBitmapTextureAtlas(pEngine.getTextureManager(),1024,1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mAdsFreeRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureAtlas,pContext,"adsfree.png");


        try {
            // Same 1 px border spacing, source spacing and padding as the toolbar atlas.
            textureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
        } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
            e.printStackTrace();
        }

        textureAtlas.load();
    }

    public synchronized void loadParticlesTextures(final Engine pEngine, final Context pContext){
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/particles/");
        // Each image gets its own atlas, so every image must fit its atlas size: 32×32 for the two
        // particle images and 50×50 for camera.png.
        BitmapTextureAtlas textureAtlas=new BitmapTextureAtlas(pEngine.getTextureManager(),32,32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        BitmapTextureAtlas textureAtlasBigFire=new BitmapTextureAtlas(pEngine.getTextureManager(),32,32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        BitmapTextureAtlas cameraTexture=new BitmapTextureAtlas(pEngine.getTextureManager(),50,50, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

        // Placed at (0,0) by hand, so no build step is needed for these plain atlases.
        particleFireTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureAtlas,pContext,"particle_point.png",0,0);
        particleBigFireTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureAtlasBigFire,pContext,"particle_fire.png",0,0);
        cameraTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(cameraTexture,pContext,"camera.png",0,0);

        // Plain atlases are loaded through the texture manager directly rather than by build and
        // load.
        pEngine.getTextureManager().loadTexture(textureAtlas);
        pEngine.getTextureManager().loadTexture(textureAtlasBigFire);
        pEngine.getTextureManager().loadTexture(cameraTexture);

    }


    /**
     * Stores the activity that MyToolBar passes to AdManager.
     */
    public void loadActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }
}
