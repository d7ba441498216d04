/*
 * Holds per-category order counts as seven boxed Long fields with plain accessors, covering all,
 * in-progress, completed, pending-void, overdue and rejected orders.
 */
package com.syrirel.gasmanager.api.bean.order.list;

/**
 * 各类型订单数量
 */
public class OrderNumBean {

    /**
     * 全部数量
     */
    private Long allNum;

    /**
     * 进行中数量
     */
    private Long proceNum;

    /**
     * 已完成数量
     */
    private Long completeNum;

    /**
     * 待作废数量
     */
    private Long toVoidNum;

    /**
     * 超期未完成
     **/
    private Long overdueUnCompleteNum;

    /**
     * 超期已完成
     **/
    private Long overdueCompleteNum;

    /**
     * 驳回
     **/
    private Long rejectedNum;


    /**
     * allNum is set on its own; nothing here sums the other counts into it, so it matches them
     * only if the caller makes it so.
     */
    public Long getAllNum() {
        return allNum;
    }

    public void setAllNum(Long allNum) {
        this.allNum = allNum;
    }

    public Long getProceNum() {
        return proceNum;
    }

    public void setProceNum(Long proceNum) {
        this.proceNum = proceNum;
    }

    public Long getCompleteNum() {
        return completeNum;
    }

    public void setCompleteNum(Long completeNum) {
        this.completeNum = completeNum;
    }

    public Long getToVoidNum() {
        return toVoidNum;
    }

    public void setToVoidNum(Long toVoidNum) {
        this.toVoidNum = toVoidNum;
    }

    /**
     * The getter order differs from the field order, which has no effect; each count is null until
     * set, which is distinct from a count of zero.
     */
    public Long getOverdueCompleteNum() {
        return overdueCompleteNum;
    }

    public void setOverdueCompleteNum(Long overdueCompleteNum) {
        this.overdueCompleteNum = overdueCompleteNum;
    }

    public Long getOverdueUnCompleteNum() {
        return overdueUnCompleteNum;
    }

    public void setOverdueUnCompleteNum(Long overdueUnCompleteNum) {
        this.overdueUnCompleteNum = overdueUnCompleteNum;
    }

    /**
     * Unlike the order beans, this class is not Serializable.
     */
    public Long getRejectedNum() {
        return rejectedNum;
    }

    public void setRejectedNum(Long rejectedNum) {
        this.rejectedNum = rejectedNum;
    }
}
