/*
 * Fetches one alarm's details by passing the id request to the service returned by
 * RetrofitService.getInstance, looked up from the stored Context on each call, and returns the
 * service's Flowable unchanged.
 */
package com.syrirel.gasmanager.modules.devicemanage.alarm.details;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.post.PostJsonId;

import io.reactivex.Flowable;

public class AlarmDetailsListModel implements AlarmDetailsContract.Model {

    private Context mContext;

    /**
     * The Context is kept only so each query can look up the Retrofit service.
     */
    public AlarmDetailsListModel(Context context) {
        mContext = context;
    }

    @Override
    public Flowable<ApiResult<AlarmDetails>> queryAlarmDetailsById(PostJsonId postJsonId) {
        return RetrofitService.getInstance(mContext).getAlarmDetails(postJsonId);
    }
}
