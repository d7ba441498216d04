/*
 * Lists the ways a problem found in a safety check can be resolved, plus 0 for no distinction and
 * 5 for leaving the choice to the inspector, and maps a stored code back to its label.
 */
package com.syrirel.gasmanager.modules.safecheck.common.checkenum;

/**
 * 问题项的解决方法
 */
public enum ProblemSolveEnum {
    // 1用户出资解决 2用户自行解决3公司出资解决4用户拒绝解决5由安检员选择解决方式
    NoDifference(0, "不区分"),
    UserContribution(1, "用户出资解决"),
    UserSelf(2, "用户自行解决"),
    CompanyContribution(3, "公司出资解决"),
    UserReject(4, "用户拒绝解决"),
    Choice(5, "由安检员选择解决方式");

    private int value;
    private String comment;

    ProblemSolveEnum(int value, String comment) {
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
     * Scans all six constants; null or a code outside 0 to 5 returns the empty string held in
     * solve, so callers get a blank label rather than null.
     */
    public static String getSolveByValue(Integer value) {
        String solve = "";
        if (value == null){
            return solve;
        }

        for (ProblemSolveEnum pse:ProblemSolveEnum.values()
        ) {
            if (pse.value == value){
                return pse.comment;
            }
        }


        return solve;
    }
}
