/*
 * Holds one unseal/gas-connection record as loaded by ConnectGasModel.loadGasData and sent back by
 * save, submit and transition. It adds to InstallBase the customer, meter, safety-check, contract
 * and appliance fields for that job. Every field is a nullable boxed or reference type with a
 * plain getter and setter. List getters hand back the stored list itself, so callers that edit a
 * returned list edit the entity. The presenter reads gasPassFiles and customerSignFiles and
 * uploads them before it sends the entity.
 */
package com.syrirel.gasmanager.modules.installation.unseal.connectgas;

import com.syrirel.gasmanager.api.bean.installnew.common.InstallBase;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.installnew.common.UserInfo;
import com.syrirel.gasmanager.api.bean.installnew.meter.InstallMeter;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.UserDevices;
import com.syrirel.gasmanager.modules.installation.unseal.entity.RangeBean;
import com.syrirel.gasmanager.modules.installation.workcase.entity.MeterConfig;

import java.util.List;

public class GasEntity extends InstallBase {

    /**
     * Boxed types let every value stay null when it is not set; unboxing a null Boolean or Integer
     * into a primitive throws NullPointerException.
     */
    private Integer accountStatus; //账户状态
    /**
     * Named isOpen but exposed through getOpen and setOpen, so the bean-style property name
     * differs from the field name; isMoneyClear follows the same pattern.
     */
    private Boolean isOpen; //是否启封


    /**
     * customer is the UserInfo object itself; setCustomer stores the reference without copying.
     */
    private UserInfo customer; //用户信息
    private MeterConfig meterConfig;
    private String reserve4; //备用字段
    private Long sendId;
    private String  safeCheckSaved;
    /**
     * Kept as a Long next to the string unsealApplyDay; the two are set independently and nothing
     * here keeps them consistent.
     */
    private Long unsealApplyTime; //申请启封时间
    private Boolean isMoneyClear;
    /**
     * Each rangeXxxIs flag pairs with the string field of the same stem below (water heater,
     * cooker, other). No code here ties them, so a set string with a false or null flag is
     * possible.
     */
    private Boolean rangeWaterHeaterIs;
    private Boolean rangeCookerIs;
    private Boolean rangeOtherIs;
    private String rangeWaterHeater;
    private String rangeCooker;
    private String rangeOther;
    private Long beforeGasCheck; //关阀泄漏检查确认
    /**
     * beforeGasCheck and beforeGasPressure are Longs; this class enforces no unit or range.
     */
    private Long beforeGasPressure; //表前阀压力
    private List<InstallMeter> meterInfo; //表填抄表信息
    /**
     * safeCheckHasProblem and safeCheckRemark are independent, so a remark can be present whatever
     * the flag holds.
     */
    private Boolean safeCheckHasProblem; //安检是否有问题
    private String safeCheckRemark; //安检备注
    private Boolean safePublicityIs; //是否宣传
    /**
     * unsealTime and unsealDay are likewise separate Long and String fields.
     */
    private Long unsealTime; //启封时间
    private Boolean hasCustomerSign; //客户是否签名
    /**
     * customerEvaluate is a plain Integer with no range check in this class.
     */
    private Integer customerEvaluate; //客户评价
    /**
     * Its SecurityContentEntity and ContentStandardEntity parts are the item types that
     * ItemRbAdapter and ItemCbAdapter bind and write select flags and remarks into.
     */
    private BusinessStandardEntity businessStandardDto; //服务标准
    private String unsealDay; //启封日


    /**
     * ConnectGasPresenter passes this list to uploadAttachment first, then customerSignFiles,
     * before saving or submitting.
     */
    private List<InstallFile> gasPassFiles;//提气通行证图片
    private List<InstallFile> customerSignFiles;//客户签名
    private String unsealApplyDay;//申请启封日期
    private String useGasAddress;//用气地址


    /**
     * Items of the RangeBean type that GasDeviceAdapter binds and whose names it rewrites as the
     * user types.
     */
    private List<RangeBean> rangeDtos; //用气设备
    /**
     * useGasType is an Integer code; its values are not defined in this class.
     */
    private Integer useGasType;                     //用气类型

    private List<UserDevices> devices; //启封设备信息

