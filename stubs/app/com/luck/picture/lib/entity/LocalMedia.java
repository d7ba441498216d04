// Stand-in for PictureSelector's picked media item (path, type and selection state).
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private String path;
    private long duration;
    private int mimeType;
    private String pictureType;
    private boolean checked;
    private boolean cut;

    public LocalMedia() {}

    public LocalMedia(String path, long duration, int mimeType, String pictureType) {
        this.path = path;
        this.duration = duration;
        this.mimeType = mimeType;
        this.pictureType = pictureType;
    }

    public String getPath() { return path; }

    public void setPath(String path) { this.path = path; }

    public int getMimeType() { return mimeType; }

    public void setMimeType(int mimeType) { this.mimeType = mimeType; }

    public String getPictureType() { return pictureType; }

    public void setPictureType(String pictureType) { this.pictureType = pictureType; }

    public boolean isChecked() { return checked; }

    public void setChecked(boolean checked) { this.checked = checked; }

    public boolean isCut() { return cut; }

    public void setCut(boolean cut) { this.cut = cut; }
}
