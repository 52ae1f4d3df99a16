/*
 * Holds one pipeline-map result: an optional location, an id string, three well lists, two pipe
 * lists whose entries are groups of pipe segments, and a list of equipment records. Wells, pipes
 * and equipment are each modelled by a nested static class, and the outer class only groups them.
 * The outer list getters and most equipment getters replace null with an empty list or empty
 * string, so callers can iterate or display without null checks. The well and pipe classes return
 * whatever was stored, null included. All fields are public, so code that reads them directly gets
 * none of the getter defaults.
 */
package com.jw.pollutionsupervision.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * There is no constructor logic, so every field starts null until it is set through a setter or a
 * direct field write.
 */
public class PipelineMapBean {

    /**
     * May stay null: getLocation has no default, so callers must check it before reading its
     * coordinates.
     */
    public LocationBean location;
    /**
     * Read through getDrainersId, a null value comes back as an empty string; a direct field read
     * still sees null.
     */
    public String drainersId;
    /**
     * rainWellList, drainList and sewageWellList all use DrainListBean as their element type, so
     * the same accessors apply to every kind of well record held here.
     */
    public List<DrainListBean> rainWellList;
    public List<DrainListBean> drainList;
    /**
     * Each inner list is one group of pipe segments; the sewage pipes use RainPipeListBean as
     * their element type, the same type as rainPipeList.
     */
    public List<List<RainPipeListBean>> sewagePipeList;
    /**
     * Equipment records; each carries both separate lat/lon values and a lnglat list.
     */
    public List<EquipmentResListBean> equipmentResList;
    /**
     * The outer list holds groups and each inner list holds RainPipeListBean segments, the same
     * shape as sewagePipeList.
     */
    public List<List<RainPipeListBean>> rainPipeList;
    /**
     * Third list of DrainListBean wells; read it through getSewageWellList to get the empty-list
     * default.
     */
    public List<DrainListBean> sewageWellList;

    /**
     * Returns a fresh empty ArrayList when the field is null without storing it, so items added to
     * that returned list are lost; assign a list with setDrainList first when the result must be
     * kept. The other list getters of this class follow the same pattern.
     */
    public List<DrainListBean> getDrainList() {
        return drainList==null?new ArrayList<>():drainList;
    }

    public String getDrainersId() {
        return drainersId==null?"":drainersId;
    }

    public List<EquipmentResListBean> getEquipmentResList() {
        return equipmentResList==null?new ArrayList<>():equipmentResList;
    }

    /**
     * Unlike the list getters, this returns null unchanged when no location was set.
     */
    public LocationBean getLocation() {
        return location;
    }

    /**
     * Only the outer list gets the empty default; an inner group list that was stored as null
     * still comes back null, so loops over groups must check each one.
     */
    public List<List<RainPipeListBean>> getRainPipeList() {
        return rainPipeList==null?new ArrayList<>():rainPipeList;
    }

    public List<DrainListBean> getRainWellList() {
        return rainWellList==null?new ArrayList<>():rainWellList;
    }

    public List<List<RainPipeListBean>> getSewagePipeList() {
        return sewagePipeList==null?new ArrayList<>():sewagePipeList;
    }

    public List<DrainListBean> getSewageWellList() {
        return sewageWellList==null?new ArrayList<>():sewageWellList;
    }

    /**
     * Setters store the given reference as is: later changes to the caller's list show through
     * this bean, and passing null brings back the getter's empty-list default.
     */
    public void setDrainList(List<DrainListBean> drainList) {
        this.drainList = drainList;
    }

    public void setDrainersId(String drainersId) {
        this.drainersId = drainersId;
    }

    public void setEquipmentResList(List<EquipmentResListBean> equipmentResList) {
        this.equipmentResList = equipmentResList;
    }

    public void setLocation(LocationBean location) {
        this.location = location;
    }

    public void setRainPipeList(List<List<RainPipeListBean>> rainPipeList) {
        this.rainPipeList = rainPipeList;
    }

    public void setRainWellList(List<DrainListBean> rainWellList) {
        this.rainWellList = rainWellList;
    }

    public void setSewagePipeList(List<List<RainPipeListBean>> sewagePipeList) {
        this.sewagePipeList = sewagePipeList;
    }

    public void setSewageWellList(List<DrainListBean> sewageWellList) {
        this.sewageWellList = sewageWellList;
    }

    /**
     * Single coordinate pair with boxed Double fields, so either value can be null; unboxing an
     * unset lat or lng into a double throws NullPointerException.
     */
    public static class LocationBean {

        public Double lng;
        public Double lat;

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



    /**
     * Well record used for every element of the three well lists; none of its getters substitutes
     * a default, so each may return null. wellType and style are boxed Integers, so an absent
     * value stays null rather than 0, and comparing one with == against an int literal unboxes it
     * and throws when it is null.
     */
    public static class DrainListBean {

