/*
 * Runs the SMS verification step of login. The user requests a code for the session user's phone
 * number, types it in, and the server checks it. When the server confirms the code, the login
 * response from the launching intent is marked as logged in and stored as the current user. A core
 * background service is then started, and the screen either closes (in the sign-out flow) or opens
 * the home screen. A 60-second countdown disables the request button between sends, and a local
 * failure counter blocks checks after repeated wrong codes. The lifecycle and key overrides only
 * wrap the base calls with tracing hooks.
 */
package com.syrirel.gasmanager.modules.user.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.user.LoginRspO;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.home.HomeActivity;
import com.syrirel.gasmanager.modules.user.User;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.service.CoreService;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class VerifyActivity extends BaseActivity {

    public NBSTraceUnit _nbs_trace;

    /**
     * ButterKnife.bind in onCreate fills these views; they are null before that call and again
     * after the binding is unbound.
     */
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tip_tv)
    TextView tipTv;
    @BindView(R.id.verify_code_et)
    EditText verifyCodeEt;
    @BindView(R.id.get_code_btn)
    TextView getCodeBtn;

    /**
     * Login response read from the launching intent under LOGIN_DATA; it is only read when the
     * phone number passes the length check in initViews, and it is saved as the current user once
     * the code is accepted.
     */
    private LoginRspO loginRspO;
    /**
     * Codes rejected by the server since the last code request; each request resets it to zero,
     * and with the > 10 test the eleventh rejection (count 11) blocks further checks until a new
     * code is requested.
     */
    private int mErrorCount = 0;
    /**
     * Phone number of the session user; it is used both for the masked tip and as the target of
     * both server requests.
     */
    private String tel;
    /**
     * True when launched with extra.IS_PROCESS_SIGNOUT; a successful check then finishes this
     * screen instead of opening the home screen.
     */
    private boolean isProcessSignOut;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the inflated layout uses
        // it. ButterKnife.bind must come after setContentView because it looks views up in that
        // layout.
        NBSTraceEngine.startTracing(getClass().getName());
        setTheme(R.style.AppTheme2);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify);
        ButterKnife.bind(this);

        initViews();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Reads the sign-out flag and the session phone number. An 11-character number is shown masked
     * and enables reading the login response; any other number gets a toast asking to bind a phone
     * and a tip with an empty number.
     */
    private void initViews() {
        initToolBar(toolbar, "");
        isProcessSignOut = getIntent().getBooleanExtra("extra.IS_PROCESS_SIGNOUT", false);

        this.tel = UserManager.getInstance().getCurSessionUser().getTel();
        if (!TextUtils.isEmpty(tel) && tel.length() == 11) {
            // Keeps the first three and last four characters, so "13812345678" becomes
            // "138****5678".
            String tip_tel = tel.substring(0, 3) + "****" + tel.substring(tel.length() - 4);
            tipTv.setText(getString(R.string.get_verify_code, tip_tel));

            this.loginRspO = (LoginRspO) (getIntent().getSerializableExtra("LOGIN_DATA"));
        } else {
            showToast("您的手机号不正确，请先绑定手机号码！");
            tipTv.setText(getString(R.string.get_verify_code, ""));
        }
    }

    /**
     * Shortcut that always shows the back arrow.
     */
    protected void initToolBar(Toolbar toolbarId, String titleText) {
        initToolBar(toolbarId, true, titleText);
    }

    /**
     * @param isShowBack 是否显示返回
     * @param titleText  标题
     */
    protected void initToolBar(Toolbar toolbarId, boolean isShowBack, String titleText) {
        ((TextView) toolbarId.findViewById(R.id.title)).setText(titleText);
        // The title goes into the layout's own title TextView, so the action bar's built-in title
        // is hidden below to avoid showing it twice.
        setSupportActionBar(toolbarId);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(isShowBack);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // The back arrow just finishes this activity.
        toolbarId.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }


    /**
     * Handles both buttons; the clicks arrive through the listeners set in
     * VerifyActivity_ViewBinding.
     */
    @OnClick({R.id.get_code_btn, R.id.ok_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_code_btn:
                // A fresh code gets a fresh allowance of wrong attempts.
                mErrorCount = 0;
                getCodeBtn.setEnabled(false);
                // intervalRange(0, 60, 0, 1s) emits 0 through 59, starting at once and one second
                // apart. The label therefore counts from 60s down to 1s, and after the last
                // emission the completion action re-enables the button and restores its text.
                Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())

                        .doOnNext(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                getCodeBtn.setText((60 - aLong) + "s后获取");
                            }
                        })

                        .doOnComplete(new Action() {
                            @Override
                            public void run() throws Exception {
                                getCodeBtn.setEnabled(true);
                                getCodeBtn.setText("获取验证码");
                            }
                        })

                        .subscribe();

                // 发送短信验证码
                VerifyCodeEntity entity = new VerifyCodeEntity();
                // The SMS request goes out as soon as the countdown starts; the countdown runs
                // whether or not the send succeeds.
                entity.setOrgId(UserManager.getInstance().getCurSessionUser().getOrgId());
                entity.setTel(tel);

                RetrofitService.getInstance(mContext)
                        .sendSms(entity)
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(bindAutoDispose())
                        .subscribe(new ApiResultSubscriber<Void>() {
                            @Override
                            public void onSuccess(Void result) {
                                showToast("发送成功！");
                            }

                            @Override
                            public void onFailed(String errorMessage) {
                                showToast(errorMessage);
                            }
                        });
                break;

            case R.id.ok_btn:
                // 验证验证码
                if (mErrorCount > 10) {
                    showToast("错误次数太多，请重新获取!");
                    return;
                }

                String verifyCode = verifyCodeEt.getText().toString();
                // Only a 6-character entry reaches the server; an empty, shorter or longer entry
                // just shows a toast and leaves the error count unchanged.
                if (TextUtils.isEmpty(verifyCode) || verifyCode.length() != 6) {
                    showToast("请输入正确的验证码！");
                    return;
                }

                // onSuccess and onFailed both dismiss this dialog, so every outcome of the check
                // closes it.
                showLoadingDialog();
                VerifyCodeEntity codeEntity = new VerifyCodeEntity();
                codeEntity.setOrgId(UserManager.getInstance().getCurSessionUser().getOrgId());
                codeEntity.setTel(tel);
                codeEntity.setUserId(UserManager.getInstance().getCurSessionUser().getId());
                codeEntity.setData(verifyCode);

                RetrofitService.getInstance(mContext)
                        .checkVerifyCode(codeEntity)
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(bindAutoDispose())
                        .subscribe(new ApiResultSubscriber<VerifyBean>() {
                            @Override
                            public void onSuccess(VerifyBean result) {
                                dismissLoadingDialog();

                                // A null result counts as a rejection: the else branch shows the
                                // server's message and increments the failure counter.
                                if (result.getResult() != null && result.getResult()) {
                                    loginRspO.setLogin(true);
                                    // The response is flagged as logged in before it is stored, so
                                    // the stored current user reflects the completed login.
                                    UserManager.getInstance().setCurUser(loginRspO);

                                    //登录成功后，启动 CoreService
                                    Intent intent = new Intent(VerifyActivity.this.getContext(), CoreService.class);
                                    // From Android O (API 26), a background service start needs
                                    // startForegroundService, which requires the service to call
                                    // startForeground shortly after. Earlier versions use plain
                                    // startService.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        VerifyActivity.this.startForegroundService(intent);
                                    } else {
                                        VerifyActivity.this.startService(intent);
                                    }

                                    //如果是退出登录流程启动的，直接结束
                                    Long userId = 0L;
                                    User curUser = UserManager.getInstance().getCurUser();
                                    if (curUser != null) {
                                        userId = curUser.getId();
                                    }

                                    // In the sign-out flow the activity finishes and returns to
                                    // whatever started it, skipping the home screen.
                                    if (isProcessSignOut
                                            && UserManager.getInstance().getCurUser().getId().equals(userId)) {
                                        finish();
                                        return;
                                    }

                                    // With CLEAR_TOP, an existing HomeActivity in the task has the
                                    // activities above it removed and is brought forward. The
                                    // isLoginActivity extra marks this launch as coming from
                                    // login.
                                    Intent i = new Intent(VerifyActivity.this, HomeActivity.class);
                                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    i.putExtra("isLoginActivity", true);
                                    startActivity(i);
                                } else {
                                    showToast(result.getResultMessage());
                                    mErrorCount++;
                                }
                            }

                            @Override
                            public void onFailed(String errorMessage) {
                                // For a request failure, the dialog is closed and the message
                                // shown; the failure counter is not touched.
                                dismissLoadingDialog();
                                showToast(errorMessage);
                            }
                        });
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key press to the tracing agent, then keeps the default handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        // Start and stop report the activity to the application state monitor before running the
        // base behavior.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
