// Stand-in for the Mobile Ads SDK's AdError (ad service, not rebuilt).
package com.google.android.gms.ads;

public class AdError {

    private final String mMessage;

    public AdError(String message) {
        mMessage = message;
    }

    @Override
    public String toString() {
        return mMessage;
    }
}
