// Stand-in for the Mobile Ads SDK's InitializationStatus (ad service, not rebuilt).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
