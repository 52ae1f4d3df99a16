/*
 * Extends ParamBean with two optional query strings, a drainer id and a name-or-code text, whose
 * getters return "" in place of null.
 */
package com.jw.pollutionsupervision.bean;

public class MonitorParamBean extends ParamBean {

    public String drainersId;

    public String nameOrCode;

    public MonitorParamBean() {

    }

    /**
     * Passes both strings to ParamBean's two-argument constructor; drainersId and nameOrCode stay
     * null until set.
     */
    public MonitorParamBean(String first, String second) {
        super(first, second);
    }

    public String getDrainersId() {
        return drainersId == null ? "" : drainersId;
    }

    public void setDrainersId(String drainersId) {
        this.drainersId = drainersId;
    }

    public String getNameOrCode() {
        return nameOrCode == null ? "" : nameOrCode;
    }

    public void setNameOrCode(String nameOrCode) {
        this.nameOrCode = nameOrCode;
    }

}
