package app.listeners;

import android.Manifest;
import android.content.DialogInterface;

import app.supervision.common.util.ToastUtils;

import c.l.a.d_2;

import com.jw.pollutionsupervision.activity.ReportProblemActivity;

import java.util.Locale;

public class ReportProblemCameraDialogListener implements DialogInterface.OnClickListener {

    public final ReportProblemActivity activity;

    public ReportProblemCameraDialogListener(ReportProblemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        // Nine images is the cap. At or above it only a toast is shown.
        if (this.activity.mediaAdapter.getImageCount() >= 9) {
            ToastUtils.show(String.format(Locale.getDefault(), "最多%d张图片", 9));
        } else {
            // Camera and storage are requested together. Errors go to ReportProblemErrorConsumer.
            new d_2(this.activity)
                    .a(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new ReportProblemPermissionConsumer(this.activity), new ReportProblemErrorConsumer(this.activity));

        }
    }

}
