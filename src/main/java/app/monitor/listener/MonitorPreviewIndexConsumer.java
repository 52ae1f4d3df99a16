package app.monitor.listener;

import com.jw.pollutionsupervision.activity.monitor.MonitorPreviewActivity;

import h.a.a0.f_2;

public class MonitorPreviewIndexConsumer implements f_2 {
    public final MonitorPreviewActivity activity;

    public MonitorPreviewIndexConsumer(MonitorPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The login result is stored before the preview starts. A value that is not an Integer
        // throws ClassCastException here.
        activity.userId = (Integer) obj;
        activity.startSinglePreview2();
    }
}
