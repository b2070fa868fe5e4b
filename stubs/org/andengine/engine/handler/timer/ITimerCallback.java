// Stand-in for AndEngine's ITimerCallback (engine and GL renderer, not rebuilt).
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
    void onTimePassed(TimerHandler pTimerHandler);
}
