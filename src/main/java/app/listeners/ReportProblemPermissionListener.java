/*
 * Receives a permission result as a boxed boolean. If granted, it opens the image picker; if
 * refused, it shows a message asking for storage permission to open the album.
 */
package app.listeners;

import app.util.ActivityUtil;

import com.jw.pollutionsupervision.activity.ReportProblemActivity;

import io.reactivex.functions.Consumer;

public class ReportProblemPermissionListener implements Consumer {
    public final ReportProblemActivity reportProblemActivity;

    public ReportProblemPermissionListener(ReportProblemActivity reportProblemActivity) {
        this.reportProblemActivity = reportProblemActivity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Unboxing throws a ClassCastException for a value that is not a Boolean, and a
        // NullPointerException for null.
        boolean isPermission = (boolean) o;
        if (isPermission) {
            ReportProblemActivity.openImagePicker(reportProblemActivity);
        } else {
            ActivityUtil.showMessage(reportProblemActivity, "我们需要存储权限才能打开相册，请授权");
        }
    }
}
