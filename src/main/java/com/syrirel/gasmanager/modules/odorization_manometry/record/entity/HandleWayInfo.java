/*
 * Serializable bean for one way of handling something. It has a numeric code, a state, a display
 * name and an id, and can be built all at once or filled field by field.
 */
package com.syrirel.gasmanager.modules.odorization_manometry.record.entity;

import java.io.Serializable;

public class HandleWayInfo implements Serializable {
    /**
     * The fixed serialVersionUID keeps already-serialized instances readable as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = 2276917252955427006L;

    /**
     * handleWay and state are primitive ints, so a bean that was never set reads 0 rather than
     * null, unlike handleWayName and id.
     */
    private int handleWay;
    private int state;
    private String handleWayName;
    private Long id;

    public HandleWayInfo(int handleWay, int state, String handleWayName, Long id) {
        this.handleWay = handleWay;
        this.state = state;
        this.handleWayName = handleWayName;
        this.id = id;
    }

    /**
     * The no-argument constructor leaves the fields at their defaults: 0 for both ints and null
     * for the name and id.
     */
    public HandleWayInfo() {
    }

    public int getHandleWay() {
        return handleWay;
    }

    public void setHandleWay(int handleWay) {
        this.handleWay = handleWay;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getHandleWayName() {
        return handleWayName;
    }

    public void setHandleWayName(String handleWayName) {
        this.handleWayName = handleWayName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
