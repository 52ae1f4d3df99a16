/*
 * Holds one map snapshot: the current user's coordinates plus three lists of map points for rain
 * wells, sewage wells and treatment facilities. Data goes in through setters or direct writes to
 * the public fields, and comes out through getters. The list getters, and the getters on
 * RainWellListBean and WaterEquipmentListBean entries, turn null into an empty list or an empty
 * string, so readers can loop and display without null checks. SewageWellListBean and
 * CurrentLoginLocationBean getters return fields as stored, and a getter called before its setter
 * yields the empty default or null.
 */
package com.jw.pollutionsupervision.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are public, so code that reads them directly skips the null defaults the getters supply;
 * only the getters guarantee non-null lists.
 */
public class OneMapBean {

    public CurrentLoginLocationBean currentLoginLocation;//当前用户位置
    public List<RainWellListBean> rainWellList;//雨水井列表
    /**
     * Declared with RainWellListBean, not SewageWellListBean, so sewage entries get string
     * alarmStatus and type and the null-safe getters.
     */
    public List<RainWellListBean> sewageWellList;//污水井列表
    public List<WaterEquipmentListBean> waterEquipmentList;//污染处理设施

    /**
     * Unlike the list getters, this one returns null when no location has been set.
     */
    public CurrentLoginLocationBean getCurrentLoginLocation() {
        return currentLoginLocation;
    }

    /**
     * When the field is null, every call builds a new ArrayList and never stores it, so adding to
     * the result changes nothing in this bean; call setRainWellList first if the list must be
     * kept. The two list getters below behave the same way.
     */
    public List<RainWellListBean> getRainWellList() {
        return rainWellList == null ? new ArrayList<>() : rainWellList;
    }

    public List<RainWellListBean> getSewageWellList() {
        return sewageWellList == null ? new ArrayList<>() : sewageWellList;
    }

    public List<WaterEquipmentListBean> getWaterEquipmentList() {
        return waterEquipmentList == null ? new ArrayList<>() : waterEquipmentList;
    }

