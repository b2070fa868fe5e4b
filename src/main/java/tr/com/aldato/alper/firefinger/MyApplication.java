package tr.com.aldato.alper.firefinger;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Shows the held interstitial each time the app comes to the foreground. MyApplication_LifecycleAdapter
 * forwards the process's ON_START here.
 */
public class MyApplication extends Application implements LifecycleObserver {

    @Override
    public void onCreate() {
        super.onCreate();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Nothing is shown before the game has handed ResourceManager its activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        if (ResourceManager.getInstance().mActivity != null) {
            AdManager.showInterstitialAd(ResourceManager.getInstance().mActivity);
        }
    }
}
