/*
 * When a popup on the routine-inspection list screen is dismissed, this sets the window alpha back
 * to fully opaque (1f). The changed LayoutParams must be passed back through setAttributes,
 * because editing the fetched object alone does not update the window.
 */
package app.listeners;

import android.view.WindowManager;
import android.widget.PopupWindow;

import com.jw.pollutionsupervision.activity.RoutineInspectionListActivity;

public class RoutineInspectionListPopupDismissListener implements PopupWindow.OnDismissListener {

    public final RoutineInspectionListActivity activity;

    public RoutineInspectionListPopupDismissListener(RoutineInspectionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = this.activity.getWindow().getAttributes();
        lp.alpha = 1f;
        this.activity.getWindow().setAttributes(lp);
    }

}
