/*
 * Declares the Retrofit HTTP endpoints the app uses for work orders: listing, counts, detail,
 * dispatch, forwarding, rejection and submission, plus safety check missions, pressure tap
 * records, valve commands, installation and survey saving, charge and payment, and meter book and
 * staff queries. Each method maps to one relative path and sends its argument as the request body
 * through the configured converter. The three GET calls send nothing. Every method returns a
 * Flowable of the ApiResult wrapper around the decoded payload. Some calls connect through shared
 * types, such as the OrderChargePreBean that one charge endpoint returns and the next one accepts.
 */
package com.syrirel.gasmanager.api;

import com.syrirel.gasmanager.api.bean.ApiResult;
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
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.bean.post.PostRejectOrder;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.modules.devicemanage.distribution_book.AddReadMeterBookPost;
import com.syrirel.gasmanager.modules.devicemanage.distribution_book.InfoPost;
import com.syrirel.gasmanager.modules.devicemanage.distribution_book.QuaryBookBean;
import com.syrirel.gasmanager.modules.devicemanage.distribution_book.QuaryBookByReaderBean;
import com.syrirel.gasmanager.modules.devicemanage.distribution_book.QuaryBookByReaderPost;
import com.syrirel.gasmanager.modules.devicemanage.distribution_book.StaffUserBean;
import com.syrirel.gasmanager.modules.installation.survey.SurveyEntity;
import com.syrirel.gasmanager.modules.installation.survey.orderprogress.entity.OrderWorker;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.GasEntity;
import com.syrirel.gasmanager.modules.installation.unseal.indoorinstall.IndoorEntity;
import com.syrirel.gasmanager.modules.installation.workcase.entity.WorkCaseEntity;
import com.syrirel.gasmanager.modules.installation.workorder.userinfo.WorkerUserInfo;
import com.syrirel.gasmanager.modules.installation.workorder.userinfo.WorkerUserInfoPost;
import com.syrirel.gasmanager.modules.odorization_manometry.detail.bean.AddTapOtherRecordPost;
import com.syrirel.gasmanager.modules.odorization_manometry.detail.bean.TabInfosOtherBean;
import com.syrirel.gasmanager.modules.odorization_manometry.detail.bean.TapInfosBean;
import com.syrirel.gasmanager.modules.odorization_manometry.detail.bean.TapInfosPost;
import com.syrirel.gasmanager.modules.odorization_manometry.detail.bean.ValvePost;
import com.syrirel.gasmanager.modules.order.OrderExtraGoblin;
import com.syrirel.gasmanager.modules.order.common.dialog.PostAppointment;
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
import com.syrirel.gasmanager.modules.safecheck.execute.bean.ExecuteResponse;
import com.syrirel.gasmanager.modules.safecheck.order.CheckDispatchPost;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation at runtime from these annotations. No path starts with a
 * slash, so each resolves under the base URL's path. A returned Flowable is cold: nothing is sent
 * until it is subscribed, and each subscription sends the request again. Methods typed
 * ApiResult<Void> carry no payload beyond the envelope. submitOrder and submitOrderSafeCheck post
 * the same request type to the same path. They differ only in how the reply payload is decoded, a
 * Long versus a list of ExecuteResponse, so the caller must pick the method that matches what the
 * server returns for that order.
 */
public interface IOrderApi {

    /******************************************************  工单查询  ********************************************************/

