// Stand-in for AndEngine's IUpdateHandler (engine and GL renderer, not rebuilt).
package org.andengine.engine.handler;

public interface IUpdateHandler {
    void onUpdate(float pSecondsElapsed);
}
