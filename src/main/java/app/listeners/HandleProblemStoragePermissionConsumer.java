package app.listeners;

import app.supervision.common.util.ActivityUtil;

import com.jw.pollutionsupervision.activity.HandleProblemActivity;

import h.a.a0.f_2;

public class HandleProblemStoragePermissionConsumer implements f_2<Boolean> {

    public final HandleProblemActivity activity;

    public HandleProblemStoragePermissionConsumer(HandleProblemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean flag) throws Exception {
        // When the flag is false, a dialog explains that storage access is needed to open the
        // album.
        if (flag) {
            HandleProblemActivity.pickImages(this.activity);
        } else {
            ActivityUtil.showMessageDialog(this.activity, "我们需要存储权限才能打开相册，请授权");
        }
    }

}
