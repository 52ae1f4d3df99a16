/*
 * Receives RxPermissions' single flag for the camera and storage request, which is true only when
 * both are granted. True calls the routine-inspection-add screen's static openCamera; false shows
 * an explanatory message and the camera stays closed.
 */
package app.listeners;

import app.util.ActivityUtil;

import com.jw.pollutionsupervision.activity.RoutineInspectionAddActivity;

import io.reactivex.functions.Consumer;

public class RoutineInspectionAddPermissionConsumer implements Consumer<Boolean> {

    public final RoutineInspectionAddActivity activity;

    public RoutineInspectionAddPermissionConsumer(RoutineInspectionAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean flag) throws Exception {
        if (flag) {
            RoutineInspectionAddActivity.openCamera(this.activity);
        } else {
            ActivityUtil.showMessage(this.activity, "我们需要拍照和存储权限才能拍照，请授权");
        }
    }

}
