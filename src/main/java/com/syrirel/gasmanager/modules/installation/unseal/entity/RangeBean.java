/*
 * Carries one name between Android components through a Parcel: writeToParcel writes it, and
 * CREATOR rebuilds the bean through the protected Parcel constructor.
 */
package com.syrirel.gasmanager.modules.installation.unseal.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** 用气设备 (one gas range / appliance by name); passed to the contract sample page as a Parcelable. */
public class RangeBean implements Parcelable {
    private String name;

    public RangeBean() {
    }

    /**
     * Reads the single string in the same position writeToParcel wrote it, so any new field needs
     * a matching write and read in the same order.
     */
    protected RangeBean(Parcel in) {
        name = in.readString();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the bean holds no file descriptors.
        return 0;
    }

    public static final Creator<RangeBean> CREATOR = new Creator<RangeBean>() {
        @Override
        public RangeBean createFromParcel(Parcel in) {
            return new RangeBean(in);
        }

        @Override
        public RangeBean[] newArray(int size) {
            return new RangeBean[size];
        }
    };
}
