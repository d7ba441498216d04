/*
 * Runs each monitoring-detail query from the model and hands the outcome to the view. Every method
 * follows the same chain: take the model's Flowable, switch delivery to the Android main thread,
 * hand the chain to the view's bindAutoDispose, then subscribe with an ApiResultSubscriber. That
 * subscriber's onSuccess forwards the payload and its onFailed forwards null. The failure message
 * is dropped, so the view sees only a value or null.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.details;

import android.content.Context;

import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.Fee;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.MonitoringUserInfoEntity;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.ProcessEntity;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.QueryEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class MonitoringPresenter  implements MonitoringContract.Presenter{
    private Context context;
    /**
     * Target of every result callback and the source of the auto-dispose binding for each
     * subscription.
     */
    private MonitoringContract.View mView;
    private MonitoringContract.Model mModel;

    /**
     * Builds its own MonitoringModel from the same context, so the model cannot be swapped in from
     * outside.
     */
    public MonitoringPresenter(Context context, MonitoringContract.View mView) {
        this.context = context;
        this.mView = mView;
        this.mModel = new MonitoringModel(context);
    }

    @Override
    public void queryUserInfo(String taskDetailId, Long taskNumber) {
        // observeOn comes before subscribe so the view callbacks run on the main thread, where
        // views may be touched; as(bindAutoDispose) lets the view decide when the subscription
        // ends.
        mModel.queryUserInfo(taskDetailId, taskNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<MonitoringUserInfoEntity>() {
                    @Override
                    public void onSuccess(MonitoringUserInfoEntity userInfo) {
                        mView.onQueryUserInfo(userInfo);
                    }

                    @Override
                    public void onFailed(String message) {
                        mView.onQueryUserInfo(null);
                    }
                });
    }

    @Override
    public void queryUserInfoUnseal(String taskDetailId, ExtraGoblin goblin) {
        // Same flow as queryUserInfo and reports through the same onQueryUserInfo callback, so the
        // view cannot tell which variant produced the result.
        mModel.queryUserInfoUnseal(taskDetailId,goblin)
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new
                        ApiResultSubscriber<MonitoringUserInfoEntity>() {
                            @Override
                            public void onSuccess(MonitoringUserInfoEntity userInfo) {
                                mView.onQueryUserInfo(userInfo);
                            }

                            @Override
                            public void onFailed(String message) {
                                mView.onQueryUserInfo(null);
                            }
                        });

    }

    @Override
    public void queryProcess(QueryEntity data) {
        mModel.queryProcess(data)
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<ProcessEntity>>() {
                    @Override
                    public void onSuccess(List<ProcessEntity> processes) {
                        mView.onQueryProcess(processes);
                    }

                    @Override
                    public void onFailed(String message) {
                        // A null list here signals a failed request, as opposed to a list returned
                        // on success.
                        mView.onQueryProcess(null);
                    }
                });
    }

    @Override
    public void queryFee(QueryEntity data) {
        mModel.queryFee(data)
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<Fee>>() {
                    @Override
                    public void onSuccess(List<Fee> fees) {
                        mView.onQueryFee(fees);
                    }

                    @Override
                    public void onFailed(String message) {
                        // Null again stands for failure, so onQueryFee must handle a null list.
                        mView.onQueryFee(null);
                    }
                });
    }
}
