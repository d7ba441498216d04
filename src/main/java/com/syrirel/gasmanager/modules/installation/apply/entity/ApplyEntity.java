/*
 * Models a gas connection application as a flat, serializable bean built on InstallBase: who
 * applies and for whom, the project and gas-use details as enums and strings, the address with its
 * area, street and village, the attached files and meters, and a list of ApplyChangeType entries
 * describing requested changes. Every accessor reads or writes one field directly with no
 * validation or copying, so lists handed in or out are shared with the caller and any field may be
 * null. The changeDetail list is reachable through two accessor pairs that touch the same field.
 */
package com.syrirel.gasmanager.modules.installation.apply.entity;

import com.syrirel.gasmanager.api.bean.installnew.common.GasMeter;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallBase;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.installnew.common.UserInfo;
import com.syrirel.gasmanager.modules.installation.ProjectTypeEnum;
import com.syrirel.gasmanager.modules.installation.ServiceTypeEnum;
import com.syrirel.gasmanager.modules.installation.UseGasTypeEnum;

import java.io.Serializable;
import java.util.List;

//入网申请
public class ApplyEntity extends InstallBase implements Serializable {
    /**
     * Gas-use nature is kept as two free strings, a value and a name, with nothing here keeping
     * them consistent.
     */
    private String useGasNature;
    private String useGasNatureName;
    /**
     * Stored and returned by reference, like every list in this class, so adding to the list a
     * getter returns changes this entity.
     */
    private List<TempContact> tempContacts;
    private String communityArea;
    /**
     * Raw Integer with no enum or range check.
     */
    private Integer acceptWay;
    private String projectName;  //项目名称
    /**
     * These three are enums, while ApplyChangeType holds its new gas-use type as a Long, so
     * comparing an old value with a new one needs a conversion outside this class.
     */
    private ProjectTypeEnum projectType;  //项目类型
    private UseGasTypeEnum useGasType;  //用气类型
    private ServiceTypeEnum serviceType;//服务类型
    private String useGasAddress;//使用燃气地址
    private String useGasRemarks;//使用燃气地址备注

    private UserInfo customer;
    private UserInfo applyUser;

    /**
     * May be null, since nothing in this class initialises it; each entry pairs old values with
     * their requested replacements.
     */
    private List<ApplyChangeType> changeDetail;

    private List<InstallFile> customerAttachment;

    private List<GasMeter> device;

    private  List<InstallFile> attachment;

    private  List<InstallFile> licenseImage;

    /**
     * Separate from applyUser with its own accessors; setting one leaves the other untouched.
     */
    private UserInfo applyUser1;
    private  List<InstallFile> signatureImage;

    /**
     * Independent of signatureImage; the two lists are never merged or synced here.
     */
    private List<InstallFile> signatureImage1;

    /**
     * Current location as id and name pairs, matching the new* fields of ApplyChangeType; id and
     * name are set separately and nothing checks that they match.
     */
    private Long areaId;// 片区ID

    private String areaName;// 片区
    private Long streetId;// 街道ID
    private String streetName;// 街道
    private Long villageId;// 县区
    private String villageName; // 县区

    public String getUseGasNature() {
        return useGasNature;
    }

    public void setUseGasNature(String useGasNature) {
        this.useGasNature = useGasNature;
    }

    public String getUseGasNatureName() {
        return useGasNatureName;
    }

    public void setUseGasNatureName(String useGasNatureName) {
        this.useGasNatureName = useGasNatureName;
    }

    public List<TempContact> getTempContacts() {
        return tempContacts;
    }

    public void setTempContacts(List<TempContact> tempContacts) {
        this.tempContacts = tempContacts;
    }

    public String getCommunityArea() {
        return communityArea;
    }

    public void setCommunityArea(String communityArea) {
        this.communityArea = communityArea;
    }

    public Integer getAcceptWay() {
        return acceptWay;
    }

    public void setAcceptWay(Integer acceptWay) {
        this.acceptWay = acceptWay;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public ProjectTypeEnum getProjectType() {
        return projectType;
    }

    public void setProjectType(ProjectTypeEnum projectType) {
        this.projectType = projectType;
    }

    public UseGasTypeEnum getUseGasType() {
        return useGasType;
    }

    public void setUseGasType(UseGasTypeEnum useGasType) {
        this.useGasType = useGasType;
    }

    public ServiceTypeEnum getServiceType() {
        return serviceType;
    }

    public void setServiceType(ServiceTypeEnum serviceType) {
        this.serviceType = serviceType;
    }

    public String getUseGasAddress() {
        return useGasAddress;
    }

    public void setUseGasAddress(String useGasAddress) {
        this.useGasAddress = useGasAddress;
    }

    public String getUseGasRemarks() {
        return useGasRemarks;
    }

    public void setUseGasRemarks(String useGasRemarks) {
        this.useGasRemarks = useGasRemarks;
    }

    /**
     * Reads the same changeDetail field as getChangeDetail, so the two always return the same
     * list.
     */
    public List<ApplyChangeType> getDetail() {
        return changeDetail;
    }

    /**
     * Replaces changeDetail just as setChangeDetail does; a bean tool that sees both a detail and
     * a changeDetail property may write the field twice, and the last write wins.
     */
    public void setDetail(List<ApplyChangeType> changeDetail) {
        this.changeDetail = changeDetail;
    }

    public List<InstallFile> getCustomerAttachment() {
        return customerAttachment;
    }

    public void setCustomerAttachment(List<InstallFile> customerAttachment) {
        this.customerAttachment = customerAttachment;
    }

    /**
     * Meters are held as GasMeter objects in a list that is neither copied nor checked here.
     */
    public List<GasMeter> getDevice() {
        return device;
    }

    public void setDevice(List<GasMeter> device) {
        this.device = device;
    }

    public List<ApplyChangeType> getChangeDetail() {
        return changeDetail;
    }

    public void setChangeDetail(List<ApplyChangeType> changeDetail) {
        this.changeDetail = changeDetail;
    }

    public UserInfo getCustomer() {
        return customer;
    }

    public void setCustomer(UserInfo customer) {
        this.customer = customer;
    }

    public UserInfo getApplyUser() {
        return applyUser;
    }

    public void setApplyUser(UserInfo applyUser) {
        this.applyUser = applyUser;
    }

    public List<InstallFile> getLicenseImage() {
        return licenseImage;
    }

    public void setLicenseImage(List<InstallFile> licenseImage) {
        this.licenseImage = licenseImage;
    }

    public List<InstallFile> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<InstallFile> attachment) {
        this.attachment = attachment;
    }

    public UserInfo getApplyUser1() {
        return applyUser1;
    }

    public void setApplyUser1(UserInfo applyUser1) {
        this.applyUser1 = applyUser1;
    }

    public List<InstallFile> getSignatureImage() {
        return signatureImage;
    }

    public void setSignatureImage(List<InstallFile> signatureImage) {
        this.signatureImage = signatureImage;
    }

    public List<InstallFile> getSignatureImage1() {
        return signatureImage1;
    }

    public void setSignatureImage1(List<InstallFile> signatureImage1) {
        this.signatureImage1 = signatureImage1;
    }

    public Long getAreaId() {
        return areaId;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public Long getStreetId() {
        return streetId;
    }

    public void setStreetId(Long streetId) {
        this.streetId = streetId;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public Long getVillageId() {
        return villageId;
    }

    public void setVillageId(Long villageId) {
        this.villageId = villageId;
    }

    public String getVillageName() {
        return villageName;
    }

    /**
     * Like the other setters, accepts null and stores it, which clears the village name.
     */
    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }
}
