/*
 * Holds the server interface paths used across the app as string constants, plus one absolute web
 * address, and stores and restores the server connection settings. The path constants carry no
 * scheme or host, so each needs a base address before it can be requested. Many paths share a
 * module prefix such as install/, check/, order/, unseal/ or readingCharge/, and the constant
 * names do not always match the segments in their values. updateServerConfig writes five settings
 * into the private preferences file serverConfig. getServerConfig reads the same five keys back
 * into a new ServerConfigEntity and falls back to built-in defaults, so both methods must use the
 * same file name and key strings.
 */
package com.syrirel.gasmanager.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.syrirel.gasmanager.modules.base.app.MyApp;
import com.syrirel.gasmanager.modules.user.login.ServerConfigEntity;

/**
 * 接口地址
 */

public class ApiConfig {

    /**
     * LOGIN_API and LOGOUT_API are bare one-segment paths. Most other constants here carry a
     * module prefix before the route name.
     */
    public static final String LOGIN_API = "login";//登陆
    public static final String LOGOUT_API = "logout";
    /**
     * There are two separate logout paths, LOGOUT_API above and this longer one under getway/.
     * They reach different routes, so they cannot stand in for each other.
     */
    public static final String LOGOUT = "getway/author/securityLog/loginOut";//退出登录
    /**
     * Six paths begin with getway/: LOGOUT, this one, CONFIG_SERVER, CHECK_VERIFY_CODE, SEND_MSM
     * and CHANGE_LOGIN_PASS_API. They are kept apart from the module-prefixed groups.
     */
    public static final String LOAD_USER_PERMISSION = "getway/resources/reloadResources";//加载用户权限
    public static final String UPLOAD_FILE = "file/fileUploadForNoDataBase";//上传文件
    public static final String GET_QR_USER_CODE = "user/qr";//根据用户名获取二维码
    public static final String QUERY_AREA = "orgGovernmentArea/findPage";//营业组
    public static final String QUERY_USER_BY_ID = "install/customer/findByIdNo";//根据身份证获取用户信息
    /**
     * The contract, projectFinal, work, design, survey, confirm, check and finish stages each have
     * five paths under install/<segment>/. These end in saveDetail, submitDetail,
     * queryOperateUser, transtionDetail and getDetail. The apply and unseal flows use other
     * suffixes, so do not assume the suffix when adding a stage.
     */
    public static final String SAVE_CONTRACT_DETAIL = "install/contract/saveDetail";//保存合同信息
    public static final String SUBMIT_CONTRACT_DETAIL = "install/contract/submitDetail";//提交合同信息
    public static final String TRANSITION_CONTRACT_PEOPLE = "install/contract/queryOperateUser";//合同流程办理人数据
    /**
     * Every transition path in the install stages uses the segment transtionDetail, and the apply
     * stage uses transtion. Keep these segments exactly as written, because the server matches
     * path strings literally.
     */
    public static final String TRANSITION_CONTRACT_DETAIL = "install/contract/transtionDetail";//开始合同流程工作事项办理中
    public static final String LOAD_CONTRACT_DATA = "install/contract/getDetail";//获取合同详情
    /************************************* 合同信息 ********************************/
    public static final String INSTALL_CONTRACT_SUBTASK_LIST = "v2/install/contract/page";//合同子任务
    public static final String CONTRACT_PAGE = "install/contract/page";//合同列表
    /**
     * QUERY_MISSION_TYPE further down holds order/missionType/findPage, while this one ends in
     * findPageAll. They are two different routes despite the shared prefix.
     */
    public static final String QUERY_MISSION_TYPE_ALL = "order/missionType/findPageAll";//通过父id和机构id获取业务类型列表
    /**
     * This is one of three estimate paths under readingCharge/calculate/, together with
     * CHECK_AND_TRIAL and RUSH_RED_BILL_ESTIMATE. The matching confirm routes for meter change and
     * red reversal are under account/ and bill/ instead.
     */
    public static final String QUERY_READ_BILL = "readingCharge/calculate/calculateForEstimate";//收费信息估算
    /**********************************订单相关 *******************************/
    public static final String QUERY_CUSTOMER = "install/customer/query";//根据分户户号获取用户信息
    /**
     * Appointment saving for orders lives under order/missionOrder/. Check appointments use the
     * separate check/appointment/ group below.
     */
    public static final String SAVE_ORDER_APPOINTMENT = "order/missionOrder/saveAppointment";//预约上门时间
    public static final String QUERY_METER_INFO_CHOICE = "install/other/getReadingChargeBaseInfo";//种类
    public static final String QUERY_ORDER_ID = "order/missionOrder/querySimpleOrderList";//查询简单任务订单（用于选择关联)
    public static final String QUERY_CUSTOMER_STATUS = "install/customer/findUserStateByCustomerId";//根据客户ID查询最新的用户状态
    /**
     * Six constants share the order/orderChargeInfo/ prefix: these four plus GET_CHARGE_TREE_NEW
     * and GET_CHARGE_TREE.
     */
    public static final String ORDER_CHARGE_PRE_CREATE = "order/orderChargeInfo/orderChargePreCreate";//修改收费信息获取缴费信息
    public static final String ORDER_CHARGE_ORTER_PAY = "order/orderChargeInfo/createAmountReceivable";//修改收费信息不在线支付
    public static final String ORDER_CHARGE_OTHER_RESULT = "order/orderChargeInfo/setOrderRecordPayAll";//第三方支付-查询订单缴费明细完善订单支付结果  && 在线支付结果
    public static final String ORDER_CHARGE_PRE_RESULT = "order/orderChargeInfo/findApplyState";//(获取最新一条缴费申请状态)
    public static final String QUERY_GAS_PRICE_INFO = "readingCharge/price/query";//查询当前最新的气价、保险
    /**
     * Three constants share check/checkSettings/: this one, FIND_POPUP_HANDLE_WAY_CONFIG and
     * GET_CHECK_SETTING. The comments here and on GET_CHECK_SETTING describe a similar lookup, but
     * the paths differ: findHandleWayConfig versus queryByOrg.
     */
    public static final String FIND_HANDLE_WAY_CONFIG = "check/checkSettings/findHandleWayConfig"; // 根据参数方式类型查询流程处置是 否有用  &&  根据用户的机构ID查询访查结果弹框处置开关列表
    /**
     * check/appointment/ holds six routes: listByPage here, add, listCountByMonth, deleteById,
     * listCustomerByAppCheckUserId and update. QUERY_CHECK_LIST_BY_USER is a different path under
     * check/checkBook/.
     */
    public static final String QUERY_CHECK_APPOINTMENT = "check/appointment/listByPage"; //查询检查预约列
    public static final String SEND_CHECK_ORDER = "check/checkExecute/sendOrder"; //派发检查任务
    /**
     * The three pre-application paths sit at the top level under beforeApply/ and have no module
     * prefix. The list route ends in findPagger, a segment also used by DESIGN_Unit.
     */
    public static final String QUERY_NET_APPLY = "beforeApply/findPagger"; //查询预申请工单
    public static final String QUERY_NET_APPLY_DETAILS = "beforeApply/findByBeforeId"; //查询预申请工单详情
    public static final String UPLOAD_NET_APPLY = "beforeApply/beforeApproval"; //预申请审批
    public static final String ADD_CHECK_APPOINTMENT = "check/appointment/add"; //添加检查预约
    public static final String QUERY_ACCEPT_WAY = "order/missionAcceptWay/findPage"; //查询受理方式
    public static final String QUERY_DATA_BOARD_LIST = "dataview/modules/queryList"; //查询数据看板列表

