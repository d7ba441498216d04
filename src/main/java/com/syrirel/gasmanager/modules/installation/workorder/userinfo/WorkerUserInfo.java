/*
 * Mutable holder with Lombok getters and setters carrying the same fields as DispatchHeadInfo,
 * apart from the nested DesignBillInfo.
 */
package com.syrirel.gasmanager.modules.installation.workorder.userinfo;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WorkerUserInfo {

    private String accountCode;

    private String applyUserMobile;

    private String applyUserName;

    /**
     * Codes are Integer here, so missing values stay null instead of defaulting to 0.
     */
    private Integer areaType;

    private String customerCreditCode;

    private String customerId;

    private String customerMobile;

    private String customerName;

    private String customerPapersNo;

    private String customerPapersType;

    private Integer payState;

    private Integer projectType;

    private String projectTypeName;

    private String taskDetailId;

    private String useGasAddress;

    private Integer useGasType;

}
