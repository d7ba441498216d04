/*
 * Defines the contract for the paged record list. The model returns a Flowable of API results for
 * a query, and the presenter's refresh and loadMore fetch through it. The view gets each outcome
 * through onRefresh or onLoadMore, with a success flag, the page (null on failure) and a message.
 */
package com.syrirel.gasmanager.modules.odorization_manometry.record

import com.syrirel.gasmanager.api.bean.ApiResult
import com.syrirel.gasmanager.api.bean.page.ResponsePage
import com.syrirel.gasmanager.modules.base.activity.IBaseView
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.OdorizationRecordEntity
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.OdorizationRecordPost

import io.reactivex.Flowable

class OdorizationRecordContract {

    interface View : IBaseView {

        fun onRefresh(isSuccess: Boolean, response: ResponsePage<OdorizationRecordEntity>?, message: String?)

        fun onLoadMore(havemore: Boolean, isSuccess: Boolean, response: ResponsePage<OdorizationRecordEntity>?, message: String?)
    }

    interface Presenter {

        fun refresh(param: OdorizationRecordPost?)

        fun loadMore(param: OdorizationRecordPost?)
    }

    interface Model {

        fun loadData(param: OdorizationRecordPost?): Flowable<ApiResult<ResponsePage<OdorizationRecordEntity>>>?

    }
}