    /************************************ 在线抄表**************************/
    public static final String SYNC_READ_LIST = "readingChargeApp/MeterAmount/query";
    public static final String UPLOAD_READ_RECORD = "readingChargeApp/MeterAmount/save";
    public static final String EGT_ONLINE_CONDITION = "readingChargeApp/MeterAmount/myMeterBook";
    public static final String EGT_ONLINE_RECORD = "readingChargeApp/MeterAmount/queryRecord";
    public static final String QUERY_READ_BILL_CODE = "readingChargeApp/MeterAmount/getPayQRCode"; //获取缴费二维码
    public static final String QUERY_READ_STATISTICS = "readingChargeApp/MeterAmount/queryStatistics"; //统计抄表
    public static final String QUERY_STATISTICS_BY_ACCOUNT_ID = "readingChargeApp/MeterAmount/queryStatisticsByAccountId"; //按账户统计抄表
    public static final String GET_LIST_ACCOUNT_RECORD = "readingChargeApp/MeterAmount/listAccountRecord"; //账户抄表记录

    /****************************************调压箱相关 *****************************/
    public static final String LOAD_ODORIZATION_PLOT = "readingCharge/zone/getAllVillageByOrgId";
    public static final String GET_ALARM_DETAILS = "readingCharge/errorReport/getErrorDetail"; //报警详情
    /**
     * Seven constants share check/odorizationManometryTap/: this one, GET_TAP_INFOS,
     * GET_TAP_PHOTO, ADD_TAP_RECORD, ORDER_TYPE_LISTYPE, ADD_OTHER_TAP_RECORD and
     * GET_TAP_INFOS_OTHER.
     */
    public static final String LOAD_ODORIZATION_RECORD = "check/odorizationManometryTap/getTapRecordInfos";

    /****************************************气表阀门相关 *****************************/
    public static final String VALVE_OFF = "readingCharge/app/deviceOperate/valveOff";
    public static final String VALVE_ON = "readingCharge/app/deviceOperate/valveOn";

