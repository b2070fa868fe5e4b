// Stand-in for AndEngine's ScreenCapture (engine and GL renderer, not rebuilt): with no renderer, the capture is a
// blank PNG of the asked size.
package org.andengine.entity.util;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

import org.andengine.entity.Entity;

public class ScreenCapture extends Entity {

    public void capture(int pWidth, int pHeight, String pFilePath, IScreenCaptureCallback pScreenCaptureCallback) {
        final Bitmap screenshot = Bitmap.createBitmap(pWidth, pHeight, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(pFilePath)) {
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            pScreenCaptureCallback.onScreenCaptureFailed(pFilePath, e);
            return;
        }
        pScreenCaptureCallback.onScreenCaptured(pFilePath);
    }

    public interface IScreenCaptureCallback {
        void onScreenCaptured(String pFilePath);

        void onScreenCaptureFailed(String pFilePath, Exception pException);
    }
}
