// Stand-in for AndEngine's BaseGameActivity (engine and GL renderer, not rebuilt): makes the Engine in onCreate; on the
// first resume it creates the game (resources, scene, population, each after the previous one's
// callback), then resumes it; the engine runs from onResumeGame to onPause.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import org.andengine.engine.Engine;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

public abstract class BaseGameActivity extends Activity implements IGameInterface {

    protected Engine mEngine;
    private boolean mGameCreated;

    @Override
    protected void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        mEngine = new Engine(onCreateEngineOptions());
        onSetContentView();
    }

    protected abstract void onSetContentView();

    @Override
    protected void onResume() {
        super.onResume();
        if (mGameCreated) {
            onResumeGame();
            return;
        }
        step(() -> onCreateResources(() -> step(() -> onCreateScene(pScene -> {
            mEngine.setScene(pScene);
            step(() -> onPopulateScene(pScene, () -> {
                mGameCreated = true;
                onResumeGame();
            }));
        }))));
    }

    @Override
    protected void onPause() {
        super.onPause();
        mEngine.stop();
    }

    public void onResumeGame() {
        mEngine.start();
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return mEngine.getVertexBufferObjectManager();
    }

    private interface GameStep {
        void run() throws Exception;
    }

    private static void step(GameStep pGameStep) {
        try {
            pGameStep.run();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