    public void setCurrentLoginLocation(CurrentLoginLocationBean currentLoginLocation) {
        this.currentLoginLocation = currentLoginLocation;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show through this bean; passing null brings back the empty-list default in the getter.
     */
    public void setRainWellList(List<RainWellListBean> rainWellList) {
        this.rainWellList = rainWellList;
    }

    public void setSewageWellList(List<RainWellListBean> sewageWellList) {
        this.sewageWellList = sewageWellList;
    }

    public void setWaterEquipmentList(List<WaterEquipmentListBean> waterEquipmentList) {
        this.waterEquipmentList = waterEquipmentList;
    }

    //当前用户位置
    public static class CurrentLoginLocationBean {
        /**
         * Boxed Double, so an unset coordinate is null rather than 0.0; getLat and getLng pass the
         * null through, and unboxing it in a caller throws NullPointerException.
         */
        public Double lat;
        public Double lng;

        public Double getLat() {
            return lat;
        }

        public Double getLng() {
            return lng;
        }

        public void setLat(Double lat) {
            this.lat = lat;
        }

        public void setLng(Double lng) {
            this.lng = lng;
        }
    }

    //雨水井、污水井
    public static class RainWellListBean {
        /**
         * Every reading, including numeric ones such as conductivity, flow and water level, is
         * kept as a String, so callers must parse values before comparing them with the warning
         * lines.
         */
        public String alarmStatus;//告警状态
        public String alarmType;//告警类型
        public String conductivity;//实时电导率
        public String conductivityWarningLine;//电导率报警线
        public String equipName;//名称
        public String id;//id
        /**
         * Coordinates as a list whose length and order nothing here enforces, so callers indexing
         * into it should check its size first.
         */
        public List<Double> lnglat;//经纬度
        public String operatorName;//运维负责人
        public String rainyWarningLine;//雨季报警线
        public String realTimeFlow;//实时流量
        public String sunnyWarningLine;//晴季报警线
        public String telephone;//运维负责人联系方式
        public String type;//类型
        public String waterLevel;//实时水位

        /**
         * Each String getter in this class maps null to "", so a missing value shows as blank
         * text, and an explicit "" reads the same as an absent one.
         */
        public String getAlarmStatus() {
            return alarmStatus == null ? "" : alarmStatus;
        }

        public String getAlarmType() {
            return alarmType == null ? "" : alarmType;
        }

        public String getConductivity() {
            return conductivity == null ? "" : conductivity;
        }

        public String getConductivityWarningLine() {
            return conductivityWarningLine == null ? "" : conductivityWarningLine;
        }

        public String getEquipName() {
            return equipName == null ? "" : equipName;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        /**
         * Like the outer list getters, returns a new empty list that is not stored when the field
         * is null.
         */
        public List<Double> getLnglat() {
            return lnglat == null ? new ArrayList<>() : lnglat;
        }

        public String getOperatorName() {
            return operatorName == null ? "" : operatorName;
        }

        public String getRainyWarningLine() {
            return rainyWarningLine == null ? "" : rainyWarningLine;
        }

        public String getRealTimeFlow() {
            return realTimeFlow == null ? "" : realTimeFlow;
        }

        public String getSunnyWarningLine() {
            return sunnyWarningLine == null ? "" : sunnyWarningLine;
        }

        public String getTelephone() {
            return telephone == null ? "" : telephone;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getWaterLevel() {
            return waterLevel == null ? "" : waterLevel;
        }

        public void setAlarmStatus(String alarmStatus) {
            this.alarmStatus = alarmStatus;
        }

        public void setAlarmType(String alarmType) {
            this.alarmType = alarmType;
        }

        public void setConductivity(String conductivity) {
            this.conductivity = conductivity;
        }

        public void setConductivityWarningLine(String conductivityWarningLine) {
            this.conductivityWarningLine = conductivityWarningLine;
        }

        public void setEquipName(String equipName) {
            this.equipName = equipName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLnglat(List<Double> lnglat) {
            this.lnglat = lnglat;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public void setRainyWarningLine(String rainyWarningLine) {
            this.rainyWarningLine = rainyWarningLine;
        }

        public void setRealTimeFlow(String realTimeFlow) {
            this.realTimeFlow = realTimeFlow;
        }

        public void setSunnyWarningLine(String sunnyWarningLine) {
            this.sunnyWarningLine = sunnyWarningLine;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setWaterLevel(String waterLevel) {
            this.waterLevel = waterLevel;
        }

    }

    /**
     * Carries the same well fields as RainWellListBean except equipName. alarmStatus and type are
     * Integer and alarmType is Object. Every getter returns the raw field, so any of them can be
     * null.
     */
    public static class SewageWellListBean {
        public Integer alarmStatus;//告警状态
        /**
         * Typed as Object, so callers must check the runtime type before casting.
         */
        public Object alarmType;//告警类型
        public String conductivity;//实时电导率
        public String conductivityWarningLine;//电导率报警线
        public String id;//id
        public List<Double> lnglat;//经纬度
        public String operatorName;//运维负责人
        public String rainyWarningLine;//雨季报警线
        public String realTimeFlow;//实时流量
        public String sunnyWarningLine;//晴季报警线
        public String telephone;//运维负责人联系方式
        public Integer type;//类型
        public String waterLevel;//实时水位

        public void setAlarmStatus(Integer alarmStatus) {
            this.alarmStatus = alarmStatus;
        }

        public void setAlarmType(Object alarmType) {
            this.alarmType = alarmType;
        }

        public void setConductivity(String conductivity) {
            this.conductivity = conductivity;
        }

        public void setConductivityWarningLine(String conductivityWarningLine) {
            this.conductivityWarningLine = conductivityWarningLine;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLnglat(List<Double> lnglat) {
            this.lnglat = lnglat;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public void setRainyWarningLine(String rainyWarningLine) {
            this.rainyWarningLine = rainyWarningLine;
        }

        public void setRealTimeFlow(String realTimeFlow) {
            this.realTimeFlow = realTimeFlow;
        }

        public void setSunnyWarningLine(String sunnyWarningLine) {
            this.sunnyWarningLine = sunnyWarningLine;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setWaterLevel(String waterLevel) {
            this.waterLevel = waterLevel;
        }

        /**
         * Returns a boxed Integer that is null when unset; comparing it with == or unboxing it
         * needs a null check first.
         */
        public Integer getAlarmStatus() {
            return alarmStatus;
        }

        public Object getAlarmType() {
            return alarmType;
        }

        public String getConductivity() {
            return conductivity;
        }

        public String getConductivityWarningLine() {
            return conductivityWarningLine;
        }

        public String getId() {
            return id;
        }

        /**
         * No empty-list default here, unlike RainWellListBean.getLnglat, so iterating the result
         * can throw when coordinates were never set.
         */
        public List<Double> getLnglat() {
            return lnglat;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public String getRainyWarningLine() {
            return rainyWarningLine;
        }

        public String getRealTimeFlow() {
            return realTimeFlow;
        }

        public String getSunnyWarningLine() {
            return sunnyWarningLine;
        }

        public String getTelephone() {
            return telephone;
        }

        public Integer getType() {
            return type;
        }

        public String getWaterLevel() {
            return waterLevel;
        }
    }

    //污染处理设施
    public static class WaterEquipmentListBean {
        /**
         * The getters below follow the same "" and empty-list rules as RainWellListBean. This
         * class has no water level, conductivity or warning-line fields.
         */
        public String alarmStatus;//告警状态
        public String alarmType;//告警类型
        /**
         * Kept as text like realTimeFlow; nothing here enforces a unit or number format, so parse
         * it before doing arithmetic.
         */
        public String cumulativeFlow;//累计流量
        public String equipName;//名称
        public String id;//id
        public List<Double> lnglat;//经纬度
        public String operatorName;//运维负责人
        public String realTimeFlow;//实时流量
        public String telephone;//运维负责人联系方式
        public String type;//类型


        /**
         * An unset status reads as "", so a check such as equals on a specific status code stays
         * false rather than throwing.
         */
        public String getAlarmStatus() {
            return alarmStatus == null ? "" : alarmStatus;
        }

        public String getAlarmType() {
            return alarmType == null ? "" : alarmType;
        }

        public String getCumulativeFlow() {
            return cumulativeFlow == null ? "" : cumulativeFlow;
        }

        public String getEquipName() {
            return equipName == null ? "" : equipName;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        /**
         * Returns a new empty list that is not stored when the field is unset, so writing into the
         * result does not set this facility's coordinates.
         */
        public List<Double> getLnglat() {
            return lnglat == null ? new ArrayList<>() : lnglat;
        }

        public String getOperatorName() {
            return operatorName == null ? "" : operatorName;
        }

        public String getRealTimeFlow() {
            return realTimeFlow == null ? "" : realTimeFlow;
        }

        public String getTelephone() {
            return telephone == null ? "" : telephone;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public void setAlarmStatus(String alarmStatus) {
            this.alarmStatus = alarmStatus;
        }

        public void setAlarmType(String alarmType) {
            this.alarmType = alarmType;
        }

        public void setCumulativeFlow(String cumulativeFlow) {
            this.cumulativeFlow = cumulativeFlow;
        }

        public void setEquipName(String equipName) {
            this.equipName = equipName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLnglat(List<Double> lnglat) {
            this.lnglat = lnglat;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public void setRealTimeFlow(String realTimeFlow) {
            this.realTimeFlow = realTimeFlow;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
