/*
 * Holds the roles a user may sign in with: a flag plus a list of RoleBaseResListBean entries. The
 * getters return a new empty list for a null role list and "" for null role Strings, so code that
 * iterates roles needs no null checks.
 */
package com.jw.pollutionsupervision.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * description：获取用户授权角色 返回数据
 */
public class AuthRolesBean {
    /** 	true：默认一个角色直接登录 */
    public boolean isOneRole;
    /** roleBaseResList */
    public List<RoleBaseResListBean> roleBaseResList;

    public List<RoleBaseResListBean> getRoleBaseResList() {
        return roleBaseResList == null ? new ArrayList<>() : roleBaseResList ;
    }

    /**
     * The accessors isOneRole and setOneRole follow bean naming for a boolean property called
     * oneRole, while the public field is called isOneRole, so code that goes by accessors and code
     * that goes by fields see different names.
     */
    public boolean isOneRole() {
        return isOneRole;
    }

    public void setOneRole(boolean oneRole) {
        isOneRole = oneRole;
    }

    public void setRoleBaseResList(List<RoleBaseResListBean> roleBaseResList) {
        this.roleBaseResList = roleBaseResList;
    }

    /** roleBaseResList 属性*/
    public static class RoleBaseResListBean {
        /** 	是否默认角色 1：是角色*/
        public int isDefault;
        /** 	角色头像*/
        public String roleAvatar;
        /** 	角色英文名称*/
        public String roleEngName;
        /** 	角色id*/
        public int roleId;
        /** 	角色名称*/
        public String roleName;

        public int getIsDefault() {
            // Per the field note, 1 marks the default role; any other value, including 0 when
            // unset, is a non-default one.
            return isDefault;
        }

        public String getRoleAvatar() {
            return roleAvatar == null ? "" : roleAvatar ;
        }

        public String getRoleEngName() {
            return roleEngName == null ? "" : roleEngName ;
        }

        public int getRoleId() {
            return roleId;
        }

        public String getRoleName() {
            return roleName == null ? "" : roleName ;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public void setRoleAvatar(String roleAvatar) {
            this.roleAvatar = roleAvatar;
        }

        public void setRoleEngName(String roleEngName) {
            this.roleEngName = roleEngName;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }
    }
}
