/*
 * Supplies the network calls for the gas-connection screen, each returned as a Flowable of
 * ApiResult. Loading and saving go straight to RetrofitService. Submit and transition wrap the
 * entity in Flowable.just and switch to the computation scheduler before building the request, so
 * that request is created off the subscribing thread. Submit and transition share one
 * RetrofitService method and differ only in the path string they pass.
 */
package com.syrirel.gasmanager.modules.installation.unseal.connectgas;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.modules.installation.common.InstallBaseModel;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

public class ConnectGasModel extends InstallBaseModel implements ConnectGasContract.Model {

    /**
     * Kept alongside the context given to the superclass; every RetrofitService lookup below uses
     * it.
     */
    private Context mContext;

    public ConnectGasModel(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public Flowable<ApiResult<GasEntity>> loadGasData(final ExtraGoblin extraGoblin) {

        return RetrofitService.getInstance(mContext).loadGasData(extraGoblin);

    }

    @Override
    public Flowable<ApiResult<Void>> uploadConnectGas(final GasEntity post) {
        return Flowable.just(post)
                .observeOn(Schedulers.computation())
                .flatMap(new Function<GasEntity, Publisher<ApiResult<Void>>>() {
                    @Override
                    public Publisher<ApiResult<Void>> apply(GasEntity post) throws Exception {
                        return RetrofitService.getInstance(mContext).uploadConnectGas("unseal/unseal/submit",post);
                    }
                });
    }

    /**
     * Same chain as uploadConnectGas, but it posts to the transition-detail path instead of the
     * submit path.
     */
    @Override
    public Flowable<ApiResult<Void>> transitionConnectGas(GasEntity post) {
        return Flowable.just(post)
                .observeOn(Schedulers.computation())
                .flatMap(new Function<GasEntity, Publisher<ApiResult<Void>>>() {
                    @Override
                    public Publisher<ApiResult<Void>> apply(GasEntity post) throws Exception {
                        return RetrofitService.getInstance(mContext).uploadConnectGas("unseal/unseal/transtionDetail",post);
                    }
                });
    }

    @Override
    public Flowable<ApiResult<Void>> saveConnectGas(GasEntity post) {
        return RetrofitService.getInstance(mContext).saveConnectGas(post);
    }

}
