/*
 * Handles a pick in the report form's drainer popup. A different drainer sets the shown name, the
 * drainer id, the area id and the area name, and clears the equipment text, the address text and
 * the manhole id, so those must be chosen again. The popup is dismissed after every pick.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.jw.pollutionsupervision.activity.ReportProblemActivity;
import com.jw.pollutionsupervision.bean.DrainersSelectListBean2;

public class ReportProblemDrainerSelectListener implements AdapterView.OnItemClickListener {
    public final ReportProblemActivity reportProblemActivity;
    public final PopupWindow popupWindow;

    public ReportProblemDrainerSelectListener(ReportProblemActivity reportProblemActivity, PopupWindow popupWindow) {
        this.reportProblemActivity = reportProblemActivity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DrainersSelectListBean2 drainersSelectListBean = reportProblemActivity.drainers.get(position);
        // Comparing against drainersId means that picking the same drainer again leaves every
        // field as it was, including an equipment already chosen.
        if (!drainersSelectListBean.getId().equals(reportProblemActivity.drainersId)) {
            reportProblemActivity.tvUser.setText(drainersSelectListBean.getName());
            reportProblemActivity.drainersId = drainersSelectListBean.getId();
            reportProblemActivity.areaId = drainersSelectListBean.getAreaId();
            reportProblemActivity.tvArea.setText(drainersSelectListBean.getAreaName());
            reportProblemActivity.tvEquipment.setText("");
            reportProblemActivity.tvAddress.setText("");
            reportProblemActivity.manholeId = "";
        }
        popupWindow.dismiss();
    }
}
