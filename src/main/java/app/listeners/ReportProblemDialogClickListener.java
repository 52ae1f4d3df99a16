/*
 * Reacts to a dialog click on the report-problem screen and ignores which button was pressed.
 * Below the nine-image cap it asks RxPermissions for storage access only, handing the grant flag
 * to ReportProblemPermissionListener and errors to ReportProblemErrorListener.
 */
package app.listeners;

import android.Manifest;
import android.content.DialogInterface;

import com.jw.pollutionsupervision.utils.ToastUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jw.pollutionsupervision.activity.ReportProblemActivity;

import java.util.Locale;

public class ReportProblemDialogClickListener implements DialogInterface.OnClickListener {

    public final ReportProblemActivity activity;

    public ReportProblemDialogClickListener(ReportProblemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        // At 9 or more images only a toast with the limit appears, and nothing is requested.
        if (this.activity.mediaAdapter.getImageCount() >= 9) {
            ToastUtils.showToast(String.format(Locale.getDefault(), "最多%d张图片", 9));
        } else {
            new RxPermissions(this.activity)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new ReportProblemPermissionListener(this.activity), new ReportProblemErrorListener(this.activity));
        }
    }

}
