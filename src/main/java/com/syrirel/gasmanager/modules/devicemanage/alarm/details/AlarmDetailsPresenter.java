/*
 * Connects the alarm details view and model. The presenter builds its model from the view's
 * Context, asks it for one alarm's details, and reports the outcome through a single view
 * callback. Results are observed on the Android main thread, and the subscription is bound to the
 * view's auto-dispose scope.
 */
package com.syrirel.gasmanager.modules.devicemanage.alarm.details;

import com.syrirel.gasmanager.api.bean.post.PostJsonId;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class AlarmDetailsPresenter implements AlarmDetailsContract.Presenter {

    private AlarmDetailsContract.View view;

    private AlarmDetailsListModel model;

    public AlarmDetailsPresenter(AlarmDetailsContract.View view) {
        model = new AlarmDetailsListModel(view.getContext());
        this.view = view;
    }

    private Integer total;

    @Override
    public void queryAlarmDetailsById(PostJsonId postJsonId) {
        // observeOn comes before as() so both callbacks run on the main thread. AutoDispose then
        // ends the subscription when the view's bound scope ends.
        model.queryAlarmDetailsById(postJsonId)
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<AlarmDetails>() {

                    @Override
                    public void onSuccess(AlarmDetails alarmDetails) {
                        // Success passes an empty message and failure passes null data, so the
                        // view has to check isSuccess before using either argument.
                        view.onLoadDone(true, "", alarmDetails);
                    }

                    @Override
                    public void onFailed(String message) {
                        view.onLoadDone(false, message, null);
                    }
                });

    }
}
