/*
 * Holds three request fields, a dictionary type, an organisation id and a search-children flag,
 * set through setters. Every field is boxed and starts null until set.
 */
package com.syrirel.gasmanager.modules.installation.unseal.connectgas.device;

public class MeterPost {

    private Integer dictionaryType;
    private Long orgId;
    private Boolean searchChildren;

    public Integer getDictionaryType() {
        return dictionaryType;
    }

    public void setDictionaryType(Integer dictionaryType) {
        this.dictionaryType = dictionaryType;
    }

    public Boolean getSearchChildren() {
        return searchChildren;
    }

    public void setSearchChildren(Boolean searchChildren) {
        this.searchChildren = searchChildren;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }
}
