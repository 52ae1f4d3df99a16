/*
 * Holds one page of video monitoring devices: a total count and the list of entries, each with its
 * id, name, drainer name, address and position.
 */
package com.jw.pollutionsupervision.bean;

import java.util.List;

/**
 * One page of video monitoring devices.
 */
public class DeviceListBean {
    /**
     * Kept apart from the list, so code should read it rather than list.size() when it needs the
     * count the server reports.
     */
    public int total;
    public List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        public int deviceId;
        public String deviceName;
        public String drainersName;
        public String address;
        /**
         * Coordinates come as strings, so code that needs numbers for a map must parse them first.
         */
        public String longitude;
        public String latitude;

        public int getDeviceId() {
            return deviceId;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getDrainersName() {
            return drainersName;
        }

        public String getAddress() {
            return address;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }
    }
}
