package app.monitor.listener;

import c.j.a.e_2;

import com.jw.pollutionsupervision.activity.monitor.MonitorPreviewActivity;

import h.a.a0.f_2;

public class MonitorPreviewErrorConsumer implements f_2 {

    public final MonitorPreviewActivity activity;

    public MonitorPreviewErrorConsumer(MonitorPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        // Any login error resets userId to -1, the same field the success path fills, and then
        // logs the message.
        activity.userId = -1;

        e_2.a(new StringBuilder("login exception:").append(throwable.getMessage()).toString());
    }
}
