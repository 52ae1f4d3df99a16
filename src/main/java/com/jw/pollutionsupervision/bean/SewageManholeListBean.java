/*
 * Holds one page of a paged listing: the outer fields give the page position and counts, and each
 * ListBean carries one record's location, ownership and contact text. Every getter returns a
 * non-null value. getList gives an empty list when list is null, and each string getter gives ""
 * for null, so callers can loop and display without null checks. The fields are public, so code
 * that reads them directly instead of through the getters can still see null. The only derived
 * value is getNameAndCode, which rebuilds and overwrites nameAndCode from drainersName and
 * manholeName on every call.
 */
package com.jw.pollutionsupervision.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class SewageManholeListBean {


    /**
     * list : 记录列表
     * pageNum : 当前页
     * pageSize : 页大小
     * pages : 总页数
     * size : 当前页记录数
     * total : 总记录数
     */

    public int pageNum;
    /**
     * The paging counts are primitive ints, so any count that is never set reads 0 rather than
     * null; an unset page therefore reports 0 pages and 0 total instead of signalling that the
     * counts are missing.
     */
    public int pageSize;
    public int pages;
    public int size;
    public int total;
    public List<ListBean> list;

    /**
     * The empty list returned for a null field is a new object and is not stored back into list,
     * so items added to it are lost; attach records with setList.
     */
    public List<ListBean> getList() {
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPages() {
        return pages;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One record of the page. Every field is a String, including the coordinates and ids, so any
     * numeric use such as placing latitude and longitude on a map needs the caller to parse the
     * text first.
     */
    public static class ListBean {
        /**
         * address : 地址
         * areaId : 区域id
         * areaName : 区域名称
         * code : 编号
         * drainersName : 排水户名字
         * image : 图片地址
         * latitude : 纬度
         * longitude : 经度
         * manholeId : 空间id
         * manholeName : 空间名称
         * manholeType : 空间类型
         * manholeTypeName : 空间类型名称
         * nameAndCode : 排水户名字和空间名称拼接
         * operationId : 单位id
         * operationName : 单位名称
         * qRCode : 码地址
         * telephone : 联系电话
         * volunteer : 责任人/代表人
         */
        public String cityName;
        /**
         * Each string field below is read through a getter that maps null to "", so an absent
         * value and an empty value look the same to callers.
         */
        public String address;
        public String areaId;
        public String areaName;
        public String code;
        public String drainersName;
        public String image;
        public String latitude;
        public String longitude;
        public String manholeId;
        public String manholeName;
        public String manholeType;
        public String manholeTypeName;
        /**
         * Whatever value is stored here is overwritten each time getNameAndCode runs. It therefore
         * acts as the last computed label rather than as an input, and it has no setter.
         */
        public String nameAndCode;
        public String operationId;
        public String operationName;
        public String qRCode;
        public String telephone;
        public String volunteer;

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

        public String getLatitude() {
            if (latitude == null) {
                return "";
            }
            return latitude;
        }

        public String getLongitude() {
            if (longitude == null) {
                return "";
            }
            return longitude;
        }

        public String getManholeId() {
            if (manholeId == null) {
                return "";
            }
            return manholeId;
        }

        public String getManholeName() {
            if (manholeName == null) {
                return "";
            }
            return manholeName;
        }

        public String getManholeType() {
            if (manholeType == null) {
                return "";
            }
            return manholeType;
        }

        public String getManholeTypeName() {
            if (manholeTypeName == null) {
                return "";
            }
            return manholeTypeName;
        }

        /**
         * Builds the label on each call and stores it in nameAndCode, so the getter has a side
         * effect. TextUtils.isEmpty treats null and "" alike. With drainersName "A" and
         * manholeName "B" the result is "A B". With drainersName "A" and manholeName empty it is
         * "A". With drainersName empty it is whatever manholeName holds.
         */
        public String getNameAndCode() {
            if (TextUtils.isEmpty(drainersName)) {
                nameAndCode = manholeName;
            } else {
                nameAndCode = TextUtils.isEmpty(manholeName) ? drainersName : drainersName + " " + manholeName;
            }
            // This branch is reached only when drainersName is empty and manholeName is null,
            // because the other branches always yield a non-null string.
            if (nameAndCode == null) {
                return "";
            }
            return nameAndCode;
        }

        public String getOperationId() {
            if (operationId == null) {
                return "";
            }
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

        /**
         * The lowercase q after "get" matches the field name qRCode, so any code that maps this
         * property by getter name sees it spelled that way.
         */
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

        public void setDrainersName(String drainersName) {
            this.drainersName = drainersName;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setManholeId(String manholeId) {
            this.manholeId = manholeId;
        }

        public void setManholeName(String manholeName) {
            this.manholeName = manholeName;
        }

        public void setManholeType(String manholeType) {
            this.manholeType = manholeType;
        }

        public void setManholeTypeName(String manholeTypeName) {
            this.manholeTypeName = manholeTypeName;
        }

        public void setOperationId(String operationId) {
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
    }
}
