/*
 * Maps a choice in the alarm detail popup list to a permission request on the activity: the first
 * entry asks for the camera, the second for storage.
 */
package app.alarm.listener;

import com.lxj.xpopup.interfaces.OnSelectListener;

import com.jw.pollutionsupervision.activity.alarm.AlarmDetailActivity;

public class AlarmDetailActionListener implements OnSelectListener {
    public final AlarmDetailActivity activity;

    public AlarmDetailActionListener(AlarmDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int position, String text) {
        // Only the index is used; the text is ignored, and indexes other than 0 and 1 do nothing.
        if (position == 0) {
            AlarmDetailActivity.requestCameraPermission(activity);
        } else if (position == 1) {
            AlarmDetailActivity.requestStoragePermission(activity);
        }
    }
}
