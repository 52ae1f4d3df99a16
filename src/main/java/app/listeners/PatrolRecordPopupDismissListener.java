/*
 * Sets the patrol record window back to full opacity when its popup closes, which undoes any
 * dimming of the window behind it.
 */
package app.listeners;

import android.view.WindowManager;
import android.widget.PopupWindow;

import com.jw.pollutionsupervision.activity.PatrolRecordListActivity;

public class PatrolRecordPopupDismissListener implements PopupWindow.OnDismissListener {
    public final PatrolRecordListActivity patrolRecordActivity;

    public PatrolRecordPopupDismissListener(PatrolRecordListActivity patrolRecordActivity) {
        this.patrolRecordActivity = patrolRecordActivity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = patrolRecordActivity.getWindow().getAttributes();
        lp.alpha = 1.0f;
        // The changed attributes take effect only once they are written back with setAttributes.
        patrolRecordActivity.getWindow().setAttributes(lp);
    }
}
