/*
 * Carries one unseal application between the server and the screen. The model fills it from a load
 * response and sends it back on save, submit or transition. It adds plain fields with accessors to
 * InstallBase and has no logic or validation. Every added field except contractAgree is a
 * reference type, so it stays null until set. The presenter uploads the list from getFiles before
 * it sends the entity anywhere.
 */
package com.syrirel.gasmanager.modules.installation.unseal.apply;

import com.syrirel.gasmanager.api.bean.installnew.common.InstallBase;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.installnew.common.UserInfo;
import com.syrirel.gasmanager.modules.installation.unseal.entity.RangeBean;

import java.util.List;

public class UnsealEntity extends InstallBase {

    /**
     * Boxed Integer, so null means the value was never set; this class does not limit which
     * numbers are allowed.
     */
    private Integer isOutBuy;       //是否是零星代购
    /**
     * Stored as a Long with no unit or time zone enforced here, unlike the String day fields
     * below.
     */
    private Long appointedTime; //预约施工时间

    //begin用户信息

    private Long unsealApplyTime; //提交时间
    /**
     * The presenter passes this list to uploadAttachment before every save or submit, and only
     * sends the entity when that upload reports success.
     */
    private List<InstallFile> files;//附件
    /**
     * Kept separately from unsealApplyTime, and nothing in this class keeps the two in step, so
     * callers must set both if both are read.
     */
    private String unsealApplyDay; //提交时间

    /**
     * Separate from applyUser, so the householder and the applicant can be two different people.
     */
    private UserInfo customer; //用户信息（户主）
    private String useGasAddress; //使用地址
    private UserInfo  applyUser; //其他信息（申请人）

    /**
     * Each of the three signature fields below is its own list, and none of them is included in
     * the files list that is uploaded before a save.
     */
    private List<InstallFile> residentSign; //一户一人签字
    private List<InstallFile> notResidentSign; //其他签字
    private List<InstallFile> notResidentSeal; // 非居民签字和盖章

    private String contractSignDay;  // 合同签约
    /**
     * A primitive boolean, so it reads false when never set and cannot be null, unlike
     * safeAgreementAgree.
     */
    private boolean contractAgree; //居民使用天然气合同
    /**
     * Held as free text; nothing here parses it or checks that it is numeric.
     */
    private String contractConsumption; //约定气量
    private String contractMeterName; //设置表具
    /**
     * No range is checked, so zero, negative or null counts pass through unchanged.
     */
    private Integer contractMeterCount;

    //请再选择下列高耗气用具：
    private List<RangeBean> rangeDtos;

    /**
     * A boxed Boolean, so it can be null when the user never answered. Unboxing it directly in a
     * condition would then throw a NullPointerException.
     */
    private Boolean safeAgreementAgree;//安全协议 同意 true
    private String reason; //与自家签订合同原因

    public Integer getIsOutBuy() {
        return isOutBuy;
    }

    public void setIsOutBuy(Integer isOutBuy) {
        this.isOutBuy = isOutBuy;
    }

    public Long getAppointedTime() {
        return appointedTime;
    }

    public void setAppointedTime(Long appointedTime) {
        this.appointedTime = appointedTime;
    }

    public Long getUnsealApplyTime() {
        return unsealApplyTime;
    }

    public void setUnsealApplyTime(Long unsealApplyTime) {
        this.unsealApplyTime = unsealApplyTime;
    }

    public List<InstallFile> getFiles() {
        return files;
    }

    public void setFiles(List<InstallFile> files) {
        this.files = files;
    }

    public String getUnsealApplyDay() {
        return unsealApplyDay;
    }

    public void setUnsealApplyDay(String unsealApplyDay) {
        this.unsealApplyDay = unsealApplyDay;
    }

    public UserInfo getCustomer() {
        return customer;
    }

    public void setCustomer(UserInfo customer) {
        this.customer = customer;
    }

    public String getUseGasAddress() {
        return useGasAddress;
    }

    public void setUseGasAddress(String useGasAddress) {
        this.useGasAddress = useGasAddress;
    }

    public UserInfo getApplyUser() {
        return applyUser;
    }

    public void setApplyUser(UserInfo applyUser) {
        this.applyUser = applyUser;
    }

    public List<InstallFile> getResidentSign() {
        return residentSign;
    }

    public void setResidentSign(List<InstallFile> residentSign) {
        this.residentSign = residentSign;
    }

    public List<InstallFile> getNotResidentSign() {
        return notResidentSign;
    }

    public void setNotResidentSign(List<InstallFile> notResidentSign) {
        this.notResidentSign = notResidentSign;
    }

    public List<InstallFile> getNotResidentSeal() {
        return notResidentSeal;
    }

    public void setNotResidentSeal(List<InstallFile> notResidentSeal) {
        this.notResidentSeal = notResidentSeal;
    }

    public String getContractSignDay() {
        return contractSignDay;
    }

    public void setContractSignDay(String contractSignDay) {
        this.contractSignDay = contractSignDay;
    }

    /**
     * Uses the is-prefix because the field is a primitive boolean; this returns false for an
     * entity built without the field set.
     */
    public boolean isContractAgree() {
        return contractAgree;
    }

    public void setContractAgree(boolean contractAgree) {
        this.contractAgree = contractAgree;
    }

    public String getContractConsumption() {
        return contractConsumption;
    }

    public void setContractConsumption(String contractConsumption) {
        this.contractConsumption = contractConsumption;
    }

    public String getContractMeterName() {
        return contractMeterName;
    }

    public void setContractMeterName(String contractMeterName) {
        this.contractMeterName = contractMeterName;
    }

    public Integer getContractMeterCount() {
        return contractMeterCount;
    }

    public void setContractMeterCount(Integer contractMeterCount) {
        this.contractMeterCount = contractMeterCount;
    }

    public List<RangeBean> getRangeDtos() {
        return rangeDtos;
    }

    public void setRangeDtos(List<RangeBean> rangeDtos) {
        this.rangeDtos = rangeDtos;
    }

    /**
     * May return null, so compare it with Boolean.TRUE instead of unboxing it.
     */
    public Boolean getSafeAgreementAgree() {
        return safeAgreementAgree;
    }

    public void setSafeAgreementAgree(Boolean safeAgreementAgree) {
        this.safeAgreementAgree = safeAgreementAgree;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

}