    /**
     * 查询所有工单
     */
    @POST("order/missionOrder/findBaseOrderInfos")
    Flowable<ApiResult<OrderListRspO>> loadOrderList(@Body OrderListReqO paramReq);
    /**
     * Takes the same OrderListReqO filter type as loadOrderList but posts it to a separate
     * endpoint that answers with an OrderNumBean instead of rows. One filter object can therefore
     * be built once and passed to both calls. The two requests are independent and can be
     * subscribed in either order.
     */
    @POST("order/missionOrder/findOverdueNum")
    Flowable<ApiResult<OrderNumBean>> queryOrderNum(@Body OrderListReqO paramReq);
    /**
     * 查询所有工单详情
     */
    @POST("order/missionOrder/findByOrderId")
    Flowable<ApiResult<OrderEntity>> loadOrderDetail(@Body Long orderId);
    /**
     * 查询安检工单详情
     */
    @POST("mission/checkMission/getByMissionId")
    Flowable<ApiResult<CheckDispatchPost>> loadOrderManageAlreadyDispatch(@Body OrderManagePost post);
    /**
     * 批量转单
     */
    @POST("order/missionOrder/batchForward")
    Flowable<ApiResult<Integer>> flowOrderBatch(@Body BatchFlow post);
    /**
     * 根据订单ID获取当前订单的安装列表
     */
    @POST("order/missionOrder/querySimpleOrderList")
    Flowable<ApiResult<List<OrderIdEntity>>> queryIdByInstall(@Body Long orderId);
    /**
     * Cancels a mission by posting a CancelOrderPost. The reply payload is an Integer, the same
     * shape as flowOrderBatch and rejectOrderBatch, rather than the Void or Long that several
     * other write calls in this interface return.
     */
    @POST("order/missionOrder/cancelMission")
    Flowable<ApiResult<Integer>> cancelOrderManage(@Body CancelOrderPost deleteOrder);
    /**
     * 分页查询任务列表
     */
    @POST("order/missionOrder/findMissionPage")
    Flowable<ApiResult<ResponsePage<OrderManageBean>>> loadOrderManageList(@Body OrderManageFilterEntity filterEntity);
    /**
     * 新增任务
     */
    @POST("order/missionOrder/addMission")
    Flowable<ApiResult<Void>> addOrderManage(@Body AddOrderManageBean addOrderManageBean);
    /******************************************************  能否转、派单  ********************************************************/
    /**
     * 查询工单是否能调度
     */
    @POST("order/missionOrder/findMissionById")
    Flowable<ApiResult<OrderManageBean>> loadOrderManageById(@Body OrderManagePost orderID);
    /**
     * Posts a ReqConfirmMissionInfo to confirm a mission and receives a String payload.
     * ConfirmRecordByMissionId below returns this same ReqConfirmMissionInfo type, so code that
     * fills the confirmation form can also display a record read back from the server.
     */
    @POST("order/missionOrder/confirmMission")
    Flowable<ApiResult<String>> confirmMission(@Body ReqConfirmMissionInfo confirmInfo);
    /**
     * The mission id goes as a bare Long body, not wrapped in an object, so the converter
     * serializes just the value. The response payload is the same ReqConfirmMissionInfo type that
     * confirmMission accepts.
     */
    @POST("order/missionOrder/findConfirmRecordByMissionId")
    Flowable<ApiResult<ReqConfirmMissionInfo>> ConfirmRecordByMissionId(@Body Long missionId);
    /**
     * 转单获取 派广字典
     */
    @POST("order/missionAcceptWay/findPage")
    Flowable<ApiResult<ResponsePage<AcceptWayBean>>> queryAcceptWay(@Body QueryAcceptWayEntity acceptWayEntityReq);
    /**
     * 获取工单类型下拉数据
     */
    @POST("order/missionType/findPage")
    Flowable<ApiResult<ResponsePage<MissionTypeBean>>> queryMissionType(@Body QueryMissionTypeEntity acceptWayEntityReq);
    /**
     * 获取所有工单类型
     */
    @POST("order/missionType/findPageAll")
    Flowable<ApiResult<ResponsePage<MissionTypeBean>>> queryMissionTypeAll(@Body QueryMissionTypeEntity acceptWayEntityReq);
    /**
     * 提交工单
     */
    @POST("order/missionOrder/SubmitOrder")
    Flowable<ApiResult<Long>> submitOrder(@Body OrderSubmitOrFlowEntity submit);
    /**
     * 提交安检工单
     */
    @POST("order/missionOrder/SubmitOrder")
    Flowable<ApiResult<List<ExecuteResponse>>> submitOrderSafeCheck(@Body OrderSubmitOrFlowEntity submit);
    /**
     * 更新安检工单
     */
    @POST("mission/checkMission/updateByMissionId")
    Flowable<ApiResult<Void>> upDateSafeCheckOrder(@Body CheckDispatchPost paramReq);
    /**
     * 删除安检工单
     */
    @POST("mission/checkMission/deleteByOrderId")
    Flowable<ApiResult<Void>> deleteSafeCheckOrder(@Body OrderManagePost orderID);
    /**
     * 工单流转
     */
    @POST("order/missionOrder/forwardOrder")
    Flowable<ApiResult<Long>> flowOrder(@Body OrderSubmitOrFlowEntity submit);
    /**
     * 驳回工单
     */
    @POST("order/missionOrder/rejected")
    Flowable<ApiResult<Integer>> rejectOrderBatch(@Body PostRejectOrder submit);
    /**
     * 修改工单
     */
    @POST("order/missionOrder/revise")
    Flowable<ApiResult<Long>> reviseOrder(@Body OrderSubmitOrFlowEntity submit);
    /**
     * 获取进度查询节点信息
     */
    @POST("order/missionOrder/getOrderProcessByMissionId")
    Flowable<ApiResult<List<OrderWorker>>> queryOrderProgress(@Body Long missionId);


