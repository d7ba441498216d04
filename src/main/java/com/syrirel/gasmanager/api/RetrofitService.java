/*
 * Builds and holds the app's Retrofit service proxies and exposes one method per server call, each
 * returning a cold Flowable whose HTTP call runs on the RxJava io scheduler. init reads the server
 * configuration and builds one OkHttp client with a logging interceptor and a header interceptor.
 * It creates the user service at the base URL, most business services under the gateway path, and
 * the upload and client services on separate derived clients. The header interceptor adds device
 * headers, the cached session cookie and the current user's token, then caches cookies from each
 * response; the log interceptor logs each exchange and writes non-200 ones to a log file. The
 * upload methods check existence and size and compress images before posting multipart data, and
 * refresh rebuilds every service from the current configuration.
 */
package com.syrirel.gasmanager.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;
import com.syrirel.gasmanager.api.bean.ApiClientResult;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.bean.installnew.common.BackStepEntity;
import com.syrirel.gasmanager.api.bean.installnew.common.BaseConfigBean;
import com.syrirel.gasmanager.api.bean.installnew.common.CompanyUserEntity;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.installnew.common.ManagerInfo;
import com.syrirel.gasmanager.api.bean.installnew.common.OrgSystemConfigEntity;
import com.syrirel.gasmanager.api.bean.installnew.common.UserInfo;
import com.syrirel.gasmanager.api.bean.installnew.common.paytype.PayTypeInfo;
import com.syrirel.gasmanager.api.bean.installnew.meter.MeterChoice;
import com.syrirel.gasmanager.api.bean.installnew.meter.MeterConfigPost;
import com.syrirel.gasmanager.api.bean.order.AcceptWayBean;
import com.syrirel.gasmanager.api.bean.order.DispatchTimeBean;
import com.syrirel.gasmanager.api.bean.order.MissionTypeBean;
import com.syrirel.gasmanager.api.bean.order.OrderSubmitOrFlowEntity;
import com.syrirel.gasmanager.api.bean.order.QueryAcceptWayEntity;
import com.syrirel.gasmanager.api.bean.order.QueryMissionTypeEntity;
import com.syrirel.gasmanager.api.bean.order.ReqConfirmMissionInfo;
import com.syrirel.gasmanager.api.bean.order.UsefulExPost;
import com.syrirel.gasmanager.api.bean.order.detail.OrderEntity;
import com.syrirel.gasmanager.api.bean.order.list.BatchFlow;
import com.syrirel.gasmanager.api.bean.order.list.IsHoliday;
import com.syrirel.gasmanager.api.bean.order.list.OrderIdEntity;
import com.syrirel.gasmanager.api.bean.order.list.OrderListReqO;
import com.syrirel.gasmanager.api.bean.order.list.OrderListRspO;
import com.syrirel.gasmanager.api.bean.order.list.OrderNumBean;
import com.syrirel.gasmanager.api.bean.page.RequestPage;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.bean.post.PostJson;
import com.syrirel.gasmanager.api.bean.post.PostJsonId;
import com.syrirel.gasmanager.api.bean.post.PostJsonTypeId;
import com.syrirel.gasmanager.api.bean.post.PostListJson;
import com.syrirel.gasmanager.api.bean.post.PostRejectOrder;
import com.syrirel.gasmanager.api.bean.post.ReqExerciseEnd;
import com.syrirel.gasmanager.api.bean.post.ReqLastOrNextInfo;
import com.syrirel.gasmanager.api.bean.post.RequestExamFinish;
import com.syrirel.gasmanager.api.bean.post.RequestExamSubmit;
import com.syrirel.gasmanager.api.bean.upload.IUploadFileApi;
import com.syrirel.gasmanager.api.bean.user.LoginReqO;
import com.syrirel.gasmanager.api.bean.user.LoginRspO;
import com.syrirel.gasmanager.api.bean.user.LogoutEntity;
import com.syrirel.gasmanager.api.bean.user.ServerConfigReqO;
import com.syrirel.gasmanager.api.bean.user.ServerConfigRspO;
import com.syrirel.gasmanager.api.bean.user.UserChangePass;
import com.syrirel.gasmanager.api.bean.user.UserPermissionReqO;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.commonconfig.SafeCheckConfig;
import com.syrirel.gasmanager.dao.table.Attachment;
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
import com.syrirel.gasmanager.dao.table.syconfig.AliOssConfig;
import com.syrirel.gasmanager.dao.table.user.UserPermissionRes;
import com.syrirel.gasmanager.modules.approve.entity.ApproveEntity;
import com.syrirel.gasmanager.modules.approve.entity.ApproveFilter;
import com.syrirel.gasmanager.modules.approve.entity.ApprovePost;
import com.syrirel.gasmanager.modules.approve.entity.ListChargeApprove;
import com.syrirel.gasmanager.modules.approve.entity.ListInstallApprove;
import com.syrirel.gasmanager.modules.base.app.MyApp;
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
import com.syrirel.gasmanager.modules.databoard.homepage.BoardMainEntity;
import com.syrirel.gasmanager.modules.devicemanage.alarm.details.AlarmDetails;
import com.syrirel.gasmanager.modules.devicemanage.changewatch.AccountChangeDetailEntity;
import com.syrirel.gasmanager.modules.devicemanage.changewatch.AccountChangeDetailParma;
import com.syrirel.gasmanager.modules.devicemanage.changewatch.ChangeMeterEstimateEntity;
import com.syrirel.gasmanager.modules.devicemanage.changewatch.ChangeMeterEstimateParame;
import com.syrirel.gasmanager.modules.devicemanage.changewatch.ChangeWatchBean;
import com.syrirel.gasmanager.modules.devicemanage.changewatch.ChangeWatchEntity;
import com.syrirel.gasmanager.modules.devicemanage.distribution_book.AddReadMeterBookPost;
import com.syrirel.gasmanager.modules.devicemanage.distribution_book.InfoPost;
import com.syrirel.gasmanager.modules.devicemanage.distribution_book.QuaryBookBean;
import com.syrirel.gasmanager.modules.devicemanage.distribution_book.QuaryBookByReaderBean;
import com.syrirel.gasmanager.modules.devicemanage.distribution_book.QuaryBookByReaderPost;
import com.syrirel.gasmanager.modules.devicemanage.distribution_book.StaffUserBean;
import com.syrirel.gasmanager.modules.devicemanage.replacementrecord.entity.ReplaceRecordEntity;
import com.syrirel.gasmanager.modules.devicemanage.replacementrecord.entity.ReplaceRecordListFilter;
import com.syrirel.gasmanager.modules.examination.bean.ExamFinishBean;
import com.syrirel.gasmanager.modules.examination.bean.ExamListBean;
import com.syrirel.gasmanager.modules.examination.bean.ExamTotalBean;
import com.syrirel.gasmanager.modules.examination.bean.ExerciseCountInfo;
import com.syrirel.gasmanager.modules.examination.bean.ExerciseInfo;
import com.syrirel.gasmanager.modules.examination.bean.TestQuestionsBean;
import com.syrirel.gasmanager.modules.installation.RetrofitCallback;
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
import com.syrirel.gasmanager.modules.installation.survey.orderprogress.entity.OrderWorker;
import com.syrirel.gasmanager.modules.installation.unseal.apply.UnsealEntity;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.GasEntity;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.MeterParameter;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.MeterPost;
import com.syrirel.gasmanager.modules.installation.unseal.indoorinstall.IndoorEntity;
import com.syrirel.gasmanager.modules.installation.workcase.dialog.FormRecord;
import com.syrirel.gasmanager.modules.installation.workcase.dialog.FormRecordPost;
import com.syrirel.gasmanager.modules.installation.workcase.entity.WorkCaseEntity;
import com.syrirel.gasmanager.modules.installation.workcase.material.entity.LaborHourChargeVo;
import com.syrirel.gasmanager.modules.installation.workcase.material.entity.MaterialFinishEntity;
import com.syrirel.gasmanager.modules.installation.workorder.DispatchPost;
import com.syrirel.gasmanager.modules.installation.workorder.headinfo.DispatchHeadInfo;
import com.syrirel.gasmanager.modules.installation.workorder.headinfo.GetDispatch;
import com.syrirel.gasmanager.modules.installation.workorder.userinfo.WorkerUserInfo;
import com.syrirel.gasmanager.modules.installation.workorder.userinfo.WorkerUserInfoPost;
import com.syrirel.gasmanager.modules.material.common.entity.BaseMaterialBill;
import com.syrirel.gasmanager.modules.material.common.entity.BillBaseVo;
import com.syrirel.gasmanager.modules.material.common.entity.DesignBill;
import com.syrirel.gasmanager.modules.material.common.entity.FindPost;
import com.syrirel.gasmanager.modules.material.common.entity.FindPostString;
import com.syrirel.gasmanager.modules.material.common.entity.MaterialDetailsFilter;
import com.syrirel.gasmanager.modules.material.common.entity.MaterialFilter;
import com.syrirel.gasmanager.modules.material.common.entity.MaterialTypeEntity;
import com.syrirel.gasmanager.modules.material.common.entity.material.MaterialsCountVo;
import com.syrirel.gasmanager.modules.material.common.entity.material.MaterialsSimpleCountVo;
import com.syrirel.gasmanager.modules.material.common.entity.material.ReceiveBillDetailVo;
import com.syrirel.gasmanager.modules.material.common.entity.material.ReceiveBillRecordVo;
import com.syrirel.gasmanager.modules.material.common.entity.material.ReturnBillDetailVo;
import com.syrirel.gasmanager.modules.material.common.entity.material.ReturnBillRecordVo;
import com.syrirel.gasmanager.modules.material.people.MaterialPeople;
import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeApplyItem;
import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeApproval;
import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeApprovalRes;
import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeDetails;
import com.syrirel.gasmanager.modules.netapply.common.entity.FindBeforePage;
import com.syrirel.gasmanager.modules.netapply.common.entity.NetPost;
import com.syrirel.gasmanager.modules.odorization_manometry.NameAndIdInfo;
import com.syrirel.gasmanager.modules.odorization_manometry.detail.bean.AddTapOtherRecordPost;
import com.syrirel.gasmanager.modules.odorization_manometry.detail.bean.AddTapRecordPost;
import com.syrirel.gasmanager.modules.odorization_manometry.detail.bean.TabInfosOtherBean;
import com.syrirel.gasmanager.modules.odorization_manometry.detail.bean.TapInfosBean;
import com.syrirel.gasmanager.modules.odorization_manometry.detail.bean.TapInfosPost;
import com.syrirel.gasmanager.modules.odorization_manometry.detail.bean.ValvePost;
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
import com.syrirel.gasmanager.modules.order.OrderExtraGoblin;
import com.syrirel.gasmanager.modules.order.business.problem.ProblemListChoice;
import com.syrirel.gasmanager.modules.order.common.dialog.PostAppointment;
import com.syrirel.gasmanager.modules.order.install_workcase.material.entity.CanChangeMaterialMan;
import com.syrirel.gasmanager.modules.order.install_workcase.material.entity.DefaultMaterialApply;
import com.syrirel.gasmanager.modules.order.install_workcase.material.entity.PostMaterialApply;
import com.syrirel.gasmanager.modules.order.install_workcase.material.entity.PostMaterialFinish;
import com.syrirel.gasmanager.modules.order.install_workcase.material.entity.ResMaterialApply;
import com.syrirel.gasmanager.modules.order.order_charge.ChargeByOrderIdBean;
import com.syrirel.gasmanager.modules.order.order_charge.ChargeInfoBean;
import com.syrirel.gasmanager.modules.order.order_charge.ChargeInfoNewPost;
import com.syrirel.gasmanager.modules.order.order_charge.ChargeInfoPost;
import com.syrirel.gasmanager.modules.order.order_charge.ChargeTreeByOrderIdPost;
import com.syrirel.gasmanager.modules.order.order_charge.OrderChargePreBean;
import com.syrirel.gasmanager.modules.order.order_charge.OrderChargePrePost;
import com.syrirel.gasmanager.modules.order.order_charge.PayTypeBean;
import com.syrirel.gasmanager.modules.order.order_charge.PayTypePost;
import com.syrirel.gasmanager.modules.order.order_charge.TaskTypeBean;
import com.syrirel.gasmanager.modules.order.order_charge.UpdateChargePost;
import com.syrirel.gasmanager.modules.order.order_charge.code.ChargeCodeRes;
import com.syrirel.gasmanager.modules.order.ordermanage.dispatch.AddOrderManageBean;
import com.syrirel.gasmanager.modules.order.ordermanage.dispatch.OrderManagePost;
import com.syrirel.gasmanager.modules.order.ordermanage.list.entity.CancelOrderPost;
import com.syrirel.gasmanager.modules.order.ordermanage.list.entity.OrderManageBean;
import com.syrirel.gasmanager.modules.order.ordermanage.list.filter.OrderManageFilterEntity;
import com.syrirel.gasmanager.modules.order.shopping.beganinstall.BeganInstall;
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
import com.syrirel.gasmanager.modules.safecheck.execute.bean.UseGasDailyBean;
import com.syrirel.gasmanager.modules.safecheck.execute.bean.UseGasDailyPost;
import com.syrirel.gasmanager.modules.safecheck.execute.execute.contact.SafeContactEntity;
import com.syrirel.gasmanager.modules.safecheck.execute.tuijian.CustomerRecommend;
import com.syrirel.gasmanager.modules.safecheck.execute.tuijian.TuijianRes;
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
import com.syrirel.gasmanager.modules.user.User;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.login.ServerConfigEntity;
import com.syrirel.gasmanager.modules.user.login.VerifyBean;
import com.syrirel.gasmanager.modules.user.login.VerifyCodeEntity;
import com.syrirel.gasmanager.utils.FileSizeUtil;
import com.syrirel.gasmanager.utils.FileUtils;
import com.syrirel.gasmanager.utils.LogFileUtil;
import com.syrirel.gasmanager.utils.log.LogUtil;
import com.syrirel.gasmanager.utils.net.CookieHelper;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;

/**
 * A single instance serves the whole process. Every request method reads its service field at call
 * time. After refresh replaces those fields, new calls go to the rebuilt services, while Flowables
 * created earlier keep the proxies they were built from.
 */
public class RetrofitService {

    /**
     * Fallback charset given to MediaType.charset when a content type names none. For example,
     * application/json with no charset parameter is decoded as UTF-8 in the log interceptor.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Assigned once inside getInstance under the class lock and never cleared, so refresh reuses
     * this same object instead of creating a new one.
     */
    private static RetrofitService mInstance;

    /**
     * Created from the first Retrofit, before the base URL is switched, so user endpoints resolve
     * against the root base URL and not the gateway path.
     */
    private IUserApi userService;

    /**
     * Built under the gateway path; used by the meter-change, change-detail and replacement-record
     * calls near the end of the class.
     */
    private EquipmentApi equipmentApi;

    /**
     * Built under the gateway path. Besides meter reading, it also serves meter choice, daily gas
     * use, contract and reason configuration, customer accounts, compensation, red-reversal and
     * bill calls.
     */
    private IReadMeterApi readMeterService;

