/*
 * Mutable holder with Lombok getters and setters that nests a DesignBillInfo alongside flat
 * customer and project fields.
 */
package com.syrirel.gasmanager.modules.installation.workorder.headinfo;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DispatchHeadInfo {

    private String accountCode;

    /**
     * Primitive int fields read as 0 when never set, so an unset code cannot be told apart from a
     * real 0.
     */
    private int projectType;

    private int payState;

    private DesignBillInfo designBillInfo;

    private String customerCreditCode;

    private String customerName;

    private String customerPapersNo;

    private int useGasType;

    private String applyUserMobile;

    private String taskDetailId;

    private String useGasAddress;

    private String applyUserName;

    private String projectTypeName;

    private int areaType;

    private String customerId;

    private String customerMobile;

    private String customerPapersType;
}
