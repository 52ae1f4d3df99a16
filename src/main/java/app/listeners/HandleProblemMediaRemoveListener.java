/*
 * Delete callback for the handle-problem media grid: the grid reports a position, and this removes
 * that item from the activity's mediaAdapter, the adapter the click listeners also count.
 */
package app.listeners;

import com.jw.pollutionsupervision.activity.HandleProblemActivity;
import com.jw.pollutionsupervision.adapter.MediaFilesGridAdapter;

public class HandleProblemMediaRemoveListener implements MediaFilesGridAdapter.OnItemDeleteListener {

    public final HandleProblemActivity activity;

    public HandleProblemMediaRemoveListener(HandleProblemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemDelete(int position) {
        this.activity.mediaAdapter.removeItem(position);
    }

}
