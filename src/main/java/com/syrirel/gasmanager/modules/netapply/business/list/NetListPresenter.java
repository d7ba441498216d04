/*
 * Connects the list fragment to the model: refresh and loadMore both send the caller's request
 * through the same model call, and the fragment's subscriber receives the outcome. The two differ
 * only in the page the fragment has set on the request.
 */
package com.syrirel.gasmanager.modules.netapply.business.list;

import android.content.Context;

import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeApplyItem;
import com.syrirel.gasmanager.modules.netapply.common.entity.FindBeforePage;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * NetListPresenter
 *
 * @description 入网申请列表的presenter类
 */
public class NetListPresenter implements NetListContract.Presenter{
    private NetListContract.Model mModel;
    private NetListContract.View mView;
    private Context context;

    public NetListPresenter(Context context, NetListContract.View view) {
        this.context = context;
        this.mView = view;
        this.mModel = new NetListModel(context);
    }

    @Override
    public void refresh(FindBeforePage reqO, ApiResultSubscriber<ResponsePage<BeforeApplyItem>> handler) {
        // Results are delivered on the Android main thread, so the subscriber's callbacks can
        // update views directly.
        mModel.loadList(reqO).observeOn(AndroidSchedulers.mainThread()).subscribe(handler);
    }

    @Override
    public void loadMore(FindBeforePage reqO, ApiResultSubscriber<ResponsePage<BeforeApplyItem>> handler) {
        mModel.loadList(reqO).observeOn(AndroidSchedulers.mainThread()).subscribe(handler);
    }
}
