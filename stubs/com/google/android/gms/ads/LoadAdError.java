// Stand-in for the Mobile Ads SDK's LoadAdError (ad service, not rebuilt).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }
}
