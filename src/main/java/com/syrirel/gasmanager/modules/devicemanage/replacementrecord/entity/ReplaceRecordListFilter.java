/*
 * Write-only query for the meter change record list on top of RequestPage's paging; every field is
 * boxed, so any field left alone stays null.
 */
package com.syrirel.gasmanager.modules.devicemanage.replacementrecord.entity;

import com.syrirel.gasmanager.api.bean.page.RequestPage;

/** Meter change record query: status, time span (begin/end millis), keyword and meter number. */
public class ReplaceRecordListFilter extends RequestPage {
    private Integer status;
    /**
     * Nothing here checks that begin comes before end; a whole day in millis spans end minus begin
     * = 86400000.
     */
    private Long begin;
    private Long end;
    private String keyword;
    private String meterNo;

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setBegin(Long begin) {
        this.begin = begin;
    }

    public void setEnd(Long end) {
        this.end = end;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMeterNo(String meterNo) {
        this.meterNo = meterNo;
    }
}
