/*
 * Supplies the indoor record's server calls as Flowables, each built from the RetrofitService
 * instance for the stored context. Loading and saving return the RetrofitService flow unchanged.
 * Submitting and transitioning first emit the entity on the computation scheduler and then call
 * the same uploadIndoor method, differing only in the path string they pass.
 */
package com.syrirel.gasmanager.modules.installation.unseal.indoorinstall;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.modules.installation.common.InstallBaseModel;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

public class IndoorModel extends InstallBaseModel implements IndoorContract.Model {
    /**
     * Also passed to the superclass. Each method here uses this field to get the RetrofitService
     * instance.
     */
    private Context mContext;
    public IndoorModel(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }
    @Override
    public Flowable<ApiResult<IndoorEntity>> loadIndoorData(ExtraGoblin extraGoblin) {
        return RetrofitService.getInstance(mContext).loadIndoorData(extraGoblin);
    }

    @Override
    public Flowable<ApiResult<Void>> saveIndoorData( IndoorEntity indoorEntity) {
        return RetrofitService.getInstance(mContext).saveIndoor(indoorEntity);
    }

    @Override
    public Flowable<ApiResult<Void>> uploadIndoor(IndoorEntity indoorEntity) {
        // Nothing runs until something subscribes. observeOn moves the emitted entity to a
        // computation thread, so apply, and with it getInstance and the uploadIndoor call that
        // builds the request flow, runs there rather than on the subscribing thread.
        return Flowable.just(indoorEntity).observeOn(Schedulers.computation())
                .flatMap(new Function<IndoorEntity, Publisher<ApiResult<Void>>>() {
                    @Override
                    public Publisher<ApiResult<Void>> apply(IndoorEntity indoorEntity) throws Exception {
                        return RetrofitService.getInstance(mContext)
                                .uploadIndoor("unseal/indoor/submit",indoorEntity);
                    }
                });
    }

    @Override
    public Flowable<ApiResult<Void>> transitionIndoor( IndoorEntity indoorEntity) {
        return Flowable.just(indoorEntity).observeOn(Schedulers.computation())
                .flatMap(new Function<IndoorEntity, Publisher<ApiResult<Void>>>() {
                    @Override
                    public Publisher<ApiResult<Void>> apply(IndoorEntity indoorEntity) throws Exception {
                        return RetrofitService.getInstance(mContext)
                                .uploadIndoor("unseal/indoor/transtionDetail",indoorEntity);
                    }
                });
    }
}
