/*
 * Models one page of monitoring-station alarm records: paging counters plus a list of ListBean
 * rows. Every String getter maps null to "", and getList returns a new empty list when list is
 * null. Each row also derives display values. It builds a label that prefers manholeName over
 * manholeCode, and it picks a text color and a fill color from its status through the resources of
 * MyApp.appContext, so that context must be set before those two getters run.
 */
package com.jw.pollutionsupervision.bean;

import android.text.TextUtils;

import com.jw.pollutionsupervision.app.MyApp;

import java.util.ArrayList;
import java.util.List;

public class MonitorStationAlarmListBean {

    /**
     * The paging counters are stored and returned as given; nothing here computes them or checks
     * them against each other or against the list length.
     */
    public int total;
    public int pageSize;
    public int pageNum;
    public int pages;
    public int size;
    public List<ListBean> list;

    /**
     * A null list yields a new empty ArrayList on each call that is not stored, so items added to
     * that result are lost.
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
     * One alarm record. All fields are public, so direct field access skips the null-to-empty
     * defaults that the getters apply.
     */
    public static class ListBean {

        public String address;
        public String alarmType;
        public String devType;
        public String drainersName;
        public String eventId;
        public String happenTime;
        public String imgUrl;
        public String issueDetail;
        public String issuePerson;
        public String manholeCode;
        public String manholeId;
        public String manholeName;
        public String status;
        public String statusName;
        public String type;
        public String typeName;

        /**
         * Overwritten by every getNameAndCode call, so a value set directly does not survive the
         * next call to that getter.
         */
        public String nameAndCode;
        /**
         * Never written in this class; getTextSolidColor works out its value from status instead
         * of reading this field.
         */
        public int textSolidColor;

        /**
         * 报警字体颜色
         */
        public int textColor;

        public String getAddress() {
            return address == null ? "" : address;
        }

        public String getAlarmType() {
            return alarmType == null ? "" : alarmType;
        }

        public String getDevType() {
            return devType == null ? "" : devType;
        }

        public String getDrainersName() {
            return drainersName == null ? "" : drainersName;
        }

        public String getEventId() {
            return eventId == null ? "" : eventId;
        }

        public String getHappenTime() {
            return happenTime == null ? "" : happenTime;
        }

        public String getImgUrl() {
            return imgUrl == null ? "" : imgUrl;
        }

        public String getIssueDetail() {
            return issueDetail == null ? "" : issueDetail;
        }

        public String getIssuePerson() {
            return issuePerson == null ? "" : issuePerson;
        }

        public String getManholeCode() {
            return manholeCode == null ? "" : manholeCode;
        }

        public String getManholeId() {
            return manholeId == null ? "" : manholeId;
        }

        public String getManholeName() {
            return manholeName == null ? "" : manholeName;
        }

        /**
         * Stores and returns the label. Example: manholeName "A" with code "07" gives "A"; a name
         * of "" or null with code "07" gives "07"; both null gives "". TextUtils.isEmpty treats
         * null and "" alike.
         */
        public String getNameAndCode() {
            if (!TextUtils.isEmpty(manholeName)) {
                nameAndCode = manholeName;
            } else {
                nameAndCode = manholeCode;
            }
            return nameAndCode == null ? "" : nameAndCode;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public String getStatusName() {
            return statusName == null ? "" : statusName;
        }

        // color resource ids
        public int getTextColor() {
            // Switches on the raw status field, not on getStatus(), so a null status throws
            // NullPointerException. Matching is exact: "1" and "2" get their own colors, and any
            // other value, including "" or " 1", falls to the default.
            switch (status) {
                case "1":
                    // Uses the single-argument Resources.getColor, which returns the color int
                    // resolved without a theme.
                    return MyApp.appContext.getResources().getColor(2131034151);
                case "2":
                    return MyApp.appContext.getResources().getColor(2131034147);
                default:
                    return MyApp.appContext.getResources().getColor(2131034146);
            }
        }

        // color resource ids
        public int getTextSolidColor() {
            // Uses the same three-way status split and the same non-null precondition as
            // getTextColor, choosing from a second set of color resources.
            switch (status) {
                case "1":
                    return MyApp.appContext.getResources().getColor(2131034150);
                case "2":
                    return MyApp.appContext.getResources().getColor(2131034149);
                default:
                    return MyApp.appContext.getResources().getColor(2131034148);
            }
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getTypeName() {
            return typeName == null ? "" : typeName;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAlarmType(String alarmType) {
            this.alarmType = alarmType;
        }

        public void setDevType(String devType) {
            this.devType = devType;
        }

        public void setDrainersName(String drainersName) {
            this.drainersName = drainersName;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public void setHappenTime(String happenTime) {
            this.happenTime = happenTime;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setIssueDetail(String issueDetail) {
            this.issueDetail = issueDetail;
        }

        public void setIssuePerson(String issuePerson) {
            this.issuePerson = issuePerson;
        }

        public void setManholeCode(String manholeCode) {
            this.manholeCode = manholeCode;
        }

        public void setManholeId(String manholeId) {
            this.manholeId = manholeId;
        }

        public void setManholeName(String manholeName) {
            this.manholeName = manholeName;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
