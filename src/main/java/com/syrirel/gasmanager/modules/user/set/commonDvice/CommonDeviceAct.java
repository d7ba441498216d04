/*
 * Shows a fixed list of four devices in a ListView and asks for confirmation before binding or
 * unbinding one. onCreate binds the views, then initViews fills the list and hands it to a
 * CommonDeviceAdapter with this activity as its ActionCallBack. Taps in the adapter come back to
 * bundling or unBundling, which each open a confirm dialog whose positive button only shows a
 * toast. The remaining lifecycle overrides wrap the superclass calls with NBS begin/end
 * instrumentation.
 */
package com.syrirel.gasmanager.modules.user.set.commonDvice;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mylhyl.circledialog.CircleDialog;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.customermanagement.common.CustomerActivityBase;
import com.syrirel.gasmanager.utils.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class CommonDeviceAct extends CustomerActivityBase implements ActionCallBack {
    /**
     * Trace unit slot for the NBS instrumentation; nothing in this class reads or writes it.
     */
    public NBSTraceUnit _nbs_trace;
    /**
     * The id comes from com.luck.picture.lib.R, and the binding class looks the toolbar up by that
     * same id, so the two must be changed together.
     */
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.common_device_list)
    ListView listView;

    /**
     * Shared by reference with the adapter, so rows are whatever this list holds; it must be
     * filled before the adapter is created, or the adapter must be told the data changed.
     */
    List<CommonDeviceBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the whole creation is measured;
        // activityCreateEndIns closes it as the last step.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_dvice);
        // Binding must follow setContentView, because the lookup searches the window's decor view,
        // and it must precede initViews, which uses toolbar and listView.
        ButterKnife.bind(this);
        initViews();
        NBSAppInstrumentation.activityCreateEndIns();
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

    private void initViews() {
        initToolBar(toolbar, "常用设备管理");
        // Data is loaded before the adapter is built so the first layout already shows all four
        // rows.
        initData();
        // Passing this as the callback routes row taps back to bundling and unBundling below.
        CommonDeviceAdapter adapter = new CommonDeviceAdapter(CommonDeviceAct.this,
                R.layout.common_device_item_layout, list, this);
        listView.setAdapter(adapter);
    }

    /**
     * Action "1" makes a row show the unbind label, and any other value shows the set-as-common
     * label; here only the first item is "1", so one row unbinds and three offer binding.
     */
    private void initData() {
        CommonDeviceBean item1 = new CommonDeviceBean();
        item1.setName("android 9.0");
        item1.setAction("1");
        list.add(item1);

        CommonDeviceBean item2 = new CommonDeviceBean();
        item2.setName("android 10.0");
        item2.setAction("2");
        list.add(item2);

        CommonDeviceBean item3 = new CommonDeviceBean();
        item3.setName("ios 11.0");
        item3.setAction("2");
        list.add(item3);

        CommonDeviceBean item4 = new CommonDeviceBean();
        item4.setName("ios 12.0");
        item4.setAction("2");
        list.add(item4);
    }

    @Override
    public void bundling(CommonDeviceBean bean) {
        // Width is 280 dp converted to pixels with ConvertUtils.dp2px, so the dialog keeps the
        // same physical size on any screen density.
        new CircleDialog.Builder()
                .setWidth(ConvertUtils.dp2px(mContext,280))
                .setTitle("确认")
                .setText("确认将该设备设为此帐号的常用设备？常用设备登录此帐号可一个月内免登录。")
                .setPositive("确定", v -> {
                    // Confirming only shows a toast with the device name; the bean and the list
                    // stay unchanged, so the row keeps its label.
                    Toast.makeText(CommonDeviceAct.this, bean.getName()+" 设为常用", Toast.LENGTH_SHORT).show();
                })
                .configPositive(params -> {
                    params.height = ConvertUtils.dp2px(mContext,40);
                })
                .setNegative("取消",  v -> {}).configNegative(params -> {
                        params.height = ConvertUtils.dp2px(mContext,40);
                        params.textColor = 0xff2B7FDF;
                })
                .show(getSupportFragmentManager());
    }

    @Override
    public void unBundling(CommonDeviceBean bean) {
        // Same dialog layout as bundling; the positive text uses the color of the adapter's unbind
        // label, and the negative button shares bundling's color.
        new CircleDialog.Builder()
                .setWidth(ConvertUtils.dp2px(mContext,280))
                .setTitle("确认")
                .setText("解除绑定后，再次登录该设备需要进行身份验证，确定解绑？")
                .setPositive("确定", v -> {
                    Toast.makeText(CommonDeviceAct.this, "解绑 "+bean.getName(), Toast.LENGTH_SHORT).show();
                })
                .configPositive(params -> {
                    params.height = ConvertUtils.dp2px(mContext,40);
                    params.textColor = 0xffFC6767;
                })
                .setNegative("取消",  v -> {}).configNegative(params -> {
                    params.height = ConvertUtils.dp2px(mContext,40);
                    params.textColor = 0xff2B7FDF;
                })
                .show(getSupportFragmentManager());
    }
}
