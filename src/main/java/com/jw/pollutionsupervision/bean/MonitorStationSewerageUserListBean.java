/*
 * Holds one drainage user's summary counts as strings, plus a background drawable and a house
 * drawable chosen from a caller-supplied number, so that consecutive items cycle through three
 * drawables. The String getters replace null with "", except getBalanceIndex, which returns "0".
 * The drawable setters load through the resources of MyApp.appContext.
 */
package com.jw.pollutionsupervision.bean;

import android.graphics.drawable.Drawable;

import com.jw.pollutionsupervision.app.MyApp;

public class MonitorStationSewerageUserListBean {

    /**
     * A null value reads as "0" through its getter rather than "".
     */
    public String balanceIndex;
    public String balnceStr;
    /**
     * 排水户id
     */
    public String drainersId;
    /**
     * 排水户名称
     */
    public String drainersName;
    /**
     * 雨量计数
     */
    public String rainCount;
    public String sewageCount;
    public String waterCount;
    public String waterFallCount;

    /**
     * 背景
     */
    public Drawable backgroundColor;
    /**
     * 房屋
     */
    public Drawable houseSrc;

    /**
     * Sets only the string fields; backgroundColor and houseSrc stay null, so their getters return
     * null until setBackgroundColor and setHouseSrc run.
     */
    public MonitorStationSewerageUserListBean(String balanceIndex, String balnceStr, String drainersId, String drainersName, String rainCount, String sewageCount, String waterCount, String waterFallCount) {
        this.balanceIndex = balanceIndex;
        this.balnceStr = balnceStr;
        this.drainersId = drainersId;
        this.drainersName = drainersName;
        this.rainCount = rainCount;
        this.sewageCount = sewageCount;
        this.waterCount = waterCount;
        this.waterFallCount = waterFallCount;
    }

    public Drawable getBackgroundColor() {
        return backgroundColor;
    }

    public String getBalanceIndex() {
        // Returning "0" for null means a caller parsing the result with Integer.parseInt gets 0
        // instead of a NumberFormatException on "".
        return balanceIndex == null ? "0" : balanceIndex;
    }

    public String getBalnceStr() {
        return balnceStr == null ? "" : balnceStr;
    }

    public String getDrainersId() {
        return drainersId == null ? "" : drainersId;
    }

    public String getDrainersName() {
        return drainersName == null ? "" : drainersName;
    }

    public Drawable getHouseSrc() {
        return houseSrc;
    }

    public String getRainCount() {
        return rainCount == null ? "" : rainCount;
    }

    public String getSewageCount() {
        return sewageCount == null ? "" : sewageCount;
    }

    public String getWaterCount() {
        return waterCount == null ? "" : waterCount;
    }

    public String getWaterFallCount() {
        return waterFallCount == null ? "" : waterFallCount;
    }

    // cycles through three drawable resource ids
    public void setBackgroundColor(int page) {
        // page % 3 picks the drawable: page 4 gives 1, the first case; page 5 gives 2; page 3 or 0
        // gives the default. A negative page leaves a negative remainder in Java (-1 % 3 is -1),
        // which also lands on the default.
        switch (page % 3) {
            case 1:
                backgroundColor = MyApp.appContext.getResources().getDrawable(2131165315);
                break;
            case 2:
                backgroundColor = MyApp.appContext.getResources().getDrawable(2131165314);
                break;
            default:
                backgroundColor = MyApp.appContext.getResources().getDrawable(2131165313);
                break;
        }
    }

    public void setBalanceIndex(String balanceIndex) {
        this.balanceIndex = balanceIndex;
    }

    public void setBalnceStr(String balnceStr) {
        this.balnceStr = balnceStr;
    }

    public void setDrainersId(String drainersId) {
        this.drainersId = drainersId;
    }

    public void setDrainersName(String drainersName) {
        this.drainersName = drainersName;
    }

    // cycles through three drawable resource ids
    public void setHouseSrc(int page) {
        // Uses the same page % 3 selection as setBackgroundColor, so passing the same page to both
        // keeps the background and house image in step.
        switch (page % 3) {
            case 1:
                houseSrc = MyApp.appContext.getResources().getDrawable(2131165322);
                break;
            case 2:
                houseSrc = MyApp.appContext.getResources().getDrawable(2131165321);
                break;
            default:
                houseSrc = MyApp.appContext.getResources().getDrawable(2131165320);
                break;
        }
    }

    public void setRainCount(String rainCount) {
        this.rainCount = rainCount;
    }

    public void setSewageCount(String sewageCount) {
        this.sewageCount = sewageCount;
    }

    public void setWaterCount(String waterCount) {
        this.waterCount = waterCount;
    }

    public void setWaterFallCount(String waterFallCount) {
        this.waterFallCount = waterFallCount;
    }
}
