/*
 * Retrofit endpoints for product recommendations, which use ApiClientResult rather than ApiResult
 * as the reply wrapper.
 */
package com.syrirel.gasmanager.api;

import com.syrirel.gasmanager.api.bean.ApiClientResult;
import com.syrirel.gasmanager.modules.safecheck.execute.tuijian.CustomerRecommend;
import com.syrirel.gasmanager.modules.safecheck.execute.tuijian.TuijianRes;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The two POSTs are form-encoded, so each map entry becomes a form field built from its value's
 * string form. The GET sends its map as query parameters. Retrofit rejects a map that holds a null
 * key or value.
 */
public interface IClientApi {

    /**
     * 检查推荐商品
     * @return
     */
    @FormUrlEncoded
    @POST("tmall/recommend/goods/check")
    Flowable<ApiClientResult<TuijianRes>> getCustomerStar(@FieldMap Map<String,Object> map);

    /**
     * 获取客户推荐商品
     * @param map
     */
    @FormUrlEncoded
    @POST("recommend/custom")
    Flowable<ApiClientResult<List<CustomerRecommend>>> getCustomerRecommend(@FieldMap Map<String,Object> map);
    /**
     * 获取天猫推荐列表
     * @param map
     */
    @GET("tmall/recommend/goods")
    Flowable<ApiClientResult<CustomerRecommend>> getTmallCustomerRecommend(@QueryMap Map<String,Object> map);
}
