package app.alarm.listener;

import c.i.b.f.e_2;

import com.jw.pollutionsupervision.activity.alarm.AlarmDetailActivity;

public class AlarmDetailActionListener implements e_2 {
    public final AlarmDetailActivity activity;

    public AlarmDetailActionListener(AlarmDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int position, String text) {
        // Position 0 asks for camera permission and position 1 asks for storage permission. Any
        // other position is ignored, and so is the text.
        if (position == 0) {
            AlarmDetailActivity.requestCameraPermission(activity);
        } else if (position == 1) {
            AlarmDetailActivity.requestStoragePermission(activity);
        }
    }
}