    /**************************************营业收费****************************************/
    public static final String LOAD_COMPANY_USER_POST = "company/queryTreeCompanyUserEnable"; //根据人员群组列举出可用人员
    /**
     * The mission/ prefix appears here and on the three checkMission constants. It is separate
     * from the order/missionOrder/ group.
     */
    public static final String BEGAN_INSTALL_POST = "mission/mallMissionOrder/install"; //开始安装流程
    /**
     * Four paths share readingCharge/app/bussinessHandle/: these two plus COMPENSATE_RECORD_QUERY
     * and COMPENSATE_RESEND.
     */
    public static final String BUSSINESS_HANDLE_QUERY = "readingCharge/app/bussinessHandle/query"; //查询营业收费
    public static final String BUSSINESS_HANDLE_DETAILS_QUERY = "readingCharge/app/bussinessHandle/queryAccountById"; //查询营业收费详情
    /**
     * Four constants share install/task/. The subtask list and progress paths differ only by the
     * Progress suffix on queryTaskDetail.
     */
    public static final String QUERY_MONITORING_LIST = "install/task/queryTask"; //订单监管列表
    public static final String QUERY_MONITORING_PROCESS = "install/task/queryTaskDetailProgress"; //任务进度
    public static final String QUERY_MONITORING_SUBTASK_LIST = "install/task/queryTaskDetail"; //子任务列表
    public static final String QUERY_MONITORING_FEE = "install/fee/findFeeInfos"; //费用信息
    public static final String LOAD_BACK_STEP = "install/task/queryBackStep"; //获取当前任务可退回的选项
    public static final String SAVE_FINAL_DETAIL = "install/projectFinal/saveDetail"; //保存终评信息
    public static final String SUBMIT_FINAL_DETAIL = "install/projectFinal/submitDetail"; //提交终评信息
    /**
     * The final-assessment paths use the segment projectFinal. Its subtask list below uses final,
     * so searching for one segment does not find the other.
     */
    public static final String TRANSITION_FINAL_DETAIL = "install/projectFinal/transtionDetail"; //开始终评流程工作事项办理中
    public static final String LOAD_FINAL_DATA = "install/projectFinal/getDetail"; //获取终评详情
    public static final String TRANSITION_FINAL_PEOPLE = "install/projectFinal/queryOperateUser";//终评流程办理人数据
    /**
     * The name contains mixed case (FINALCharge) and must be referenced exactly as spelled. Its
     * path uses the final segment, not projectFinal.
     */
    public static final String INSTALL_FINALCharge_SUBTASK_LIST = "v2/install/final/page";//终评子任务
    /**
     * Budget constants map to the confirm segment and examine constants to the check segment, both
     * here and in their detail paths. Searching path values for budget or examine therefore finds
     * nothing.
     */
    public static final String INSTALL_BUDGET_SUBTASK_LIST = "v2/install/confirm/page"; //预算子任务
    public static final String INSTALL_FINISH_SUBTASK_LIST = "v2/install/finish/page"; //竣工子任务
    public static final String INSTALL_DESIGN_SUBTASK_LIST = "v2/install/design/page"; //设计子任务
    public static final String INSTALL_EXAMINE_SUBTASK_LIST = "v2/install/check/page"; //检查子任务
    public static final String INSTALL_WORK_SUBTASK_LIST = "v2/install/work/page"; //施工子任务
    /**
     * The reason list sits under readingCharge/borc/, while the upload that uses those reasons is
     * under readingCharge/account/.
     */
    public static final String BUSSINESS_ADD_GAS_REASON_LIST = "readingCharge/borc/list"; //补气填报查询补气原因列表
    public static final String BUSSINESS_ADD_GAS_POST = "readingCharge/account/compensateMoney"; //补气工单上传
    public static final String GET_TAP_INFOS = "check/odorizationManometryTap/getTapInfos"; //获取调压箱信息
    public static final String GET_TAP_PHOTO = "check/odorizationManometryTap/getTapPhoto";
    public static final String ADD_TAP_RECORD = "check/odorizationManometryTap/addTapRecord"; //添加调压箱打点记录
    /**
     * sendOrder appears under six prefixes: check/checkExecute, install/survey, install/work,
     * unseal/unseal, unseal/indoor and check/checkSituationDetail. Only the prefix decides which
     * kind of order is dispatched.
     */
    public static final String SEND_SURVEY_ORDER = "install/survey/sendOrder"; //派发现场踏勘工单
    public static final String TRANSITION_SURVEY_PEOPLE = "install/survey/queryOperateUser"; //踏勘流程办理人数据
    public static final String POST_INSTALL_SURVEY_TRANSITION = "install/survey/transtionDetail"; //开始踏勘流程工作事项办理中
    /**
     * The four install/approve/ paths cover both the install and charge approval lists. DO_APPROVE
     * handles both the pass and the return outcome through one route.
     */
    public static final String GET_INSTALL_APPROVE_LIST = "install/approve/getInstallApprovePage"; //安装审批列表
    public static final String GET_CHARGE_APPROVE_LIST = "install/approve/getChargeApprovePage"; //收费审批列表
    public static final String GET_APPROVE_DETAILS = "install/approve/getInstallApproveDetail"; //获取审批详情
    public static final String DO_APPROVE = "install/approve/doApprove"; //现场踏勘审批通过/退回
    /**
     * The temporary-check pair mirrors LOAD_CHECK_USER_DATA and LOAD_CHECK_USER_DATA_TOTAL but
     * lives under check/tempCheckCustomer/. Its list path is appListByCheckUserId rather than
     * findDiffAppCacheByCheckUserId.
     */
    public static final String LOAD_TEMP_CHECK_USER_DATA = "check/tempCheckCustomer/appListByCheckUserId"; //查询临时
    public static final String LOAD_TEMP_CHECK_USER_DATA_TOTAL = "check/tempCheckCustomer/findAppByCheckUserTotal"; //查询临时
    /**
     * The apply stage has two read paths, getDetail and get. Its save, submit and transtion routes
     * lack the Detail suffix that the other install stages use.
     */
    public static final String INSTALL_APPLY_GET = "install/apply/getDetail"; //外线申请详情
    public static final String INSTALL_APPLY_GET_HOST = "install/apply/get"; //外线申请信息
    public static final String POST_INSTALL_APPLY_SAVE = "install/apply/save"; //外线申请保存
    public static final String POST_INSTALL_APPLY_SUBMIT = "install/apply/submit"; //外线申请提交
    public static final String POST_INSTALL_APPLY_FLOW_DATA = "install/apply/transtion"; //外线申请流程
    public static final String TRANSITION_APPLY_PEOPLE = "install/apply/queryOperateUser"; //外线申请流程办理人数据
    /**
     * Both organisation config lookups sit under orgSystemConfig/. The name IS_WRITE_METER_INFO is
     * paired with the getAppointOrgConfig path.
     */
    public static final String GET_CONFIG = "orgSystemConfig/getConfig"; //获取组织是否 config
    public static final String IS_WRITE_METER_INFO = "orgSystemConfig/getAppointOrgConfig"; //获取指定机构配置
    public static final String QUERY_REPLACE_RECORD_LIST = "readingCharge/account/queryChangeMeterRecord"; //用户更换表记列表
    public static final String QUERY_REPLACE_RECORD_DETAILS = "readingCharge/account/queryChangeMeterRecordById"; //查新用户换表记录详情
    /**
     * There are two paged dictionary lookups on different prefixes: orgSystemDictionary/findPage
     * here and readingCharge/sysDicData/findPage in SYSDICDATA_FINDPAGE.
     */
    public static final String GET_DEVICE_PARAMETER = "orgSystemDictionary/findPage"; //仪器字段列表
    public static final String CHECK_CONTACT_DATA = "readingCharge/account/queryAccountRelation"; //查询联系人信息（营业系统)
    /**
     * Meter change has a trial route in CHECK_AND_TRIAL under calculate/ and a confirm route here
     * under account/. Red reversal likewise pairs RUSH_RED_BILL_ESTIMATE with RUSH_RED_POST under
     * bill/.
     */
    public static final String CHANGE_WATCH = "readingCharge/account/changeMeter"; //更换表记营业确定
    public static final String CHECK_AND_TRIAL = "readingCharge/calculate/changeMeterEstimate"; //更换表记试算
    public static final String RUSH_RED_BILL_ESTIMATE = "readingCharge/calculate/readMeterRedEstimate"; //冲红试算
    public static final String RUSH_RED_POST = "readingCharge/bill/newRedMeterRed"; //冲红确定
    public static final String QUERY_INSTALL_APPLY_LIST = "v2/install/apply/page"; //外线申请列表
    /**
     * The names do not line up with the path segments. QUERY_INSTALL_UNSEALED_LIST maps to
     * unseal/unseal, and QUERY_INSTALL_UNSEAL_APPLY_LIST maps to unseal/ventilation.
     */
    public static final String QUERY_INSTALL_UNSEALED_LIST = "v2/unseal/unseal/page"; //户内通气
    public static final String QUERY_INSTALL_UNSEAL_APPLY_LIST = "v2/unseal/ventilation/page"; //户内表通气
    public static final String QUERY_INSTALL_INDOOR_LIST = "v2/unseal/indoor/page"; //户内安检
    /**
     * The ForOrder save variants exist for work and survey as saveDetailForOrder, and for
     * unseal/unseal and unseal/indoor as saveForOrder. Each is distinct from that stage's ordinary
     * save path.
     */
    public static final String SAVE_WORK_FOR_ORDER = "install/work/saveDetailForOrder"; //保存施工信息 detail填写
    public static final String SAVE_WORK_DETAIL = "install/work/saveDetail"; //保存施工信息
    public static final String SUBMIT_WORK_DETAIL = "install/work/submitDetail"; //提交施工信息
    public static final String TRANSITION_WORK_DETAIL = "install/work/transtionDetail"; //开始施工流程工作事项办理中
    public static final String TRANSITION_WORK_PEOPLE = "install/work/queryOperateUser"; //施工流程办理人数据
    public static final String LOAD_WORK_DATA = "install/work/getDetail"; //获取施工详情
    /**
     * GET_WORK_CASE_ORDER_USER and LOAD_DISPATCH_USER_INFO hold the same string, so both reach one
     * route. Editing one constant does not change the other.
     */
    public static final String GET_WORK_CASE_ORDER_USER = "v2/dispatch/user"; //派发工单包含人员
    public static final String LOAD_DISPATCH_USER_INFO = "v2/dispatch/user"; //派发人员信息
    public static final String SEND_WORK_CASE_ORDER = "install/work/sendOrder"; //派发工单
    public static final String GET_WORK_CASE_FORM_RECORD = "install/work/flowRecord/list"; //施工流程记录
    /**
     * POST_DESIGN_SURVEY_SUBMIT and POST_INSTALL_DESIGN_SUBMIT hold the same
     * install/design/submitDetail path, so both submit through the same route.
     */
    public static final String POST_DESIGN_SURVEY_SUBMIT = "install/design/submitDetail"; //踏勘设计提交
    public static final String POST_INSTALL_DESIGN_SAVE = "install/design/saveDetail"; //踏勘设计保存
    public static final String POST_INSTALL_DESIGN_SUBMIT = "install/design/submitDetail"; //设计提交
    public static final String POST_INSTALL_DESIGN_TRANSITION = "install/design/transtionDetail"; //开始设计流程工作事项办理中
    public static final String TRANSITION_DESIGN_PEOPLE = "install/design/queryOperateUser"; //设计流程办理人数据
    public static final String INSTALL_DESIGN_GET_DETAIL = "install/design/getDetail"; //获取设计详情
    public static final String POST_INSTALL_SURVEY_SAVE = "install/survey/saveDetail"; //踏勘信息保存
    public static final String POST_INSTALL_SURVEY_SUBMIT = "install/survey/submitDetail"; //踏勘信息提交
    public static final String INSTALL_SURVEY_GET_DETAIL = "install/survey/getDetail"; //获取踏勘设计进度数据
    public static final String INSTALL_SURVEY_SUBTASK_LIST = "v2/install/survey/page"; //踏勘子任务
    public static final String INSTALL_BUDGET_GET_DETAIL = "install/confirm/getDetail"; //获取预算详情
    public static final String POST_INSTALL_BUDGET_SAVE = "install/confirm/saveDetail"; //预算保存
    public static final String POST_INSTALL_BUDGET_SUBMIT = "install/confirm/submitDetail"; //预算提交
    public static final String TRANSITION_BUDGET_PEOPLE = "install/confirm/queryOperateUser"; //预算流程办理人数据
    public static final String TRANSITION_BUDGET_PEOPLE_SUBMIT = "install/confirm/transtionDetail"; //开始预算流程工作事项办理中
    /**
     * Material paths mostly use v1/material/. SUPPLIER_PAGE uses its own prefix, and the
     * labor-hour routes live under order/labor-hour/.
     */
    public static final String LOAD_MATERIAL_DEFAULT_MAN = "v1/material/order-bill/detail"; //物料默认人
    public static final String LOAD_MATERIAL_USER_POST = "v1/material/constructor/list"; //物料查询构建人员
    public static final String POST_MATERIAL_APPLY = "v1/material/bill/receive/apply"; //提交领料单申请
    public static final String POST_MATERIAL_RETURN = "v1/material/bill/return/apply"; //提交退料单申请
    /**
     * Despite MATERIAL in its name, this points at order/labor-hour/, alongside
     * LOAD_FINISH_DETAILS and LOAD_FINISH_TYPE_LIST.
     */
    public static final String POST_MATERIAL_FINISH = "order/labor-hour/finish/project/save"; //保存完工工时
    public static final String LOAD_FINISH_DETAILS = "order/labor-hour/finish/list"; //完工工时明细
    public static final String LOAD_FINISH_TYPE_LIST = "order/labor-hour/list"; //工时类型列表
    public static final String LOAD_MATERIAL_TYPE_SIMPLE_LIST = "v1/material/list/simple"; //物料类型列表
    public static final String LOAD_MATERIAL_BASE_INFO = "v1/material/bill/base/one"; //需求单位信息
    public static final String LOAD_MATERIAL_TYPE_LIST = "v1/material/list"; //物料明细列表列表
    public static final String LOAD_MATERIAL_CHANGE_MAN = "v1/material/options"; //物料是换料下拉人列表
    public static final String SUPPLIER_PAGE = "zkhy/material/supplier/list"; //供应商列表
    public static final String MATERIAL_DESIGN_BILL = "v1/material/bill/design/page"; //设计物料单列表
    public static final String MATERIAL_DESIGN_BILL_COUNT = "v1/material/bill/materials/count"; //设计物料统计
    public static final String MATERIAL_DESIGN_BILL_DETAILS = "v1/material/bill/design/detail"; //设计物料单详情
    /**
     * Receive and return bills have mirrored paths under v1/material/bill/receive/ and
     * v1/material/bill/return/: page, cancel, confirm, records, detail and material/count. Names
     * ending in _COUNT map to records, and names ending in _DETAILS_COUNT map to material/count.
     */
    public static final String MATERIAL_RECEIVE_BILL = "v1/material/bill/receive/page"; //领料单列表
    public static final String MATERIAL_RECEIVE_BILL_CANCEL = "v1/material/bill/receive/cancel"; //领料单取消
    public static final String MATERIAL_RECEIVE_BILL_CONFIRM = "v1/material/bill/receive/confirm"; //领料单确认
    public static final String MATERIAL_RECEIVE_BILL_COUNT = "v1/material/bill/receive/records"; //领料记录
    public static final String MATERIAL_RECEIVE_BILL_DETAILS = "v1/material/bill/receive/detail"; //领料单详情
    public static final String MATERIAL_RECEIVE_BILL_DETAILS_COUNT = "v1/material/bill/receive/material/count"; //领料物料统计
    public static final String MATERIAL_RETURN_BILL = "v1/material/bill/return/page"; //退料单列表
    public static final String MATERIAL_RETURN_BILL_CANCEL = "v1/material/bill/return/cancel"; //退料单取消
    public static final String MATERIAL_RETURN_BILL_CONFIRM = "v1/material/bill/return/confirm"; //退料单确认
    public static final String MATERIAL_RETURN_BILL_COUNT = "v1/material/bill/return/records"; //退料记录
    public static final String MATERIAL_RETURN_BILL_DETAILS = "v1/material/bill/return/detail"; //退料单详情
    public static final String MATERIAL_RETURN_BILL_DETAILS_COUNT = "v1/material/bill/return/material/count"; //退料物料统计
    public static final String QUERY_ACCOUNT_LIST = "readingCharge/account/query";//用户信息列表
    public static final String UPDATE_CUSTOMER_MANAGEMENT_INFO = "readingCharge/account/update";//用户信息修改
    /**
     * Unlike the readingCharge/account/ paths around it, the balance lookup sits under
     * check/account/.
     */
    public static final String INQUIRE_BALANCE = "check/account/balance";//查询账户余额
    /**
     * The ventilation, unseal and indoor flows each use save, transtionDetail, submit, queryOne
     * and queryOperateUser under unseal/<flow>/. Their names differ: ventilation uses UNSEAL,
     * unseal/unseal uses GAS and indoor uses INDOOR.
     */
    public static final String SAVE_UNSEAL_POST = "unseal/ventilation/save";//通气上传
    public static final String TRANSITION_UNSEAL_POST = "unseal/ventilation/transtionDetail";//通气流程
    public static final String UPLOAD_UNSEAL_POST = "unseal/ventilation/submit";//通气确定
    public static final String LOAD_UNSEAL_DATA = "unseal/ventilation/queryOne";//通气详情
    public static final String TRANSITION_UNSEAL_PEOPLE = "unseal/ventilation/queryOperateUser";//通气流程人员
    public static final String SAVE_GAS_POST = "unseal/unseal/save";//户内保存
    public static final String TRANSITION_GAS_POST = "unseal/unseal/transtionDetail";//户内流程
    public static final String UPLOAD_GAS_POST = "unseal/unseal/submit";//户内上传
    public static final String LOAD_GAS_DATA = "unseal/unseal/queryOne";//户内详情
    public static final String TRANSITION_GAS_PEOPLE = "unseal/unseal/queryOperateUser";//户内流程人员
    public static final String SEND_UNSEAL_ORDER = "unseal/unseal/sendOrder";//户内派发工单
    public static final String SAVE_INDOOR_POST = "unseal/indoor/save";//户内保存
    public static final String TRANSITION_INDOOR_POST = "unseal/indoor/transtionDetail";//户内流程
    public static final String UPLOAD_INDOOR_POST = "unseal/indoor/submit";//户内上传
    public static final String LOAD_INDOOR_DATA = "unseal/indoor/queryOne";//户内安检详情
    public static final String SEND_INDOOR_ORDER = "unseal/indoor/sendOrder";//户内安检派发工单
    public static final String QUARY_TREESTAFF_USER = "company/quaryTreeStaffUser";//营业员列表降
    public static final String TRANSITION_EXAMINE__PEOPLE = "install/check/queryOperateUser";//检查流程办理人数据
    public static final String TRANSITION_EXAMINE__PEOPLE_SUBMIT = "install/check/transtionDetail";//开始检查流程工作事项办理中
    public static final String INSTALL_EXAMINE_GET_DETAIL = "install/check/getDetail";//获取检查详情
    public static final String POST_INSTALL_EXAMINE_SAVE = "install/check/saveDetail";//检查信息保存
    public static final String POST_INSTALL_EXAMINE_SUBMIT = "install/check/submitDetail";//检查信息提交
    public static final String EXAMINE__PEOPLE_HOUSE = "install/account/getHouseholdInfo";//获取分户信息
    public static final String ORDER_TYPE_LISTYPE = "check/odorizationManometryTap/lisType";//获取类型列表
    public static final String ADD_OTHER_TAP_RECORD = "check/odorizationManometryTap/addOtherTapRecord";//点拍提交
    public static final String GET_PROBLEM_ID = "check/checkExecute/findProblemIdByCustomerId";//查询该用户未被处置的检查问题id
    /**
     * This constant and QUERY_ONLY_METER_INFO_CHOICE_USER differ only in the last segment,
     * allBinding versus userBinding.
     */
    public static final String QUERY_ONLY_METER_INFO_CHOICE = "orgMeterBrand/list/allBinding";//所有仪器选择
    public static final String QUERY_ACCOUNT_BY_ID = "readingCharge/account/queryByCustomerId";//根据客户ID查询账户
    public static final String TRANSITION_FINISH_PEOPLE = "install/finish/queryOperateUser";//竣工流程办理人数据
    public static final String TRANSITION_FINISH_PEOPLE_SUBMIT = "install/finish/transtionDetail";//开始竣工流程工作事项办理中
    public static final String INSTALL_FINISH_GET_DETAIL = "install/finish/getDetail";//获取竣工详情
    /**
     * The indoor flow's operator lookup sits here, apart from the rest of the unseal/indoor group
     * above.
     */
    public static final String TRANSITION_INDOOR_PEOPLE = "unseal/indoor/queryOperateUser";//户表流程人员
    public static final String POST_INSTALL_FINISH_SAVE = "install/finish/saveDetail";//竣工及验收保存
    public static final String POST_INSTALL_FINISH_SUBMIT = "install/finish/submitDetail";//提交竣工及验收

