/*
 * Holds one page of the problem list: the paging counters from the response and the rows as
 * ListBean items. Each row turns its raw fields into display values: a combined drainer and
 * manhole label, and a text colour and fill colour chosen from issueStatus. The colour getters
 * read resources through the static MyApp.appContext, so that context has to be set before a row
 * is bound. The getters for nameAndCode, textColor and textSolidColor work from other fields, so
 * values written straight into those fields do not reach the display.
 */
package com.jw.pollutionsupervision.bean;

import android.text.TextUtils;

import com.jw.pollutionsupervision.app.MyApp;

import java.util.ArrayList;
import java.util.List;

public class WisdomFoulingProblemListBean {

    /**
     * 该条数据列表总数
     */
    public int total;
    /**
     * 每页数量
     */
    public int size;
    /**
     * 总分页数量
     */
    public int pages;
    /**
     * 每页数量
     */
    public int pageSize;
    /**
     * 列表实体类
     */
    public List<ListBean> list;
    /**
     * 当前页码
     */
    public int pageNum;


    /**
     * Returns a new empty list when none was set; it is not stored, so rows added to it are lost.
     */
    public List<ListBean> getList() {
        return list==null?new ArrayList<>():list;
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
     * One row of the list; its string getters turn null into "".
     */
    public static class ListBean {
        /**
         * 地址
         */
        public String address;
        /**
         * 编码
         */
        public String code;
        /**
         * 排水器具名称
         */
        public String drainersName;
        /**
         * 问题内容
         */
        public String issueDetail;
        /**
         * 排水防涝问题ID
         */
        public String issueId;
        /**
         * 状态
         */
        public int issueStatus;
        /**
         * 状态名称
         */
        public String issueStatusName;
        /**
         * 问题上报时间
         */
        public String issueTime;
        /**
         * 检查井名称
         */
        public String manholeName;
        /**
         * 排水器具名称 检查井名称
         */
        public String nameAndCode;
        /**
         * 文本颜色
         */
        public int textColor;
        /**
         * 文本填充颜色
         */
        public int textSolidColor;

        public String getAddress() {
            return address == null ? "" : address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCode() {
            return code == null ? "" : code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getDrainersName() {
            return drainersName == null ? "" : drainersName;
        }

        public void setDrainersName(String drainersName) {
            this.drainersName = drainersName;
        }

        public String getIssueDetail() {
            return issueDetail == null ? "" : issueDetail;
        }

        public void setIssueDetail(String issueDetail) {
            this.issueDetail = issueDetail;
        }

        /**
         * Held as a String here, while WisdomFoulingProblemDetailBean holds issueId as an int.
         */
        public String getIssueId() {
            return issueId == null ? "" : issueId;
        }

        public void setIssueId(String issueId) {
            this.issueId = issueId;
        }

        /**
         * If never set it is 0, which falls into the default branch of both colour getters.
         */
        public int getIssueStatus() {
            return issueStatus;
        }

        public void setIssueStatus(int issueStatus) {
            this.issueStatus = issueStatus;
        }

        public String getIssueStatusName() {
            return issueStatusName == null ? "" : issueStatusName;
        }

        public void setIssueStatusName(String issueStatusName) {
            this.issueStatusName = issueStatusName;
        }

        public String getIssueTime() {
            return issueTime == null ? "" : issueTime;
        }

        public void setIssueTime(String issueTime) {
            this.issueTime = issueTime;
        }

        public String getManholeName() {
            return manholeName == null ? "" : manholeName;
        }

        public void setManholeName(String manholeName) {
            this.manholeName = manholeName;
        }

        public String getNameAndCode() {
            // Builds the label and stores it in nameAndCode on every call, replacing whatever
            // setNameAndCode put there. Traces: drainersName "Pump" with manholeName "M1" gives
            // "Pump M1"; "Pump" with an empty manholeName gives "Pump"; an empty drainersName
            // gives manholeName alone, and if that is null too the result is "".
            if (TextUtils.isEmpty(drainersName)) {
                nameAndCode = manholeName;
            } else {
                nameAndCode = TextUtils.isEmpty(manholeName) ? drainersName : drainersName + " " + manholeName;
            }
            return nameAndCode == null ? "" : nameAndCode;
        }

        /**
         * A value set here is overwritten by the next call to getNameAndCode.
         */
        public void setNameAndCode(String nameAndCode) {
            this.nameAndCode = nameAndCode;
        }

        /**
         * 根据状态获取字体颜色
         */
        public int getTextColor() {
            // Status 1 and status 2 each get their own colour resource; every other value,
            // including 0, gets the third. Resources.getColor returns the resolved colour int, not
            // the resource id.
            switch (issueStatus) {
                case 1:
                    return MyApp.appContext.getResources().getColor(2131034151);
                case 2:
                    return MyApp.appContext.getResources().getColor(2131034147);

                default:
                    return MyApp.appContext.getResources().getColor(2131034146);
            }
        }

        /**
         * 根据状态获取字体填充色
         */
        public int getTextSolidColor() {
            // Uses the same status split as getTextColor, so a row's fill colour and text colour
            // always come from matching branches.
            switch (issueStatus) {
                case 1:
                    return MyApp.appContext.getResources().getColor(2131034150);
                case 2:
                    return MyApp.appContext.getResources().getColor(2131034149);

                default:
                    return MyApp.appContext.getResources().getColor(2131034148);
            }
        }
    }
}
