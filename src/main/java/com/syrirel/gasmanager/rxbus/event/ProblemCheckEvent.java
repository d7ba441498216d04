/*
 * Event bean that names a problem item by its own id and its parent's id, and carries its check
 * state and a redraw flag.
 */
package com.syrirel.gasmanager.rxbus.event;

/**
 * Posted when a problem item is checked or unchecked: the item, its parent and whether the head must be redrawn.
 */
public class ProblemCheckEvent {
    private Long id;
    private Long parentId;
    /**
     * A boxed Boolean, so an unset state reads as null rather than false.
     */
    private Boolean checked;
    /**
     * A primitive, so it defaults to false and the head is only redrawn when a sender sets it.
     */
    private boolean refreshHead;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Boolean isChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public boolean isRefreshHead() {
        return refreshHead;
    }

    public void setRefreshHead(boolean refreshHead) {
        this.refreshHead = refreshHead;
    }
}
