/*
 * Routes taps on the routine-inspection-add image grid, hiding the keyboard first. The cell just
 * past the last item starts the photo flow, and an item whose file type is 1 previews all image
 * URLs. Unlike the handle-problem grid, no choice dialog opens here. The nine-image cap is checked
 * in this method, and RxPermissions is asked for camera and storage directly. The flag goes to
 * RoutineInspectionAddPermissionConsumer and errors go to RoutineInspectionAddErrorConsumer.
 */
package app.listeners;

import android.Manifest;
import android.view.View;

import app.util.ActivityUtil;
import com.jw.pollutionsupervision.utils.ToastUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jw.pollutionsupervision.activity.RoutineInspectionAddActivity;
import com.jw.pollutionsupervision.adapter.MediaFilesGridAdapter;

import java.util.List;
import java.util.Locale;

public class RoutineInspectionAddMediaItemClickListener implements MediaFilesGridAdapter.OnItemClickListener {

    public final RoutineInspectionAddActivity activity;

    public RoutineInspectionAddMediaItemClickListener(RoutineInspectionAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        ActivityUtil.hideKeyboard(this.activity);
        // the cell after the last item is the "add" cell
        if (position == this.activity.imageAdapter.getList().size()) {
            // At 9 or more images only a toast with the limit appears, and no permission prompt is
            // shown.
            if (this.activity.imageAdapter.getImageCount() >= 9) {
                ToastUtils.showToast(String.format(Locale.getDefault(), "最多%d张图片", 9));
            } else {
                new RxPermissions(this.activity)
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new RoutineInspectionAddPermissionConsumer(this.activity), new RoutineInspectionAddErrorConsumer(this.activity));
            }
        } else {
            if (this.activity.imageAdapter.getItem(position).getFileType() == 1) {
                List<String> imageUrls = this.activity.imageAdapter.getImageUrls();
                // The grid position is clamped to the image list. For example, position 6 with 5
                // URLs previews index 4.
                ActivityUtil.previewImages(this.activity, imageUrls, position < imageUrls.size() ? position : imageUrls.size() - 1);
            }
        }
    }

}
