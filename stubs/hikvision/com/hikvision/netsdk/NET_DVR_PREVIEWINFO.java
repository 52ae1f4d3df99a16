// Stands in for the Hikvision net SDK's NET_DVR_PREVIEWINFO (com.hikvision.netsdk, not served by any registry here).
package com.hikvision.netsdk;

import android.view.SurfaceHolder;

/**
 * What NET_DVR_RealPlay_V40 should play and where.
 */
public class NET_DVR_PREVIEWINFO {
    public int lChannel;
    public int dwStreamType;
    public int bBlocked;
    public SurfaceHolder hHwnd;
}
