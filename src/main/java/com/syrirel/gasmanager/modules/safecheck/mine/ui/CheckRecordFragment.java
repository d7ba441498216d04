/*
 * Shows the current user's locally stored check records for one upload mode, read from the
 * ExecutePostTable table and bound to CheckRecordAdapter. loadData runs the query, replaces the
 * adapter's list, ends the pull-to-refresh animation and sends the record count to a tab of the
 * hosting MySafeCheckActivity. Pull-to-refresh, first visibility, a new search key, an
 * upload-success event and a successful return from ExecuteCheckActivity all lead back to
 * loadData, either directly or through autoRefresh. These paths share the isLoaded flag: clearing
 * it defers a reload until the fragment next becomes visible.
 */
package com.syrirel.gasmanager.modules.safecheck.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.ExecutePostTableDao;
import com.syrirel.gasmanager.dao.table.check.ExecutePostTable;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.modules.base.activity.BaseViewPagerFragment;
import com.syrirel.gasmanager.modules.safecheck.execute.execute.ExecuteCheckActivity;
import com.syrirel.gasmanager.modules.user.User;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.rxbus.event.UploadSuccessEvent;
import com.syrirel.gasmanager.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 检测记录
 */
public class CheckRecordFragment extends BaseViewPagerFragment {

    @BindView(R.id.recycler)
    RecyclerView checkRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private ExecutePostTableDao postDao;
    /**
     * Holds the last query result. loadData replaces it with a new list, which is then handed to
     * the adapter.
     */
    private List<ExecutePostTable> uploadPostTables;
    private CheckRecordAdapter mAdapter;
    /**
     * Defaults to 1 but is overwritten from the MODE argument on every load. It selects both the
     * Mode value the query matches and the tab that receives the count.
     */
    private int mode = 1;//上传方式
    /**
     * Null or empty means no search filter; it is set through filterByKey.
     */
    private String key; //滤镜关键字

    /**
     * False until a load completes. It is reset to false when a reload is needed while the
     * fragment is hidden, so the next visibility change refreshes.
     */
    private boolean isLoaded; //是否加载过数据

    /**
     * Builds a new fragment that carries the mode in its arguments under MODE, the key loadData
     * reads back. The instance this is called on is left unchanged.
     */
    public CheckRecordFragment newInstance(int mode) {
        Bundle args = new Bundle();
        args.putInt("MODE", mode);
        CheckRecordFragment fragment = new CheckRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.syrirel.gasmanager.modules.safecheck.mine.ui.CheckRecordFragment", container);
        View view = inflater.inflate(com.syrirel.gasmanager.R.layout.listview, container, false);
        UserPermissions.bind(this);
        // View binding must come before initView, which uses the checkRecycler and refreshLayout
        // fields at once.
        ButterKnife.bind(this, view);
        initView();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.syrirel.gasmanager.modules.safecheck.mine.ui.CheckRecordFragment");
        return view;
    }

