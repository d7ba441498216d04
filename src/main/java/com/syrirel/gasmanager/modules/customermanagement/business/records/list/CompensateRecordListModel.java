/*
 * Supplies the compensation record request for a filter by delegating to the Retrofit service
 * built from the stored context.
 */
package com.syrirel.gasmanager.modules.customermanagement.business.records.list;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;

import io.reactivex.Flowable;

public class CompensateRecordListModel implements CompensateRecordListContract.Model {
    private Context context;

    public CompensateRecordListModel(Context context){
        this.context = context;
    }

    @Override
    public Flowable<ApiResult<ResponsePage<CompensateRecord>>> loadOrderManageList(CompensateRecordFilter filter) {
        // The filter is passed on unchanged, so its page number and page size decide which rows
        // come back.
        return RetrofitService.getInstance(context).queryCompensateRecordList(filter);
    }
}
