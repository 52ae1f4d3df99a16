/*
 * Paging parameters from ParamBean plus the fields for processing a reported issue: the issue and
 * drainer ids, a status, a detail text and an array of image strings. The string getters report ""
 * for null. getProcessImages, however, returns the array itself, so the result can be null and
 * writes into it change this bean.
 */
package com.jw.pollutionsupervision.bean;

public class ProblemParamBean extends ParamBean {

    public String[] processImages;
    public String issueStatus;
    public String processDetail;
    public String issueId;
    public String drainersId;

    public String getDrainersId() {
        return drainersId == null ? "" : drainersId;
    }

    public String getIssueId() {
        return issueId == null ? "" : issueId;
    }

    public String getIssueStatus() {
        return issueStatus == null ? "" : issueStatus;
    }

    public String getProcessDetail() {
        return processDetail == null ? "" : processDetail;
    }

    public String[] getProcessImages() {
        return processImages;
    }

    public void setDrainersId(String drainersId) {
        this.drainersId = drainersId;
    }

    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }

    public void setIssueStatus(String issueStatus) {
        this.issueStatus = issueStatus;
    }

    public void setProcessDetail(String processDetail) {
        this.processDetail = processDetail;
    }

    public void setProcessImages(String[] processImages) {
        this.processImages = processImages;
    }

    public ProblemParamBean(String pageNum, String pageSize) {
        super(pageNum, pageSize);
    }

    /**
     * Leaves every field, including the inherited page values, null.
     */
    public ProblemParamBean() {
    }

}