    /**
     * 通用类
     **/
    public static final String FIND_POPUP_HANDLE_WAY_CONFIG = "check/checkSettings/findPopupHandleWayConfig";//获取弹框初始化
    /**
     * This is the only constant here with a scheme and host, and it ends in a slash. A relative
     * path appended to it forms a full address, whereas the other constants cannot be used alone
     * as addresses.
     */
    public static final String C_WEB_SERVER = "http://web-center.example/";
    public static final String getCheckSort = "check/checkExecute/getCheckSort";//获取安检排序
    public static final String QUERY_CHECK_LIST_BY_USER = "check/checkBook/listByPage"; //分页查询检查预约列(根据查询查询人员所辖检查员id查询检查预约)
    public static final String QUERY_APPOINT_BY_MONTH = "check/appointment/listCountByMonth"; //异步按月请求预约任务
    public static final String QUERY_CHECK_RESULT = "check/checkResult/getCheckResultList"; //根据计划或检查单ID获取检查结果列表
    public static final String QUERY_PROBLEM_CHOICE_LIST = "check/problemCause/list"; //问题原因列表
    public static final String DELETE_CHECK_APPOINTMENT_BY_ID = "check/appointment/deleteById"; //根据 ID 删除检查预约
    public static final String QUERY_MISSION_WAY_DAY = "order/missionDuration/list"; //查询工单类型与天数
    public static final String QUERY_ORDER_LIST = "order/missionOrder/findBaseOrderInfos"; //查询任务工单列表
    public static final String QUERY_ORDER_DETAIL = "order/missionOrder/findByOrderId"; //查询工单详情
    public static final String QUERY_SITUATION_ORDER_ID = "order/missionOrder/listCheckSituationDetails"; //查询工单检查情况明细
    public static final String QUERY_ORDER_NUM = "order/missionOrder/findOverdueNum"; //查询超期工单数
    public static final String SEND_USEFUL_EXPRESSIONS = "order/phrase/listPhrasesByMissionTypeId"; //查询常用语
    public static final String QUERY_ONLY_METER_INFO_CHOICE_USER = "orgMeterBrand/list/userBinding";//绑定流程没有气表权限选择气表
    /**
     * These two meter-spec lookups share meter/meterVersion/. One takes a single meter number
     * (meterSpecByMeterNo) and the other a list (listByMeterNos).
     */
    public static final String QUERY_METER_PAY_INFO_CHOICE_METER = "meter/meterVersion/meterSpecByMeterNo";//根据气表编号获取气表规格种类
    public static final String QUERY_METER_PAY_INFO_CHOICE = "meter/meterVersion/listByMeterNos";//根据气表仓库获取种类
    public static final String QUERY_CHECK_VILLAGE_BY_USER = "check/checkResult/getCheckVillageByUser"; //查询当前检查员管辖区域
    public static final String LOAD_CHECK_USER_DATA = "check/checkExecute/findDiffAppCacheByCheckUserId"; //从app缓存查询检查结果
    public static final String LOAD_CHECK_USER_DATA_TOTAL = "check/checkExecute/findAppByCheckUserTotal"; //查询累计统计
    public static final String SEND_USEFUL_CONFIRM_MISSION = "order/missionOrder/confirmMission"; //工单确认
    public static final String SEND_USEFUL_CONFIRM_RE_CORDBYMISSION_ID = "order/missionOrder/findConfirmRecordByMissionId"; //查询工单确认
    public static final String QUERY_ORDER_MANAGE_LIST = "order/missionOrder/findMissionPage"; //工单列表
    public static final String UPDATE_ORDER_MANAGE = "order/missionOrder/findMissionById"; //修改工单详情
    public static final String ADD_ORDER_MANAGE = "order/missionOrder/addMission"; //添加工单详情
    public static final String CANCEL_ORDER_MANAGE = "order/missionOrder/cancelMission"; //取消工单
    public static final String UPLOAD_LOCATION_INFO = "usertrack/receiveCoord"; //上传定位信息
    public static final String GET_ALI_YUN_OSS = "install/fileCenter/appToken"; //阿里云 oss
    public static final String GET_TAP_INFOS_OTHER = "check/odorizationManometryTap/getTapInfosOther"; //第三方调压箱自定义
    public static final String UPDATE_CUSTOMER_INFO = "readingCharge/account/updateAccountSimpleBatch";//更新用户信息
    public static final String REVISE_ORDER = "order/missionOrder/revise"; //修改订单气量费用
    public static final String GET_CHARGE_TREE_NEW = "order/orderChargeInfo/getChargeTreeNew"; //获取收费信息
    /**
     * GET_HOLIDAY holds the holiday route. QUERY_IS_HOLIDAY_DAY points at the orgMissionDuration
     * duration-config route, which is also separate from QUERY_MISSION_WAY_DAY under
     * order/missionDuration/.
     */
    public static final String GET_HOLIDAY = "order/holiday/getHoliday"; //是否节假日
    public static final String QUERY_IS_HOLIDAY_DAY = "order/orgMissionDuration/getDurationConfig"; //查询工单时限配置
    public static final String GET_LAST_TIME_RESULT = "check/checkResult/getLastTimeResult"; //获取上次检查结果
    /**
     * RE_SUBMIT_CHECK_DATA differs from this path only by the re prefix on the last segment,
     * reCheckExecute versus checkExecute.
     */
    public static final String SUBMIT_CHECK_DATA = "check/checkExecute/checkExecute"; //检查执行/新增
    public static final String CONFIG_SERVER = "getway/company/queryAppCommDataByUrlCode"; //查询App端公用配置

