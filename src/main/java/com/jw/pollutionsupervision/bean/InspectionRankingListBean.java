/*
 * Holds one page of the inspection ranking: the paging counters beside a list of ListBean rows,
 * each with an officer's id, name, avatar, inspection count and the drainage units tied to that
 * officer. The String getters turn null into "" and the list getters turn null into a new empty
 * list, so iterating the page's rows or a row's units needs no null check.
 */
package com.jw.pollutionsupervision.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * description：巡检排名列表返回 的数据结构
 */
public class InspectionRankingListBean {
    /** 	巡检排名结果集 */
    public List<ListBean> list;
    /**
     * 	页码
     */
    public int pageNum;
    /**
     * 	每页条数
     */
    public int pageSize;
    /**
     * 	总页数
     */
    public int pages;
    /**
     * 	当前页数量
     */
    public int size;
    /**
     * 	总条数
     */
    public int total;

    public List<ListBean> getList() {
        // The empty list built for a null field is not stored, so rows added to it are dropped; a
        // list that was set comes back by reference.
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
     * One ranked row; the rows keep whatever order they were set in, since nothing here sorts by
     * inspectNums.
     */
    public static class ListBean {
        /**
         * 	用户头像
         */
        public String avatar;
        /**
         * 	归属于该执法人员所属排水单位
         */
        public List<String> drainersName;
        /**
         * 	巡检次数
         */
        public int inspectNums;
        /**
         * 	执法人员姓名
         */
        public String operationName;
        /**
         * 	执法人员id
         */
        public int operationUid;

        public String getAvatar() {
            return avatar == null ? "" : avatar;
        }

        public List<String> getDrainersName() {
            // Each call on a null field gives a new list, so two calls return different objects;
            // compare contents, not references.
            return drainersName == null ? new ArrayList<>() : drainersName;
        }

        public int getInspectNums() {
            // Raw int count, 0 when unset, so an officer with no inspections and a row missing the
            // count read the same.
            return inspectNums;
        }

        public String getOperationName() {
            return operationName == null ? "" : operationName;
        }

        public int getOperationUid() {
            return operationUid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setDrainersName(List<String> drainersName) {
            this.drainersName = drainersName;
        }

        public void setInspectNums(int inspectNums) {
            this.inspectNums = inspectNums;
        }

        public void setOperationName(String operationName) {
            this.operationName = operationName;
        }

        public void setOperationUid(int operationUid) {
            this.operationUid = operationUid;
        }
    }

}
