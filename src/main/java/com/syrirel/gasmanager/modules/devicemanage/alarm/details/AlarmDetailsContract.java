/*
 * Declares the roles for loading alarm details: the presenter takes an id, the model returns a
 * Flowable of ApiResult holding AlarmDetails, and the view receives the result through onLoadDone
 * with a success flag and message.
 */
package com.syrirel.gasmanager.modules.devicemanage.alarm.details;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.post.PostJsonId;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;

import io.reactivex.Flowable;

public class AlarmDetailsContract {


    interface Model{
        Flowable<ApiResult<AlarmDetails>> queryAlarmDetailsById(PostJsonId id);
    }

    interface Presenter{
        void queryAlarmDetailsById(PostJsonId id);
    }


    public interface View extends IBaseView{
        void onLoadDone(boolean success, String message, AlarmDetails alarmDetails);
    }

}
