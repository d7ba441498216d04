package com.syrirel.gasmanager.dao.table.check;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 本地照片的拍摄位置和时间
 */
@Entity
public class LocalPicInfo implements Serializable {

    private static final long serialVersionUID = 1567787789919L;

    @Id(autoincrement = true)
    private Long id;
    private String fileId;
    private String lng;
    private String lat;
    private String address;
    private Long picLongTime;
    private String picTime;

    @Generated(hash = 1143228577)
    public LocalPicInfo(Long id, String fileId, String lng, String lat, String address, Long picLongTime, String picTime) {
        this.id = id;
        this.fileId = fileId;
        this.lng = lng;
        this.lat = lat;
        this.address = address;
        this.picLongTime = picLongTime;
        this.picTime = picTime;
    }

    @Generated(hash = 643564001)
    public LocalPicInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFileId() {
        return this.fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getLng() {
        return this.lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return this.lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Long getPicLongTime() {
        return this.picLongTime;
    }

    public void setPicLongTime(Long picLongTime) {
        this.picLongTime = picLongTime;
    }

    public String getPicTime() {
        return this.picTime;
    }

    public void setPicTime(String picTime) {
        this.picTime = picTime;
    }

}
