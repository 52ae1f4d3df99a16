// Stands in for the Hikvision net SDK's NET_DVR_DEVICEINFO_V30 (com.hikvision.netsdk, not served by any registry here).
package com.hikvision.netsdk;

/**
 * Device facts filled in by NET_DVR_Login_V30.
 */
public class NET_DVR_DEVICEINFO_V30 {
    public byte byChanNum;
    public byte byStartChan;
    public byte byStartDChan;
}
