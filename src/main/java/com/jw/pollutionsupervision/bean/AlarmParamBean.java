/*
 * Carries the request parameters for handling an alarm, on top of what ParamBean holds. All fields
 * here are Strings, including alarmId and alarmStatus, which AlarmDetailBean keeps as ints, so
 * values taken from a detail record must be turned into text first. The getters return "" for a
 * null String and a new empty list for a null imageUrl.
 */
package com.jw.pollutionsupervision.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * description：处理报警请求参数
 */
public class AlarmParamBean extends ParamBean{
    /** 报警编号*/
    public String alarmId;
    /** 报警状态*/
    public String alarmStatus;
    /** 排水单元id*/
    public String drainersId;
    /** 图片URL*/
    public List<String> imageUrl;
    /** 是否前一天*/
    public String isDayBefore;
    /** 井盖ID*/
    public String manholeId;
    /** 处理详情*/
    public String processDetail;
    /** 报警处理状态*/
    public String status;

    /** noParam constructor*/
    public AlarmParamBean() {
    }
    /** allParam constructor*/
    public AlarmParamBean(String url, String token) {
        // Hands url and token to the ParamBean constructor; neither constructor sets a field of
        // this class, so each one stays null until its setter runs.
        super(url, token);
    }

    public String getAlarmId() {
        return alarmId == null ? "" : alarmId ;
    }

    public String getAlarmStatus() {
        return alarmStatus == null ? "" : alarmStatus ;
    }

    public String getDrainersId() {
        return drainersId == null ? "" : drainersId ;
    }

    public List<String> getImageUrl() {
        // A null imageUrl yields a new list that is not saved back, so appending to it is lost;
        // call setImageUrl with a list instead.
        return imageUrl == null ? new ArrayList<>() : imageUrl ;
    }

    public String getIsDayBefore() {
        return isDayBefore == null ? "" : isDayBefore ;
    }

    public String getManholeId() {
        return manholeId == null ? "" : manholeId ;
    }

    public String getProcessDetail() {
        return processDetail == null ? "" : processDetail ;
    }

    public String getStatus() {
        return status == null ? "" : status ;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    public void setAlarmStatus(String alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

    public void setDrainersId(String drainersId) {
        this.drainersId = drainersId;
    }

    public void setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsDayBefore(String isDayBefore) {
        this.isDayBefore = isDayBefore;
    }

    public void setManholeId(String manholeId) {
        this.manholeId = manholeId;
    }

    public void setProcessDetail(String processDetail) {
        this.processDetail = processDetail;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
