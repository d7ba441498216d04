/*
 * Builds the RxJava streams for login, permission loading, session checking and server
 * configuration, each wrapping a RetrofitService call. Each stream records its result as a side
 * effect. A successful login is stored in UserManager as the current user, and permissions are
 * stored as the current user's permissions. A server configuration goes into ApiConfig, followed
 * by a refresh of RetrofitService. loginWithLoadPermission and checkLoginState chain these calls
 * and turn a login or permission answer into an ApiResult of the current SessionUser, so the login
 * step must finish before the permission step reads UserManager.
 */
package com.syrirel.gasmanager.modules.user;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.syrirel.gasmanager.api.ApiConfig;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.bean.user.LoginReqO;
import com.syrirel.gasmanager.api.bean.user.LoginRspO;
import com.syrirel.gasmanager.api.bean.user.ServerConfigReqO;
import com.syrirel.gasmanager.api.bean.user.ServerConfigRspO;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.dao.table.user.UserPermissionRes;
import com.syrirel.gasmanager.modules.user.login.CustomizeDialog;
import com.syrirel.gasmanager.modules.user.login.ServerConfigEntity;
import com.syrirel.gasmanager.modules.user.login.VerifyActivity;
import com.syrirel.gasmanager.utils.PreferenceUtil;
import com.syrirel.gasmanager.utils.location.LocationUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import org.reactivestreams.Publisher;

public class BaseUserModel {

    /**
     * Used to reach RetrofitService and, during login, to show the password dialog and start
     * VerifyActivity.
     */
    private Context context;

    public BaseUserModel(Context context) {
        this.context = context;
    }

    /**
     * 登录
     */
    public Flowable<ApiResult<LoginRspO>> login(String loginCode, String pwd) {
        PreferenceUtil sp = PreferenceUtil.getInstance();
        final LoginReqO loginInfo = new LoginReqO();
        loginInfo.setCode(loginCode);
        loginInfo.setPwd(pwd);
        // The url code comes from the server configuration saved by configServer, and the login
        // address is element 2 of the location array.
        loginInfo.setUrlCode(ApiConfig.getServerConfig().getUrlCode());
        loginInfo.setImei(sp.getDeviceIMEI());
        loginInfo.setLoginAddress(LocationUtil.getInstance().getLocations()[2]);
        loginInfo.setDeviceName(sp.getDeviceModel());
        // Results are observed on the main thread because the success handler may show a dialog or
        // start an activity. An exception thrown in the handler reaches the subscriber as an error
        // instead of the result.
        return RetrofitService.getInstance(context)
                .login(loginInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<ApiResult<LoginRspO>>() {
                    @Override
                    public void accept(ApiResult<LoginRspO> result) throws Exception {
                        if (result.responseCode == ResultCode.SUCCESS) {
                            LoginRspO loginRspO = result.data;
                            if (loginRspO == null) {
                                throw new Exception("登录响应为null");
                            }
                            SessionUser user = loginRspO.getSessionUser();
                            if (user == null) {
                                throw new Exception("用户信息为null");
                            }
                            // The submitted password is copied onto the session user before the
                            // session is stored.
                            user.setPwd(loginInfo.getPwd());
                            loginRspO.setLoginTs(System.currentTimeMillis());
                            // There are three outcomes. A required password change shows
                            // CustomizeDialog. Otherwise, a needCheckDevice value of the string
                            // "true" opens VerifyActivity with the response under "LOGIN_DATA".
                            // Only in the remaining case is the login marked complete. The
                            // response code stays SUCCESS in all three.
                            if (loginRspO.isNeedUpdatePwd()) {
                                new CustomizeDialog(context).show();
                                loginRspO.setLogin(false);
                            } else {
                                if ("true".equals(loginRspO.getNeedCheckDevice())) {
                                    Intent intent = new Intent(context, VerifyActivity.class);
                                    intent.putExtra("LOGIN_DATA", loginRspO);
                                    context.startActivity(intent);
                                    loginRspO.setLogin(false);
                                } else {
                                    loginRspO.setLogin(true);
                                }
                            }
                            // Stored for every successful response, even when the login is not
                            // marked complete.
                            UserManager.getInstance().setCurUser(loginRspO);
                        }
                    }
                });
    }

    /**
     * 获取用户权限
     */
    public Flowable<ApiResult<List<UserPermissionRes>>> loadUserPermission(Long userId) {
        // Permissions are stored on a computation thread, and only for a SUCCESS response;
        // failures pass through unchanged.
        return RetrofitService
                .getInstance(context)
                .loadUserPermission(userId)
                .observeOn(Schedulers.computation())
                .doOnNext(new Consumer<ApiResult<List<UserPermissionRes>>>() {
                    @Override
                    public void accept(ApiResult<List<UserPermissionRes>> result) throws Exception {
                        if (result.responseCode == ResultCode.SUCCESS) {
                            UserManager.getInstance().setCurUserPermission(result.data);
                        }
                    }
                });
    }


    /**
     * 检查登录状态
     */
    public Flowable<ApiResult<SessionUser>> checkLoginState(final boolean loadPermission) {
        // The current user is wrapped in a one-element array because RxJava 2 does not accept null
        // items, and there may be no current user. The emitter sends one item and no completion
        // signal, and the check runs on a computation thread.
        return Flowable.create(new FlowableOnSubscribe<User[]>() {
            @Override
            public void subscribe(FlowableEmitter<User[]> emitter) throws Exception {
                emitter.onNext(new User[]{UserManager.getInstance().getCurUser()});
            }
        }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.computation())
                .flatMap(new Function<User[], Publisher<ApiResult<SessionUser>>>() {
                    @Override
                    public Publisher<ApiResult<SessionUser>> apply(User[] users) throws Exception {
                        User user = users[0];
                        return checkLogin(user, loadPermission);
                    }
                });
    }

