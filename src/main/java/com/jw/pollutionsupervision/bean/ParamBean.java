/*
 * Base paging parameters held as strings, whose getters report "" for a null value; subclasses
 * reuse the two-argument constructor to fill both.
 */
package com.jw.pollutionsupervision.bean;

public class ParamBean {

    public String pageNum;
    public String pageSize;

    public String getPageNum() {
        return pageNum == null ? "" : pageNum;
    }

    public String getPageSize() {
        return pageSize == null ? "" : pageSize;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Leaves both page values null, so their getters return "".
     */
    public ParamBean() {
    }

    public ParamBean(String pageNum, String pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
