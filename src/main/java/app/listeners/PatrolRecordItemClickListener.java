/*
 * Opens the detail screen for a tapped patrol record and passes the row's inspection id under the
 * "inspectId" extra.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jw.pollutionsupervision.activity.PatrolRecordDetailActivity;
import com.jw.pollutionsupervision.activity.PatrolRecordListActivity;

public class PatrolRecordItemClickListener implements OnItemClickListener {
    public final PatrolRecordListActivity patrolRecordActivity;

    public PatrolRecordItemClickListener(PatrolRecordListActivity patrolRecordActivity) {
        this.patrolRecordActivity = patrolRecordActivity;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The row is read from the activity's recordAdapter, not from the adapter argument, so
        // position must index that adapter's data list.
        String intentStr = patrolRecordActivity.recordAdapter.getData().get(position).getInspectId();
        Intent intent = new Intent(patrolRecordActivity, PatrolRecordDetailActivity.class)
                .putExtra("inspectId", intentStr);
        patrolRecordActivity.startActivity(intent);
    }
}
