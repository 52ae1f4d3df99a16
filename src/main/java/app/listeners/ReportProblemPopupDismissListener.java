/*
 * Resets the report form window's alpha to 1.0 when its popup is dismissed, so the screen is no
 * longer dimmed.
 */
package app.listeners;

import android.view.WindowManager;
import android.widget.PopupWindow;

import com.jw.pollutionsupervision.activity.ReportProblemActivity;

public class ReportProblemPopupDismissListener implements PopupWindow.OnDismissListener {
    public final ReportProblemActivity reportProblemActivity;

    public ReportProblemPopupDismissListener(ReportProblemActivity reportProblemActivity) {
        this.reportProblemActivity = reportProblemActivity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = reportProblemActivity.getWindow().getAttributes();
        lp.alpha = 1.0f;
        // Editing the attributes object has no effect until it is passed back to the window here.
        reportProblemActivity.getWindow().setAttributes(lp);
    }
}
