/*
 * Event bean identifying a problem by id and parent id, with the list the change came from and the
 * new pictures.
 */
package com.syrirel.gasmanager.rxbus.event;

import com.syrirel.gasmanager.dao.table.Attachment;
import java.util.List;

/**
 * Posted when the pictures of a problem change: the problem, its parent, the list the change came from and the pictures.
 */
public class ProblemToPicEvent {
    /**
     * The int defaults to 0, and both this and the picture list have setters only, so receivers
     * cannot read them through this class.
     */
    private int where;
    private Long id;
    private Long parentId;
    private List<Attachment> mProblemAttachments;

    public void setWhere(int where) {
        this.where = where;
    }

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

    public void setmProblemAttachments(List<Attachment> mProblemAttachments) {
        this.mProblemAttachments = mProblemAttachments;
    }
}
