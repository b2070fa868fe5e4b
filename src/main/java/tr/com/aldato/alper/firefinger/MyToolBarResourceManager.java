/*
 * Holds the toolbar's texture regions in a lazily created single instance. loadBarTextures reads
 * seven PNG images from gfx/bar/, packs them into one 1024×1024 atlas, builds it and loads it. The
 * regions stay null until that call, and MyToolBar reads them when it builds the bar, so the order
 * of these calls matters.
 */
package tr.com.aldato.alper.firefinger;

import android.content.Context;

import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.TextureRegion;

public class MyToolBarResourceManager {

    /**
     * Public and settable from anywhere; getInstance creates it on first use without locking.
     */
    public static MyToolBarResourceManager INSTANCE;

    public TextureRegion barTextureRegion;
    public TextureRegion menuSelectorRegion;
    public TextureRegion eraserSelectorRegion;
    public TextureRegion fireSelectorRegion;
    public TextureRegion fluFireSelectorRegion;
    public TextureRegion colorFireSelectorRegion;
    public TextureRegion ringRegion;

    private MyToolBarResourceManager(){}

    public static MyToolBarResourceManager getInstance(){
        if(INSTANCE==null)
            INSTANCE=new MyToolBarResourceManager();

        return INSTANCE;
    }

    public synchronized void loadBarTextures(Engine engine, Context context){

        // The base path is static state in the factory, shared with ResourceManager's loaders.
        // Each loader must set its own path right before creating regions.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/bar/");
        // A buildable atlas lets the builder choose each image's position, so no coordinates are
        // given below.
        BuildableBitmapTextureAtlas textureAtlas=new BuildableBitmapTextureAtlas(engine.getTextureManager(),1024,1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);


        barTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureAtlas,context,"bar.png");
        fluFireSelectorRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureAtlas,context,"fluFire.png");
        colorFireSelectorRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureAtlas,context,"colorFire.png");
        eraserSelectorRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureAtlas,context,"eraser.png");
        fireSelectorRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureAtlas,context,"fire.png");
        menuSelectorRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureAtlas,context,"menu.png");
        ringRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureAtlas,context,"ring.png");

        try {
            // The builder gets 1 px each of border spacing, source spacing and padding, which
            // keeps neighbouring images from bleeding into each other under bilinear filtering.
            textureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
        } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
            // A build failure is only printed; loading still proceeds.
            e.printStackTrace();
        }

        // Load after build, once the regions hold their packed positions.
        textureAtlas.load();
    }
}
