/*
 * Receives the storage flag from HandleProblemDialogClickListener's request. When it is granted,
 * this calls the screen's static pickImages; otherwise it shows a message asking for storage
 * access instead of opening the picker.
 */
package app.listeners;

import app.util.ActivityUtil;

import com.jw.pollutionsupervision.activity.HandleProblemActivity;

import io.reactivex.functions.Consumer;

public class HandleProblemStoragePermissionConsumer implements Consumer<Boolean> {

    public final HandleProblemActivity activity;

    public HandleProblemStoragePermissionConsumer(HandleProblemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean flag) throws Exception {
        if (flag) {
            HandleProblemActivity.pickImages(this.activity);
        } else {
            ActivityUtil.showMessage(this.activity, "我们需要存储权限才能打开相册，请授权");
        }
    }

}
