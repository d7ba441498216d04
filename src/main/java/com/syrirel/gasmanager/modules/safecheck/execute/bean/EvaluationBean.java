package com.syrirel.gasmanager.modules.safecheck.execute.bean;

/**
 * One customer-evaluation option of a check and whether it is picked.
 */
public class EvaluationBean {
    private String name;
    private boolean check;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
