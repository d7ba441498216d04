/*
 * Declares the Retrofit endpoints for meter reading and customer accounts. These cover account
 * lookup and single or batch updates, compensation entries with their reasons, records and resend,
 * bill pre-calculation and payment QR codes, and reading sync, upload and statistics. They also
 * cover reversal estimates and postings, alarm details, prices, meter models and configuration
 * switches. Each method except getQrUserCode, the single parameterless GET, posts its argument as
 * the request body and returns a Flowable of the ApiResult wrapper. Nothing here holds state, and
 * each subscription performs one request.
 */
package com.syrirel.gasmanager.api;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.installnew.common.OrgSystemConfigEntity;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.bean.post.PostJson;
import com.syrirel.gasmanager.api.bean.post.PostJsonId;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.AccountBean;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.AccountFilter;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.PriceEntity;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.meternew.MeterChoiceA;
import com.syrirel.gasmanager.modules.customermanagement.business.addgas.CompensateEntity;
import com.syrirel.gasmanager.modules.customermanagement.business.addgas.reasondto.ReasonConfigBean;
import com.syrirel.gasmanager.modules.customermanagement.business.addgas.reasondto.ReasonConfigPost;
import com.syrirel.gasmanager.modules.customermanagement.business.list.BussinessHandle;
import com.syrirel.gasmanager.modules.customermanagement.business.list.BussinessHandleFilter;
import com.syrirel.gasmanager.modules.customermanagement.business.records.list.CompensateRecord;
import com.syrirel.gasmanager.modules.customermanagement.business.records.list.CompensateRecordFilter;
import com.syrirel.gasmanager.modules.customermanagement.common.ContractConfig;
import com.syrirel.gasmanager.modules.devicemanage.alarm.details.AlarmDetails;
import com.syrirel.gasmanager.modules.reading.bill.GetCodePost;
import com.syrirel.gasmanager.modules.reading.bill.ReadBillEntity;
import com.syrirel.gasmanager.modules.reading.bill.ReadBillPost;
import com.syrirel.gasmanager.modules.reading.entities.ErrorReadMeterDto;
import com.syrirel.gasmanager.modules.reading.entities.ReadConditionEntity;
import com.syrirel.gasmanager.modules.reading.entities.ReadConfigEntity;
import com.syrirel.gasmanager.modules.reading.entities.ReadListReqO;
import com.syrirel.gasmanager.modules.reading.entities.ReadListRspO;
import com.syrirel.gasmanager.modules.reading.entities.ReadRecordEntity;
import com.syrirel.gasmanager.modules.reading.entities.ReadRecordListReqO;
import com.syrirel.gasmanager.modules.reading.entities.ReadWarningConfig;
import com.syrirel.gasmanager.modules.reading.history.ReadHistoryEntity;
import com.syrirel.gasmanager.modules.reading.list.search.ReadSearchInfo;
import com.syrirel.gasmanager.modules.reading.mine.ReadStatisticalEntity;
import com.syrirel.gasmanager.modules.reading.modify.CustomerInfo;
import com.syrirel.gasmanager.modules.reading.rushred.entity.ReshRedBill;
import com.syrirel.gasmanager.modules.reading.rushred.entity.ReshRedBillRqs;
import com.syrirel.gasmanager.modules.reading.rushred.entity.RushRedBillPost;
import com.syrirel.gasmanager.modules.safecheck.execute.bean.UseGasDailyBean;
import com.syrirel.gasmanager.modules.safecheck.execute.bean.UseGasDailyPost;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Request bodies take three forms. Most are bean objects. queryAccountById,
 * queryBussinessHandleDetails and queryStatisticsByAccountId send a bare Long id.
 * updateCustomerInfo and uploadReadRecord send a list. The converter serializes each as it stands.
 * Paths are relative and span several prefixes, such as readingCharge, readingChargeApp,
 * orgSystemConfig and orgMeterBrand, all under the one base URL. getOnLineRecord, syncReadList and
 * getListAccountRecord all reply with ReadListRspO, so callers can share handling for all three.
 * syncReadList, getMeterAmount, queryReadStatistics, getListAccountRecord and getOnlineCondition
 * all take ReadListReqO. uploadReadRecord replies with a list of ErrorReadMeterDto rather than an
 * empty envelope.
 */
