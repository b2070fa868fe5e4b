/*
 * Captures the game screen at full display size into a PNG file in the external storage root,
 * named with the current millisecond time. On success it shows a toast and adds the file to the
 * media store so gallery apps list it; on failure it shows a toast only. Both results are posted
 * with runOnUiThread, because a Toast must be created on the UI thread.
 */
package tr.com.aldato.alper.firefinger;

import android.content.ContentValues;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.widget.Toast;

import org.andengine.entity.util.ScreenCapture;
import org.andengine.ui.activity.BaseGameActivity;

public class ScreenShots {
    public static void getScreenShot(ScreenCapture screenCapture,final BaseGameActivity pActivity){

        // The millisecond timestamp keeps names distinct unless two captures start within the same
        // millisecond.
        final String path = Environment.getExternalStorageDirectory().toString()+"/Screen_"+System.currentTimeMillis()+".png";
        // Width and height come from the display metrics, so the capture covers the whole screen.
        final DisplayMetrics displayMetrics = pActivity.getResources().getDisplayMetrics();
        screenCapture.capture(displayMetrics.widthPixels, displayMetrics.heightPixels, path, new  ScreenCapture.IScreenCaptureCallback() {
            @Override
            public void onScreenCaptured(String pFilePath) {
                pActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(pActivity, "Screenshot: " + pFilePath + " taken!",
                                Toast.LENGTH_SHORT).show();
                        // Uses the path built above, not the path the callback reports.
                        refreshGallery(path,pActivity);
                    }
                });
            }

            @Override
            public void onScreenCaptureFailed(String pFilePath, Exception pException) {
                pActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(pActivity, "FAILED capturing Screenshot: " + pFilePath + " !",
                                Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

    }

    /**
     * Inserts a media store row holding only the file path and the PNG MIME type; the returned Uri
     * is not kept.
     */
    private static void refreshGallery(String path,BaseGameActivity pActivity){
        //Setting the Values for the image
        ContentValues image = new ContentValues();
        image.put(MediaStore.Images.Media.DATA,path);
        image.put(MediaStore.Images.Media.MIME_TYPE,"image/png");

        //Inserting the image into the media store
        pActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,image);

    }
}
