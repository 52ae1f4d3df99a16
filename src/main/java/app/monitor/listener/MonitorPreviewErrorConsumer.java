/*
 * Handles a failed monitor preview login by marking the activity's user id as invalid and logging
 * the error message.
 */
package app.monitor.listener;

import com.orhanobut.logger.Logger;

import com.jw.pollutionsupervision.activity.monitor.MonitorPreviewActivity;

import io.reactivex.functions.Consumer;

public class MonitorPreviewErrorConsumer implements Consumer {

    public final MonitorPreviewActivity activity;

    public MonitorPreviewErrorConsumer(MonitorPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Assumes the error channel only ever delivers a Throwable.
        Throwable throwable = (Throwable) obj;
        // -1 marks that no device login succeeded.
        activity.userId = -1;

        Logger.e(new StringBuilder("login exception:").append(throwable.getMessage()).toString());
    }
}
