/*
 * Lazily created singleton; its init call starts the camera SDK and reports whether that worked.
 */
package com.jw.pollutionsupervision.hikvision;

import com.hikvision.netsdk.HCNetSDK;

/**
 * Initialises the camera SDK before any login.
 */
public class CameraInitializer {
    public static CameraInitializer instance;

    /**
     * Synchronized so that two threads calling at once cannot create two instances.
     */
    public static synchronized CameraInitializer getInstance() {
        if (instance == null) {
            instance = new CameraInitializer();
        }
        return instance;
    }

    /**
     * 初始化SDK，失败返回 false
     */
    public boolean init() {
        return HCNetSDK.getInstance().NET_DVR_Init();
    }
}
