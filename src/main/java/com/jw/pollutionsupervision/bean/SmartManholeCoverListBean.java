/*
 * Holds one page of manhole-cover records together with its paging counters. The outer class
 * carries total, size, pageNum, pageSize and pages as plain ints, plus a list of ListBean records.
 * Each record carries identifiers, location, readings, alarm flags and a nested list of
 * AlarmListBean alarms. Getters for every list and String replace null with an empty list or empty
 * string, and int fields default to 0 when never set, so an empty or partial result reads as zeros
 * and blanks rather than nulls.
 */
package com.jw.pollutionsupervision.bean;

import java.util.ArrayList;
import java.util.List;

public class SmartManholeCoverListBean {

    /**
     * Counters are primitive ints, so a missing value reads as 0, not null; a pages value of 0
     * cannot be told apart from an unset field.
     */
    public int total;
    public int size;
    public int pageNum;
    public int pageSize;
    public int pages;
    public List<ListBean> list;

    /**
     * Returns a new empty ArrayList on null without storing it, so items added to the returned
     * list are dropped; call setList to keep them.
     */
    public List<ListBean> getList() {
        return list==null?new ArrayList<>():list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPages() {
        return pages;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One manhole-cover record; its ids are primitive ints, unlike the String drainersId used in
     * PipelineMapBean, so code comparing the two must convert one side.
     */
    public static class ListBean {

        public int manholeId;
        public String manholeCode;
        public String manholeName;
        public int drainersId;
        public String drainersName;
        /**
         * Coordinates are Strings here, and getLon and getLat return "" when unset;
         * Double.parseDouble throws NumberFormatException on an empty string, so check for empty
         * text before parsing.
         */
        public String lon;
        public String lat;
        /**
         * Readings and alarm fields are kept as text exactly as set; the class applies no parsing
         * or range check.
         */
        public String nowFlow;
        public String address;
        public String waterLevel;
        public String conductivity;
        public String flowAlarm;
        public String conductivityAlarm;
        public String waterLevelAlarm;
        public String imgUrl;
        /**
         * Nested alarms for this record; getAlarmList gives an empty list when null, so a record
         * without alarms iterates zero times.
         */
        public List<AlarmListBean> alarmList;

        public String getAddress() {
            return address==null?"":address;
        }

        public List<AlarmListBean> getAlarmList() {
            return alarmList==null?new ArrayList<>():alarmList;
        }

        public String getConductivity() {
            return conductivity==null?"":conductivity;
        }

        public String getConductivityAlarm() {
            return conductivityAlarm==null?"":conductivityAlarm;
        }

        public int getDrainersId() {
            return drainersId;
        }

        public String getDrainersName() {
            return drainersName==null?"":drainersName;
        }

        public String getFlowAlarm() {
            return flowAlarm==null?"":flowAlarm;
        }

        public String getImgUrl() {
            return imgUrl==null?"":imgUrl;
        }

        public String getLat() {
            return lat==null?"":lat;
        }

        public String getLon() {
            return lon==null?"":lon;
        }

        public String getManholeCode() {
            return manholeCode==null?"":manholeCode;
        }

        public int getManholeId() {
            return manholeId;
        }

        public String getManholeName() {
            return manholeName==null?"":manholeName;
        }

        public String getNowFlow() {
            return nowFlow==null?"":nowFlow;
        }

        public String getWaterLevel() {
            return waterLevel==null?"":waterLevel;
        }

        public String getWaterLevelAlarm() {
            return waterLevelAlarm==null?"":waterLevelAlarm;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAlarmList(List<AlarmListBean> alarmList) {
            this.alarmList = alarmList;
        }

        public void setConductivity(String conductivity) {
            this.conductivity = conductivity;
        }

        public void setConductivityAlarm(String conductivityAlarm) {
            this.conductivityAlarm = conductivityAlarm;
        }

        public void setDrainersId(int drainersId) {
            this.drainersId = drainersId;
        }

        public void setDrainersName(String drainersName) {
            this.drainersName = drainersName;
        }

        public void setFlowAlarm(String flowAlarm) {
            this.flowAlarm = flowAlarm;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public void setManholeCode(String manholeCode) {
            this.manholeCode = manholeCode;
        }

        public void setManholeId(int manholeId) {
            this.manholeId = manholeId;
        }

        public void setManholeName(String manholeName) {
            this.manholeName = manholeName;
        }

        public void setNowFlow(String nowFlow) {
            this.nowFlow = nowFlow;
        }

        public void setWaterLevel(String waterLevel) {
            this.waterLevel = waterLevel;
        }

        public void setWaterLevelAlarm(String waterLevelAlarm) {
            this.waterLevelAlarm = waterLevelAlarm;
        }

        /**
         * Single alarm entry with type and description text, both defaulting to an empty string
         * through their getters.
         */
        public static class AlarmListBean {

            public String alarmType;
            public String alarmDescribe;

            public String getAlarmDescribe() {
                return alarmDescribe==null?"":alarmDescribe;
            }

            public String getAlarmType() {
                return alarmType==null?"":alarmType;
            }

            public void setAlarmDescribe(String alarmDescribe) {
                this.alarmDescribe = alarmDescribe;
            }

            public void setAlarmType(String alarmType) {
                this.alarmType = alarmType;
            }
        }
    }
}
