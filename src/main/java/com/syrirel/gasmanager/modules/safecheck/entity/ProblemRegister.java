/*
 * One registered problem: its name and a checkProblemSolve flag kept as a primitive int, so a flag
 * that was never set reads as 0.
 */
package com.syrirel.gasmanager.modules.safecheck.entity;

import java.io.Serializable;

public class ProblemRegister implements Serializable {
    private String name;
    private int checkProblemSolve;

    public int getCheckProblemSolve() {
        return checkProblemSolve;
    }

    public void setCheckProblemSolve(int checkProblemSolve) {
        this.checkProblemSolve = checkProblemSolve;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
