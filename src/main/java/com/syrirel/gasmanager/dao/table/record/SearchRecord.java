package com.syrirel.gasmanager.dao.table.record;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class SearchRecord implements Serializable {

    private static final long serialVersionUID = 4062088831549L;

    @Id(autoincrement = true)
    private Long id;

    @Generated(hash = 2123536004)
    public SearchRecord(Long id) {
        this.id = id;
    }

    @Generated(hash = 1843553144)
    public SearchRecord() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
