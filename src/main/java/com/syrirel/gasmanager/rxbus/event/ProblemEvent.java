/*
 * Event bean filled through setters and read through the getters. All lists are stored as given,
 * not copied.
 */
package com.syrirel.gasmanager.rxbus.event;

import com.syrirel.gasmanager.dao.table.check.ExecuteResultSolveTable;
import com.syrirel.gasmanager.dao.table.check.Problem;
import java.util.List;

/**
 * Posted when the problem step is done: the problems, their solve modes, the device-check problem ids and a summary text.
 */
public class ProblemEvent {
    /**
     * The problem records themselves.
     */
    private List<Problem> mProblems;
    /**
     * The solve-mode rows that belong to those problems.
     */
    private List<ExecuteResultSolveTable> mProblemList;
    /**
     * Ids of the problems found by the device check.
     */
    private List<Long> checkNoDevices;
    /**
     * This summary text has a setter only, so receivers cannot read it through this class.
     */
    private String describe;

    public List<Problem> getmProblems() {
        return mProblems;
    }

    public void setmProblems(List<Problem> mProblems) {
        this.mProblems = mProblems;
    }

    public List<ExecuteResultSolveTable> getmProblemList() {
        return mProblemList;
    }

    public void setmProblemList(List<ExecuteResultSolveTable> mProblemList) {
        this.mProblemList = mProblemList;
    }

    public List<Long> getCheckNoDevices() {
        return checkNoDevices;
    }

    public void setCheckNoDevices(List<Long> checkNoDevices) {
        this.checkNoDevices = checkNoDevices;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
