/*
 * Maps numeric customer status codes to display labels and back. The codes are 0, 1, 2 and 4, so 3
 * matches nothing. Both lookups scan values() in order and fall back to Normal instead of
 * returning null, so callers always get a usable code or label.
 */
package com.syrirel.gasmanager.modules.reading.entities;

import android.text.TextUtils;

public enum CustomerStatus {
    ALL(0, "全部"),
    Normal(1, "抄表"),
    Leave(2, "估表"),
    Estimate(4, "核户抄表");

    private int value;
    private String comment;

    CustomerStatus(int value, String comment) {
        this.value = value;
        this.comment = comment;
    }

    public Integer getValue() {
        return value;
    }

    public String getComment() {
        return comment;
    }

    /**
     * The int field is compared with the unboxed argument, so 2 returns Leave's label. Null or an
     * unknown code such as 3 returns Normal's label.
     */
    public static String getCommentByValue(Integer value) {
        if (value == null) {
            return Normal.comment;
        }
        for (CustomerStatus statusStrEnum : values()) {
            if (statusStrEnum.value == value) {
                return statusStrEnum.comment;
            }
        }
        return Normal.comment;
    }

    /**
     * Labels must match exactly under TextUtils.equals; a label that matches nothing yields 1.
     */
    public static Integer getValueByStr(String comment) {
        if (comment == null) {
            return Normal.value;
        }
        for (CustomerStatus statusStrEnum : values()) {
            if (TextUtils.equals(statusStrEnum.comment, comment)) {
                return statusStrEnum.value;
            }
        }
        return Normal.value;
    }
}
