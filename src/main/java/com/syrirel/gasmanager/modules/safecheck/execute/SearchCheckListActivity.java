/*
 * Searches the check-user records stored on the device that belong to the signed-in user, and
 * shows the matches in a list. Two tabs switch between village mode, which matches address or
 * village name, and user mode, which matches account code, name, mobile or address. Each non-empty
 * change in the search box is debounced and then turned into a database query. The results refill
 * one list that the adapter shares. Tapping a row opens ExecuteCheckActivity with that record,
 * unless the offline permission flag is off and there is no network.
 */
package com.syrirel.gasmanager.modules.safecheck.execute;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.CheckUserTableDao;
import com.syrirel.gasmanager.dao.table.check.CheckUserTable;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.modules.safecheck.base.BaseCheckActivity;
import com.syrirel.gasmanager.modules.safecheck.common.TabEntity;
import com.syrirel.gasmanager.modules.safecheck.execute.adapter.CheckListAdapter;
import com.syrirel.gasmanager.modules.safecheck.execute.execute.ExecuteCheckActivity;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.utils.ConvertUtils;
import com.syrirel.gasmanager.utils.KeyboardUtils;
import com.syrirel.gasmanager.utils.net.NetUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.greendao.query.LazyList;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 关键字查询检查用户
 */
public class SearchCheckListActivity extends BaseCheckActivity {

    public NBSTraceUnit _nbs_trace;

    @BindView(com.syrirel.gasmanager.lc.R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.search_view)
    EditText searchView;
    @BindView(R.id.search_recycler)
    RecyclerView searchRecycler;

    /**
     * Tab titles meaning village and user. Index 0 must stay village and index 1 user, because
     * onTabSelect maps positions to modes by these numbers.
     */
    private String[] mTabs = {"小区", "用户"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Picks which columns the keyword is matched against. initView sets it to false before any
     * search can run, so the true value here is never used for a query.
     */
    private boolean isVillage = true;
    private CheckListAdapter mCheckListAdapter;

    /**
     * This is the same list instance that the adapter displays. Each search clears it and refills
     * it, so click positions index straight into it.
     */
    private CopyOnWriteArrayList<CheckUserTable> mCheckUser;
    private CheckUserTableDao checkUserTableDao;

    /**
     * Filled in by SearchCheckListActivity_PermissionBinding. When it is true, tapping a row opens
     * the check even without a network.
     */
    boolean checkOffline;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_check_list);
        // Views must be bound before initView, because initView dereferences tabLayout, searchView
        // and searchRecycler at once.
        ButterKnife.bind(this);
        UserPermissions.bind(this);

        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {

        for (int i = 0; i < mTabs.length; i++) {
            mTabEntities.add(new TabEntity(mTabs[i]));
        }
        tabLayout.setTabData(mTabEntities);
        tabLayout.setIndicatorWidth(ConvertUtils.dp2px(this, 10));
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    searchView.setHint("地址/小区名字");
                    isVillage = true;
                } else if (position == 1) {
                    searchView.setHint("缴费号/姓名/地址/电话");
                    isVillage = false;
                }
                // Setting the box to its own text emits a fresh text change, so the current
                // keyword is searched again under the new mode after the debounce. An empty box is
                // filtered out and triggers nothing. The next line puts the cursor back at the end
                // of the replaced text.
                searchView.setText(searchView.getText());
                searchView.setSelection(searchView.getText().length());
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // The hint and mode are set directly next to setCurrentTab(1), so the screen starts in
        // user search whether or not setCurrentTab fires the listener.
        searchView.setHint("缴费号/姓名/地址/电话");
        isVillage = false;
        tabLayout.setCurrentTab(1);

