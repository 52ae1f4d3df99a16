/*
 * Holds the profile of the signed-in user: area, identity, contact and login details, token, and
 * the list of role units in InsRoleListBean. Each field is public and filled through plain
 * setters; the String getters return "" for null and getInsRoleList returns a new empty list for
 * null, so reads through getters never yield null. Int fields default to 0 when unset, which
 * matches real codes such as isAlone 0 or isCertification 0, so a missing value reads as the "no"
 * case. InsRoleListBean repeats the area fields for each role entry, apart from the user's own
 * area fields.
 */
package com.jw.pollutionsupervision.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * description：获取当前用户信息--返回的数据对象
 */
public class CurrentUserBean {
    /** 	区域编号 */
    public String areaCode;
    /** 	区域ID */
    public int areaId;
    /** 	区域级别 */
    public int areaLevel;
    /** 	区域级别路径（中文） */
    public String areaLevelPath;
    /** 	区域名称 */
    public String areaName;
    /** 	父ID（-1 未做任何处理） */
    public int areaParentId;
    /** 	用户头像 */
    public String avatar;
    /** 	用户身份证号 */
    public String idCard;
    /** insRoleList */
    public List<InsRoleListBean> insRoleList;
    /** 	是否单设备登录（0：不是，1：是） */
    public int isAlone;
    /**
     * (1: 已认证；0为未认证)
     */
    public int isCertification;
    /** 	登录账号(userid登录) */
    public String loginName;
    /** 	是否开启接收消息推送 */
    public int receiveMsg;
    /** 	接收消息的手机号 */
    public String receivePhone;
    /** 	token */
    public String token;
    /** 	用户类型(1：企业，2：职员 ) */
    public int useType;
    /** 	用户联系方式 */
    public String userContact;
    /** 	用户ID */
    public int userId;
    /** 	用户名称 */
    public String userName;
    /** 	用户昵称 */
    public String userNick;
    /** 	用户联系方式 */
    public String userPhone;
    /** 	用户密码 */
    public String userPwd;

    public String getAreaCode() {
        return areaCode == null ? "" : areaCode ;
    }

    public int getAreaId() {
        return areaId;
    }

    public int getAreaLevel() {
        return areaLevel;
    }

    public String getAreaLevelPath() {
        return areaLevelPath == null ? "" : areaLevelPath ;
    }

    public String getAreaName() {
        return areaName == null ? "" : areaName ;
    }

    public int getAreaParentId() {
        // Per the field note, -1 means the parent was left unprocessed; an unset field reads 0
        // instead, so the two values are distinct.
        return areaParentId;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar ;
    }

    public String getIdCard() {
        return idCard == null ? "" : idCard ;
    }

    public List<InsRoleListBean> getInsRoleList() {
        // When the field is null, a fresh ArrayList is built on each call and never stored, so
        // roles added to it are lost; use setInsRoleList to attach roles.
        return insRoleList == null ? new ArrayList<>() : insRoleList ;
    }

    public int getIsAlone() {
        // Per the field note, 0 means not single-device login and 1 means it is; the raw int is
        // returned, so other values pass through unchecked.
        return isAlone;
    }

    public int getIsCertification() {
        // Per the field note, 1 means certified and 0 not; since 0 is also the unset default, an
        // empty profile reads as uncertified.
        return isCertification;
    }

    public String getLoginName() {
        return loginName == null ? "" : loginName ;
    }

    public int getReceiveMsg() {
        // Raw int flag for whether message push is on; receivePhone holds the number the messages
        // go to.
        return receiveMsg;
    }

    public String getReceivePhone() {
        return receivePhone == null ? "" : receivePhone ;
    }

    public String getToken() {
        // Returns "" rather than null when no token is held, so a caller deciding whether the user
        // is signed in must test for emptiness, not for null.
        return token == null ? "" : token ;
    }

    public int getUseType() {
        // Per the field note, 1 means company and 2 means staff; 0 comes back when the field was
        // never set, which matches neither.
        return useType;
    }

    public String getUserContact() {
        // userContact and userPhone carry the same field note but are stored and returned
        // separately, each with "" for null.
        return userContact == null ? "" : userContact ;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName == null ? "" : userName ;
    }

    public String getUserNick() {
        return userNick == null ? "" : userNick ;
    }

    public String getUserPhone() {
        return userPhone == null ? "" : userPhone ;
    }