    public static final String LOAD_MY_CHECK_LIST_DATA = "check/checkExecute/findMyCheckRecord"; //我的检查列表
    public static final String RE_SUBMIT_CHECK_DATA = "check/checkExecute/reCheckExecute"; //重新提交检查
    public static final String LOAD_CHECK_RECORD = "check/checkExecute/findCheckRecord"; //查询最近一条检查记录
    public static final String LOAD_PROBLEM_DETAIL = "check/checkExecute/findProblemRecord"; //查询检查问题详情
    public static final String LOAD_PROBLEM_DATA = "check/checkExecute/findAppCacheProblem"; //查询待处置问题在app缓存
    public static final String MODIFY_CUSTOMER_INFO = "check/checkExecute/updateBathCustomer"; //批量修改用户
    /**************************************检查相关*******************************/
    public static final String QUERY_CHECK_CUSTOMER = "check/appointment/listCustomerByAppCheckUserId"; //查询当前检查管辖下的用户
    public static final String UPDATE_CHECK_APPOINTMENT = "check/appointment/update"; //修改检查预约
    public static final String QUERY_NO_PROBLEM_CONFIG = "check/detail-display/config"; //获取无问题单匹配信息
    public static final String LOAD_CHECK_CYCLE_CONFIG = "check/checkCycle/list"; //检查周期配置
    /***************************************问题处置相关*****************************/
    public static final String CHECK_SOLVE_PROBLEM = "check/checkExecute/updateResolved"; //问题消除处置
    public static final String REJECT_ORDER = "order/missionOrder/rejected"; //拒绝工单
    public static final String CHANGE_USER_INFO = "install/customer/saveCustomer"; //保存客户信息
    /**
     * The segment SubmitOrder starts with a capital letter, unlike the other missionOrder
     * segments. Keep its case as written.
     */
    public static final String SUBMIT_ORDER = "order/missionOrder/SubmitOrder"; //提交工单
    public static final String LOAD_PROBLEM_LIST_DATA = "check/checkExecute/findProblemHandleInfo"; //查询问题处置
    public static final String CHECK_SUPPLEMENT = "check/checkExecute/supplement"; //问题补录/补充
    /**
     * The SMS pair splits into sending, at sendSmsCode, and checking, at smsCheckCode, both under
     * getway/sms/.
     */
    public static final String CHECK_VERIFY_CODE = "getway/sms/smsCheckCode"; //登陆验证码校验
    public static final String SEND_MSM = "getway/sms/sendSmsCode"; //短信发送
    /*********************************用户资料 **************************/
    public static final String CHANGE_LOGIN_PASS_API = "getway/user/updatePwd"; //修改密码
    /**
     * The segment Statistics is capitalised within check/ and must stay as written.
     */
    public static final String GET_CHECK_STATISTICS = "check/Statistics/checkStatistics"; //检查统计
    public static final String GET_CHECK_SETTING = "check/checkSettings/queryByOrg"; //根据用户的机构ID查询访查结果弹框处置开关列表
    /**
     * There are three charge-tree lookups: getChargeTree and getChargeTreeNew under
     * orderChargeInfo, and getChargeByOrderId under missionOrder.
     */
    public static final String GET_CHARGE_TREE = "order/orderChargeInfo/getChargeTree"; // 添加订单申请收费信息
    public static final String GET_CHARGE_TREE_BY_ORDER_ID = "order/missionOrder/getChargeByOrderId"; // 根据订单编号获取收费信息
    public static final String LOAD_COLLECT_DATA = "check/collect/appListAll"; //定时任务
    /*****************************************  订单 *********************************/
    public static final String UPDATE_ORDER_CHARGE_DETAIL = "order/missionOrder/updateOrderChargeDetail"; // 修改订单收费信息
    public static final String DELETE_ORDER_PROGRESS = "order/missionOrder/removeOrderProcessByOrderId"; // 删除订单进度
    public static final String SAVE_GAS_FOR_ORDER = "unseal/unseal/saveForOrder"; //保存户内信息detail填写
    /******************************************** 订单编辑 *************************/
    public static final String GET_CHECK_SAFE_CONTENT = "check/safe/listAllByOrgId"; //查询安检内容
    public static final String QUERY_MISSION_TYPE = "order/missionType/findPage"; //查询任务工单类型
    public static final String QUERY_ORDER_PROGRESS = "order/missionOrder/getOrderProcessByMissionId"; //查询工单进度
    public static final String GET_PAY_TYPE = "readingCharge/channelConfig/getPage"; //支付方式列表
    public static final String SAVE_SURVEY_FOR_ORDER = "install/survey/saveDetailForOrder"; //保存踏勘信息 detail填写
    public static final String SAVE_INDOOR_FOR_ORDER = "unseal/indoor/saveForOrder"; //保存户内安检信息 detail填写
    /**
     * Per their path segments, the get and update routes key on missionId while the delete route
     * keys on orderId.
     */
    public static final String GET_SAFE_CHECK_ORDER = "mission/checkMission/getByMissionId"; //查询安检工单
    public static final String SAFE_CHECK_ORDER_UPDATE = "mission/checkMission/updateByMissionId"; //更新安检工单
    public static final String SAFE_CHECK_ORDER_DELETE = "mission/checkMission/deleteByOrderId"; //删除安检工单


