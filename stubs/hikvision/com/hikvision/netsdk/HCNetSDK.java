// Stands in for the Hikvision net SDK's HCNetSDK (com.hikvision.netsdk, not served by any registry here).
package com.hikvision.netsdk;

import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A device without a network: it keeps logins, live previews and the PTZ commands it is sent,
 * answers with the SDK's success values, and records the SDK error code of each failed call for
 * NET_DVR_GetLastError. Nothing is sent anywhere and no video is drawn.
 */
public class HCNetSDK {
    public static final int NET_DVR_NOERROR = 0;
    public static final int NET_DVR_NOINIT = 3;
    public static final int NET_DVR_CHANNEL_ERROR = 4;
    public static final int NET_DVR_PARAMETER_ERROR = 17;
    public static final int NET_DVR_USERNOTEXIST = 47;

    private static HCNetSDK instance;

    /**
     * Every PTZ command accepted, in order: {realHandle, command, stop, speed}; speed is 0 for
     * NET_DVR_PTZControl.
     */
    public final List<int[]> ptzCommands = new ArrayList<>();

    private boolean initialized;
    private int lastError;
    private int nextUserId;
    private int nextRealHandle;
    private final Map<Integer, String> logins = new HashMap<>();
    private final Map<Integer, NET_DVR_PREVIEWINFO> previews = new HashMap<>();

    public static synchronized HCNetSDK getInstance() {
        if (instance == null) {
            instance = new HCNetSDK();
        }
        return instance;
    }

    private boolean fail(int error) {
        lastError = error;
        return false;
    }

    private boolean ok() {
        lastError = NET_DVR_NOERROR;
        return true;
    }

    public synchronized boolean NET_DVR_Init() {
        initialized = true;
        return ok();
    }

    public synchronized boolean NET_DVR_Cleanup() {
        if (!initialized) {
            return fail(NET_DVR_NOINIT);
        }
        initialized = false;
        logins.clear();
        previews.clear();
        return ok();
    }

    public synchronized int NET_DVR_GetLastError() {
        return lastError;
    }

    /**
     * Returns a new user id (0 or more), or -1 when the SDK is not initialised or an argument is
     * missing.
     */
    public synchronized int NET_DVR_Login_V30(String sDVRIP, int wDVRPort, String sUserName, String sPassword,
                                              NET_DVR_DEVICEINFO_V30 lpDeviceInfo) {
        if (!initialized) {
            fail(NET_DVR_NOINIT);
            return -1;
        }
        if (sDVRIP == null || sDVRIP.isEmpty() || wDVRPort <= 0 || sUserName == null || sPassword == null
                || lpDeviceInfo == null) {
            fail(NET_DVR_PARAMETER_ERROR);
            return -1;
        }
        int userId = nextUserId++;
        logins.put(userId, sUserName + "@" + sDVRIP + ":" + wDVRPort);
        ok();
        return userId;
    }

    public synchronized boolean NET_DVR_Logout_V30(int lUserID) {
        if (!initialized) {
            return fail(NET_DVR_NOINIT);
        }
        if (logins.remove(lUserID) == null) {
            return fail(NET_DVR_USERNOTEXIST);
        }
        return ok();
    }

    /**
     * Starts a live preview of a channel of a logged-in device and returns its handle (0 or more),
     * or -1.
     */
    public synchronized int NET_DVR_RealPlay_V40(int lUserID, NET_DVR_PREVIEWINFO lpPreviewInfo,
                                                 RealPlayCallBack fRealDataCallBack) {
        if (!initialized) {
            fail(NET_DVR_NOINIT);
            return -1;
        }
        if (!logins.containsKey(lUserID)) {
            fail(NET_DVR_USERNOTEXIST);
            return -1;
        }
        if (lpPreviewInfo == null) {
            fail(NET_DVR_PARAMETER_ERROR);
            return -1;
        }
        if (lpPreviewInfo.lChannel < 1) {
            fail(NET_DVR_CHANNEL_ERROR);
            return -1;
        }
        int handle = nextRealHandle++;
        previews.put(handle, lpPreviewInfo);
        ok();
        return handle;
    }

    public synchronized boolean NET_DVR_StopRealPlay(int lRealHandle) {
        if (previews.remove(lRealHandle) == null) {
            return fail(NET_DVR_PARAMETER_ERROR);
        }
        return ok();
    }

    /**
     * Moves a live preview to another surface (null detaches it). Returns 0, or -1 for an unknown
     * handle.
     */
    public synchronized int NET_DVR_RealPlaySurfaceChanged(int lRealHandle, int dwWndIndex, SurfaceHolder hWnd) {
        NET_DVR_PREVIEWINFO preview = previews.get(lRealHandle);
        if (preview == null) {
            fail(NET_DVR_PARAMETER_ERROR);
            return -1;
        }
        preview.hHwnd = hWnd;
        ok();
        return 0;
    }

    /**
     * Sends a PTZ command (dwStop 0 starts it, 1 stops it) at speed 1 to 7 on a live preview.
     */
    public synchronized boolean NET_DVR_PTZControlWithSpeed(int lRealHandle, int dwPTZCommand, int dwStop, int dwSpeed) {
        if (dwSpeed < 1 || dwSpeed > 7) {
            return fail(NET_DVR_PARAMETER_ERROR);
        }
        return ptz(lRealHandle, dwPTZCommand, dwStop, dwSpeed);
    }

    public synchronized boolean NET_DVR_PTZControl(int lRealHandle, int dwPTZCommand, int dwStop) {
        return ptz(lRealHandle, dwPTZCommand, dwStop, 0);
    }

    private boolean ptz(int lRealHandle, int command, int stop, int speed) {
        if (!previews.containsKey(lRealHandle) || (stop != 0 && stop != 1)) {
            return fail(NET_DVR_PARAMETER_ERROR);
        }
        ptzCommands.add(new int[]{lRealHandle, command, stop, speed});
        return ok();
    }
}
