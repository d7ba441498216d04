/*
 * Lists the safety-check result codes, each with a Chinese label and a visit-type code, and offers
 * lookups from a raw result code to its label, visit code or constant. The codes are not
 * contiguous: 0 to 12, then 99.
 */
package com.syrirel.gasmanager.modules.safecheck.common.checkenum;

/**
 * 安检结果
 */
public enum CheckResultEnum {
    // 0:未上门 1:已安检无问题 2:到访不遇 3:拒绝入户 4:燃气停用 5::有问题已派工  6:有问题待派工，7:有问题无需派工 8:拆除 9:未开通 10:未找到 11:无法检查 12.物理隔断  99:已安检有问题
    NotCome(0, "未上门", 0),
    NoProblem(1, "已安检无问题", 1),
    NoVisit(2, "到访不遇", 2),
    Refusal(3, "拒绝入户", 3),
    Shutdown(4, "燃气停用", 4),
    ProblemHandle(5, "有问题已派工", 1),
    NoProblemHandle(6, "有问题待派工", 1),
    NoNeedHandle(7, "有问题无需派工", 1),
    Dismantle(8, "拆除", 5),
    UnOpen(9, "未开通", 6),
    UnFind(10, "未找到", 7),
    UnableCheck(11, "无法检查", 8),
    PhysicalBlock(12, "物理隔断", 12),
    HasProblem(99, "已安检有问题", 1);

    private int value;
    private String comment;
    /**
     * Visit-type code for this result; every result where the home was entered and checked (1, 5,
     * 6, 7, 99) shares 1, and the other values match CheckVisitTypeEnum codes, for example
     * Dismantle 5 and PhysicalBlock 12.
     */
    private int visit;

    CheckResultEnum(int value, String comment, int visit) {
        this.value = value;
        this.comment = comment;
        this.visit = visit;
    }

    public int getValue() {
        return value;
    }

    public String getComment() {
        return comment;
    }

    public static String getCommentByValue(Integer value){
        if (value == null){
            return "";
        }
        for (CheckResultEnum cre:CheckResultEnum.values()
        ) {
            if (cre.value == value){
                return cre.comment;
            }
        }
        return "";
    }

    /**
     * Null or unknown codes yield 0; for example 6, problem awaiting dispatch, yields 1, and 9,
     * not opened, yields 6.
     */
    public static Integer getVisitByValue(Integer value){
        if (value == null){
            return 0;
        }
        for (CheckResultEnum cre:CheckResultEnum.values()
        ) {
            if (cre.value == value){
                return cre.visit;
            }
        }
        return 0;
    }

    /**
     * Null or unknown codes fall back to NotCome rather than null, so a caller cannot tell an
     * unknown code from 0.
     */
    public static CheckResultEnum getEnum(Integer value){
        if (value == null){
            return NotCome;
        }
        for (CheckResultEnum cre:CheckResultEnum.values()
        ) {
            if (cre.value == value){
                return cre;
            }
        }
        return NotCome;
    }
}
