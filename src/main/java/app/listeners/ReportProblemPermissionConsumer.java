package app.listeners;

import app.supervision.common.util.ActivityUtil;

import com.jw.pollutionsupervision.activity.ReportProblemActivity;

import h.a.a0.f_2;

public class ReportProblemPermissionConsumer implements f_2<Boolean> {

    public final ReportProblemActivity activity;

    public ReportProblemPermissionConsumer(ReportProblemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean flag) throws Exception {
        // Without permission, a dialog asks for camera and storage access instead of taking a
        // photo.
        if (flag) {
            ReportProblemActivity.takePhoto(this.activity);
        } else {
            ActivityUtil.showMessageDialog(this.activity, "我们需要拍照和存储权限才能拍照，请授权");
        }

    }

}
