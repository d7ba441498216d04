/*
 * Picks the server page path for a material bill list from the filter's local type and asks the
 * shared Retrofit service for that page, passing the same filter along with it. Local type 0
 * selects design bills, 1 receive bills and 2 return bills.
 */
package com.syrirel.gasmanager.modules.material.order.list;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.modules.material.common.entity.BaseMaterialBill;
import com.syrirel.gasmanager.modules.material.common.entity.MaterialFilter;

import io.reactivex.Flowable;

public class MaterialOrderListModel implements MaterialOrderListContract.Model {
    private Context context;

    public MaterialOrderListModel(Context context) {
        this.context = context;
    }

    @Override
    public Flowable<ApiResult<ResponsePage<BaseMaterialBill>>> loadOrderManageList(MaterialFilter filter) {
        String path = "";
        // For any other local type no case matches, so path keeps its initial value and the
        // request is still made with it.
        switch (filter.getLocalType()) {
            case 0:
                path = "v1/material/bill/design/page";
                break;
            case 1:
                path = "v1/material/bill/receive/page";
                break;
            case 2:
                path = "v1/material/bill/return/page";
                break;

        }
        return RetrofitService.getInstance(context).loadMaterialList(path, filter);
    }
}
