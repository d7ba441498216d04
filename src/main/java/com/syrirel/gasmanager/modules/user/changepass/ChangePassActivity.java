/*
 * The screen reads three password fields, checks them locally, then sends the old and new password
 * with the session user's id through RetrofitService. A loading dialog is shown while the request
 * runs. On success the stored login is ended and the login screen is opened; on failure the
 * server's message is shown and the user can try again.
 */
package com.syrirel.gasmanager.modules.user.changepass;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.user.UserChangePass;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.login.LoginActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Changes the signed-in user's password (old, new, new again); afterwards the user signs in again
 * with the new one.
 */
public class ChangePassActivity extends BaseToolBarActivity {
    private EditText oldPwd;
    private EditText newPwd;
    private EditText confirmPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pass);
        initToolBar((Toolbar) findViewById(R.id.toolbar), "修改密码", null);
        oldPwd = findViewById(R.id.old_pwd);
        newPwd = findViewById(R.id.new_pwd);
        confirmPwd = findViewById(R.id.confirm_pwd);
        // Every press runs the full validation again, so the request is only sent after the local
        // checks pass.
        findViewById(R.id.submit_btn).setOnClickListener(v -> submit());
    }

    private void submit() {
        // Input is trimmed, so leading and trailing spaces never become part of the password that
        // is sent.
        String oldStr = oldPwd.getText().toString().trim();
        String newStr = newPwd.getText().toString().trim();
        if (TextUtils.isEmpty(oldStr) || TextUtils.isEmpty(newStr)) {
            showToast("密码不能为空");
            return;
        }
        // The confirmation field is not checked for empty on its own. Because newStr is non-empty
        // at this point, an empty confirmation always fails this comparison.
        if (!newStr.equals(confirmPwd.getText().toString().trim())) {
            showToast("两次输入的新密码不一致");
            return;
        }
        UserChangePass pass = new UserChangePass();
        // The id comes from the session user, which getCurSessionUser loads from the database if
        // it is not yet in memory.
        pass.setId(UserManager.getInstance().getCurSessionUser().getId());
        pass.setOldPwd(oldStr);
        pass.setNewPwd(newStr);
        // The dialog is shown before the request starts and is dismissed in both callbacks, so it
        // closes whichever way the call ends.
        showLoadingDialog();
        // observeOn moves the callbacks to the main thread, because they touch dialogs, toasts and
        // activities.
        RetrofitService.getInstance(this).changeUserPass(pass)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Void>() {
                    @Override
                    public void onSuccess(Void entry) {
                        dismissLoadingDialog();
                        showToast("密码修改成功，请重新登录");
                        // Signing out clears the token but keeps the account name, so the login
                        // screen opened next can still show it.
                        UserManager.getInstance().signOut();
                        Intent intent = new Intent(ChangePassActivity.this, LoginActivity.class);
                        // If a LoginActivity already sits in this task, the activities above it
                        // are closed and it is brought to the front.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        dismissLoadingDialog();
                        showToast(errorMsg);
                    }
                });
    }
}
