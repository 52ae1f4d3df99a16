/*
 * Holds the detail of a single record plus the devices attached to it. Unlike the list record, the
 * coordinates are Double and manholeId, manholeType and operationId are Integer. The getters for
 * these five return the boxed value as is and can return null. The string getters map null to "",
 * and getDeviceList gives an empty list for null. DeviceListBean stores each device's text fields
 * with the same null-to-"" getters.
 */
package com.jw.pollutionsupervision.bean;

import java.util.ArrayList;
import java.util.List;

public class SewageManholeListDetailBean {

    /**
     * address : 地址
     * areaId : 区域id
     * areaName : 区域名称
     * code : 编号
     * deviceList : 设备列表
     * drainersName : 排水户名字
     * image : 图片地址
     * latitude : 纬度
     * longitude : 经度
     * manholeId : 空间id
     * manholeName : 空间名称
     * manholeType : 空间类型
     * manholeTypeName : 空间类型名称
     * operationId : 单位id
     * operationName : 单位名称
     * qRCode : 码地址
     * telephone : 联系电话
     * volunteer : 责任人/代表人
     */

    public String address;
    /**
     * areaId stays a String here while manholeId and operationId below are Integer, so comparing
     * ids across these fields needs a conversion.
     */
    public String areaId;
    public String areaName;
    public String cityName;
    public String code;
    public String drainersName;
    public String image;
    /**
     * Boxed Double so that an absent coordinate stays null. Unboxing a null into a double, for
     * example by assigning it to a double or doing arithmetic, throws NullPointerException, so
     * check for null first.
     */
    public Double latitude;
    public Double longitude;
    /**
     * Boxed Integer, null when unset. Comparing it with an int literal through == unboxes it and
     * throws NullPointerException on null.
     */
    public Integer manholeId;
    public String manholeName;
    public Integer manholeType;
    public String manholeTypeName;
    public Integer operationId;
    public String operationName;
    public String qRCode;
    public String telephone;
    public String volunteer;
    public List<DeviceListBean> deviceList;

    public String getAddress() {
        if (address == null) {
            return "";
        }
        return address;
    }

    public String getAreaId() {
        if (areaId == null) {
            return "";
        }
        return areaId;
    }

    public String getAreaName() {
        if (areaName == null) {
            return "";
        }
        return areaName;
    }

    public String getCityName() {
        if (cityName == null) {
            return "";
        }
        return cityName;
    }

    public String getCode() {
        if (code == null) {
            return "";
        }
        return code;
    }

    /**
     * The empty list returned for a null field is new on each call and is not stored back, so
     * adding to it does not change the record.
     */
    public List<DeviceListBean> getDeviceList() {
        if (deviceList == null) {
            return new ArrayList<>();
        }
        return deviceList;
    }

    public String getDrainersName() {
        if (drainersName == null) {
            return "";
        }
        return drainersName;
    }

    public String getImage() {
        if (image == null) {
            return "";
        }
        return image;
    }

    /**
     * Unlike the string getters, this returns null when no coordinate was set, which callers must
     * handle before unboxing.
     */
    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Integer getManholeId() {
        return manholeId;
    }

    public String getManholeName() {
        if (manholeName == null) {
            return "";
        }
        return manholeName;
    }

    /**
     * May return null. A switch on the result or an == against an int unboxes it and fails on
     * null.
     */
    public Integer getManholeType() {
        return manholeType;
    }

    public String getManholeTypeName() {
        if (manholeTypeName == null) {
            return "";
        }
        return manholeTypeName;
    }

    public Integer getOperationId() {
        return operationId;
    }

    public String getOperationName() {
        if (operationName == null) {
            return "";
        }
        return operationName;
    }

    public String getTelephone() {
        if (telephone == null) {
            return "";
        }
        return telephone;
    }

    public String getVolunteer() {
        if (volunteer == null) {
            return "";
        }
        return volunteer;
    }

    public String getqRCode() {
        if (qRCode == null) {
            return "";
        }
        return qRCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeviceList(List<DeviceListBean> deviceList) {
        this.deviceList = deviceList;
    }

    public void setDrainersName(String drainersName) {
        this.drainersName = drainersName;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setManholeId(Integer manholeId) {
        this.manholeId = manholeId;
    }

    public void setManholeName(String manholeName) {
        this.manholeName = manholeName;
    }

    public void setManholeType(Integer manholeType) {
        this.manholeType = manholeType;
    }

    public void setManholeTypeName(String manholeTypeName) {
        this.manholeTypeName = manholeTypeName;
    }

    public void setOperationId(Integer operationId) {
        this.operationId = operationId;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setVolunteer(String volunteer) {
        this.volunteer = volunteer;
    }

    public void setqRCode(String qRCode) {
        this.qRCode = qRCode;
    }

    /**
     * One device belonging to the record. Its id is a String, unlike the Integer ids of the outer
     * class.
     */
    public static class DeviceListBean {
        /**
         * areaId : 区域id
         * areaName : 区域名称
         * id : 设备id
         * name : 设备名称
         */

        public String areaId;
        public String areaName;
        public String id;
        public String name;

        public String getAreaId() {
            if (areaId == null) {
                return "";
            }
            return areaId;
        }

        public String getAreaName() {
            if (areaName == null) {
                return "";
            }
            return areaName;
        }

        /**
         * Never returns null: a missing id comes back as "", so test with isEmpty rather than a
         * null check.
         */
        public String getId() {
            if (id == null) {
                return "";
            }
            return id;
        }

        public String getName() {
            if (name == null) {
                return "";
            }
            return name;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
