/*
 * Holds three boxed Integer totals, all, doing and finish. Each stays null until it is set, so
 * unboxing an unset value into an int throws NullPointerException.
 */
package com.syrirel.gasmanager.modules.examination.bean;

public class ExamTotalBean {

    private Integer all;
    private Integer doing;
    private Integer finish;

    public Integer getAll() {
        return all;
    }

    public void setAll(Integer all) {
        this.all = all;
    }

    public Integer getDoing() {
        return doing;
    }

    public void setDoing(Integer doing) {
        this.doing = doing;
    }

    public Integer getFinish() {
        return finish;
    }

    public void setFinish(Integer finish) {
        this.finish = finish;
    }
}
