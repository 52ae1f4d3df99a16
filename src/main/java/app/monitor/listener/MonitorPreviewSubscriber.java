package app.monitor.listener;

import com.jw.pollutionsupervision.activity.monitor.MonitorPreviewActivity;

import h.a.n;
import h.a.o_2;

public class MonitorPreviewSubscriber implements o_2<Integer> {
    public final MonitorPreviewActivity activity;

    public MonitorPreviewSubscriber(MonitorPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(n<Integer> emitter) throws Exception {
        // Login runs when this is subscribed, and its Integer result is passed on to the
        // subscribed consumer.
        emitter.onNext(MonitorPreviewActivity.login(activity));
    }
}