    /**
     * Assigned only when the server configuration supplies a file URL, and then on its own client
     * with a longer connect timeout. Until that happens it is null, and the upload methods below
     * require it.
     */
    private IUploadFileApi uploadFileService;

    /**
     * Built under the gateway path; serves the installation stages (apply, survey, design, budget,
     * examine, contract, work case, final, finish), monitoring, net apply and approval calls.
     */
    private IInstallationApi installationService;

    /**
     * Built under the gateway path; besides orders it serves charge trees, tap records, valve
     * operations, meter-book distribution and order management.
     */
    private IOrderApi orderService;

    /**
     * Built under the gateway path; serves unseal, indoor, connect-gas, company staff and dispatch
     * calls.
     */
    private IUnsealApi unsealService;

    /**
     * After init this always ends in File.separator, which is '/' on Android, so the gateway
     * segment can be appended directly.
     */
    private String baseUrl;

    /**
     * May be null when the configuration has no file URL; init then stops before creating the
     * upload and client services.
     */
    private String fileBaseUrl;

    /**
     * Built under the gateway path. It serves not only safety checks but also odorization records,
     * contract numbers, suppliers, dictionary data, the blacklist and balance calls.
     */
    private ICheckApi checkService;

    /**
     * Built under the gateway path; every exam and exercise method goes through it.
     */
    private ExamApi examApi;

    /**
     * Built under the gateway path; the material methods pass some endpoint URLs in from the
     * caller alongside their bodies.
     */
    private IMaterialApi iMaterialApi;
    /**
     * This is the context passed to the first getInstance call. The header interceptor hands it to
     * CookieHelper on every request.
     */
    private Context context;

    /**
     * Built on its own client with a fixed base URL that does not come from the server
     * configuration. Its calls return ApiClientResult rather than ApiResult.
     */
    private IClientApi clientApi;

    /**
     * Private, so instances come only from getInstance. All services are built at once, so the
     * server configuration must be readable before first use.
     */
    private RetrofitService(Context context) {
        this.context = context;
        init();
    }

    /**
     * Double-checked lazy creation. The outer null test avoids taking the lock once the instance
     * exists. The inner test stops two racing threads from both constructing it. Only the first
     * caller's context is kept; contexts passed later are ignored.
     */
    public static RetrofitService getInstance(Context context) {
        if (mInstance == null) {
            synchronized (RetrofitService.class) {
                if (mInstance == null) {
                    mInstance = new RetrofitService(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * Called by the constructor and by refresh. Each Retrofit is derived from the previous one:
     * the gateway one from the root one, and the upload and client ones from the gateway one. Each
     * therefore inherits the Gson converter and the RxJava2 call adapter, and replaces only its
     * base URL and client.
     */
    private void init() {
        // Read fresh on every init, so refresh picks up a server address that changed after
        // start-up.
        ServerConfigEntity svConfig = ApiConfig.getServerConfig();
        // 获取请求的基本路径
        baseUrl = svConfig.getBaseUrl();
        baseUrl = baseUrl.endsWith(File.separator) ? baseUrl : baseUrl + File.separator;
        // 获取文件的服务器路径
        fileBaseUrl = svConfig.getFileUrl();
        // 创建okhttp请求客户端
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new LogInterceptor())
                .addInterceptor(new HeaderInterceptor())
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(300, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
        // LogInterceptor is added before HeaderInterceptor, and OkHttp runs application
        // interceptors in the order added. The log therefore sees the request before the cookie
        // and token headers are added, and sees the response after its cookies are cached. Connect
        // is limited to 30 s, while reads and writes may take up to 300 s.
        OkHttpClient client;
        if (!(builder instanceof OkHttpClient.Builder)) {
            client = builder.build();
        } else {
            // The client used by every Retrofit below is the one
            // NBSOkHttp3Instrumentation.builderInit returns for this configured builder, or a copy
            // derived from it with newBuilder.
            client = NBSOkHttp3Instrumentation.builderInit((OkHttpClient.Builder) builder);
        }


        // 设置retrofit对应的okhttp请求客户端以及json转换器，使用rxjava作为网络请求回调
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .build();

        // Must run before the base URL is switched below; moving it later would send user calls
        // under the gateway path.
        userService = retrofit.create(IUserApi.class);
        //拼接网关路径
        retrofit = retrofit.newBuilder().baseUrl(baseUrl + "getway" + File.separator).build();
        equipmentApi = retrofit.create(EquipmentApi.class);
        readMeterService = retrofit.create(IReadMeterApi.class);
        installationService = retrofit.create(IInstallationApi.class);
        unsealService = retrofit.create(IUnsealApi.class);
        orderService = retrofit.create(IOrderApi.class);
        checkService = retrofit.create(ICheckApi.class);
        examApi = retrofit.create(ExamApi.class);
        iMaterialApi = retrofit.create(IMaterialApi.class);

        // Returning here leaves uploadFileService and clientApi as they were: null after the first
        // init, or the previous objects after a refresh.
        if (fileBaseUrl == null) {
            return;
        }
        // Starts from the gateway Retrofit, so only the base URL and the client are replaced for
        // uploads.
        Retrofit.Builder fileRetrofitBuilder = retrofit.newBuilder().baseUrl(fileBaseUrl);
        // Copied from the shared client, so it keeps both interceptors and the retry setting. The
        // connect timeout rises from 30 s to 300 s, and writes keep 300 s for large multipart
        // bodies.
        OkHttpClient.Builder builderFile = client.newBuilder()
                .connectTimeout(300, TimeUnit.SECONDS)
                .writeTimeout(300, TimeUnit.SECONDS);
        OkHttpClient fileClient;
        if (!(builderFile instanceof OkHttpClient.Builder)) {
            fileClient = builderFile.build();
        } else {
            // Same instrumentation step as the main client; the resulting client carries the
            // upload timeouts.
            fileClient = NBSOkHttp3Instrumentation.builderInit((OkHttpClient.Builder) builderFile);
        }

        Retrofit newRetrofit = fileRetrofitBuilder.client(fileClient).build();
        // Creates the install picture directory, the target directory Luban writes compressed
        // images into in both upload methods, before any upload can happen.
        File file = new File(PathConfig.getInstallPicPath());
        if (!file.exists()) {
            file.mkdirs();
        }
        // Once assigned, installUploadFile, uploadCheckFile and uploadAttachmentWithCallback can
        // post through it.
        uploadFileService = newRetrofit.create(IUploadFileApi.class);

        // Derived from the upload Retrofit but given a fixed base URL. Refresh rebuilds this
        // service without changing where it points.
        Retrofit.Builder clientBuilder = newRetrofit.newBuilder().baseUrl("https://opcenter.example/api/");

        // A second copy of the shared client with the same 300 s connect and write timeouts, kept
        // separate from the upload client.
        OkHttpClient.Builder builderFile2 = client.newBuilder()
                .connectTimeout(300, TimeUnit.SECONDS)
                .writeTimeout(300, TimeUnit.SECONDS);
        OkHttpClient fileClient2;
        if (!(builderFile2 instanceof OkHttpClient.Builder)) {
            fileClient2 = builderFile2.build();
        } else {
            fileClient2 = NBSOkHttp3Instrumentation.builderInit((OkHttpClient.Builder) builderFile2);
        }
        // Assigned last, so it is only set when the file URL check passed and everything before it
        // succeeded.
        clientApi = clientBuilder.client(fileClient2).build().create(IClientApi.class);
    }

    /**
     * Re-runs init on the existing singleton, replacing every service field with one built from
     * the current server configuration. Requests already in flight are not cancelled.
     */
    public void refresh() {
        init();
    }

    /**
     * Used only when a failed exchange is written to the log file. It returns the installed
     * version name with a leading 'v'. If the package lookup fails it returns null, which string
     * concatenation prints as "null" in that log entry.
     */
    private String getVersionName() {
        PackageManager packageManager = MyApp.getInstance().getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(MyApp.getInstance().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        return "v"+packageInfo.versionName;
    }

    /**
     * 日志拦截器
     */
    class LogInterceptor implements Interceptor {
        /**
         * Copies the request body into a separate Buffer for logging; chain.proceed later sends
         * the original request. The body text is decoded with the content type's charset, or UTF-8
         * when none is named. Multipart bodies are logged as a fixed placeholder, and a body with
         * no content type is logged as null.
         */
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            RequestBody requestBody = request.body();
            String requestStr = null;
            if (requestBody != null) {
                Buffer buffer = new Buffer();
                // writeTo runs for every request body, multipart uploads included; only the
                // decoding step is skipped for multipart.
                requestBody.writeTo(buffer);

                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    // Overwritten in both branches below, so requestStr ends as either the decoded
                    // body text or the placeholder.
                    requestStr = contentType.toString();
                    if (!contentType.type().equals("multipart")) {
                        requestStr = buffer.readString(contentType.charset(UTF8));
                    } else {
                        requestStr = "省略";
                    }
                }
            }

            // encodedPath excludes the scheme, host and query, so the suffix checks below match
            // only the path, for example /app/getway/user/updatePwd.
            String urlPath = request.url().encodedPath();
            // 登录等接口不记录请求数据
            if (urlPath.endsWith("/login") || urlPath.endsWith("/getway/company/queryAppCommDataByUrlCode")
                    || urlPath.endsWith("/getway/user/updatePwd") || urlPath.endsWith("/getway/sms/smsCheckCode")) {
                // Blanks the request data of these four paths, so it is empty both in the console
                // log and in any error log-file entry.
                requestStr = "";
            }
            LogUtil.i(String.format("请求接口：%1$s\n请求数据：%2$s\n", urlPath, requestStr));

            // Runs the rest of the chain, the header interceptor and the network call included;
            // everything after this line sees the final response.
            Response response = chain.proceed(request);

            ResponseBody responseBody = response.body();
            String rspStr = "省略";
            if (responseBody != null) {
                // The body is peeked, not consumed. The whole body is pulled into the source's own
                // buffer, and only a clone of that buffer is read. The Gson converter downstream
                // still receives the full bytes; reading the buffer itself would leave it an empty
                // body.
                BufferedSource source = responseBody.source();
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                Buffer buffer = source.buffer();

                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    // Decoded with the response charset, or UTF-8 by default. Without a content
                    // type the text stays the placeholder even though the body was buffered.
                    rspStr = buffer.clone().readString(contentType.charset(UTF8));
                }
            } else {
                // A missing body is logged and written to the log file as null.
                rspStr = null;
            }

            // Any status other than exactly 200 goes to the log file, other 2xx codes included.
            // The entry holds the request data, the response text and the app version. For the
            // login, common-data, password and code-check paths the request data is already blank.
            if (response.code() != 200) {
                LogFileUtil.writeLogToFile("请求："+response.toString()+"\n"+"请求参数："+requestStr+"\n"+"响应："+rspStr+"\n"+"版本号："+getVersionName());
            }
            // Responses of the login and common-data paths are logged as empty. Responses of the
            // password and code-check paths are still logged in full; only their request data was
            // blanked.
            if (!urlPath.endsWith("/login") && !urlPath.endsWith("/getway/company/queryAppCommDataByUrlCode")) {
                LogUtil.i(String.format("响应数据：%1$s", rspStr));
            }else{
                LogUtil.i(String.format("响应数据：%1$s", ""));
            }

            // The original response is returned with its body intact, because only the clone was
            // read.
            return response;
        }
    }

    /**
     * 包含用户认证信息的消息头拦截器
     */
    class HeaderInterceptor implements Interceptor {
        /**
         * Rebuilds each request with fixed device headers, a cached session cookie and the current
         * user's token, then stores any cookies the response sets. header() replaces any existing
         * value under the same name rather than adding a second one.
         */
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();

            // WebSettings.getDefaultUserAgent supplies the same User-Agent string a WebView in
            // this app would send.
            Request.Builder newRequestBuilder = originalRequest.newBuilder()
                    .header("connection", "keep-alive")
                    .header("Device-Tag", "Android")
                    .header("User-Agent", WebSettings.getDefaultUserAgent(MyApp.getInstance()));


            URL url = originalRequest.url().url();
            // Both the cookie lookup and the cacheCookie call below key on the full URL string of
            // the original request, query included.
            String jSessionId = CookieHelper.getInstance(context).getJSessionId(url.toString());
            if (jSessionId != null) {
                // Sent under a lower-case header name. When CookieHelper has nothing for this URL,
                // no cookie header is set here.
                newRequestBuilder.header("cookie", jSessionId);
            }

            // Read on every request. A token stored by login is therefore sent from the next call
            // on, and once the current user is cleared the header is no longer sent. The token is
            // sent exactly as stored, with no scheme prefix added.
            User user = UserManager.getInstance().getCurUser();
            if (user != null && !TextUtils.isEmpty(user.getToken())) {
                newRequestBuilder.header("authorization", user.getToken());
            }

            Response response = chain.proceed(newRequestBuilder.build());
            Headers headers = response.headers();

            // Cookies are cached after every response whatever its status code, so cookies set on
            // error responses are kept too.
            CookieHelper.getInstance(context).cacheCookie(url.toString(), headers);

            return response;
        }
    }

    /**
     * 这里是用户管理模块相关的接口，
     * 包括用户的登录、登出，以及对应的用户的一些个人信息管理
     **/

    /**
     * 登录，返回用户相关的信息，其中包括用户的token，
     * 后续请求时由消息头拦截器将该token放到请求头的authorization字段中。
     *
     * @param loginReq 用户所输入的登录名和密码
     * @return 返回用户的具体信息
     */
    public Flowable<ApiResult<LoginRspO>> login(LoginReqO loginReq) {
        // Like every method below, this only builds a cold Flowable: no request is made until
        // something subscribes. subscribeOn moves the HTTP call to the io scheduler, so
        // subscribers must switch threads themselves before touching views.
        return userService.login(loginReq).subscribeOn(Schedulers.io());
    }

    /**
     * 登出
     *
     * @return 返回登出处理结果
     */
    public Flowable<ApiResult<Boolean>> logout(LogoutEntity logoutEntity) {
        // The token header is added when the request actually runs. It is sent only if UserManager
        // still holds the user at that moment, not when this Flowable was created.
        return userService.logout(logoutEntity).subscribeOn(Schedulers.io());
    }

    /**
     * 获取用户权限
     *
     * @param subsysId 子系统ID
     * @return UserPermissionRes 权限列表数据
     */
    public Flowable<ApiResult<List<UserPermissionRes>>> loadUserPermission(Long subsysId) {
        // Wraps the bare subsystem id in a UserPermissionReqO, so callers pass only the id; a null
        // id is placed into the request object unchanged.
        return userService.loadUserPermission(new UserPermissionReqO(subsysId)).subscribeOn(Schedulers.io());

    }

    /**
     * 配置服务
     *
     * @param server 具体某个模块
     * @return 返回该模块的服务配置
     */
    public Flowable<ApiResult<ServerConfigRspO>> configServer(String server, ServerConfigReqO req) {
        // server is forwarded as its own argument next to the body. Like every user call, it goes
        // against the root base URL rather than the gateway path.
        return userService.configServer(server, req).subscribeOn(Schedulers.io());
    }

    /**
     * 修改用户密码
     */
    public Flowable<ApiResult<Void>> changeUserPass(UserChangePass pass) {
        // ApiResult<Void> carries no payload, so callers judge success only from the result code
        // and message.
        return userService.changeUserPass(pass).subscribeOn(Schedulers.io());
    }

    /**
     * 发送验证码
     */
    public Flowable<ApiResult<Void>> sendSms(VerifyCodeEntity entity) {
        // Shares VerifyCodeEntity with checkVerifyCode; this one returns no payload.
        return userService.sendSms(entity).subscribeOn(Schedulers.io());
    }

    /**
     * 验证验证码
     */
    public Flowable<ApiResult<VerifyBean>> checkVerifyCode(VerifyCodeEntity entity) {
        // Same request type as sendSms; only this call returns a payload, a VerifyBean.
        return userService.checkVerifyCode(entity).subscribeOn(Schedulers.io());
    }

    /**
     * 这里是安装接口相关的一些接口
     **/
    /**
     * 查询报装申请列表
     */
    public Flowable<ApiResult<ResponsePage<InstallListEntity>>> loadInstallList(String userId, InstallListReqO reqO) {
        // The first of the installation calls, all resolved under the gateway path. userId travels
        // as a String argument next to the filter body.
        return installationService.loadInstallList(userId, reqO).subscribeOn(Schedulers.io());
    }

    /**
     * 上传文件，带进度回调
     */
    public Flowable<ApiResult<InstallFile>> uploadAttachmentWithCallback(File file, RetrofitCallback callback) {
        //构建要上传的文件
        Map<String, okhttp3.RequestBody> fileAttachment = new HashMap<String, okhttp3.RequestBody>();
        // Unlike installUploadFile, nothing is checked or compressed here. A missing file only
        // fails when the body is first written, and that IOException reaches subscribers as a
        // Flowable error.
        RequestBody fileRequest = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // FileRequestBody wraps the plain file body and receives the callback used for progress
        // reporting.
        FileRequestBody fileRequestBody = new FileRequestBody<>(fileRequest, callback);
        fileAttachment.put("file\"; filename=\"" + file.getName(), fileRequestBody);
        return uploadFileService.uploadInstallFile(fileAttachment).subscribeOn(Schedulers.io());

    }

    /**
     * 上传报装附件，图片会先压缩再上传
     *
     * @param file 要上传的文件
     * @return 上传结果
     */
    public Flowable<ApiResult<InstallFile>> installUploadFile(File file) {
        // Problems found before any request are returned as an ordinary emitted ApiResult with
        // ResultCode.FAILURE and a message, not as a Flowable error. Subscribers therefore handle
        // them like a failure reported by the server.
        if (!file.exists()) {
            ApiResult<InstallFile> failed = new ApiResult<>();
            failed.responseCode = ResultCode.FAILURE;
            failed.message = "该文件不存在，请重新选择文件！";
            return Flowable.just(failed);
        }
        // A configured limit of 0 turns the size check off. Otherwise the file size in MB must not
        // exceed the limit: with a limit of 5, a 5.3 MB file fails with a message naming 5, while
        // a file of exactly 5 MB passes.
        if (!(SafeCheckConfig.getFileSize() == 0) && (FileSizeUtil.getFileOrFilesSize(file, FileSizeUtil.SIZETYPE_MB)) > SafeCheckConfig.getFileSize()) {
            ApiResult<InstallFile> failed = new ApiResult<>();
            failed.responseCode = ResultCode.FAILURE;
            failed.message = "文件超出大小限制(" + SafeCheckConfig.getFileSize() + ")MB";
            return Flowable.just(failed);
        }

        LogUtil.i(String.format("上传的报装文件名称为：%1$s", file.getAbsolutePath()));
        // A fresh map is created per call. The image branch captures it and adds the single
        // compressed part later, inside flatMap.
        Map<String, okhttp3.RequestBody> fileAttachment = new HashMap<String, okhttp3.RequestBody>();

        //图片先压缩再上传
        if (FileUtils.isPic(file.getName())) {
            // Images are compressed first, and the first file Luban returns is uploaded instead of
            // the original. Compression runs on whichever thread subscribes, because only the
            // inner upload Flowable is given the io scheduler.
            return Flowable.just(file).map(new Function<File, List<File>>() {
                @Override
                public List<File> apply(File file) throws Exception {
                    // ignoreBy(100) sets Luban's threshold of 100 KB, below which an image is left
                    // uncompressed. Output goes to the install picture directory that init
                    // created.
                    return Luban.with(MyApp.getInstance())
                            .load(file)
                            .ignoreBy(100)
                            .setTargetDir(PathConfig.getInstallPicPath())
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    // Rejects empty paths and GIFs, matched case-insensitively, so
                                    // ANIM.GIF is excluded as well as anim.gif; those files are
                                    // not passed to the compressor.
                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                }
                            }).get();
                }
            }).flatMap(new Function<List<File>, Flowable<ApiResult<InstallFile>>>() {
                @Override
                public Flowable<ApiResult<InstallFile>> apply(List<File> files) throws Exception {
                    // Only the first file is used; load was given a single file, so a single
                    // result is the expected case.
                    if (files != null && files.size() > 0) {
                        File file = files.get(0);
                        RequestBody picRequest = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        // The part key is built from the compressed file's own name, which may
                        // differ from the name of the file that was passed in.
                        fileAttachment.put("file\"; filename=\"" + file.getName(), picRequest);
                        return uploadFileService.uploadInstallFile(fileAttachment).subscribeOn(Schedulers.io());
                    }
                    return null;
                }
            });
        }

