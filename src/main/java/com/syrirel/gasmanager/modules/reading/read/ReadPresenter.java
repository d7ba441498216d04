/*
 * Connects the reading screen to ReadModel. Each action runs model work on a background scheduler,
 * delivers the outcome on the main thread, and reports it to the view through one callback per
 * action. Every subscription is bound to the view's auto-dispose scope. Loading also fetches any
 * cached record for the account, and submitting falls back to a local save when the subscriber's
 * onNotReach fires.
 */
package com.syrirel.gasmanager.modules.reading.read;

import android.content.Context;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.api.subscriber.SimpleSubscriber;
import com.syrirel.gasmanager.modules.reading.entities.CustomerReadListEntity;
import com.syrirel.gasmanager.modules.reading.entities.ErrorReadMeterDto;
import com.syrirel.gasmanager.modules.reading.entities.ReadRecordEntity;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ReadPresenter implements ReadContract.Presenter {

    private ReadContract.Model mModel;
    private ReadContract.View mView;
    /**
     * Cached record for the last loaded account. It is written on the background thread before the
     * result is emitted, so onSuccess sees it.
     */
    private ReadRecordEntity cachedRecord;

    public ReadPresenter(Context mContext, ReadContract.View view) {
        this.mView = view;
        mModel = new ReadModel(mContext);
    }

    /**
     * Wraps the local lookup in a result: success with the list entity when it is found, and
     * failure with a fixed message when it is not.
     */
    @Override
    public void loadReadListEntity(final Long accountId) {
        Flowable.create(new FlowableOnSubscribe<ApiResult<CustomerReadListEntity>>() {
            @Override
            public void subscribe(FlowableEmitter<ApiResult<CustomerReadListEntity>> e) throws Exception {
                ApiResult<CustomerReadListEntity> apiResult = new ApiResult<CustomerReadListEntity>();
                CustomerReadListEntity customerReadListEntity = mModel.loadReadListEntity(accountId);
                if(customerReadListEntity != null) {
                    apiResult.responseCode = ResultCode.SUCCESS;
                } else {
                    apiResult.responseCode = ResultCode.FAILURE;
                    apiResult.message = "未找到指定抄表册";
                }
                apiResult.data = customerReadListEntity;
                // Set before onNext, so the main-thread callback reads the value for this account.
                cachedRecord = mModel.loadCachedRecord(accountId);
                e.onNext(apiResult);
            }
        }, BackpressureStrategy.DROP)
        .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.<ApiResult<CustomerReadListEntity>>bindAutoDispose())
                .subscribe(new ApiResultSubscriber<CustomerReadListEntity>() {
                    @Override
                    public void onSuccess(CustomerReadListEntity response) {
                        mView.onLoaded(true, null, response, cachedRecord);
                    }

                    @Override
                    public void onFailed(String error) {
                        // On failure the cached record is not passed on, even if one was loaded.
                        mView.onLoaded(false, error, null, null);
                    }
                });
    }

    /**
     * No subscribeOn is applied here; the model's chain decides where the upload runs, and only
     * delivery is moved to the main thread.
     */
    @Override
    public void submitOrSave(final ReadRecordEntity readRecordEntity) {
        mModel.submitReadRecord(readRecordEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.<ApiResult<List<ErrorReadMeterDto>>>bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<ErrorReadMeterDto>>() {
                    @Override
                    public void onNotReach() {
                        // A submit that cannot reach the server is saved locally instead, and the
                        // view is told through onSaved rather than onSubmit.
                        save(readRecordEntity);
                    }

                    @Override
                    public void onSuccess(List<ErrorReadMeterDto> response) {
                        mView.onSubmit(true, null);
                    }

                    @Override
                    public void onFailed(String error) {
                        mView.onSubmit(false, error);
                    }
                });
    }

    /**
     * Runs the model save on the computation scheduler and emits true once it returns; an
     * exception thrown by the model is emitted as an error instead.
     */
    private void save(final ReadRecordEntity readRecordEntity) {
        Flowable.create(new FlowableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(FlowableEmitter<Boolean> e) throws Exception {
                mModel.saveReadRecord(readRecordEntity);
                e.onNext(true);
                e.onComplete();
            }
        }, BackpressureStrategy.DROP)
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .as(mView.<Boolean>bindAutoDispose())
                .subscribe(new SimpleSubscriber<Boolean>() {
                    @Override
                    public void onFailed(String error) {
                        mView.onSaved(false, error);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        mView.onSaved(aBoolean, null);
                    }
                });
    }

    /**
     * Same shape as save, but stores the record as the account's cached record and reports through
     * onCached.
     */
    @Override
    public void cache(final ReadRecordEntity readRecordEntity) {
        Flowable.create(new FlowableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(FlowableEmitter<Boolean> e) throws Exception {
                    mModel.cacheReadRecord(readRecordEntity);
                    e.onNext(true);
                    e.onComplete();
                }
            }, BackpressureStrategy.DROP)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .as(mView.<Boolean>bindAutoDispose())
            .subscribe(new SimpleSubscriber<Boolean>() {
                @Override
                public void onFailed(String error) {
                    mView.onCached(false, error);
                }

                @Override
                public void onNext(Boolean aBoolean) {
                    mView.onCached(aBoolean, null);
                }
            });
    }

}
