/*
 * Request parameters for a patrol record list: code and drainersId filters as strings, reported as
 * "" when unset, plus integer paging values. This class does not extend ParamBean. Unlike
 * ParamBean, the page number and size here are ints that default to 0 until set.
 */
package com.jw.pollutionsupervision.bean;

public class PatrolRecordListParamBean {

    public String code;
    public String drainersId;
    public int pageNum;
    public int pageSize;

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getDrainersId() {
        return drainersId == null ? "" : drainersId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDrainersId(String drainersId) {
        this.drainersId = drainersId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
