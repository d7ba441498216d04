/*
 * Carries a payment node's code, name and deleted flag; all are Integer or String, so any absent
 * value reads back as null.
 */
package com.syrirel.gasmanager.modules.installation.budget;

import java.io.Serializable;

/** A payment node configured for budget confirmation. */
public class PaymentNode implements Serializable {
    private Integer nodeCode;
    private String nodeName;
    private Integer deleted;

    public Integer getNodeCode() {
        return nodeCode;
    }

    public String getNodeName() {
        return nodeName;
    }

    public Integer getDeleted() {
        return deleted;
    }
}
