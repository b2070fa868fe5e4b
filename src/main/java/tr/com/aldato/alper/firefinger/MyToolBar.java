/*
 * Builds a slide-out toolbar sprite with a highlight ring and five touchable buttons, and
 * registers the buttons as touch areas on the given scene. The three fire buttons store a choice
 * in GameResources and slide the ring under the touched button. The eraser clears every child of
 * the passed entity and shows an interstitial ad. The menu button slides the whole bar between
 * posX and x 0. The handlers reach the bar and ring through static fields, so they always act on
 * the bar built by the latest getBarSprite call, and that call needs MyToolBarResourceManager's
 * textures loaded first.
 */
package tr.com.aldato.alper.firefinger;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import org.andengine.engine.Engine;
import org.andengine.entity.Entity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class MyToolBar {



    /**
     * True while the bar is slid open at x 0, false while it rests at posX; only the menu button's
     * handler and getBarSprite change it.
     */
    private static boolean myMenu=false;

    /**
     * Static so the anonymous touch handlers can animate them; each getBarSprite call replaces
     * both, and older bars lose their link to these handlers.
     */
    private static Sprite barSprite;
    private static Sprite ringSprite;
    /**
     * Closed position of the bar. It is read again on every menu toggle, so changing posX after
     * building moves the next close target too. With posX -360, the menu button at local x 360
     * lines up with the parent's x 0 while the bar is closed.
     */
    public static float posX=-360,posY=5;


    public static boolean isMyMenu() {
        return myMenu;
    }

    /**
     * Returns the bar for the caller to attach; pEntity is handed to the eraser button, whose
     * touch clears that entity's children.
     */
    public static Sprite getBarSprite(Engine e, final Scene s, final Entity pEntity) {

        barSprite =new Sprite(posX,posY,MyToolBarResourceManager.getInstance().barTextureRegion,e.getVertexBufferObjectManager());
        // A new bar starts closed at posX.
        myMenu=false;
        // The ring starts at x 8, which is the fire button's ring target. Each ring target is the
        // button's x minus 7: 15→8, 100→93, 185→178.
        ringSprite =new Sprite(8,7,MyToolBarResourceManager.getInstance().ringRegion,e.getVertexBufferObjectManager());


    Sprite fireSelector=getFireSelectSprite(15,15,e);
    Sprite fluFireBlueSelector=getFluFireSelectSprite(100,15,e);
    Sprite colorFireSelector=getColorFireSelectSprite(185,15,e);
    Sprite eraserSelector=getEraserSprite(270,15,e,pEntity);
    Sprite menuSprite=getMenuSprite(360,5,e);





        // The ring is attached before the buttons, so it is drawn beneath them under the default
        // attach-order drawing.
        barSprite.attachChild(ringSprite);

        barSprite.attachChild(fluFireBlueSelector);
        barSprite.attachChild(eraserSelector);
        barSprite.attachChild(colorFireSelector);

        barSprite.attachChild(fireSelector);
        barSprite.attachChild(menuSprite);




        // Only the buttons get touch areas; the bar and the ring never receive touches.
        s.registerTouchArea(fluFireBlueSelector);
        s.registerTouchArea(colorFireSelector);
        s.registerTouchArea(eraserSelector);
        s.registerTouchArea(menuSprite);
        s.registerTouchArea(fireSelector);


        return barSprite;
    }

    public static Sprite getFluFireSelectSprite(float pX, float pY, Engine e){

        Sprite selector=new Sprite(pX,pY,MyToolBarResourceManager.getInstance().fluFireSelectorRegion,e.getVertexBufferObjectManager()){
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

                // Acts on touch-down only, and returns true to consume the event so nothing
                // beneath it also handles the touch.
                if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){

                   GameResources.getInstance().setSelection(GameResources.getInstance().FLUFIRE);

                    // Arguments are duration, fromX, toX, fromY, toY. Starting from the ring's
                    // current x means a tap during an earlier slide continues from where the ring
                    // is instead of jumping.
                    MoveModifier moveModifier=new MoveModifier(0.3f,ringSprite.getX(),93,7,7);
                    ringSprite.registerEntityModifier(moveModifier);

                    return true;

                }
                return false;
            }
        };


        return selector;
    }

    public static Sprite getColorFireSelectSprite(float pX, float pY, Engine e){

        Sprite colorFireSelector=new Sprite(pX,pY,MyToolBarResourceManager.getInstance().colorFireSelectorRegion,e.getVertexBufferObjectManager()){

            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
                    GameResources.getInstance().setSelection(GameResources.getInstance().COLORFIRE);

                    MoveModifier moveModifier=new MoveModifier(0.3f,ringSprite.getX(),178,7,7);
                    ringSprite.registerEntityModifier(moveModifier);
                    return true;
                }
                return false;
            }
        };

        return colorFireSelector;

    }

    public static Sprite getFireSelectSprite(float pX, float pY, Engine e){


        Sprite fireselector=new Sprite(pX,pY,MyToolBarResourceManager.getInstance().fireSelectorRegion,e.getVertexBufferObjectManager()){

            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
                    GameResources.getInstance().setSelection(GameResources.getInstance().FIRE);

                    MoveModifier moveModifier=new MoveModifier(0.3f,ringSprite.getX(),8,7,7);
                    ringSprite.registerEntityModifier(moveModifier);

                    return true;
                }
                return false;
            }
        };

        return fireselector;
    }

    public static Sprite getMenuSprite(float pX, float pY, Engine e){

        Sprite menuSelector=new Sprite(pX,pY,MyToolBarResourceManager.getInstance().menuSelectorRegion,e.getVertexBufferObjectManager()){
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // Unlike the selectors, this acts on touch-up, so one tap toggles the bar once.
                if(pSceneTouchEvent.isActionUp()){
                    if(myMenu){
                        // Closing slides from the fixed x 0 back to posX, for example 0 → -360
                        // over 0.3 s. It does not start from the bar's current x.
                        MoveModifier moveModifier=new MoveModifier(0.3f,0,posX,posY,posY);
                        barSprite.registerEntityModifier(moveModifier);
                        myMenu=false;
                        return true;
                    }
                        // Opening: posX → 0 with y held at posY.
                        MoveModifier moveModifier=new MoveModifier(0.3f,posX,0,posY,posY);
                        barSprite.registerEntityModifier(moveModifier);
                    myMenu=true;
                    return true;
                }
                return false;
            }
        };
        return menuSelector;
    }

    public static Sprite getEraserSprite(float pX, float pY, Engine e, final Entity pEntity){

        Sprite selector=new Sprite(pX,pY,MyToolBarResourceManager.getInstance().eraserSelectorRegion,e.getVertexBufferObjectManager()){

            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){

                    // Removes everything attached to pEntity, which is the drawing the eraser
                    // wipes.
                    pEntity.detachChildren();
                    // The ad is shown before the callback below is attached. The callback goes
                    // onto whichever ad object is stored at that moment.
                    AdManager.showInterstitialAd(ResourceManager.getInstance().mActivity);

                    // The null check skips the callback when no ad has been stored yet.
                    if (ResourceManager.getInstance().mInterstitialAd != null){
                        ResourceManager.getInstance().mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdClicked() {
                                // Called when a click is recorded for an ad.
                                super.onAdClicked();
                                Log.d("Reklam", "Reklam tıklandı");
                                // Each of the three callbacks requests a new interstitial, so
                                // another ad is loading after every click, dismiss or failed show.
                                AdManager.loadInterstitial(ResourceManager.getInstance().mActivity);
                            }


                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                super.onAdDismissedFullScreenContent();
                                Log.d("Reklam", "Reklam tam ekran içeriğini reddetti");
                                AdManager.loadInterstitial(ResourceManager.getInstance().mActivity);

                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when ad fails to show.
                                super.onAdFailedToShowFullScreenContent(adError);
                                Log.d("Reklam", "Reklam tam ekran içeriğini gösteremedi");
                                AdManager.loadInterstitial(ResourceManager.getInstance().mActivity);

                            }
                        });


                    }

                    return true;
                }
                return false;
            }
        };

        return selector;
    }


}
