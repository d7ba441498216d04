/*
 * Chooses the server path for a paged material bill request from the filter's local type, stamps
 * the filter with the session user's id and fetches the page through the shared Retrofit service.
 */
package com.syrirel.gasmanager.modules.material.myorder.list;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.modules.material.common.entity.BaseMaterialBill;
import com.syrirel.gasmanager.modules.material.common.entity.MaterialFilter;
import com.syrirel.gasmanager.modules.user.UserManager;

import io.reactivex.Flowable;

public class MyMaterialOrderListModel implements MyMaterialOrderListContract.Model {


    private Context context;
    public MyMaterialOrderListModel(Context context) {
        this.context = context;
    }


    @Override
    public Flowable<ApiResult<ResponsePage<BaseMaterialBill>>> loadOrderManageList(MaterialFilter filter) {
        String path = "";
        // Type 0 reads design bills, 1 receive bills and 2 return bills; the filter must not be
        // null, since its type is read here.
        switch (filter.getLocalType()){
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
        // This modifies the caller's filter object, so the user id stays on it for later requests.
        filter.setCurrentUserId(UserManager.getInstance().getCurSessionUser().getId());
        return RetrofitService.getInstance(context).loadMaterialList(path,filter);
    }

}