    /**
     * A user counts as logged in only with a non-empty token and isLogin() true. Otherwise a
     * SIGN_OUT result with a not-logged-in message is returned without any request.
     */
    private Flowable<ApiResult<SessionUser>> checkLogin(final User user, final boolean loadPermission) {
        if (user != null && !TextUtils.isEmpty(user.getToken()) && user.isLogin()) {
            // The permission request is always made for a logged-in user. loadPermission only
            // decides whether a SIGN_OUT answer triggers a fresh login with the stored username
            // and password.
            return loadUserPermission(user.getId()).flatMap(new Function<ApiResult<List<UserPermissionRes>>, Publisher<ApiResult<SessionUser>>>() {
                @Override
                public Publisher<ApiResult<SessionUser>> apply(ApiResult<List<UserPermissionRes>> listApiResult) throws Exception {
                    if (loadPermission && listApiResult.responseCode == ResultCode.SIGN_OUT) {
                        return loginWithLoadPermission(user.getUsername(), user.getPwd());
                    } else {
                        // Any other answer, success or not, keeps the permission response's code
                        // and message and carries the current session user as data.
                        ApiResult<SessionUser> result = new ApiResult<>();
                        result.responseCode = listApiResult.responseCode;
                        result.message = listApiResult.message;
                        result.data = UserManager.getInstance().getCurSessionUser();
                        return Flowable.just(result);
                    }
                }
            });
        } else {
            ApiResult<SessionUser> result = new ApiResult<>();
            result.responseCode = ResultCode.SIGN_OUT;
            result.message = "未登录";
            return Flowable.just(result);
        }
    }

    /**
     * 连接服务器接口
     */
    public Flowable<ApiResult<ServerConfigRspO>> configServer(String serverAddressStr, final ServerConfigReqO configReqO) {
        String tempAddress = serverAddressStr;
        if (!tempAddress.startsWith("http")) {
            tempAddress = "http://" + tempAddress;
        }
        // Saved as the base URL without the added separator.
        final String finalServerAddressStr = tempAddress;
        String urlStr = tempAddress.endsWith("/") ? tempAddress : tempAddress + File.separator;
        urlStr = urlStr + "getway/company/queryAppCommDataByUrlCode";
        return RetrofitService
                .getInstance(context)
                .configServer(urlStr, configReqO)
                .observeOn(Schedulers.computation())
                .doOnNext(new Consumer<ApiResult<ServerConfigRspO>>() {
                    @Override
                    public void accept(ApiResult<ServerConfigRspO> result) throws Exception {
                        if (result.responseCode == ResultCode.SUCCESS) {
                            ServerConfigRspO serverConfig = result.data;
                            ServerConfigEntity configEntity = new ServerConfigEntity();
                            configEntity.setBaseUrl(finalServerAddressStr);
                            // The company number is the url code the caller sent. The stored url
                            // code, file URL and MQ URL come from the server's reply.
                            configEntity.setCompanyNo(configReqO.getUrlCode());

                            configEntity.setUrlCode(serverConfig.getUrlCode());
                            configEntity.setFileUrl(serverConfig.getFileUrl());
                            configEntity.setMqUrl(serverConfig.getMqUrl());

                            // The configuration is updated before the refresh, so the refresh sees
                            // the new values.
                            ApiConfig.updateServerConfig(configEntity);
                            RetrofitService.getInstance(context).refresh();
                        }
                    }
                });
    }

    /**
     * 登录流程
     */
    public Flowable<ApiResult<SessionUser>> loginWithLoadPermission(String loginCode, String pwd) {
        // 发起登录请求
        final LoginReqO loginInfo = new LoginReqO();
        loginInfo.setCode(loginCode);
        loginInfo.setPwd(pwd);
        loginInfo.setUrlCode(ApiConfig.getServerConfig().getUrlCode());
        // login's success handler runs before this flatMap, so UserManager already holds the new
        // session when the permission result is mapped. A SUCCESS login whose password must
        // change, or whose device must be verified, still goes on to load permissions.
        return login(loginCode, pwd)
                .flatMap(new Function<ApiResult<LoginRspO>, Publisher<ApiResult<SessionUser>>>() {
                    @Override
                    public Publisher<ApiResult<SessionUser>> apply(ApiResult<LoginRspO> result) throws Exception {
                        // 登录成功，发起获取用户权限请求
                        if (result.responseCode == ResultCode.SUCCESS) {
                            return loadUserPermission(result.data.getSessionUser().getId())
                                    .map(new Function<ApiResult<List<UserPermissionRes>>, ApiResult<SessionUser>>() {
                                        @Override
                                        public ApiResult<SessionUser> apply(ApiResult<List<UserPermissionRes>> listApiResult) throws Exception {
                                            ApiResult<SessionUser> sessionUserInfo = new ApiResult<>();
                                            // The combined result reports the permission call's
                                            // code and message, not the login's.
                                            sessionUserInfo.responseCode = listApiResult.responseCode;
                                            sessionUserInfo.message = listApiResult.message;
                                            sessionUserInfo.data = UserManager.getInstance().getCurSessionUser();
                                            return sessionUserInfo;
                                        }
                                    });
                        } else {
                            // 登录取消或者失败，结束流程
                            ApiResult<SessionUser> sessionUserInfo = new ApiResult<>();
                            // A failed login passes its own code and message through, with the
                            // session user when the response carries data.
                            sessionUserInfo.responseCode = result.responseCode;
                            sessionUserInfo.message = result.message;
                            sessionUserInfo.data = result.data == null ? null : result.data.getSessionUser();
                            return Flowable.just(sessionUserInfo);
                        }
                    }
                });
    }

}
