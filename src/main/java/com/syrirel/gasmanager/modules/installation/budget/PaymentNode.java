package com.syrirel.gasmanager.modules.installation.budget;

import com.syrirel.gasmanager.modules.installation.ProjectProgressEnum;

/** A payment node of a budget (the project progress it is due at); deleted 1 = no longer offered. */
public class PaymentNode {
    private ProjectProgressEnum nodeCode;
    private String nodeName;
    private Integer deleted;

    public ProjectProgressEnum getNodeCode() {
        return nodeCode;
    }

    public String getNodeName() {
        return nodeName;
    }

    public Integer getDeleted() {
        return deleted;
    }
}
