/*
 * The class is Serializable so it can travel as an Intent extra. taskId has a setter but no getter
 * in this class, so only id and type can be read back through it.
 */
package com.syrirel.gasmanager.modules.netapply;

import java.io.Serializable;

/** What a list row hands its detail screen ("EXTRA_GOBLIN"): the application, its task and the list state. */
public class NetExtraGoblin implements Serializable {
    private Long id;
    private Long taskId;
    private Integer type;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
