/*
 * Carries the identifying and contact details of one manhole, along with its operation and drainer
 * names. It implements Parcelable, so it can be written to an Android Parcel and rebuilt through
 * CREATOR. The Parcel constructor is the only constructor, so an instance always starts from
 * Parcel data, and setters or public fields adjust it afterwards. Every getter replaces null with
 * "".
 */
package com.jw.pollutionsupervision.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RoutineInspectionManholeInformationBean implements Parcelable {
    /**
     * The framework calls createFromParcel to rebuild an instance and newArray to allocate typed
     * arrays of a given size.
     */
    public static final Creator<RoutineInspectionManholeInformationBean> CREATOR = new Creator<RoutineInspectionManholeInformationBean>() {
        @Override
        public RoutineInspectionManholeInformationBean createFromParcel(Parcel in) {
            return new RoutineInspectionManholeInformationBean(in);
        }

        @Override
        public RoutineInspectionManholeInformationBean[] newArray(int size) {
            return new RoutineInspectionManholeInformationBean[size];
        }
    };

    public String address;
    public String code;
    public String drainersName;
    public String manholeId;
    public String manholeName;
    public String operationId;
    public String operationName;
    public String telephone;

    /**
     * Reads eight strings in the same order writeToParcel writes them, from address to telephone.
     * The Parcel stores only values, so changing the order or set of fields in one method but not
     * the other misplaces every later field.
     */
    public RoutineInspectionManholeInformationBean(Parcel in) {
        address = in.readString();
        code = in.readString();
        drainersName = in.readString();
        manholeId = in.readString();
        manholeName = in.readString();
        operationId = in.readString();
        operationName = in.readString();
        telephone = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors or other special objects are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(code);
        dest.writeString(drainersName);
        dest.writeString(manholeId);
        dest.writeString(manholeName);
        dest.writeString(operationId);
        dest.writeString(operationName);
        dest.writeString(telephone);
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

    public String getManholeId() {
        return manholeId == null ? "" : manholeId;
    }

    public String getManholeName() {
        return manholeName == null ? "" : manholeName;
    }

    public String getOperationId() {
        return operationId == null ? "" : operationId;
    }

    public String getOperationName() {
        return operationName == null ? "" : operationName;
    }

    public String getTelephone() {
        return telephone == null ? "" : telephone;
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

    public void setManholeId(String manholeId) {
        this.manholeId = manholeId;
    }

    public void setManholeName(String manholeName) {
        this.manholeName = manholeName;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
