/*
 * Handles a pick in the patrol record list's drainer popup. When the picked entry's id differs
 * from the view model's current drainer filter, it updates the shown name and the filter, asks the
 * list's refresh layout to refresh and hides the keyboard. The popup is dismissed after every
 * pick, whether or not anything changed.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.util.ActivityUtil;

import com.jw.pollutionsupervision.activity.PatrolRecordListActivity;
import com.jw.pollutionsupervision.bean.DrainersSelectListBean;

public class PatrolRecordDrainerSelectListener implements AdapterView.OnItemClickListener {
    public final PatrolRecordListActivity patrolRecordActivity;
    public final TextView drainerNameView;
    public final PopupWindow popupWindow;

    public PatrolRecordDrainerSelectListener(PatrolRecordListActivity patrolRecordActivity, TextView drainerNameView, PopupWindow popupWindow) {
        this.patrolRecordActivity = patrolRecordActivity;
        this.drainerNameView = drainerNameView;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DrainersSelectListBean drainersSelectListBean = patrolRecordActivity.drainersList.get(position);
        // Picking the drainer that is already active skips the label update, the filter change and
        // the refresh.
        if (!drainersSelectListBean.getId().equals(patrolRecordActivity.viewModel.drainerIdFilter.get())) {
            // Entry 0 shows a fixed label instead of its own name.
            drainerNameView.setText(position == 0 ? "全部排水户" : drainersSelectListBean.getName());
            // The filter is set before autoRefresh, so a reload that reads drainerIdFilter gets
            // the new id.
            patrolRecordActivity.viewModel.drainerIdFilter.set(drainersSelectListBean.getId());
            //pop refresh
            patrolRecordActivity.binding.refreshLayout.autoRefresh();
            //hide keyboard
            ActivityUtil.hideKeyboard(patrolRecordActivity);
        }
        popupWindow.dismiss();
    }

}