        public String wellId;
        public String manholeId;
        public String grouYelSea;
        /**
         * Depth is kept as text, like pipeDiameter below, so any numeric use needs parsing plus a
         * check for null or non-numeric content.
         */
        public String wellDeep;
        public Integer wellType;
        public String wellName;
        public Integer style;
        public String drainersId;
        public String pipeDiameter;
        public String wellTypeName;
        public String drainersName;
        /**
         * Coordinate list as stored; its length and element order are not checked here, and it may
         * be null.
         */
        public List<Double> lnglat;

        public String getDrainersId() {
            return drainersId;
        }

        public String getDrainersName() {
            return drainersName;
        }

        public String getGrouYelSea() {
            return grouYelSea;
        }

        public List<Double> getLnglat() {
            return lnglat;
        }

        public String getManholeId() {
            return manholeId;
        }

        public String getPipeDiameter() {
            return pipeDiameter;
        }

        public Integer getStyle() {
            return style;
        }

        public String getWellDeep() {
            return wellDeep;
        }

        public String getWellId() {
            return wellId;
        }

        public String getWellName() {
            return wellName;
        }

        public Integer getWellType() {
            return wellType;
        }

        public String getWellTypeName() {
            return wellTypeName;
        }

        public void setDrainersId(String drainersId) {
            this.drainersId = drainersId;
        }

        public void setDrainersName(String drainersName) {
            this.drainersName = drainersName;
        }

        public void setGrouYelSea(String grouYelSea) {
            this.grouYelSea = grouYelSea;
        }

        public void setLnglat(List<Double> lnglat) {
            this.lnglat = lnglat;
        }

        public void setManholeId(String manholeId) {
            this.manholeId = manholeId;
        }

        public void setPipeDiameter(String pipeDiameter) {
            this.pipeDiameter = pipeDiameter;
        }

        public void setStyle(Integer style) {
            this.style = style;
        }

        public void setWellDeep(String wellDeep) {
            this.wellDeep = wellDeep;
        }

        public void setWellId(String wellId) {
            this.wellId = wellId;
        }

        public void setWellName(String wellName) {
            this.wellName = wellName;
        }

        public void setWellType(Integer wellType) {
            this.wellType = wellType;
        }

        public void setWellTypeName(String wellTypeName) {
            this.wellTypeName = wellTypeName;
        }
    }



    /**
     * Pipe-segment record, the element type inside both rainPipeList and sewagePipeList groups;
     * like the well record, every getter returns the stored value, null included.
     */
    public static class RainPipeListBean {

        /**
         * startDeep, endDeep, length and pipeDiameter are strings, not numbers, so callers must
         * parse them before any arithmetic.
         */
        public String startDeep;
        public String endDeep;
        public String length;
        public String pipeDiameter;
        public Integer style;
        public String drainersName;
        /**
         * Segment coordinates as a flat list of Double; no pairing or size rule is enforced here.
         */
        public List<Double> lnglat;
        public String drainersId;
        public String pipeTypeName;
        public String pipeName;
        public Integer pipeType;

        public String getDrainersId() {
            return drainersId;
        }

        public String getDrainersName() {
            return drainersName;
        }

        public String getEndDeep() {
            return endDeep;
        }

        public String getLength() {
            return length;
        }

        public List<Double> getLnglat() {
            return lnglat;
        }

        public String getPipeDiameter() {
            return pipeDiameter;
        }

        public String getPipeName() {
            return pipeName;
        }

        public Integer getPipeType() {
            return pipeType;
        }

        public String getPipeTypeName() {
            return pipeTypeName;
        }

        public String getStartDeep() {
            return startDeep;
        }

        public Integer getStyle() {
            return style;
        }

        public void setDrainersId(String drainersId) {
            this.drainersId = drainersId;
        }

        public void setDrainersName(String drainersName) {
            this.drainersName = drainersName;
        }

        public void setEndDeep(String endDeep) {
            this.endDeep = endDeep;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public void setLnglat(List<Double> lnglat) {
            this.lnglat = lnglat;
        }

        public void setPipeDiameter(String pipeDiameter) {
            this.pipeDiameter = pipeDiameter;
        }

        public void setPipeName(String pipeName) {
            this.pipeName = pipeName;
        }

        public void setPipeType(Integer pipeType) {
            this.pipeType = pipeType;
        }

        public void setPipeTypeName(String pipeTypeName) {
            this.pipeTypeName = pipeTypeName;
        }

        public void setStartDeep(String startDeep) {
            this.startDeep = startDeep;
        }

        public void setStyle(Integer style) {
            this.style = style;
        }
    }




