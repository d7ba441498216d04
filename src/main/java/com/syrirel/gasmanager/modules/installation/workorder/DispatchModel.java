/*
 * Network side of the dispatch contract. loadCompanyUser unwraps the data list from the ApiResult
 * that RetrofitService.loadCompanyUser returns. sendOrder posts a DispatchPost to the given path
 * on the computation scheduler. Neither method moves to the main thread; DispatchPresenter adds
 * that before it subscribes.
 */
package com.syrirel.gasmanager.modules.installation.workorder;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.installnew.common.CompanyUserEntity;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.reactivestreams.Publisher;

public class DispatchModel implements DispatchContract.Model {

    /**
     * Only used to get the RetrofitService instance.
     */
    private Context mContext;

    public DispatchModel(Context context) {
        this.mContext = context;
    }

    @Override
    public Flowable<List<CompanyUserEntity>> loadCompanyUser(ExtraGoblin goblin) {
        return RetrofitService.getInstance(mContext)
                .loadCompanyUser(goblin)
                .map(new Function<ApiResult<List<CompanyUserEntity>>, List<CompanyUserEntity>>() {
                    @Override
                    public List<CompanyUserEntity> apply(ApiResult<List<CompanyUserEntity>> listApiResult) throws Exception {
                        return listApiResult.data;
                    }
                })
                ;
    }

    @Override
    public Flowable<ApiResult<Void>> sendOrder(final String path, DispatchPost post) {
        // Wrapping post in Flowable.just and observing on the computation scheduler means the
        // RetrofitService call is built off the subscribing thread. path is final so that the
        // anonymous Function can capture it.
        return Flowable.just(post)
                .observeOn(Schedulers.computation())
                .flatMap(new Function<DispatchPost, Publisher<ApiResult<Void>>>() {
                    @Override
                    public Publisher<ApiResult<Void>> apply(DispatchPost dispatchPost) throws Exception {
                        return RetrofitService.getInstance(mContext)
                                .sendOrder(path, dispatchPost);
                    }
                });
    }
}
