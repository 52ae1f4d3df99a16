/*
 * Carries the data for adding a new problem report: drainer, manhole and area ids, a detail text,
 * an address and image strings. It stands alone rather than extending ParamBean, so it has no
 * paging values.
 */
package com.jw.pollutionsupervision.bean;

public class ReportProblemAddParamBean {

    public String drainersId;
    public String manholeId;
    public String issueDetail;
    public String issueAddress;
    public String areaId;
    public String[] issueImages;

    public String getAreaId() {
        return areaId == null ? "" : areaId;
    }

    public String getDrainersId() {
        return drainersId == null ? "" : drainersId;
    }

    public String getIssueAddress() {
        return issueAddress == null ? "" : issueAddress;
    }

    public String getIssueDetail() {
        return issueDetail == null ? "" : issueDetail;
    }

    /**
     * Unlike the string getters, this has no null fallback. It returns the stored array, null
     * included, and callers writing into the array change this bean's data.
     */
    public String[] getIssueImages() {
        return issueImages;
    }

    public String getManholeId() {
        return manholeId == null ? "" : manholeId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setDrainersId(String drainersId) {
        this.drainersId = drainersId;
    }

    public void setIssueAddress(String issueAddress) {
        this.issueAddress = issueAddress;
    }

    public void setIssueDetail(String issueDetail) {
        this.issueDetail = issueDetail;
    }

    public void setIssueImages(String[] issueImages) {
        this.issueImages = issueImages;
    }

    public void setManholeId(String manholeId) {
        this.manholeId = manholeId;
    }
}
