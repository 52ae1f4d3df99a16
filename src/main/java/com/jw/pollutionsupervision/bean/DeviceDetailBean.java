/*
 * Holds one device's detail record: id and type codes, name and number, IP addresses, ports, login
 * name and password, coordinate text, two pole strings, and a list of presets that each have an id
 * and a name. Each String getter turns null into "" and the preset getter turns null into an empty
 * list, so code that uses the getters never sees null. The public fields can still be read raw and
 * may be null. Int fields are 0 when never set.
 */
package com.jw.pollutionsupervision.bean;

import java.util.ArrayList;
import java.util.List;

public class DeviceDetailBean {

    /**
     * Kept apart from devicePole with its own getter and setter; nothing in this class links the
     * two.
     */
    public String androidPole;

    /**
     * Coordinates are stored as one String; nothing here splits or parses them.
     */
    public String deviceCoordinates;
    public int equipId;
    public int equipType;
    public int deviceId;
    public String deviceName;
    public String deviceNo;
    public String deviceIp;
    public String devicePhoneIp;
    public int deviceType;
    public String videoPort;
    public String devicePort;
    public String videoType;
    /**
     * Stored and returned as given; getDevicePassword only maps null to "".
     */
    public String devicePassword;
    public String deviceUsername;
    public String devicePole;
    /**
     * May be null when read directly; getPresetList avoids that.
     */
    public List<PresetListBean> presetList;

    public String getAndroidPole() {
        return androidPole == null ? "" : androidPole;
    }

    public void setAndroidPole(String androidPole) {
        this.androidPole = androidPole;
    }


    public String getDeviceCoordinates() {
        return deviceCoordinates == null ? "" : deviceCoordinates;
    }

    public void setDeviceCoordinates(String deviceCoordinates) {
        this.deviceCoordinates = deviceCoordinates;
    }

    public int getEquipId() {
        return equipId;
    }

    public void setEquipId(int equipId) {
        this.equipId = equipId;
    }

    public int getEquipType() {
        return equipType;
    }

    public void setEquipType(int equipType) {
        this.equipType = equipType;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }


    public String getDeviceNo() {
        return deviceNo == null ? "" : deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getVideoPort() {
        return videoPort == null ? "" : videoPort;
    }

    public void setVideoPort(String videoPort) {
        this.videoPort = videoPort;
    }

    public String getDeviceName() {
        return deviceName == null ? "" : deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceIp() {
        return deviceIp == null ? "" : deviceIp;
    }

    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    public String getDevicePhoneIp() {
        return devicePhoneIp == null ? "" : devicePhoneIp;
    }

    public void setDevicePhoneIp(String devicePhoneIp) {
        this.devicePhoneIp = devicePhoneIp;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getDevicePort() {
        return devicePort == null ? "" : devicePort;
    }

    public void setDevicePort(String devicePort) {
        this.devicePort = devicePort;
    }

    public String getVideoType() {
        return videoType == null ? "" : videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getDevicePassword() {
        return devicePassword == null ? "" : devicePassword;
    }

    public void setDevicePassword(String devicePassword) {
        this.devicePassword = devicePassword;
    }

    public String getDeviceUsername() {
        return deviceUsername == null ? "" : deviceUsername;
    }

    public void setDeviceUsername(String deviceUsername) {
        this.deviceUsername = deviceUsername;
    }

    public List<PresetListBean> getPresetList() {
        // A null field yields a new empty list on each call, and that list is not stored. Items
        // added to it are therefore lost, and two calls return different objects.
        return presetList == null ? new ArrayList<>() : presetList;
    }

    public void setPresetList(List<PresetListBean> presetList) {
        this.presetList = presetList;
    }


    public String getDevicePole() {
        return devicePole == null ? "" : devicePole;
    }

    public void setDevicePole(String devicePole) {
        this.devicePole = devicePole;
    }

    /**
     * One preset entry; id defaults to 0 and getName maps null to "".
     */
    public static class PresetListBean {

        public int id;
        public String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
