/*
 * Maps meter install positions (1 indoor, 2 outdoor) to Chinese labels and back. Unknow (0, empty
 * label) is the fallback in both directions.
 */
package com.syrirel.gasmanager.modules.installation;

/**
 * 安装位置枚举
 */
public enum InstallPositionEnum {
    Unknow(0, ""),
    Indoor(1, "室内"),
    Outdoor(2,"室外");


    private int value;
    private String comment;

    InstallPositionEnum(int value, String comment) {
        this.value = value;
        this.comment = comment;
    }
    public int getValue() {
        return value;
    }
    public void setValue(int value) {
        this.value = value;
    }
    public String getComment() {
        return comment;
    }
    public void setComment(String comment) {
        this.comment = comment;
    }


    /**
     * Uses different codes from IndoorEnum, where 0 means outdoor. Here 2 gives 室外, while null, 0
     * and unmatched keys give an empty string.
     */
    public static String getEnum(Integer key){
        if (key==null) return "";
        for (InstallPositionEnum item : InstallPositionEnum.values()) {
            if ( item.getValue() == key.intValue()) return item.comment;
        }

        return "";
    }

    /**
     * Needs an exact label match. Null, empty and unknown names all return 0.
     */
    public static Integer getCode(String name){
        if (name==null) return 0;
        for (InstallPositionEnum item : InstallPositionEnum.values()) {
            if ( item.comment.equals(name)) return item.value;
        }

        return 0;
    }
}
