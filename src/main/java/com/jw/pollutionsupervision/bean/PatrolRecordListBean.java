/*
 * Holds one page of patrol records: paging counters plus a list of ListBean rows. The getters turn
 * a null list into an empty one. Row getters turn null strings into "". Of the row getters, only
 * getManholeName decorates its value, and getNameAndCode derives a label from the raw name fields
 * on each read, so the label follows later setter calls.
 */
package com.jw.pollutionsupervision.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class PatrolRecordListBean {

    public int total;
    public int pageNum;
    public int pageSize;
    public int size;
    public int pages;
    /**
     * May be null; getList hides that by returning an empty list.
     */
    public List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getSize() {
        return size;
    }

    public int getPages() {
        return pages;
    }

    /**
     * The empty list returned for a null field is new on each call and not kept in the bean.
     */
    public List<ListBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One patrol record row. All fields are strings, including the id and the time. Apart from
     * replacing null with "", the getters pass the fields through unchanged, except
     * getManholeName.
     */
    public static class ListBean {

        public String inspectId;
        public String drainersName;
        public String manholeName;
        public String code;
        public String address;
        public String inspectTime;
        public String inspectStatus;
        public String operationId;
        public String operationName;
        public String image;
        /**
         * Read through getNameAndCode, which overwrites it first, so a stored value is only seen
         * through direct field access.
         */
        public String nameAndCode;

        public String getAddress() {
            return address == null ? "" : address;
        }

        public String getCode() {
            return code == null ? "" : code;
        }

        public String getDrainersName() {
            return drainersName == null ? "" : drainersName;
        }

        /**
         * A non-null name comes back with one space appended, e.g. "M1" gives "M1 "; null still
         * gives "" with no space.
         */
        public String getManholeName() {
            return manholeName == null ? "" : "" + manholeName + " ";
        }

        public String getImage() {
            return image == null ? "" : image;
        }

        public String getInspectId() {
            return inspectId == null ? "" : inspectId;
        }

        public String getInspectStatus() {
            return inspectStatus == null ? "" : inspectStatus;
        }

        public String getInspectTime() {
            return inspectTime == null ? "" : inspectTime;
        }

        public String getOperationId() {
            return operationId == null ? "" : operationId;
        }

        public String getOperationName() {
            return operationName == null ? "" : operationName;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDrainersName(String drainersName) {
            this.drainersName = drainersName;
        }

        public void setManholeName(String manholeName) {
            this.manholeName = manholeName;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setInspectId(String inspectId) {
            this.inspectId = inspectId;
        }

        public void setInspectStatus(String inspectStatus) {
            this.inspectStatus = inspectStatus;
        }

        public void setInspectTime(String inspectTime) {
            this.inspectTime = inspectTime;
        }

        public void setOperationId(String operationId) {
            this.operationId = operationId;
        }

        public void setOperationName(String operationName) {
            this.operationName = operationName;
        }

        /**
         * Rebuilt on every call from the raw fields and written back into nameAndCode, so a value
         * given to setNameAndCode is replaced on the next read. With drainersName empty or null
         * the result is manholeName alone, and with manholeName empty drainersName alone.
         * Otherwise it is drainersName, a space, then manholeName, e.g. "D1" and "M1" give "D1 M1". The raw field is used, so the trailing
         * space from getManholeName is not added.
         */
        public String getNameAndCode() {
            // TextUtils.isEmpty treats null and "" alike, so both lead here; if manholeName is
            // null too, the label is null and the final line turns it into "".
            if (TextUtils.isEmpty(drainersName)) {
                nameAndCode = manholeName;
            } else {
                // The emptiness test on manholeName avoids a trailing separator, e.g. "D1" with ""
                // gives "D1", not "D1 ".
                nameAndCode = TextUtils.isEmpty(manholeName) ? drainersName : drainersName + " " + manholeName;
            }
            return nameAndCode == null ? "" : nameAndCode;
        }

        public void setNameAndCode(String nameAndCode) {
            this.nameAndCode = nameAndCode;
        }
    }
}
