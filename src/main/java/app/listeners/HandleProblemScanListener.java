/*
 * Media scanner completion callback tied to the handle-problem screen. Its body is empty, so the
 * scanned path and URI are not used.
 */
package app.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.jw.pollutionsupervision.activity.HandleProblemActivity;

public class HandleProblemScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final HandleProblemActivity activity;

    public HandleProblemScanListener(HandleProblemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }

}
