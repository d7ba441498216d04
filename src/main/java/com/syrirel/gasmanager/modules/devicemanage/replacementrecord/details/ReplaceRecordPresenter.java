/*
 * Connects the details view to its model. loadData fetches the record, moves the result onto the
 * Android main thread and ties the subscription to the view through bindAutoDispose. It then
 * reports success or failure through the single onLoadDone callback.
 */
package com.syrirel.gasmanager.modules.devicemanage.replacementrecord.details;

import android.content.Context;

import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.devicemanage.replacementrecord.entity.ReplaceRecordEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ReplaceRecordPresenter implements ReplaceRecordContract.Presenter {

    private ReplaceRecordContract.Model mModel;
    private ReplaceRecordContract.View mView;
    private Context context;

    public ReplaceRecordPresenter(Context context, ReplaceRecordContract.View mView) {
        this.context = context;
        this.mView = mView;
        // The presenter creates its model here, with the same context, instead of receiving one.
        this.mModel = new ReplaceRecordModel(context);
    }

    @Override
    public void loadData(Long id) {
        // observeOn comes before subscribe, so both onSuccess and onFailed run on the main thread,
        // where the view can touch its widgets.
        mModel.loadData(id).observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose()).subscribe(new ApiResultSubscriber<ReplaceRecordEntity>() {
            @Override
            public void onSuccess(ReplaceRecordEntity data) {
                mView.onLoadDone(true, data, "");
            }

            @Override
            public void onFailed(String msg) {
                // Failure passes a null entity, so the view must check isSuccess before reading
                // it.
                mView.onLoadDone(false, null, msg);
            }
        });
    }
}
