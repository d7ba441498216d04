/*
 * Declares the Retrofit endpoints for materials and labour on installation work. They cover
 * listing and reading material projects, creating and processing receive and return bills,
 * counting materials per bill, listing material types and receiving staff, and saving or reading
 * labour-hour charges. Every method sends one @Body argument by POST and returns a Flowable of
 * ApiResult around its payload, so nothing is requested until that Flowable is subscribed. Most
 * paths are fixed literals under v1/material or order/labor-hour, while four methods take the
 * endpoint from the caller through @Url. Several reads share the MaterialDetailsFilter, FindPost
 * or FindPostString body types.
 */
package com.syrirel.gasmanager.api;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.modules.installation.workcase.material.entity.LaborHourChargeVo;
import com.syrirel.gasmanager.modules.installation.workcase.material.entity.MaterialFinishEntity;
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
import com.syrirel.gasmanager.modules.order.install_workcase.material.entity.CanChangeMaterialMan;
import com.syrirel.gasmanager.modules.order.install_workcase.material.entity.DefaultMaterialApply;
import com.syrirel.gasmanager.modules.order.install_workcase.material.entity.PostMaterialApply;
import com.syrirel.gasmanager.modules.order.install_workcase.material.entity.PostMaterialFinish;
import com.syrirel.gasmanager.modules.order.install_workcase.material.entity.ResMaterialApply;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface IMaterialApi {

    /**
     * 材料项目列表
     */
    @POST
    Flowable<ApiResult<ResponsePage<BaseMaterialBill>>> loadMaterialList(
            @Url String url, @Body MaterialFilter filter);

    /**
     * 材料项目详情
     */
    @POST("v1/material/bill/base/one")
    Flowable<ApiResult<BaseMaterialBill>> loadBaseMaterialProject(@Body MaterialDetailsFilter order);

    /**
     * 默认领取方式
     */
    @POST("v1/material/order-bill/detail")
    Flowable<ApiResult<DefaultMaterialApply>> loadDefaultMaterialMan(@Body MaterialDetailsFilter order);

    /**
     * 创建材料领用
     */
    @POST
    Flowable<ApiResult<ResMaterialApply>> postMaterialApply(
            @Url String url, @Body PostMaterialApply postMaterialApply);

    /**
     * 材料单据处理
     */
    @POST
    Flowable<ApiResult<BillBaseVo>> postMaterialDeal(@Url String url, @Body FindPost order);


    /**
     * 获取可供转派的人
     */
    @POST("v1/material/options")
    Flowable<ApiResult<CanChangeMaterialMan>> loadCanChangeMan(@Body FindPost findPost);

    /**
     * 查看设计用料
     */
    @POST("v1/material/bill/design/detail")
    Flowable<ApiResult<DesignBill>> loadDesignBillDetails(@Body MaterialDetailsFilter order);

    /**
     * 查看领料单
     */
    @POST("v1/material/bill/receive/detail")
    Flowable<ApiResult<ReceiveBillDetailVo>> loadReceiveBillDetails(@Body FindPost order);

    /**
     * 查看退料单
     */
    @POST("v1/material/bill/return/detail")
    Flowable<ApiResult<ReturnBillDetailVo>> loadReturnBillDetails(@Body FindPost order);

    /**
     * 查看领料单记录
     */
    @POST("v1/material/bill/receive/records")
    Flowable<ApiResult<List<ReceiveBillRecordVo>>> loadReceiveBillCount(@Body MaterialDetailsFilter order);

    /**
     * 查看退料单记录
     */
    @POST("v1/material/bill/return/records")
    Flowable<ApiResult<List<ReturnBillRecordVo>>> loadReturnBillCount(@Body MaterialDetailsFilter order);

    /**
     * 设计 安装 退料 领料 单  计算材料
     */
    @POST("v1/material/bill/materials/count")
    Flowable<ApiResult<List<MaterialsCountVo>>> loadMaterialBillCount(@Body MaterialDetailsFilter order);

    /**
     * 设计 安装 退料 领料 单  计算材料
     */
    @POST
    Flowable<ApiResult<List<MaterialsSimpleCountVo>>> loadCountMaterialList(@Url String url, @Body FindPost post);

    /**
     * 材料类型列表
     */
    @POST("v1/material/list")
    Flowable<ApiResult<List<MaterialTypeEntity>>> loadMaterialTypeEntity(@Body FindPostString order);

    /**
     * 材料类型简要列表
     */
    @POST("v1/material/list/simple")
    Flowable<ApiResult<List<MaterialTypeEntity>>> loadMaterialTypeEntityMore(@Body FindPostString order);

    /**
     * 人工提交
     */
    @POST("order/labor-hour/finish/project/save")
    Flowable<ApiResult<Void>> postMaterialFinish(@Body PostMaterialFinish order);

    /**
     * 人工费单条项目
     */
    @POST("order/labor-hour/list")
    Flowable<ApiResult<List<LaborHourChargeVo>>> loadFinishTypeEntity(@Body FindPostString order);

    /**
     * 查看人工费详情
     */
    @POST("order/labor-hour/finish/list")
    Flowable<ApiResult<MaterialFinishEntity>> loadFinishDetails(@Body MaterialDetailsFilter order);

    /**
     * 领料人员列表
     */
    @POST("v1/material/constructor/list")
    Flowable<ApiResult<List<MaterialPeople>>> queryMaterialPeople(@Body FindPost order);
}
