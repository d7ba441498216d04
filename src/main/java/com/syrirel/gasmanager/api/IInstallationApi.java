/*
 * Declares the Retrofit endpoints that the installation screens call on the server: work-order
 * lookups, approvals, monitoring queries, configuration reads, and the load, save, submit and
 * hand-over calls for each installation step. Every method sends one @Body argument as an HTTP
 * POST and returns a Flowable wrapping an ApiResult around the typed payload. Retrofit generates
 * the implementation from these annotations, so a method's behaviour is fully set by its path,
 * body type and return type. Each step entity (apply, survey, budget, design, contract, work case,
 * examine, finish, final) has a load-by-id call and a Void-returning upload call. All of them
 * except ApplyEntity also have a Long-returning save call, and apply, budget, examine and finish
 * add a transtion call.
 */
package com.syrirel.gasmanager.api;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.installnew.common.BackStepEntity;
import com.syrirel.gasmanager.api.bean.installnew.common.BaseConfigBean;
import com.syrirel.gasmanager.api.bean.installnew.common.ManagerInfo;
import com.syrirel.gasmanager.api.bean.installnew.common.OrgSystemConfigEntity;
import com.syrirel.gasmanager.api.bean.installnew.common.UserInfo;
import com.syrirel.gasmanager.api.bean.installnew.common.paytype.PayTypeInfo;
import com.syrirel.gasmanager.api.bean.installnew.meter.MeterChoice;
import com.syrirel.gasmanager.api.bean.installnew.meter.MeterConfigPost;
import com.syrirel.gasmanager.api.bean.page.RequestPage;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.bean.post.PostJson;
import com.syrirel.gasmanager.dao.table.syconfig.AliOssConfig;
import com.syrirel.gasmanager.modules.approve.entity.ApproveEntity;
import com.syrirel.gasmanager.modules.approve.entity.ApproveFilter;
import com.syrirel.gasmanager.modules.approve.entity.ApprovePost;
import com.syrirel.gasmanager.modules.approve.entity.ListChargeApprove;
import com.syrirel.gasmanager.modules.approve.entity.ListInstallApprove;
import com.syrirel.gasmanager.modules.databoard.homepage.BoardMainEntity;
import com.syrirel.gasmanager.modules.installation.apply.entity.ApplyEntity;
import com.syrirel.gasmanager.modules.installation.apply.step.area.AreaInfo;
import com.syrirel.gasmanager.modules.installation.apply.step.serviceconfig.ServiceTypeConfig;
import com.syrirel.gasmanager.modules.installation.budget.BudgetEntity;
import com.syrirel.gasmanager.modules.installation.budget.PaymentNode;
import com.syrirel.gasmanager.modules.installation.change.ChangeUserInfoEntity;
import com.syrirel.gasmanager.modules.installation.contract.ContractEntity;
import com.syrirel.gasmanager.modules.installation.design.DesignEntity;
import com.syrirel.gasmanager.modules.installation.design.DesignUnit;
import com.syrirel.gasmanager.modules.installation.examine.ExamineEntity;
import com.syrirel.gasmanager.modules.installation.examine.householdInfo.HouseHoldInfoRequest;
import com.syrirel.gasmanager.modules.installation.examine.householdInfo.HouseholdInfo;
import com.syrirel.gasmanager.modules.installation.finalcharge.entity.FinalEntity;
import com.syrirel.gasmanager.modules.installation.finish.FinishEntity;
import com.syrirel.gasmanager.modules.installation.list.InstallListReqO;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;
import com.syrirel.gasmanager.modules.installation.list.entities.InstallListEntity;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.Fee;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.MonitoringUserInfoEntity;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.ProcessEntity;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.QueryEntity;
import com.syrirel.gasmanager.modules.installation.monitoring.list.MonitoringListEntity;
import com.syrirel.gasmanager.modules.installation.monitoring.list.MonitoringPost;
import com.syrirel.gasmanager.modules.installation.monitoring.list.subtask.MonitoringSubTaskEntity;
import com.syrirel.gasmanager.modules.installation.search.user.CustomerFilter;
import com.syrirel.gasmanager.modules.installation.search.user.CustomerIdPost;
import com.syrirel.gasmanager.modules.installation.survey.SurveyEntity;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.MeterParameter;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.MeterPost;
import com.syrirel.gasmanager.modules.installation.workcase.dialog.FormRecord;
import com.syrirel.gasmanager.modules.installation.workcase.dialog.FormRecordPost;
import com.syrirel.gasmanager.modules.installation.workcase.entity.WorkCaseEntity;
import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeApplyItem;
import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeApproval;
import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeApprovalRes;
import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeDetails;
import com.syrirel.gasmanager.modules.netapply.common.entity.FindBeforePage;
import com.syrirel.gasmanager.modules.netapply.common.entity.NetPost;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface IInstallationApi {

    /**
     * 安装工单查询-获取用户信息
     */
    @POST("install/account/getHouseholdInfo")
    Flowable<ApiResult<HouseholdInfo>> getHouseholdInfo(@Body HouseHoldInfoRequest request);

    /**
     * 获取安装审批详情
     */
    @POST("install/approve/getInstallApproveDetail")
    Flowable<ApiResult<ApproveEntity>> getInstallApproveDetails(@Body Long id);

    /**
     * 获取安装审核列表
     */
    @POST("install/approve/getInstallApprovePage")
    Flowable<ApiResult<ResponsePage<ListInstallApprove>>> getInstallApproveList(@Body ApproveFilter filter);

    /**
     * 获取安装价格单据审核列表
     */
    @POST("install/approve/getChargeApprovePage")
    Flowable<ApiResult<ResponsePage<ListChargeApprove>>> getInstallChargeList(@Body ApproveFilter filter);

    /**
     * 上传安装审批类型信息
     */
    @POST("install/approve/doApprove")
    Flowable<ApiResult<Long>> doApprove(@Body ApprovePost approvePost);

    /**
     * 获取安装工单列表
     */
    @POST
    Flowable<ApiResult<ResponsePage<InstallListEntity>>> loadInstallList(@Url String url, @Body InstallListReqO installListReqO);


    /**
     * 安装工单新增-查找用户
     */
    @POST("install/customer/query")
    Flowable<ApiResult<ResponsePage<UserInfo>>> queryCustomer(@Body CustomerFilter requestPage);

    /**
     * 安装工单查询-查找用户
     */
    @POST("install/customer/findByIdNo")
    Flowable<ApiResult<List<UserInfo>>> queryUserById(@Body String id);

    /**
     * 获取是否需要填写表端读数开关
     */
    @POST("orgSystemConfig/getAppointOrgConfig")
    Flowable<ApiResult<MeterConfigPost>> isWriteMeterInfo(@Body MeterConfigPost request);

    /**
     * 获取当前登录用户 可以转派的工作人员列表
     */
    @POST
    Flowable<ApiResult<List<ManagerInfo>>> getTransitionPeople(@Url String url, @Body long request);

    /**
     * 获取当前登录用户的表端读数表单
     */
    @POST("install/other/getReadingChargeBaseInfo")
    Flowable<ApiResult<MeterChoice>> queryMeterInfoChoice(@Body String request);

    /**
     * 按表号批量查询表具付费信息
     */
    @POST("meter/meterVersion/listByMeterNos")
    Flowable<ApiResult<List<PayTypeInfo>>> queryMeterPayInfoChoice(@Body List<String> meterNos);

    /**
     * 按表号查询表具付费信息
     */
    @POST("meter/meterVersion/meterSpecByMeterNo")
    Flowable<ApiResult<PayTypeInfo>> queryMeterPayInfoChoiceMeter(@Body Map<String, String> request);


    /**
     * 查询详情记录
     */
    @POST("install/fee/findFeeInfos")
    Flowable<ApiResult<List<Fee>>> loadMonitoringFee(@Body QueryEntity queryEntity);

    /**
     * 查询详情记录
     */
    @POST("install/task/queryTaskDetailProgress")
    Flowable<ApiResult<List<ProcessEntity>>> loadMonitoringProcess(@Body QueryEntity queryEntity);

    /**
     * 查询详情记录
     */
    @POST
    Flowable<ApiResult<MonitoringUserInfoEntity>> loadMonitoringUserInfo(@Url String url,@Body Long id);

    /**
     * Returns the same MonitoringUserInfoEntity type as loadMonitoringUserInfo above. The
     * difference is that the body is an ExtraGoblin object rather than a bare Long id. Which
     * server endpoint receives it is decided entirely by the url argument.
     */
    @POST
    Flowable<ApiResult<MonitoringUserInfoEntity>> loadMonitoringUserInfoUnseal(@Url String url,@Body ExtraGoblin goblin);

    /**
     * 安装管控
     */
    @POST("install/task/queryTask")
    Flowable<ApiResult<ResponsePage<MonitoringListEntity>>> queryMonitoringList(@Body MonitoringPost formRecordPost);

    /**
     * 安装管控
     */
    @POST("install/task/queryTaskDetail")
    Flowable<ApiResult<ResponsePage<MonitoringSubTaskEntity>>> queryMonitoringSubTaskList(@Body MonitoringPost formRecordPost);


    /**
     * 工作单操作记录
     */
    @POST("install/work/flowRecord/list")
    Flowable<ApiResult<List<FormRecord>>> queryWorkCaseRecord(@Body FormRecordPost formRecordPost);

    /**
     * 变更用户信息
     */
    @POST("install/customer/saveCustomer")
    Flowable<ApiResult<Void>> changeUserInfo(@Body ChangeUserInfoEntity request);

    /**
     * 查询设备参数
     */
    @POST("orgSystemDictionary/findPage")
    Flowable<ApiResult<ResponsePage<MeterParameter>>> getDeviceParameter(@Body MeterPost requestPage);

    /**
     * 获取AliOss配置表
     */
    @POST("install/fileCenter/appToken")
    Flowable<ApiResult<AliOssConfig>> getAliOssConfig(@Body PostJson postJson);


    /**
     * 查询配置信息
     */
    @POST("orgSystemConfig/getConfig")
    Flowable<ApiResult<List<BaseConfigBean>>> getConfig(@Body OrgSystemConfigEntity configEntity);

    /**
     * 获取服务类型配置信息
     */
    @POST("orgSystemConfig/getConfig")
    Flowable<ApiResult<List<ServiceTypeConfig>>> getServiceTypeConfig(@Body OrgSystemConfigEntity configEntity);

    /**
     * 流程查询
     */
    @POST("install/task/queryBackStep")
    Flowable<ApiResult<List<BackStepEntity>>> loadBackStep(@Body Long id);

    /**
     * 获取地址列表
     */
    @POST("orgGovernmentArea/findPage")
    Flowable<ApiResult<ResponsePage<AreaInfo>>> getAreaInfo(@Body AreaInfo requestPage);

    /**
     * 数据看板
     */
    @POST("dataview/modules/queryList")
    Flowable<ApiResult<List<BoardMainEntity>>> queryDataBoard(@Body PostJson postJson);

    /**
     * This is the third method bound to orgSystemConfig/getConfig, beside getConfig and
     * getServiceTypeConfig. All three post an OrgSystemConfigEntity. Retrofit chooses the
     * deserialization target from the declared return type, so here the response is read as a list
     * of PaymentNode instead of BaseConfigBean or ServiceTypeConfig. The path and body type are
     * the same for all three, so only the fields set in the posted entity tell the requests apart.
     */
    @POST("orgSystemConfig/getConfig")
    Flowable<ApiResult<List<PaymentNode>>> getBudgetNodeConfig(@Body OrgSystemConfigEntity configEntity);

    /**
     * Posts the customer id wrapped in a CustomerIdPost and receives the payload as a plain String
     * inside ApiResult. Any parsing of that value into a state is left to the caller.
     */
    @POST("install/customer/findUserStateByCustomerId")
    Flowable<ApiResult<String>> queryCustomerStatus(@Body CustomerIdPost customerID);


    /**
     * 用户总览信息
     */
    @POST("install/apply/get")
    Flowable<ApiResult<ApplyEntity>> loadApplyData(@Body Long id);

    /**
     * 勘察信息
     */
    @POST("install/survey/getDetail")
    Flowable<ApiResult<SurveyEntity>> loadSurveyData(@Body Long id);

    /**
     * 材料预算信息
     */
    @POST("install/confirm/getDetail")
    Flowable<ApiResult<BudgetEntity>> loadBudgetData(@Body Long id);

    /**
     * 设计单位
     */
    @POST("install/designUnit/findPagger")
    Flowable<ApiResult<ResponsePage<DesignUnit>>> getDesignUnit(@Body RequestPage requestPage);

    /**
     * 设计信息
     */
    @POST("install/design/getDetail")
    Flowable<ApiResult<DesignEntity>> loadDesignData(@Body Long id);

    /**
     * 合同信息
     */
    @POST("install/contract/getDetail")
    Flowable<ApiResult<ContractEntity>> loadContractData(@Body Long id);

    /**
     * 工单信息
     */
    @POST("install/work/getDetail")
    Flowable<ApiResult<WorkCaseEntity>> loadWorkCaseData(@Body Long id);

    /**
     * 用户初审信息
     */
    @POST("install/check/getDetail")
    Flowable<ApiResult<ExamineEntity>> loadExamineData(@Body Long id);

    /**
     * 安装完成报告
     */
    @POST("install/finish/getDetail")
    Flowable<ApiResult<FinishEntity>> loadFinishData(@Body Long id);

    /**
     * 安装结算单
     */
    @POST("install/projectFinal/getDetail")
    Flowable<ApiResult<FinalEntity>> loadFinalData(@Body Long id);

    /**
     * 用户申请 保存
     */
    @POST("install/apply/save")
    Flowable<ApiResult<Void>> uploadUserApply(@Body ApplyEntity data);

    /**
     * 用户申请 提交
     */
    @POST("install/apply/submit")
    Flowable<ApiResult<Void>> uploadUserApplyNext(@Body ApplyEntity data);

    /**
     * 勘察提交
     */
    @POST
    Flowable<ApiResult<Void>> uploadSurvey(@Url String url, @Body SurveyEntity data);

    /**
     * 预算提交
     */
    @POST("install/confirm/submitDetail")
    Flowable<ApiResult<Void>> uploadBudget(@Body BudgetEntity data);

    /**
     * 设计提交
     */
    @POST
    Flowable<ApiResult<Void>> uploadDesign(@Url String url, @Body DesignEntity data);

    /**
     * 合同提交
     */
    @POST
    Flowable<ApiResult<Void>> uploadContract(@Url String url, @Body ContractEntity data);

    /**
     * 工单提交
     */
    @POST
    Flowable<ApiResult<Void>> uploadWorkCase(@Url String url, @Body WorkCaseEntity data);

    /**
     * 初审信息
     */
    @POST("install/check/submitDetail")
    Flowable<ApiResult<Void>> uploadExamine(@Body ExamineEntity data);

    /**
     * 完工报告
     */
    @POST("install/finish/submitDetail")
    Flowable<ApiResult<Void>> uploadFinish(@Body FinishEntity data);

    /**
     * 结算单
     */
    @POST
    Flowable<ApiResult<Void>> uploadFinal(@Url String url, @Body FinalEntity data);

    /**
     * 流程管理 用户申请
     */
    @POST("install/apply/transtion")
    Flowable<ApiResult<Void>> uploadApplyFlowMan(@Body ApplyEntity data);

    /**
     * 流程管理 预算信息
     */
    @POST("install/confirm/transtionDetail")
    Flowable<ApiResult<Void>> uploadBudgetFlowMan(@Body BudgetEntity data);

    /**
     * 流程管理 初审
     */
    @POST("install/check/transtionDetail")
    Flowable<ApiResult<Void>> uploadExamineFlowMan(@Body ExamineEntity data);

    /**
     * 流程管理 完工报告
     */
    @POST("install/finish/transtionDetail")
    Flowable<ApiResult<Void>> uploadFinishFlowMan(@Body FinishEntity data);

    /**
     * 用户申请历史 列表
     */
    @POST("beforeApply/findPagger")
    Flowable<ApiResult<ResponsePage<BeforeApplyItem>>> loadNetApplyList(@Body FindBeforePage data);

    /**
     * 用户申请历史 详情
     */
    @POST("beforeApply/findByBeforeId")
    Flowable<ApiResult<BeforeDetails>> loadNetApplyDetail(@Body NetPost data);

    /**
     * 用户申请历史 发起申请
     */
    @POST("beforeApply/beforeApproval")
    Flowable<ApiResult<BeforeApprovalRes>> submitNetApply(@Body BeforeApproval data);

    /**
     * The save methods from here to the end take their paths from ApiConfig fields instead of
     * string literals. Annotation values must be compile-time constants, so those fields have to
     * stay static final Strings. Each save returns a Long in its ApiResult, unlike the
     * Void-returning upload calls for the same entity types.
     */
    @POST(ApiConfig.POST_INSTALL_SURVEY_SAVE)
    Flowable<ApiResult<Long>> saveSurvey(@Body SurveyEntity data);

    /**
     * Saves a DesignEntity. Submitting the same type goes through uploadDesign, whose path the
     * caller passes in, and loadDesignData reads it back by Long id.
     */
    @POST(ApiConfig.POST_INSTALL_DESIGN_SAVE)
    Flowable<ApiResult<Long>> saveDesign(@Body DesignEntity data);

    /**
     * Saves a BudgetEntity. uploadBudget posts the same type to install/confirm/submitDetail, and
     * uploadBudgetFlowMan posts it to install/confirm/transtionDetail.
     */
    @POST(ApiConfig.POST_INSTALL_BUDGET_SAVE)
    Flowable<ApiResult<Long>> saveBudget(@Body BudgetEntity data);

    /**
     * Saves an ExamineEntity. The submit call uploadExamine and the hand-over call
     * uploadExamineFlowMan both use fixed install/check paths.
     */
    @POST(ApiConfig.POST_INSTALL_EXAMINE_SAVE)
    Flowable<ApiResult<Long>> saveExamine(@Body ExamineEntity data);

    /**
     * Saves a FinishEntity. Like budget and examine, finish has a fixed submit path and a
     * transtion path, both under install/finish.
     */
    @POST(ApiConfig.POST_INSTALL_FINISH_SAVE)
    Flowable<ApiResult<Long>> saveFinish(@Body FinishEntity data);

    /**
     * The path constant here, SAVE_CONTRACT_DETAIL, follows a different naming pattern from the
     * POST_INSTALL_* constants above. Look it up in ApiConfig when tracing which endpoint this
     * hits; the submit counterpart, uploadContract, takes its path from the caller.
     */
    @POST(ApiConfig.SAVE_CONTRACT_DETAIL)
    Flowable<ApiResult<Long>> saveContractData(@Body ContractEntity data);

    /**
     * Saves a WorkCaseEntity under the SAVE_WORK_DETAIL path. Its submit counterpart,
     * uploadWorkCase, also takes its path from the caller.
     */
    @POST(ApiConfig.SAVE_WORK_DETAIL)
    Flowable<ApiResult<Long>> saveWorkCase(@Body WorkCaseEntity data);

    /**
     * Saves a FinalEntity settlement. It pairs with uploadFinal, which takes its path from the
     * caller, and with loadFinalData, which reads it back by Long id.
     */
    @POST(ApiConfig.SAVE_FINAL_DETAIL)
    Flowable<ApiResult<Long>> saveFinalData(@Body FinalEntity data);
}
