package com.jw.pollutionsupervision.hikvision;

import com.hikvision.netsdk.HCNetSDK;

/**
 * The camera SDK session: its player stops live previews, and finalize() releases the SDK when the
 * preview screen closes.
 */
public class DeviceManager {
    public static final DeviceManager instance = new DeviceManager();

    public final Player player = new Player();

    public int getLastError() {
        return HCNetSDK.getInstance().NET_DVR_GetLastError();
    }

    /**
     * 释放SDK资源
     */
    @Override
    public void finalize() {
        HCNetSDK.getInstance().NET_DVR_Cleanup();
    }

    public static class Player {
        /**
         * 停止预览，成功返回 true
         */
        public boolean stopRealPlay(int realHandle) {
            return HCNetSDK.getInstance().NET_DVR_StopRealPlay(realHandle);
        }
    }
}
