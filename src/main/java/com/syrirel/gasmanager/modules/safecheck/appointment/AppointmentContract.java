/*
 * Groups the MVP roles for creating, updating and deleting a safety-check appointment. The
 * Presenter receives the request, the Model returns a Flowable of ApiResult for each server call,
 * and the View is told the outcome through one onSubmitDone callback.
 */
package com.syrirel.gasmanager.modules.safecheck.appointment;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;
import com.syrirel.gasmanager.modules.safecheck.appointment.entity.CheckAppointment;

import io.reactivex.Flowable;

public interface AppointmentContract {
    // model 层
    interface Model {

        //新增预约
        Flowable<ApiResult<CheckAppointment>> addCheckAppointment(CheckAppointment param);

        //修改预约
        Flowable<ApiResult<CheckAppointment>> updateCheckAppointment(CheckAppointment param);

        //删除预约
        Flowable<ApiResult<CheckAppointment>> deleteCheckAppointment(Long id);

    }

    /**
     * onSubmitDone carries a success flag plus a message. AppointmentInfoActivity shows that
     * message as a toast in both cases.
     */
    interface View extends IBaseView {

        //提交完成
        void onSubmitDone(boolean success, String extra);

    }

    interface Presenter {

        //新增预约
        void addCheckAppointment(CheckAppointment param);

        //修改预约
        void updateCheckAppointment(CheckAppointment param);

        //删除预约
        void deleteCheckAppointment(Long id);

    }
}
