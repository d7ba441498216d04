/*
 * Passes list requests from the screen to MaterialOrderListModel and delivers each response page
 * to the subscriber the caller supplies. refresh and loadMore make the same call, so which page
 * comes back depends only on the filter the caller builds.
 */
package com.syrirel.gasmanager.modules.material.order.list;

import android.content.Context;

import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.material.common.entity.BaseMaterialBill;
import com.syrirel.gasmanager.modules.material.common.entity.MaterialFilter;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MaterialOrderListPresenter implements MaterialOrderListContract.Presenter {
    private Context context;
    private MaterialOrderListContract.View mView;
    private MaterialOrderListContract.Model mModel;

    public MaterialOrderListPresenter(Context context, MaterialOrderListContract.View view) {
        this.context = context;
        this.mView = view;
        // Each presenter builds its own model from the same context.
        this.mModel = new MaterialOrderListModel(context);
    }

    @Override
    public void refresh(MaterialFilter filter, ApiResultSubscriber<ResponsePage<BaseMaterialBill>> subscriber) {
        // observeOn moves the subscriber's callbacks to the Android main thread so they can update
        // views; the thread the request itself runs on is not chosen here.
        mModel.loadOrderManageList(filter)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void loadMore(MaterialFilter filter, ApiResultSubscriber<ResponsePage<BaseMaterialBill>> subscriber) {
        mModel.loadOrderManageList(filter)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
