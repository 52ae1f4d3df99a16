/*
 * Reacts to a click in a dialog on the handle-problem screen and ignores which button was pressed.
 * Below the nine-image cap it asks RxPermissions for camera and storage access, passing the grant
 * flag to HandleProblemPermissionConsumer and any error to HandleProblemCameraErrorConsumer.
 */
package app.listeners;

import android.Manifest;
import android.content.DialogInterface;

import com.jw.pollutionsupervision.utils.ToastUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jw.pollutionsupervision.activity.HandleProblemActivity;

import java.util.Locale;

public class HandleProblemCameraDialogListener implements DialogInterface.OnClickListener {

    public final HandleProblemActivity activity;

    public HandleProblemCameraDialogListener(HandleProblemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        // With 9 or more images (for example, exactly 9) the method stops here: a toast names the
        // limit and no permission prompt appears.
        if (this.activity.mediaAdapter.getImageCount() >= 9) {
            ToastUtils.showToast(String.format(Locale.getDefault(), "最多%d张图片", 9));
        } else {
            new RxPermissions(this.activity)
                    .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new HandleProblemPermissionConsumer(this.activity), new HandleProblemCameraErrorConsumer(this.activity));

        }
    }
}