    /**
     * Three separate agreement flags, plus safeAgreementAgree below; none is derived from another
     * or from useGasType.
     */
    private Boolean contractAgree;  //民用合同是否同意
    private Boolean contractAgreeOnVentilation;    //商用合同、协议是否同意
    private Boolean agreedSafeAgreementOnVentilation;   //商用是否同意安全协议

    public Boolean getAgreedSafeAgreementOnVentilation() {
        return agreedSafeAgreementOnVentilation;
    }

    public void setAgreedSafeAgreementOnVentilation(Boolean agreedSafeAgreementOnVentilation) {
        this.agreedSafeAgreementOnVentilation = agreedSafeAgreementOnVentilation;
    }

    public Boolean getContractAgree() {
        return contractAgree;
    }

    public void setContractAgree(Boolean contractAgree) {
        this.contractAgree = contractAgree;
    }

    public Boolean getContractAgreeOnVentilation() {
        return contractAgreeOnVentilation;
    }

    public void setContractAgreeOnVentilation(Boolean contractAgreeOnVentilation) {
        this.contractAgreeOnVentilation = contractAgreeOnVentilation;
    }

    private String contractSignDay;

    public String getContractSignDay() {
        return contractSignDay;
    }

    public void setContractSignDay(String contractSignDay) {
        this.contractSignDay = contractSignDay;
    }

    /**
     * devices holds UserDevices entries and, like every list here, is returned and stored by
     * reference.
     */
    public List<UserDevices> getDevices() {
        return devices;
    }

    public void setDevices(List<UserDevices> devices) {
        this.devices = devices;
    }

    public Integer getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(Integer accountStatus) {
        this.accountStatus = accountStatus;
    }

    public Integer getUseGasType() {
        return useGasType;
    }

    public void setUseGasType(Integer useGasType) {
        this.useGasType = useGasType;
    }

    public Boolean getSafeAgreementAgree() {
        return safeAgreementAgree;
    }

    public void setSafeAgreementAgree(Boolean safeAgreementAgree) {
        this.safeAgreementAgree = safeAgreementAgree;
    }

    /**
     * The field is declared after its getter and setter, which Java allows; like contractSignDay,
     * it sits among the accessors rather than with the other fields.
     */
    private Boolean safeAgreementAgree;                               //安全用气协议

    public List<RangeBean> getRangeDtos() {
        return rangeDtos;
    }

    public void setRangeDtos(List<RangeBean> rangeDtos) {
        this.rangeDtos = rangeDtos;
    }

    public String getUseGasAddress() {
        return useGasAddress;
    }

    public void setUseGasAddress(String useGasAddress) {
        this.useGasAddress = useGasAddress;
    }

    public String getUnsealApplyDay() {
        return unsealApplyDay;
    }

    public void setUnsealApplyDay(String unsealApplyDay) {
        this.unsealApplyDay = unsealApplyDay;
    }

    /**
     * Returns the stored reference; the presenter hands it to uploadAttachment as it is.
     */
    public List<InstallFile> getGasPassFiles() {
        return gasPassFiles;
    }

    public void setGasPassFiles(List<InstallFile> gasPassFiles) {
        this.gasPassFiles = gasPassFiles;
    }

    public List<InstallFile> getCustomerSignFiles() {
        return customerSignFiles;
    }

    public void setCustomerSignFiles(List<InstallFile> customerSignFiles) {
        this.customerSignFiles = customerSignFiles;
    }

    public String getUnsealDay() {
        return unsealDay;
    }

    public void setUnsealDay(String unsealDay) {
        this.unsealDay = unsealDay;
    }

    public BusinessStandardEntity getBusinessStandardDto() {
        return businessStandardDto;
    }

    public void setBusinessStandardDto(BusinessStandardEntity businessStandardDto) {
        this.businessStandardDto = businessStandardDto;
    }

    public Integer getCustomerEvaluate() {
        return customerEvaluate;
    }

    public void setCustomerEvaluate(Integer customerEvaluate) {
        this.customerEvaluate = customerEvaluate;
    }

    public Boolean getHasCustomerSign() {
        return hasCustomerSign;
    }

    public void setHasCustomerSign(Boolean hasCustomerSign) {
        this.hasCustomerSign = hasCustomerSign;
    }

