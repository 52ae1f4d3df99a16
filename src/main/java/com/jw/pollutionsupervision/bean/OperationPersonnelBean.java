/*
 * Holds one page of operation-personnel results: paging counters at the top level and a list of
 * per-person entries in ListBean. The fields are public and can be written directly or through
 * setters. For the list and string fields, the getters never return null. They substitute an empty
 * list, an empty string, or "0" for the count fields, so display code can use them without null
 * checks. Nothing here checks that the paging numbers agree with each other or with the list size.
 */
package com.jw.pollutionsupervision.bean;

import java.util.ArrayList;
import java.util.List;

public class OperationPersonnelBean {

    public int total;
    public int pageNum;
    public int pageSize;
    public int size;
    public int pages;
    public List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getSize() {
        return size;
    }

    public int getPages() {
        return pages;
    }

    /**
     * When list is null, a fresh empty ArrayList is returned on each call and is not stored, so
     * adding to it leaves the bean unchanged; call setList to attach a list.
     */
    public List<ListBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One person in the page. The four count fields are kept as strings, and their getters fall
     * back to "0" rather than "", so a missing count reads as zero. The name, contact and avatar
     * getters fall back to "", and userId is a plain int that defaults to 0.
     */
    public static class ListBean {
        public String userAvatar;

        public int userId;
        public String issueNums;
        public String inspectNums;
        public String solveProblemNums;
        public String solveAlarmNums;
        public String userName;
        public String userContact;

        public List<String> drainersName;

        /**
         * Same rule as getList: a null field yields a new empty list that is not attached to the
         * bean.
         */
        public List<String> getDrainersName() {
            return drainersName == null ? new ArrayList<>() : drainersName;
        }

        public void setDrainersName(List<String> drainersName) {
            this.drainersName = drainersName;
        }

        public String getInspectNums() {
            return inspectNums == null ? "0" : inspectNums;
        }

        public String getIssueNums() {
            return issueNums == null ? "0" : issueNums;
        }

        public String getSolveAlarmNums() {
            return solveAlarmNums == null ? "0" : solveAlarmNums;
        }

        public String getSolveProblemNums() {
            return solveProblemNums == null ? "0" : solveProblemNums;
        }

        public String getUserAvatar() {
            return userAvatar == null ? "" : userAvatar;
        }

        public String getUserContact() {
            return userContact == null ? "" : userContact;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public void setInspectNums(String inspectNums) {
            this.inspectNums = inspectNums;
        }

        public void setIssueNums(String issueNums) {
            this.issueNums = issueNums;
        }

        public void setSolveAlarmNums(String solveAlarmNums) {
            this.solveAlarmNums = solveAlarmNums;
        }

        public void setSolveProblemNums(String solveProblemNums) {
            this.solveProblemNums = solveProblemNums;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public void setUserContact(String userContact) {
            this.userContact = userContact;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
