/*
 * Mutable tally of inspection outcome counts: overall checks, no-problem results, problems solved
 * or unsolved, non-visits, refusals and gas shutdowns, plus separate breakdowns by repeated
 * non-visits and by the dismantle, unOpen, unFind and unableCheck cases. Every counter starts at
 * 0, so getters return 0 instead of null before any setter runs, but setters accept any Integer,
 * and passing null replaces the 0. No method sums or cross-checks the counters, so any rule that
 * parts add up to a total is left to the code that fills them.
 */
package com.syrirel.gasmanager.modules.safecheck.entity;

/**
 * 查验分类统计信息
 */
public class CheckClassificationInfo {

    /**
     * checkCount and checkedCustomerCount are separate counters with no link between them; two
     * checks of one customer can be stored as checkCount 2 and checkedCustomerCount 1 without any
     * error.
     */
    private Integer checkCount = 0;

    private Integer noProblemCount = 0;

    private Integer problemSolve = 0;

    private Integer problemNoSolve = 0;

    private Integer noVisit = 0;

    private Integer refusalHousehold = 0;

    private Integer gasShutdown = 0;

    private Integer needlessOrder = 0;

    /**
     * noVisit1Count through noVisit3PlusCount form one breakdown, but nothing requires them to add
     * up to noVisit; for example, values 4, 2, 1 and 0 alongside noVisit 10 are kept exactly as
     * set.
     */
    private Integer noVisit1Count = 0;

    private Integer noVisit2Count = 0;

    private Integer noVisit3Count = 0;

    private Integer noVisit3PlusCount = 0;

    /**
     * dismantleCount, unOpenCount, unFindCount and unableCheckCount are stored independently of
     * the other counters, and no total is derived from them.
     */
    private Integer dismantleCount = 0;

    private Integer unOpenCount = 0;

    private Integer unFindCount = 0;

    private Integer unableCheckCount = 0;

    /**
     * Standalone counter that can only change through its own setter; no other counter reads it.
     */
    private Integer partitionPhysicsCount = 0;

    /**
     * Not derived from checkCount or any other field; to reflect the other totals, it has to be
     * computed and set by the caller.
     */
    private Integer unCheckedCount = 0;

    private Integer checkedCustomerCount = 0;

    public Integer getPartitionPhysicsCount() {
        return partitionPhysicsCount;
    }

    public void setPartitionPhysicsCount(Integer partitionPhysicsCount) {
        this.partitionPhysicsCount = partitionPhysicsCount;
    }

    public Integer getCheckCount() {
        return checkCount;
    }

    public void setCheckCount(Integer checkCount) {
        this.checkCount = checkCount;
    }

    public Integer getNoProblemCount() {
        return noProblemCount;
    }

    public void setNoProblemCount(Integer noProblemCount) {
        this.noProblemCount = noProblemCount;
    }

    public Integer getProblemSolve() {
        return problemSolve;
    }

    public void setProblemSolve(Integer problemSolve) {
        this.problemSolve = problemSolve;
    }

    public Integer getProblemNoSolve() {
        return problemNoSolve;
    }

    public void setProblemNoSolve(Integer problemNoSolve) {
        this.problemNoSolve = problemNoSolve;
    }

    public Integer getNoVisit() {
        return noVisit;
    }

    public void setNoVisit(Integer noVisit) {
        this.noVisit = noVisit;
    }

    public Integer getRefusalHousehold() {
        return refusalHousehold;
    }

    public void setRefusalHousehold(Integer refusalHousehold) {
        this.refusalHousehold = refusalHousehold;
    }

    public Integer getGasShutdown() {
        return gasShutdown;
    }

    public void setGasShutdown(Integer gasShutdown) {
        this.gasShutdown = gasShutdown;
    }

    public Integer getNeedlessOrder() {
        return needlessOrder;
    }

    public void setNeedlessOrder(Integer needlessOrder) {
        this.needlessOrder = needlessOrder;
    }

    public Integer getNoVisit1Count() {
        return noVisit1Count;
    }

    public void setNoVisit1Count(Integer noVisit1Count) {
        this.noVisit1Count = noVisit1Count;
    }

    public Integer getNoVisit2Count() {
        return noVisit2Count;
    }

    public void setNoVisit2Count(Integer noVisit2Count) {
        this.noVisit2Count = noVisit2Count;
    }

    public Integer getNoVisit3Count() {
        return noVisit3Count;
    }

    public void setNoVisit3Count(Integer noVisit3Count) {
        this.noVisit3Count = noVisit3Count;
    }

    public Integer getNoVisit3PlusCount() {
        return noVisit3PlusCount;
    }

    public void setNoVisit3PlusCount(Integer noVisit3PlusCount) {
        this.noVisit3PlusCount = noVisit3PlusCount;
    }

    public Integer getUnCheckedCount() {
        return unCheckedCount;
    }

    public void setUnCheckedCount(Integer unCheckedCount) {
        this.unCheckedCount = unCheckedCount;
    }

    public Integer getCheckedCustomerCount() {
        return checkedCustomerCount;
    }

    public void setCheckedCustomerCount(Integer checkedCustomerCount) {
        this.checkedCustomerCount = checkedCustomerCount;
    }

    public Integer getDismantleCount() {
        return dismantleCount;
    }

    public void setDismantleCount(Integer dismantleCount) {
        this.dismantleCount = dismantleCount;
    }

    public Integer getUnOpenCount() {
        return unOpenCount;
    }

    public void setUnOpenCount(Integer unOpenCount) {
        this.unOpenCount = unOpenCount;
    }

    public Integer getUnFindCount() {
        return unFindCount;
    }

    public void setUnFindCount(Integer unFindCount) {
        this.unFindCount = unFindCount;
    }

    public Integer getUnableCheckCount() {
        return unableCheckCount;
    }

    public void setUnableCheckCount(Integer unableCheckCount) {
        this.unableCheckCount = unableCheckCount;
    }
}
