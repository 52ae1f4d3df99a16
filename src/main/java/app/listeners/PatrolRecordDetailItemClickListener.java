package app.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import app.supervision.common.util.ActivityUtil;

import c.a.a.a.a.j.d_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jw.pollutionsupervision.activity.PatrolRecordDetailActivity;

public class PatrolRecordDetailItemClickListener implements d_2 {

    public final PatrolRecordDetailActivity activity;

    public PatrolRecordDetailItemClickListener(PatrolRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The index is clamped to the last image. For example, position 3 with 2 images previews
        // index 1.
        ActivityUtil.previewImages(this.activity, activity.imageList, position < activity.imageList.size() ? position : activity.imageList.size() - 1);
    }

}
