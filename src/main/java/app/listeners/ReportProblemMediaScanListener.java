/*
 * Media scanner completion callback tied to the report-problem screen. Its body is empty, so the
 * scanned path and URI are not used.
 */
package app.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.jw.pollutionsupervision.activity.ReportProblemActivity;

public class ReportProblemMediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final ReportProblemActivity activity;

    public ReportProblemMediaScanListener(ReportProblemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }

}
