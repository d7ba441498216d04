/*
 * Lists the outcomes of processing a workflow task, codes 1 to 6, each with comment text, and
 * resolves a code back to its constant.
 */
package com.syrirel.gasmanager.modules.installation;

public enum TaskResultEnum {
    Success(1,"提交"),Back(2,"驳回"),
    Transtion(3,"流转"),
    Terminate(4,"终止"),
    NotEntertained(5,"不受理"),
    Finsh(6,"已完成");

    private int value;
    private String comment;

    private TaskResultEnum(int value,String comment){
        this.value = value;
        this.comment = comment;
    }

    public int getValue() {
        return value;
    }

    /**
     * Setting a value here changes the shared constant, which alters what getResultEnum matches
     * for every caller.
     */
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
     * A null or unmatched code such as 7 returns a Java null, not a fallback constant, so callers
     * must check the result before calling getValue or getComment.
     */
    public static TaskResultEnum getResultEnum(Integer value){
        if(value == null){
            return null;
        }
        for (TaskResultEnum tre : TaskResultEnum.values()){
            if(tre.getValue() == value){
                return tre;
            }
        }
        return null;
    }
}
