/*
 * Wraps the monitor preview device login as an Observable source that emits the login result as an
 * Integer.
 */
package app.monitor.listener;

import com.jw.pollutionsupervision.activity.monitor.MonitorPreviewActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class MonitorPreviewSubscriber implements ObservableOnSubscribe<Integer> {
    public final MonitorPreviewActivity activity;

    public MonitorPreviewSubscriber(MonitorPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
        // The login runs on whatever thread subscribes, so the caller's subscribeOn decides
        // whether it blocks the UI. It emits one value and never calls onComplete.
        emitter.onNext(MonitorPreviewActivity.loginDevice(activity));
    }
}
