/*
 * Read-only flags for the contract number field; each is a boxed Integer, so test it against 1
 * with equals or check it for null first, since unboxing a null throws.
 */
package com.syrirel.gasmanager.modules.customermanagement.common;

/** Display settings of the contract number field (1 = yes). */
public class ContractConfig {
    private Integer isDisplayView;
    private Integer isMust;
    private Integer isSearch;

    public Integer getIsDisplayView() {
        return isDisplayView;
    }

    public Integer getIsMust() {
        return isMust;
    }

    public Integer getIsSearch() {
        return isSearch;
    }
}
