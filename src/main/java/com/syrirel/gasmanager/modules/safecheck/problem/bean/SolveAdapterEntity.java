package com.syrirel.gasmanager.modules.safecheck.problem.bean;

import java.io.Serializable;

public class SolveAdapterEntity implements Serializable {
    private String step;
    private String name;
    private String time;
    private int solveMode;

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getSolveMode() {
        return solveMode;
    }

    public void setSolveMode(int solveMode) {
        this.solveMode = solveMode;
    }
}
