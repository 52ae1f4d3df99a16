/*
 * Holds one page of water-supply entries together with paging counters, and nests the entry type
 * and each entry's alarm type. The int counters read as 0 when never set. Every String getter in
 * the three classes returns an empty string for null, and every List getter returns a new empty
 * list for null without storing it. Setters assign values as given, and the public fields let
 * callers bypass the null defaults.
 */
package com.jw.pollutionsupervision.bean;

import java.util.ArrayList;
import java.util.List;

public class WaterSupplyListBean {

    /**
     * Each paging counter is stored on its own; no setter here derives one counter from another or
     * from the length of list.
     */
    public int pageNum;
    public int pageSize;
    public int pages;
    public int size;
    public int total;
    public List<ListBean> list;

    /**
     * Returns a new empty list when list is null; that list is not stored, so adding entries to it
     * leaves the bean unchanged.
     */
    public List<ListBean> getList() {
        return list == null ? new ArrayList<>() : list;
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
     * One entry of the page. equipmentId is its only int field and reads as 0 when absent, whereas
     * the other scalar fields are strings that read as an empty string.
     */
    public static class ListBean {

        public String address;
        public String code;
        public String drainersId;
        public String drainersName;
        /**
         * As a primitive, equipmentId cannot signal absence: an unset value and a real 0 both come
         * back as 0 from getEquipmentId.
         */
        public int equipmentId;
        public String flowAlarm;
        public String imgUrl;
        public String lat;
        public String lon;
        public String name;
        public String nowFlow;
        public List<AlarmListBean> alarmList;

        public String getAddress() {
            return address == null ? "" : address;
        }

        /**
         * A null alarmList gives a fresh empty list on each call, and that list is not kept on the
         * entry.
         */
        public List<AlarmListBean> getAlarmList() {
            return alarmList == null ? new ArrayList<>() : alarmList;
        }

        public String getCode() {
            return code == null ? "" : code;
        }

        public String getDrainersId() {
            return drainersId == null ? "" : drainersId;
        }

        public String getDrainersName() {
            return drainersName == null ? "" : drainersName;
        }

        public int getEquipmentId() {
            return equipmentId;
        }

        public String getFlowAlarm() {
            return flowAlarm == null ? "" : flowAlarm;
        }

        public String getImgUrl() {
            return imgUrl == null ? "" : imgUrl;
        }

        public String getLat() {
            return lat == null ? "" : lat;
        }

        public String getLon() {
            return lon == null ? "" : lon;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getNowFlow() {
            return nowFlow == null ? "" : nowFlow;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later changes to that list
         * appear through getAlarmList.
         */
        public void setAlarmList(List<AlarmListBean> alarmList) {
            this.alarmList = alarmList;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDrainersId(String drainersId) {
            this.drainersId = drainersId;
        }

        public void setDrainersName(String drainersName) {
            this.drainersName = drainersName;
        }

        public void setEquipmentId(int equipmentId) {
            this.equipmentId = equipmentId;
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

        public void setName(String name) {
            this.name = name;
        }

        public void setNowFlow(String nowFlow) {
            this.nowFlow = nowFlow;
        }

        /**
         * Alarm details for one entry: a type and a description, both text, both read as an empty
         * string when null.
         */
        public static class AlarmListBean {

            public String alarmDescribe;
            public String alarmType;

            public String getAlarmDescribe() {
                return alarmDescribe == null ? "" : alarmDescribe;
            }

            public String getAlarmType() {
                return alarmType == null ? "" : alarmType;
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
