/*
 * Connects the red-reversal screen to RushRedModel. Loading looks up a customer's reading entry
 * off the main thread. Submitting sends the post and, on success, updates the local reading list
 * before telling the view. Both streams deliver their results on the main thread and are bound to
 * the view through bindAutoDispose.
 */
package com.syrirel.gasmanager.modules.reading.rushred;

import android.content.Context;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.reading.entities.CustomerReadListEntity;
import com.syrirel.gasmanager.modules.reading.entities.ReadRecordEntity;
import com.syrirel.gasmanager.modules.reading.rushred.entity.RushRedBillPost;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RushRedPresenter implements RushRedContract.Presenter {

    private RushRedContract.View mView;
    private RushRedModel mModel;
    /**
     * Handed to the view as the last argument of every successful onLoaded call.
     */
    private ReadRecordEntity cachedRecord;

    public RushRedPresenter(Context context, RushRedContract.View view) {
        this.mView = view;
        this.mModel = new RushRedModel(context);
    }

    @Override
    public void loadReadListEntity(final Long customerId) {
        // Wraps the synchronous database lookup in a Flowable so it can run on the computation
        // scheduler instead of the main thread.
        Flowable.create(new FlowableOnSubscribe<ApiResult<CustomerReadListEntity>>() {
            @Override
            public void subscribe(FlowableEmitter<ApiResult<CustomerReadListEntity>> emitter) throws Exception {
                ApiResult<CustomerReadListEntity> result = new ApiResult<>();
                CustomerReadListEntity data = mModel.loadReadListEntity(customerId);
                // A missing entry is not thrown as an error. It becomes a FAILURE result with a
                // message, which leads to onLoaded(false, message, null, null).
                if (data != null) {
                    result.responseCode = ResultCode.SUCCESS;
                } else {
                    result.responseCode = ResultCode.FAILURE;
                    result.message = "未找到指定抄表册";
                }
                result.data = data;
                // Emits exactly one result per subscription.
                emitter.onNext(result);
            }
        }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<CustomerReadListEntity>() {
                    @Override
                    public void onSuccess(CustomerReadListEntity data) {
                        mView.onLoaded(true, null, data, cachedRecord);
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        // On failure the view receives neither data nor the cached record.
                        mView.onLoaded(false, errorMsg, null, null);
                    }
                });
    }


    @Override
    public void submitOrSave(final RushRedBillPost readRecordEntity) {
        // No subscribeOn is applied here, so the work runs on the schedulers set inside the
        // model's chain, and only delivery is moved to the main thread.
        mModel.submitReadRecord(readRecordEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Long>() {
                    @Override
                    public void onSuccess(Long id) {
                        // The local list is updated only after the server accepts the post. It
                        // runs on the main thread before onSubmit, so the view is told only after
                        // the entry is marked read.
                        mModel.syncToReadList(readRecordEntity);
                        mView.onSubmit(true, null);
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        // On failure the local reading entry is left unchanged and only the error
                        // message reaches the view.
                        mView.onSubmit(false, errorMsg);
                    }
                });
    }
}
