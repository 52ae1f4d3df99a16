/*
 * Holds the details of one patrol record: text fields for the site and result, a list of key/value
 * inspection conditions, and a list of image strings. Every getter replaces null with an empty
 * value, so callers always get a string or a list to work with.
 */
package com.jw.pollutionsupervision.bean;

import java.util.ArrayList;
import java.util.List;

public class PatrolRecordDetailBean {

    public String address;
    public String code;
    public String inspectResult;
    public String manholeName;
    public String operationName;
    public String telephone;
    public List<PipelineListBean> inspectCondition;
    public List<String> inspectImages;

    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getInspectResult() {
        return inspectResult == null ? "" : inspectResult;
    }

    public String getManholeName() {
        return manholeName == null ? "" : manholeName;
    }

    public String getOperationName() {
        return operationName == null ? "" : operationName;
    }

    public String getTelephone() {
        return telephone == null ? "" : telephone;
    }

    /**
     * A null list gives a new empty ArrayList that is not stored, so items added to the result are
     * lost; use setInspectCondition instead. Each entry is a PipelineListBean, whose getKey
     * appends a colon where needed.
     */
    public List<PipelineListBean> getInspectCondition() {
        return inspectCondition == null ? new ArrayList<>() : inspectCondition;
    }

    /**
     * Same null rule as getInspectCondition.
     */
    public List<String> getInspectImages() {
        return inspectImages == null ? new ArrayList<>() : inspectImages;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setInspectResult(String inspectResult) {
        this.inspectResult = inspectResult;
    }

    public void setManholeName(String manholeName) {
        this.manholeName = manholeName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setInspectCondition(List<PipelineListBean> inspectCondition) {
        this.inspectCondition = inspectCondition;
    }

    public void setInspectImages(List<String> inspectImages) {
        this.inspectImages = inspectImages;
    }

}
