package com.syrirel.gasmanager.modules.user.changepass;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.user.UserChangePass;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Changing the login password: the old one, the new one twice; sent to the back end.
 */
public class ChangePassActivity extends BaseToolBarActivity {

    private EditText oldEt;
    private EditText newEt;
    private EditText confirmEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pass);
        initToolBar((Toolbar) findViewById(R.id.toolbar), getString(R.string.user_change_pass), null);
        oldEt = findViewById(R.id.old_pass_et);
        newEt = findViewById(R.id.new_pass_et);
        confirmEt = findViewById(R.id.confirm_pass_et);
        findViewById(R.id.change_pass_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        String oldPwd = oldEt.getText().toString();
        String newPwd = newEt.getText().toString();
        if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd)) {
            showToast(getString(R.string.user_pass_empty));
            return;
        }
        if (!newPwd.equals(confirmEt.getText().toString())) {
            showToast(getString(R.string.user_pass_differ));
            return;
        }
        UserChangePass pass = new UserChangePass();
        pass.setOldPwd(oldPwd);
        pass.setNewPwd(newPwd);
        showLoadingDialog();
        RetrofitService.getInstance(this).changeUserPass(pass)
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<com.syrirel.gasmanager.api.bean.ApiResult<Void>>bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Void>() {
                    @Override
                    public void onSuccess(Void entry) {
                        dismissLoadingDialog();
                        showToast(getString(R.string.user_pass_changed));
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
