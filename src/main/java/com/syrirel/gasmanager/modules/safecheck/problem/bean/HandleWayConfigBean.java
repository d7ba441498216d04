/*
 * Plain holder for one handling-way option: a numeric code, a state value and a display name, each
 * behind a getter and setter.
 */
package com.syrirel.gasmanager.modules.safecheck.problem.bean;

public class HandleWayConfigBean {
    /**
     * This field is boxed and may be null, so unbox it only after a null check.
     */
    private Integer handleWay;

    private Integer state;

    private String handleWayName;

    public Integer getHandleWay() {
        return handleWay;
    }

    public void setHandleWay(Integer handleWay) {
        this.handleWay = handleWay;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getHandleWayName() {
        return handleWayName;
    }

    public void setHandleWayName(String handleWayName) {
        this.handleWayName = handleWayName;
    }
}
