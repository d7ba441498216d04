/*
 * Supplies the final-charge network operations through the RetrofitService singleton: load, save
 * and two submit variants. uploadAttachment comes from InstallBaseModel, since this class is used
 * directly yet does not declare it. Load returns the bare entity, while the other operations
 * return the ApiResult so the caller can check its response code.
 */
package com.syrirel.gasmanager.modules.installation.finalcharge;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.modules.installation.common.InstallBaseModel;
import com.syrirel.gasmanager.modules.installation.finalcharge.entity.FinalEntity;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

public class FinalModel extends InstallBaseModel implements FinalContract.Model {
    /**
     * Kept alongside the base class for the RetrofitService lookups below.
     */
    private Context mContext;

    public FinalModel(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public Flowable<FinalEntity> loadFinalData(Long entryId) {
        return RetrofitService.getInstance(mContext).loadFinalData(entryId)
                .map(new Function<ApiResult<FinalEntity>, FinalEntity>() {
                    @Override
                    public FinalEntity apply(ApiResult<FinalEntity> finalEntityApiResult) throws Exception {
                        return finalEntityApiResult.data;
                    }
                });
    }

    @Override
    public Flowable<ApiResult<Long>> saveFinalData(FinalEntity finalEntity) {
        return RetrofitService.getInstance(mContext).saveFinalData(finalEntity);
    }

    @Override
    public Flowable<ApiResult<Void>> uploadFinal(FinalEntity finalEntity) {
        // The Retrofit call is built inside flatMap after observeOn, so its creation happens on
        // the computation scheduler. The path string is the only difference from transitionFinal.
        return Flowable.just(finalEntity).observeOn(Schedulers.computation()).flatMap(new Function<FinalEntity, Publisher<ApiResult<Void>>>() {
            @Override
            public Publisher<ApiResult<Void>> apply(FinalEntity finalEntity) throws Exception {
                return RetrofitService.getInstance(mContext).uploadFinal("install/projectFinal/submitDetail", finalEntity);
            }
        });
    }

    @Override
    public Flowable<ApiResult<Void>> transitionFinal(FinalEntity finalEntity) {
        // Identical to uploadFinal except for the path, which selects the transition endpoint.
        return Flowable.just(finalEntity).observeOn(Schedulers.computation()).flatMap(new Function<FinalEntity, Publisher<ApiResult<Void>>>() {
            @Override
            public Publisher<ApiResult<Void>> apply(FinalEntity finalEntity) throws Exception {
                return RetrofitService.getInstance(mContext).uploadFinal("install/projectFinal/transtionDetail", finalEntity);
            }
        });
    }
}
