/*
 * Gathers the field-inspection endpoints into one Retrofit interface: safety-check execution and
 * resubmission, inspection records and statistics, hazard listing, handling and dispatch, customer
 * appointments, and odorization and pressure-tap records. It also covers lookups for settings,
 * dictionaries, contracts, suppliers and regulators. Paths mix several server prefixes (check,
 * readingCharge, install, usertrack, zkhy), all resolved against the base URL of the Retrofit
 * instance that creates the interface. Paged results come wrapped in ResponsePage or PostListJson
 * inside ApiResult, while plain lists come as List. Several list calls are paired with a count
 * call that takes the same CheckApplyParam filter.
 */
package com.syrirel.gasmanager.api;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.bean.post.PostJson;
import com.syrirel.gasmanager.api.bean.post.PostListJson;
import com.syrirel.gasmanager.dao.table.check.CheckCustomerInfoTable;
import com.syrirel.gasmanager.dao.table.check.CheckCycleConfig;
import com.syrirel.gasmanager.dao.table.check.CheckSafeContent;
import com.syrirel.gasmanager.dao.table.check.CheckSettingsTable;
import com.syrirel.gasmanager.dao.table.check.CheckUserTable;
import com.syrirel.gasmanager.dao.table.check.Collect;
import com.syrirel.gasmanager.dao.table.check.ExecutePostTable;
import com.syrirel.gasmanager.dao.table.check.LocationTable;
import com.syrirel.gasmanager.dao.table.check.Problem;
import com.syrirel.gasmanager.dao.table.check.WaterPicConfig;
import com.syrirel.gasmanager.modules.installation.workorder.DispatchPost;
import com.syrirel.gasmanager.modules.odorization_manometry.NameAndIdInfo;
import com.syrirel.gasmanager.modules.odorization_manometry.detail.bean.AddTapRecordPost;
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.ContractManageNextNoInfo;
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.ContractNatureListInfo;
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.ContractNoManageListInfo;
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.ContractPageInfo;
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.DicDataInfo;
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.HandleWayInfo;
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.LastTimeResultInfo;
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.OdorizationRecordEntity;
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.OdorizationRecordPost;
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.OdorizationVillages;
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.RegulatorListInfo;
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.RequestContractPage;
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.RequestDictData;
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.RequestInBlackList;
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.RequestLastResult;
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.RequestMaterialId;
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.RequestOrgId;
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.SupplierListInfo;
import com.syrirel.gasmanager.modules.order.business.problem.ProblemListChoice;
import com.syrirel.gasmanager.modules.safecheck.appointment.entity.AppointFilter;
import com.syrirel.gasmanager.modules.safecheck.appointment.entity.AppointNumEntity;
import com.syrirel.gasmanager.modules.safecheck.appointment.entity.AppointmentCustomerVO;
import com.syrirel.gasmanager.modules.safecheck.appointment.entity.AppointmentTimeCountBean;
import com.syrirel.gasmanager.modules.safecheck.appointment.entity.CheckAppointment;
import com.syrirel.gasmanager.modules.safecheck.appointment.entity.CheckAppointmentBean;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckRecordBean;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckRecordEntity;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckStatisticsBean;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckStatisticsEntity;
import com.syrirel.gasmanager.modules.safecheck.entity.GetProblemEntity;
import com.syrirel.gasmanager.modules.safecheck.entity.LoadCheckAndProblemEntity;
import com.syrirel.gasmanager.modules.safecheck.entity.SafeContentBean;
import com.syrirel.gasmanager.modules.safecheck.entity.SafeContentEntity;
import com.syrirel.gasmanager.modules.safecheck.execute.bean.CheckApplyParam;
import com.syrirel.gasmanager.modules.safecheck.execute.bean.ExecuteResponse;
import com.syrirel.gasmanager.modules.safecheck.execute.execute.contact.SafeContactEntity;
import com.syrirel.gasmanager.modules.safecheck.mine.bean.AccordCheckSearch;
import com.syrirel.gasmanager.modules.safecheck.mine.bean.CheckResultPost;
import com.syrirel.gasmanager.modules.safecheck.mine.bean.CheckResultSearch;
import com.syrirel.gasmanager.modules.safecheck.mine.bean.CheckVillagePost;
import com.syrirel.gasmanager.modules.safecheck.mine.bean.CheckVillageSearch;
import com.syrirel.gasmanager.modules.safecheck.mine.bean.MyCheckListBean;
import com.syrirel.gasmanager.modules.safecheck.mine.bean.NoProblemConfig;
import com.syrirel.gasmanager.modules.safecheck.mine.enclosure.entity.CheckEnclosureBean;
import com.syrirel.gasmanager.modules.safecheck.order.CheckDispatchPost;
import com.syrirel.gasmanager.modules.safecheck.problem.bean.HandleWayConfigBean;
import com.syrirel.gasmanager.modules.safecheck.problem.bean.ProblemDetailBean;
import com.syrirel.gasmanager.modules.safecheck.problem.bean.ProblemDispatchBean;
import com.syrirel.gasmanager.modules.safecheck.problem.bean.ProblemDispatchPost;
import com.syrirel.gasmanager.modules.safecheck.problem.bean.ProblemDispatchSolvePost;
import com.syrirel.gasmanager.modules.safecheck.problem.bean.ProblemHandleBean;
import com.syrirel.gasmanager.modules.safecheck.problem.bean.SolveEntity;
import com.syrirel.gasmanager.modules.safecheck.problem.safeinform.SafeInformEntity;
import com.syrirel.gasmanager.modules.safecheck.problem.safeinform.SafeInformReq;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ICheckApi {

    /**
     * 添加加臭测压记录
     */
    @POST("check/odorizationManometryTap/addTapRecord")
    Flowable<ApiResult<Void>> addTapRecord(@Body AddTapRecordPost request);

    /**
     * 加载加臭测压记录
     */
    @POST("check/odorizationManometryTap/getTapRecordInfos")
    Flowable<ApiResult<ResponsePage<OdorizationRecordEntity>>> loadOdorizationRecord(@Body OdorizationRecordPost request);

    /**
     * 加载组织下所有小区
     */
    @POST("readingCharge/zone/getAllVillageByOrgId")
    Flowable<ApiResult<List<OdorizationVillages>>> loadOdorizationPlot();

    /**
     * 提交安检数据
     */
    @POST("check/checkExecute/checkExecute")
    Flowable<ApiResult<List<ExecuteResponse>>> submitCheckData(@Body List<ExecutePostTable> params);

    /**
     * 重新提交安检数据
     */
    @POST("check/checkExecute/reCheckExecute")
    Flowable<ApiResult<List<ExecuteResponse>>> reSubmitCheckData(@Body ExecutePostTable params);

    /**
     * 获取安检排序设置
     */
    @POST("check/checkExecute/getCheckSort")
    Flowable<ApiResult<Boolean>> requestBoon();

    /**
     * 补充安检附件
     */
    @POST("check/checkExecute/supplement")
    Flowable<ApiResult<Void>> checkSupplement(@Body CheckEnclosureBean params);

    /**
     * 查询账户余额
     */
    @POST("check/account/balance")
    Flowable<ApiResult<Double>> inquireBlance(@Body Map<String, String> params);

    /**
     * 查询安检记录
     */
    @POST("check/checkExecute/findCheckRecord")
    Flowable<ApiResult<ResponsePage<CheckRecordBean>>> loadCheckRecord(@Body CheckRecordEntity params);

    /**
     * 安检统计
     */
    @POST("check/Statistics/checkStatistics")
    Flowable<ApiResult<CheckStatisticsBean>> getCheckStatistics(@Body CheckStatisticsEntity params);


    /**
     * 加载我的巡检记录列表
     */
    @POST("check/checkExecute/findMyCheckRecord")
    Flowable<ApiResult<ResponsePage<MyCheckListBean>>> loadMyCheckList(@Body LoadCheckAndProblemEntity params);

    /**
     * 加载隐患列表
     */
    @POST("check/checkExecute/findAppCacheProblem")
    Flowable<ApiResult<ResponsePage<Problem>>> loadProblem(@Body GetProblemEntity params);

    /**
     * 安检二次申请列表
     */
    @POST("check/collect/appListAll")
    Flowable<ApiResult<List<Collect>>> loadCollect(@Body GetProblemEntity params);

    /**
     * 安检人员列表
     */
    @POST("check/checkExecute/findDiffAppCacheByCheckUserId")
    Flowable<ApiResult<ResponsePage<CheckUserTable>>> loadCheckUser(@Body CheckApplyParam params);

    /**
     * 临时安检人员申请列表
     */
    @POST("check/tempCheckCustomer/appListByCheckUserId")
    Flowable<ApiResult<ResponsePage<CheckUserTable>>> loadTempCheckUser(@Body CheckApplyParam params);

    /**
     * 安检人员申请列表总条目数
     */
    @POST("check/checkExecute/findAppByCheckUserTotal")
    Flowable<ApiResult<Integer>> loadCheckUserTotal(@Body CheckApplyParam param);

    /**
     * 临时安检人员申请列表条目数
     */
    @POST("check/tempCheckCustomer/findAppByCheckUserTotal")
    Flowable<ApiResult<Integer>> loadTempCheckUserTotal(@Body CheckApplyParam param);

    /**
     * 我的隐患列表
     */
    @POST("check/checkExecute/findProblemHandleInfo")
    Flowable<ApiResult<ResponsePage<ProblemHandleBean>>> loadProblemList( @Body LoadCheckAndProblemEntity problemEntity);

    /**
     * 查看隐患详情
     */
    @POST("check/checkExecute/findProblemRecord")
    Flowable<ApiResult<ProblemDetailBean>> loadProblemDetail(@Body Long  problemRecordId);

    /**
     * 查询安检水印照片的配置
     */
    @POST("check/cameraSettings/getByOrgId")
    Flowable<ApiResult<WaterPicConfig>> querySafeCheckCamera(@Body PostJson request);

    /**
     * 查询组织的安检设置
     */
    @GET("check/checkSettings/queryByOrg")
    Flowable<ApiResult<CheckSettingsTable>> getCheckSettings(@Query("orgId") Long orgId);

    /**
     * 注意事项
     */
    @POST("check/safe/listAllByOrgId")
    Flowable<ApiResult<List<CheckSafeContent>>> getCheckSafeContent(@Body PostJson postJson);

    /**
     * 获取安全内容
     */
    @POST("check/safe/getSafeContent")
    Flowable<ApiResult<SafeContentBean>> getSafeContent(@Body SafeContentEntity request);

    /**
     * 更新客户信息
     */
    @POST("check/checkExecute/updateBathCustomer")
    Flowable<ApiResult<Integer>> modifyCustomerInfo(@Body List<CheckCustomerInfoTable> infoTable);

    /**
     * 查询隐患类型
     */
    @POST("check/problemCause/list")
    Flowable<ApiResult<List<ProblemListChoice>>> getProblemChoiceList(@Body Object request);

    /**
     * 根据用户获取隐患
     */
    @POST("check/checkExecute/findProblemIdByCustomerId")
    Flowable<ApiResult<Long>> getProblemId(@Body Long  customer);

    /**
     * 根据用户合同id获取联系人地址信息
     */
    @POST("readingCharge/account/queryAccountRelation")
    Flowable<ApiResult<List<SafeContactEntity>>> checkContactData(@Body Long id);

    /**
     * 列表查询
     */
    @POST("check/checkBook/listByPage")
    Flowable<ApiResult<AccordCheckSearch>> queryCheckList(@Body CheckVillagePost post);

    /**
     * 巡检结果接口
     */
    @POST("check/checkResult/getCheckResultList")
    Flowable<ApiResult<List<CheckResultSearch>>> queryCheckResult(@Body CheckResultPost post);

    /**
     * 根据组织和人员查询该人员负责的小区
     */
    @POST("check/checkResult/getCheckVillageByUser")
    Flowable<ApiResult<List<CheckVillageSearch>>> queryCheckVillageByUser(@Body CheckVillagePost post);

    /**
     * 查询未发现异常原因
     */
    @POST("check/detail-display/config")
    Flowable<ApiResult<NoProblemConfig>> queryNoProblemConfig();

    /**
     * 提交隐患处理
     */
    @POST("check/checkExecute/updateResolved")
    Flowable<ApiResult<Integer>> solveProblem(@Body SolveEntity solveEntity);

    /**
     * 查询隐患处理配置
     */
    @POST("check/checkSettings/findHandleWayConfig")
    Flowable<ApiResult<List<HandleWayConfigBean>>> findHandleWayConfig();


    /**
     * 查询弹窗隐患处理方式配置
     */
    @POST("check/checkSettings/findPopupHandleWayConfig")
    Flowable<ApiResult<List<HandleWayInfo>>> findPopupHandleWayConfig();


    /**
     * 发放工单
     */
    @POST("check/checkExecute/sendOrder")
    Flowable<ApiResult<Integer>> sendCheckOrder(@Body DispatchPost post);


    /**
     * 查询隐患派发情况
     */
    @POST("check/checkSituationDetail/listByCheckResultId")
    Flowable<ApiResult<List<ProblemDispatchBean>>> loadProblemDispatch(@Body ProblemDispatchPost param);

    /**
     * 隐患派发处理
     */
    @POST("check/checkSituationDetail/solve")
    Flowable<ApiResult<Integer>> problemDispatchSolve(@Body ProblemDispatchSolvePost param);


    /**
     * 调度
     */
    @POST("check/checkSituationDetail/sendOrder")
    Flowable<ApiResult<Void>> safeCheckSenderOrder(@Body CheckDispatchPost param);

    /**
     * 安检工单列表
     */
    @POST("check/checkSituationDetail/listOrdersByCheckResultId")
    Flowable<ApiResult<CheckDispatchPost>> loadProblemAlreadyDispatch(@Body ProblemDispatchPost param);

    /**
     * 上传坐标
     */
    @POST("usertrack/receiveCoord")
    Flowable<ApiResult<Integer>> uploadLocationInfo(@Body LocationTable tabletLoation);

    /**
     * 客户预约列表
     */
    @POST("check/appointment/listByPage")
    Flowable<ApiResult<ResponsePage<CheckAppointmentBean>>> queryCheckAppointment(@Body AppointFilter filter);

    /**
     * 添加预约
     */
    @POST("check/appointment/add")
    Flowable<ApiResult<CheckAppointment>> addCheckAppointment(@Body CheckAppointment checkAppointment);


    /**
     * 修改预约
     */
    @POST("check/appointment/update")
    Flowable<ApiResult<CheckAppointment>> updateCheckAppointment(@Body CheckAppointment checkAppointment);

    /**
     * 删除预约
     */
    @POST("check/appointment/deleteById")
    Flowable<ApiResult<CheckAppointment>> deleteCheckAppointment(@Body Long  checkAppointmentId);


    /**
     * 预约月份统计
     */
    @POST("check/appointment/listCountByMonth")
    Flowable<ApiResult<List<AppointmentTimeCountBean>>> queryAppointByMonth(@Body AppointNumEntity number);


    /**
     * 预约客户列表
     */
    @POST("check/appointment/listCustomerByAppCheckUserId")
    Flowable<ApiResult<ResponsePage<AppointmentCustomerVO>>> queryCheckCustomer(@Body AppointFilter filter);

    /**
     * 加载隐患处理安全告知信息
     */
    @POST("check/safe/getProblemHandleNotificationByOrgId")
    Flowable<ApiResult<SafeInformEntity>> loadSafeInform(@Body SafeInformReq req);

    /**
     * 加载安检周期配置
     */
    @POST("check/checkCycle/list")
    Flowable<ApiResult<List<CheckCycleConfig>>> loadCheckCycleConfig(@Body CheckCycleConfig config);

    /**
     * 加载字典数据
     */
    @POST("readingCharge/sysDicData/findPage")
    Flowable<ApiResult<List<DicDataInfo>>> findDicDataInfo(@Body RequestDictData requestDictData);

    /**
     * 加载使用性质列表
     */
    @POST("readingCharge/account/useGasNatureList")
    Flowable<ApiResult<List<NameAndIdInfo>>> useGasNatureList(@Body NameAndIdInfo request);

    /**
     * 获取合同列表(支持模糊查询)
     */
    @POST("install/contract/page")
    Flowable<ApiResult<PostListJson<ContractPageInfo>>> contractPage(@Body RequestContractPage requestContractPage);

    /**
     * 根据合同类型编码查询到该类型下一个可用的合同编号
     */
    @POST("install/contractNoManage/getNextNo")
    Flowable<ApiResult<ContractManageNextNoInfo>> contractManageNextNo(@Body String request);

    /**
     * 查询合同分类
     */
    @POST("install/contractNature/list")
    Flowable<ApiResult<PostListJson<ContractNatureListInfo>>> contractNatureList(@Body RequestOrgId requestOrgId);


    /**
     * 供应商列表
     */
    @POST("zkhy/material/supplier/list")
    Flowable<ApiResult<List<SupplierListInfo>>> supplierList(@Body RequestMaterialId requestMaterialId);

    /**
     * 调压箱列表
     */
    @POST("readingCharge/regulator/list")
    Flowable<ApiResult<List<RegulatorListInfo>>> regulatorList();

    /**
     * 加载计划任务巡检隐患上一次巡检详情
     */
    @POST("check/checkResult/getLastTimeResult")
    Flowable<ApiResult<LastTimeResultInfo>> getLastTimeResult(@Body RequestLastResult request);

    /**
     * 黑名单接口
     */
    @POST("readingCharge/blackList/inBlackList")
    Flowable<ApiResult<String>> inBlackList(@Body RequestInBlackList request);

    /**
     * 合同编号管理-下拉列表
     */
    @POST("install/contractNoManage/simpleList")
    Flowable<ApiResult<List<ContractNoManageListInfo>>> contractManageSimpleList(@Body RequestOrgId request);
}
