/*
 * Holds one water-supply record's details as plain string fields plus a nested list of device
 * entries, with getters that replace absent values with defaults. Each string getter returns an
 * empty string when its field is null, and the list getter returns a new empty list, so readers
 * can use the results without null checks. Setters store values as given, including null. The
 * fields are public, so code that reads them directly instead of through the getters still sees
 * null.
 */
package com.jw.pollutionsupervision.bean;

import java.util.ArrayList;
import java.util.List;

public class WaterSupplyDetailBean {

    public String address;
    public String areaId;
    public String cityName;
    public String drainersName;
    /**
     * Coordinates are held as text, not numbers; getLat and getLon yield an empty string when
     * unset, so any caller converting them to numbers must handle that case.
     */
    public String lat;
    public String lon;
    public String operatorId;
    public String operatorName;
    public String telephone;
    public String townName;
    public String waterEquipmentId;
    public String waterEquipmentName;
    /**
     * Stays null until setDeviceList is called or a value is assigned to the field directly.
     */
    public List<DeviceListBean> deviceList;

    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getAreaId() {
        return areaId == null ? "" : areaId;
    }

    public String getCityName() {
        return cityName == null ? "" : cityName;
    }

    public String getDrainersName() {
        return drainersName == null ? "" : drainersName;
    }

    public String getLat() {
        return lat == null ? "" : lat;
    }

    public String getLon() {
        return lon == null ? "" : lon;
    }

    public String getOperatorId() {
        return operatorId == null ? "" : operatorId;
    }

    public String getOperatorName() {
        return operatorName == null ? "" : operatorName;
    }

    public String getTelephone() {
        return telephone == null ? "" : telephone;
    }

    public String getTownName() {
        return townName == null ? "" : townName;
    }

    public String getWaterEquipmentId() {
        return waterEquipmentId == null ? "" : waterEquipmentId;
    }

    public String getWaterEquipmentName() {
        return waterEquipmentName == null ? "" : waterEquipmentName;
    }

    /**
     * When deviceList is null, a fresh empty list is returned on each call and is not stored, so
     * elements added to that list are lost; setDeviceList attaches a list that persists.
     */
    public List<DeviceListBean> getDeviceList() {
        return deviceList == null ? new ArrayList<>() : deviceList;
    }


    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDrainersName(String drainersName) {
        this.drainersName = drainersName;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public void setWaterEquipmentId(String waterEquipmentId) {
        this.waterEquipmentId = waterEquipmentId;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show through getDeviceList.
     */
    public void setDeviceList(List<DeviceListBean> deviceList) {
        this.deviceList = deviceList;
    }

    public void setWaterEquipmentName(String waterEquipmentName) {
        this.waterEquipmentName = waterEquipmentName;
    }

    /**
     * One device entry with four string fields; its getters also turn null into an empty string.
     */
    public static class DeviceListBean {

        public String areaId;
        public String areaName;
        public String id;
        public String name;

        public String getAreaId() {
            return areaId == null ? "" : areaId;
        }

        public String getAreaName() {
            return areaName == null ? "" : areaName;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
