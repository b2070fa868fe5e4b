// Stand-in for androidx.lifecycle:lifecycle-process's ProcessLifecycleOwner, which is served only
// inside an AAR: one per Application of the process, whose activities it follows: ON_START when the
// first activity starts, ON_STOP when the last one stops.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class ProcessLifecycleOwner implements LifecycleOwner {

    private static ProcessLifecycleOwner sInstance;

    private final Application mApplication;
    private final List<LifecycleEventObserver> mObservers = new ArrayList<>();
    private Lifecycle.State mState = Lifecycle.State.CREATED;
    private int mStartedCounter;

    private final Lifecycle mLifecycle = new Lifecycle() {
        @Override
        public void addObserver(LifecycleObserver observer) {
            mObservers.add(Lifecycling.lifecycleEventObserver(observer));
        }

        // Removing is ignored in this stub; lifecycle's own ProcessLifecycleOwner stops notifying
        // a removed observer.
        @Override
        public void removeObserver(LifecycleObserver observer) {
        }

        @Override
        public State getCurrentState() {
            return mState;
        }
    };

    private ProcessLifecycleOwner(Application application) {
        mApplication = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityStarted(Activity activity) {
                // Only ON_START and ON_STOP are sent here, and ON_STOP at once; the library also
                // sends ON_RESUME and ON_PAUSE and delays ON_PAUSE and ON_STOP.
                if (++mStartedCounter == 1) dispatch(Lifecycle.Event.ON_START);
            }

            public void onActivityStopped(Activity activity) {
                if (--mStartedCounter == 0) dispatch(Lifecycle.Event.ON_STOP);
            }

            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
            public void onActivityResumed(Activity activity) {}
            public void onActivityPaused(Activity activity) {}
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
            public void onActivityDestroyed(Activity activity) {}
        });
    }

    /** The owner for the Application that the framework has made for this process. */
    public static LifecycleOwner get() {
        final Application application = ActivityThread.currentApplication();
        if (sInstance == null || sInstance.mApplication != application) {
            sInstance = new ProcessLifecycleOwner(application);
        }
        return sInstance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }

    private void dispatch(Lifecycle.Event event) {
        mState = event.getTargetState();
        for (LifecycleEventObserver observer : new ArrayList<>(mObservers)) {
            observer.onStateChanged(this, event);
        }
    }
}
