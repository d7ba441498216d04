/*
 * Connects the design screen to DesignModel. Each call starts a model flow and moves its results
 * onto the Android main thread. It then ties the subscription to the view through bindAutoDispose
 * and reports the outcome through one view callback. Loads report the data, or null on failure.
 * Submit, transition and save all report through onUploadDone with a success flag and a tip.
 */
package com.syrirel.gasmanager.modules.installation.design;

import android.content.Context;

import com.syrirel.gasmanager.api.bean.page.RequestPage;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class DesignPresenter implements DesignContract.Presenter {
    private Context context;
    private DesignContract.View mView;
    private DesignContract.Model mModel;

    public DesignPresenter(Context context, DesignContract.View view) {
        this.context = context;
        mView = view;
        // The model is created here with the same context, so each presenter owns its own model.
        mModel = new DesignModel(context);
    }

    @Override
    public void loadData(Long meterId) {
        // observeOn comes before as(...) so view callbacks run on the main thread; a failed load
        // is reported as null, so onLoadDone must accept null.
        mModel.loadDesignData(meterId).observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose()).subscribe(new ApiResultSubscriber<DesignEntity>() {
            @Override
            public void onSuccess(DesignEntity designEntity) {
                mView.onLoadDone(designEntity);
            }

            @Override
            public void onFailed(String message) {
                mView.onLoadDone(null);
            }
        });
    }

    @Override
    public void upload(DesignEntity designEntity) {
        mModel.uploadDesignEntity(designEntity).observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose()).subscribe(new ApiResultSubscriber<Void>() {
            @Override
            public void onSuccess(Void unused) {
                // Success shows a fixed tip; on failure the message from the subscriber is passed
                // to the view instead.
                mView.onUploadDone(true, "提交成功");
            }

            @Override
            public void onFailed(String message) {
                mView.onUploadDone(false, message);
            }
        });
    }

    @Override
    public void transition(DesignEntity designEntity) {
        mModel.transitionDesignEntity(designEntity).observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose()).subscribe(new ApiResultSubscriber<Void>() {
            @Override
            public void onSuccess(Void unused) {
                mView.onUploadDone(true, "提交成功");
            }

            @Override
            public void onFailed(String message) {
                mView.onUploadDone(false, message);
            }
        });
    }

    @Override
    public void save(DesignEntity designEntity) {
        mModel.saveDesignEntity(designEntity).observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose()).subscribe(new ApiResultSubscriber<Long>() {
            @Override
            public void onSuccess(Long orderId) {
                // The returned orderId is not passed on; the view only gets the flag and the save
                // tip.
                mView.onUploadDone(true, "保存成功");
            }

            @Override
            public void onFailed(String message) {
                mView.onUploadDone(false, message);
            }
        });
    }

    @Override
    public void loadUnit(RequestPage requestPage) {
        mModel.loadDesignUnit(requestPage).observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose()).subscribe(new ApiResultSubscriber<ResponsePage<DesignUnit>>() {
            @Override
            public void onSuccess(ResponsePage<DesignUnit> responsePage) {
                // Only the page's data list is handed over; on failure the view receives null.
                mView.onLoadUnit(responsePage.getData());
            }

            @Override
            public void onFailed(String message) {
                mView.onLoadUnit(null);
            }
        });
    }
}
