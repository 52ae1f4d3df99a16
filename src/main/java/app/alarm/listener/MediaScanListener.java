/*
 * Receives media scanner completion callbacks for the alarm detail screen and only writes the
 * scanned path and its resulting content URI to the debug log.
 */
package app.alarm.listener;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.orhanobut.logger.Logger;

import com.jw.pollutionsupervision.activity.alarm.AlarmDetailActivity;

public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final AlarmDetailActivity activity;

    public MediaScanListener(AlarmDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // The uri may be null if the scan failed, and it is logged as is.
        Logger.d("Scanned : " + path + ":-> uri=" + uri);
    }
}
