/*
 * Handles a choice in a monitor preview selection popup by showing the chosen entry's text as a
 * toast. The index and the activity are not used.
 */
package app.monitor.listener;

import com.jw.pollutionsupervision.utils.ToastUtils;
import com.lxj.xpopup.interfaces.OnSelectListener;

import com.jw.pollutionsupervision.activity.monitor.MonitorPreviewActivity;

public class MonitorPreviewLogger implements OnSelectListener {

    public final MonitorPreviewActivity activity;

    public MonitorPreviewLogger(MonitorPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int position, String text) {
        // Shows the text exactly as the popup passed it.
        ToastUtils.showToast(text);
    }
}