    /************************************问题处置派发*********************************/
    public static final String LOAD_SAFE_INFORM = "check/safe/getProblemHandleNotificationByOrgId"; //问题处置通知
    public static final String SAFE_CONTENT = "check/safe/getSafeContent"; //根据订单id获取安检内容
    public static final String SAFE_CHECK_PROBLEM_DISPATCH = "check/checkSituationDetail/sendOrder"; //派发问题
    public static final String LOAD_PROBLEM_ALREADY_DISPATCH = "check/checkSituationDetail/listOrdersByCheckResultId"; //查询检查记录下已派发问题
    public static final String LOAD_PROBLEM_LIST_DATA_DISPATCH = "check/checkSituationDetail/listByCheckResultId";//根据检查结果查询检查问题详情
    public static final String LOAD_PROBLEM_LIST_DATA_SOLVE = "check/checkSituationDetail/solve";//问题处置

    public static final String QUERY_SAFE_CHECK_CAMERA = "check/cameraSettings/getByOrgId"; //查询安检摄像头
    public static final String DESIGN_Unit = "install/designUnit/findPagger"; //查询设计单位
    public static final String REGULATOR_LIST = "readingCharge/regulator/list"; //查询当前执行机构下区域的调压箱

    /******************************************** 线上补录 *************************/
    public static final String READ_SIGN_CONFIG = "readingCharge/readMeter/queryConfig"; //是否拍照
    public static final String QUARY_BOOK_BY_READER = "readingCharge/readMeter/queryReadMeterBook"; //查询抄表员表册
    public static final String ADD_READ_METER_BOOK_DETAIL = "readingCharge/readMeter/addReadMeterBookDetail"; //添加表册明细
    public static final String GET_METER_AMOUNT = "readingCharge/readMeter/any/getMeterAmountByAccountNo"; //根据户号获取表量