    /**
     * Equipment record whose String getters turn null into an empty string and whose lnglat getter
     * turns null into a fresh empty list, so text fields can be shown directly; lat, lon and style
     * have no default and may be null.
     */
    public static class EquipmentResListBean {

        public String name;
        public Double lon;
        public Double lat;
        public String brand;
        public Integer style;
        public String parameterInfo;
        public String telephone;
        public String code;
        public String operationStaff;
        public String operationStaffName;
        public String emuipmentImage;
        public String address;
        public String waterEquipmentId;
        /**
         * Held alongside lon and lat; the class does not keep the two forms in step, so each may
         * differ from the other or be missing on its own.
         */
        public List<Double> lnglat;

        /**
         * Example: with address unset this returns "", so placing it in a text view shows nothing
         * instead of the word null.
         */
        public String getAddress() {
            return address==null?"":address;
        }

        public String getBrand() {
            return brand==null?"":brand;
        }

        public String getCode() {
            return code==null?"":code;
        }

        public String getEmuipmentImage() {
            return emuipmentImage==null?"":emuipmentImage;
        }

        /**
         * No default here: a missing latitude returns null, unlike the string getters of this
         * class.
         */
        public Double getLat() {
            return lat;
        }

        /**
         * The empty list returned on null is new on each call and is not stored, so adding points
         * to it does not change the bean.
         */
        public List<Double> getLnglat() {
            return lnglat==null?new ArrayList<>():lnglat;
        }

        public Double getLon() {
            return lon;
        }

        public String getName() {
            return name==null?"":name;
        }

        public String getOperationStaff() {
            return operationStaff==null?"":operationStaff;
        }

        public String getOperationStaffName() {
            return operationStaffName==null?"":operationStaffName;
        }

        public String getParameterInfo() {
            return parameterInfo==null?"":parameterInfo;
        }

        public Integer getStyle() {
            return style;
        }

        public String getTelephone() {
            return telephone==null?"":telephone;
        }

