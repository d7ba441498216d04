/*
 * Declares the Retrofit endpoints for user actions: server configuration, login, password change,
 * permission reload, sending and checking an SMS code, and logout; each posts a JSON body and
 * returns a Flowable of ApiResult.
 */
package com.syrirel.gasmanager.api;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.user.LoginReqO;
import com.syrirel.gasmanager.api.bean.user.LoginRspO;
import com.syrirel.gasmanager.api.bean.user.LogoutEntity;
import com.syrirel.gasmanager.api.bean.user.ServerConfigReqO;
import com.syrirel.gasmanager.api.bean.user.ServerConfigRspO;
import com.syrirel.gasmanager.api.bean.user.UserChangePass;
import com.syrirel.gasmanager.api.bean.user.UserPermissionReqO;
import com.syrirel.gasmanager.dao.table.user.UserPermissionRes;
import com.syrirel.gasmanager.modules.user.login.VerifyBean;
import com.syrirel.gasmanager.modules.user.login.VerifyCodeEntity;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface IUserApi {
    /**
     * configServer is the only call here that takes its URL at call time, so it can reach a server
     * other than the base URL the other calls resolve against.
     */
    @POST
    Flowable<ApiResult<ServerConfigRspO>> configServer(@Url String url, @Body ServerConfigReqO configReqO);

    @POST("login")
    Flowable<ApiResult<LoginRspO>> login(@Body LoginReqO loginReqO);

    @POST("getway/user/updatePwd")
    Flowable<ApiResult<Void>> changeUserPass(@Body UserChangePass userChangePass);

    @POST("getway/resources/reloadResources")
    Flowable<ApiResult<List<UserPermissionRes>>> loadUserPermission(@Body UserPermissionReqO permissionReqO);

    @POST("getway/sms/sendSmsCode")
    Flowable<ApiResult<Void>> sendSms(@Body VerifyCodeEntity codeEntity);

    @POST("getway/sms/smsCheckCode")
    Flowable<ApiResult<VerifyBean>> checkVerifyCode(@Body VerifyCodeEntity codeEntity);

    /**
     * Logout reports its outcome as a Boolean in data, unlike sendSms and changeUserPass, whose
     * data is Void.
     */
    @POST("getway/author/securityLog/loginOut")
    Flowable<ApiResult<Boolean>> logout(@Body LogoutEntity goblin);

}
