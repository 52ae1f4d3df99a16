/*
 * Paging request parameters from ParamBean plus one search text, which getUserNameOrContact
 * reports as "" when unset.
 */
package com.jw.pollutionsupervision.bean;

public class OperatorListParamBean extends ParamBean {

    public String userNameOrContact;

    public OperatorListParamBean() {
    }

    public String getUserNameOrContact() {
        return userNameOrContact == null ? "" : userNameOrContact;
    }

    public void setUserNameOrContact(String userNameOrContact) {
        this.userNameOrContact = userNameOrContact;
    }

    /**
     * Passes both page values to ParamBean unchanged; the search text stays null.
     */
    public OperatorListParamBean(String pageNum, String pageSize) {
        super(pageNum, pageSize);
    }
}