        DividerItemDecoration decoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_check_divider));
        mCheckUser = new CopyOnWriteArrayList<>();

        checkUserTableDao = DaoManager.getInstance(this).getDaoSession().getCheckUserTableDao();
        // Inflated with no parent and used as the adapter's empty view. The subscriber below
        // writes the no-result message into its result_tv.
        final View view = LayoutInflater.from(this).inflate(R.layout.search_empty_view, null, false);
        TextView mResultTv = view.findViewById(R.id.result_tv);

        mCheckListAdapter = new CheckListAdapter(R.layout.item_check_list, mCheckUser);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        searchRecycler.setLayoutManager(linearLayoutManager);
        searchRecycler.addItemDecoration(decoration);

        mCheckListAdapter.bindToRecyclerView(searchRecycler);
        mCheckListAdapter.setEmptyView(view);
        searchRecycler.setAdapter(mCheckListAdapter);

        mCheckListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Opening is blocked only when both checks fail. For example, with checkOffline
                // false and no network, a toast saying "network error" appears and nothing opens.
                // With checkOffline true, the row always opens.
                if (!checkOffline && !NetUtil.isNetworkAvailable(SearchCheckListActivity.this)) {
                    showToast("网络异常");
                } else {
                    Intent intent = new Intent(SearchCheckListActivity.this, ExecuteCheckActivity.class);
                    // The clicked record itself travels in the extra "CHECK_USER". This is valid
                    // because position indexes mCheckUser, the list the adapter shows.
                    intent.putExtra("CHECK_USER", mCheckUser.get(position));
                    startActivity(intent);
                }
            }
        });

        // Read once here. Every later query filters on this user's id, so changing the session
        // user does not change this screen's results.
        final SessionUser curSessionUser = UserManager.getInstance().getCurSessionUser();

        // Empty text is dropped, so clearing the box leaves the previous results on screen. Typing
        // "abc" quickly gives one query for "abc", 600 ms after the last keystroke. debounce emits
        // on a background scheduler, which is why observeOn moves the work, including the database
        // query, onto the main thread.
        RxTextView.textChanges(searchView)
                .filter(new Predicate<CharSequence>() {
                    @Override
                    public boolean test(CharSequence charSequence) throws Exception {
                        return !TextUtils.isEmpty(charSequence);
                    }
                })
                .debounce(600, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(final CharSequence charSequence) throws Exception {
                        // Cleared first so that each search replaces the earlier results instead
                        // of appending to them.
                        mCheckUser.clear();
                        // Limits rows to the current user's records. The whereOr group below is
                        // ANDed with this condition.
                        QueryBuilder<CheckUserTable> queryBuilder = checkUserTableDao.queryBuilder().
                                where(CheckUserTableDao.Properties.CheckUserId.eq(curSessionUser.getId()));
                        LazyList<CheckUserTable> listLazy;
                        // The keyword is wrapped as %keyword%, so it matches anywhere in a column;
                        // "12" matches the address "Block 12". Both branches sort by VillageIndex
                        // and then SortIndex.
                        if (isVillage) {
                            listLazy = queryBuilder.
                                    whereOr(CheckUserTableDao.Properties.Address.like("%" + charSequence + "%"),
                                            CheckUserTableDao.Properties.VillageName.like("%" + charSequence + "%"))
                                    .orderAsc(CheckUserTableDao.Properties.VillageIndex)
                                    .orderAsc(CheckUserTableDao.Properties.SortIndex)
                                    .listLazy();
                        } else {
                            listLazy = queryBuilder.
                                    whereOr(CheckUserTableDao.Properties.AccountCode.like("%" + charSequence + "%"),
                                            CheckUserTableDao.Properties.CustomerName.like("%" + charSequence + "%"),
                                            CheckUserTableDao.Properties.CustomerMobile.like("%" + charSequence + "%"),
                                            CheckUserTableDao.Properties.Address.like("%" + charSequence + "%"))
                                    .orderAsc(CheckUserTableDao.Properties.VillageIndex)
                                    .orderAsc(CheckUserTableDao.Properties.SortIndex)
                                    .listLazy();
                        }

                        // Iterating the lazy list here loads every matching entity into
                        // mCheckUser.
                        mCheckUser.addAll(listLazy);

                        // The message is set only on an empty result; it formats the keyword into
                        // the string resource, and the adapter then shows the empty view.
                        if (mCheckUser.isEmpty()) {
                            mResultTv.setText(getString(R.string.search_empty_select, charSequence) );
                        }

                        // The list passed in is the same instance the adapter already holds, and
                        // notifyDataSetChanged redraws it with the new contents.
                        mCheckListAdapter.setNewData(mCheckUser);
                        mCheckListAdapter.notifyDataSetChanged();
                    }
                });

        // The keyboard's search action only hides the keyboard, since the query is already driven
        // by text changes. Returning true consumes that action, and any other action goes to
        // default handling.
        searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(SearchCheckListActivity.this, searchView);
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Focus is cleared and the keyboard is hidden before finish, so the keyboard does not stay
     * open over the previous screen.
     */
    @OnClick({com.syrirel.gasmanager.lc.R.id.back_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.syrirel.gasmanager.lc.R.id.back_btn:
                searchView.clearFocus();
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this, searchView);
                }
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * This and the lifecycle overrides below only wrap the super call with tracing calls, so the
     * activity behaves as it would without them.
     */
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
