/*
 * Declares the meter-replacement network calls as a Retrofit interface: creating a replacement
 * record, listing and fetching stored records, running a charge estimate, and fetching an
 * account's change detail. Each method maps to a POST whose parameter is sent as the request body.
 * The reply is unwrapped into an ApiResult carrying the typed payload and is delivered through an
 * RxJava Flowable.
 */
package com.syrirel.gasmanager.api;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.modules.devicemanage.changewatch.AccountChangeDetailEntity;
import com.syrirel.gasmanager.modules.devicemanage.changewatch.AccountChangeDetailParma;
import com.syrirel.gasmanager.modules.devicemanage.changewatch.ChangeMeterEstimateEntity;
import com.syrirel.gasmanager.modules.devicemanage.changewatch.ChangeMeterEstimateParame;
import com.syrirel.gasmanager.modules.devicemanage.changewatch.ChangeWatchBean;
import com.syrirel.gasmanager.modules.devicemanage.changewatch.ChangeWatchEntity;
import com.syrirel.gasmanager.modules.devicemanage.replacementrecord.entity.ReplaceRecordEntity;
import com.syrirel.gasmanager.modules.devicemanage.replacementrecord.entity.ReplaceRecordListFilter;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EquipmentApi {

    /**
     * 创建换表记录
     * @param parameter
     * @return
     */
    @POST("readingCharge/account/changeMeter")
    Flowable<ApiResult<ChangeWatchBean>> loadCWData(@Body ChangeWatchEntity parameter);


    /**
     * 加载换表记录列表
     * @param parameter
     * @return
     */
    @POST("readingCharge/account/queryChangeMeterRecord")
    Flowable<ApiResult<List<ReplaceRecordEntity>>> loadReplaceRecordList(@Body ReplaceRecordListFilter parameter);

    /**
     * 加载换表记录详情
     * @param parameter
     * @return
     */
    @POST("readingCharge/account/queryChangeMeterRecordById")
    Flowable<ApiResult<ReplaceRecordEntity>> loadReplaceRecordDetails(@Body Long parameter);


    /**
     * 试算
     * @param parameter
     * @return
     */
    @POST("readingCharge/calculate/changeMeterEstimate")
    Flowable<ApiResult<ChangeMeterEstimateEntity>> checkAndTrial(@Body ChangeMeterEstimateParame parameter);

    /**
     *  客户换表详情
     */
    @POST("readingCharge/account/getAccountChangeDetail")
    Flowable<ApiResult<AccountChangeDetailEntity>> getAccountChangeDetail(@Body AccountChangeDetailParma request);
}
