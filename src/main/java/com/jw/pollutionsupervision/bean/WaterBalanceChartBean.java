/*
 * Holds the series for a water balance chart: date labels for the axis plus four float series, for
 * consumption, precipitation, supply and discharge. Nothing here ties the length of any series to
 * the date axis, so whoever fills the bean has to keep them matched.
 */
package com.jw.pollutionsupervision.bean;

import java.util.ArrayList;
import java.util.List;

public class WaterBalanceChartBean {
    /**
     * 时间轴
     */
    public List<String> dateAxis;
    /**
     * 耗水量
     */
    public List<Float> drainAwayWater;
    /**
     * 降水量
     */
    public List<Float> precipitation;
    /**
     * 供水量
     */
    public List<Float> supplyWater;
    /**
     * 排水量
     */
    public List<Float> wasteWater;

    /**
     * Each getter returns a new empty ArrayList when its field is null and does not store it, so
     * items added to that returned list are not kept; use the setter to attach a list.
     */
    public List<String> getDateAxis() {
        return dateAxis == null ? new ArrayList<>() : dateAxis;
    }

    public void setDateAxis(List<String> dateAxis) {
        this.dateAxis = dateAxis;
    }

    public List<Float> getDrainAwayWater() {
        return drainAwayWater == null ? new ArrayList<>() : drainAwayWater;
    }

    public void setDrainAwayWater(List<Float> drainAwayWater) {
        this.drainAwayWater = drainAwayWater;
    }

    public List<Float> getPrecipitation() {
        return precipitation == null ? new ArrayList<>() : precipitation;
    }

    public void setPrecipitation(List<Float> precipitation) {
        this.precipitation = precipitation;
    }

    public List<Float> getSupplyWater() {
        return supplyWater == null ? new ArrayList<>() : supplyWater;
    }

    public void setSupplyWater(List<Float> supplyWater) {
        this.supplyWater = supplyWater;
    }

    public List<Float> getWasteWater() {
        return wasteWater == null ? new ArrayList<>() : wasteWater;
    }

    public void setWasteWater(List<Float> wasteWater) {
        this.wasteWater = wasteWater;
    }
}
