/*
 * Ignores the emitted value and calls the routine-inspection-add screen's static submit with the
 * held activity on every emission, so each emission triggers exactly one submit call.
 */
package app.listeners;

import com.jw.pollutionsupervision.activity.RoutineInspectionAddActivity;

import io.reactivex.functions.Consumer;

public class RoutineInspectionAddConsumer implements Consumer<Object> {

    public final RoutineInspectionAddActivity activity;

    public RoutineInspectionAddConsumer(RoutineInspectionAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) throws Exception {
        RoutineInspectionAddActivity.submit(this.activity);
    }

}
