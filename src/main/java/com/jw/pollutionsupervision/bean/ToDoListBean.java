/*
 * Holds one page of a task list. The paging fields have the same shape as the manhole listing.
 * Each ListBean is one task: its event and manhole ids and its numeric status and type are
 * primitive ints that read 0 when unset, while its text fields go through getters that return ""
 * for null. getList returns an empty list rather than null.
 */
package com.jw.pollutionsupervision.bean;

import java.util.ArrayList;
import java.util.List;

public class ToDoListBean {

    /**
     * list : 任务列表
     * pageNum : 当前页
     * pageSize : 页大小
     * pages : 总页数
     * size : 当前页记录数
     * total : 总记录数
     */

    public int pageNum;
    /**
     * The paging counts are ints, so counts that are never set read 0. For example, an unfilled
     * page reports pages 0 and total 0.
     */
    public int pageSize;
    public int pages;
    public int size;
    public int total;
    public List<ListBean> list;

    /**
     * The empty list returned for a null field is new on each call and is not kept, so adding to
     * it does not change the page; use setList instead.
     */
    public List<ListBean> getList() {
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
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
     * One task. Its numeric fields cannot be null, and its string fields are never null when read
     * through the getters.
     */
    public static class ListBean {
        /**
         * address : 地址
         * alarmType : 预警类型
         * devType : 设备类型
         * drainersName : 所属单位
         * eventId : 事件id
         * happenTime : 时间
         * imgUrl : 路径
         * issueDetail : 描述
         * issuePerson : 提交人
         * manholeCode : 井编号
         * manholeId : 井id
         * manholeName : 空间名称
         * status : 状态
         * statusName : 状态名称
         * type : 任务类型
         * typeName : 任务类型名称
         */

        public String address;
        /**
         * alarmType and devType are stored as text, unlike the numeric status and type further
         * down.
         */
        public String alarmType;
        public String devType;
        public String drainersName;
        public String happenTime;
        public String imgUrl;
        public String issueDetail;
        public String issuePerson;
        public String manholeCode;
        public String manholeName;
        /**
         * statusName and typeName are text carried alongside the numeric status and type. Nothing
         * in this class keeps each pair consistent.
         */
        public String statusName;
        public String typeName;
        /**
         * Primitive ints, so a missing value reads 0 and cannot be told apart from a real 0. The
         * detail bean instead uses a nullable Integer for manholeId.
         */
        public int eventId;
        public int manholeId;
        public int status;
        public int type;

        public String getAddress() {
            if (address == null) {
                return "";
            }
            return address;
        }

        public String getAlarmType() {
            if (alarmType == null) {
                return "";
            }
            return alarmType;
        }

        public String getDevType() {
            if (devType == null) {
                return "";
            }
            return devType;
        }

        public String getDrainersName() {
            if (drainersName == null) {
                return "";
            }
            return drainersName;
        }

        public int getEventId() {
            return eventId;
        }

        /**
         * Returned as stored, with no parsing or formatting, so its format is whatever the data
         * supplied, or "" when unset.
         */
        public String getHappenTime() {
            if (happenTime == null) {
                return "";
            }
            return happenTime;
        }

        public String getImgUrl() {
            if (imgUrl == null) {
                return "";
            }
            return imgUrl;
        }

        public String getIssueDetail() {
            if (issueDetail == null) {
                return "";
            }
            return issueDetail;
        }

        public String getIssuePerson() {
            if (issuePerson == null) {
                return "";
            }
            return issuePerson;
        }

        public String getManholeCode() {
            if (manholeCode == null) {
                return "";
            }
            return manholeCode;
        }

        public int getManholeId() {
            return manholeId;
        }

        public String getManholeName() {
            if (manholeName == null) {
                return "";
            }
            return manholeName;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusName() {
            if (statusName == null) {
                return "";
            }
            return statusName;
        }

        public int getType() {
            return type;
        }

        public String getTypeName() {
            if (typeName == null) {
                return "";
            }
            return typeName;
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

        public void setEventId(int eventId) {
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

        public void setManholeId(int manholeId) {
            this.manholeId = manholeId;
        }

        public void setManholeName(String manholeName) {
            this.manholeName = manholeName;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
