package app.listeners;

import c.a.a.a.a.j.b;

import com.jw.pollutionsupervision.activity.RoutineInspectionListActivity;

/**
 * Implements b and holds the routine inspection list activity it was built with.
 */
public class RoutineInspectionListCallback implements b {
    public final RoutineInspectionListActivity routineInspectionActivity;

    public RoutineInspectionListCallback(RoutineInspectionListActivity routineInspectionActivity) {
        this.routineInspectionActivity = routineInspectionActivity;
    }
}
