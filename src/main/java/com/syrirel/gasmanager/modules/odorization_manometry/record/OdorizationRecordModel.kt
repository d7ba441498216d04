/*
 * Implements the model by passing the query to RetrofitService's loadOdorizationRecord, using the
 * context given at construction. It adds no threading or mapping, so the presenter chooses where
 * results are observed.
 */
package com.syrirel.gasmanager.modules.odorization_manometry.record

import android.content.Context

import com.syrirel.gasmanager.api.RetrofitService
import com.syrirel.gasmanager.api.bean.ApiResult
import com.syrirel.gasmanager.api.bean.page.ResponsePage
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.OdorizationRecordEntity
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.OdorizationRecordPost

import io.reactivex.Flowable

class OdorizationRecordModel(var mContext: Context?) : OdorizationRecordContract.Model {

    override fun loadData(param: OdorizationRecordPost?): Flowable<ApiResult<ResponsePage<OdorizationRecordEntity>>>? {

        return RetrofitService.getInstance(mContext).loadOdorizationRecord(param)
    }
}
