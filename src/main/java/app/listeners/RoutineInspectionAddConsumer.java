package app.listeners;

import com.jw.pollutionsupervision.activity.RoutineInspectionAddActivity;

import h.a.a0.f_2;

public class RoutineInspectionAddConsumer implements f_2<Object> {

    public final RoutineInspectionAddActivity activity;

    public RoutineInspectionAddConsumer(RoutineInspectionAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) throws Exception {
        // The emitted value is ignored, so each emission triggers another submit.
        RoutineInspectionAddActivity.submitInspection(this.activity);
    }

}
