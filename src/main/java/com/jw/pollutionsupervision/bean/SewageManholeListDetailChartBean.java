/*
 * Carries the data for a record's chart: dateTimeList holds the date labels, qualityOrFlowRecord
 * and waterLevelRecord hold float series, and the current readings and alarm values are kept as
 * strings. List getters return an empty list and string getters return "" when the field is null.
 * manholeType is a boxed Integer returned as is and may be null. Nothing here checks that the
 * three lists have equal length, so a caller reading them by index should stop at the shortest.
 */
package com.jw.pollutionsupervision.bean;

import java.util.ArrayList;
import java.util.List;

public class SewageManholeListDetailChartBean {

    /**
     * manholeType : 空间类型
     * dateTimeList : 日期列表
     * qualityOrFlowReal : 水质或者实时流量
     * qualityOrFlowRecord : 水质或流量记录
     * waterLevelAlarm : 水位预警
     * waterLevelReal : 实时水位
     * waterLevelRecord : 水位
     * waterQualityAlarm : 水质预警
     */

    public Integer manholeType;
    /**
     * The current readings and alarm values are Strings, not numbers, so they must be parsed
     * before any numeric comparison. Their getters give "" when unset.
     */
    public String qualityOrFlowReal;
    public String waterLevelAlarm;
    public String waterLevelReal;
    public String waterQualityAlarm;
    public List<String> dateTimeList;
    /**
     * The elements are boxed Float. A null element inside a list stays null, and unboxing it to
     * float throws NullPointerException.
     */
    public List<Float> qualityOrFlowRecord;
    public List<Float> waterLevelRecord;

    public List<String> getDateTimeList() {
        if (dateTimeList == null) {
            return new ArrayList<>();
        }
        return dateTimeList;
    }

    /**
     * The only getter in this class that can return null.
     */
    public Integer getManholeType() {
        return manholeType;
    }

    public String getQualityOrFlowReal() {
        if (qualityOrFlowReal == null) {
            return "";
        }
        return qualityOrFlowReal;
    }

    public List<Float> getQualityOrFlowRecord() {
        if (qualityOrFlowRecord == null) {
            return new ArrayList<>();
        }
        return qualityOrFlowRecord;
    }

    public String getWaterLevelAlarm() {
        if (waterLevelAlarm == null) {
            return "";
        }
        return waterLevelAlarm;
    }

    public String getWaterLevelReal() {
        if (waterLevelReal == null) {
            return "";
        }
        return waterLevelReal;
    }

    public List<Float> getWaterLevelRecord() {
        if (waterLevelRecord == null) {
            return new ArrayList<>();
        }
        return waterLevelRecord;
    }

    public String getWaterQualityAlarm() {
        if (waterQualityAlarm == null) {
            return "";
        }
        return waterQualityAlarm;
    }

    public void setDateTimeList(List<String> dateTimeList) {
        this.dateTimeList = dateTimeList;
    }

    public void setManholeType(Integer manholeType) {
        this.manholeType = manholeType;
    }

    public void setQualityOrFlowReal(String qualityOrFlowReal) {
        this.qualityOrFlowReal = qualityOrFlowReal;
    }

    public void setQualityOrFlowRecord(List<Float> qualityOrFlowRecord) {
        this.qualityOrFlowRecord = qualityOrFlowRecord;
    }

    public void setWaterLevelAlarm(String waterLevelAlarm) {
        this.waterLevelAlarm = waterLevelAlarm;
    }

    public void setWaterLevelReal(String waterLevelReal) {
        this.waterLevelReal = waterLevelReal;
    }

    public void setWaterLevelRecord(List<Float> waterLevelRecord) {
        this.waterLevelRecord = waterLevelRecord;
    }

    public void setWaterQualityAlarm(String waterQualityAlarm) {
        this.waterQualityAlarm = waterQualityAlarm;
    }
}
