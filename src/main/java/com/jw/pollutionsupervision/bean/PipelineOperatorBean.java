/*
 * Holds one operator entry for a well: operator name, signBoarDnum, telephone and wellId, all
 * strings. Each getter returns an empty string for a null field, so the values can be shown
 * without null checks, while direct field reads skip this default.
 */
package com.jw.pollutionsupervision.bean;

public class PipelineOperatorBean {

    public String operatorName;
    public String signBoarDnum;
    public String telephone;
    public String wellId;

    public String getOperatorName() {
        return operatorName==null?"":operatorName;
    }

    public String getSignBoarDnum() {
        return signBoarDnum==null?"":signBoarDnum;
    }

    public String getTelephone() {
        return telephone==null?"":telephone;
    }

    public String getWellId() {
        return wellId==null?"":wellId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setSignBoarDnum(String signBoarDnum) {
        this.signBoarDnum = signBoarDnum;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setWellId(String wellId) {
        this.wellId = wellId;
    }
}
