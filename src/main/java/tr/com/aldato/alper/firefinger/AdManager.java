/*
 * Static helpers around the Google Mobile Ads SDK for interstitial and banner ads. Each
 * interstitial load runs asynchronously and puts the loaded ad into the shared
 * ResourceManager.getInstance().mInterstitialAd slot, or sets it to null if the load fails.
 * showInterstitialAd later reads that slot on the UI thread and either shows the ad or logs that
 * none is ready, so a load must have completed before a show can display anything. The banner path
 * goes through showAds with BANNER, which adds an AdView to the activity's root layout.
 * isNetworkAvailable checks for an active network.
 */
package tr.com.aldato.alper.firefinger;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdManager {

    /**
     * Ad-type codes for showAds. Only BANNER leads to any action there; INTERSTITIAL and
     * BANNER_AND_INTERSTITIAL match no case.
     */
    public static final int INTERSTITIAL = 1;
    public static final int BANNER = 2;
    public static final int BANNER_AND_INTERSTITIAL = 0;
    private static final String BANNER_ID = "YOUR_BANNER_AD_UNIT_ID";
    private static final String INTERSTITIAL_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    /**
     * Rebuilt by every loadInterstitial and requestNewInterstitial call and null until one of them
     * has run, which matters to callers that pass it to showInterstitialAndLoadNewOne.
     */
    public static AdRequest adRequest;
    /**
     * Holds the banner most recently built by startBannerAds; banners from earlier calls stay in
     * the layout but are no longer referenced here.
     */
    private static AdView mAdView;


    public static void mobileAdsInitialize(Activity pActivity)
    {
        // The completion listener is empty, so the interstitial load below starts right away
        // rather than waiting for initialization to finish.
        MobileAds.initialize(pActivity, new OnInitializationCompleteListener(){
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        loadInterstitial(pActivity);
    }

    public static void loadInterstitial(Activity pActivity) {
        adRequest = new AdRequest.Builder().build();

        // The load is asynchronous: this call returns at once, and the shared ResourceManager slot
        // changes only when one of the callbacks below runs.
        InterstitialAd.load(pActivity, INTERSTITIAL_ID, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                ResourceManager.getInstance().mInterstitialAd = interstitialAd;
                Log.i("Reklam", "Yeni Interstitial reklam yuklendi");
            }
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("Reklam", loadAdError.toString());
                // Clearing the slot on failure makes showInterstitialAd log and skip instead of
                // showing an ad kept from an earlier load.
                ResourceManager.getInstance().mInterstitialAd = null;
            }
        });

    }

    /**
     * Performs the same load as loadInterstitial; the two differ only in the log tag and messages
     * they write.
     */
    public static void requestNewInterstitial(Activity pActivity)
    {

        adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(pActivity, INTERSTITIAL_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        ResourceManager.getInstance().mInterstitialAd = interstitialAd;
                        Log.i("DURUM", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("DURUM", loadAdError.toString());
                        ResourceManager.getInstance().mInterstitialAd = null;
                    }
                });

    }

    /**
     * Each call adds another full-width AdView at the bottom of R.id.rootViewGroup and replaces
     * mAdView. That view must be a RelativeLayout.
     */
    private static void startBannerAds(final Activity pActivity) {
        RelativeLayout rootViewGroup = pActivity.findViewById(R.id.rootViewGroup);
        RelativeLayout.LayoutParams adLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        adLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);
        mAdView = new AdView(pActivity);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(BANNER_ID);
        rootViewGroup.addView(mAdView, adLayoutParams);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Without an active network the view keeps its default background, but the ad request
        // below is sent either way.
        if (isNetworkAvailable(pActivity)) {
            mAdView.setBackgroundColor(Color.BLACK);
        }
        mAdView.loadAd(adRequest);
    }

    /**
     * Posts to the activity stored in ResourceManager, which must be set before this is called,
     * yet shows the ad over pActivity. The stored ad is not cleared after showing; only a later
     * load callback replaces it.
     */
    public static void showInterstitialAd(final Activity pActivity){

        ResourceManager.getInstance().mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Show the ad if it's ready.

                if (ResourceManager.getInstance().mInterstitialAd != null) {
                    ResourceManager.getInstance().mInterstitialAd.show(pActivity);
                } else {
                    Log.d("Reklam", "Interstitial reklam henuz hazir degil.");
                }
            }
        });

    }

    /**
     * Dispatches on the type code; any value other than BANNER does nothing, including
     * BANNER_AND_INTERSTITIAL.
     */
    public static void showAds(final int adType, final Activity pActivity) {
        switch (adType) {
            case BANNER:
                // SHOW BANNER ADS
                startBannerAds(pActivity);
                break;
        }
    }

    /**
     * Both runnables are queued on pActivity's UI thread in this order. The first only starts a
     * load with the given request. That load completes later, so the second runnable shows
     * whatever ad an earlier load left in ResourceManager, and the newly requested ad replaces it
     * afterwards for the next call.
     */
    public static void showInterstitialAndLoadNewOne(final Activity pActivity, AdRequest adRequest)
    {

        pActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    InterstitialAd.load(pActivity,INTERSTITIAL_ID, adRequest,
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(InterstitialAd interstitialAd) {
                                    // The mInterstitialAd reference will be null until
                                    // an ad is loaded.
                                    ResourceManager.getInstance().mInterstitialAd = interstitialAd;
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    ResourceManager.getInstance().mInterstitialAd = null;
                                }
                            });
                }
            });
        pActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManager.showInterstitialAd(pActivity);
            }
        });

    }

    /**
     * Returns true whenever any active network info exists, without checking whether that network
     * is actually connected.
     */
    public static boolean isNetworkAvailable(Context c) {
        ConnectivityManager connectivityManager = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

}
