package com.syrirel.gasmanager.dao.table.apply;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class ProcessTable implements Serializable {

    private static final long serialVersionUID = 10392764809796L;

    @Id(autoincrement = true)
    private Long id;

    @Generated(hash = 606415177)
    public ProcessTable(Long id) {
        this.id = id;
    }

    @Generated(hash = 141388490)
    public ProcessTable() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
