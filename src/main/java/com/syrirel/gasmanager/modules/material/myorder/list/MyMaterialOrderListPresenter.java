/*
 * Forwards list requests from a screen to MyMaterialOrderListModel and delivers the resulting page
 * to a subscriber that the caller supplies. The model is built in the constructor from the same
 * context that the presenter receives.
 */
package com.syrirel.gasmanager.modules.material.myorder.list;

import android.content.Context;

import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.material.common.entity.BaseMaterialBill;
import com.syrirel.gasmanager.modules.material.common.entity.MaterialFilter;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MyMaterialOrderListPresenter implements MyMaterialOrderListContract.Presenter {

    private MyMaterialOrderListContract.View mView;
    private MyMaterialOrderListContract.Model mModel;
    private Context context;

    public MyMaterialOrderListPresenter(Context context, MyMaterialOrderListContract.View mView) {
        this.context = context;
        this.mView = mView;
        mModel = new MyMaterialOrderListModel(context);
    }

    /**
     * refresh and loadMore run the same chain, so which page arrives depends only on the filter
     * passed in. Results are delivered on the Android main thread, so the subscriber may update
     * views directly.
     */
    @Override
    public void refresh(MaterialFilter filter, ApiResultSubscriber<ResponsePage<BaseMaterialBill>> subscriber) {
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
