/*
 * Drives the meter-change flow between the view and ChangeWatchModel. loadData chains three
 * requests in order (old photos, then new photos, then the change submission) and stops at the
 * first non-success result. checkAndTrial and getAccountChangeDetail each make a single request.
 * All three methods deliver results on the Android main thread, tie the subscription to the view
 * through bindAutoDispose, and report back through a view callback that carries a success flag,
 * the data and a message.
 */
package com.syrirel.gasmanager.modules.devicemanage.changewatch;

import android.content.Context;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.dao.table.Attachment;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.List;

import org.reactivestreams.Publisher;

/**
 * 说明:   换表流程操作
 */

public class ChangeWatchPresenter implements ChangeWatchContract.Presenter {

    private Context  context;
    private ChangeWatchContract.View  mView;
    private ChangeWatchModel  mModel;

    public ChangeWatchPresenter(Context mContex, ChangeWatchContract.View mView) {
        this.context = mContex;
        this.mView = mView;
        // Built here with the same context, so each presenter creates and owns its own model.
        this.mModel = new ChangeWatchModel(mContex);
    }

    @Override
    public void loadData(ChangeWatchEntity  changeWatchEntity) {
        mModel.uploadAttachment(changeWatchEntity.getOldPictures())//第一步上传旧表图片
                .flatMap(new Function<ApiResult<List<Attachment>>, Publisher<ApiResult<List<Attachment>>>>() {
            //第二步上传新表图片
            @Override
            public Publisher<ApiResult<List<Attachment>>> apply(ApiResult<List<Attachment>> listApiResult) throws Exception {
                // A failed upload becomes a new result with the same code and message and no data,
                // which the next step passes along without further requests. For example, a
                // non-success code from the old-photo upload skips both the new-photo upload and
                // the submission.
                if (listApiResult.responseCode != ResultCode.SUCCESS) {
                    ApiResult  errorResult = new ApiResult<>();
                    errorResult.responseCode = listApiResult.responseCode;
                    errorResult.message = listApiResult.message;
                    return Flowable.just(errorResult);
                }
                return mModel.uploadAttachment(changeWatchEntity.getNewPictures());
            }
        }).flatMap(new Function<ApiResult<List<Attachment>>, Publisher<ApiResult<ChangeWatchBean>>>() {
            @Override
            public Publisher<ApiResult<ChangeWatchBean>> apply(ApiResult<List<Attachment>> listApiResult) throws Exception {
                // Repeats the check, this time building the ApiResult<ChangeWatchBean> type the
                // subscriber expects. A failure from either upload arrives here with its code and
                // message unchanged, and loadCWData is then never called.
                if (listApiResult.responseCode != ResultCode.SUCCESS) {
                    ApiResult<ChangeWatchBean>  errorResult = new ApiResult<ChangeWatchBean>();
                    errorResult.responseCode = listApiResult.responseCode;
                    errorResult.message = listApiResult.message;
                    return Flowable.just(errorResult);
                }
                return mModel.loadCWData(changeWatchEntity);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<ChangeWatchBean>() {
            // On success the view receives a fixed start message with the returned bean; on
            // failure it receives the message and null data.
            @Override
            public void onSuccess(ChangeWatchBean changeWatchBean) {
                mView.onLoadDone(true,"开始换表",changeWatchBean);
            }

            @Override
            public void onFailed(String message) {
                mView.onLoadDone(false,message,null);
            }
        });
    }

    @Override
    public void checkAndTrial(ChangeMeterEstimateParame changeMeterEstimateParame) {
        mModel.checkAndTrial(changeMeterEstimateParame)
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<ChangeMeterEstimateEntity>() {
                    @Override
                    public void onSuccess(ChangeMeterEstimateEntity changeMeterEstimateEntity) {
                        // Passes an empty message on success, so the view gets a non-null string
                        // in both outcomes; on failure the data argument is null.
                        mView.checkAndTrial(true,changeMeterEstimateEntity,"");
                    }

                    @Override
                    public void onFailed(String message) {
                        mView.checkAndTrial(false,null,message);
                    }
                });
    }

    @Override
    public void getAccountChangeDetail(Long accountId) {
        mModel.getAccountChangeDetail(accountId)
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<AccountChangeDetailEntity>() {
                    @Override
                    public void onSuccess(AccountChangeDetailEntity accountChangeDetailEntity) {
                        // Same shape as checkAndTrial: the success flag, then the data or null,
                        // then an empty string or the failure message.
                        mView.getAccountChangeDetail(true,accountChangeDetailEntity,"");
                    }

                    @Override
                    public void onFailed(String message) {
                        mView.getAccountChangeDetail(false,null,message);
                    }
                });
    }
}
