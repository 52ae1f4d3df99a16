/*
 * Delete callback for the routine-inspection-add image grid: the grid reports a position, and this
 * removes that item from the activity's imageAdapter, the same adapter the click listener counts
 * against the cap.
 */
package app.listeners;

import com.jw.pollutionsupervision.activity.RoutineInspectionAddActivity;
import com.jw.pollutionsupervision.adapter.MediaFilesGridAdapter;

public class RoutineInspectionAddMediaRemoveListener implements MediaFilesGridAdapter.OnItemDeleteListener {

    public final RoutineInspectionAddActivity activity;

    public RoutineInspectionAddMediaRemoveListener(RoutineInspectionAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemDelete(int position) {
        this.activity.imageAdapter.removeItem(position);
    }

}
