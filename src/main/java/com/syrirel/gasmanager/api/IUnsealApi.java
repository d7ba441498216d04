/*
 * Declares the Retrofit endpoints for the unseal workflow: loading company users and dispatch head
 * info, sending a dispatch order, and, for three record types, a query-one call that takes an
 * ExtraGoblin and a save call that sends the same entity type back. Each method returns a Flowable
 * of ApiResult, so no request goes out until something subscribes.
 */
package com.syrirel.gasmanager.api;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.installnew.common.CompanyUserEntity;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;
import com.syrirel.gasmanager.modules.installation.unseal.apply.UnsealEntity;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.GasEntity;
import com.syrirel.gasmanager.modules.installation.unseal.indoorinstall.IndoorEntity;
import com.syrirel.gasmanager.modules.installation.workorder.DispatchPost;
import com.syrirel.gasmanager.modules.installation.workorder.headinfo.DispatchHeadInfo;
import com.syrirel.gasmanager.modules.installation.workorder.headinfo.GetDispatch;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface IUnsealApi {
    @POST("company/queryTreeCompanyUserEnable")
    Flowable<ApiResult<List<CompanyUserEntity>>> loadCompanyUser(@Body ExtraGoblin goblin);

    @POST("v2/dispatch/user")
    Flowable<ApiResult<DispatchHeadInfo>> loadDispatchUserInfo(@Body GetDispatch getDispatch);

    @POST
    Flowable<ApiResult<Void>> sendOrder(@Url String url, @Body DispatchPost post);

    /**
     * uploadUnseal, uploadConnectGas and uploadIndoor post the same entities as the fixed-path
     * save calls below, but to a URL the caller chooses.
     */
    @POST
    Flowable<ApiResult<Void>> uploadUnseal(@Url String url, @Body UnsealEntity unsealEntity);
    @POST
    Flowable<ApiResult<Void>> uploadConnectGas(@Url String url, @Body GasEntity gasEntity);
    @POST
    Flowable<ApiResult<Void>> uploadIndoor(@Url String url, @Body IndoorEntity indoorEntity);

    @POST("unseal/ventilation/queryOne")
    Flowable<ApiResult<UnsealEntity>> loadUnsealData(@Body ExtraGoblin goblin);
    @POST("unseal/ventilation/save")
    Flowable<ApiResult<Void>> saveUnsealData(@Body UnsealEntity unsealEntity);


    @POST("unseal/unseal/queryOne")
    Flowable<ApiResult<GasEntity>> loadGasData(@Body ExtraGoblin goblin);
    @POST("unseal/unseal/save")
    Flowable<ApiResult<Void>> saveConnectGas(@Body GasEntity gasEntity);


    @POST("unseal/indoor/queryOne")
    Flowable<ApiResult<IndoorEntity>> loadIndoorData(@Body ExtraGoblin goblin);
    @POST("unseal/indoor/save")
    Flowable<ApiResult<Void>> saveIndoor(@Body IndoorEntity indoorEntity);
}
