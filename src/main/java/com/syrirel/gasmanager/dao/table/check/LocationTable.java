package com.syrirel.gasmanager.dao.table.check;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 定位记录
 */
@Entity
public class LocationTable implements Serializable {

    private static final long serialVersionUID = 11456027922770L;

    @Id(autoincrement = true)
    private Long id;
    private String address;

    @Generated(hash = 1485595794)
    public LocationTable(Long id, String address) {
        this.id = id;
        this.address = address;
    }

    @Generated(hash = 420530395)
    public LocationTable() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

}
