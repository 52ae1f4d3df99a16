/*
 * Media scanner completion callback tied to the routine-inspection-add screen. Its body is empty,
 * so the scanned path and URI are not used.
 */
package app.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.jw.pollutionsupervision.activity.RoutineInspectionAddActivity;

public class RoutineInspectionAddScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final RoutineInspectionAddActivity activity;

    public RoutineInspectionAddScanListener(RoutineInspectionAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }

}