    /***************************************** 表册拍照 **********************************/
    public static final String QUARY_BOOK = "readingCharge/readMeter/query";//查询表册
    public static final String READ_WARNING_CONFIG = "readingCharge/readMeterConfig/getReadMeterWarning";//抄表预警配置
    public static final String CONTRACTNATURE_LIST = "install/contractNature/list";//合同性质列表
    /**
     * Both contract-number routes sit under install/contractNoManage/, apart from the contract
     * nature list under install/contractNature/.
     */
    public static final String CONTRACTNOMANAGE_GETNEXTNO = "install/contractNoManage/getNextNo";//获取下一个合同编号
    public static final String CONTRACTNOMANAGE_SIMPLELIST = "install/contractNoManage/simpleList";//合同编号规则-前缀-后缀-获取下一个号-检查编号是否重复-表单下拉
    public static final String useGasNatureList = "readingCharge/account/useGasNatureList";//用气性质
    public static final String SYSDICDATA_FINDPAGE = "readingCharge/sysDicData/findPage";//字典数据

    /*************************************** 营业自查 ****************************************/
    public static final String ACCOUNT_CHANGE_DETAIL = "readingCharge/account/getAccountChangeDetail";//获取用户变更的详细信息
    public static final String IN_BLACK_LIST = "readingCharge/blackList/inBlackList";//是否在黑名单

