/*
 * Error handler for the camera and storage request started from the routine-inspection-add image
 * grid; it only prints the stack trace and leaves the screen unchanged.
 */
package app.listeners;

import com.jw.pollutionsupervision.activity.RoutineInspectionAddActivity;

import io.reactivex.functions.Consumer;

public class RoutineInspectionAddErrorConsumer implements Consumer<Throwable> {

    public final RoutineInspectionAddActivity activity;

    public RoutineInspectionAddErrorConsumer(RoutineInspectionAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable t) throws Exception {
        t.printStackTrace();
    }

}
