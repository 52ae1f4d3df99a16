/*
 * Holds the detail of one alarm record for a drainage sub-device, including who handled it, when,
 * and the images attached to the handling. Every field is public and set by plain setters. The
 * getters add one rule on top: a null String comes back as "" and a null image list as a new empty
 * list, so reads through getters never see null, while direct field reads still can. The int
 * fields alarmId and alarmStatus default to 0 when never set, so 0 cannot be told apart from a
 * missing value.
 */
package com.jw.pollutionsupervision.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * description：报警记录详情-子设备（排水单元）属性
 */
public class AlarmDetailBean {
    /** 	报警编号(处理报警需提供) */
    public int alarmId;
    /** 	报警状态 (处理报警需提供) */
    public int alarmStatus;
    /** 	报警时间 */
    public String alarmTime;
    /** 	报警类型名称 */
    public String alarmTypeName;
    /** 	子设备编号 */
    public String devCode;
    /** 	子设备名称 */
    public String devName;
    /** 	报警间隔时间（转成中文） */
    public String intervalTime;
    /** 	联系方式 */
    public String phone;
    /** 	处理时间，未处理，为空 */
    public String processDateTime;
    /** 	处理详情 */
    public String processDetail;
    /** 	处理图片链接 */
    public List<String> processImages;
    /** 	处理人 */
    public String processUserName;
    /** 	报警状态 */
    public String statusStr;
    /** 	所属单位 */
    public String userName;
    /** 	上报时间 */
    public String pDateTime;
    /** 	上报人 */
    public String pUserName;

    /**
     * Returns the raw int with no default; per the field notes, this and alarmStatus are the
     * values that must be supplied when handling the alarm.
     */
    public int getAlarmId() {
        return alarmId;
    }

    public int getAlarmStatus() {
        return alarmStatus;
    }

    public String getAlarmTime() {
        // Same null-to-empty rule as every String getter here: a record with no alarmTime yields
        // "", so a caller testing for null would miss the missing case and should test isEmpty
        // instead.
        return alarmTime == null ? "" : alarmTime ;
    }

    public String getAlarmTypeName() {
        return alarmTypeName == null ? "" : alarmTypeName ;
    }

    public String getDevCode() {
        return devCode == null ? "" : devCode ;
    }

    public String getDevName() {
        return devName == null ? "" : devName ;
    }

    public String getIntervalTime() {
        return intervalTime == null ? "" : intervalTime ;
    }

    public String getPhone() {
        return phone == null ? "" : phone ;
    }

    public String getProcessDateTime() {
        // Per the field note the time is empty until the alarm is handled, so "" from this getter
        // marks the unhandled case.
        return processDateTime == null ? "" : processDateTime ;
    }

    public String getProcessDetail() {
        return processDetail == null ? "" : processDetail ;
    }

    public List<String> getProcessImages() {
        // When the field is null, each call builds a new ArrayList that is not stored, so adding
        // to it changes nothing in the bean; when the field is set, the stored list itself comes
        // back and changes to it are shared.
        return processImages == null ? new ArrayList<>() : processImages ;
    }

    public String getProcessUserName() {
        return processUserName == null ? "" : processUserName ;
    }

    public String getStatusStr() {
        return statusStr == null ? "" : statusStr ;
    }

    public String getUserName() {
        return userName == null ? "" : userName ;
    }

    public String getpDateTime() {
        return pDateTime == null ? "" : pDateTime ;
    }

    public String getpUserName() {
        return pUserName == null ? "" : pUserName ;
    }

    public void setAlarmId(int alarmId) {
        this.alarmId = alarmId;
    }

    public void setAlarmStatus(int alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setAlarmTypeName(String alarmTypeName) {
        this.alarmTypeName = alarmTypeName;
    }

    public void setDevCode(String devCode) {
        this.devCode = devCode;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public void setIntervalTime(String intervalTime) {
        this.intervalTime = intervalTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProcessDateTime(String processDateTime) {
        this.processDateTime = processDateTime;
    }

    public void setProcessDetail(String processDetail) {
        this.processDetail = processDetail;
    }

    public void setProcessImages(List<String> processImages) {
        // Keeps the caller's list reference as given, so later changes to that list show through
        // getProcessImages.
        this.processImages = processImages;
    }

    public void setProcessUserName(String processUserName) {
        this.processUserName = processUserName;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setpDateTime(String pDateTime) {
        this.pDateTime = pDateTime;
    }

    public void setpUserName(String pUserName) {
        this.pUserName = pUserName;
    }
}
