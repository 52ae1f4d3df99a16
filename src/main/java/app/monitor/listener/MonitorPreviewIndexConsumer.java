/*
 * Handles a successful monitor preview login by storing the returned user id on the activity and
 * starting a single preview.
 */
package app.monitor.listener;

import com.jw.pollutionsupervision.activity.monitor.MonitorPreviewActivity;

import io.reactivex.functions.Consumer;

public class MonitorPreviewIndexConsumer implements Consumer {
    public final MonitorPreviewActivity activity;

    public MonitorPreviewIndexConsumer(MonitorPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The id is stored before startSinglePreview runs, so the preview sees the new value.
        activity.userId = (Integer) obj;
        activity.startSinglePreview();
    }
}