    /**
     * 派单获取快速派单的工时方案 GET请求  无参数
     */
    @GET("order/missionDuration/list")
    Flowable<ApiResult<List<DispatchTimeBean>>> queryDispatchDay();


    /**
     * A GET with no parameters or body whose payload is a list of strings. Together with
     * queryDispatchDay above and queryIsHoliday below, it is one of the only three GET calls in
     * this interface, and none of them takes an argument.
     */
    @GET("order/holiday/getHoliday")
    Flowable<ApiResult<List<String>>> getHolidayWay();
    /**
     * 派单是否支持跳过时段 GET请求  无参数
     */
    @GET("order/orgMissionDuration/getDurationConfig")
    Flowable<ApiResult<IsHoliday>> queryIsHoliday();



    /******************************************************  燃气异常中标签入口  ********************************************************/
    /**
     * 安检获取燃气异常
     */
    @POST("order/missionOrder/listCheckSituationDetails")
    Flowable<ApiResult<List<ExecuteResponse>>> querySituation(@Body OrderExtraGoblin post);


    /**
     * 添加测压点其他记录
     */
    @POST("check/odorizationManometryTap/addOtherTapRecord")
    Flowable<ApiResult<Void>> addOtherTapRecord(@Body AddTapOtherRecordPost addOtherTap);
    /**
     * 查询测压点信息
     */
    @POST("check/odorizationManometryTap/getTapInfos")
    Flowable<ApiResult<TapInfosBean>> getTapInfos(@Body TapInfosPost tapInfosPost);
    /**
     * 查询测压点其他信息
     */
    @POST("check/odorizationManometryTap/getTapInfosOther")
    Flowable<ApiResult<TabInfosOtherBean>> getTapInfosOther(@Body TapInfosPost tapInfosPost);
    /**
     * 查询测压点照片
     */
    @POST("check/odorizationManometryTap/getTapPhoto")
    Flowable<ApiResult<List<Attachment>>> getTapPhoto(@Body TapInfosPost tapInfosPost);
    /**
     * 关阀
     */
    @POST("readingCharge/app/deviceOperate/valveOff")
    Flowable<ApiResult<Object>> valveOff(@Body ValvePost valvePost);
    /**
     * 开阀
     */
    @POST(" readingCharge/app/deviceOperate/valveOn")
    Flowable<ApiResult<Object>> valveOn(@Body ValvePost valvePost);
    /**
     * 任务类型
     */
    @POST("check/odorizationManometryTap/lisType")
    Flowable<ApiResult<List<TaskTypeBean>>> getTaskType(@Body ChargeInfoPost chargeInfoPost);
    /******************************************************  工单 安装 服务完成  ********************************************************/
    /**
     * 开始安装
     */
    @POST("mission/mallMissionOrder/install")
    Flowable<ApiResult<String>> beganInstallPost(@Body BeganInstall beganInstall);
    /**
     * 订单进度 删除
     */
    @POST("order/missionOrder/removeOrderProcessByOrderId")
    Flowable<ApiResult<Integer>> deleteOrderProgress(@Body Long orderId);
    /**
     * app 工单 保存安装信息
     */
    @POST("install/work/saveDetailForOrder ")
    Flowable<ApiResult<Long>> saveWorkCaseForOrder(@Body WorkCaseEntity workCaseEntity);
    /**
     * app 工单 保存户内安装信息
     */
    @POST("unseal/indoor/saveForOrder")
    Flowable<ApiResult<Void>> saveIndoorForOrder(@Body IndoorEntity indoorEntity);
    /**
     * app 工单 保存通气信息
     */
    @POST("unseal/unseal/saveForOrder")
    Flowable<ApiResult<Void>> saveConnectGas(@Body GasEntity gasEntity);
    /**
     * app 工单 保存预约
     */
    @POST("order/missionOrder/saveAppointment")
    Flowable<ApiResult<Void>> saveOrderAppointment(@Body PostAppointment postAppointment);
    /**
     * 工单保存勘察记录
     */
    @POST("install/survey/saveDetailForOrder")
    Flowable<ApiResult<Long>> saveSurveyForOrder(@Body SurveyEntity surveyEntity);
    /**
     * 工单人员详细信息
     */
    @POST("v2/dispatch/user")
    Flowable<ApiResult<WorkerUserInfo>> getWorkerUserInfo(@Body WorkerUserInfoPost acceptWayEntityReq);