    /**
     * Wires up the list and the refresh layout, then loads once directly. Registering with
     * RxEventBus here is paired with unregistering in onDestroyView, so each registration lasts
     * one view lifetime.
     */
    private void initView() {
        RxEventBus.register(this);
        refreshLayout.setEnableRefresh(true);
        // Only pull-to-refresh is used: the whole filtered result is loaded in one query, so
        // load-more stays off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), com.syrirel.gasmanager.R.drawable.shape_check_divider_new));
        uploadPostTables = new ArrayList<>();
        mAdapter = new CheckRecordAdapter(com.syrirel.gasmanager.R.layout.item_my_check_list, uploadPostTables);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        checkRecycler.setLayoutManager(linearLayoutManager);
        checkRecycler.addItemDecoration(dividerItemDecoration);
        mAdapter.bindToRecyclerView(checkRecycler);
        mAdapter.setEmptyView(com.syrirel.gasmanager.R.layout.no_data_layout);
        // The empty view stays hidden until loadData has run a query, so "no data" is not shown
        // before anything has been read.
        mAdapter.isUseEmpty(false);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // ECORD_SEEDETAIL is assigned by CheckRecordFragment_PermissionBinding. When it is
                // false, a click only shows a toast.
                if (ECORD_SEEDETAIL) {
                    //查看按钮
                    Intent checkIntent = new Intent(CheckRecordFragment.this.getContext(), ExecuteCheckActivity.class);
                    checkIntent.putExtra("CUSTOMER_ID", mAdapter.getItem(position).getCustomerId());
                    // Request code 10007 is matched in onActivityResult, which reloads the list
                    // when the detail screen returns RESULT_OK.
                    startActivityForResult(checkIntent, 10007);
                } else {
                    showToast("没有查看权限");
                }
            }
        });
        loadData();
    }

    boolean ECORD_SEEDETAIL;//查看

    /**
     * When no user is logged in, this returns without touching the list or ending a running
     * refresh animation.
     */
    private void loadData() {
        User curUser = UserManager.getInstance().getCurUser();
        if (curUser == null) {
            return;
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getInt yields 0 when MODE is absent, so such arguments give mode 0 and the
            // count then goes to tab 2.
            mode = arguments.getInt("MODE");
        }
        postDao = DaoManager.getInstance(getContext()).getDaoSession().getExecutePostTableDao();
        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance();
        // Cutoff in epoch milliseconds; records checked before it are skipped. The L suffixes make
        // the product long, since 30 days is 2,592,000,000 ms, above the int maximum of
        // 2,147,483,647. With 7 days, the cutoff is now minus 604,800,000 ms.
        Long time = System.currentTimeMillis()
                - preferenceUtil.getCheckSaveDays() * 24L * 60L * 60L * 1000L; //过滤几天
        if (TextUtils.isEmpty(key)) {
            uploadPostTables = postDao.queryBuilder()
                    .where(ExecutePostTableDao.Properties.Mode.eq(mode))
                    .where(ExecutePostTableDao.Properties.CheckUserId.eq(curUser.getId()))
                    .where(ExecutePostTableDao.Properties.CheckTime.ge(time))
                    .orderDesc(ExecutePostTableDao.Properties.CheckTime)
                    .list();
        } else {
            // greenDAO ANDs the where conditions with the whereOr group. A row must therefore
            // match mode, user and date, and then at least one field: the account code exactly, or
            // any of the others as a substring containing key.
            uploadPostTables = postDao.queryBuilder()
                    .where(ExecutePostTableDao.Properties.Mode.eq(mode))
                    .where(ExecutePostTableDao.Properties.CheckUserId.eq(curUser.getId()))
                    .where(ExecutePostTableDao.Properties.CheckTime.ge(time))
                    .orderDesc(ExecutePostTableDao.Properties.CheckTime)
                    .whereOr(ExecutePostTableDao.Properties.AccountCode.eq(key),
                            ExecutePostTableDao.Properties.ThirdPartyAccountNo.like("%" + key + "%"),
                            ExecutePostTableDao.Properties.CustomerName.like("%" + key + "%"),
                            ExecutePostTableDao.Properties.CustomerMobile.like("%" + key + "%"),
                            ExecutePostTableDao.Properties.Address.like("%" + key + "%"),
                            ExecutePostTableDao.Properties.MeterNo.like("%" + key + "%"))
                    .list();

        }
        // The empty view is enabled only now, so it appears only when this query really returns
        // nothing.
        mAdapter.isUseEmpty(true);
        mAdapter.setNewData(uploadPostTables);
        refreshLayout.finishRefresh(true);
        isLoaded = true;
        // Mode 1 reports its count, as text, to tab 1; any other mode reports to tab 2.
        if (mode == 1) {
            getParent().setTabLayoutData(1, "" + uploadPostTables.size());
        } else {
            getParent().setTabLayoutData(2, "" + uploadPostTables.size());
        }

    }

    /**
     * On the first display, or after isLoaded was cleared, autoRefresh plays the refresh animation
     * and fires the listener that calls loadData. When the data is already loaded, becoming
     * visible does nothing.
     */
    @Override
    protected void onFragmentVisibleChanged(boolean isVisibleToUser) {
        super.onFragmentVisibleChanged(isVisibleToUser);
        if (isVisibleToUser && !isLoaded) {
            refreshLayout.autoRefresh();
        }
    }

    public void filterByKey(String key) {
        // The key is stored at once and applied right away while the fragment is shown. Otherwise
        // the reload is deferred to the next time it becomes visible.
        this.key = key;
        if (isVisible() && getUserVisibleHint()) {
            refreshLayout.autoRefresh();
        } else {
            isLoaded = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxEventBus.unregister(this);
    }

    //上传成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadChecked(UploadSuccessEvent uploadSuccessEvent) {
        // Only a successful upload triggers a reload; a null event or a failed upload is ignored.
        if (uploadSuccessEvent != null && uploadSuccessEvent.isUploadSucess()) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10007 && resultCode == Activity.RESULT_OK) {
            refreshData();
        }
    }

    /**
     * Follows the same rule as filterByKey: reload now when the fragment is shown, otherwise mark
     * the data stale so that onFragmentVisibleChanged reloads it later.
     */
    public void refreshData() {
        if (isVisible() && getUserVisibleHint()) {
            refreshLayout.autoRefresh();
        } else {
            isLoaded = false;
        }
    }

    /**
     * Casts the host activity, so this fragment must be hosted by MySafeCheckActivity for the tab
     * update in loadData to work.
     */
    public MySafeCheckActivity getParent() {
        return (MySafeCheckActivity) getActivity();
    }
    public NBSTraceUnit _nbs_trace;
    /**
     * The lifecycle overrides from here on wrap their super calls with calls to NBSFragmentSession
     * and NBSTraceEngine, and they leave the fragment's own fields untouched.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		NBSTraceEngine.startTracingInFragment(getClass().getName());
		super.onCreate(savedInstanceState);
		NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
	}
	@Override
	public void onPause() {
		NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(),isVisible());
		super.onPause();
	}
	@Override
	public void onResume() {
		NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.syrirel.gasmanager.modules.safecheck.mine.ui.CheckRecordFragment");
		super.onResume();
		NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.syrirel.gasmanager.modules.safecheck.mine.ui.CheckRecordFragment");
	}
	@Override
	public void onStart() {
		NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.syrirel.gasmanager.modules.safecheck.mine.ui.CheckRecordFragment");
		super.onStart();
		NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.syrirel.gasmanager.modules.safecheck.mine.ui.CheckRecordFragment");
	}
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
		super.setUserVisibleHint(isVisibleToUser);
	}
}
