package app.listeners;

import android.Manifest;
import android.content.DialogInterface;

import app.supervision.common.util.ToastUtils;

import c.l.a.d_2;

import com.jw.pollutionsupervision.activity.ReportProblemActivity;

import java.util.Locale;

public class ReportProblemDialogClickListener implements DialogInterface.OnClickListener {

    public final ReportProblemActivity activity;

    public ReportProblemDialogClickListener(ReportProblemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        // Nine images is the cap. At or above it a toast is shown and no permission is requested.
        if (this.activity.mediaAdapter.getImageCount() >= 9) {
            ToastUtils.show(String.format(Locale.getDefault(), "最多%d张图片", 9));
        } else {
            // Only storage is requested here. The camera dialog asks for both camera and storage.
            new d_2(this.activity)
                    .a(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new ReportProblemStoragePermissionConsumer(this.activity), new ReportProblemStorageErrorConsumer(this.activity));
        }
    }

}
