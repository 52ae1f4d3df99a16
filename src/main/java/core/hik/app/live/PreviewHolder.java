package core.hik.app.live;

import com.hikvision.netsdk.HCNetSDK;

/**
 * Holds the handle of the live preview that is playing, so the controller and zoom views can send
 * it PTZ commands. -1 means no preview.
 */
public class PreviewHolder {
    // 云台控制命令：焦距变大 / 焦距变小
    public static final int ZOOM_IN = 11;
    public static final int ZOOM_OUT = 12;

    public static PreviewHolder instance;

    public int realPlayHandle = -1;

    public static synchronized PreviewHolder getInstance() {
        if (instance == null) {
            instance = new PreviewHolder();
        }
        return instance;
    }

    /**
     * 开始变焦，direction 为 1 拉近，-1 拉远
     */
    public void startZoom(int direction) {
        HCNetSDK.getInstance().NET_DVR_PTZControl(realPlayHandle, direction > 0 ? ZOOM_IN : ZOOM_OUT, 0);
    }

    /**
     * 停止变焦
     */
    public void stopZoom(int direction) {
        HCNetSDK.getInstance().NET_DVR_PTZControl(realPlayHandle, direction > 0 ? ZOOM_IN : ZOOM_OUT, 1);
    }
}