public interface IReadMeterApi {

    /**
     * 通过客户ID查账户详情信息 POST请求
     */
    @POST("readingCharge/account/queryByCustomerId")
    Flowable<ApiResult<AccountBean>> queryAccountById(@Body Long customerId);
    /**
     *修改用户信息
     */
    @POST("readingCharge/account/update")
    Flowable<ApiResult<Void>> updateCustomerManagementInfo(@Body AccountBean updateCustomer);
    /**
     *批量修改用户信息
     */
    @POST("readingCharge/account/updateAccountSimpleBatch")
    Flowable<ApiResult<Void>> updateCustomerInfo(@Body List<CustomerInfo> updateCustomer);

    /**
     *补气信息添加
     */
    @POST("readingCharge/account/compensateMoney")
    Flowable<ApiResult<Void>> posAddGasInfo(@Body CompensateEntity compensateEntity);

    /**
     * 补偿原因
     */
    @POST("readingCharge/borc/list")
    Flowable<ApiResult<ReasonConfigBean>> getReasonConfig(@Body ReasonConfigPost chargeInfoPost);

    /**
     * 预计算
     */
    @POST("readingCharge/calculate/calculateForEstimate")
    Flowable<ApiResult<ReadBillEntity>> getReadBill(@Body ReadBillPost readBillPost);
    /**
     * 获取账单支付二维码
     */
    @POST("readingChargeApp/MeterAmount/getPayQRCode")
    Flowable<ApiResult<String>> getReadBillCode(@Body GetCodePost getCodePost);




    /**
     *获取用户返回的二维码信息
     */
    @GET("user/qr")
    Flowable<ApiResult<String>> getQrUserCode();
    /**
     * 模块开关
     */
    @POST("orgSystemConfig/getConfig")
    Flowable<ApiResult<List<ContractConfig>>> getContractConfig(@Body OrgSystemConfigEntity post);

    /**
     * 查询网络表的所有规格型号
     */
    @POST("orgMeterBrand/list/allBinding")
    Flowable<ApiResult<List<MeterChoiceA>>> queryOnlyMeterInfoChoice(@Body PostJson post);
    /**
     * Uses the same PostJson request and List<MeterChoiceA> reply as queryOnlyMeterInfoChoice
     * above but posts to the userBinding path instead of allBinding. Which list comes back depends
     * only on which method is called. One body object can be passed to both, and the results can
     * feed the same selection code because their element type is identical.
     */
    @POST("orgMeterBrand/list/userBinding")
    Flowable<ApiResult<List<MeterChoiceA>>> queryOnlyMeterInfoChoiceUser(@Body PostJson post);

    /**
     * Posts a PostJson body and returns the reading configuration as a ReadConfigEntity. PostJson
     * is also the request type for both meter model lists, queryGasInfo and getReadWarningConfig,
     * so one kind of body object serves these lookups. getAlarmDetails and compensateResend use
     * the separate PostJsonId type instead.
     */
    @POST("readingCharge/readMeter/queryConfig")
    Flowable<ApiResult<ReadConfigEntity>> getReadConfig(@Body PostJson post);
    /**
     * 报警详情
     */
    @POST("readingCharge/errorReport/getErrorDetail")
    Flowable<ApiResult<AlarmDetails>> getAlarmDetails(@Body PostJsonId postJson);
    /**
     * 重发补偿退款
     */
    @POST("readingCharge/app/bussinessHandle/resendCompensateRefund")
    Flowable<ApiResult<Long>> compensateResend(@Body PostJsonId postJson);
    /**
     * 查询账户具体信息
     */
    @POST("readingCharge/app/bussinessHandle/queryAccountById")
    Flowable<ApiResult<AccountBean>> queryBussinessHandleDetails(@Body Long accountId);
    /**
     * 查询价格
     */
    @POST("readingCharge/price/query")
    Flowable<ApiResult<List<PriceEntity>>> queryGasInfo(@Body PostJson postJson);

