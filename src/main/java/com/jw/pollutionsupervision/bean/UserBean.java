/*
 * Holds the signed-in user's token, identity, contact details, the ins* group fields and province
 * and city ids. It extends LitePal's DataSupport, so instances can be saved to and queried from
 * the local database through inherited methods, with the fields becoming columns. String getters
 * return "" for null, and int fields read 0 when unset.
 */
package com.jw.pollutionsupervision.bean;

import org.litepal.crud.DataSupport;

/**
 * 功能描述：用户实体类
 */
public class UserBean extends DataSupport {

    /**
     * The getter turns a null token into "", so code that needs to tell a missing token from an
     * empty one must read the field itself.
     */
    public String token;
    public String userNick;
    public String avatar;
    public String userName;
    /**
     * The numeric ids are primitive ints. An unset id reads 0 both in memory and when the object
     * is stored through LitePal.
     */
    public int userId;
    public String loginName;
    public String phone;
    /**
     * Stored as a plain int with no named constants here, so its values are whatever the data
     * provides, defaulting to 0.
     */
    public int isCertification;
    public int insId;
    public String insName;
    public int insLevel;
    public String insLevelPath;
    public int provinceId;
    public int cityId;

    public String getAvatar() {
        if (avatar == null) {
            return "";
        }
        return avatar;
    }

    public int getCityId() {
        return cityId;
    }

    public int getInsId() {
        return insId;
    }

    public int getInsLevel() {
        return insLevel;
    }

    public String getInsLevelPath() {
        if (insLevelPath == null) {
            return "";
        }
        return insLevelPath;
    }

    public String getInsName() {
        if (insName == null) {
            return "";
        }
        return insName;
    }

    public int getIsCertification() {
        return isCertification;
    }

    public String getLoginName() {
        if (loginName == null) {
            return "";
        }
        return loginName;
    }

    public String getPhone() {
        if (phone == null) {
            return "";
        }
        return phone;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getToken() {
        if (token == null) {
            return "";
        }
        return token;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        if (userName == null) {
            return "";
        }
        return userName;
    }

    public String getUserNick() {
        if (userNick == null) {
            return "";
        }
        return userNick;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setInsId(int insId) {
        this.insId = insId;
    }

    public void setInsLevel(int insLevel) {
        this.insLevel = insLevel;
    }

    public void setInsLevelPath(String insLevelPath) {
        this.insLevelPath = insLevelPath;
    }

    public void setInsName(String insName) {
        this.insName = insName;
    }

    public void setIsCertification(int isCertification) {
        this.isCertification = isCertification;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    /**
     * Lists every field, including token and phone, as stored. Because it reads fields rather than
     * getters, unset strings print as null. For example, with no token set the output begins with
     * UserBean{token='null'.
     */
    @Override
    public String toString() {
        return "UserBean{" +
                "token='" + token + '\'' +
                ", userNick='" + userNick + '\'' +
                ", avatar='" + avatar + '\'' +
                ", userName='" + userName + '\'' +
                ", userId=" + userId +
                ", loginName='" + loginName + '\'' +
                ", phone='" + phone + '\'' +
                ", isCertification=" + isCertification +
                ", insId=" + insId +
                ", insName='" + insName + '\'' +
                ", insLevel=" + insLevel +
                ", insLevelPath='" + insLevelPath + '\'' +
                ", provinceId=" + provinceId +
                ", cityId=" + cityId +
                '}';
    }
}
