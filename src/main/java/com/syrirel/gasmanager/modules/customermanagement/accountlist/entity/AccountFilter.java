/*
 * Carries the account list query as write-only fields: the setters fill them and nothing in this
 * class reads them back, while paging comes from RequestPage.
 */
package com.syrirel.gasmanager.modules.customermanagement.accountlist.entity;

import com.syrirel.gasmanager.api.bean.page.RequestPage;
import java.util.List;

/** Account list query: search key, contract number, area and village, paging and order. */
public class AccountFilter extends RequestPage {
    private String key;
    private String contractNo;
    private Long regionId;
    private Long streetId;
    private String villageName;
    /**
     * The list is stored as given, not copied, so a list the caller changes after setVillageIdList
     * changes this filter too.
     */
    private List<Long> villageIdList;
    /**
     * orderCloumn names the sort column and asc its direction; asc is a Boolean, so null is a
     * third state besides true and false.
     */
    private String orderCloumn;
    private Boolean asc;

    public void setKey(String key) {
        this.key = key;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setRegionId(Long regionId) {
        this.regionId = regionId;
    }

    public void setStreetId(Long streetId) {
        this.streetId = streetId;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public void setVillageIdList(List<Long> villageIdList) {
        this.villageIdList = villageIdList;
    }

    public void setOrderCloumn(String orderCloumn) {
        this.orderCloumn = orderCloumn;
    }

    public void setAsc(Boolean asc) {
        this.asc = asc;
    }
}
