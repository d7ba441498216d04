/*
 * Lists the work-case flow steps, each with a string key equal to its constant name and a display
 * label. getStepComment and getStepValue translate between key and label by scanning the constants
 * in declaration order and returning the first match.
 */
package com.syrirel.gasmanager.modules.installation.workcase.fragment.myenum;

import android.text.TextUtils;

public enum WorkCaseStepEnum
{

    FLOW_HEARING("FLOW_HEARING","会审"),

    FLOW_DISCLOSURE("FLOW_DISCLOSURE","交底"),

    FLOW_BURIED("FLOW_BURIED","地埋管"),

    FLOW_STAND("FLOW_STAND","立管与户表"),

    FLOW_TOUCH("FLOW_TOUCH","碰口"),

    FLOW_CIVIL("FLOW_CIVIL","土建"),

    FLOW_STEEL("FLOW_STEEL","钢管"),

    FLOW_OVER("FLOW_OVER","流程结束");

    private String value;
    private String comment;

    WorkCaseStepEnum(String value, String comment)
    {
        this.value = value;
        this.comment = comment;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public String getComment()
    {
        return comment;
    }

    public void setComment(String comment)
    {
        this.comment = comment;
    }

    /**
     * Null input, empty input and unknown keys all return "". Matching is exact and
     * case-sensitive: "FLOW_TOUCH" finds FLOW_TOUCH's label, but "flow_touch" gives "".
     */
    public static String getStepComment(String value)
    {
        if(TextUtils.isEmpty(value))
        {
            return "";
        }
        for (WorkCaseStepEnum e : WorkCaseStepEnum.values()) {

            if (e.getValue().equals(value)) {
                return e.comment;
            }
        }
        return "";
    }

    /**
     * Reverse lookup: an exact label returns its key, so FLOW_OVER's label returns "FLOW_OVER".
     * Null, empty or unknown labels return "".
     */
    public static String getStepValue(String comment){
        if (TextUtils.isEmpty(comment))
        {
            return "";
        }
        for (WorkCaseStepEnum e : WorkCaseStepEnum.values())
        {

            if (e.comment.equals(comment)) {
                return e.value;
            }
        }
        return "";
    }

}
