/*
 * Read-only serializable record: every field has only a getter. The step and back step are typed
 * as InstallStepType. The handling time lives in the nested Infos, separate from endTime.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.details.entity;

import com.syrirel.gasmanager.api.bean.installnew.common.ManagerInfo;
import com.syrirel.gasmanager.modules.installation.InstallStepType;

import java.io.Serializable;
import java.util.List;

/**
 * One record of an installation's process: the step, who handled it and when, its result (with a
 * reason code and remark), the work orders executed, and for recordType 1 an approval (rejected
 * back to backStep or forwarded to forwardUser).
 */
public class ProcessEntity implements Serializable {
    private InstallStepType stepId;
    private Integer recordType;
    private Infos infos;
    /**
     * A boxed Long that may be null; it is separate from the time in Infos.operateTime.
     */
    private Long endTime;
    private ManagerInfo operateUser;
    private ManagerInfo forwardUser;
    private InstallStepType backStep;
    /**
     * result is a boxed Integer that may be null, while resultValue is a primitive that reads 0
     * when absent.
     */
    private Integer result;
    private int resultValue;
    private String resultRemarks;
    /**
     * May be null when no work orders were executed.
     */
    private List<String> orderExecuteName;

    public InstallStepType getStepId() {
        return stepId;
    }

    public Integer getRecordType() {
        return recordType;
    }

    public Infos getInfos() {
        return infos;
    }

    public Long getEndTime() {
        return endTime;
    }

    public ManagerInfo getOperateUser() {
        return operateUser;
    }

    public ManagerInfo getForwardUser() {
        return forwardUser;
    }

    public InstallStepType getBackStep() {
        return backStep;
    }

    public Integer getResult() {
        return result;
    }

    public int getResultValue() {
        return resultValue;
    }

    public String getResultRemarks() {
        return resultRemarks;
    }

    public List<String> getOrderExecuteName() {
        return orderExecuteName;
    }

    /** When the step was handled. */
    public static class Infos implements Serializable {
        /**
         * Infos is itself Serializable so that the outer record can be serialized with it.
         */
        private Long operateTime;

        public Long getOperateTime() {
            return operateTime;
        }
    }
}
