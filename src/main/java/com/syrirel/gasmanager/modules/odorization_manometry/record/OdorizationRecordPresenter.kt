/*
 * Turns model results into view callbacks for the record list. refresh and loadMore both call the
 * model with the given query, observe on the main thread, and map the subscriber's onSuccess or
 * onFailed to onRefresh or onLoadMore. The two methods differ only in which view callback they
 * use. The model is built in init, so mModel is set before either method can run.
 */
package com.syrirel.gasmanager.modules.odorization_manometry.record

import android.annotation.SuppressLint
import android.content.Context

import com.syrirel.gasmanager.api.bean.ApiResult
import com.syrirel.gasmanager.api.bean.page.ResponsePage
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.OdorizationRecordEntity
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.OdorizationRecordPost

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers

class OdorizationRecordPresenter(var mContext: Context?, var mView: OdorizationRecordContract.View) : OdorizationRecordContract.Presenter {

    @SuppressLint("CheckResult")
    override fun loadMore(param: OdorizationRecordPost?) {

        val flowable: Flowable<ApiResult<ResponsePage<OdorizationRecordEntity>>>? = mModel.loadData(param)

        // If the model returns null, the safe calls skip the subscription and the view gets no
        // callback at all.
        flowable?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : ApiResultSubscriber<ResponsePage<OdorizationRecordEntity>>() {
                    override fun onSuccess(t: ResponsePage<OdorizationRecordEntity>?) {
                        // havemore is always true on success, with an empty message; deciding
                        // whether more pages exist is left to the view, based on the page it
                        // receives.
                        mView.onLoadMore(true, true, t, "")
                    }

                    override fun onFailed(msg: String?) {
                        mView.onLoadMore(false, false, null, msg)
                    }
                })
    }

    @SuppressLint("CheckResult")
    override fun refresh(param: OdorizationRecordPost?) {

        val flowable: Flowable<ApiResult<ResponsePage<OdorizationRecordEntity>>>? = mModel.loadData(param)

        flowable?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : ApiResultSubscriber<ResponsePage<OdorizationRecordEntity>>() {
                    override fun onSuccess(t: ResponsePage<OdorizationRecordEntity>?) {
                        mView.onRefresh(true, t,"")
                    }

                    override fun onFailed(msg: String?) {
                        mView.onRefresh(false, null, msg)
                    }
                })

    }

    /**
     * Declared lateinit but assigned in the init block below, which runs during construction after
     * this declaration and uses the constructor's context.
     */
    lateinit var mModel: OdorizationRecordContract.Model

    init {
        mModel = OdorizationRecordModel(mContext)
    }

}
