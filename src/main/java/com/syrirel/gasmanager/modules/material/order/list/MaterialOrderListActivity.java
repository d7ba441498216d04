/*
 * Hosts three tabs of material records and a search drawer whose keyword all tabs share. A tab tap
 * goes to showFragment, which hides every created fragment and then adds the chosen one on first
 * use or shows it again, so each tab keeps its loaded state. Confirming the drawer stores the
 * keyword in listReqO and asks every created tab to reload; the design tab pulls the filter back
 * through getFilter during its own refresh. After recreation, onCreate finds the existing
 * fragments by the tags used when they were added, before initView shows the first tab.
 */
package com.syrirel.gasmanager.modules.material.order.list;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity;
import com.syrirel.gasmanager.modules.material.MaterialType;
import com.syrirel.gasmanager.modules.material.common.entity.MaterialFilter;
import com.syrirel.gasmanager.modules.material.order.list.fragment.ReceiveListFragment;
import com.syrirel.gasmanager.modules.material.order.list.fragment.ReturnListFragment;
import com.syrirel.gasmanager.utils.KeyboardUtils;

public class MaterialOrderListActivity extends BaseToolBarActivity {

    public NBSTraceUnit _nbs_trace;

    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(com.syrirel.gasmanager.lc.R.id.tab_layout)
    SegmentTabLayout tabLayout;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.bottom_btn_container)
    LinearLayout bottomBtnContainer;
    @BindView(R.id.reset_btn)
    Button resetBtn;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    @BindView(R.id.drawer)
    DrawerLayout drawer;

    /**
     * Each of these stays null until its tab is first shown or is found again after recreation.
     */
    private MaterialListFragment designF;//设计单
    private ReceiveListFragment receiveListF;//领料单
    private ReturnListFragment returnListF;//退料单

    private String[] mTabs = new String[]{"设计单", "领料记录", "退料记录"};
    /**
     * Shared search filter; it is null until the first confirm, and callers of getFilter must
     * allow for that.
     */
    private MaterialFilter listReqO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_order_list);
        ButterKnife.bind(this);
        // Without this lookup, showFragment would see null fields and add second copies over the
        // restored fragments.
        if (savedInstanceState != null) {
            designF = (MaterialListFragment) getSupportFragmentManager().findFragmentByTag(MaterialListFragment.class.getName());
            receiveListF = (ReceiveListFragment) getSupportFragmentManager().findFragmentByTag(ReceiveListFragment.class.getName());
            returnListF = (ReturnListFragment) getSupportFragmentManager().findFragmentByTag(ReturnListFragment.class.getName());
        }
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        initToolBar(toolbar, "", "");

        tabLayout.setIndicatorColor(ContextCompat.getColor(this, R.color.blue_color));
        tabLayout.setIndicatorCornerRadius(5f);
        tabLayout.setTabData(mTabs);

        // The design tab is created at start; the other two are created only when first selected.
        showFragment(0);

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showFragment(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Closing the drawer by any means hides the keyboard that the search field may
                // have left open.
                KeyboardUtils.hideSoftInput((Activity) mContext, searchEt);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        //展开
        if (item.getItemId() == R.id.action_search) {
            // Opens the search drawer from the end edge.
            drawer.openDrawer(Gravity.END);
        }
        boolean handled = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return handled;
    }

    @OnClick({R.id.confirm_btn, R.id.reset_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reset_btn:
                // Reset only clears the text; the tabs keep the old keyword until confirm is
                // pressed.
                searchEt.getText().clear();
                break;
            case R.id.confirm_btn:
                setFilter();
                //设置过滤参数，drawer关闭。
                drawer.closeDrawers();
                break;
        }
    }

    private void showFragment(int position) {
        // Each switch is a single transaction: hide every created tab, then add or show the chosen
        // one.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragment(transaction);
        switch (position) {
            case 0:
                if (designF == null) {
                    // A null status means the design list sends no status filter.
                    designF = MaterialListFragment.newInstance(null, MaterialType.DESIGN_BILL);
                    // The tag is the class name, matching the lookup in onCreate; the other two
                    // tabs follow the same pattern.
                    transaction.add(R.id.container, designF, MaterialListFragment.class.getName());
                } else {
                    transaction.show(designF);
                }
                break;
            case 1:
                if (receiveListF == null) {
                    receiveListF = ReceiveListFragment.newInstance();
                    transaction.add(R.id.container, receiveListF, ReceiveListFragment.class.getName());
                } else {
                    transaction.show(receiveListF);
                }
                break;
            case 2:
                if (returnListF == null) {
                    returnListF = ReturnListFragment.newInstance();
                    transaction.add(R.id.container, returnListF, ReturnListFragment.class.getName());
                } else {
                    transaction.show(returnListF);
                }
                break;
            default:
                break;
        }
        // A position outside 0 to 2 commits only the hides, leaving no tab shown.
        transaction.commit();
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (designF != null) {
            transaction.hide(designF);
        }
        if (receiveListF != null) {
            transaction.hide(receiveListF);
        }
        if (returnListF != null) {
            transaction.hide(returnListF);
        }
    }

    /**
     * Read by the design tab's refreshData; it may return null.
     */
    public MaterialFilter getFilter() {
        return listReqO;
    }

    private void setFilter() {
        if (listReqO == null) {
            listReqO = new MaterialFilter();
        }
        // The same filter object is reused, so each confirm overwrites the keyword, even with an
        // empty string.
        listReqO.setKeyword(searchEt.getText().toString());
        // Only tabs that already exist are told to reload; the design tab reloads now if visible,
        // otherwise the next time it is shown.
        if (designF != null) {
            designF.autoRefresh();
        }

        if (receiveListF != null) {
            receiveListF.notifyData();
        }

        if (returnListF != null) {
            returnListF.notifyData();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
