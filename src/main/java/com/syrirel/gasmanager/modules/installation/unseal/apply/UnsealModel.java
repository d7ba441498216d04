/*
 * Sends an unseal entity to the server and unwraps what comes back. The presenter calls these
 * methods only after its attachment upload succeeds. Loading strips the ApiResult wrapper, while
 * save, submit and transition return the raw ApiResult so the caller can read its code and
 * message. Submit and transition differ only in the fixed server path each one passes to
 * uploadUnseal.
 */
package com.syrirel.gasmanager.modules.installation.unseal.apply;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.modules.installation.common.InstallBaseModel;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

public class UnsealModel extends InstallBaseModel implements UnsealContract.Model {

    /**
     * Kept so that each request can look up the RetrofitService instance for this context at call
     * time.
     */
    private Context mContext;

    public UnsealModel(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public Flowable<UnsealEntity> loadUnsealData(ExtraGoblin goblin) {
        // Only response.data is emitted, and the code and message are dropped. In RxJava 2 a null
        // data value makes map fail the stream with a NullPointerException instead of emitting.
        return RetrofitService.getInstance(mContext)
                .loadUnsealData(goblin)
                .map(new Function<ApiResult<UnsealEntity>, UnsealEntity>() {
                    @Override
                    public UnsealEntity apply(ApiResult<UnsealEntity> response) throws Exception {
                        return response.data;
                    }
                });
    }

    @Override
    public Flowable<ApiResult<Void>> saveUnsealData(UnsealEntity entity) {
        return RetrofitService.getInstance(mContext).saveUnsealData(entity);
    }

    @Override
    public Flowable<ApiResult<Void>> uploadUnsealEntity(UnsealEntity unsealEntity) {
        // Wrapping the entity in just and moving to the computation scheduler means the request is
        // built on that scheduler when subscribed, not on the caller's thread.
        return Flowable.just(unsealEntity)
                .observeOn(Schedulers.computation())
                .flatMap(new Function<UnsealEntity, Publisher<ApiResult<Void>>>() {
                    @Override
                    public Publisher<ApiResult<Void>> apply(UnsealEntity entity) throws Exception {
                        // The path is fixed here, so the path string the presenter receives only
                        // chooses between this method and transitionUnseal.
                        return RetrofitService.getInstance(mContext).
                                uploadUnseal("unseal/ventilation/submit", entity);
                    }
                });
    }

    @Override
    public Flowable<ApiResult<Void>> transitionUnseal(UnsealEntity unsealEntity) {
        // Built the same way as uploadUnsealEntity, with a different endpoint path.
        return Flowable.just(unsealEntity)
                .observeOn(Schedulers.computation())
                .flatMap(new Function<UnsealEntity, Publisher<ApiResult<Void>>>() {
                    @Override
                    public Publisher<ApiResult<Void>> apply(UnsealEntity entity) throws Exception {
                        return RetrofitService.getInstance(mContext).
                                uploadUnseal("unseal/ventilation/transtionDetail", entity);
                    }
                });
    }
}