    /******************************************************  充值接口  ********************************************************/
    /**
     * 获取充值树
     */
    @POST("order/orderChargeInfo/getChargeTree")
    Flowable<ApiResult<List<ChargeInfoBean>>> getChargeTree(@Body ChargeInfoPost chargeInfoPost);
    /**
     * Returns the same List<ChargeInfoBean> as getChargeTree above but takes a ChargeInfoNewPost
     * and posts to its own path. Switching between the two means building the matching request
     * type, while the code that handles the returned beans can stay the same.
     */
    @POST("order/orderChargeInfo/getChargeTreeNew")
    Flowable<ApiResult<List<ChargeInfoBean>>> getChargeTreeNew(@Body ChargeInfoNewPost chargeInfoPost);
    /**
     * 生成应收金额
     */
    @POST("order/orderChargeInfo/createAmountReceivable")
    Flowable<ApiResult<OrderChargePreBean>> orderChargeOtherPay(@Body OrderChargePrePost chargeInfoPost);
    /**
     * Finishes the other-pay flow. Its request type is OrderChargePreBean, the payload
     * orderChargeOtherPay returns, so the bean from that call can be posted here directly. The
     * answer is a ChargeCodeRes, the same reply type orderChargePreResult uses.
     */
    @POST("order/orderChargeInfo/setOrderRecordPayAll")
    Flowable<ApiResult<ChargeCodeRes>> orderChargeOtherResult(@Body OrderChargePreBean orderchargePreBean);
    /**
     * 收费预下单
     */
    @POST("order/orderChargeInfo/orderChargePreCreate")
    Flowable<ApiResult<OrderChargePreBean>> orderChargePreCreate(@Body OrderChargePrePost chargeInfoPost);
    /**
     * Follows the same pattern as the pair above, for pre-created charges. orderChargePreCreate
     * returns an OrderChargePreBean, and this method accepts that type and answers with a
     * ChargeCodeRes, so the pre-create result can be passed straight in. Subscribing again with
     * the same bean sends a fresh request each time.
     */
    @POST("order/orderChargeInfo/findApplyState")
    Flowable<ApiResult<ChargeCodeRes>> orderChargePreResult(@Body OrderChargePreBean orderchargePreBean);

    /**
     * 请求内容获取支付方式
     */
    @POST("readingCharge/channelConfig/getPage")
    Flowable<ApiResult<PayTypeBean>> getPayType(@Body PayTypePost payPost);



    /**
     * 已充值项目回显
     */
    @POST("order/missionOrder/getChargeByOrderId")
    Flowable<ApiResult<ChargeByOrderIdBean>> getChargeTreeByOrderId(@Body ChargeTreeByOrderIdPost chargeInfoPost);
    /**
     * 充值项目提交
     */
    @POST("order/missionOrder/updateOrderChargeDetail")
    Flowable<ApiResult<Void>> updateOrderChargeDetail(@Body UpdateChargePost chargeInfoPost);

    /**
     * 常用用语
     */
    @POST("order/phrase/listPhrasesByMissionTypeId")
    Flowable<ApiResult<List<String>>> getUsefulExpressions(@Body UsefulExPost post);

    /**
     * 添加抄表本详情
     */
    @POST("readingCharge/readMeter/addReadMeterBookDetail")
    Flowable<ApiResult<Void>> addReadMeterBookDetail(@Body AddReadMeterBookPost bookPost);
    /**
     * 查询抄表本
     */
    @POST("readingCharge/readMeter/query")
    Flowable<ApiResult<List<QuaryBookBean>>> quaryBook(@Body InfoPost post);

    /**
     * 查询员工树
     */
    @POST("company/quaryTreeStaffUser")
    Flowable<ApiResult<List<StaffUserBean>>> quaryTreeStaffUser(@Body InfoPost post);

    /**
     * 按抄表员查询抄表本
     */
    @POST("readingCharge/readMeter/queryReadMeterBook")
    Flowable<ApiResult<List<QuaryBookByReaderBean>>> quaryBookByReader(@Body QuaryBookByReaderPost post);


}
