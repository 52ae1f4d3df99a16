// Stands in for the Hikvision net SDK's RealPlayCallBack (com.hikvision.netsdk, not served by any registry here).
package com.hikvision.netsdk;

/**
 * Receives the raw stream of a live preview.
 */
public interface RealPlayCallBack {
    void fRealDataCallBack(int iRealHandle, int iDataType, byte[] pDataBuffer, int iDataSize);
}