    /**
     * Batch forwarding uses batchForward, and FORWARD_ORDER uses forwardOrder. Both are under
     * order/missionOrder/.
     */
    public static final String FLOW_ORDER_BATCH = "order/missionOrder/batchForward";//批量转发工单

    /** 转发工单**/
    public static final String FORWARD_ORDER = "order/missionOrder/forwardOrder";//监管端转发工单

    /************************************************** 日报表分享 *********************************/
    public static final String GAS_DAILY_ACCOUNT = "readingCharge/report/currentMonth/gas/daily/account";/*查询营业日报表列表*/

    public static final String COMPENSATE_RECORD_QUERY = "readingCharge/app/bussinessHandle/queryCompensateRefund";//补气退气记录
    public static final String COMPENSATE_RESEND = "readingCharge/app/bussinessHandle/resendCompensateRefund";//补气重新提交

    /**
     * Practice paths sit under exam/exercise/, except EXERCISE_COUNT, which is under
     * exam/questions/. The exam paths below use exam/my/exam/.
     */
    public static final String EXERCISE_START = "exam/exercise/start";//开始练习
    public static final String EXERCISE_COUNT = "exam/questions/type/question/count";//试题总数
    public static final String EXERCISE_RESTART = "exam/exercise/restart";//重新开始练习
    public static final String EXERCISE_END = "exam/exercise/end";//结束练习
    public static final String EXERCISE_LASTORNEXT = "exam/exercise/lastOrNext";//上/下一题
    /*************************************在线考试******************************/
    public static final String EXAM_GETEXAMTOTAL = "exam/my/exam/getExamTotal";//未完成考试次数和未阅卷考试次数
    public static final String EXAM_GET_FINISH_EXAM = "exam/my/exam/getFinishExam";
    public static final String EXAM_PAGE    = "exam/my/exam/page";
    public static final String EXAM_START = "exam/my/exam/start";
    public static final String EXAM_PAPER_SUBMIT = "exam/my/exam/paper/submit";



    /**
     * Copies five fields of config into the serverConfig preferences file, one key per field, so
     * getServerConfig can rebuild the settings later. A null config throws NullPointerException at
     * the first getter. If a key string here does not match the one read there, the old or default
     * value stays in place with no error.
     */
    public static void updateServerConfig(ServerConfigEntity config) {
        // MODE_PRIVATE limits the file to this app. The file name must stay identical to the one
        // opened in getServerConfig.
        SharedPreferences sharedPreferences = MyApp.getInstance().
                getSharedPreferences("serverConfig", Context.MODE_PRIVATE);
        // All five puts go through one editor, so the single apply below applies them together.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Passing null to putString removes the key. For example, a null base URL makes the next
        // getServerConfig return the built-in default, while a null urlCode reads back as null.
        editor.putString("baseUrl", config.getBaseUrl());
        editor.putString("companyNo", config.getCompanyNo());
        editor.putString("urlCode", config.getUrlCode());
        editor.putString("fileUrl", config.getFileUrl());
        editor.putString("mqUrl", config.getMqUrl());
        // apply updates the in-memory preferences at once and writes to disk in the background
        // without reporting the outcome. An immediate getServerConfig therefore already sees the
        // new values.
        editor.apply();
    }

    /**
     * Builds a new ServerConfigEntity on each call from the stored preferences, so each caller
     * gets its own snapshot. Later calls to updateServerConfig do not alter an entity already
     * returned.
     */
    public static ServerConfigEntity getServerConfig() {
        SharedPreferences pref = MyApp.getInstance().getSharedPreferences("serverConfig", Context.MODE_PRIVATE);
        ServerConfigEntity entity = new ServerConfigEntity();
        // The base URL and company number fall back to built-in defaults when their keys are
        // absent, for example before any updateServerConfig call. They are never null here,
        // because a null written by updateServerConfig removes the key. Unlike C_WEB_SERVER, the
        // default base URL has no trailing slash.
        entity.setBaseUrl(pref.getString("baseUrl", "https://gas-server.example/app"));
        entity.setCompanyNo(pref.getString("companyNo","sddy101"));
        // urlCode, fileUrl and mqUrl default to null, so each stays null until a non-null value
        // has been stored for it. Callers must handle null for these three.
        entity.setUrlCode(pref.getString("urlCode", null));
        entity.setFileUrl(pref.getString("fileUrl", null));
        entity.setMqUrl(pref.getString("mqUrl", null));
        return entity;
    }

}
