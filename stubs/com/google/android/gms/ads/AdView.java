// Stand-in for the Mobile Ads SDK's banner view (ad service, not rebuilt): there is no ad server,
// so a load stays pending and the view shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private boolean mLoading;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
        mLoading = true;
    }

    public boolean isLoading() {
        return mLoading;
    }
}
