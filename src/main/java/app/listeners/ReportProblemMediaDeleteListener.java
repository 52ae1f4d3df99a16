/*
 * Removes a media item from the report form's grid when its delete control fires, at the position
 * the grid reports.
 */
package app.listeners;

import com.jw.pollutionsupervision.activity.ReportProblemActivity;
import com.jw.pollutionsupervision.adapter.MediaFilesGridAdapter;

public class ReportProblemMediaDeleteListener implements MediaFilesGridAdapter.OnItemDeleteListener {
    public final ReportProblemActivity reportProblemActivity;

    public ReportProblemMediaDeleteListener(ReportProblemActivity reportProblemActivity) {
        this.reportProblemActivity = reportProblemActivity;
    }

    @Override
    public void onItemDelete(int position) {
        // Removal goes through the activity's mediaAdapter, so position must index that adapter's
        // list.
        reportProblemActivity.mediaAdapter.removeItem(position);
    }
}
