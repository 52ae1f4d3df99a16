package app.listeners;

import com.jw.pollutionsupervision.activity.RoutineInspectionAddActivity;

import h.a.a0.f_2;

public class RoutineInspectionAddErrorConsumer implements f_2<Throwable> {

    public final RoutineInspectionAddActivity activity;

    public RoutineInspectionAddErrorConsumer(RoutineInspectionAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable t) throws Exception {
        // Errors are only printed. The activity is kept but not used.
        t.printStackTrace();
    }

}
