/*
 * Serializable holder for one check item's photos: the item's id and name, a situation id, a
 * problem flag and the attached photo list. The getters and setters do no checks, so any field may
 * be null, the photo list included.
 */
package com.syrirel.gasmanager.modules.safecheck.entity;

import com.syrirel.gasmanager.dao.table.Attachment;
import java.io.Serializable;
import java.util.List;

public class CheckFileInfo implements Serializable {
    private Long itemId;
    private String itemName;
    private Long situationId;
    /**
     * An Integer rather than a boolean, so an unset flag stays null instead of reading as false or
     * 0.
     */
    private Integer isProblem;
    private List<Attachment> photos;

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Long getSituationId() {
        return situationId;
    }

    public void setSituationId(Long situationId) {
        this.situationId = situationId;
    }

    public Integer getIsProblem() {
        return isProblem;
    }

    public void setIsProblem(Integer isProblem) {
        this.isProblem = isProblem;
    }

    public List<Attachment> getPhotos() {
        return photos;
    }

    public void setPhotos(List<Attachment> photos) {
        this.photos = photos;
    }
}
