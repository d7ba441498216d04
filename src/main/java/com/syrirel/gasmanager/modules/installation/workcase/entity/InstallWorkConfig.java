/*
 * Groups the per-work-order settings: the flow configuration list, a submit-type code and the
 * meter settings for the header. Every field is a nullable reference left unset until assigned.
 */
package com.syrirel.gasmanager.modules.installation.workcase.entity;

import java.util.List;

/**
 * 每个工单对应拥有的权限
 */

public class InstallWorkConfig {

    private List<InstallWorkFlowConfig> flowList;
    /**
     * Only value 1, submission complete, has a stated meaning.
     */
    private Integer submitType;//1.提交完成

    //表头的表计信息
    private MeterConfig meterConfig;

    public Integer getSubmitType() {
        return submitType;
    }

    public void setSubmitType(Integer submitType) {
        this.submitType = submitType;
    }

    public List<InstallWorkFlowConfig> getFlowList() {
        return flowList;
    }

    public void setFlowList(List<InstallWorkFlowConfig> flowList) {
        this.flowList = flowList;
    }

    public MeterConfig getMeterConfig() {
        return meterConfig;
    }

    public void setMeterConfig(MeterConfig meterConfig) {
        this.meterConfig = meterConfig;
    }
}
