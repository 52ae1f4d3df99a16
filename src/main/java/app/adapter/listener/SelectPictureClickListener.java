/*
 * Handles taps on the alarm detail picture grid. The slot just after the last picture acts as an
 * add button and opens the activity's bottom list popup. Any other slot opens a preview of all
 * images, starting at the tapped one. The activity is reached through the adapter's item click
 * listener, which must be an AlarmDetailActivity.PictureClickListener.
 */
package app.adapter.listener;

import android.view.View;

import app.util.ActivityUtil;

import com.jw.pollutionsupervision.activity.alarm.AlarmDetailActivity;
import com.jw.pollutionsupervision.adapter.SelectPictureAdapter;
import com.lxj.xpopup.core.BasePopupView;

public class SelectPictureClickListener implements View.OnClickListener {

    public final SelectPictureAdapter adapter;
    /**
     * Bound at construction, so the adapter has to rebind the cell after the image list changes.
     */
    public final int position;

    public SelectPictureClickListener(SelectPictureAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        SelectPictureAdapter.OnItemClickListener onItemClickListener = adapter.itemClickListener;
        if (onItemClickListener != null) {
            // Throws ClassCastException if the adapter's listener is of any other type.
            AlarmDetailActivity.PictureClickListener clickListener = (AlarmDetailActivity.PictureClickListener) onItemClickListener;
            // The slot after the last picture opens the picker popup; other slots open the preview
            if (position == clickListener.activity.pictureAdapter.getImages().size()) {
                BasePopupView popupView = clickListener.activity.bottomListPopup;
                // Skips the call if the popup was never created or is already on screen, so a
                // second tap cannot open it twice.
                if (popupView != null && !popupView.isShow()) {
                    clickListener.activity.bottomListPopup.show();
                }
            } else {
                AlarmDetailActivity activity = clickListener.activity;
                // The tapped position is passed as the starting index into the full image list.
                ActivityUtil.previewImages(activity, activity.pictureAdapter.getImages(), position);
            }
        }
    }
}
