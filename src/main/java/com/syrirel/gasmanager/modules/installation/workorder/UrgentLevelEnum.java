/*
 * Gives urgency levels 0 to 2 fixed constants with display names. getDescByLevel scans the
 * constants in order and returns the first one whose level matches.
 */
package com.syrirel.gasmanager.modules.installation.workorder;

/**
 * 紧急程度 of an order (urgentLevel).
 */
public enum UrgentLevelEnum {

    Ordinary(0, "普通"),
    Urgent(1, "紧急"),
    Extra_Urgent(2, "特急"),
    ;

    private int level;
    private String desc;

    UrgentLevelEnum(int level, String desc) {
        this.level = level;
        this.desc = desc;
    }

    /** The level's name, or null for null or an unknown level. */
    public static String getDescByLevel(Integer level) {
        if (level == null) return null;
        for (UrgentLevelEnum e : values()) {
            // e.level is an int, so level is unboxed here; the null check above keeps this from
            // throwing.
            if (e.level == level) return e.desc;
        }
        return null;
    }
}
