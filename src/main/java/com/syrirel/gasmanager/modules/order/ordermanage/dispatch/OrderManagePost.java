/*
 * Carries a mission id, a mission order id and a without-cancel flag as a plain bean. The ids are
 * boxed and start null, while the flag is a primitive boolean, so it starts false.
 */
package com.syrirel.gasmanager.modules.order.ordermanage.dispatch;

public class OrderManagePost {
    private Long missionId;
    private boolean isWithoutCancel;

    public Long getMissionId() {
        return missionId;
    }

    public void setMissionId(Long missionId) {
        this.missionId = missionId;
    }

    public boolean isWithoutCancel() {
        return isWithoutCancel;
    }

    public void setWithoutCancel(boolean withoutCancel) {
        isWithoutCancel = withoutCancel;
    }

    public Long getMissionOrderId() {
        return missionOrderId;
    }

    public void setMissionOrderId(Long missionOrderId) {
        this.missionOrderId = missionOrderId;
    }

    private Long missionOrderId;


}
