/*
 * Receives RxPermissions' single flag for the camera and storage request, which is true only when
 * both are granted. True starts the report-problem screen's static takePhoto; false shows an
 * explanatory message instead.
 */
package app.listeners;

import app.util.ActivityUtil;

import com.jw.pollutionsupervision.activity.ReportProblemActivity;

import io.reactivex.functions.Consumer;

public class ReportProblemPermissionConsumer implements Consumer<Boolean> {

    public final ReportProblemActivity activity;

    public ReportProblemPermissionConsumer(ReportProblemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean flag) throws Exception {
        if (flag) {
            ReportProblemActivity.takePhoto(this.activity);
        } else {
            ActivityUtil.showMessage(this.activity, "我们需要拍照和存储权限才能拍照，请授权");
        }

    }

}
