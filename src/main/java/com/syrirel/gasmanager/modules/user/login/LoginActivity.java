/*
 * Runs the login screen, where two text fields control the login button. A login first checks the
 * configured server address locally, then asks that server for its configuration, and only after
 * that succeeds does it send the credentials. On a successful login it sends connection details to
 * the Flutter side, starts the background services and refreshes the locally stored handle-way
 * configuration. It then either finishes, when the same account returns after a sign-out process,
 * or opens HomeActivity. A fingerprint path sends the stored current user's name and password
 * through the same flow, and five quick taps on the version label switch the config button into
 * server-configuration mode.
 */
package com.syrirel.gasmanager.modules.user.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.idlefish.flutterboost.FlutterBoost;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.xiao.biometricmanagerlib.FingerManager;
import com.xiao.biometricmanagerlib.callback.SimpleFingerCallback;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.aop.SingleClick;
import com.syrirel.gasmanager.api.ApiConfig;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.user.ServerConfigReqO;
import com.syrirel.gasmanager.api.bean.user.ServerConfigRspO;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.dao.util.SecurityConfigUtils;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.home.HomeActivity;
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.HandleWayInfo;
import com.syrirel.gasmanager.modules.safecheck.common.LocationService;
import com.syrirel.gasmanager.modules.user.BaseUserModel;
import com.syrirel.gasmanager.modules.user.User;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.service.CoreService;
import com.syrirel.gasmanager.utils.AppUtils;
import com.syrirel.gasmanager.utils.JsonUtil;
import com.syrirel.gasmanager.utils.NetCheckUtil;
import com.syrirel.gasmanager.utils.PreferenceUtil;
import com.syrirel.gasmanager.utils.ServiceUtils;
import com.syrirel.gasmanager.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginActivity extends BaseActivity {

    private static final String EXTRA_PREFIX = "extra.";
    /**
     * Intent extra read in onCreate; when it is true and the same user id logs in again, this
     * activity finishes instead of opening HomeActivity.
     */
    public static final String EXTRA_IS_PROCESS_SIGNOUT = EXTRA_PREFIX + "IS_PROCESS_SIGNOUT";
    /**
     * Intent extra read in onCreate; when it is true the fingerprint prompt is not opened
     * automatically, though the fingerprint label still shows if enabled.
     */
    public static final String EXTRA_IS_SIGNOUT = EXTRA_PREFIX + "IS_SIGNOUT";
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.username)
    EditText username;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.login_btn)
    AppCompatButton loginBtn;
    @BindView(R.id.config_btn)
    TextView configBtn;
    @BindView(R.id.version_tv)
    TextView versionTv;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.mima_status)
    ImageView mima_status;
    @BindView(R.id.zhiwen)
    TextView zhiwen;

    /**
     * Becomes true after five rapid taps on the version label and is passed to ServerConfigDialog;
     * nothing in this class sets it back to false.
     */
    private boolean isShowBaseUrl = false;

    /**
     * Created lazily by whichever of configServer or login runs first, then reused by both.
     */
    private BaseUserModel userModel;


    private boolean isProcessSignOut;
    private boolean isExit;
    /**
     * Id of the user stored before this screen opened, or null if there was none; after login it
     * decides between finishing and opening HomeActivity.
     */
    private Long preUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the whole creation is covered, and
        // activityCreateEndIns closes it after setup.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // The extras are read before initView because initView checks isExit to decide whether to
        // start the fingerprint prompt.
        isProcessSignOut = getIntent().getBooleanExtra(EXTRA_IS_PROCESS_SIGNOUT, false);
        isExit = getIntent().getBooleanExtra(EXTRA_IS_SIGNOUT, false);
        initView();
        // Runs after initView, so filling in the username fires its watcher; the button stays
        // disabled until a password is also typed.
        initLoginInfo();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onBackPressed() {
        // Back is routed to finishAll instead of the default back behavior.
        finishAll();

    }

    private void initView() {
        username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both watchers re-check on every edit, so the button is enabled only while both
                // fields are non-empty.
                checkCanSubmit();
            }
        });
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkCanSubmit();
            }
        });
        password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the keyboard Send or Done action, or a hardware Enter key-down; the
                // key-up of the same press returns false, so login is not called twice.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null
                        && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && KeyEvent.ACTION_DOWN == event.getAction())) {
                    // login validates the fields again, so this keyboard path is safe to reach
                    // even while the button is disabled.
                    login();
                    return true;
                }
                return false;
            }
        });
        versionTv.setText("版本 V" + AppUtils.getVersionName(this));
        loginBtn.setEnabled(false);
        // A finger config value of 1 shows the fingerprint label; any other value hides it and
        // never starts the prompt.
        if (PreferenceUtil.getInstance().getFingerConfig() == 1) {
            zhiwen.setVisibility(View.VISIBLE);
            if (!isExit){
                FignerFun();
            }
        } else {
            zhiwen.setVisibility(View.GONE);
        }

    }

    /**
     * Toggled by the eye icon: true shows the password as plain text, and false masks it again.
     */
    boolean passwordStatus = false;

    @OnClick({R.id.config_btn, R.id.login_btn, R.id.version_tv, R.id.mima_status, R.id.zhiwen})
    @SingleClick(exclude = R.id.version_tv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.config_btn:
                new ServerConfigDialog(this, isShowBaseUrl).show();
                break;
            case R.id.login_btn:
                login();
                break;
            case R.id.mima_status:
                passwordStatus = !passwordStatus;
                if (passwordStatus) {
                    mima_status.setImageResource(R.drawable.mima_status2);
                    password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mima_status.setImageResource(R.drawable.mima_status);
                    password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;

            case R.id.version_tv:
                continuousClick();
                break;

            case R.id.zhiwen:
                FignerFun();
                break;
            default:
                break;
        }
    }

    private void FignerFun() {
        // Below API 23 this does nothing at all, not even a toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            switch (FingerManager.checkSupport(this)) {
                case DEVICE_UNSUPPORTED:
                    showToast("您的设备不支持指纹");
                    break;
                case SUPPORT_WITHOUT_DATA:
                    showToast("请在系统录入指纹后再验证");
                    break;
                // A prompt is built only for SUPPORT. On success it ignores the text fields and
                // sends the stored user's saved name and password through configServer, just as
                // the login button does.
                case SUPPORT:
                    FingerManager.build()
                            .setApplication(getApplication())
                            .setTitle("指纹验证")
                            .setDes("请按下指纹")
                            .setNegativeText("取消")
                            .setFingerCallback(new SimpleFingerCallback() {
                                @Override
                                public void onSucceed() {
                                    LoginActivity.this.showToast("验证成功");
                                    User curUser = UserManager.getInstance().getCurUser();
                                    // With no stored user there is nothing to log in as; the
                                    // success toast has already shown, but no request is made.
                                    if (curUser == null) {
                                        return;
                                    }
                                    configServer(curUser.getUsername(), curUser.getPwd());
                                }

                                @Override
                                public void onFailed() {
                                    LoginActivity.this.showToast("指纹无法识别");
                                }

                                @Override
                                public void onChange() {
                                    LoginActivity.this.showToast("指纹数据发生了变化");
                                }
                            })
                            .create()
                            .startListener(LoginActivity.this);
                    break;
                default:
                    break;
            }
        }

    }

    private void checkCanSubmit() {
        if (TextUtils.isEmpty(username.getText().toString())
                || TextUtils.isEmpty(password.getText().toString())) {
            loginBtn.setEnabled(false);
        } else {
            loginBtn.setEnabled(true);
        }
    }

    private boolean checkUsername(CharSequence username) {
        if (username.length() == 0) {
            ToastUtils.showToast("账号不能为空");
            return false;
        }
        return true;
    }

    /**
     * login passes trimmed text, so a password made only of spaces fails here even though
     * checkCanSubmit enabled the button.
     */
    private boolean checkPassword(CharSequence password) {
        if (password.length() == 0) {
            ToastUtils.showToast("密码不能为空");
            return false;
        }
        return true;
    }

    /**
     * Only the username and id are restored; focus moves to the password, which is the field still
     * left to fill.
     */
    private void initLoginInfo() {
        User user = UserManager.getInstance().getCurUser();
        if (user != null) {
            username.setText(user.getUsername());
            preUserId = user.getId();
            password.requestFocus();
        }
    }

    private void login() {
        String nameStr = username.getText().toString().trim();
        if (!checkUsername(nameStr)) {
            return;
        }
        String passwordStr = password.getText().toString().trim();
        if (!checkPassword(passwordStr)) {
            return;
        }
        // The attempt is rejected locally, before any request, when the configured base URL fails
        // NetCheckUtil.checkHttp.
        if (!NetCheckUtil.checkHttp(ApiConfig.getServerConfig().getBaseUrl())) {
            showToast("服务器地址未配置,请先配置服务器地址");
            return;
        }
        configServer(nameStr, passwordStr);
    }

    /**
     * First step of every login: asks the configured base URL for its configuration, sending the
     * company number as the url code, and goes on to login(name, password) only on success. On
     * failure the loading dialog shown here is dismissed; on success login shows it again.
     */
    private void configServer(String nameStr, String passwordStr) {
        if (userModel == null) {
            userModel = new BaseUserModel(this);
        }
        showLoadingDialog();
        ServerConfigReqO configReqO = new ServerConfigReqO();
        ServerConfigEntity config = ApiConfig.getServerConfig();
        configReqO.setUrlCode(config.getCompanyNo());
        userModel.configServer(config.getBaseUrl(), configReqO)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<ServerConfigRspO>() {
                    @Override
                    public void onSuccess(ServerConfigRspO serverConfig) {
                        login(nameStr, passwordStr);
                    }

                    @Override
                    public void onSignOut() {
                        // A sign-out response is handled as an ordinary failure, so the loading
                        // dialog is still dismissed.
                        onFailed("访问异常");
                    }

                    @Override
                    public void onFailed(String msg) {
                        showToast(msg);
                        dismissLoadingDialog();
                    }
                });

    }

    /**
     * Replaces the stored handle-way records. All existing rows are deleted first, then only
     * entries with state 1 are inserted, so a response with states 1, 0, 1 leaves two rows. A null
     * response still leaves the table empty.
     */
    private void getConfig() {
        RetrofitService.getInstance(LoginActivity.this).findPopupHandleWayConfig().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultSubscriber<List<HandleWayInfo>>() {
                    @Override
                    public void onSuccess(List<HandleWayInfo> val) {
                        List<HandleWayInfo> locationRouteList = SecurityConfigUtils.getInstance().queryHandleWayInfo();
                        SecurityConfigUtils.getInstance().deleteHandleWayAll(locationRouteList);
                        if (val != null) {
                            for (HandleWayInfo info : val) {
                                if (info.getState() == 1) {
                                    SecurityConfigUtils.getInstance().insertHandleWayInfo(info);
                                }
                            }
                            String locationRouteListStr = JsonUtil.toJson(SecurityConfigUtils.getInstance().queryHandleWayInfo());
                            Log.e("9999",locationRouteListStr);
                        }
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onFailed(String msg) {
                        showToast(msg);
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * Sends the credentials. After success, the later steps run only if the current user has a
     * non-empty token and is marked as logged in; otherwise only the configuration fetch happens.
     */
    private void login(String nameStr, String passwordStr) {
        if (userModel == null) {
            userModel = new BaseUserModel(this);
        }
        showLoadingDialog();
        userModel.loginWithLoadPermission(nameStr, passwordStr)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<SessionUser>() {
                    @Override
                    public void onSuccess(SessionUser sessionUser) {
                        dismissLoadingDialog();
                        // The configuration fetch runs asynchronously and does not hold up the
                        // navigation below.
                        getConfig();
                        User user = UserManager.getInstance().getCurUser();
                        if (user != null && !TextUtils.isEmpty(user.getToken()) && user.isLogin()) {
                            // Connection details go to the Flutter side under the event name
                            // v2AppInfos, with orgId converted to a string.
                            Map<String, Object> params = new HashMap<>();
                            params.put("baseUrl", ApiConfig.getServerConfig().getBaseUrl());
                            params.put("fileUrl", ApiConfig.getServerConfig().getFileUrl());
                            params.put("token", UserManager.getInstance().getCurUser().getToken());
                            params.put("orgId", UserManager.getInstance().getCurSessionUser().getOrgId() + "");
                            FlutterBoost.instance().channel().sendEvent("v2AppInfos", params);
                            Intent intent = new Intent(LoginActivity.this, CoreService.class);
                            // From Android O onward, a service started this way must call
                            // startForeground soon after it starts.
                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                startForegroundService(intent);
                            } else {
                                startService(intent);
                            }
                            // CoreService is started on every login, but LocationService only when
                            // it is not already running.
                            if (!ServiceUtils.isServiceExisted(LoginActivity.this, LocationService.class.getName())) {
                                Intent mIntent2 = new Intent(LoginActivity.this, LocationService.class);
                                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    startForegroundService(mIntent2);
                                } else {
                                    startService(mIntent2);
                                }
                            }
                            // If the screen was opened by a sign-out process and the same account
                            // logged back in, it just finishes and returns to whatever was beneath
                            // it; a different account falls through to HomeActivity.
                            if (isProcessSignOut && user.getId().equals(preUserId)) {
                                finish();
                                return;
                            }
                            Intent intentHome = new Intent(LoginActivity.this, HomeActivity.class);
                            // CLEAR_TOP means that if HomeActivity is already in the task, the
                            // activities above it are removed.
                            intentHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intentHome.putExtra("isLoginActivity", true);
                            startActivity(intentHome);
                        }
                    }

                    @Override
                    public void onNotReach() {
                        // An unreachable server goes through the same failure path, which shows
                        // the message and dismisses the loading dialog.
                        onFailed("无法连接服务器");
                    }

                    @Override
                    public void onSignOut() {
                        onFailed("登录失败");
                    }

                    @Override
                    public void onFailed(String msg) {
                        showToast(msg);
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * 连续点击的最大间隔（毫秒）
     */
    private int MAX_INTERVAL = 1000;


    /**
     * 有效连续点击次数
     */
    private int vailClickCount = 0;

    /**
     * 点击时间戳
     */
    private long lastClickTs = 0;

    /**
     * 检测连续单击，连续点击5次进入配置服务器模式
     */
    private void continuousClick() {
        // Once the mode is unlocked, further taps only repeat the notice and no longer count.
        if (isShowBaseUrl) {
            showToast("你已进入配置服务器模式");
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Taps at most MAX_INTERVAL ms apart extend the streak, and a longer gap restarts it at 1.
        // Taps at 0, 800, 1500, 2400 and 3300 ms count 1 to 5 and unlock the mode, while a 1200 ms
        // pause resets the count.
        if (currentTimeMillis - lastClickTs <= MAX_INTERVAL) {
            vailClickCount++;
        } else {
            vailClickCount = 1;
        }

        lastClickTs = currentTimeMillis;

        showToast(String.format("已成功点击%1$s次", vailClickCount));

        // The check is at least five rather than exactly five, but the early return above means it
        // fires only once.
        if (5 <= vailClickCount) {
            isShowBaseUrl = true;
            configBtn.setText("配置服务器");
            showToast("你已进入配置服务器模式");
        }
    }


    @Override
    protected boolean getImmersiveStatusBarNecessarily() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This override and the lifecycle overrides below only wrap the super calls with tracing
        // hooks and add no behavior of their own.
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
