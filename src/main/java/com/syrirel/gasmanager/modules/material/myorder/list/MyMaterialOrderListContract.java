/*
 * Declares the three roles for the paged material order list. A Model turns a MaterialFilter into
 * a Flowable of paged bills. A Presenter offers refresh and load-more calls, each taking a filter
 * and the subscriber that receives the page. A View receives callbacks carrying a success flag, a
 * message and the result.
 */
package com.syrirel.gasmanager.modules.material.myorder.list;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.material.common.entity.BaseMaterialBill;
import com.syrirel.gasmanager.modules.material.common.entity.MaterialFilter;

import io.reactivex.Flowable;

public interface MyMaterialOrderListContract {

    interface Model{
        // 加载物料单据列表
        public Flowable<ApiResult<ResponsePage<BaseMaterialBill>>> loadOrderManageList(MaterialFilter filter);
    }

    interface View{
        // 完成
        public void onRefreshed(boolean success,String message,ApiResult<ResponsePage<BaseMaterialBill>> result);
        // 完成
        public void onLoadMore(boolean success,String message,ApiResult<ResponsePage<BaseMaterialBill>> result);

    }

    interface Presenter{
        // 刷新
        public void refresh(MaterialFilter filter, ApiResultSubscriber<ResponsePage<BaseMaterialBill>> subscriber);
        // 加载更多
        public void loadMore(MaterialFilter filter, ApiResultSubscriber<ResponsePage<BaseMaterialBill>> subscriber);
    }

}