        // Files that FileUtils.isPic does not treat as pictures are sent unchanged as a single
        // multipart part, with no compression step.
        RequestBody fileRequest = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        fileAttachment.put("file\"; filename=\"" + file.getName(), fileRequest);
        return uploadFileService.uploadInstallFile(fileAttachment).subscribeOn(Schedulers.io());
    }

    /**
     * 上传用户报装申请数据
     */
    public Flowable<ApiResult<Void>> uploadUserApply(ApplyEntity applyEntity) {
        // Sends the whole ApplyEntity. loadApplyData returns the same type, so a caller can load
        // one object, edit it and send it back.
        return installationService.uploadUserApply(applyEntity).subscribeOn(Schedulers.io());
    }

    /**
     * 下载用户申请信息
     */
    public Flowable<ApiResult<ApplyEntity>> loadApplyData(Long userId) {
        // The user id is a Long here, whereas loadInstallList takes it as a String.
        return installationService.loadApplyData(userId).subscribeOn(Schedulers.io());
    }

    /**
     * 申请责任人流转
     */
    public Flowable<ApiResult<Void>> uploadApplyFlowMan(ApplyEntity applyServerDto) {
        // Takes the same ApplyEntity as the next-step call; the budget, examine and finish stages
        // each have their own flow-man variant as well.
        return installationService.uploadApplyFlowMan(applyServerDto).
                subscribeOn(Schedulers.io());
    }

    /**
     * 申请下一步
     */
    public Flowable<ApiResult<Void>> uploadUserApplyNext(ApplyEntity applyEntity) {
        // Shares ApplyEntity with uploadUserApply and uploadApplyFlowMan; the three differ only in
        // the endpoint called.
        return installationService.uploadUserApplyNext(applyEntity).subscribeOn(Schedulers.io());
    }

    /**
     * 下载勘察设计信息
     */
    public Flowable<ApiResult<SurveyEntity>> loadSurveyData(Long mainId) {
        // The survey stage loads by main id, saves the entity alone for a Long payload, and
        // uploads with an id string plus the entity.
        return installationService.loadSurveyData(mainId).subscribeOn(Schedulers.io());
    }

    /**
     * 上传报装勘察设计信息
     */
    public Flowable<ApiResult<Void>> uploadSurveyNext(String id, SurveyEntity surveyEntity) {
        // The wrapper is named uploadSurveyNext but calls installationService.uploadSurvey,
        // passing the id string as a separate argument.
        return installationService.uploadSurvey(id, surveyEntity).subscribeOn(Schedulers.io());
    }

    /**
     * 保存勘察设计信息
     **/
    public Flowable<ApiResult<Long>> saveSurveyData(SurveyEntity surveyEntity) {
        // Returns a Long payload, while the upload variant returns none.
        return installationService.saveSurvey(surveyEntity).subscribeOn(Schedulers.io());
    }

    /**
     * 获取设计相关信息
     **/
    public Flowable<ApiResult<DesignEntity>> loadDesignData(Long id) {
        // The design stage follows the same load, upload and save pattern, keyed and shaped by
        // DesignEntity.
        return installationService.loadDesignData(id).subscribeOn(Schedulers.io());
    }

    /**
     * 上传设计相关信息
     **/
    public Flowable<ApiResult<Void>> uploadDesign(String type, DesignEntity designServer) {
        // type is forwarded as its own argument next to the design body.
        return installationService.uploadDesign(type, designServer).subscribeOn(Schedulers.io());
    }

    /**
     * 保存设计相关信息
     **/
    public Flowable<ApiResult<Long>> saveDesign(DesignEntity designLocal) {
        // Like the other save calls in the installation stages, it returns a Long payload.
        return installationService.saveDesign(designLocal).subscribeOn(Schedulers.io());
    }

    /**
     * 拉取设计单位信息
     **/
    public Flowable<ApiResult<ResponsePage<DesignUnit>>> getDesignUnit(RequestPage pageNum) {
        // Paging is driven by the RequestPage argument, and the units arrive wrapped in a
        // ResponsePage.
        return installationService.getDesignUnit(pageNum).subscribeOn(Schedulers.io());
    }


    /**
     * 获取预算相关信息
     **/
    public Flowable<ApiResult<BudgetEntity>> loadBudgetData(Long id) {
        // The budget stage follows the load, upload, save and flow-man pattern, all shaped by
        // BudgetEntity.
        return installationService.loadBudgetData(id).subscribeOn(Schedulers.io());
    }

    /**
     * 上传预算相关信息
     **/
    public Flowable<ApiResult<Void>> uploadBudget(BudgetEntity budgetEntity) {
        // Unlike uploadSurveyNext or uploadDesign, this upload takes no separate id or type
        // argument.
        return installationService.uploadBudget(budgetEntity).subscribeOn(Schedulers.io());
    }

    /**
     * 保存预算相关信息
     **/
    public Flowable<ApiResult<Long>> saveBudget(BudgetEntity budgetEntity) {
        // Returns a Long payload, matching the other stage saves.
        return installationService.saveBudget(budgetEntity).subscribeOn(Schedulers.io());
    }

    /**
     * 预算责任人流转
     **/
    public Flowable<ApiResult<Void>> uploadBudgetFlowMan(BudgetEntity budgetEntity) {
        // Sends the same BudgetEntity as uploadBudget but calls the flow-man endpoint.
        return installationService.uploadBudgetFlowMan(budgetEntity).subscribeOn(Schedulers.io());
    }

    /**
     * 获取审核相关信息
     **/
    public Flowable<ApiResult<ExamineEntity>> loadExamineData(Long id) {
        // The examine stage mirrors the budget stage method for method, with ExamineEntity in
        // place of BudgetEntity.
        return installationService.loadExamineData(id).subscribeOn(Schedulers.io());
    }

    /**
     * 上传审核相关信息
     **/
    public Flowable<ApiResult<Void>> uploadExamine(ExamineEntity examineEntity) {
        // Sends only the entity, with no separate id argument.
        return installationService.uploadExamine(examineEntity).subscribeOn(Schedulers.io());
    }

    /**
     * 保存审核相关信息
     **/
    public Flowable<ApiResult<Long>> saveExamine(ExamineEntity examineEntity) {
        // Returns a Long payload.
        return installationService.saveExamine(examineEntity).subscribeOn(Schedulers.io());
    }

    /**
     * 审核责任人流转
     **/
    public Flowable<ApiResult<Void>> uploadExamineFlowMan(ExamineEntity examineEntity) {
        // Flow-man variant of the examine upload, using the same entity type.
        return installationService.uploadExamineFlowMan(examineEntity).subscribeOn(Schedulers.io());
    }

    /**
     * 获取户信息
     **/
    public Flowable<ApiResult<HouseholdInfo>> getHouseholdInfo(HouseHoldInfoRequest householdInfoRequest) {
        // Takes a request object rather than a bare id, and returns a single HouseholdInfo.
        return installationService.getHouseholdInfo(householdInfoRequest).subscribeOn(Schedulers.io());
    }

    /**
     * 获取OSS配置信息
     *
     * @return AliOssConfig
     */
    public Flowable<ApiResult<AliOssConfig>> getAliOssConfig(PostJson postJson) {
        // Routed through installationService under the gateway path. The upload methods in this
        // class post through uploadFileService and do not read this configuration.
        return installationService.getAliOssConfig(postJson).subscribeOn(Schedulers.io());
    }

    /**
     * 获取验收单相关信息
     **/
    public Flowable<ApiResult<FinishEntity>> loadFinishData(Long id) {
        // The finish stage follows the same load, upload, save and flow-man pattern, shaped by
        // FinishEntity.
        return installationService.loadFinishData(id).subscribeOn(Schedulers.io());
    }

    /**
     * 上传验收单相关信息
     **/
    public Flowable<ApiResult<Void>> uploadFinish(FinishEntity finishServerEntity) {
        // Sends the entity alone, without an id argument.
        return installationService.uploadFinish(finishServerEntity).subscribeOn(Schedulers.io());
    }

    /**
     * 保存验收单相关信息
     **/
    public Flowable<ApiResult<Long>> saveFinish(FinishEntity finishEntity) {
        // Returns a Long payload.
        return installationService.saveFinish(finishEntity).subscribeOn(Schedulers.io());
    }

    /**
     * 验收单责任人流转
     **/
    public Flowable<ApiResult<Void>> uploadFinishFlowMan(FinishEntity finishEntity) {
        // Flow-man variant of the finish upload.
        return installationService.uploadFinishFlowMan(finishEntity).subscribeOn(Schedulers.io());
    }

    /**
     * 查询表号有关品牌等信息
     *
     * @param endKey 表号
     * @return MeterChoice
     */
    public Flowable<ApiResult<MeterChoice>> queryMeterInfoChoice(String endKey) {
        // Goes through installationService, whereas the similar queryOnlyMeterInfoChoice calls go
        // through readMeterService.
        return installationService.queryMeterInfoChoice(endKey).subscribeOn(Schedulers.io());
    }

    /**
     * 写表验证
     *
     * @param post 写表配置
     * @return MeterConfigPost
     */
    public Flowable<ApiResult<MeterConfigPost>> isWriteMeterInfo(MeterConfigPost post) {
        // Sends a MeterConfigPost and receives a MeterConfigPost back as the payload.
        return installationService.isWriteMeterInfo(post).subscribeOn(Schedulers.io());
    }


    /**
     * 这里是解封接口相关的一些接口
     **/
    /**
     * 下载解封数据
     *
     * @return UnsealEntity - 解封的数据
     */
    public Flowable<ApiResult<UnsealEntity>> loadUnsealData(ExtraGoblin extraGoblin) {
        // In the unseal group, loads take an ExtraGoblin, uploads take an id string plus the
        // entity, and saves take the entity alone. All go through unsealService under the gateway
        // path.
        return unsealService.loadUnsealData(extraGoblin).subscribeOn(Schedulers.io());
    }

    /**
     * 保存解封数据
     *
     * @param unsealServerEntity - 解封的数据
     */
    public Flowable<ApiResult<Void>> saveUnsealData(UnsealEntity unsealServerEntity) {
        // The unseal save returns no payload, unlike the installation-stage saves, which return a
        // Long.
        return unsealService.saveUnsealData(unsealServerEntity).subscribeOn(Schedulers.io());
    }

    /**
     * 提交解封的信息
     *
     * @param id                 - 解封信息id
     * @param unsealServerEntity - 解封的数据
     */
    public Flowable<ApiResult<Void>> uploadUnseal(String id, UnsealEntity unsealServerEntity) {
        // The id is sent separately from the body.
        return unsealService.uploadUnseal(id, unsealServerEntity).subscribeOn(Schedulers.io());
    }

    /**
     * 下载户内数据
     *
     * @return IndoorEntity - 户内数据
     */

    public Flowable<ApiResult<IndoorEntity>> loadIndoorData(ExtraGoblin extraGoblin) {
        // The indoor stage follows the unseal pattern: load by ExtraGoblin, upload with an id,
        // save with the entity alone.
        return unsealService.loadIndoorData(extraGoblin).subscribeOn(Schedulers.io());
    }

    /**
     * 上传户内数据
     */
    public Flowable<ApiResult<Void>> uploadIndoor(String id, IndoorEntity indoorEntity) {
        // The id travels as a String argument next to the IndoorEntity.
        return unsealService.uploadIndoor(id, indoorEntity).subscribeOn(Schedulers.io());
    }

    /**
     * 保存户内安装数据
     */
    public Flowable<ApiResult<Void>> saveIndoor(IndoorEntity indoorEntity) {
        // Through unsealService; saveIndoorForOrder further down sends the same type through
        // orderService instead.
        return unsealService.saveIndoor(indoorEntity).subscribeOn(Schedulers.io());
    }

    /**
     * 选择表
     */
    public Flowable<ApiResult<List<MeterChoiceA>>> queryOnlyMeterInfoChoice(PostJson post) {
        // The two meter-choice queries share the PostJson argument and the result type; they
        // differ only in the endpoint called.
        return readMeterService.queryOnlyMeterInfoChoice(post).subscribeOn(Schedulers.io());
    }

    /**
     * 选择表
     */
    public Flowable<ApiResult<List<MeterChoiceA>>> queryOnlyMeterInfoChoiceUser(PostJson post) {
        // The user variant of the meter-choice query above.
        return readMeterService.queryOnlyMeterInfoChoiceUser(post).subscribeOn(Schedulers.io());
    }

    /**
     * 获取日用气数据
     *
     * @return UseGasDailyBean
     */
    public Flowable<ApiResult<UseGasDailyBean>> getGasDaily(UseGasDailyPost post) {
        // Daily gas use is read through readMeterService, although the result types belong to the
        // safety-check execution module.
        return readMeterService.getGasDaily(post).subscribeOn(Schedulers.io());
    }

    /**
     * 下载通气数据
     */
    public Flowable<ApiResult<GasEntity>> loadGasData(ExtraGoblin extraGoblin) {
        // Connect-gas calls follow the unseal pattern: load with ExtraGoblin, upload with an id,
        // save with the entity alone.
        return unsealService.loadGasData(extraGoblin).subscribeOn(Schedulers.io());
    }

    /**
     * 上传通气数据
     */
    public Flowable<ApiResult<Void>> uploadConnectGas(String id, GasEntity gasEntity) {
        // The id is sent separately from the GasEntity.
        return unsealService.uploadConnectGas(id, gasEntity).subscribeOn(Schedulers.io());
    }

    /**
     * 保存通气数据
     */
    public Flowable<ApiResult<Void>> saveConnectGas(GasEntity entity) {
        // This goes through unsealService; saveConnectGasForOrder reaches orderService with the
        // same entity type.
        return unsealService.saveConnectGas(entity).subscribeOn(Schedulers.io());
    }

    /**
     * 获取公司人员
     *
     * @return CompanyUserEntity
     */
    public Flowable<ApiResult<List<CompanyUserEntity>>> loadCompanyUser(ExtraGoblin extraGoblin) {
        // Company staff are requested with the ExtraGoblin context and come back as a plain list,
        // not a page.
        return unsealService.loadCompanyUser(extraGoblin).subscribeOn(Schedulers.io());
    }

    /**
     * 派工信息拉取
     *
     * @return DispatchHeadInfo - 派工的数据
     */
    public Flowable<ApiResult<DispatchHeadInfo>> loadDispatchUserInfo(GetDispatch getDispatch) {
        // Head information for dispatching is requested with a GetDispatch body through
        // unsealService.
        return unsealService.loadDispatchUserInfo(getDispatch).subscribeOn(Schedulers.io());
    }

    /**
     * 勾选人员进行派工
     */
    public Flowable<ApiResult<Void>> sendOrder(String id, DispatchPost post) {
        // Takes the target id separately from the DispatchPost body; the payload is empty.
        return unsealService.sendOrder(id, post).subscribeOn(Schedulers.io());
    }

    /**
     * 拉取合同信息
     *
     * @return ContractEntity - 合同信息
     */
    public Flowable<ApiResult<ContractEntity>> loadContractData(Long id) {
        // The contract stage is loaded by a Long id, saved for a Long payload and uploaded with an
        // id string.
        return installationService.loadContractData(id).subscribeOn(Schedulers.io());
    }

    /**
     * 保存合同信息
     *
     * @param contractEntity - 合同信息
     */
    public Flowable<ApiResult<Long>> saveContractData(ContractEntity contractEntity) {
        // Returns a Long payload.
        return installationService.saveContractData(contractEntity).subscribeOn(Schedulers.io());
    }

    /**
     * 查询工单记录
     *
     * @param post - 参数
     */
    public Flowable<ApiResult<List<FormRecord>>> queryWorkCaseRecord(FormRecordPost post) {
        // Work-case records are queried with a FormRecordPost and return a plain list.
        return installationService.queryWorkCaseRecord(post).subscribeOn(Schedulers.io());
    }

    /**
     * 支付方式拉取
     *
     * @param list - 参数
     */
    public Flowable<ApiResult<List<PayTypeInfo>>> queryMeterPayInfoChoice(List<String> list) {
        // The list of strings is sent as the request body, and a list of PayTypeInfo comes back.
        return installationService.queryMeterPayInfoChoice(list).subscribeOn(Schedulers.io());
    }


    /**
     * 支付方式拉取
     *
     * @param list - 参数
     */
    public Flowable<ApiResult<PayTypeInfo>> queryMeterPayInfoChoiceMeter(Map<String, String> list) {
        // The same lookup keyed by a String-to-String map, returning a single PayTypeInfo instead
        // of a list.
        return installationService.queryMeterPayInfoChoiceMeter(list).subscribeOn(Schedulers.io());
    }

    /**
     * 上传合同信息
     *
     * @param id             - 对应的id
     * @param contractEntity - 合同信息
     */
    public Flowable<ApiResult<Void>> uploadContract(String id, ContractEntity contractEntity) {
        // The id string travels separately from the contract body.
        return installationService.uploadContract(id, contractEntity).subscribeOn(Schedulers.io());
    }

    /**
     * 拉取材料单信息
     *
     * @return WorkCaseEntity - 材料单信息
     */
    public Flowable<ApiResult<WorkCaseEntity>> loadWorkCaseData(Long id) {
        // The work-case stage is loaded by a Long id, uploaded with an id string and saved for a
        // Long payload.
        return installationService.loadWorkCaseData(id).subscribeOn(Schedulers.io());
    }

    /**
     * 上传材料单信息
     *
     * @param id             - 对应的id
     * @param workCaseEntity - 材料单信息
     */
    public Flowable<ApiResult<Void>> uploadWorkCase(String id, WorkCaseEntity workCaseEntity) {
        // The id string is sent next to the work-case body.
        return installationService.uploadWorkCase(id, workCaseEntity).subscribeOn(Schedulers.io());
    }

    /**
     * 保存材料单信息
     *
     * @param workCaseEntity -材料单信息
     */
    public Flowable<ApiResult<Long>> saveWorkCase(WorkCaseEntity workCaseEntity) {
        // Returns a Long payload; saveWorkCaseForOrder sends the same type through orderService.
        return installationService.saveWorkCase(workCaseEntity).subscribeOn(Schedulers.io());
    }

    /**
     * 拉取结算信息
     */
    public Flowable<ApiResult<FinalEntity>> loadFinalData(Long id) {
        // The final stage is loaded by a Long id.
        return installationService.loadFinalData(id).subscribeOn(Schedulers.io());
    }

    /**
     * 保存结算信息
     */
    public Flowable<ApiResult<Long>> saveFinalData(FinalEntity finalEntity) {
        // Returns a Long payload.
        return installationService.saveFinalData(finalEntity).subscribeOn(Schedulers.io());
    }

    /**
     * 上传结算信息
     */
    public Flowable<ApiResult<Void>> uploadFinal(String id, FinalEntity finalEntity) {
        // The id string is sent next to the FinalEntity body.
        return installationService.uploadFinal(id, finalEntity).subscribeOn(Schedulers.io());
    }

    /**
     * 获取流转人员
     */
    public Flowable<ApiResult<List<ManagerInfo>>> getTransitionPeople(String type, long id) {
        // id is a primitive long, so it can never be null here, unlike the Long ids elsewhere in
        // this class.
        return installationService.getTransitionPeople(type, id).subscribeOn(Schedulers.io());
    }

    /**
     * 查询客户
     */
    public Flowable<ApiResult<ResponsePage<UserInfo>>> queryCustomer(CustomerFilter filter) {
        // Returns a page of UserInfo, with paging set inside the CustomerFilter.
        return installationService.queryCustomer(filter).subscribeOn(Schedulers.io());
    }

    /**
     * 查询客户状态
     */
    public Flowable<ApiResult<String>> queryCustomerStatus(CustomerIdPost post) {
        // The status comes back as a plain String payload.
        return installationService.queryCustomerStatus(post).subscribeOn(Schedulers.io());
    }

    /**
     * 获取合同配置
     */
    public Flowable<ApiResult<List<ContractConfig>>> getContractConfig(OrgSystemConfigEntity config) {
        // Contract configuration is read through readMeterService, although getConfig below takes
        // the same OrgSystemConfigEntity through installationService.
        return readMeterService.getContractConfig(config).subscribeOn(Schedulers.io());
    }

    /**
     * 获取原因配置
     */
    public Flowable<ApiResult<ReasonConfigBean>> getReasonConfig(ReasonConfigPost post) {
        // Reason configuration also goes through readMeterService.
        return readMeterService.getReasonConfig(post).subscribeOn(Schedulers.io());
    }

    /**
     * 这里是订单接口相关的一些接口
     **/
    /**
     * 查询订单列表
     */
    public Flowable<ApiResult<OrderListRspO>> loadOrderList(OrderListReqO reqO) {
        // Order calls go through orderService under the gateway path. queryOrderNum takes the same
        // OrderListReqO, so one filter object can drive both the list and its counts.
        return orderService.loadOrderList(reqO).subscribeOn(Schedulers.io());
    }

    /**
     * 查询订单详情
     */
    public Flowable<ApiResult<OrderEntity>> loadOrderDetail(Long id) {
        // Order detail is loaded by a bare Long id.
        return orderService.loadOrderDetail(id).subscribeOn(Schedulers.io());
    }

    /**
     * 获取收费项目树
     */
    public Flowable<ApiResult<List<ChargeInfoBean>>> getChargeTree(ChargeInfoPost post) {
        // One of three charge-tree calls. The New variant takes a ChargeInfoNewPost, and
        // getChargeTreeByOrderId returns a differently shaped ChargeByOrderIdBean.
        return orderService.getChargeTree(post).subscribeOn(Schedulers.io());
    }

    /**
     * 获取收费项目树
     */
    public Flowable<ApiResult<List<ChargeInfoBean>>> getChargeTreeNew(ChargeInfoNewPost post) {
        // Same result type as getChargeTree, but with a different request type and endpoint.
        return orderService.getChargeTreeNew(post).subscribeOn(Schedulers.io());
    }

    public Flowable<ApiResult<TapInfosBean>> getTapInfos(TapInfosPost post) {
        // Tap information and the Other variant below take the same TapInfosPost but return
        // different bean types.
        return orderService.getTapInfos(post).subscribeOn(Schedulers.io());
    }

    public Flowable<ApiResult<TabInfosOtherBean>> getTapInfosOther(TapInfosPost post) {
        // Shares its request type with getTapInfos.
        return orderService.getTapInfosOther(post).subscribeOn(Schedulers.io());
    }

    public Flowable<ApiResult<Void>> addOtherTapRecord(AddTapOtherRecordPost post) {
        // Adds an "other" tap record through orderService, while addTapRecord near the end of the
        // class goes through checkService.
        return orderService.addOtherTapRecord(post).subscribeOn(Schedulers.io());
    }

    /**
     * 阀门操作
     *
     * @param type 1为开阀，其余为关阀
     */
    public Flowable<ApiResult<Object>> valve(int type, ValvePost post) {
        // Only a type of exactly 1 opens the valve. Any other value, for example 0 or 2, reaches
        // valveOff.
        if (type == 1) {
            return orderService.valveOn(post).subscribeOn(Schedulers.io());
        }
        return orderService.valveOff(post).subscribeOn(Schedulers.io());
    }

    public Flowable<ApiResult<List<Attachment>>> getTapPhoto(TapInfosPost post) {
        // Tap photos are fetched with the same TapInfosPost and come back as Attachment entries.
        return orderService.getTapPhoto(post).subscribeOn(Schedulers.io());
    }

    public Flowable<ApiResult<List<TaskTypeBean>>> getTaskType(ChargeInfoPost post) {
        // Task types are requested with the same ChargeInfoPost used by getChargeTree.
        return orderService.getTaskType(post).subscribeOn(Schedulers.io());
    }

    public Flowable<ApiResult<List<StaffUserBean>>> quaryTreeStaffUser(InfoPost post) {
        // Meter-book distribution calls are routed through orderService. Staff and book lists
        // share the InfoPost request type.
        return orderService.quaryTreeStaffUser(post).subscribeOn(Schedulers.io());
    }

    public Flowable<ApiResult<List<QuaryBookBean>>> quaryBook(InfoPost post) {
        // Takes the same InfoPost as quaryTreeStaffUser.
        return orderService.quaryBook(post).subscribeOn(Schedulers.io());
    }

    public Flowable<ApiResult<List<QuaryBookByReaderBean>>> quaryBookByReader(QuaryBookByReaderPost post) {
        // Books are looked up by reader with their own request type.
        return orderService.quaryBookByReader(post).subscribeOn(Schedulers.io());
    }

    public Flowable<ApiResult<Void>> addReadMeterBookDetail(AddReadMeterBookPost post) {
        // Returns no payload; callers rely on the result code.
        return orderService.addReadMeterBookDetail(post).subscribeOn(Schedulers.io());
    }

    public Flowable<ApiResult<ChargeByOrderIdBean>> getChargeTreeByOrderId(ChargeTreeByOrderIdPost post) {
        // Returns one ChargeByOrderIdBean rather than a list.
        return orderService.getChargeTreeByOrderId(post).subscribeOn(Schedulers.io());
    }

    public Flowable<ApiResult<PayTypeBean>> getPayType(PayTypePost post) {
        // Payment types come back as a single PayTypeBean.
        return orderService.getPayType(post).subscribeOn(Schedulers.io());
    }

    public Flowable<ApiResult<Void>> updateOrderChargeDetail(UpdateChargePost post) {
        // Returns no payload.
        return orderService.updateOrderChargeDetail(post).subscribeOn(Schedulers.io());
    }

    public Flowable<ApiResult<OrderChargePreBean>> orderChargePreCreate(OrderChargePrePost post) {
        // Both create calls return an OrderChargePreBean, the same type the two result calls take,
        // so a create result can be passed straight into a result query.
        return orderService.orderChargePreCreate(post).subscribeOn(Schedulers.io());
    }

    public Flowable<ApiResult<OrderChargePreBean>> orderChargeOtherPay(OrderChargePrePost post) {
        // Same request and result types as orderChargePreCreate, through a different endpoint.
        return orderService.orderChargeOtherPay(post).subscribeOn(Schedulers.io());
    }

    public Flowable<ApiResult<ChargeCodeRes>> orderChargePreResult(OrderChargePreBean bean) {
        // Takes the OrderChargePreBean produced by a create call and returns a ChargeCodeRes.
        return orderService.orderChargePreResult(bean).subscribeOn(Schedulers.io());
    }

    public Flowable<ApiResult<ChargeCodeRes>> orderChargeOtherResult(OrderChargePreBean bean) {
        // Same argument and result types as orderChargePreResult.
        return orderService.orderChargeOtherResult(bean).subscribeOn(Schedulers.io());
    }

    /**
     * 提交订单
     */
    public Flowable<ApiResult<Long>> submitOrder(OrderSubmitOrFlowEntity entity) {
        // Submit, revise and flow all take OrderSubmitOrFlowEntity and return a Long payload.
        return orderService.submitOrder(entity).subscribeOn(Schedulers.io());
    }

    /**
     * 修改订单
     */
    public Flowable<ApiResult<Long>> reviseOrder(OrderSubmitOrFlowEntity entity) {
        // Same entity and payload type as submitOrder.
        return orderService.reviseOrder(entity).subscribeOn(Schedulers.io());
    }

    /**
     * 提交安检订单
     */
    public Flowable<ApiResult<List<ExecuteResponse>>> submitOrderSafeCheck(OrderSubmitOrFlowEntity entity) {
        // Takes the same entity as submitOrder but returns a list of ExecuteResponse instead of a
        // Long.
        return orderService.submitOrderSafeCheck(entity).subscribeOn(Schedulers.io());
    }

    /**
     * 订单流转
     */
    public Flowable<ApiResult<Long>> flowOrder(OrderSubmitOrFlowEntity entity) {
        // Flowing an order uses the same entity type as submitting it.
        return orderService.flowOrder(entity).subscribeOn(Schedulers.io());
    }

    /**
     * 订单批量流转
     */
    public Flowable<ApiResult<Integer>> flowOrderBatch(BatchFlow flow) {
        // The batch calls return an Integer payload rather than a Long.
        return orderService.flowOrderBatch(flow).subscribeOn(Schedulers.io());
    }

    /**
     * 订单批量驳回
     */
    public Flowable<ApiResult<Integer>> rejectOrderBatch(PostRejectOrder order) {
        // Batch rejection uses its own PostRejectOrder body.
        return orderService.rejectOrderBatch(order).subscribeOn(Schedulers.io());
    }

    public Flowable<ApiResult<ResponsePage<AcceptWayBean>>> queryAcceptWay(QueryAcceptWayEntity entity) {
        // Accept ways come back paged, driven by the request entity.
        return orderService.queryAcceptWay(entity).subscribeOn(Schedulers.io());
    }

    public Flowable<ApiResult<List<DispatchTimeBean>>> queryDispatchDay() {
        // Takes no arguments and returns a plain list.
        return orderService.queryDispatchDay().subscribeOn(Schedulers.io());
    }

    public Flowable<ApiResult<IsHoliday>> queryIsHoliday() {
        // Takes no arguments; the answer comes back as an IsHoliday payload.
        return orderService.queryIsHoliday().subscribeOn(Schedulers.io());
    }

    public Flowable<ApiResult<ResponsePage<MissionTypeBean>>> queryMissionType(QueryMissionTypeEntity entity) {
        // queryMissionTypeAll takes the same request and returns the same paged type through a
        // different endpoint.
        return orderService.queryMissionType(entity).subscribeOn(Schedulers.io());
    }

    /**
     * 保存订单预约
     */
    public Flowable<ApiResult<Void>> saveOrderAppointment(PostAppointment appointment) {
        // Returns no payload.
        return orderService.saveOrderAppointment(appointment).subscribeOn(Schedulers.io());
    }

    public Flowable<ApiResult<ResponsePage<MissionTypeBean>>> queryMissionTypeAll(QueryMissionTypeEntity entity) {
        // Shares request and result types with queryMissionType.
        return orderService.queryMissionTypeAll(entity).subscribeOn(Schedulers.io());
    }

    /**
     * 查询订单数量
     */
    public Flowable<ApiResult<OrderNumBean>> queryOrderNum(OrderListReqO reqO) {
        // Shares the OrderListReqO filter with loadOrderList.
        return orderService.queryOrderNum(reqO).subscribeOn(Schedulers.io());
    }

    public Flowable<ApiResult<Long>> saveSurveyForOrder(SurveyEntity surveyEntity) {
        // These order-scoped saves reuse the installation entity types but go through orderService
        // rather than installationService or unsealService.
        return orderService.saveSurveyForOrder(surveyEntity).subscribeOn(Schedulers.io());
    }

    public Flowable<ApiResult<Long>> saveWorkCaseForOrder(WorkCaseEntity workCaseEntity) {
        // Returns a Long payload, like the installation-side saveWorkCase.
        return orderService.saveWorkCaseForOrder(workCaseEntity).subscribeOn(Schedulers.io());
    }

    public Flowable<ApiResult<Void>> saveIndoorForOrder(IndoorEntity indoorEntity) {
        // Returns no payload.
        return orderService.saveIndoorForOrder(indoorEntity).subscribeOn(Schedulers.io());
    }

    public Flowable<ApiResult<Void>> saveConnectGasForOrder(GasEntity gasEntity) {
        // The wrapper is named ForOrder, but it calls orderService.saveConnectGas; it is not the
        // unsealService method of the same name.
        return orderService.saveConnectGas(gasEntity).subscribeOn(Schedulers.io());
    }

    /**
     * 获取常用语
     *
     * @param usefulExRequest
     */
    public Flowable<ApiResult<List<String>>> getUsefulExpressions(UsefulExPost usefulExRequest) {
        // Common expressions come back as plain strings.
        return orderService.getUsefulExpressions(usefulExRequest).subscribeOn(Schedulers.io());
    }


    /**
     * 确认任务
     */
    public Flowable<ApiResult<String>> confirmMission(ReqConfirmMissionInfo info) {
        // The confirmation result is a String payload.
        return orderService.confirmMission(info).subscribeOn(Schedulers.io());
    }

    /**
     * 根据任务id获取确认记录
     *
     * @param info
     */
    public Flowable<ApiResult<ReqConfirmMissionInfo>> ConfirmRecordByMissionId(Long info) {
        // Takes the mission id as a bare Long and returns the same ReqConfirmMissionInfo type that
        // confirmMission sends.
        return orderService.ConfirmRecordByMissionId(info).subscribeOn(Schedulers.io());
    }

    /**
     * 查询订单进度
     *
     * @param orderId
     */
    public Flowable<ApiResult<List<OrderWorker>>> queryOrderProgress(Long orderId) {
        // Order progress is loaded by a bare Long order id.
        return orderService.queryOrderProgress(orderId).subscribeOn(Schedulers.io());
    }

    /**
     * 撤销订单作业情况
     *
     * @param workId
     */
    public Flowable<ApiResult<Integer>> deleteOrderProgress(Long workId) {
        // Takes a work id rather than an order id, and returns an Integer payload.
        return orderService.deleteOrderProgress(workId).subscribeOn(Schedulers.io());

    }



    /**
     * 查询相关订单信息
     *
     * @return ExecuteResponse
     */
    public Flowable<ApiResult<List<ExecuteResponse>>> querySituation(OrderExtraGoblin goblin) {
        // Returns the same ExecuteResponse list type as submitOrderSafeCheck.
        return orderService.querySituation(goblin).subscribeOn(Schedulers.io());
    }

    /**
     * 根据报装id查询订单id
     *
     * @return OrderIdEntity
     */
    public Flowable<ApiResult<List<OrderIdEntity>>> queryIdByInstall(Long id) {
        // Takes the installation id and returns a list, so one installation can map to several
        // order ids.
        return orderService.queryIdByInstall(id).subscribeOn(Schedulers.io());
    }


    /**
     * 查询区域信息
     *
     * @return AreaInfo
     */
    public Flowable<ApiResult<ResponsePage<AreaInfo>>> getAreaInfo(AreaInfo config) {
        // AreaInfo is used both as the query argument and as the page item type.
        return installationService.getAreaInfo(config).subscribeOn(Schedulers.io());
    }

    /**
     * 获取配置信息
     *
     * @return BaseConfigBean
     */
    public Flowable<ApiResult<List<BaseConfigBean>>> getConfig(OrgSystemConfigEntity config) {
        // getConfig, getBudgetNodeConfig and getServiceTypeConfig take the same
        // OrgSystemConfigEntity and differ only in endpoint and result type.
        return installationService.getConfig(config).subscribeOn(Schedulers.io());
    }

    /**
     * 查询预算节点
     *
     * @return PaymentNode
     */
    public Flowable<ApiResult<List<PaymentNode>>> getBudgetNodeConfig(OrgSystemConfigEntity config) {
        // Shares its request type with getConfig.
        return installationService.getBudgetNodeConfig(config).subscribeOn(Schedulers.io());
    }

    /**
     * 获取服务类型
     *
     * @return ServiceTypeConfig
     */
    public Flowable<ApiResult<List<ServiceTypeConfig>>> getServiceTypeConfig(OrgSystemConfigEntity config) {
        // Shares its request type with getConfig.
        return installationService.getServiceTypeConfig(config).subscribeOn(Schedulers.io());
    }
    /**
     * 获取表参数
     */
    public Flowable<ApiResult<ResponsePage<MeterParameter>>> getDeviceParameter(MeterPost post) {
        // Meter parameters come back paged, with paging carried in the MeterPost.
        return installationService.getDeviceParameter(post).subscribeOn(Schedulers.io());
    }

    /**
     * 根据id查询用户
     */
    public Flowable<ApiResult<List<UserInfo>>> queryUserById(String userId) {
        // The user id is sent as a String, and a list comes back.
        return installationService.queryUserById(userId).subscribeOn(Schedulers.io());
    }

    /**
     * 修改用户信息
     */
    public Flowable<ApiResult<Void>> changeUserInfo(ChangeUserInfoEntity entity) {
        // Returns no payload.
        return installationService.changeUserInfo(entity).subscribeOn(Schedulers.io());
    }

    /**
     * 开始安装
     */
    public Flowable<ApiResult<String>> beganInstallPost(BeganInstall beganInstall) {
        // Goes through orderService and returns a String payload.
        return orderService.beganInstallPost(beganInstall).subscribeOn(Schedulers.io());
    }

    /**
     * 查询监控列表
     */
    public Flowable<ApiResult<ResponsePage<MonitoringListEntity>>> queryMonitoringList(MonitoringPost post) {
        // The monitoring list and subtask list share MonitoringPost and return pages of different
        // item types.
        return installationService.queryMonitoringList(post).subscribeOn(Schedulers.io());
    }

    /**
     * 查询监控子任务列表
     */
    public Flowable<ApiResult<ResponsePage<MonitoringSubTaskEntity>>> queryMonitoringSubTaskList(MonitoringPost post) {
        // Same request type as queryMonitoringList.
        return installationService.queryMonitoringSubTaskList(post).subscribeOn(Schedulers.io());
    }

    /**
     * 查询监控用户信息
     */
    public Flowable<ApiResult<MonitoringUserInfoEntity>> loadMonitoringUserInfo(String id, Long agreementId) {
        // Takes an id string paired with an agreement id, whereas the Unseal variant pairs the id
        // with an ExtraGoblin.
        return installationService.loadMonitoringUserInfo(id, agreementId).subscribeOn(Schedulers.io());
    }

    /**
     * 查询监控用户信息
     */
    public Flowable<ApiResult<MonitoringUserInfoEntity>> loadMonitoringUserInfoUnseal(String id, ExtraGoblin extraGoblin) {
        // Same result type as loadMonitoringUserInfo, through a different endpoint.
        return installationService.loadMonitoringUserInfoUnseal(id, extraGoblin).subscribeOn(Schedulers.io());
    }

    /**
     * 查询监控流程
     */
    public Flowable<ApiResult<List<ProcessEntity>>> loadMonitoringProcess(QueryEntity entity) {
        // Process steps and fees share the QueryEntity request.
        return installationService.loadMonitoringProcess(entity).subscribeOn(Schedulers.io());
    }
    /**
     * 查询监控费用
     */
    public Flowable<ApiResult<List<Fee>>> loadMonitoringFee(QueryEntity entity) {
        // Shares QueryEntity with loadMonitoringProcess.
        return installationService.loadMonitoringFee(entity).subscribeOn(Schedulers.io());
    }

    /**
     * 获取退回数据
     */
    public Flowable<ApiResult<List<BackStepEntity>>> loadBackStep(Long applyId) {
        // Back steps are loaded by apply id.
        return installationService.loadBackStep(applyId).subscribeOn(Schedulers.io());
    }

    /**
     * 获取网报列表
     */
    public Flowable<ApiResult<ResponsePage<BeforeApplyItem>>> loadNetApplyList(FindBeforePage findBeforePage) {
        // The net-apply flow uses FindBeforePage for the list, NetPost for the detail and
        // BeforeApproval for submission, all through installationService.
        return installationService.loadNetApplyList(findBeforePage).subscribeOn(Schedulers.io());
    }
    /**
     * 获取网报详情页
     */
    public Flowable<ApiResult<BeforeDetails>> loadNetApplyDetail(NetPost netPost) {
        // Detail is requested with a NetPost body.
        return installationService.loadNetApplyDetail(netPost).subscribeOn(Schedulers.io());
    }

    /**
     * 提交网报
     */
    public Flowable<ApiResult<BeforeApprovalRes>> submitNetApply(BeforeApproval beforeApproval) {
        // Submission returns a BeforeApprovalRes payload.
        return installationService.submitNetApply(beforeApproval).subscribeOn(Schedulers.io());
    }
    /**
     * 获取节假日方式
     */
    public Flowable<ApiResult<List<String>>> getHolidayWay() {
        // Takes no arguments and returns plain strings.
        return orderService.getHolidayWay().subscribeOn(Schedulers.io());
    }

    /**
     * 以下是订单管理接口
     */

    /**
     * 获取数据
     */
    public Flowable<ApiResult<ResponsePage<OrderManageBean>>> loadOrderManageList(
            OrderManageFilterEntity orderManageFilterEntity) {
        // Order-management calls go through orderService; the list comes back paged.
        return orderService.loadOrderManageList(orderManageFilterEntity).subscribeOn(Schedulers.io());
    }

    /**
     * 添加订单管理
     */
    public Flowable<ApiResult<Void>> addOrderManage(AddOrderManageBean addOrderManageBean) {
        // Returns no payload.
        return orderService.addOrderManage(addOrderManageBean).subscribeOn(Schedulers.io());
    }

    /**
     * 根据用户id获取用户信息
     */
    public Flowable<ApiResult<WorkerUserInfo>> getWorkerUserInfo(WorkerUserInfoPost workerUserInfoPost) {
        // Worker information is requested with a WorkerUserInfoPost.
        return orderService.getWorkerUserInfo(workerUserInfoPost).subscribeOn(Schedulers.io());
    }

    /**
     * 根据id拉取订单详情
     */
    public Flowable<ApiResult<OrderManageBean>> loadOrderManageById(OrderManagePost orderManagePost) {
        // The same OrderManagePost type also drives the dispatch lookup and the delete call below.
        return orderService.loadOrderManageById(orderManagePost).subscribeOn(Schedulers.io());
    }

    /**
     * 作业处理中的撤销回退
     */
    public Flowable<ApiResult<Integer>> cancelOrderManage(CancelOrderPost cancelOrderPost) {
        // Returns an Integer payload.
        return orderService.cancelOrderManage(cancelOrderPost).subscribeOn(Schedulers.io());
    }

    /**
     * 安检工单信息
     */
    public Flowable<ApiResult<CheckDispatchPost>> loadOrderManageAlreadyDispatch(OrderManagePost orderManagePost) {
        // Returns a CheckDispatchPost, the same type upDateSafeCheckOrder sends back.
        return orderService.loadOrderManageAlreadyDispatch(orderManagePost).subscribeOn(Schedulers.io());
    }

    /**
     * 删除安检工单
     */
    public Flowable<ApiResult<Void>> deleteSafeCheckOrder(OrderManagePost orderManagePost) {
        // Takes the same OrderManagePost as loadOrderManageById.
        return orderService.deleteSafeCheckOrder(orderManagePost).subscribeOn(Schedulers.io());
    }

    /**
     * 更新安检工单
     */
    public Flowable<ApiResult<Void>> upDateSafeCheckOrder(CheckDispatchPost checkDispatchPost) {
        // Sends a CheckDispatchPost, such as one returned by loadOrderManageAlreadyDispatch.
        return orderService.upDateSafeCheckOrder(checkDispatchPost).subscribeOn(Schedulers.io());
    }

    /**
     * 这里是考试相关的一些接口
     **/
    /**
     * 考试
     */
    public Flowable<ApiResult<ExamListBean>> getExamPage(PostJson postJson) {
        // Exam and exercise calls all go through examApi. Exam page, start and total share
        // PostJson, while exercise start and restart share PostJsonTypeId.
        return examApi.getExamPage(postJson).subscribeOn(Schedulers.io());
    }

    public Flowable<ApiResult<TestQuestionsBean>> getExamStart(PostJson postJson) {
        // Shares PostJson with getExamPage.
        return examApi.getExamStart(postJson).subscribeOn(Schedulers.io());
    }

    public Flowable<ApiResult<ExamTotalBean>> getExamTotal(PostJson postJson) {
        // Shares PostJson with getExamPage.
        return examApi.getExamTotal(postJson).subscribeOn(Schedulers.io());
    }

    public Flowable<ApiResult<String>> submitExam(RequestExamSubmit requestExamSubmit) {
        // Submission returns a String payload.
        return examApi.submitExam(requestExamSubmit).subscribeOn(Schedulers.io());
    }

    public Flowable<ApiResult<ExamFinishBean>> getFinishExam(RequestExamFinish requestExamFinish) {
        // Finishing an exam has its own request type.
        return examApi.getFinishExam(requestExamFinish).subscribeOn(Schedulers.io());
    }

    public Flowable<ApiResult<ExerciseCountInfo>> getExerciseCount(PostJson postJson) {
        // The exercise count is requested with a PostJson.
        return examApi.getExerciseCount(postJson).subscribeOn(Schedulers.io());
    }

    public Flowable<ApiResult<ExerciseInfo>> getExerciseStart(PostJsonTypeId entity) {
        // Exercise start and restart share PostJsonTypeId and the ExerciseInfo result.
        return examApi.getExerciseStart(entity).subscribeOn(Schedulers.io());
    }

    public Flowable<ApiResult<ExerciseInfo>> getExerciseReStart(PostJsonTypeId entity) {
        // Same types as getExerciseStart, through a different endpoint.
        return examApi.getExerciseReStart(entity).subscribeOn(Schedulers.io());
    }

    public Flowable<ApiResult<ExerciseInfo>> getExerciseLastOrNext(ReqLastOrNextInfo info) {
        // Moving to the previous or next exercise also returns an ExerciseInfo.
        return examApi.getExerciseLastOrNext(info).subscribeOn(Schedulers.io());
    }

    public Flowable<ApiResult<Void>> getExerciseEnd(ReqExerciseEnd info) {
        // Ending an exercise returns no payload.
        return examApi.getExerciseEnd(info).subscribeOn(Schedulers.io());
    }

    /**
     * 这里是安检接口相关的一些接口
     **/
    /**
     * 上传安检附件，图片会先压缩再上传
     */
    public Flowable<ApiResult<Attachment>> uploadCheckFile(File file) {
        // Same existence check, size rule, compression and multipart shape as installUploadFile.
        // It posts through uplaodCheckFile and yields an Attachment, and compressed check images
        // are written to the install picture directory too.
        if (!file.exists()) {
            ApiResult<Attachment> failed = new ApiResult<>();
            failed.responseCode = ResultCode.FAILURE;
            failed.message = "该文件不存在，请重新选择文件！";
            return Flowable.just(failed);
        }
        // A limit of 0 skips the check. Otherwise, with a limit of 10, a 10.5 MB file is refused
        // before any request, while a 9.8 MB file is uploaded.
        if (!(SafeCheckConfig.getFileSize() == 0) && (FileSizeUtil.getFileOrFilesSize(file, FileSizeUtil.SIZETYPE_MB)) > SafeCheckConfig.getFileSize()) {
            ApiResult<Attachment> failed = new ApiResult<>();
            failed.responseCode = ResultCode.FAILURE;
            failed.message = "文件超出大小限制(" + SafeCheckConfig.getFileSize() + ")MB";
            return Flowable.just(failed);
        }

        LogUtil.i(String.format("上传的安检文件名称为：%1$s", file.getAbsolutePath()));
        Map<String, okhttp3.RequestBody> fileAttachment = new HashMap<String, okhttp3.RequestBody>();

        //图片先压缩再上传
        if (FileUtils.isPic(file.getName())) {
            // Compression runs on the subscribing thread, and only the upload is moved to io. A
            // failure inside Luban reaches subscribers as a Flowable error, not as a FAILURE
            // result.
            return Flowable.just(file).map(new Function<File, List<File>>() {
                @Override
                public List<File> apply(File file) throws Exception {
                    return Luban.with(MyApp.getInstance())
                            .load(file)
                            .ignoreBy(100)
                            .setTargetDir(PathConfig.getInstallPicPath())
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    // Same predicate as in installUploadFile: empty paths and GIFs
                                    // in any letter case skip compression.
                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                }
                            }).get();
                }
            }).flatMap(new Function<List<File>, Flowable<ApiResult<Attachment>>>() {
                @Override
                public Flowable<ApiResult<Attachment>> apply(List<File> files) throws Exception {
                    if (files != null && files.size() > 0) {
                        File file = files.get(0);
                        RequestBody picRequest = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        // One part per call, named by the compressed file, which may differ from
                        // the original file name.
                        fileAttachment.put("file\"; filename=\"" + file.getName(), picRequest);
                        return uploadFileService.uplaodCheckFile(fileAttachment).subscribeOn(Schedulers.io());
                    }
                    return null;
                }
            });
        }

        // Files that are not pictures go up unchanged as a single multipart part.
        RequestBody fileRequest = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        fileAttachment.put("file\"; filename=\"" + file.getName(), fileRequest);
        return uploadFileService.uplaodCheckFile(fileAttachment).subscribeOn(Schedulers.io());
    }

    /**
     * 加载安检用户
     *
     * @return CheckUserTable
     */
    public Flowable<ApiResult<ResponsePage<CheckUserTable>>> loadCheckUser(CheckApplyParam param) {
        // Regular and temporary check users share CheckApplyParam. Each list has a matching Total
        // call that returns only an Integer count.
        return checkService.loadCheckUser(param).subscribeOn(Schedulers.io());
    }

    public Flowable<ApiResult<ResponsePage<CheckUserTable>>> loadTempCheckUser(CheckApplyParam param) {
        // Same request and page types as loadCheckUser, through a different endpoint.
        return checkService.loadTempCheckUser(param).subscribeOn(Schedulers.io());
    }

    /**
     * 获取区域内问题
     */
    public Flowable<ApiResult<ResponsePage<Problem>>> loadProblem(GetProblemEntity entity) {
        // Problems come back paged and are requested with a GetProblemEntity.
        return checkService.loadProblem(entity).subscribeOn(Schedulers.io());
    }

    public Flowable<ApiResult<List<ProblemDispatchBean>>> loadProblemDispatch(ProblemDispatchPost post) {
        // Returns a plain list of dispatch beans.
        return checkService.loadProblemDispatch(post).subscribeOn(Schedulers.io());
    }

    public Flowable<ApiResult<List<HandleWayConfigBean>>> findHandleWayConfig() {
        // Takes no arguments.
        return checkService.findHandleWayConfig().subscribeOn(Schedulers.io());
    }

    public Flowable<ApiResult<CheckDispatchPost>> loadProblemAlreadyDispatch(ProblemDispatchPost post) {
        // Returns a CheckDispatchPost, the type safeCheckSenderOrder sends.
        return checkService.loadProblemAlreadyDispatch(post).subscribeOn(Schedulers.io());
    }

    public Flowable<ApiResult<Void>> safeCheckSenderOrder(CheckDispatchPost entity) {
        // Returns no payload.
        return checkService.safeCheckSenderOrder(entity).subscribeOn(Schedulers.io());
    }

    /**
     * 获取问题勾选项
     *
     * @return Collect
     */
    public Flowable<ApiResult<List<Collect>>> loadCollect(GetProblemEntity getProblemEntity) {
        // Takes the same GetProblemEntity as loadProblem but returns a plain list of Collect.
        return checkService.loadCollect(getProblemEntity).subscribeOn(Schedulers.io());
    }

    /**
     * 提交执行数据
     *
     * @param checkAreaEntities
     * @return ExecuteResponse
     */
    public Flowable<ApiResult<List<ExecuteResponse>>> submitCheckData(List<ExecutePostTable> checkAreaEntities) {
        // The first submission sends a whole list of ExecutePostTable. The resubmit below sends a
        // single one, and both report a list of ExecuteResponse.
        return checkService.submitCheckData(checkAreaEntities).subscribeOn(Schedulers.io());
    }

    /**
     * 提交失败之后重新提交执行数据
     *
     * @param executePostEntity
     * @return ExecuteResponse
     */
    public Flowable<ApiResult<List<ExecuteResponse>>> reSubmitCheckData(ExecutePostTable executePostEntity) {
        // Takes one ExecutePostTable rather than a list.
        return checkService.reSubmitCheckData(executePostEntity).subscribeOn(Schedulers.io());
    }

    /**
     * 加载安检记录列表
     */
    public Flowable<ApiResult<ResponsePage<CheckRecordBean>>> loadCheckRecord(CheckRecordEntity entity) {
        // Check records come back paged.
        return checkService.loadCheckRecord(entity).subscribeOn(Schedulers.io());
    }

    /**
     * 获取安检标准
     *
     * @return SafeContentBean
     */
    public Flowable<ApiResult<SafeContentBean>> getSafeContent(SafeContentEntity entity) {
        // The safety standard comes back as a single SafeContentBean.
        return checkService.getSafeContent(entity).subscribeOn(Schedulers.io());
    }

    /**
     * 修改客户
     */
    public Flowable<ApiResult<Integer>> modifyCustomerInfo(List<CheckCustomerInfoTable> post) {
        // Sends a list of customer rows and gets an Integer payload back.
        return checkService.modifyCustomerInfo(post).subscribeOn(Schedulers.io());
    }

    /**
     * 加载问题列表
     */
    public Flowable<ApiResult<ResponsePage<ProblemHandleBean>>> loadProblemList(LoadCheckAndProblemEntity entity) {
        // loadMyCheckList takes the same LoadCheckAndProblemEntity with a different result type.
        return checkService.loadProblemList(entity).subscribeOn(Schedulers.io());
    }

    /**
     * 加载问题列表详情
     */
    public Flowable<ApiResult<ProblemDetailBean>> loadProblemDetail(Long id) {
        // Problem detail is loaded by a bare Long id.
        return checkService.loadProblemDetail(id).subscribeOn(Schedulers.io());
    }

    /**
     * 拉取安检内容
     */
    public Flowable<ApiResult<List<CheckSafeContent>>> getCheckSafeContent(PostJson postJson) {
        // Check content comes back as CheckSafeContent rows.
        return checkService.getCheckSafeContent(postJson).subscribeOn(Schedulers.io());
    }

    public Flowable<ApiResult<WaterPicConfig>> querySafeCheckCamera(PostJson postJson) {
        // Takes a PostJson and returns a WaterPicConfig.
        return checkService.querySafeCheckCamera(postJson).subscribeOn(Schedulers.io());
    }

    /**
     * 查询无安检问题的配置
     */
    public Flowable<ApiResult<NoProblemConfig>> queryNoProblemConfig() {
        // Takes no arguments.
        return checkService.queryNoProblemConfig().subscribeOn(Schedulers.io());
    }

    /**
     * 查询安检问题
     */
    public Flowable<ApiResult<List<CheckResultSearch>>> queryCheckResult(CheckResultPost post) {
        // Returns a plain list of CheckResultSearch.
        return checkService.queryCheckResult(post).subscribeOn(Schedulers.io());
    }

    /**
     * 根据用户查询安检地块
     */
    public Flowable<ApiResult<List<CheckVillageSearch>>> queryCheckVillageByUser(CheckVillagePost post) {
        // queryCheckList below takes the same CheckVillagePost.
        return checkService.queryCheckVillageByUser(post).subscribeOn(Schedulers.io());
    }

    /**
     * 查询安检列表
     */
    public Flowable<ApiResult<AccordCheckSearch>> queryCheckList(CheckVillagePost post) {
        // Returns a single AccordCheckSearch rather than a list.
        return checkService.queryCheckList(post).subscribeOn(Schedulers.io());
    }

    /**
     * 加载安检用户信息数量
     */
    public Flowable<ApiResult<Integer>> loadCheckUserTotal(CheckApplyParam param) {
        // Returns only the count for the same filter that loadCheckUser pages through.
        return checkService.loadCheckUserTotal(param).subscribeOn(Schedulers.io());
    }

    /**
     * 加载临时安检用户信息数量
     */
    public Flowable<ApiResult<Integer>> loadTempCheckUserTotal(CheckApplyParam param) {
        // Returns the count for the temporary-user filter.
        return checkService.loadTempCheckUserTotal(param).subscribeOn(Schedulers.io());
    }

    /**
     * 安检问题补传
     *
     * @param entity
     */
    public Flowable<ApiResult<Void>> checkSupplement(CheckEnclosureBean entity) {
        // Returns no payload.
        return checkService.checkSupplement(entity).subscribeOn(Schedulers.io());
    }

    /**
     * 查询安检联系人
     *
     * @param param
     */
    public Flowable<ApiResult<List<SafeContactEntity>>> checkContactData(Long param) {
        // Contacts are requested by a bare Long.
        return checkService.checkContactData(param).subscribeOn(Schedulers.io());
    }

    /**
     * 安检位置上传
     *
     * @param param
     */
    public Flowable<ApiResult<Integer>> uploadLocationInfo(LocationTable param) {
        // Location upload returns an Integer payload.
        return checkService.uploadLocationInfo(param).subscribeOn(Schedulers.io());
    }

    /**
     * 问题解决
     *
     * @param param
     */
    public Flowable<ApiResult<Integer>> solveProblem(SolveEntity param) {
        // Returns an Integer payload.
        return checkService.solveProblem(param).subscribeOn(Schedulers.io());
    }

    /**
     * 问题派发解决
     */
    public Flowable<ApiResult<Integer>> problemDispatchSolve(ProblemDispatchSolvePost post) {
        // Returns an Integer payload.
        return checkService.problemDispatchSolve(post).subscribeOn(Schedulers.io());
    }

    /**
     * 拉取安检通知书
     *
     * @param safeInformReq
     */
    public Flowable<ApiResult<SafeInformEntity>> loadSafeInform(SafeInformReq safeInformReq) {
        // The notice comes back as a SafeInformEntity.
        return checkService.loadSafeInform(safeInformReq).subscribeOn(Schedulers.io());
    }

    /**
     * 我的列表（安检）
     */
    public Flowable<ApiResult<ResponsePage<MyCheckListBean>>> loadMyCheckList(LoadCheckAndProblemEntity entity) {
        // Shares LoadCheckAndProblemEntity with loadProblemList.
        return checkService.loadMyCheckList(entity).subscribeOn(Schedulers.io());
    }

    public Flowable<ApiResult<Integer>> sendCheckOrder(DispatchPost post) {
        // Takes the same DispatchPost type as sendOrder but goes through checkService and returns
        // an Integer.
        return checkService.sendCheckOrder(post).subscribeOn(Schedulers.io());
    }

    /**
     * 查询问题Id
     *
     * @param problemId
     */
    public Flowable<ApiResult<Long>> getProblemId(Long problemId) {
        // Sends a Long and receives a Long payload.
        return checkService.getProblemId(problemId).subscribeOn(Schedulers.io());
    }

    /**
     * 查询安检周期配置
     *
     * @param config
     */
    public Flowable<ApiResult<List<CheckCycleConfig>>> loadCheckCycleConfig(CheckCycleConfig config) {
        // The same CheckCycleConfig type serves as both the query and the result item.
        return checkService.loadCheckCycleConfig(config).subscribeOn(Schedulers.io());
    }

    /**
     * 查询安检统计
     * @param config
     */
    public Flowable<ApiResult<CheckStatisticsBean>> getCheckStatistics(CheckStatisticsEntity config) {
        // Statistics come back as a single CheckStatisticsBean.
        return checkService.getCheckStatistics(config).subscribeOn(Schedulers.io());
    }

    /**
     * 查询checkSettings
     */
    public Flowable<ApiResult<CheckSettingsTable>> getCheckSettings(Long org_id) {
        // org_id is forwarded as the only argument.
        return checkService.getCheckSettings(org_id).subscribeOn(Schedulers.io());
    }

    /**
     * 添加预约记录
     */
    public Flowable<ApiResult<CheckAppointment>> addCheckAppointment(CheckAppointment entity) {
        // Add and update send the whole CheckAppointment, while delete takes only the id; all
        // three return a CheckAppointment payload.
        return checkService.addCheckAppointment(entity).subscribeOn(Schedulers.io());
    }

    /**
     * 更新预约记录
     */
    public Flowable<ApiResult<CheckAppointment>> updateCheckAppointment(CheckAppointment entity) {
        // Same argument and payload type as addCheckAppointment.
        return checkService.updateCheckAppointment(entity).subscribeOn(Schedulers.io());
    }

    /**
     * 删除预约记录
     */
    public Flowable<ApiResult<CheckAppointment>> deleteCheckAppointment(Long id) {
        // Only the id is sent.
        return checkService.deleteCheckAppointment(id).subscribeOn(Schedulers.io());
    }

    /**
     * 查询安检预约用户
     */
    public Flowable<ApiResult<ResponsePage<AppointmentCustomerVO>>> queryCheckCustomer(AppointFilter filter) {
        // queryCheckAppointment takes the same AppointFilter and returns pages of appointments
        // instead of customers.
        return checkService.queryCheckCustomer(filter).subscribeOn(Schedulers.io());
    }

    /**
     * 查询预约记录
     */
    public Flowable<ApiResult<ResponsePage<CheckAppointmentBean>>> queryCheckAppointment(AppointFilter filter) {
        // Shares AppointFilter with queryCheckCustomer.
        return checkService.queryCheckAppointment(filter).subscribeOn(Schedulers.io());
    }

    /**
     * 查询按月统计预约记录
     */
    public Flowable<ApiResult<List<AppointmentTimeCountBean>>> queryAppointByMonth(AppointNumEntity filter) {
        // Monthly counts come back as a plain list.
        return checkService.queryAppointByMonth(filter).subscribeOn(Schedulers.io());
    }

    /**
     * 获取问题选择列表
     */
    public Flowable<ApiResult<List<ProblemListChoice>>> getProblemChoiceList() {
        // The endpoint is given an empty Object as its body, which Gson serialises as {}.
        return checkService.getProblemChoiceList(new Object()).subscribeOn(Schedulers.io());
    }



    /**
     * 这里是抄表接口相关的一些接口
     **/
    /**
     * 拉取抄表配置
     *
     * @return ReadConfigEntity
     */
    public Flowable<ApiResult<ReadConfigEntity>> getReadConfig(PostJson json) {
        // Read configuration comes through readMeterService and is requested with a PostJson.
        return readMeterService.getReadConfig(json).subscribeOn(Schedulers.io());
    }

    /**
     * 拉取预警配置值
     */
    public Flowable<ApiResult<ReadWarningConfig>> getReadWarningConfig(PostJson json) {
        // Also requested with a PostJson.
        return readMeterService.getReadWarningConfig(json).subscribeOn(Schedulers.io());
    }

    /**
     * 同步抄表列表
     *
     * @return ReadListRspO
     */
    public Flowable<ApiResult<ReadListRspO>> syncReadList(ReadListReqO reqO) {
        // syncReadList, getMeterAmount, getListAccountRecord, getOnlineCondition and
        // queryStatistics all take the same ReadListReqO filter.
        return readMeterService.syncReadList(reqO).subscribeOn(Schedulers.io());
    }

    /**
     * 拉取抄表数量
     *
     * @return ReadSearchInfo
     */
    public Flowable<ApiResult<ReadSearchInfo>> getMeterAmount(ReadListReqO reqO) {
        // The count for a ReadListReqO filter arrives as a ReadSearchInfo.
        return readMeterService.getMeterAmount(reqO).subscribeOn(Schedulers.io());
    }

    /**
     * 同步账户抄表列表
     *
     * @return ReadListRspO
     */
    public Flowable<ApiResult<ReadListRspO>> getListAccountRecord(ReadListReqO reqO) {
        // Returns the same ReadListRspO type as syncReadList.
        return readMeterService.getListAccountRecord(reqO).subscribeOn(Schedulers.io());
    }

    /**
     * 上传抄表记录
     *
     * @return ErrorReadMeterDto
     */
    public Flowable<ApiResult<List<ErrorReadMeterDto>>> uploadReadRecord(List<ReadRecordEntity> recordList) {
        // Sends a list of records; the payload is a list of ErrorReadMeterDto.
        return readMeterService.uploadReadRecord(recordList).subscribeOn(Schedulers.io());
    }

    /**
     * 拉取预警条件
     *
     * @return ReadConditionEntity
     */
    public Flowable<ApiResult<List<ReadConditionEntity>>> getOnlineCondition(ReadListReqO reqO) {
        // Shares the ReadListReqO filter with syncReadList.
        return readMeterService.getOnlineCondition(reqO).subscribeOn(Schedulers.io());
    }

    /**
     * 拉取抄表记录
     *
     * @return ReadListRspO
     */
    public Flowable<ApiResult<ReadListRspO>> getOnLineRecord(ReadRecordListReqO reqO) {
        // Takes its own ReadRecordListReqO but returns a ReadListRspO like syncReadList.
        return readMeterService.getOnLineRecord(reqO).subscribeOn(Schedulers.io());
    }

    /**
     * 查询统计记录
     *
     * @return List<ReadStatisticalEntity>
     */
    public Flowable<ApiResult<List<ReadStatisticalEntity>>> queryStatistics(ReadListReqO reqO) {
        // The wrapper is named queryStatistics but calls readMeterService.queryReadStatistics.
        return readMeterService.queryReadStatistics(reqO).subscribeOn(Schedulers.io());
    }

    /**
     * 单个账户信息查询
     *
     * @return ReadHistoryEntity
     */
    public Flowable<ApiResult<ReadHistoryEntity>> queryStatisticsByAccountId(Long accountId) {
        // Account statistics are loaded by a bare Long id.
        return readMeterService.queryStatisticsByAccountId(accountId).subscribeOn(Schedulers.io());
    }

    /**
     * 客户信息修改
     */
    public Flowable<ApiResult<Void>> updateCustomerInfo(List<CustomerInfo> list) {
        // Sends a list of CustomerInfo and returns no payload.
        return readMeterService.updateCustomerInfo(list).subscribeOn(Schedulers.io());
    }

    /**
     * 客户账户列表查询
     */
    public Flowable<ApiResult<List<AccountBean>>> queryAccountList(AccountFilter filter) {
        // Returns a plain list, while the business-handle list below is paged.
        return readMeterService.queryAccountList(filter).subscribeOn(Schedulers.io());
    }

    /**
     * 业务办理列表查询
     */
    public Flowable<ApiResult<ResponsePage<BussinessHandle>>> queryBussinessHandleList(BussinessHandleFilter filter) {
        // Paging is carried in the filter.
        return readMeterService.queryBussinessHandleList(filter).subscribeOn(Schedulers.io());
    }
    /**
     * 应急抢险补气记录列表查询
     */
    public Flowable<ApiResult<ResponsePage<CompensateRecord>>> queryCompensateRecordList(CompensateRecordFilter filter) {
        // Compensation records come back paged.
        return readMeterService.queryCompensateRecordList(filter).subscribeOn(Schedulers.io());
    }

    /**
     * 业务办理详情查询
     */
    public Flowable<ApiResult<AccountBean>> queryBussinessHandleDetails(Long id) {
        // Returns the same AccountBean type as queryAccountById.
        return readMeterService.queryBussinessHandleDetails(id).subscribeOn(Schedulers.io());
    }

    /**
     * 客户账户列表单个详情查询
     */
    public Flowable<ApiResult<AccountBean>> queryAccountById(Long id) {
        // Single account detail by bare Long id.
        return readMeterService.queryAccountById(id).subscribeOn(Schedulers.io());
    }

    /**
     * 气价查询
     */
    public Flowable<ApiResult<List<PriceEntity>>> queryGasInfo(PostJson postJson) {
        // Gas prices are requested with a PostJson.
        return readMeterService.queryGasInfo(postJson).subscribeOn(Schedulers.io());
    }

    /**
     * 客户账户列表更新
     */
    public Flowable<ApiResult<Void>> updateCustomerManagementInfo(AccountBean postJson) {
        // Sends an AccountBean, the type the two lookups above return.
        return readMeterService.updateCustomerManagementInfo(postJson).subscribeOn(Schedulers.io());
    }

    /**
     * 应急抢险补气
     */
    public Flowable<ApiResult<Void>> posAddGasInfo(CompensateEntity posAddGasInfoPost) {
        // Returns no payload.
        return readMeterService.posAddGasInfo(posAddGasInfoPost).subscribeOn(Schedulers.io());
    }

    /**
     * 应急抢险补气重新唤起
     */
    public Flowable<ApiResult<Long>> compensateResend(PostJsonId posAddGasInfoPost) {
        // Takes a PostJsonId and returns a Long payload.
        return readMeterService.compensateResend(posAddGasInfoPost).subscribeOn(Schedulers.io());
    }

    /**
     * 实时红冲试算
     */
    public Flowable<ApiResult<ReshRedBill>> getReshRedBillEstimate(ReshRedBillRqs rqs) {
        // The estimate uses ReshRedBillRqs, while submission uses RushRedBillPost and returns a
        // Long.
        return readMeterService.getReshRedBillEstimate(rqs).subscribeOn(Schedulers.io());
    }

    /**
     * 抄表红冲提交
     */
    public Flowable<ApiResult<Long>> postRushRed(RushRedBillPost post) {
        // Submission has its own request type.
        return readMeterService.postRushRed(post).subscribeOn(Schedulers.io());
    }

    /**
     * 抄表账单获取
     */
    public Flowable<ApiResult<ReadBillEntity>> getReadBill(ReadBillPost post) {
        // The bill is requested with a ReadBillPost.
        return readMeterService.getReadBill(post).subscribeOn(Schedulers.io());
    }

    /**
     * 账单二维码获取
     */
    public Flowable<ApiResult<String>> getReadBillCode(GetCodePost post) {
        // The bill code comes back as a String payload.
        return readMeterService.getReadBillCode(post).subscribeOn(Schedulers.io());
    }

    /**
     * 抄表设备预警明细
     */
    public Flowable<ApiResult<AlarmDetails>> getAlarmDetails(PostJsonId postJson) {
        // Alarm details are requested with a PostJsonId.
        return readMeterService.getAlarmDetails(postJson).subscribeOn(Schedulers.io());
    }


    /**
     * 获取报装审批列表
     */
    public Flowable<ApiResult<ResponsePage<ListInstallApprove>>> getInstallApproveList(ApproveFilter postJson) {
        // Approval calls go through installationService. The installation and charge lists share
        // ApproveFilter and return different page item types.
        return installationService.getInstallApproveList(postJson).subscribeOn(Schedulers.io());
    }

    /**
     * 获取收费审批列表
     */
    public Flowable<ApiResult<ResponsePage<ListChargeApprove>>> getInstallChargeList(ApproveFilter postJson) {
        // Shares ApproveFilter with getInstallApproveList.
        return installationService.getInstallChargeList(postJson).subscribeOn(Schedulers.io());
    }

    /**
     * 获取审批详情
     */
    public Flowable<ApiResult<ApproveEntity>> getInstallApproveDetails(Long id) {
        // Approval detail is loaded by a bare Long id.
        return installationService.getInstallApproveDetails(id).subscribeOn(Schedulers.io());
    }

    /**
     * 审批
     */
    public Flowable<ApiResult<Long>> doApprove(ApprovePost post) {
        // Returns a Long payload.
        return installationService.doApprove(post).subscribeOn(Schedulers.io());
    }

    /**
     * 数据看板
     */
    public Flowable<ApiResult<List<BoardMainEntity>>> queryDataBoard() {
        // Sends a freshly constructed PostJson with no fields set here.
        return installationService.queryDataBoard(new PostJson()).subscribeOn(Schedulers.io());
    }

    /**
     * 处理方式列表查询
     */
    public Flowable<ApiResult<List<HandleWayInfo>>> findPopupHandleWayConfig() {
        // Takes no arguments and returns HandleWayInfo entries, a different type from
        // findHandleWayConfig.
        return checkService.findPopupHandleWayConfig().subscribeOn(Schedulers.io());
    }

    /**
     * 用气性质列表查询
     */
    public Flowable<ApiResult<List<NameAndIdInfo>>> useGasNatureList(NameAndIdInfo info) {
        // The same NameAndIdInfo type is both the request and the result item.
        return checkService.useGasNatureList(info).subscribeOn(Schedulers.io());
    }

    /**
     * 调压器查询
     */
    public Flowable<ApiResult<List<RegulatorListInfo>>> regulatorList() {
        // Takes no arguments.
        return checkService.regulatorList().subscribeOn(Schedulers.io());
    }

    /**
     * 合同编号管理列表查询
     */
    public Flowable<ApiResult<List<ContractNoManageListInfo>>> contractManageSimpleList() {
        // Sends a fresh RequestOrgId with no fields set here.
        return checkService.contractManageSimpleList(new RequestOrgId()).subscribeOn(Schedulers.io());
    }

    /**
     * 冠修记录-合同性质
     */
    public Flowable<ApiResult<PostListJson<ContractNatureListInfo>>> contractNatureList() {
        // Also sends a fresh RequestOrgId; the list arrives wrapped in PostListJson.
        return checkService.contractNatureList(new RequestOrgId()).subscribeOn(Schedulers.io());
    }

    /**
     * 冠修记录-合同编号
     */
    public Flowable<ApiResult<PostListJson<ContractPageInfo>>> contractPage(String taskNo) {
        // Builds the request from the task number alone: the contact channel is fixed at 1, and
        // the org id comes from the current session user as a string.
        RequestContractPage page = new RequestContractPage();
        page.setTaskNo(taskNo);
        page.setContactChannel(1);
        // Throws if there is no session user, or if that user has no org id, because getOrgId() is
        // dereferenced directly.
        page.setOrgId(UserManager.getInstance().getCurSessionUser().getOrgId().toString());
        return checkService.contractPage(page).subscribeOn(Schedulers.io());
    }

    /**
     * 下一份合同编号获取
     */
    public Flowable<ApiResult<ContractManageNextNoInfo>> contractManageNextNo(String manageId) {
        // The manage id is sent as a String.
        return checkService.contractManageNextNo(manageId).subscribeOn(Schedulers.io());
    }


    /**
     * 查询供应商
     */

    public Flowable<ApiResult<List<SupplierListInfo>>> supplierList(RequestMaterialId requestMaterialId) {
        // Suppliers are looked up with a RequestMaterialId.
        return checkService.supplierList(requestMaterialId).subscribeOn(Schedulers.io());
    }

    /**
     * 字典数据
     */
    public Flowable<ApiResult<List<DicDataInfo>>> findDicDataInfo(RequestDictData data) {
        // Dictionary data is requested with a RequestDictData.
        return checkService.findDicDataInfo(data).subscribeOn(Schedulers.io());
    }

    /**
     * 上一次冠修结果
     */
    public Flowable<ApiResult<LastTimeResultInfo>> getLastTimeResult(RequestLastResult data) {
        // Returns a single LastTimeResultInfo.
        return checkService.getLastTimeResult(data).subscribeOn(Schedulers.io());

    }

    /**
     * 加入黑名单
     */
    public Flowable<ApiResult<String>> inBlackList(RequestInBlackList data) {
        // Returns a String payload.
        return checkService.inBlackList(data).subscribeOn(Schedulers.io());
    }

    /**
     * 获取用户二维码
     */
    public Flowable<ApiResult<String>> getQrUserCode() {
        // Takes no arguments and returns the code as a String.
        return readMeterService.getQrUserCode().subscribeOn(Schedulers.io());
    }

    /**
     * 变更换表
     **/
    public Flowable<ApiResult<ChangeWatchBean>> loadCWData(ChangeWatchEntity changeWatchEntity) {
        // Meter-change calls go through equipmentApi under the gateway path.
        return equipmentApi.loadCWData(changeWatchEntity).subscribeOn(Schedulers.io());
    }

    /**
     * 变更换表-试算
     **/
    public Flowable<ApiResult<ChangeMeterEstimateEntity>> checkAndTrial(ChangeMeterEstimateParame changeMeterEstimateParame) {
        // Estimate and check use their own parameter type.
        return equipmentApi.checkAndTrial(changeMeterEstimateParame).subscribeOn(Schedulers.io());
    }

    /**
     * 客户变更单详情
     **/
    public Flowable<ApiResult<AccountChangeDetailEntity>> getAccountChangeDetail(Long accountId) {
        // Wraps the bare account id in an AccountChangeDetailParma, so callers pass only the id.
        AccountChangeDetailParma parma = new AccountChangeDetailParma();
        parma.setAccountId(accountId);
        return equipmentApi.getAccountChangeDetail(parma).subscribeOn(Schedulers.io());
    }

    /**
     * 换表记录-换表列表
     */
    public Flowable<ApiResult<List<ReplaceRecordEntity>>> loadReplaceRecordList(ReplaceRecordListFilter filter) {
        // Returns a plain list, not a page.
        return equipmentApi.loadReplaceRecordList(filter).subscribeOn(Schedulers.io());
    }

    /**
     * 换表记录-换表详情
     */
    public Flowable<ApiResult<ReplaceRecordEntity>> loadReplaceRecordDetails(Long id) {
        // Detail is loaded by a bare Long id.
        return equipmentApi.loadReplaceRecordDetails(id).subscribeOn(Schedulers.io());
    }

    /**
     * 物料管理-列表
     */
    public Flowable<ApiResult<ResponsePage<BaseMaterialBill>>> loadMaterialList(String url, MaterialFilter filter) {
        // The url string is forwarded to iMaterialApi with the filter. loadCountMaterialList,
        // postMaterialDeal and postMaterialApply also take a url from the caller.
        return iMaterialApi.loadMaterialList(url, filter).subscribeOn(Schedulers.io());
    }

    /**
     * 物料管理-获取设计单
     */
    public Flowable<ApiResult<DesignBill>> loadDesignBillDetails(MaterialDetailsFilter filter) {
        // Takes a MaterialDetailsFilter, like the bill-count and default-person calls below.
        return iMaterialApi.loadDesignBillDetails(filter).subscribeOn(Schedulers.io());
    }


    /**
     * 物料管理-获取领料单页面
     */
    public Flowable<ApiResult<ReceiveBillDetailVo>> loadReceiveBillDetails(FindPost filter) {
        // Receive and return bill pages share FindPost.
        return iMaterialApi.loadReceiveBillDetails(filter).subscribeOn(Schedulers.io());
    }

    /**
     * 物料管理-获取退料单页面
     */
    public Flowable<ApiResult<ReturnBillDetailVo>> loadReturnBillDetails(FindPost filter) {
        // Same request type as loadReceiveBillDetails.
        return iMaterialApi.loadReturnBillDetails(filter).subscribeOn(Schedulers.io());
    }

    /**
     * 物料管理-物料单累计
     */
    public Flowable<ApiResult<List<MaterialsCountVo>>> loadMaterialBillCount(MaterialDetailsFilter filter) {
        // The three count calls share MaterialDetailsFilter and differ in result type.
        return iMaterialApi.loadMaterialBillCount(filter).subscribeOn(Schedulers.io());
    }

    /**
     * 物料管理-领料单累计
     */
    public Flowable<ApiResult<List<ReceiveBillRecordVo>>> loadReceiveBillCount(MaterialDetailsFilter filter) {
        // Shares MaterialDetailsFilter with loadMaterialBillCount.
        return iMaterialApi.loadReceiveBillCount(filter).subscribeOn(Schedulers.io());
    }


    /**
     * 物料管理-退料单累计
     */
    public Flowable<ApiResult<List<ReturnBillRecordVo>>> loadReturnBillCount(MaterialDetailsFilter filter) {
        // Shares MaterialDetailsFilter with loadMaterialBillCount.
        return iMaterialApi.loadReturnBillCount(filter).subscribeOn(Schedulers.io());
    }

    /**
     * 物料管理-获取添加物料单据
     */
    public Flowable<ApiResult<List<MaterialsSimpleCountVo>>> loadCountMaterialList(String url, FindPost post) {
        // The url argument is forwarded with the FindPost body.
        return iMaterialApi.loadCountMaterialList(url, post).subscribeOn(Schedulers.io());
    }

    /***
     *  物料管理-单据处理
     * @param url
     * @param post
     */
    public Flowable<ApiResult<BillBaseVo>> postMaterialDeal(String url, FindPost post) {
        // The url argument is forwarded with the FindPost body, and a BillBaseVo comes back.
        return iMaterialApi.postMaterialDeal(url, post).subscribeOn(Schedulers.io());
    }

    /**
     * 物料人员查询
     */
    public Flowable<ApiResult<List<MaterialPeople>>> queryMaterialPeople(FindPost filter) {
        // Material staff are looked up with a FindPost.
        return iMaterialApi.queryMaterialPeople(filter).subscribeOn(Schedulers.io());
    }


    /***
     * 领料流程物料单详情
     * @param filter
     */
    public Flowable<ApiResult<BaseMaterialBill>> loadBaseMaterialProject(MaterialDetailsFilter filter) {
        // Returns a single BaseMaterialBill, the item type of loadMaterialList's pages.
        return iMaterialApi.loadBaseMaterialProject(filter).subscribeOn(Schedulers.io());
    }

    /**
     * 领料申请查询物料类型与数量
     *
     * @param filter
     */
    public Flowable<ApiResult<List<MaterialTypeEntity>>> loadMaterialTypeEntityMore(FindPostString filter) {
        // The More variant and loadMaterialTypeEntity below share FindPostString and the result
        // type.
        return iMaterialApi.loadMaterialTypeEntityMore(filter).subscribeOn(Schedulers.io());
    }

    public Flowable<ApiResult<List<MaterialTypeEntity>>> loadMaterialTypeEntity(FindPostString filter) {
        // Same request and result types as loadMaterialTypeEntityMore.
        return iMaterialApi.loadMaterialTypeEntity(filter).subscribeOn(Schedulers.io());
    }

    /**
     * 获取材料默认领料人数据
     *
     * @param filter
     */
    public Flowable<ApiResult<DefaultMaterialApply>> loadDefaultMaterialMan(MaterialDetailsFilter filter) {
        // Default material person comes back as a DefaultMaterialApply.
        return iMaterialApi.loadDefaultMaterialMan(filter).subscribeOn(Schedulers.io());
    }

    /**
     * 获取可变更的领料人列表
     *
     * @param filter
     */
    public Flowable<ApiResult<CanChangeMaterialMan>> loadCanChangeMan(FindPost filter) {
        // Changeable persons come back as a CanChangeMaterialMan.
        return iMaterialApi.loadCanChangeMan(filter).subscribeOn(Schedulers.io());
    }

    /**
     * 领料提交
     *
     * @param url
     * @param apply
     */
    public Flowable<ApiResult<ResMaterialApply>> postMaterialApply(String url, PostMaterialApply apply) {
        // The url argument is forwarded with the apply body.
        return iMaterialApi.postMaterialApply(url, apply).subscribeOn(Schedulers.io());
    }

    /**
     * 获取作业信息记录和附件信息
     *
     * @param filter
     */
    public Flowable<ApiResult<MaterialFinishEntity>> loadFinishDetails(MaterialDetailsFilter filter) {
        // Finish details are requested with a MaterialDetailsFilter.
        return iMaterialApi.loadFinishDetails(filter).subscribeOn(Schedulers.io());
    }

    /**
     * 获得工时费分类
     *
     * @param post
     */
    public Flowable<ApiResult<List<LaborHourChargeVo>>> loadFinishTypeEntity(FindPostString post) {
        // Labour-hour charge types are requested with a FindPostString.
        return iMaterialApi.loadFinishTypeEntity(post).subscribeOn(Schedulers.io());
    }

    /**
     * 完工数据提交
     *
     * @param finish
     */
    public Flowable<ApiResult<Void>> postMaterialFinish(PostMaterialFinish finish) {
        // Returns no payload.
        return iMaterialApi.postMaterialFinish(finish).subscribeOn(Schedulers.io());
    }


    public Flowable<ApiClientResult<TuijianRes>> getCustomerStar(Map<String, Object> map) {
        // The clientApi calls use the fixed-base client built at the end of init and return
        // ApiClientResult. The map is forwarded as given.
        return clientApi.getCustomerStar(map).subscribeOn(Schedulers.io());
    }


    public Flowable<ApiClientResult<List<CustomerRecommend>>> getCustomerRecommend(Map<String, Object> map) {
        // Same map argument as getCustomerStar; the result is a list.
        return clientApi.getCustomerRecommend(map).subscribeOn(Schedulers.io());
    }

    public Flowable<ApiClientResult<CustomerRecommend>> getTmallCustomerRecommend(Map<String, Object> map) {
        // Same map argument; the result is a single CustomerRecommend.
        return clientApi.getTmallCustomerRecommend(map).subscribeOn(Schedulers.io());
    }

    /**
     * 查询加臭结算清单
     * @param post
     */
    public Flowable<ApiResult<ResponsePage<OdorizationRecordEntity>>> loadOdorizationRecord(OdorizationRecordPost post) {
        // Odorization records go through checkService and come back paged.
        return checkService.loadOdorizationRecord(post).subscribeOn(Schedulers.io());
    }

    /**
     * 加臭清单-填报
     * @param post
     */
    public Flowable<ApiResult<Void>> addTapRecord(AddTapRecordPost post) {
        // Goes through checkService, whereas addOtherTapRecord goes through orderService.
        return checkService.addTapRecord(post).subscribeOn(Schedulers.io());
    }

    /**
     * 查询地块信息（加臭结算地块）
     */
    public Flowable<ApiResult<List<OdorizationVillages>>> loadOdorizationPlot() {
        // Takes no arguments.
        return checkService.loadOdorizationPlot().subscribeOn(Schedulers.io());
    }


    /**
     * 查询余额
     */
    public Flowable<ApiResult<Double>> inquireBlance(Map<String, String> params) { return checkService.inquireBlance(params).subscribeOn(Schedulers.io());}


    /**
     * 余额查询后申请红包
     */
    public Flowable<ApiResult<Boolean>> requestBoon() {
        // Takes no arguments; the answer comes back as a Boolean payload.
        return checkService.requestBoon().subscribeOn(Schedulers.io());
    }

}
