// Stand-in for the Mobile Ads SDK's interstitial (ad service, not rebuilt). A load answers later on
// the main looper: a new ad when the ConnectivityManager reports a network, else a load error.
// A shown ad closes later on the main looper; an ad shows once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {

    private FullScreenContentCallback mCallback;
    private boolean mShown;

    public static void load(Context context, String adUnitId, AdRequest adRequest, final InterstitialAdLoadCallback callback) {
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (connectivityManager.getActiveNetworkInfo() != null) {
                callback.onAdLoaded(new InterstitialAd());
            } else {
                callback.onAdFailedToLoad(new LoadAdError("No network for ad unit " + adUnitId));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        mCallback = callback;
    }

    public void show(Activity activity) {
        final boolean shownBefore = mShown;
        mShown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mCallback == null) {
                return;
            }
            if (shownBefore) {
                mCallback.onAdFailedToShowFullScreenContent(new AdError("The ad has already been shown."));
            } else {
                mCallback.onAdDismissedFullScreenContent();
            }
        });
    }
}
