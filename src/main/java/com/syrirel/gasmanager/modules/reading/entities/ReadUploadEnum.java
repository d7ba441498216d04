/*
 * Tracks whether a locally stored reading has been uploaded, using codes 1 to 3 with display
 * labels.
 */
package com.syrirel.gasmanager.modules.reading.entities;

public enum ReadUploadEnum {
    isLocal(1, "未上传"),
    isUp(2, "已上传"),
    isUpError(3,"上传报错");
    private int value;
    private String comment;

    ReadUploadEnum(int value, String comment) {
        this.value = value;
        this.comment = comment;
    }

    public int getValue() {
        return value;
    }

    public String getComment() {
        return comment;
    }

    /**
     * The unboxed argument is compared with each constant's int; null or any code outside 1 to 3
     * returns an empty string rather than null.
     */
    public static String getCommentByValue(Integer value){
        if (value==null) {
            return "";
        }
        for (ReadUploadEnum readUploadEnum : values()) {
            if (readUploadEnum.value==value) {
                return readUploadEnum.comment;
            }
        }

        return "";
    }
}
