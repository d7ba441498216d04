/*
 * Supplies the paged application list for a query by passing the FindBeforePage request to the
 * shared Retrofit service and returning its Flowable unchanged; no subscription or threading
 * happens here.
 */
package com.syrirel.gasmanager.modules.netapply.business.list;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeApplyItem;
import com.syrirel.gasmanager.modules.netapply.common.entity.FindBeforePage;

import io.reactivex.Flowable;

/**
 * NetListModel
 *
 * @description 入网申请列表Model实现类
 */
public class NetListModel implements NetListContract.Model{
    private Context context;

    public NetListModel(Context context) {
        this.context = context;
    }

    /**
     * 根据请求条件请求获取入网申请列表
     *
     * @param reqO 查询条件
     * @return 申请列表
     */
    @Override
    public Flowable<ApiResult<ResponsePage<BeforeApplyItem>>> loadList(FindBeforePage reqO) {
        // The context is used only to obtain the service instance.
        return RetrofitService.getInstance(context).loadNetApplyList(reqO);
    }
}