        public String getWaterEquipmentId() {
            return waterEquipmentId==null?"":waterEquipmentId;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setEmuipmentImage(String emuipmentImage) {
            this.emuipmentImage = emuipmentImage;
        }

        public void setLat(Double lat) {
            this.lat = lat;
        }

        public void setLnglat(List<Double> lnglat) {
            this.lnglat = lnglat;
        }

        public void setLon(Double lon) {
            this.lon = lon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOperationStaff(String operationStaff) {
            this.operationStaff = operationStaff;
        }

        public void setOperationStaffName(String operationStaffName) {
            this.operationStaffName = operationStaffName;
        }

        public void setParameterInfo(String parameterInfo) {
            this.parameterInfo = parameterInfo;
        }

        public void setStyle(Integer style) {
            this.style = style;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setWaterEquipmentId(String waterEquipmentId) {
            this.waterEquipmentId = waterEquipmentId;
        }
    }


    /**
     * Same fields and accessors as RainPipeListBean, with no null defaults; being a separate type,
     * it is not interchangeable with the RainPipeListBean element type declared for the outer pipe
     * lists.
     */
    public static class SewagePipeListBean{

        public String startDeep;
        public String endDeep;
        public String length;
        public String pipeDiameter;
        public Integer style;
        public String drainersName;
        public List<Double> lnglat;
        public String drainersId;
        public String pipeTypeName;
        public String pipeName;
        public Integer pipeType;

        public String getDrainersId() {
            return drainersId;
        }

        public String getDrainersName() {
            return drainersName;
        }

        public String getEndDeep() {
            return endDeep;
        }

        public String getLength() {
            return length;
        }

        public List<Double> getLnglat() {
            return lnglat;
        }

        public String getPipeDiameter() {
            return pipeDiameter;
        }

        public String getPipeName() {
            return pipeName;
        }

        public Integer getPipeType() {
            return pipeType;
        }

        public String getPipeTypeName() {
            return pipeTypeName;
        }

        public String getStartDeep() {
            return startDeep;
        }

        public Integer getStyle() {
            return style;
        }

        public void setDrainersId(String drainersId) {
            this.drainersId = drainersId;
        }

        public void setDrainersName(String drainersName) {
            this.drainersName = drainersName;
        }

        public void setEndDeep(String endDeep) {
            this.endDeep = endDeep;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public void setLnglat(List<Double> lnglat) {
            this.lnglat = lnglat;
        }

        public void setPipeDiameter(String pipeDiameter) {
            this.pipeDiameter = pipeDiameter;
        }

        public void setPipeName(String pipeName) {
            this.pipeName = pipeName;
        }

        public void setPipeType(Integer pipeType) {
            this.pipeType = pipeType;
        }

        public void setPipeTypeName(String pipeTypeName) {
            this.pipeTypeName = pipeTypeName;
        }

        public void setStartDeep(String startDeep) {
            this.startDeep = startDeep;
        }

        public void setStyle(Integer style) {
            this.style = style;
        }
    }
    /**
     * Same fields and accessors as DrainListBean, with every getter returning the stored value,
     * null included; as a distinct type, it does not match the DrainListBean element type of
     * sewageWellList.
     */
    public static class SewageWellListBean{

        public String wellId;
        public String manholeId;
        public String grouYelSea;
        public String wellDeep;
        public Integer wellType;
        public String wellName;
        public Integer style;
        public String drainersId;
        public String pipeDiameter;
        public String wellTypeName;
        public String drainersName;
        public List<Double> lnglat;

        public String getDrainersId() {
            return drainersId;
        }

        public String getDrainersName() {
            return drainersName;
        }

        public String getGrouYelSea() {
            return grouYelSea;
        }

        public List<Double> getLnglat() {
            return lnglat;
        }

        public String getManholeId() {
            return manholeId;
        }

        public String getPipeDiameter() {
            return pipeDiameter;
        }

        public Integer getStyle() {
            return style;
        }

        public String getWellDeep() {
            return wellDeep;
        }

        public String getWellId() {
            return wellId;
        }

        public String getWellName() {
            return wellName;
        }

        public Integer getWellType() {
            return wellType;
        }

        public String getWellTypeName() {
            return wellTypeName;
        }

        public void setDrainersId(String drainersId) {
            this.drainersId = drainersId;
        }

        public void setDrainersName(String drainersName) {
            this.drainersName = drainersName;
        }

        public void setGrouYelSea(String grouYelSea) {
            this.grouYelSea = grouYelSea;
        }

        public void setLnglat(List<Double> lnglat) {
            this.lnglat = lnglat;
        }

        public void setManholeId(String manholeId) {
            this.manholeId = manholeId;
        }

        public void setPipeDiameter(String pipeDiameter) {
            this.pipeDiameter = pipeDiameter;
        }

        public void setStyle(Integer style) {
            this.style = style;
        }

        public void setWellDeep(String wellDeep) {
            this.wellDeep = wellDeep;
        }

        public void setWellId(String wellId) {
            this.wellId = wellId;
        }

        public void setWellName(String wellName) {
            this.wellName = wellName;
        }

        public void setWellType(Integer wellType) {
            this.wellType = wellType;
        }

        public void setWellTypeName(String wellTypeName) {
            this.wellTypeName = wellTypeName;
        }
    }


    /**
     * Another record with the DrainListBean field set and plain getters; rainWellList is declared
     * with DrainListBean, not with this class.
     */
    public static class RainWellListBean{

        public String wellId;
        public String manholeId;
        public String grouYelSea;
        public String wellDeep;
        public Integer wellType;
        public String wellName;
        public Integer style;
        public String drainersId;
        public String pipeDiameter;
        public String wellTypeName;
        public String drainersName;
        public List<Double> lnglat;

        public String getDrainersId() {
            return drainersId;
        }

        public String getDrainersName() {
            return drainersName;
        }

        public String getGrouYelSea() {
            return grouYelSea;
        }

        public List<Double> getLnglat() {
            return lnglat;
        }

        public String getManholeId() {
            return manholeId;
        }

        public String getPipeDiameter() {
            return pipeDiameter;
        }

        public Integer getStyle() {
            return style;
        }

        public String getWellDeep() {
            return wellDeep;
        }

        public String getWellId() {
            return wellId;
        }

        public String getWellName() {
            return wellName;
        }

        public Integer getWellType() {
            return wellType;
        }

        public String getWellTypeName() {
            return wellTypeName;
        }

        public void setDrainersId(String drainersId) {
            this.drainersId = drainersId;
        }

        public void setDrainersName(String drainersName) {
            this.drainersName = drainersName;
        }

        public void setGrouYelSea(String grouYelSea) {
            this.grouYelSea = grouYelSea;
        }

        public void setLnglat(List<Double> lnglat) {
            this.lnglat = lnglat;
        }

        public void setManholeId(String manholeId) {
            this.manholeId = manholeId;
        }

        public void setPipeDiameter(String pipeDiameter) {
            this.pipeDiameter = pipeDiameter;
        }

        public void setStyle(Integer style) {
            this.style = style;
        }

        public void setWellDeep(String wellDeep) {
            this.wellDeep = wellDeep;
        }

        public void setWellId(String wellId) {
            this.wellId = wellId;
        }

        public void setWellName(String wellName) {
            this.wellName = wellName;
        }

        public void setWellType(Integer wellType) {
            this.wellType = wellType;
        }

        public void setWellTypeName(String wellTypeName) {
            this.wellTypeName = wellTypeName;
        }
    }
}
