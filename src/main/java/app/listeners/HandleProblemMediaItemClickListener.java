/*
 * Routes taps on the handle-problem media grid, hiding the keyboard first. The cell just past the
 * last item opens the activity's media dialog. An item whose file type is 1 opens a preview of all
 * image URLs, and other items do nothing.
 */
package app.listeners;

import android.view.View;

import app.util.ActivityUtil;

import com.jw.pollutionsupervision.activity.HandleProblemActivity;
import com.jw.pollutionsupervision.adapter.MediaFilesGridAdapter;

import java.util.List;

public class HandleProblemMediaItemClickListener implements MediaFilesGridAdapter.OnItemClickListener {

    public final HandleProblemActivity activity;

    public HandleProblemMediaItemClickListener(HandleProblemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        ActivityUtil.hideKeyboard(this.activity);
        // the cell after the last item is the "add" cell
        if (position == this.activity.mediaAdapter.getList().size()) {
            // The dialog is shown only when it exists and isn't already visible, so repeated taps
            // can't show it twice.
            if (this.activity.mediaDialog != null && (this.activity.mediaDialog.getDialog() == null || !this.activity.mediaDialog.getDialog().isShowing())) {
                this.activity.mediaDialog.show(this.activity.getSupportFragmentManager(), "");
            }
        } else {
            if (this.activity.mediaAdapter.getItem(position).getFileType() == 1) {
                List<String> imageUrls = this.activity.mediaAdapter.getImageUrls();
                // The grid position is clamped to the image list. For example, position 4 with 3
                // image URLs previews index 2.
                ActivityUtil.previewImages(this.activity, imageUrls, position < imageUrls.size() ? position : imageUrls.size() - 1);
            }
        }
    }

}
