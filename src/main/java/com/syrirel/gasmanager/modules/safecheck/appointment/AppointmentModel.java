/*
 * Passes each appointment add, update and delete call unchanged to the shared API service and
 * returns its Flowable. It neither subscribes nor picks threads; the presenter does both. The
 * context is kept only to obtain the service instance on each call.
 */
package com.syrirel.gasmanager.modules.safecheck.appointment;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.modules.safecheck.appointment.entity.CheckAppointment;

import io.reactivex.Flowable;

public class AppointmentModel implements AppointmentContract.Model {

    private Context mContext;

    public AppointmentModel(Context context) {
        mContext = context;
    }

    @Override
    public Flowable<ApiResult<CheckAppointment>> addCheckAppointment(CheckAppointment appointment) {
        return RetrofitService.getInstance(mContext).addCheckAppointment(appointment);
    }

    @Override
    public Flowable<ApiResult<CheckAppointment>> updateCheckAppointment(CheckAppointment appointment) {
        return RetrofitService.getInstance(mContext).updateCheckAppointment(appointment);
    }

    @Override
    public Flowable<ApiResult<CheckAppointment>> deleteCheckAppointment(Long id) {
        return RetrofitService.getInstance(mContext).deleteCheckAppointment(id);
    }
}
