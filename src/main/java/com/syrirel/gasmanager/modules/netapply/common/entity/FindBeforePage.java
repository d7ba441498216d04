/*
 * Carries the filter values for a paged list query, adding its own fields on top of what
 * RequestPage supplies. It only stores values: nothing here checks that a filter is set, combines
 * filters, or parses the day strings, so every rule about how they are applied lives in the code
 * that reads them. Several filters come in both a single and a list form, such as beforeApplyId
 * with beforeApplyIdList and beforeApplyType with applyTypes, and each pair is stored
 * independently.
 */
package com.syrirel.gasmanager.modules.netapply.common.entity;

import com.syrirel.gasmanager.api.bean.page.RequestPage;

import java.util.List;

/**
 * Description : 获取预申请列表参数
 */
public class FindBeforePage extends RequestPage {

    /** 预申请id */
    private Long beforeApplyId;
    /** 预申请id[] */
    private List<Long> beforeApplyIdList;
    /** 状态 */
    private List<Integer> state;
    /** 预申请类型 */
    private List<Integer> applyTypes;
    /** 用户名称 */
    private String customerName;
    /** 用户电话 */
    private String customerMobile;
    /** 个人证件信息 */
    private String customerPapersNo;
    /** 企业信用代码 */
    private String customerCreditCode;
    /** 用气地址 */
    private String useGasAddress;
    /** 预申请类型 */
    private Integer beforeApplyType;
    /** 用气类型 */
    private Long useGasType;
    /** 业务类型 */
    private Long serviceType;
    /** 通用like字段 */
    private String likeField;
    /** 气量 */
    private Long gas;
    /** 时间范围 */
    private String applyTimeRange;
    /**
     * A single day held as a String; its format is not checked here.
     */
    private String applyDay;
    /**
     * Start of a day range; nothing here checks that it comes before endApplyDay, or how it
     * relates to applyDay or applyTimeRange.
     */
    private String beginApplyDay;
    /**
     * Set independently of beginApplyDay, so either end of the range may be null on its own.
     */
    private String endApplyDay;

    public Long getBeforeApplyId() {
        return beforeApplyId;
    }

    public void setBeforeApplyId(Long beforeApplyId) {
        this.beforeApplyId = beforeApplyId;
    }

    /**
     * Returns the stored list reference, because the setter keeps the caller's list rather than
     * copying it.
     */
    public List<Long> getBeforeApplyIdList() {
        return beforeApplyIdList;
    }

    public void setBeforeApplyIdList(List<Long> beforeApplyIdList) {
        this.beforeApplyIdList = beforeApplyIdList;
    }

    /**
     * state is a list despite its singular name, so it can hold several values at once; null and
     * an empty list are both accepted and kept distinct.
     */
    public List<Integer> getState() {
        return state;
    }

    public void setState(List<Integer> state) {
        this.state = state;
    }

    public List<Integer> getApplyTypes() {
        return applyTypes;
    }

    public void setApplyTypes(List<Integer> applyTypes) {
        this.applyTypes = applyTypes;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public String getCustomerPapersNo() {
        return customerPapersNo;
    }

    public void setCustomerPapersNo(String customerPapersNo) {
        this.customerPapersNo = customerPapersNo;
    }

    public String getCustomerCreditCode() {
        return customerCreditCode;
    }

    public void setCustomerCreditCode(String customerCreditCode) {
        this.customerCreditCode = customerCreditCode;
    }

    public String getUseGasAddress() {
        return useGasAddress;
    }

    public void setUseGasAddress(String useGasAddress) {
        this.useGasAddress = useGasAddress;
    }

    public Integer getBeforeApplyType() {
        return beforeApplyType;
    }

    public void setBeforeApplyType(Integer beforeApplyType) {
        this.beforeApplyType = beforeApplyType;
    }

    public Long getUseGasType() {
        return useGasType;
    }

    public void setUseGasType(Long useGasType) {
        this.useGasType = useGasType;
    }

    public Long getServiceType() {
        return serviceType;
    }

    public void setServiceType(Long serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * Holds one free-text value; which fields it is matched against is decided by the reader, not
     * here.
     */
    public String getLikeField() {
        return likeField;
    }

    public void setLikeField(String likeField) {
        this.likeField = likeField;
    }

    /**
     * A single Long with no range check, so zero or negative values are stored as given.
     */
    public Long getGas() {
        return gas;
    }

    public void setGas(Long gas) {
        this.gas = gas;
    }

    public String getApplyDay() {
        return applyDay;
    }

    public void setApplyDay(String applyDay) {
        this.applyDay = applyDay;
    }

    public String getApplyTimeRange() {
        return applyTimeRange;
    }

    public void setApplyTimeRange(String applyTimeRange) {
        this.applyTimeRange = applyTimeRange;
    }

    public String getBeginApplyDay() {
        return beginApplyDay;
    }

    public void setBeginApplyDay(String beginApplyDay) {
        this.beginApplyDay = beginApplyDay;
    }

    public String getEndApplyDay() {
        return endApplyDay;
    }

    public void setEndApplyDay(String endApplyDay) {
        this.endApplyDay = endApplyDay;
    }
}
