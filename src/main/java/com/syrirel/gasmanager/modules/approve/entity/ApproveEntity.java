/*
 * Bundles one approval item for transfer: the order info, charge info, approval records and nodes,
 * a fee object, and a raw JSON element. The concrete type of that JSON is chosen only when it is
 * read. getInstallData turns it into whichever class the caller names, so the same entity can
 * carry different install payloads.
 */
package com.syrirel.gasmanager.modules.approve.entity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syrirel.gasmanager.api.bean.installnew.money.MoneyOut;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.ProcessEntity;

import java.util.List;

/**
 * 审批项
 */
public class ApproveEntity<T> {

    /**
     * Kept as an untyped Gson tree so the payload is decoded only on demand, into whatever class
     * the caller supplies.
     */
    private JsonElement installData;

    /**
     * Creates a fresh Gson on each call and maps the stored tree onto mClass. Every call returns a
     * new object, so edits to it are not written back. Gson throws JsonSyntaxException if the tree
     * does not fit mClass.
     */
    public T getInstallData(Class<T> mClass) {
        if (installData == null) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(installData, mClass);
    }

    public void setInstallData(JsonObject installData) {
        this.installData = installData;
    }

    /** 审批下单信息 */
    private ApproveInfo approveInfo;

    /** 收费信息 */
    private ApproveChargeInfo chargeInfo;
    /**审批记录*/
    private List<ProcessEntity> approveRecords;

    /** 审批节点 */
    private List<ApproveNodeInfo> approveNodeInfos;

    /**可退回的审批人*/
    private List<ApproveUserInfo> backApproveUsers;


    public ApproveInfo getApproveInfo() {
        return approveInfo;
    }

    public void setApproveInfo(ApproveInfo approveInfo) {
        this.approveInfo = approveInfo;
    }

    public ApproveChargeInfo getChargeInfo() {
        return chargeInfo;
    }

    public void setChargeInfo(ApproveChargeInfo chargeInfo) {
        this.chargeInfo = chargeInfo;
    }

    public List<ProcessEntity> getApproveRecords() {
        return approveRecords;
    }

    public void setApproveRecords(List<ProcessEntity> approveRecords) {
        this.approveRecords = approveRecords;
    }

    public List<ApproveNodeInfo> getApproveNodeInfos() {
        return approveNodeInfos;
    }

    public void setApproveNodeInfos(List<ApproveNodeInfo> approveNodeInfos) {
        this.approveNodeInfos = approveNodeInfos;
    }

    private MoneyOut feeVo;

    public MoneyOut getFeeVo() {
        return feeVo;
    }

    public void setFeeVo(MoneyOut feeVo) {
        this.feeVo = feeVo;
    }
}