    /**
     * 查询账户
     */
    @POST("readingCharge/account/query")
    Flowable<ApiResult<List<AccountBean>>> queryAccountList(@Body AccountFilter postJson);

    /**
     * 查询业务办理
     */
    @POST("readingCharge/app/bussinessHandle/query")
    Flowable<ApiResult<ResponsePage<BussinessHandle>>> queryBussinessHandleList(@Body BussinessHandleFilter postJson);

    /**
     * 查询补偿记录
     */
    @POST("readingCharge/app/bussinessHandle/queryCompensateRefund")
    Flowable<ApiResult<ResponsePage<CompensateRecord>>> queryCompensateRecordList(@Body CompensateRecordFilter postJson);

    /**
     * 报表查询
     */
    @POST("readingCharge/report/currentMonth/gas/daily/account")
    Flowable<ApiResult<UseGasDailyBean>> getGasDaily(@Body UseGasDailyPost useGasDailyPost);

    /**
     * 查询读表具体信息
     */
    @POST("readingChargeApp/MeterAmount/queryRecord")
    Flowable<ApiResult<ReadListRspO>> getOnLineRecord(@Body ReadRecordListReqO readListReqO);
    /**
     * 查询读表账户详情
     */
    @POST("readingCharge/readMeter/any/getMeterAmountByAccountNo")
    Flowable<ApiResult<ReadSearchInfo>> getMeterAmount(@Body ReadListReqO readListReqO);
    /**
     * 上传读表数据
     */
    @POST("readingChargeApp/MeterAmount/save")
    Flowable<ApiResult<List<ErrorReadMeterDto>>> uploadReadRecord(@Body List<ReadRecordEntity> readListReqO);

    /**
     * 抄表冲红
     */
    @POST("readingCharge/bill/newRedMeterRed")
    Flowable<ApiResult<Long>> postRushRed(@Body RushRedBillPost post);

    /**
     * 同步个人所有表
     */
    @POST("readingChargeApp/MeterAmount/query")
    Flowable<ApiResult<ReadListRspO>> syncReadList(@Body ReadListReqO readListReqO);
    /**
     * 查询气量统计
     */
    @POST("readingChargeApp/MeterAmount/queryStatistics")
    Flowable<ApiResult<List<ReadStatisticalEntity>>> queryReadStatistics(@Body ReadListReqO readListReqO);
    /**
     * 查询个人表对应抄表记录
     */
    @POST("readingChargeApp/MeterAmount/listAccountRecord")
    Flowable<ApiResult<ReadListRspO>> getListAccountRecord(@Body ReadListReqO readListReqO);
    /**
     * 查询抄表预警配置
     */
    @POST("readingCharge/readMeterConfig/getReadMeterWarning")
    Flowable<ApiResult<ReadWarningConfig>> getReadWarningConfig(@Body PostJson postJson);
    /**
     * 查询抄表本
     */
    @POST("readingChargeApp/MeterAmount/myMeterBook")
    Flowable<ApiResult<List<ReadConditionEntity>>> getOnlineCondition(@Body ReadListReqO readListReqO);
    /**
     * 查询统计
     */
    @POST("readingChargeApp/MeterAmount/queryStatisticsByAccountId")
    Flowable<ApiResult<ReadHistoryEntity>> queryStatisticsByAccountId(@Body Long postJson);
    /**
     * 抄表冲红 预估
     */
    @POST("readingCharge/calculate/readMeterRedEstimate")
    Flowable<ApiResult<ReshRedBill>> getReshRedBillEstimate(@Body ReshRedBillRqs readListReqO);


}
