/*
 * Opens an image preview when a cell of the patrol-record detail adapter is tapped, using the
 * activity's imageList as the gallery.
 */
package app.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import app.util.ActivityUtil;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jw.pollutionsupervision.activity.PatrolRecordDetailActivity;

public class PatrolRecordDetailItemClickListener implements OnItemClickListener {

    public final PatrolRecordDetailActivity activity;

    public PatrolRecordDetailItemClickListener(PatrolRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tapped position is clamped to the last index. For example, position 5 with 4 images
        // starts the preview at index 3.
        ActivityUtil.previewImages(this.activity, activity.imageList, position < activity.imageList.size() ? position : activity.imageList.size() - 1);
    }

}
