/*
 * Reacts to a dialog click on the handle-problem screen and ignores which button was pressed.
 * Below the nine-image cap it asks RxPermissions for storage access only. The grant flag goes to
 * HandleProblemStoragePermissionConsumer, which opens the picker, and errors go to
 * HandleProblemErrorConsumer.
 */
package app.listeners;

import android.Manifest;
import android.content.DialogInterface;

import com.jw.pollutionsupervision.utils.ToastUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jw.pollutionsupervision.activity.HandleProblemActivity;

import java.util.Locale;

public class HandleProblemDialogClickListener implements DialogInterface.OnClickListener {

    public final HandleProblemActivity activity;

    public HandleProblemDialogClickListener(HandleProblemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // At 9 or more images only a toast with the limit appears, and nothing is requested.
        if (this.activity.mediaAdapter.getImageCount() >= 9) {
            ToastUtils.showToast(String.format(Locale.getDefault(), "最多%d张图片", 9));
        } else {
            new RxPermissions(this.activity)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new HandleProblemStoragePermissionConsumer(this.activity), new HandleProblemErrorConsumer(this.activity));
        }
    }

}
