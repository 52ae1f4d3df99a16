/*
 * Holds one page of alarm records returned by a query by device, with the paging counters beside
 * the record list of ListBean rows. The counters are plain ints that default to 0, and nothing
 * here checks them against each other or against the list, so size, pageSize and total are
 * whatever was set. The ListBean String getters map null to "", and getList maps a null list to a
 * new empty one, so code that walks getList() needs no null check.
 */
package com.jw.pollutionsupervision.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * description：按设备查询返回的报警记录数据
 */
public class AlarmRecordListByEquipmentBean {
    /** 	报警记录列表 */
    public List<ListBean> list;
    /** 	页码 */
    public int pageNum;
    /** 	每页条数 */
    public int pageSize;
    /** 	总页数 */
    public int pages;
    /** 	当前页数量 */
    public int size;
    /** 	总数 */
    public int total;

    public List<ListBean> getList() {
        // A null list yields a fresh ArrayList that is not saved back, so items added to it
        // vanish; a non-null list is returned by reference and changes to it are shared.
        return list == null ? new ArrayList<>() : list ;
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

    /** list：按设备查询的报警记录列表 */
    public static class ListBean {
        /** 	报警地址 */
        public String address;
        /** 	报警编号 */
        public String alarmId;
        /** 	报警状态 */
        public int alarmStatus;
        /** 	报警状态名词 */
        public String alarmStatusName;
        /** 	报警时间 */
        public String alarmTime;
        /** 	报警类型 */
        public int alarmType;
        /** 	报警类型名称 */
        public String alarmTypeName;
        /** 	设备编号 */
        public String code;
        /** 	排水单元名称 */
        public String drainersName;
        /** 	站点名称 */
        public String manholeName;

        public String getAddress() {
            return address == null ? "" : address ;
        }

        public String getAlarmId() {
            // alarmId is a String here, while AlarmDetailBean holds it as an int, so matching a
            // row to its detail needs a conversion.
            return alarmId == null ? "" : alarmId ;
        }

        public int getAlarmStatus() {
            // alarmStatus and alarmType come back as raw ints, 0 when unset; their readable forms
            // are held separately in alarmStatusName and alarmTypeName.
            return alarmStatus;
        }

        public String getAlarmStatusName() {
            return alarmStatusName == null ? "" : alarmStatusName ;
        }

        public String getAlarmTime() {
            return alarmTime == null ? "" : alarmTime ;
        }

        public int getAlarmType() {
            return alarmType;
        }

        public String getAlarmTypeName() {
            return alarmTypeName == null ? "" : alarmTypeName ;
        }

        public String getCode() {
            return code == null ? "" : code ;
        }

        public String getDrainersName() {
            // drainersName and manholeName follow the same null-to-"" rule, so a row with no unit
            // or site name shows an empty string rather than null.
            return drainersName == null ? "" : drainersName ;
        }

        public String getManholeName() {
            return manholeName == null ? "" : manholeName ;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAlarmId(String alarmId) {
            this.alarmId = alarmId;
        }

        public void setAlarmStatus(int alarmStatus) {
            this.alarmStatus = alarmStatus;
        }

        public void setAlarmStatusName(String alarmStatusName) {
            this.alarmStatusName = alarmStatusName;
        }

        public void setAlarmTime(String alarmTime) {
            this.alarmTime = alarmTime;
        }

        public void setAlarmType(int alarmType) {
            this.alarmType = alarmType;
        }

        public void setAlarmTypeName(String alarmTypeName) {
            this.alarmTypeName = alarmTypeName;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDrainersName(String drainersName) {
            this.drainersName = drainersName;
        }

        public void setManholeName(String manholeName) {
            this.manholeName = manholeName;
        }
    }
}
