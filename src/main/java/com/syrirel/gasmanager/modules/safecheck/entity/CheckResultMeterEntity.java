/*
 * Carries meter data collected for rectification review: a digital reading, a mechanical pointer
 * reading, remaining gas, remaining charge and the reading photos. It only stores values, and no
 * getter or setter checks or converts them.
 */
package com.syrirel.gasmanager.modules.safecheck.entity;

import com.syrirel.gasmanager.dao.table.Attachment;

import java.util.List;

//整改 复查 - 采集信息
public class CheckResultMeterEntity {
    /**
     * Boxed Long values, so each reading can stay null until it is set.
     */
    private Long digitalReading;//数显底数
    private Long reading;//气量底数--机械表指针码
    /**
     * 剩余气量
     */
    private Long remainderGas;
    /**
     * 剩余气费
     */
    private Long remainderAmount;
    /**
     * The setter stores the given list and the getter returns that same list, so a caller that
     * changes it changes this entity too.
     */
    private List<Attachment> readingPhotoFiles;

    public Long getReading() {
        return reading;
    }

    public void setReading(Long reading) {
        this.reading = reading;
    }

    public Long getDigitalReading() {
        return digitalReading;
    }

    public void setDigitalReading(Long digitalReading) {
        this.digitalReading = digitalReading;
    }

    public Long getRemainderGas() {
        return remainderGas;
    }

    public void setRemainderGas(Long remainderGas) {
        this.remainderGas = remainderGas;
    }

    public Long getRemainderAmount() {
        return remainderAmount;
    }

    public List<Attachment> getReadingPhotoFiles() {
        return readingPhotoFiles;
    }

    public void setReadingPhotoFiles(List<Attachment> readingPhotoFiles) {
        this.readingPhotoFiles = readingPhotoFiles;
    }

    public void setRemainderAmount(Long remainderAmount) {
        this.remainderAmount = remainderAmount;
    }
}
