/*
 * Drives MainActivity under Robolectric through touches on its render surface, back key presses,
 * connectivity changes and lifecycle steps. It then checks the fires, toolbar, toasts, started
 * intents, saved screenshot and held interstitial that result. Each test starts from singletons
 * cleared in setUp and a fully created activity whose main looper has run for 100 ms. Touches are
 * given in camera units and scaled to surface pixels. Time moves only when advance idles the main
 * looper, except in the back-window test, which sleeps. Helper methods read the fire layer, the
 * toolbar entity and the held ad so that tests can assert on them.
 */
package tr.com.aldato.alper.firefinger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Kept so tests can step this same activity through pause, stop, restart and destroy.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        // Clearing both singletons makes getInstance build fresh state, so a selection, held ad or
        // stored activity from an earlier test cannot leak in.
        ResourceManager.INSTANCE = null;
        GameResources.INSTANCE = null;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Lets posted start-up work run, such as the interstitial load whose result
        // startBuildsTheSceneFromTheLayoutAndAssets checks.
        advance(100);
    }

    private void advance(long millis) {
        // idleFor runs the main-looper tasks that fall due within the span and moves the clock
        // along. The Engine stub's frames and the ad stubs' callbacks are all posted there.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A touch on the render surface at a point in the 600x1024 camera units. */
    private void touch(int action, float x, float y) {
        View surface = activity.findViewById(R.id.SurfaceViewId);
        // Scales camera units to view pixels so that a scene stretched over the view gets back the
        // same camera point; on a surface 1200 pixels wide, x 300 becomes pixel 600.
        surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x * surface.getWidth() / 600f, y * surface.getHeight() / 1024f, 0));
    }

    private void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        // Half a second lets frame-driven moves, such as the bar sliding, and posted work finish
        // before the next step.
        advance(500);
    }

    /** Taps the menu button, at bar x 360. */
    private void toggleBar() {
        // With the bar closed at x -360 this taps camera x 30. Once it is open at x 0 it taps x
        // 390, so the same call both opens and closes the bar.
        tap(bar().getX() + 390, 50);
    }

    private Entity bar() {
        // The toolbar is frontEntity's first child; its own first child is the selection mark
        // whose x later tests read.
        return activity.frontEntity.getChildByIndex(0);
    }

    private SpriteParticleSystem lastDrawn() {
        // Each drawing move appends one particle system at the end of backEntity, so the last
        // child is the newest fire.
        return (SpriteParticleSystem) activity.backEntity.getChildByIndex(activity.backEntity.getChildCount() - 1);
    }

    private List<String> showsOfHeldAd() {
        final List<String> shows = new ArrayList<>();
        // Replaces the held ad's callback, so it must be called before the ad is shown. With the
        // ad stub the dismissal arrives through the main looper, so the list fills only after the
        // looper is advanced.
        ResourceManager.getInstance().mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                shows.add("dismissed");
            }
        });
        return shows;
    }

    private void pressBack() {
        // Sends a full down and up pair, as a real key press delivers.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private void disconnect() {
        // With no active network the interstitial stub fails each load, and
        // AdManager.isNetworkAvailable reports false.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void startBuildsTheSceneFromTheLayoutAndAssets() {
        assertNotNull(activity.findViewById(R.id.SurfaceViewId));
        assertTrue(((AdView) activity.findViewById(R.id.adView)).isLoading());
        assertSame(activity, ResourceManager.getInstance().mActivity);
        assertEquals(60f, ResourceManager.getInstance().mAdsFreeRegion.getWidth(), 0f);
        assertEquals(50f, ResourceManager.getInstance().cameraTextureRegion.getHeight(), 0f);
        assertEquals(420f, MyToolBarResourceManager.getInstance().barTextureRegion.getWidth(), 0f);
        assertEquals(-360f, bar().getX(), 0f);
        assertNotNull(ResourceManager.getInstance().mInterstitialAd);
    }

    @Test
    public void aMoveDrawsTheChosenFireAndATapDrawsNothing() {
        // A down-up pair with no move between draws no fire.
        tap(300, 600);
        assertEquals(0, activity.backEntity.getChildCount());

        // The first move draws with the default selection, the big fire texture.
        touch(MotionEvent.ACTION_MOVE, 300, 600);
        assertEquals(1, activity.backEntity.getChildCount());
        assertSame(ResourceManager.getInstance().particleBigFireTextureRegion, lastDrawn().mTextureRegion);
    }

    @Test
    public void theBarOpensAndItsButtonsChooseTheEffect() {
        toggleBar();
        assertTrue(MyToolBar.isMyMenu());
        assertEquals(0f, bar().getX(), 0f);

        // Buttons at x 50, 135 and 220 in the open bar choose FIRE, FLUFIRE and COLORFIRE. The
        // mark moves to x 8, 93 and 178, 85 apart like the buttons.
        tap(135, 55);
        assertEquals(GameResources.getInstance().FLUFIRE, GameResources.getInstance().getSelection());
        assertEquals(93f, bar().getChildByIndex(0).getX(), 0f);
        touch(MotionEvent.ACTION_MOVE, 300, 600);
        assertSame(ResourceManager.getInstance().particleFireTextureRegion, lastDrawn().mTextureRegion);
        // A FLUFIRE fire allows 15 particles and a COLORFIRE fire 10.
        assertEquals(15, lastDrawn().mParticlesMaximum);

        tap(220, 55);
        assertEquals(GameResources.getInstance().COLORFIRE, GameResources.getInstance().getSelection());
        assertEquals(178f, bar().getChildByIndex(0).getX(), 0f);
        touch(MotionEvent.ACTION_MOVE, 300, 600);
        assertEquals(10, lastDrawn().mParticlesMaximum);

        tap(50, 55);
        assertEquals(GameResources.getInstance().FIRE, GameResources.getInstance().getSelection());
        assertEquals(8f, bar().getChildByIndex(0).getX(), 0f);

        toggleBar();
        assertFalse(MyToolBar.isMyMenu());
        assertEquals(-360f, bar().getX(), 0f);
    }

    @Test
    public void aRelaunchedGameStartsWithTheBarClosed() {
        toggleBar();
        // The second activity is built without clearing the singletons, so the closed bar seen
        // here does not come from setUp.
        controller.pause().stop().destroy();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(MyToolBar.isMyMenu());
        toggleBar();
        assertEquals(0f, bar().getX(), 0f);
    }

    @Test
    public void theOpenBarKeepsOnlyItsOwnAreaFromDrawing() {
        // With the bar closed, a move inside its band at y 50 still draws.
        touch(MotionEvent.ACTION_MOVE, 200, 50);
        assertEquals(1, activity.backEntity.getChildCount());

        toggleBar();
        // Once open, the bar's 420-unit-wide band blocks moves at (200, 50) and (350, 100). Points
        // to its right at x 450, or lower at y 120, still draw.
        touch(MotionEvent.ACTION_MOVE, 200, 50);
        touch(MotionEvent.ACTION_MOVE, 350, 100);
        assertEquals(1, activity.backEntity.getChildCount());
        touch(MotionEvent.ACTION_MOVE, 450, 50);
        touch(MotionEvent.ACTION_MOVE, 200, 120);
        assertEquals(3, activity.backEntity.getChildCount());
    }

    @Test
    public void atMost200FiresAreKeptDroppingTheOldest() {
        touch(MotionEvent.ACTION_MOVE, 300, 600);
        Entity oldest = activity.backEntity.getChildByIndex(0);
        Entity second = null;
        // There are 201 moves in all. The first pass records what was then the second fire, so the
        // test can show that the cap removed only the oldest.
        for (int i = 0; i < 200; i++) {
            touch(MotionEvent.ACTION_MOVE, 300, 600);
            if (i == 0) {
                second = activity.backEntity.getChildByIndex(1);
            }
        }
        assertEquals(200, activity.backEntity.getChildCount());
        assertSame(second, activity.backEntity.getChildByIndex(0));
        assertNotSame(oldest, activity.backEntity.getChildByIndex(0));
    }

    @Test
    public void theEraserClearsTheFiresAndShowsTheAdThenLoadsTheNext() {
        touch(MotionEvent.ACTION_MOVE, 300, 600);
        touch(MotionEvent.ACTION_MOVE, 300, 700);
        InterstitialAd held = ResourceManager.getInstance().mInterstitialAd;
        toggleBar();

        // The eraser sits at x 305 in the open bar. The tap's half second lets the next ad's load
        // replace the held one.
        tap(305, 55);
        assertEquals(0, activity.backEntity.getChildCount());
        assertNotNull(ResourceManager.getInstance().mInterstitialAd);
        assertNotSame(held, ResourceManager.getInstance().mInterstitialAd);
    }

    @Test
    public void theCameraButtonSavesTheScreenAfterAQuarterSecond() throws Exception {
        // With the bar closed, a down alone at (500, 40) triggers the camera button.
        touch(MotionEvent.ACTION_DOWN, 500, 40);
        advance(200);
        assertNull(ShadowToast.getTextOfLatestToast());
        // At 200 ms the bar and the camera button have been moved out of view and no toast exists
        // yet; by 300 ms, past the quarter second, the capture has happened.
        assertTrue(bar().getX() < -360 - 600);
        Entity camera = activity.backEntity.getParent().getChildByIndex(3);
        assertEquals(475f, camera.getX(), 0f);
        assertTrue(camera.getY() < 13 - 50);
        advance(100);

        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("Screenshot: ") && toast.endsWith(".png taken!"));
        // The file path is cut from the toast text between its fixed prefix and suffix.
        File png = new File(toast.substring("Screenshot: ".length(), toast.length() - " taken!".length()));
        BufferedImage image = ImageIO.read(png);
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, image.getWidth());
        assertEquals(activity.getResources().getDisplayMetrics().heightPixels, image.getHeight());
        // The capture is also inserted into MediaStore under its file path as a PNG.
        ContentValues row = shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals(png.getPath(), row.getAsString(MediaStore.Images.Media.DATA));
        assertEquals("image/png", row.getAsString(MediaStore.Images.Media.MIME_TYPE));

        // A further second brings the bar back to its closed place at -360.
        advance(1000);
        assertEquals(-360f, bar().getX(), 0f);
    }

    @Test
    public void aFailedScreenshotIsToasted() {
        // Saving under a directory that does not exist makes the capture fail; the toast still
        // names the intended Screen_ file.
        ShadowEnvironment.setExternalStorageDirectory(new File("/nonexistent-dir").toPath());
        touch(MotionEvent.ACTION_DOWN, 500, 40);
        advance(300);
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("FAILED capturing Screenshot: /nonexistent-dir/Screen_") && toast.endsWith(".png !"));
    }

    @Test
    public void theAdsFreeButtonOpensTheStoreOnASecondPress() {
        // The ads-free button at (560, 40) works with the bar closed; the first press only hints.
        tap(560, 40);
        assertEquals("Press again for adsfree version", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        tap(560, 40);
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.example.firefingerremoveads"), market.getData());
        // The flags are compared as an exact set.
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK, market.getFlags());
    }

    @Test
    public void withNoStoreAppTheListingOpensOnTheWeb() {
        // With checkActivities on, Robolectric throws for intents that no activity resolves. Only
        // the web listing gets a resolver, so the market intent fails and the web one is started
        // instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.firefingerremoveads"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);

        tap(560, 40);
        tap(560, 40);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void withNoNetworkTheAdsFreeButtonOpensNothing() {
        disconnect();
        tap(560, 40);
        tap(560, 40);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backExitsOnASecondPressWithinThreeSeconds() {
        pressBack();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        pressBack();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theBackWindowIsSharedWithTheAdsFreeButton() {
        // The ads-free press opens the same three-second window, so a single back press then
        // exits.
        tap(560, 40);
        pressBack();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPressAfterThreeSecondsOnlyHintsAgain() throws InterruptedException {
        pressBack();
        // The window is measured with the wall clock.
        Thread.sleep(3100);
        // Clears the first hint so the assertion sees a toast from the second press.
        ShadowToast.reset();
        pressBack();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void adManagerShowsABannerAndFillsTheInterstitialSlot() {
        assertTrue(AdManager.isNetworkAvailable(activity));
        RelativeLayout root = activity.findViewById(R.id.rootViewGroup);
        int children = root.getChildCount();
        // The banner is appended as the root's last child and aligned to the parent's bottom.
        AdManager.showAds(AdManager.BANNER, activity);
        AdView banner = (AdView) root.getChildAt(children);
        assertTrue(banner.isLoading());
        assertNotEquals(0, ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);

        // Each call is checked starting from an empty slot, so a filled slot proves that this call
        // loaded an ad.
        ResourceManager.getInstance().mInterstitialAd = null;
        AdManager.requestNewInterstitial(activity);
        advance(100);
        assertNotNull(ResourceManager.getInstance().mInterstitialAd);

        ResourceManager.getInstance().mInterstitialAd = null;
        AdManager.mobileAdsInitialize(activity);
        advance(100);
        assertNotNull(ResourceManager.getInstance().mInterstitialAd);
    }

    @Test
    public void showInterstitialAndLoadNewOneShowsTheHeldAdAndKeepsTheNewOne() {
        InterstitialAd held = ResourceManager.getInstance().mInterstitialAd;
        List<String> shows = showsOfHeldAd();
        // One dismissal shows the held ad was shown exactly once; the slot then holds a newer ad.
        AdManager.showInterstitialAndLoadNewOne(activity, new AdRequest.Builder().build());
        advance(100);
        assertEquals(1, shows.size());
        assertNotNull(ResourceManager.getInstance().mInterstitialAd);
        assertNotSame(held, ResourceManager.getInstance().mInterstitialAd);
    }

    @Test
    public void withNoNetworkTheSlotEmptiesAndErasingShowsNothing() {
        disconnect();
        assertFalse(AdManager.isNetworkAvailable(activity));
        // With no network the load fails and leaves the slot empty.
        AdManager.loadInterstitial(activity);
        advance(100);
        assertNull(ResourceManager.getInstance().mInterstitialAd);

        touch(MotionEvent.ACTION_MOVE, 300, 600);
        toggleBar();
        // Erasing still clears the fires, and with no ad held the slot stays empty.
        tap(305, 55);
        assertEquals(0, activity.backEntity.getChildCount());
        assertNull(ResourceManager.getInstance().mInterstitialAd);
    }

    @Test
    public void comingBackToTheForegroundShowsTheHeldAd() {
        List<String> shows = showsOfHeldAd();
        // Stopping the only activity gives the process ON_STOP and no show. The restart gives
        // ON_START, which MyApplication turns into one show of the held ad.
        controller.pause().stop();
        advance(100);
        assertTrue(shows.isEmpty());
        controller.restart().resume();
        advance(100);
        assertEquals(1, shows.size());
    }
}
