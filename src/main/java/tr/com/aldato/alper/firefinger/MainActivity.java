/*
 * Main AndEngine activity built from a layout, with a fixed 600 by 1024 portrait camera. On
 * start-up it loads textures into the resource managers and builds a scene whose back entity holds
 * particle systems, whose front entity holds the toolbar, and which has a screen-capture entity
 * and two buttons. Each touch move spawns a particle system at the finger according to
 * GameResources' selection; the toolbar area is skipped while its menu is open, and at most 200
 * systems are kept. The camera button slides the UI away and then takes a screenshot. The ads-free
 * button and the back key both act only on a second press within three seconds. onCreate starts
 * the ad SDK, loads an interstitial and loads the layout's banner.
 */
package tr.com.aldato.alper.firefinger;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.Entity;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.ScreenCapture;
import org.andengine.input.touch.TouchEvent;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.LayoutGameActivity;

public class MainActivity extends LayoutGameActivity implements IOnSceneTouchListener {

    private Camera mCamera;
    private Scene mScene;
    private Sprite mAdsFreeSprite;
    private static final int WIDTH = 600;
    private static final int HEIGHT = 1024;
    /**
     * Attached to the scene before frontEntity, so particle systems added here are drawn beneath
     * the toolbar.
     */
    Entity backEntity = new Entity();
    Entity frontEntity = new Entity();
    /**
     * Lists attached particle systems oldest first, in step with backEntity's children, so the
     * oldest one can be dropped.
     */
    private ArrayList<SpriteParticleSystem> liste = new ArrayList<SpriteParticleSystem>();
    /**
     * Shared by the back key and the ads-free button: a first press shows a toast and records the
     * time, and a press of either within 3000 ms of that counts as the second press. Because it
     * starts at 0, the very first press always shows the toast.
     */
    private long lastPress;
    ScreenCapture screenCapture = new ScreenCapture();
    private AdView mAdView;

