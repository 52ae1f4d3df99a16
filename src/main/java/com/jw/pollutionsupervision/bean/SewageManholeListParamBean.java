/*
 * Request parameters for the listing: three text filters added to what ParamBean provides. Each
 * getter returns "" in place of null. The public fields can still hold null, so code that reads
 * the fields directly and code that uses the getters can see different values for an unset filter.
 */
package com.jw.pollutionsupervision.bean;

public class SewageManholeListParamBean extends ParamBean {

    /**
     * code : 空间编码
     * drainersId : 所属排水户单位id
     * manholeState : 空间状态
     */

    public String code;
    /**
     * Kept as a String even though it holds a unit id, so it passes through without any numeric
     * parsing here.
     */
    public String drainersId;
    public String manholeState;

    public String getCode() {
        if (code == null) {
            return "";
        }
        return code;
    }

    public String getDrainersId() {
        if (drainersId == null) {
            return "";
        }
        return drainersId;
    }

    public String getManholeState() {
        if (manholeState == null) {
            return "";
        }
        return manholeState;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDrainersId(String drainersId) {
        this.drainersId = drainersId;
    }

    public void setManholeState(String manholeState) {
        this.manholeState = manholeState;
    }
}
