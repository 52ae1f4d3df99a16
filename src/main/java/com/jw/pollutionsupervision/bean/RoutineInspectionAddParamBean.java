/*
 * Carries the data for adding a routine inspection record: manhole and operation ids, a result
 * text, and condition and image entries as string arrays. The string getters report "" for null.
 * Both array getters return the stored array as is, so either may be null.
 */
package com.jw.pollutionsupervision.bean;

public class RoutineInspectionAddParamBean {

    public String manholeId;
    public String operationId;
    public String inspectResult;
    /**
     * Kept as plain strings here, unlike the key/value PipelineListBean list that
     * PatrolRecordDetailBean holds under the same name.
     */
    public String[] inspectCondition;
    public String[] inspectImages;

    public String[] getInspectCondition() {
        return inspectCondition;
    }

    public String[] getInspectImages() {
        return inspectImages;
    }

    public String getInspectResult() {
        return inspectResult == null ? "" : inspectResult;
    }

    public String getManholeId() {
        return manholeId == null ? "" : manholeId;
    }

    public String getOperationId() {
        return operationId == null ? "" : operationId;
    }

    public void setInspectCondition(String[] inspectCondition) {
        this.inspectCondition = inspectCondition;
    }

    public void setInspectImages(String[] inspectImages) {
        this.inspectImages = inspectImages;
    }

    public void setInspectResult(String inspectResult) {
        this.inspectResult = inspectResult;
    }

    public void setManholeId(String manholeId) {
        this.manholeId = manholeId;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

}
