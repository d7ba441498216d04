/*
 * Travels between Android components as a Parcelable and can also be serialized. writeToParcel and
 * CREATOR.createFromParcel must handle the seven fields in the same order with matching types. A
 * field added to one needs the same position in the other, or every later field is read from the
 * wrong place.
 */
package com.syrirel.gasmanager.api.bean.installnew.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A node of the company tree: the company (parentId "-1"), a department (type 0) or a worker (type 1).
 */
public class CompanyUserEntity implements Serializable, Parcelable {
    private String id;
    private String parentId;
    private String name;
    private int type;
    private Long orgId;
    private Long deptId;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public Long getOrgId() {
        return orgId;
    }

    public Long getDeptId() {
        return deptId;
    }

    public boolean isSelect() {
        return select;
    }

    public static final Creator<CompanyUserEntity> CREATOR = new Creator<CompanyUserEntity>() {
        @Override
        public CompanyUserEntity createFromParcel(Parcel in) {
            CompanyUserEntity e = new CompanyUserEntity();
            e.id = in.readString();
            e.parentId = in.readString();
            e.name = in.readString();
            e.type = in.readInt();
            // readValue pairs with writeValue, which records null as well as a Long, so a missing
            // orgId or deptId comes back null rather than 0.
            e.orgId = (Long) in.readValue(Long.class.getClassLoader());
            e.deptId = (Long) in.readValue(Long.class.getClassLoader());
            // The flag travels as an int, 1 for true and 0 for false.
            e.select = in.readInt() != 0;
            return e;
        }

        @Override
        public CompanyUserEntity[] newArray(int size) {
            return new CompanyUserEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(parentId);
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeValue(orgId);
        dest.writeValue(deptId);
        dest.writeInt(select ? 1 : 0);
    }
}
