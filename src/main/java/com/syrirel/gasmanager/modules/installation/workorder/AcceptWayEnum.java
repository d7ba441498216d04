/*
 * Maps the intake-channel codes 0 to 7 to display labels. getAcceptWay looks up a label from a
 * code by scanning the constants in order.
 */
package com.syrirel.gasmanager.modules.installation.workorder;

/**
 * 受理方式
 */
public enum AcceptWayEnum {
    BussinessHall(0, "营业大厅"),
    CustomerApp(1, "用户APP"),
    UserApp(2, "员工APP"),
    InstallSystem(3, "报装系统"),
    RepairSystem(4, "报修系统"),
    SecuritySystem(5, "安检系统"),
    Phone(6, "电话"),
    WeChat(7, "微信");

    /**
     * Has a setter, so a change to one constant is seen by every later getAcceptWay lookup,
     * because each constant exists only once.
     */
    private int value;
    private String comment;

    AcceptWayEnum(int value, String comment) {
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
     * null returns an empty string, and so does a code with no constant, such as 9. A code of 3
     * matches InstallSystem and returns its label. The comparison unboxes acceptWay.
     */
    public static String getAcceptWay(Integer acceptWay) {
        if (acceptWay == null) {
            return "";
        }

        for (AcceptWayEnum awe : AcceptWayEnum.values()) {
            if (awe.getValue() == acceptWay) {
                return awe.comment;
            }

        }
        return "";
    }
}