    public Long getUnsealTime() {
        return unsealTime;
    }

    public void setUnsealTime(Long unsealTime) {
        this.unsealTime = unsealTime;
    }

    public Boolean getSafePublicityIs() {
        return safePublicityIs;
    }

    public void setSafePublicityIs(Boolean safePublicityIs) {
        this.safePublicityIs = safePublicityIs;
    }

    public String getSafeCheckRemark() {
        return safeCheckRemark;
    }

    public void setSafeCheckRemark(String safeCheckRemark) {
        this.safeCheckRemark = safeCheckRemark;
    }

    public Boolean getOpen() {
        return isOpen;
    }

    public void setOpen(Boolean open) {
        isOpen = open;
    }

    public UserInfo getCustomer() {
        return customer;
    }

    public void setCustomer(UserInfo customer) {
        this.customer = customer;
    }

    public Boolean getSafeCheckHasProblem() {
        return safeCheckHasProblem;
    }

    public void setSafeCheckHasProblem(Boolean safeCheckHasProblem) {
        this.safeCheckHasProblem = safeCheckHasProblem;
    }

    public MeterConfig getMeterConfig() {
        return meterConfig;
    }

    public void setMeterConfig(MeterConfig meterConfig) {
        this.meterConfig = meterConfig;
    }

    public String getReserve4() {
        return reserve4;
    }

    public void setReserve4(String reserve4) {
        this.reserve4 = reserve4;
    }

    public Long getSendId() {
        return sendId;
    }

    public void setSendId(Long sendId) {
        this.sendId = sendId;
    }

    public String getSafeCheckSaved() {
        return safeCheckSaved;
    }

    public void setSafeCheckSaved(String safeCheckSaved) {
        this.safeCheckSaved = safeCheckSaved;
    }

    public Long getUnsealApplyTime() {
        return unsealApplyTime;
    }

    public void setUnsealApplyTime(Long unsealApplyTime) {
        this.unsealApplyTime = unsealApplyTime;
    }

    /**
     * getMoneyClear and setMoneyClear are the accessors for the isMoneyClear field.
     */
    public Boolean getMoneyClear() {
        return isMoneyClear;
    }

    public void setMoneyClear(Boolean moneyClear) {
        isMoneyClear = moneyClear;
    }
    public Boolean getRangeWaterHeaterIs() {
        return rangeWaterHeaterIs;
    }

    public void setRangeWaterHeaterIs(Boolean rangeWaterHeaterIs) {
        this.rangeWaterHeaterIs = rangeWaterHeaterIs;
    }

    public Boolean getRangeCookerIs() {
        return rangeCookerIs;
    }

    public void setRangeCookerIs(Boolean rangeCookerIs) {
        this.rangeCookerIs = rangeCookerIs;
    }

    public Boolean getRangeOtherIs() {
        return rangeOtherIs;
    }

    public void setRangeOtherIs(Boolean rangeOtherIs) {
        this.rangeOtherIs = rangeOtherIs;
    }

    public String getRangeWaterHeater() {
        return rangeWaterHeater;
    }

    public void setRangeWaterHeater(String rangeWaterHeater) {
        this.rangeWaterHeater = rangeWaterHeater;
    }

    public String getRangeCooker() {
        return rangeCooker;
    }

    public void setRangeCooker(String rangeCooker) {
        this.rangeCooker = rangeCooker;
    }

    public String getRangeOther() {
        return rangeOther;
    }

    public void setRangeOther(String rangeOther) {
        this.rangeOther = rangeOther;
    }

    public Long getBeforeGasCheck() {
        return beforeGasCheck;
    }

    public void setBeforeGasCheck(Long beforeGasCheck) {
        this.beforeGasCheck = beforeGasCheck;
    }

    public Long getBeforeGasPressure() {
        return beforeGasPressure;
    }

    public void setBeforeGasPressure(Long beforeGasPressure) {
        this.beforeGasPressure = beforeGasPressure;
    }

    /**
     * meterInfo holds InstallMeter entries and is returned as the stored reference, like the other
     * list getters.
     */
    public List<InstallMeter> getMeterInfo() {
        return meterInfo;
    }

    public void setMeterInfo(List<InstallMeter> meterInfo) {
        this.meterInfo = meterInfo;
    }
}
