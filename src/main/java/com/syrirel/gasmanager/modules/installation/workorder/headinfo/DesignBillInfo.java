/*
 * Mutable data holder with Lombok-generated getters and setters for each field and no validation
 * of its own.
 */
package com.syrirel.gasmanager.modules.installation.workorder.headinfo;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DesignBillInfo {

    private String designerId;

    private String accountCode;

    private String creatorId;

    private String creatorName;

    private String designBillNo;

    private String orgId;

    /**
     * Ids here are mixed types: taskDetailId and baseBillId are Long while id is a String.
     */
    private Long taskDetailId;

    private String designerName;

    private Long baseBillId;

    private String projectTypeId;

    private String projectNo;

    private String projectTypeName;

    /**
     * Both time fields stay unparsed strings.
     */
    private String designTime;

    private String createTime;

    private String billTypeKey;

    private String projectAddress;

    private String id;

    private String projectName;

    private String billTypeName;

}
