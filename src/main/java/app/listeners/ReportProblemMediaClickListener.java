/*
 * Handles taps on the report form's media grid. A tap on the cell just past the last item opens
 * the media dialog if it is not already showing. A tap on an item whose file type is 1 previews
 * the image URLs; other types do nothing. The keyboard is hidden on every tap.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.util.ActivityUtil;

import com.jw.pollutionsupervision.activity.ReportProblemActivity;
import com.jw.pollutionsupervision.adapter.MediaFilesGridAdapter;

import java.util.List;

public class ReportProblemMediaClickListener implements MediaFilesGridAdapter.OnItemClickListener {
    public final ReportProblemActivity reportProblemActivity;

    public ReportProblemMediaClickListener(ReportProblemActivity reportProblemActivity) {
        this.reportProblemActivity = reportProblemActivity;
    }

    @Override
    public void onItemClick(View view, int position) {
        //hide keyboard
        ActivityUtil.hideKeyboard(reportProblemActivity);
        final MediaFilesGridAdapter mediaAdapter = reportProblemActivity.mediaAdapter;
        // A position equal to the list size is the extra cell after the items; for example, with 3
        // files that cell is position 3.
        if (position == mediaAdapter.getList().size()) {
            //add medias
            final DialogFragment mediaFileDialog = reportProblemActivity.mediaFileDialog;
            // getDialog() is null before the dialog is first created. The isShowing check keeps
            // repeated taps from showing it a second time.
            if (mediaFileDialog != null && (mediaFileDialog.getDialog() == null || !mediaFileDialog.getDialog().isShowing())) {
                mediaFileDialog.show(reportProblemActivity.getSupportFragmentManager(), "");
            }
        } else if (mediaAdapter.getItem(position).getFileType() == 1) {
            //browser images
            List<String> imagesUrl = mediaAdapter.getImageUrls();
            // The start index is clamped to the last URL; for example, with 3 URLs and position 4,
            // the preview opens at index 2.
            ActivityUtil.previewImages(reportProblemActivity,
                    imagesUrl,
                    position >= imagesUrl.size() ? imagesUrl.size() - 1 : position);
        }
    }
}
