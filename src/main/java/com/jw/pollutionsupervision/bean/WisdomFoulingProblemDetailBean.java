/*
 * Carries the detail of one reported problem: its location, the drainer and device, the issue
 * text, time and images, and the handling record with its handler. String getters turn null into
 * "" and list getters into a new, unstored empty list, so views can bind without null checks. The
 * two visibility getters work out their result from processDetail and isOperator instead of their
 * backing fields. The handling result shows once processDetail has text, and the handling input
 * shows only to an operator ("1") while it has none, so the two are never VISIBLE together.
 */
package com.jw.pollutionsupervision.bean;

import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WisdomFoulingProblemDetailBean {

    /**
     * 地址
     */
    public String address;
    public String areaId;
    public String areaName;
    public String deviceCode;
    /**
     * 排水器具ID
     */
    public String drainersId;
    /**
     * 排水器具名称
     */
    public String drainersName;
    /**
     * getHandleContentVisibility works out its value from processDetail and does not read this
     * field; there is no setter for it.
     */
    public int handleContentVisibility;

    public String isDevice;
    /**
     * 当前登录人是否为运维单位：状态 0-否  1-是
     */
    public String isOperator;
    /**
     * 问题内容
     */
    public String issueDetail;
    /**
     * 问题ID
     */
    public int issueId;
    /**
     * 问题图片
     */
    public List<String> issueImages;
    /**
     * 问题上传时间
     */
    public String issueTime;
    /**
     * 处理情况
     */
    public String processDetail;
    /**
     * （处理图片）
     */
    public List<String> processImages;
    /**
     * 处理人
     */
    public String processName;
    /**
     * 处理时间
     */
    public String processTime;
    /**
     * 处理人ID
     */
    public Long processUid;
    /**
     * getToHandleVisibility likewise works out its value from isOperator and processDetail instead
     * of returning this field.
     */
    public int toHandleVisibility;

    public String getAddress() {
        return address==null?"":address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAreaId() {
        return areaId==null?"":areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName==null?"":areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getDeviceCode() {
        return deviceCode==null?"":deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getDrainersId() {
        return drainersId==null?"":drainersId;
    }

    public void setDrainersId(String drainersId) {
        this.drainersId = drainersId;
    }

    public String getDrainersName() {
        return drainersName==null?"":drainersName;
    }

    public void setDrainersName(String drainersName) {
        this.drainersName = drainersName;
    }

    /**
     * 显示：答案详情的可见性
     *
     * @return 0显示
     */
    public int getHandleContentVisibility() {
        // TextUtils.isEmpty is true for both null and "", so a detail that was never set and one
        // set empty both give GONE; any other text, even a single space, gives VISIBLE.
        if (TextUtils.isEmpty(processDetail)) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }

    public String getIsDevice() {
        return isDevice==null?"":isDevice;
    }

    public void setIsDevice(String isDevice) {
        this.isDevice = isDevice;
    }

    public String getIsOperator() {
        return isOperator==null?"":isOperator;
    }

    public void setIsOperator(String isOperator) {
        this.isOperator = isOperator;
    }

    public String getIssueDetail() {
        return issueDetail==null?"":issueDetail;
    }

    public void setIssueDetail(String issueDetail) {
        this.issueDetail = issueDetail;
    }

    /**
     * A primitive int, so if it is never set it stays 0 rather than null.
     */
    public int getIssueId() {
        return issueId;
    }

    public void setIssueId(int issueId) {
        this.issueId = issueId;
    }

    /**
     * Same rule as the string getters: a null list comes back as a new empty list that is not
     * stored on the bean.
     */
    public List<String> getIssueImages() {
        return issueImages==null?new ArrayList<>():issueImages;
    }

    public void setIssueImages(List<String> issueImages) {
        this.issueImages = issueImages;
    }

    public String getIssueTime() {
        return issueTime==null?"":issueTime;
    }

    public void setIssueTime(String issueTime) {
        this.issueTime = issueTime;
    }

    public String getProcessDetail() {
        return processDetail==null?"":processDetail;
    }

    public void setProcessDetail(String processDetail) {
        this.processDetail = processDetail;
    }

    public List<String> getProcessImages() {
        return processImages==null?new ArrayList<>():processImages;
    }

    public void setProcessImages(List<String> processImages) {
        this.processImages = processImages;
    }

    public String getProcessName() {
        return processName==null?"":processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public String getProcessTime() {
        return processTime==null?"":processTime;
    }

    public void setProcessTime(String processTime) {
        this.processTime = processTime;
    }

    /**
     * Unlike the string getters this returns the field as it is, so it can be null; unboxing it to
     * a long would then throw NullPointerException.
     */
    public Long getProcessUid() {
        return processUid;
    }

    public void setProcessUid(Long processUid) {
        this.processUid = processUid;
    }

    /**
     * 显示/隐藏 输入界面
     *
     * @return visibility 0显示
     */
    public int getToHandleVisibility() {
        // "1".equals(...) is false for null, so a missing isOperator hides the input. Traces:
        // isOperator "1" with processDetail "" gives VISIBLE; "1" with "done" gives GONE; "0" with
        // "" gives GONE.
        if ("1".equals(isOperator)) {//运维单位
            if (TextUtils.isEmpty(processDetail)) {
                return View.VISIBLE;
            }
        }
        return View.GONE;
    }
}