    @Override
    public EngineOptions onCreateEngineOptions() {
        // FillResolutionPolicy stretches this 600 by 1024 camera over the whole surface, so sprite
        // and touch coordinates below are in that space.
        mCamera = new Camera(0, 0, WIDTH, HEIGHT);
        EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
                new FillResolutionPolicy(), mCamera);
        engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
        engineOptions.getAudioOptions().setNeedsMusic(true);
        engineOptions.getAudioOptions().setNeedsSound(true);
        // Lets several fingers each produce their own move events, and so their own particle
        // trails.
        engineOptions.getTouchOptions().setNeedsMultiTouch(true);
        return engineOptions;
    }

    @Override
    public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
        // Texture regions must be loaded here, before onPopulateScene builds sprites from them.
        MyToolBarResourceManager.getInstance().loadBarTextures(mEngine, this);
        ResourceManager.getInstance().loadParticlesTextures(mEngine, this);
        ResourceManager.getInstance().loadBackTextures(mEngine, this);
        // Stores this activity in ResourceManager; AdManager.showInterstitialAd posts its work
        // through that stored activity.
        ResourceManager.getInstance().loadActivity(this);
        pOnCreateResourcesCallback.onCreateResourcesFinished();
    }

    @Override
    public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
        mScene = new Scene();
        mScene.setOnSceneTouchListener(this);
        pOnCreateSceneCallback.onCreateSceneFinished(mScene);
    }

    @Override
    public void onPopulateScene(Scene pScene, IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {

        // Attach order sets draw order: particles, then the toolbar, then the capture entity, with
        // the two buttons attached last on top.
        mScene.attachChild(backEntity);
        mScene.attachChild(frontEntity);
        mScene.attachChild(screenCapture);

        // Placed at (530, 13). On touch down it pulses to 1.3 times its size and back, over 0.4 s
        // in total.
        mAdsFreeSprite = new Sprite(530f, 13f, ResourceManager.getInstance().mAdsFreeRegion, mEngine.getVertexBufferObjectManager()) {
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    mAdsFreeSprite.registerEntityModifier
                            (new SequenceEntityModifier(new ScaleModifier(0.2f, 1.0f, 1.3f), new ScaleModifier(0.2f, 1.3f, 1.0f)));
                    long pressTime = System.currentTimeMillis();
                    // A first press, or one more than 3000 ms after the last recorded press, only
                    // shows a toast; a press within that window opens the store.
                    if (pressTime - lastPress > 3000) {
                        // A Toast must be created on the UI thread, so it is posted there from
                        // this touch callback.
                        MainActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(MainActivity.this, "Press again for adsfree version", Toast.LENGTH_LONG).show();
                            }
                        });
                        lastPress = pressTime;
                    } else {
                        goToMarket();
                    }
                    // Only ACTION_DOWN is consumed; every other action returns false.
                    return true;
                }
                return false;
            }
        };

        final Sprite barSprite = MyToolBar.getBarSprite(mEngine, mScene, backEntity);

        final Sprite cameraSprite = new Sprite(475f, 13f, ResourceManager.getInstance().cameraTextureRegion, getVertexBufferObjectManager()) {
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    // The camera button moves 200 px and back over 1 s, and the ads-free button
                    // moves 200 px over 0.4 s and back over 0.7 s. The toolbar slides 800 px left
                    // and back over 0.5 s. Start positions are read at tap time, so a tap during
                    // an animation returns each sprite to where it was at that moment.
                    final MoveYModifier mm1 = new MoveYModifier(0.5f, this.getY(), this.getY() - 200);
                    final MoveYModifier mm2 = new MoveYModifier(0.5f, this.getY() - 200, this.getY());
                    final SequenceEntityModifier sem12 = new SequenceEntityModifier(mm1, mm2);
                    this.registerEntityModifier(sem12);

                    final MoveYModifier adsMm1 = new MoveYModifier(0.4f, this.getY(), this.getY() - 200);
                    final MoveYModifier adsMm2 = new MoveYModifier(0.7f, this.getY() - 200, this.getY());
                    final SequenceEntityModifier adsSem12 = new SequenceEntityModifier(adsMm1, adsMm2);
                    mAdsFreeSprite.registerEntityModifier(adsSem12);

                    final MoveXModifier smm1 = new MoveXModifier(0.25f, barSprite.getX(), barSprite.getX() - 800);
                    final MoveXModifier smm2 = new MoveXModifier(0.25f, barSprite.getX() - 800, barSprite.getX());
                    final SequenceEntityModifier ssem12 = new SequenceEntityModifier(smm1, smm2);
                    barSprite.registerEntityModifier(ssem12);

                    // take the screenshot once the toolbar and buttons have moved out of view
                    mEngine.registerUpdateHandler(new TimerHandler(0.25f, new ITimerCallback() {

                        // Fires once after 0.25 s, which equals the time the toolbar takes to
                        // slide out.
                        @Override
                        public void onTimePassed(TimerHandler pTimerHandler) {
                            ScreenShots.getScreenShot(screenCapture, MainActivity.this);
                        }
                    }));

                }

                // The result comes from the base sprite rather than being forced to true.
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }

        };

        mScene.attachChild(cameraSprite);
        // Registering the touch areas is what routes touches to the onAreaTouched overrides above.
        mScene.registerTouchArea(cameraSprite);
        mScene.attachChild(mAdsFreeSprite);
        mScene.registerTouchArea(mAdsFreeSprite);
        frontEntity.attachChild(barSprite);

        pOnPopulateSceneCallback.onPopulateSceneFinished();
    }

    /**
     * Does nothing without an active network. It first tries the store app's market scheme and
     * falls back to the store's web page when no activity can handle that intent.
     */
    private void goToMarket() {
        if (isNetworkAvailable(this)) {
            Uri marketUri = Uri.parse("market://details?id=" + "com.example.firefingerremoveads");
            Intent i = new Intent(Intent.ACTION_VIEW, marketUri);
            i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                startActivity(i);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=com.example.firefingerremoveads")));
            }
        }
    }

    /**
     * Same check as AdManager.isNetworkAvailable: any active network info counts, connected or
     * not.
     */
    private boolean isNetworkAvailable(Context c) {
        ConnectivityManager connectivityManager = (ConnectivityManager) c.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    @Override
    public void onBackPressed() {
        long pressTime = System.currentTimeMillis();
        // Example: a press at time t shows the toast; another at t+2000 ms exits, while one at
        // t+3500 ms shows the toast again.
        if (pressTime - lastPress > 3000) {
            Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_LONG).show();
            lastPress = pressTime;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pTouchEvent) {
        // true when the touch lies outside the toolbar menu area
        boolean isOutsideMyMenuTouch;
        // Because && binds tighter than ||, this means y > posY+100, or y < posY with x < 400, or
        // x > 400. With posY = 100, a touch at (200, 150) lies in the menu band and draws nothing,
        // while one at (500, 150) is outside it.
        isOutsideMyMenuTouch = (pTouchEvent.getY() > MyToolBar.posY + 100 || pTouchEvent.getY() < MyToolBar.posY && pTouchEvent.getX() < 400f) || pTouchEvent.getX() > 400f;
        // Only move events spawn particles; down, cancel, outside and up events are accepted but
        // do nothing.
        if (pTouchEvent.isActionDown()) {
        } else if (pTouchEvent.isActionMove()) {
            // A new particle system is built for every move event; while the toolbar menu is open,
            // it is attached only for touches outside the menu area. At most one of the three
            // checks matches, because the codes differ.
            if (GameResources.getInstance().getSelection() == GameResources.getInstance().FLUFIRE) {
                SpriteParticleSystem fireParticleSystem = MyParticles.getFireParticleSystem((int) pTouchEvent.getX(), (int) pTouchEvent.getY(), getVertexBufferObjectManager());
                if (!MyToolBar.isMyMenu()) {
                    addFireToTheBackEntity(fireParticleSystem);
                } else {
                    if (isOutsideMyMenuTouch)
                        addFireToTheBackEntity(fireParticleSystem);
                }
            }

            if (GameResources.getInstance().getSelection() == GameResources.getInstance().COLORFIRE) {
                SpriteParticleSystem colorFireParticleSystem = MyParticles.getColorFireParticleSystem((int) pTouchEvent.getX(), (int) pTouchEvent.getY(), getVertexBufferObjectManager());
                if (!MyToolBar.isMyMenu()) {
                    addFireToTheBackEntity(colorFireParticleSystem);
                } else {
                    if (isOutsideMyMenuTouch)
                        addFireToTheBackEntity(colorFireParticleSystem);
                }
            }

            if (GameResources.getInstance().getSelection() == GameResources.getInstance().FIRE) {

                // FIRE, the default selection, uses the big-fire variant.
                SpriteParticleSystem bigFireParticleSystem = MyParticles.getBigFireParticleSystem((int) pTouchEvent.getX(), (int) pTouchEvent.getY(), getVertexBufferObjectManager());
                if (!MyToolBar.isMyMenu()) {
                    addFireToTheBackEntity(bigFireParticleSystem);
                } else {
                    if (isOutsideMyMenuTouch)
                        addFireToTheBackEntity(bigFireParticleSystem);
                }
            }
        } else if (pTouchEvent.isActionCancel() || pTouchEvent.isActionOutside()) {

        } else if (pTouchEvent.isActionUp()) {
        }
        // Every scene touch is reported as handled.
        return true;
    }

    // keeps at most 200 particle systems attached, dropping the oldest
    private void addFireToTheBackEntity(SpriteParticleSystem fireParticleSystem) {
        backEntity.attachChild(fireParticleSystem);
        liste.add(fireParticleSystem);
        // Example: adding the 201st system detaches and removes the first one, bringing the count
        // back to 200. Removing from the front of the ArrayList shifts every other entry.
        if (liste.size() > 200) {
            backEntity.detachChild(liste.get(0));
            liste.remove(0);
        }
    }

    @Override
    protected int getLayoutID() {
        // LayoutGameActivity inflates this layout and renders into the surface view named by
        // getRenderSurfaceViewID.
        return R.layout.activity_main;
    }

    @Override
    protected int getRenderSurfaceViewID() {
        return R.id.SurfaceViewId;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which has already set the layout, so showBanner can find the
        // AdView in it. The interstitial load is started here directly, not through
        // AdManager.mobileAdsInitialize.
        MobileAds.initialize(this);
        AdManager.loadInterstitial(this);
        showBanner();
    }

    private void showBanner() {
        // Uses the AdView declared in the layout rather than AdManager's banner, and loads it with
        // a fresh request on each call.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public synchronized void onResumeGame() {
        // onCreateEngineOptions assigns a new mCamera; the options it returns are not kept here.
        if (this.mEngine == null) {
            this.onCreateEngineOptions();
        }
        super.onResumeGame();
    }
}
