/*
 * Holds one point of the alarm chart: a date label with the number of alarms and the number
 * handled; only dateStr gets a null default, to "", while both counts read 0 when unset.
 */
package com.jw.pollutionsupervision.bean;

/**
 * description：报警统计--图表展示数据
 */
public class AlarmStatisticsBean {
    /** 	报警数量 */
    public int alarmCount;
    /** 	时间 */
    public String dateStr;
    /** 	处理数量 */
    public int disposeCount;
    public int getAlarmCount() {
        return alarmCount;
    }

    public String getDateStr() {
        return dateStr == null ? "" : dateStr ;
    }

    public int getDisposeCount() {
        return disposeCount;
    }

    public void setAlarmCount(int alarmCount) {
        this.alarmCount = alarmCount;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setDisposeCount(int disposeCount) {
        this.disposeCount = disposeCount;
    }
}
