package app.monitor.listener;

import app.util.ToastUtils;
import c.i.b.f.e_2;

import com.jw.pollutionsupervision.activity.monitor.MonitorPreviewActivity;

public class MonitorPreviewLogger implements e_2 {

    public final MonitorPreviewActivity activity;

    public MonitorPreviewLogger(MonitorPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int position, String text) {
        // Shows the chosen text as a toast whatever the position. Nothing is logged.
        ToastUtils.show(text);
    }
}