    public String getUserPwd() {
        // Same null-to-"" rule as the other String getters; the value is otherwise returned
        // exactly as it was set.
        return userPwd == null ? "" : userPwd ;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setAreaLevel(int areaLevel) {
        this.areaLevel = areaLevel;
    }

    public void setAreaLevelPath(String areaLevelPath) {
        this.areaLevelPath = areaLevelPath;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAreaParentId(int areaParentId) {
        this.areaParentId = areaParentId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setInsRoleList(List<InsRoleListBean> insRoleList) {
        this.insRoleList = insRoleList;
    }

    public void setIsAlone(int isAlone) {
        this.isAlone = isAlone;
    }

    public void setIsCertification(int isCertification) {
        this.isCertification = isCertification;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setReceiveMsg(int receiveMsg) {
        this.receiveMsg = receiveMsg;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public void setUserContact(String userContact) {
        this.userContact = userContact;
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

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserPwd(String userPwd) {
        // Stores the String exactly as given, with no change to its content.
        this.userPwd = userPwd;
    }


    /** insRoleList 属性*/
    public static class InsRoleListBean {
        /** 	区域编号 */
        public String areaCode;
        /** 	区域ID */
        public int areaId;
        /** 	区域级别 */
        public int areaLevel;
        /** 	区域级别路径（中文） */
        public String areaLevelPath;
        /** 	区域名称 */
        public String areaName;
        /** 	父ID（-1 未做任何处理） */
        public int areaParentId;
        /** 	：角色单位id和单位id 一一对应id */
        public int id;
        /** 	角色单位id */
        public int insId;
        /** 	单位级别 */
        public int insLevel;
        /** 	级别机构中文名称 */
        public String insLevelPath;
        /** 	角色单位名称 */
        public String insName;
        /** 	角色单位父id（行政区指定父节点-1） */
        public int insParentId;
        /** 	单位类型 */
        public String insType;
        /** 	是否默认最大1为默认 */
        public int isDefault;
        /** 	所属的项目 */
        public int projectCode;
        /** 	所属项目编号 */
        public String projectCodes;
        /** 	项目名称 */
        public String projectName;
        /** 	角色代码 */
        public int roleCode;
        /** 	角色ID */
        public int roleId;
        /** 	角色单位ID */
        public int roleInsId;
        /** 	角色名称 */
        public String roleName;
        /** 	角色层级 */
        public int roleType;
        /** 	最后登录时间 */
        public String updateTime;

        public String getAreaCode() {
            return areaCode == null ? "" : areaCode ;
        }

        public int getAreaId() {
            return areaId;
        }

        public int getAreaLevel() {
            return areaLevel;
        }

        public String getAreaLevelPath() {
            return areaLevelPath == null ? "" : areaLevelPath ;
        }

        public String getAreaName() {
            return areaName == null ? "" : areaName ;
        }

        public int getAreaParentId() {
            // Per the field note, -1 means nothing was done to the parent; 0 is the unset default.
            return areaParentId;
        }

        public int getId() {
            // Per the field note, id corresponds one-to-one with the pairing of role unit id and
            // unit id.
            return id;
        }

        public int getInsId() {
            return insId;
        }

        public int getInsLevel() {
            return insLevel;
        }

        public String getInsLevelPath() {
            return insLevelPath == null ? "" : insLevelPath ;
        }

        public String getInsName() {
            return insName == null ? "" : insName ;
        }

        public int getInsParentId() {
            // Per the field note, -1 is the parent id given to an administrative-region node; 0 is
            // what an unset field reads.
            return insParentId;
        }

        public String getInsType() {
            return insType == null ? "" : insType ;
        }

        public int getIsDefault() {
            // Per the field note, 1 marks the default entry; 0 when unset means not default.
            return isDefault;
        }

        public int getProjectCode() {
            // projectCode is an int while projectCodes is a String; each keeps its own value and
            // neither is derived from the other.
            return projectCode;
        }

        public String getProjectCodes() {
            return projectCodes == null ? "" : projectCodes ;
        }

        public String getProjectName() {
            return projectName == null ? "" : projectName ;
        }

        public int getRoleCode() {
            return roleCode;
        }

        public int getRoleId() {
            return roleId;
        }

        public int getRoleInsId() {
            return roleInsId;
        }

        public String getRoleName() {
            return roleName == null ? "" : roleName ;
        }

        public int getRoleType() {
            // Returns the role level as a raw int, with no range check and 0 when unset.
            return roleType;
        }

        public String getUpdateTime() {
            // Per the field note, holds the last login time as a String, with "" returned when it
            // was never set.
            return updateTime == null ? "" : updateTime ;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public void setAreaLevel(int areaLevel) {
            this.areaLevel = areaLevel;
        }

        public void setAreaLevelPath(String areaLevelPath) {
            this.areaLevelPath = areaLevelPath;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setAreaParentId(int areaParentId) {
            this.areaParentId = areaParentId;
        }

        public void setId(int id) {
            this.id = id;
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

        public void setInsParentId(int insParentId) {
            this.insParentId = insParentId;
        }

        public void setInsType(String insType) {
            this.insType = insType;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public void setProjectCode(int projectCode) {
            // Stores only the int code; the String form in projectCodes must be set separately
            // through setProjectCodes.
            this.projectCode = projectCode;
        }

        public void setProjectCodes(String projectCodes) {
            this.projectCodes = projectCodes;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setRoleCode(int roleCode) {
            this.roleCode = roleCode;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public void setRoleInsId(int roleInsId) {
            this.roleInsId = roleInsId;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public void setRoleType(int roleType) {
            this.roleType = roleType;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
