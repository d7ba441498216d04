/*
 * Carries three filter lists for the installation list: area-use gas type codes, send-state codes
 * and status constants; it implements Serializable.
 */
package com.syrirel.gasmanager.modules.installation.list.entities;

import java.io.Serializable;
import java.util.ArrayList;

public class InstallListFilterEntity implements Serializable {
    /**
     * Raw integers with no range check, null until set.
     */
    private ArrayList<Integer> areaUseGasTypes;
    private ArrayList<Integer> sendStates;
    private ArrayList<InstallStatus> statuses;

    public ArrayList<InstallStatus> getStatuses() {
        return statuses;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through the getter.
     */
    public void setStatuses(ArrayList<InstallStatus> statuses) {
        this.statuses = statuses;
    }

    public ArrayList<Integer> getAreaUseGasTypes() {
        return areaUseGasTypes;
    }

    public void setAreaUseGasTypes(ArrayList<Integer> areaUseGasTypes) {
        this.areaUseGasTypes = areaUseGasTypes;
    }

    public ArrayList<Integer> getSendStates() {
        return sendStates;
    }

    public void setSendStates(ArrayList<Integer> sendStates) {
        this.sendStates = sendStates;
    }
}
