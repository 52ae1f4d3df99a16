/*
 * Carries the account and password for a login request, filled either through the two-argument
 * constructor or through the setters; the getters return "" in place of null.
 */
package com.jw.pollutionsupervision.bean;

/**
 * description：登录请求参数
 */
public class LoginParamBean {
    /** 登录账号:String */
    public String account;
    /** 登录密码:String */
    public String password;

    public LoginParamBean() {
    }

    public String getAccount() {
        return account == null ? "" : account ;
    }

    public String getPassword() {
        return password == null ? "" : password ;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Stores both values as given, including null, which the getters then report as "".
     */
    public LoginParamBean(String account, String password) {
        this.account = account;
        this.password = password;
    }
}
