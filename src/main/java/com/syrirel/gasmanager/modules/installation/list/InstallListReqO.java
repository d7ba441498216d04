/*
 * Holds the filters and paging for an install list query and is handed to the model and then to
 * RetrofitService. Fields that are never set stay null. Under Gson's default settings, null fields
 * are left out of the serialized JSON.
 */
package com.syrirel.gasmanager.modules.installation.list;

import com.google.gson.annotations.SerializedName;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.modules.installation.list.entities.InstallStatus;

import java.util.List;

public class InstallListReqO {
    /**
     * The step type is written under the key "stepId". It also chooses the endpoint in
     * InstallListModel, so it must be set before the request is used.
     */
    @SerializedName("stepId")
    private InstallStepType stepType;
    private String keyword;
    /**
     * These filters are arrays of codes, and a null array means no such filter is sent.
     */
    private Integer[] areaUseGasTypes;
    private Integer[] sendStates;
    private Long operateUserId;
    /**
     * current is the page number and size is the page length. Both are set by the constructors,
     * while pageStart is separate and is only set by its setter.
     */
    private Integer current;
    private Integer pageStart;
    private Integer size;

    private List<InstallStatus> status;

    public List<InstallStatus> getStatus() {
        return status;
    }

    public void setStatus(List<InstallStatus> status) {
        this.status = status;
    }

    /**
     * This constructor also fixes the status filter, while the two-argument constructor leaves
     * status null.
     */
    public InstallListReqO(Integer current, Integer size,List<InstallStatus> status) {
        this.current = current;
        this.size = size;
        this.status = status;
    }

    public InstallListReqO(Integer current, Integer size) {
        this.current = current;
        this.size = size;
    }

    public InstallStepType getStepType() {
        return stepType;
    }

    public void setStepType(InstallStepType stepType) {
        this.stepType = stepType;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public Integer[] getAreaUseGasTypes() {
        return areaUseGasTypes;
    }

    public void setAreaUseGasTypes(Integer[] areaUseGasTypes) {
        this.areaUseGasTypes = areaUseGasTypes;
    }

    public Integer[] getSendStates() {
        return sendStates;
    }

    public void setSendStates(Integer[] sendStates) {
        this.sendStates = sendStates;
    }

    public Long getOperateUserId() {
        return operateUserId;
    }

    public void setOperateUserId(Long operateUserId) {
        this.operateUserId = operateUserId;
    }

    public Integer getCurrent() {
        return current;
    }

    public void setCurrent(Integer current) {
        this.current = current;
    }

    public Integer getPageStart() {
        return pageStart;
    }

    public void setPageStart(Integer pageStart) {
        this.pageStart = pageStart;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }
}
