package com.syrirel.gasmanager.modules.safecheck.execute.tuijian;

/**
 * The customer and the checking user a recommendation is asked for.
 */
public class StartPost {
    private Long cid;
    private Long chk_uid;

    public void setCid(Long cid) {
        this.cid = cid;
    }

    public void setChk_uid(Long chk_uid) {
        this.chk_uid = chk_uid;
    }
}
