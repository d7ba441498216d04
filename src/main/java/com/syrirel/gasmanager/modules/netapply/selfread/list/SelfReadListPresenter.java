/*
 * Passes each list request from the view to the model and delivers the reply to the caller's
 * subscriber on the Android main thread, so the callbacks can touch widgets. refresh and loadMore
 * do the same thing; they differ only in the page number the caller set.
 */
package com.syrirel.gasmanager.modules.netapply.selfread.list;

import android.content.Context;

import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeApplyItem;
import com.syrirel.gasmanager.modules.netapply.common.entity.FindBeforePage;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SelfReadListPresenter implements SelfReadListContract.Presenter {

    private Context context;
    private SelfReadListContract.View mView;
    private SelfReadListContract.Model mModel;

    public SelfReadListPresenter(Context context, SelfReadListContract.View mView) {
        this.context = context;
        this.mView = mView;
        mModel = new SelfReadListModel(context);
    }

    @Override
    public void refresh(FindBeforePage findBeforePage, ApiResultSubscriber<ResponsePage<BeforeApplyItem>> subscriber) {
        // observeOn moves only the delivery of results to the main thread; the service decides
        // where the request itself runs.
        mModel.loadList(findBeforePage).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    @Override
    public void loadMore(FindBeforePage findBeforePage, ApiResultSubscriber<ResponsePage<BeforeApplyItem>> subscriber) {
        mModel.loadList(findBeforePage).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }
}
