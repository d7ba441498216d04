/*
 * Hosts two material order lists, switched by a segmented tab bar, plus an end-side drawer where a
 * search keyword is entered. The tab listener calls showFragment, which keeps at most one instance
 * of each list fragment in the container and toggles them by hiding and showing rather than
 * replacing. Pressing confirm in the drawer stores the keyword in a shared MaterialFilter, which
 * getFilter exposes, and then asks each list fragment that already exists to reload. The lifecycle
 * overrides wrap their superclass calls in NBS trace calls.
 */
package com.syrirel.gasmanager.modules.material.myorder.list;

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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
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
import com.syrirel.gasmanager.modules.material.common.entity.MaterialFilter;
import com.syrirel.gasmanager.modules.material.myorder.list.fragment.MyReceiveListFragment;
import com.syrirel.gasmanager.modules.material.myorder.list.fragment.MyReturnListFragment;
import com.syrirel.gasmanager.utils.KeyboardUtils;

public class MyMaterialOrderListActivity extends BaseToolBarActivity {

    public NBSTraceUnit _nbs_trace;

    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;

    @BindView(com.syrirel.gasmanager.lc.R.id.tab_layout)
    SegmentTabLayout tabLayout;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.container)
    FrameLayout container;

    @BindView(R.id.reset_btn)
    Button resetBtn;

    @BindView(R.id.confirm_btn)
    Button confirmBtn;

    @BindView(R.id.bottom_btn_container)
    LinearLayout bottomBtnContainer;

    @BindView(R.id.search_et)
    EditText searchEt;

    @BindView(R.id.drawer)
    DrawerLayout drawer;


    /**
     * Tab titles, in order; positions 0 and 1 are the only indexes showFragment handles, so
     * receive records come first and return records second.
     */
    private String mTabs[] = {"领料记录","退料记录"};

    /**
     * Cached fragment instances; each stays null until its tab is first shown or until
     * showFragment recovers it from the FragmentManager by tag.
     */
    private MyReceiveListFragment receiveListF;
    private MyReturnListFragment returnListF;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that all of creation, including layout
        // inflation, falls inside the trace that activityCreateEndIns closes.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_order_list);
        // Binding has to follow setContentView, because the bound views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        // 初始化toolbar
        initToolBar(toolbar, "", "");

        // 初始化tabLayout
        tabLayout.setIndicatorColor(ContextCompat.getColor(this, R.color.blue_color));
        tabLayout.setIndicatorCornerRadius(5);
        tabLayout.setTabData(mTabs);
        // Shows the first tab's fragment before any selection event arrives, matching the tab
        // bar's initial position.
        showFragment(0);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showFragment(position);
            }

            // Reselecting the current tab does nothing, so the visible fragment stays as it is.
            @Override
            public void onTabReselect(int position) {

            }
        });

        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Hides the soft keyboard whenever the drawer closes, whether through confirm or a
                // swipe, since the search field may still hold focus.
                KeyboardUtils.hideSoftInput((Activity) mContext, searchEt);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item,this);
        // The search menu item opens the filter drawer from the end side rather than starting a
        // search itself.
        if (item.getItemId() == R.id.action_search) {
            drawer.openDrawer(Gravity.END);
        }
        boolean result = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return result;
    }

    @OnClick({R.id.reset_btn, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reset_btn:
                // Reset only empties the text field; the stored filter and the lists keep the old
                // keyword until confirm is pressed.
                searchEt.getText().clear();
                break;
            case R.id.confirm_btn:
                // The filter is applied before the drawer closes, and the close then triggers the
                // keyboard hiding in the drawer listener.
                setFilter();
                drawer.closeDrawers();
                break;
        }
    }



    /**
     * 显示制定位置的fragment
     */
    private void showFragment(int index) {
        // 进行fragment的切换时，要把已有的fragment隐藏掉
        // 创建对于的事物处理对象：
        FragmentManager fm = getSupportFragmentManager();
        // After the activity is recreated, the FragmentManager restores the fragments it already
        // held, so they are recovered by their class-name tag; adding new ones instead would stack
        // duplicates in the container.
        if (receiveListF == null) {
            receiveListF = (MyReceiveListFragment) fm.findFragmentByTag(MyReceiveListFragment.class.getName());
        }
        if (returnListF == null) {
            returnListF = (MyReturnListFragment) fm.findFragmentByTag(MyReturnListFragment.class.getName());
        }
        // 创建fragment事务对象兼容包下的fragmentTransaction
        FragmentTransaction transaction = fm.beginTransaction();
        // 隐藏掉所有的fragment
        hideFragment(transaction);
        // Both fragments are hidden first, then the chosen one is added on first use or shown
        // afterwards. Example: choosing tab 1 for the first time hides receiveListF and adds
        // returnListF; choosing tab 0 again hides both and shows receiveListF. An index other than
        // 0 or 1 leaves both hidden.
        switch (index) {
            case 0:
                if (receiveListF == null) {
                    // 创建fragment并添加到transaction中
                    receiveListF = MyReceiveListFragment.newInstance();
                    // This tag is the one looked up above, which is what lets that lookup find the
                    // fragment after recreation.
                    transaction.add(R.id.container, receiveListF,MyReceiveListFragment.class.getName());
                } else {
                    // 显示
                    transaction.show(receiveListF);
                }
                break;
            case 1:
                if (returnListF == null) {
                    // 创建fragment并添加到transaction中
                    returnListF = MyReturnListFragment.newInstance();
                    transaction.add(R.id.container, returnListF,MyReturnListFragment.class.getName());
                } else {
                    // 显示
                    transaction.show(returnListF);
                }
                break;
        }
        // 提交事务
        transaction.commit();
    }

    /**
     * 隐藏所有的fragment
     */
    private void hideFragment(FragmentTransaction transaction) {
        // The null checks are needed because a fragment that has not been created yet has nothing
        // to hide.
        if (receiveListF != null) {
            transaction.hide(receiveListF);
        }
        if (returnListF != null) {
            transaction.hide(returnListF);
        }
    }

    /**
     * Shared filter; it is null until confirm is pressed for the first time and is reused
     * afterwards, so later confirms change only its keyword.
     */
    private MaterialFilter listReqO;

    /**
     * Returns the shared filter, which is still null before the first confirm.
     */
    public MaterialFilter getFilter() {
        return listReqO;
    }

    //设置过滤器
    private void setFilter() {
        if (listReqO == null) {
            listReqO = new MaterialFilter();
        }
        // The keyword is copied from the field at the moment confirm is pressed.
        listReqO.setKeyword(searchEt.getText().toString());
        // Only fragments that already exist are notified; a fragment added later is not called
        // here.
        if (receiveListF != null) {
            receiveListF.notifyData();
        }
        if (returnListF != null) {
            returnListF.notifyData();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key press is reported to the NBS agent and then handled normally by the superclass.
        NBSActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
        return super.onKeyDown( keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Restart, resume and start each place NBS begin and end calls around the superclass work.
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
        // The stop is reported to the NBS state monitor before the superclass call.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

}
