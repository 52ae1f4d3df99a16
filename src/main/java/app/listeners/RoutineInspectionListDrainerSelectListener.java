/*
 * Handles a pick in the drainer popup list of the routine-inspection list screen. The tapped row
 * is looked up in the activity's drainers list. If its id differs from the view model's
 * drainerIdFilter, the label text, the filter and the list are updated and a refresh starts. The
 * popup is dismissed either way.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.util.ActivityUtil;

import com.jw.pollutionsupervision.activity.RoutineInspectionListActivity;
import com.jw.pollutionsupervision.bean.DrainersSelectListBean;
import com.jw.pollutionsupervision.databinding.ActivityRoutineInspectionListBinding;
import com.jw.pollutionsupervision.viewmodel.RoutineInspectionListViewModel;

public class RoutineInspectionListDrainerSelectListener implements AdapterView.OnItemClickListener {

    public final RoutineInspectionListActivity activity;
    public final PopupWindow window;
    public final TextView view;

    public RoutineInspectionListDrainerSelectListener(RoutineInspectionListActivity activity,
                                                      TextView view,
                                                      PopupWindow window) {
        this.activity = activity;
        this.view = view;
        this.window = window;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // The position is used directly as an index into activity.drainers, so the popup rows must
        // follow that list's order, with row 0 as the all-drainers entry.
        final DrainersSelectListBean listBean = this.activity.drainers.get(position);
        // Picking the drainer already in the filter skips the label, filter and refresh updates,
        // so only the dismiss below runs.
        if (!listBean.getId().equals(((RoutineInspectionListViewModel) this.activity.viewModel).drainerIdFilter.get())) {
            // the first entry stands for all drainers
            this.view.setText(position == 0 ? "全部排水户" : listBean.getName());
            ((RoutineInspectionListViewModel) this.activity.viewModel).drainerIdFilter.set(listBean.getId());
            ((ActivityRoutineInspectionListBinding) this.activity.binding).refreshLayout.autoRefresh();
            ActivityUtil.hideKeyboard(this.activity);
        }
        // Runs whether or not the filter changed, so a repeat pick still closes the popup.
        this.window.dismiss();
    }

}
