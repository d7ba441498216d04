/*
 * Runs the add, update and delete appointment requests through the model and reports each outcome
 * to the view through onSubmitDone, with a success flag and a message. Each method subscribes
 * right away, delivers results on the Android main thread so the view can be updated, and ties the
 * subscription to the view's lifecycle through bindAutoDispose. Success sends a fixed message for
 * that action. Failure sends the error text unchanged.
 */
package com.syrirel.gasmanager.modules.safecheck.appointment;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.safecheck.appointment.entity.CheckAppointment;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AppointmentPresenter implements AppointmentContract.Presenter {

    private AppointmentContract.View mView;
    private AppointmentModel mModel;

    /**
     * The view must already be able to return a Context here, because the model is built from it
     * immediately.
     */
    public AppointmentPresenter(AppointmentContract.View mView) {
        this.mView = mView;
        mModel = new AppointmentModel(mView.getContext());
    }

    @Override
    public void addCheckAppointment(CheckAppointment appointment) {
        Flowable<ApiResult<CheckAppointment>> flowable = mModel.addCheckAppointment(appointment);

        // observeOn only moves the callbacks onto the main thread. The thread the request itself
        // runs on depends on the Flowable the service returns.
        flowable.observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<CheckAppointment>() {
                    @Override
                    public void onSuccess(CheckAppointment checkAppointment) {
                        mView.onSubmitDone(true, "预约成功！");
                    }

                    @Override
                    public void onFailed(String errMessage) {
                        // The error text from ApiResultSubscriber is passed to the view as is,
                        // with the same onSubmitDone call used for success.
                        mView.onSubmitDone(false, errMessage);
                    }
                });
    }

    @Override
    public void updateCheckAppointment(CheckAppointment appointment) {
        Flowable<ApiResult<CheckAppointment>> flowable = mModel.updateCheckAppointment(appointment);

        flowable.observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<CheckAppointment>() {
                    @Override
                    public void onSuccess(CheckAppointment checkAppointment) {
                        mView.onSubmitDone(true, "修改成功！");
                    }

                    @Override
                    public void onFailed(String errMessage) {
                        mView.onSubmitDone(false, errMessage);
                    }
                });
    }

    @Override
    public void deleteCheckAppointment(Long id) {
        Flowable<ApiResult<CheckAppointment>> flowable = mModel.deleteCheckAppointment(id);

        flowable.observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<CheckAppointment>() {
                    @Override
                    public void onSuccess(CheckAppointment checkAppointment) {
                        mView.onSubmitDone(true, "删除成功！");
                    }

                    @Override
                    public void onFailed(String errMessage) {
                        mView.onSubmitDone(false, errMessage);
                    }
                });
    }
}
