/*
 * Holds one page of selectable equipment, each entry a manhole with id, name, address and image.
 * Only the entry type is Parcelable, so single entries can be put into an Intent or Bundle while
 * the page object cannot.
 */
package com.jw.pollutionsupervision.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of the equipment (manholes) a problem can be reported on.
 */
public class SelectEquipmentListBean {
    public int total;
    public List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Parcelable {
        /**
         * Android calls this to rebuild entries from a Parcel, one at a time or as an array.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Returns an array of nulls of the asked size; the platform fills it.
                return new ListBean[size];
            }
        };

        public String manholeId;
        public String manholeName;
        public String address;
        public String image;

        /**
         * Allows an entry to be built empty, without a Parcel.
         */
        public ListBean() {
        }

        /**
         * Reads in the order writeToParcel writes: manholeId, manholeName, address, image.
         */
        public ListBean(Parcel in) {
            manholeId = in.readString();
            manholeName = in.readString();
            address = in.readString();
            image = in.readString();
        }

        @Override
        public int describeContents() {
            // Zero says the entry carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The four strings are written in a fixed order that the Parcel constructor reads
            // back; adding or moving a field means changing both in the same way, or values land
            // in the wrong fields.
            dest.writeString(manholeId);
            dest.writeString(manholeName);
            dest.writeString(address);
            dest.writeString(image);
        }

        public String getManholeId() {
            return manholeId;
        }

        public String getManholeName() {
            return manholeName;
        }

        public String getAddress() {
            return address;
        }

        public String getImage() {
            return image;
        }
    }
}
