/*
 * Removes one picture from the alarm detail picture adapter when its delete control is tapped. The
 * change goes through the activity's pictureAdapter, reached via the adapter's deleted listener,
 * and the whole grid is then refreshed.
 */
package app.adapter.listener;

import android.view.View;

import com.jw.pollutionsupervision.activity.alarm.AlarmDetailActivity;
import com.jw.pollutionsupervision.adapter.SelectPictureAdapter;

public class SelectPictureDeleteListener implements View.OnClickListener {

    public final SelectPictureAdapter adapter;
    public final int position;

    public SelectPictureDeleteListener(SelectPictureAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        SelectPictureAdapter.OnItemDeletedListener testImgDeleteListener = adapter.itemDeletedListener;
        if (testImgDeleteListener != null) {
            // The list that gets edited is the activity's pictureAdapter, not this.adapter. The
            // cast requires the registered listener to be an
            // AlarmDetailActivity.PictureDeletedListener.
            SelectPictureAdapter pictureAdapter = ((AlarmDetailActivity.PictureDeletedListener) testImgDeleteListener).activity.pictureAdapter;
            // Positions at or past the image count, such as the add slot, are ignored, which
            // avoids an IndexOutOfBoundsException.
            if (position < pictureAdapter.images.size()) {
                pictureAdapter.images.remove(position);
                // A full refresh rebinds every cell, so the remaining cells get listeners with
                // their new, shifted positions.
                pictureAdapter.notifyDataSetChanged();
            }
        }
    }
}
