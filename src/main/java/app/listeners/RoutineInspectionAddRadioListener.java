/*
 * Radio-group click listener for the pipeline list adapter on the routine-inspection-add screen;
 * it declares only the held activity reference and no methods.
 */
package app.listeners;

import com.jw.pollutionsupervision.activity.RoutineInspectionAddActivity;
import com.jw.pollutionsupervision.adapter.PipelineRadioGroupListAdapter;

public class RoutineInspectionAddRadioListener implements PipelineRadioGroupListAdapter.OnRadioGroupClickListener {

    public final RoutineInspectionAddActivity activity;

    public RoutineInspectionAddRadioListener(RoutineInspectionAddActivity activity) {
        this.activity = activity;
    }

}
