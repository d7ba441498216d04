/*
 * Lists the visit outcomes of a safety check, each tied to the CheckResultEnum code it corresponds
 * to, and maps a raw visit code to its label or to that result code. It runs the reverse way from
 * CheckResultEnum's visit field, except that entering the home maps back only to result 1, not to
 * the other checked-with-problem results.
 */
package com.syrirel.gasmanager.modules.safecheck.common.checkenum;

public enum CheckVisitTypeEnum {
    // 0:未知  1:入户安检 2:到访不遇 3:拒绝入户 4:燃气停用 5:拆除 6:未开通 7:未找到
    NotCome(0, "未知", 0),
    NoProblem(1, "入户安检", 1),
    NoVisit(2, "到访不遇", 2),
    Refusal(3, "拒绝入户", 3),
    Shutdown(4, "燃气停用", 4),
    Dismantle(5, "拆除", 8),
    UnOpen(6, "未开通", 9),
    UnFind(7, "未找到", 10),
    UnableCheck(8, "无法检查", 11),
    PhysicalBlock(12, "物理隔断", 12);

    private int value;
    private String comment;
    /**
     * Result code this visit type maps to; codes 0 to 4 and 12 keep their number, while 5 to 8
     * shift to 8 to 11, so Dismantle is visit 5 but result 8.
     */
    private int result;

    CheckVisitTypeEnum(int value, String comment, int result) {
        this.value = value;
        this.comment = comment;
        this.result = result;
    }

    public int getValue() {
        return value;
    }

    public String getComment() {
        return comment;
    }

    public int getResult() {
        return result;
    }

    public static String getCommentByValue(Integer value){
        if (value == null){
            return "";
        }
        for (CheckVisitTypeEnum cvte:CheckVisitTypeEnum.values()
        ) {
            if (cvte.value == value){
                return cvte.comment;
            }
        }
        return "";
    }

    /**
     * Null or unknown codes give 0, the NotCome result; for example visit 7, not found, gives
     * result 10.
     */
    public static Integer getResultByValue(Integer value){
        if (value == null){
            return 0;
        }
        for (CheckVisitTypeEnum cvte:CheckVisitTypeEnum.values()
        ) {
            if (cvte.value == value){
                return cvte.result;
            }
        }
        return 0;
    }

}
