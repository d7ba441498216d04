package com.syrirel.gasmanager.modules.home;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.containers.FlutterFragment;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tot.badges.IconBadgeNumManager;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.ApiConfig;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.api.subscriber.SimpleSubscriber;
import com.syrirel.gasmanager.commonconfig.ReadConfig;
import com.syrirel.gasmanager.commonconfig.SafeCheckConfig;
import com.syrirel.gasmanager.dao.table.syconfig.AliOssConfigHelper;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.base.app.MyApp;
import com.syrirel.gasmanager.modules.message.BaseMessageModel;
import com.syrirel.gasmanager.modules.message.entities.MessageTypeEnum;
import com.syrirel.gasmanager.modules.message.ui.TabMessageFragment;
import com.syrirel.gasmanager.modules.safecheck.common.LocationService;
import com.syrirel.gasmanager.modules.safecheck.homepage.ModifyCheckStateService;
import com.syrirel.gasmanager.modules.user.BaseUserModel;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.login.LoginActivity;
import com.syrirel.gasmanager.modules.user.mine.TabMineFragment;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.modules.user.service.CoreService;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.rxbus.event.MessageStatusUpdatedEvent;
import com.syrirel.gasmanager.rxbus.event.NewMessageEvent;
import com.syrirel.gasmanager.utils.DevicesIdUtils;
import com.syrirel.gasmanager.utils.NotificationsUtils;
import com.syrirel.gasmanager.utils.PermissionHelper;
import com.syrirel.gasmanager.utils.PhoneUtils;
import com.syrirel.gasmanager.utils.PreferenceUtil;
import com.syrirel.gasmanager.utils.ToastUtils;
import com.syrirel.gasmanager.utils.log.LogUtil;
import com.syrirel.gasmanager.widget.BanSlidingViewPager;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseActivity {
    private static final int TIME_EXIT = 2000;
    public NBSTraceUnit _nbs_trace;
    FlutterFragment mFragment;
    @BindView(R.id.navigation_bar)
    CommonTabLayout navigationBar;
    @BindView(com.syrirel.gasmanager.lc.R.id.view_page)
    BanSlidingViewPager viewPage;

    private String[] mTitles = {"首页", "消息", "我的"};

    private int[] mIconUnselectIds = {
            R.drawable.ic_home_unselected, R.drawable.ic_message_unselected,
            R.drawable.ic_mine_unselected};
    private int[] mIconSelectIds = {
            R.drawable.ic_home_selected, R.drawable.ic_message_selected,
            R.drawable.ic_mine_selected};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    boolean call_install;
    boolean gas__reading;
    boolean call_repair;
    boolean safe_check;
    boolean work_order;
    boolean net_apply;
    boolean customer_management;
    boolean approve;
    boolean dataBoard;
    boolean device;
    boolean material;


    private long mBackPressed; //双击退出时间
    private AlertDialog mAlertDialog;

    @Override
    protected void onCreate(Bundle bundle) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(bundle);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        UserPermissions.bind(this);
        RxEventBus.register(this);

        try {
            if (!isTaskRoot()) {
                Intent mainIntent = getIntent();
                if (mainIntent != null) {
                    String action = mainIntent.getAction();
                    if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
                            Intent.ACTION_MAIN.equals(action)) {
                        finish();
                        NBSAppInstrumentation.activityCreateEndIns();
                        return;
                    }
                }
            }

            //先判断存储权限
            requestPermission(new PermissionHelper.OnPermissionRequestListener() {
                @Override
                public void onGranted() {
                    LogUtil.d("已获取\"存储\"权限");

                    //再判断手机信息
                    requestPermission(new PermissionHelper.OnPermissionRequestListener() {
                        @Override
                        public void onGranted() {
                            LogUtil.d("已获取\"读取手机信息\"权限");

                            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            PreferenceUtil preferenceUtil = PreferenceUtil.getInstance();
                            String devicesId = DevicesIdUtils.getDeviceId(mContext);
                            String model = PhoneUtils.getModel();
                            preferenceUtil.setDeviceIMEI(devicesId);
                            preferenceUtil.setDeviceModel(model);

                            //最后判断定位
                            requestPermission(new PermissionHelper.OnPermissionRequestListener() {
                                @Override
                                public void onGranted() {
                                    LogUtil.d("已获取\"定位\"权限");
                                    Intent intent = new Intent(HomeActivity.this, LocationService.class);
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        startForegroundService(intent);
                                    } else {
                                        startService(intent);
                                    }
                                    checkNotificationsThenInitView();
                                }

                                @Override
                                public void onDenied(String permission) {
                                    PermissionHelper.showDeniedTipDialog(HomeActivity.this, "未获取到\"定位\"权限，将无法正常使用此应用！", true);
                                }
                            }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);

                        }

                        @Override
                        public void onDenied(String permission) {
                            PermissionHelper.showDeniedTipDialog(HomeActivity.this, "未获取到\"读取手机信息\"权限，将无法正常使用此应用！", true);
                        }
                    }, Manifest.permission.READ_PHONE_STATE);

                }

                @Override
                public void onDenied(String permission) {
                    PermissionHelper.showDeniedTipDialog(HomeActivity.this, "未获取到\"存储\"权限，将无法正常使用此应用！", true);
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } catch (Throwable e) {
        }

        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {

        //初始化tab、viewpage
        List<Pair<String, ? extends Fragment>> mFragmentTabs = new ArrayList<>(3);
        mFragmentTabs.add(Pair.create(TabHomeFragment.class.getCanonicalName(), new TabHomeFragment()));
        mFragmentTabs.add(Pair.create(TabMessageFragment.class.getCanonicalName(), new TabMessageFragment()));
        mFragmentTabs.add(Pair.create(TabMineFragment.class.getCanonicalName(), new TabMineFragment()));
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragmentTabs);
        viewPage.setAdapter(myFragmentPagerAdapter);
        viewPage.setActivated(false);
        viewPage.setSlidable(false);
        viewPage.setOffscreenPageLimit(2); //缓存界面数量
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPage.setCurrentItem(0, false);

        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new HomeTabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        //将Tab标签集合数据交给 TabLayout
        navigationBar.setTabData(mTabEntities);
        //监听tab item 点击事件
        navigationBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPage.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        loadData();

        checkLogin();
        try {
            checkUpgrade();
        } catch (Exception e) {

        }

        loadReadConfigAndStartCheckService();
    }

    public void setViewPagePostion(int postion) {
        navigationBar.setCurrentTab(postion);
        viewPage.setCurrentItem(postion);
    }

    public void checkLogin() {

        //检验是否已经登录
        BaseUserModel model = new BaseUserModel(this);
        model.checkLoginState(true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultSubscriber<SessionUser>() {

                    @Override
                    public void onSuccess(SessionUser entity) {
                        Intent intent = new Intent(HomeActivity.this, CoreService.class);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            startForegroundService(intent);
                        } else {
                            startService(intent);
                        }

                        //获取用户安检配置
                        SafeCheckConfig.getFileConfig(HomeActivity.this.mContext);
                        SafeCheckConfig.getSafeCheckToReadConfig(HomeActivity.this.mContext);
                        //获取OSS配置
                        AliOssConfigHelper.getFileConfig(HomeActivity.this.mContext, null);

                        Map<String, String> map = new HashMap();
                        map.put("baseUrl", ApiConfig.getServerConfig().getBaseUrl());
                        map.put("fileUrl", ApiConfig.getServerConfig().getFileUrl());
                        map.put("token", UserManager.getInstance().getCurUser().getToken());
                        map.put("orgId", UserManager.getInstance().getCurSessionUser().getOrgId()+"");
                        FlutterBoost.instance().channel().sendEvent("v2AppInfos", map);
                    }

                    @Override
                    public void onFailed(String errMsg) {

                        Intent intent = new Intent(HomeActivity.this, CoreService.class);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            startForegroundService(intent);
                        } else {
                            startService(intent);
                        }
                    }

                    @Override
                    public void onSignOut() {
                        Intent intent = new Intent(MyApp.getInstance(), LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });
    }

    private void onLoadDone(Map<MessageTypeEnum, Integer> arr) {

        if (navigationBar == null) return;

        int totalCount = 0;

        for (MessageTypeEnum key: arr.keySet()) {
            Integer count = arr.get(key);

            if (count == null || count <= 0) continue;

            totalCount += count;
        }

        if (totalCount > 0) {
            navigationBar.showMsg(1, totalCount);
            navigationBar.setMsgMargin(1, -5, 5);
        } else {
            navigationBar.hideMsg(1);
        }

        try {
            IconBadgeNumManager manager = new IconBadgeNumManager();
            NotificationCompat.Builder builder = new NotificationCompat
                    .Builder(this, "chat")
                    .setAutoCancel(true);
            manager.setIconBadgeNum(this.getApplication(), builder.build(), totalCount);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void loadData() {

        Flowable.create(new FlowableOnSubscribe<Map<MessageTypeEnum, Integer>>() {
            @Override
            public void subscribe(FlowableEmitter<Map<MessageTypeEnum, Integer>> emitter) throws Exception {
                BaseMessageModel model = new BaseMessageModel(getContext());
                Map<MessageTypeEnum, Integer>  result = model.queryUnReadCount();
                emitter.onNext(result);
            }
        }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<Map<MessageTypeEnum,Integer>>() {
                    @Override
                    public void onNext(Map<MessageTypeEnum, Integer> result) {
                        onLoadDone(result);
                    }

                    @Override
                    public void onFailed(String warnMsg) {
                        HomeActivity.this.showToast(warnMsg);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessageUpdatedEvent(MessageStatusUpdatedEvent event) {
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveNewMessage(NewMessageEvent event) {
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxEventBus.unregister(this);
    }

    private void loadReadConfigAndStartCheckService() {
        //获取抄表配置
        if (gas__reading) {
            ReadConfig.getReadSignConfig(getContext());
            ReadConfig.getReadWarningConfig(getContext());
        }

        //启动检查状态服务
        if (safe_check) {
            Intent intent = new Intent(getContext(), ModifyCheckStateService.class);
            getContext().startService(intent);
        }

        if (work_order) {
            Intent intent = new Intent(getContext(), ModifyCheckStateService.class);
            getContext().startService(intent);
        }
    }

    private void checkNotificationsThenInitView() {
        boolean enable;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            enable = NotificationsUtils.isEnableV26(this);
        } else {
            enable = NotificationsUtils.isNotificationEnabled(this);
        }

        if (!enable) {
            initDialog();
        }

        else {
            try {
                initView();
            } catch (Exception e) {

            }

        }
    }

    private void goToNotificationSetting(Context context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
        }
        startActivity(intent);
    }

    public void initDialog() {
        if (mAlertDialog != null) {
            mAlertDialog.show();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("通知未打开");
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setMessage("是否立即打开？不打开通知任务不能及时传达。");
            builder.setPositiveButton("打开", null);
            builder.setNegativeButton("暂不", null);
            builder.setCancelable(false);
            mAlertDialog = builder.create();
            mAlertDialog.show();
            mAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTag(false);
            mAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    if ((Boolean) v.getTag()) {
                        boolean enabled;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            enabled = NotificationsUtils.isEnableV26(mContext);
                        } else {
                            enabled = NotificationsUtils.isNotificationEnabled(mContext);
                        }
                        if (!enabled) {
                            mAlertDialog.setMessage("未打开,目前版本必须打开通知");
                            ((Button) v).setText("打开");
                            v.setTag(false);
                        } else {
                            mAlertDialog.dismiss();
                        }
                    } else {
                        goToNotificationSetting(mContext);
                        mAlertDialog.setMessage("是否立即打开？不打开通知任务不能及时传达。");
                        ((Button) v).setText("已打开");
                        v.setTag(true);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            mAlertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    mAlertDialog.setMessage("目前版本必须打开通知");
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            mAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    initView();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        if (mBackPressed + TIME_EXIT > System.currentTimeMillis()) {
            killAppProcess();
        } else {
            ToastUtils.showToast("再点击一次返回退出程序");
            mBackPressed = System.currentTimeMillis();
        }
    }

    //杀掉当前进程
    public void killAppProcess() {
        //注意：不能先杀掉主进程，否则逻辑代码无法继续执行，需先杀掉相关进程最后杀掉主进程
        ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> mList = mActivityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : mList) {
            if (runningAppProcessInfo.pid != android.os.Process.myPid()) {
                android.os.Process.killProcess(runningAppProcessInfo.pid);
            }
        }
        //杀死该应用进程
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    private void checkUpgrade() {
    }

    @Override
    protected boolean getImmersiveStatusBarNecessarily() {
        return true;
    }

    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Pair<String, ? extends Fragment>> mFragmentPair;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Pair<String, ? extends Fragment>> fragments) {
            super(fm);
            mFragmentPair = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            //获取到要显示的fragment对象
            return mFragmentPair.get(position).second;
        }

        @Override
        public int getCount() {
            //选项卡的条数
            return mFragmentPair.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return  mFragmentPair.get(position).first;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
