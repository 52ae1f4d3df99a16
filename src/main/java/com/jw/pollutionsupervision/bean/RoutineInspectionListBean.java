/*
 * Holds one page of routine-inspection manhole rows: paging counters plus a list of ListBean
 * entries. Each row implements Parcelable, so it can be written to an Android Parcel and rebuilt
 * through CREATOR. The outer page object is not Parcelable. Row getters replace null with "", and
 * getNameAndCode builds a combined label from drainersName and manholeName on each call.
 */
package com.jw.pollutionsupervision.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class RoutineInspectionListBean {

    public int total;
    public int pageNum;
    public int pageSize;
    public int size;
    public int pages;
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
     * A null list gives a new empty ArrayList on each call, and that list is not stored.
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
     * The only constructor takes a Parcel, so rows are always built from Parcel data; the public
     * fields and setters can fill or change them afterwards.
     */
    public static class ListBean implements Parcelable {
        /**
         * Required by the Parcelable contract: the framework uses createFromParcel to rebuild a
         * row and newArray to size arrays of rows.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        public String manholeId;
        public String manholeName;
        public String code;
        public String drainersName;
        public String address;
        public String lastInspectTime;
        public String inspectCount;
        public String repairCount;
        public String image;
        /**
         * Included in the Parcel data as the last entry in the field order.
         */
        public String nameAndCode;

        /**
         * Reads the ten strings in exactly the order writeToParcel writes them, address first and
         * nameAndCode last. Parcel data has no field names, so adding, removing or reordering a
         * field in one method without the other shifts every later value into the wrong field.
         */
        public ListBean(Parcel in) {
            address = in.readString();
            code = in.readString();
            drainersName = in.readString();
            image = in.readString();
            inspectCount = in.readString();
            lastInspectTime = in.readString();
            manholeId = in.readString();
            manholeName = in.readString();
            repairCount = in.readString();
            nameAndCode = in.readString();
        }

        @Override
        public int describeContents() {
            // No special objects such as file descriptors are written, so no content flags are
            // reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(address);
            dest.writeString(code);
            dest.writeString(drainersName);
            dest.writeString(image);
            dest.writeString(inspectCount);
            dest.writeString(lastInspectTime);
            dest.writeString(manholeId);
            dest.writeString(manholeName);
            dest.writeString(repairCount);
            dest.writeString(nameAndCode);
        }

        public String getAddress() {
            return address == null ? "" : address;
        }

        public String getCode() {
            return code == null ? "" : code;
        }

        public String getDrainersName() {
            return drainersName == null ? "" : drainersName;
        }

        public String getImage() {
            return image == null ? "" : image;
        }

        public String getInspectCount() {
            // Counts are stored as strings and fall back to "", not "0" as in
            // OperationPersonnelBean, so a missing count shows as a blank.
            return inspectCount == null ? "" : inspectCount;
        }

        public String getLastInspectTime() {
            return lastInspectTime == null ? "" : lastInspectTime;
        }

        public String getManholeId() {
            return manholeId == null ? "" : manholeId;
        }

        public String getManholeName() {
            return manholeName == null ? "" : manholeName;
        }

        public String getRepairCount() {
            return repairCount == null ? "" : repairCount;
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

        public void setImage(String image) {
            this.image = image;
        }

        public void setInspectCount(String inspectCount) {
            this.inspectCount = inspectCount;
        }

        public void setLastInspectTime(String lastInspectTime) {
            this.lastInspectTime = lastInspectTime;
        }

        public void setManholeId(String manholeId) {
            this.manholeId = manholeId;
        }

        public void setManholeName(String manholeName) {
            this.manholeName = manholeName;
        }

        public void setRepairCount(String repairCount) {
            this.repairCount = repairCount;
        }

        /**
         * Rebuilt on every call and stored back, so a value from setNameAndCode or from a Parcel
         * is replaced on the next read. With drainersName empty or null the result is manholeName
         * alone, and with manholeName empty drainersName alone. Otherwise, e.g. "D1" and "M1" give
         * "D1 M1".
         */
        public String getNameAndCode() {
            // null and "" are treated alike; if both names are null, the stored label becomes null
            // and the return turns it into "".
            if (TextUtils.isEmpty(drainersName)) {
                nameAndCode = manholeName;
            } else {
                nameAndCode = TextUtils.isEmpty(manholeName) ? drainersName : drainersName + " " + manholeName;
            }
            return nameAndCode == null ? "" : nameAndCode;
        }

        public void setNameAndCode(String nameAndCode) {
            this.nameAndCode = nameAndCode;
        }
    }
}
