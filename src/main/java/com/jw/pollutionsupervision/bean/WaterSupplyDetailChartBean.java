/*
 * Carries flow chart data: two summary values held as text, a list of flow numbers and a list of
 * time labels. The getters map null strings to an empty string and null lists to a new empty list
 * that is not kept on the object.
 */
package com.jw.pollutionsupervision.bean;

import java.util.ArrayList;
import java.util.List;

public class WaterSupplyDetailChartBean {

    public String avgDayFlow;
    public String flowCount;
    public List<Float> flowList;
    public List<String> strTime;

    public String getAvgDayFlow() {
        return avgDayFlow == null ? "" : avgDayFlow;

    }

    public String getFlowCount() {
        return flowCount == null ? "" : flowCount;

    }

    /**
     * A null flowList yields a new, unstored empty list on every call.
     */
    public List<Float> getFlowList() {
        return flowList == null ? new ArrayList<>() : flowList;
    }

    public List<String> getStrTime() {
        return strTime == null ? new ArrayList<>() : strTime;
    }


    public void setAvgDayFlow(String avgDayFlow) {
        this.avgDayFlow = avgDayFlow;
    }

    public void setFlowCount(String flowCount) {
        this.flowCount = flowCount;
    }

    public void setFlowList(List<Float> flowList) {
        this.flowList = flowList;
    }

    public void setStrTime(List<String> strTime) {
        this.strTime = strTime;
    }

}
