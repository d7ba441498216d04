/*
 * Turns each ApiResult into one callback chosen by its response code. Success passes the data to
 * onSuccess; sign-out sends the user to the login screen and then reports a failure; any other
 * code passes the server message to onFailed. Transport errors routed by BaseSubscriber also end
 * in onFailed, so subclasses handle every failure in one place.
 */
package com.syrirel.gasmanager.api.subscriber;

import android.content.Intent;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.modules.base.app.MyApp;
import com.syrirel.gasmanager.modules.user.login.LoginActivity;

public abstract class ApiResultSubscriber<T> extends BaseSubscriber<ApiResult<T>> {
    @Override
    public void onNext(ApiResult<T> result) {
        if (ResultCode.SUCCESS.equals(result.responseCode)) {
            onSuccess(result.data);
        } else if (ResultCode.SIGN_OUT.equals(result.responseCode)) {
            onSignOut();
        } else {
            onFailed(result.message);
        }
    }

    @Override
    public void onFailedWithError(Throwable t) {
        // Throwable.getMessage can return null, in which case onFailed receives null.
        onFailed(t.getMessage());
    }

    public abstract void onSuccess(T entry);

    public abstract void onFailed(String errorMsg);

    /**
     * 返回登录
     */
    public void onSignOut(){
        Intent intent = new Intent(MyApp.getInstance(), LoginActivity.class);
        // The activity is started from the application context, and Android allows that only with
        // the new-task flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra.IS_PROCESS_SIGNOUT", true);
        MyApp.getInstance().startActivity(intent);
        onFailed("未登录");
    }

    @Override
    public void onNotReach() {
        onFailed("网络出错，请检查网络!");
    }
}
