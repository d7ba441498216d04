/*
 * Shows one expandable panel of information-collection items for a checked customer, lets the user
 * tick them through CollectAdapter, and turns the ticks into CheckResultCollect records. setUI
 * builds a two-level tree from local Collect rows. It merges rows saved for the customer with this
 * user's template rows (customerId 0), and fetches templates from the server when none are stored.
 * The server result is written to the database and setUI runs again. isChoseCollectRight validates
 * the tree and fills the CollectEvent that getEvent returns. setUI must run after onCreateView,
 * since it needs collectDao and the bound views.
 */
package com.syrirel.gasmanager.modules.safecheck.execute;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.CollectDao;
import com.syrirel.gasmanager.dao.table.check.CheckResultCollect;
import com.syrirel.gasmanager.dao.table.check.CheckUserTable;
import com.syrirel.gasmanager.dao.table.check.Collect;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.modules.base.activity.BaseFragment;
import com.syrirel.gasmanager.modules.safecheck.entity.GetProblemEntity;
import com.syrirel.gasmanager.modules.safecheck.execute.adapter.CollectAdapter;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.rxbus.event.CollectCheckEvent;
import com.syrirel.gasmanager.rxbus.event.CollectEvent;
import com.syrirel.gasmanager.utils.PreferenceUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * DESCRIPTION：信息采集
 */
public class CollectFragment extends BaseFragment {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.headerIndicator)
    AppCompatImageView headerIndicator;
    @BindView(R.id.has_problem_tv)
    TextView hasProblemTv;
    @BindView(R.id.detail_recycler)
    RecyclerView detailRecycler;
    @BindView(R.id.expansionLayout)
    ExpansionLayout expansionLayout;
    @BindView(R.id.star)
    View mustStar;

    /**
     * Last user passed to setUI; kept so the reload after a server fetch can repeat the same
     * query.
     */
    private CheckUserTable user;
    /**
     * Stored as given, before setUI narrows its local copy; the server callback passes this raw
     * value back into setUI.
     */
    private int useGasType;

    private CollectAdapter collectAdapter;
    /**
     * Top-level items (parentId 0), each holding its direct children; once filled, later setUI
     * calls skip the database and reuse it.
     */
    private List<Collect> mArrangedCollects;
    private CollectDao collectDao;
    /**
     * Set true as soon as a server load succeeds, even with an empty list, so setUI requests
     * templates at most once; a failed load resets it so a later setUI can retry.
     */
    private boolean isLoadFromServer = false;
    /**
     * Result of the last isChoseCollectRight run over a non-empty list; null until then.
     */
    private CollectEvent event;
    //子项数据
    private List<CheckResultCollect> checkResultCollects = new ArrayList<>();
    private SessionUser sessionUser;
    /**
     * Null until setNecessary is called; value 1 marks the collection as required and turns the
     * unchecked label to the highlight color.
     */
    private Integer infoItemState;

    /**
     * Packs the collect list and user into the argument bundle as serializable values under the
     * keys COLLECT and CHECK_USER.
     */
    public static CollectFragment newInstance(ArrayList<Collect> collects, CheckUserTable user) {
        Bundle args = new Bundle();
        args.putSerializable("COLLECT", collects);
        args.putSerializable("CHECK_USER", user);
        CollectFragment fragment = new CollectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Captures the session user once; its id filters every database query here and is stamped on
     * rows fetched from the server.
     */
    public CollectFragment() {
        sessionUser = UserManager.getInstance().getCurSessionUser();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The tracing begin and end calls bracket inflation and binding.
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.safecheck.execute.CollectFragment", container);
        View view = inflater.inflate(R.layout.fragment_collect, container, false);
        // Binding must happen before setUI, setNecessary or onReceiveCollectEvent touch a bound
        // view; initView then opens the DAO that setUI queries.
        ButterKnife.bind(this, view);
        initView();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.safecheck.execute.CollectFragment");
        return view;
    }

    private void initView() {
        collectDao = DaoManager.getInstance(getContext())
                .getDaoSession()
                .getCollectDao();

    }

    public void setMode(final int index) {//0--展开，1--收起
        if (index == 0) {
            // post queues the animated expand or collapse to run later on the UI thread rather
            // than inside this call.
            expansionLayout.post(() -> expansionLayout.expand(true));
        } else {
            expansionLayout.post(() -> expansionLayout.collapse(true));

        }
    }

    /**
     * Builds the tree on the first call that finds rows, then always recreates the adapter and
     * attaches it to the recycler. When no rows exist it starts a server load instead and leaves
     * the adapter empty.
     */
    public void setUI(CheckUserTable user, int useGasType) {
        this.user = user;
        this.useGasType = useGasType;
        // Only the local copy is narrowed: any type other than 2 becomes 1 for the fallback query
        // below, e.g. 0 or 3 becomes 1; the field keeps the raw value.
        if (useGasType != 2)
            useGasType = 1;
        // Counts checked top-level items for the adapter; it stays 0 when the tree was already
        // built.
        int hasChildrenCollect = 0;
        // The tree is built only once; later calls only recreate the adapter over the existing
        // list.
        if (mArrangedCollects == null || mArrangedCollects.isEmpty()) {
            mArrangedCollects = new ArrayList<>();
            List<Collect> collects = new ArrayList<>();

            if (user != null) {
                // First try rows saved for this customer and the user's gas type.
                collects = collectDao.queryBuilder()
                        .where(CollectDao.Properties.CustomerId.eq(user.getCustomerId()))
                        .where(CollectDao.Properties.UseGasType.eq(user.getUseGasType()))
                        .where(CollectDao.Properties.CheckUserId.eq(sessionUser.getId()))
                        .list();

                if (collects == null || collects.isEmpty()) {

                    // Nothing saved for this customer, so fall back to this user's template rows
                    // (customerId 0) of the same gas type.
                    collects = collectDao.queryBuilder()
                            .where(CollectDao.Properties.CustomerId.eq(0L))
                            .where(CollectDao.Properties.UseGasType.eq(user.getUseGasType()))
                            .where(CollectDao.Properties.CheckUserId.eq(sessionUser.getId()))
                            .list();
                } else {
                    // Merge: saved rows are kept only if a template has the same id, and templates
                    // missing from the saved rows are appended. E.g. saved ids {1,2,5} and
                    // template ids {1,2,3} give {1,2,3}: 1 and 2 are updated, 5 is dropped and 3
                    // is added.
                    List<Collect> collectsLoad = collectDao.queryBuilder()
                            .where(CollectDao.Properties.CustomerId.eq(0L))
                            .where(CollectDao.Properties.UseGasType.eq(user.getUseGasType()))
                            .where(CollectDao.Properties.CheckUserId.eq(sessionUser.getId()))
                            .list();
                    if (collectsLoad != null && !collectsLoad.isEmpty()) {
                        Iterator<Collect> iterator = collects.iterator();
                        while (iterator.hasNext()) {
                            Collect collect = iterator.next();
                            boolean needRemove = true;
                            for (Collect c : collectsLoad) {
                                // A matching id takes the template's name and picture settings, so
                                // template changes reach saved rows while their other fields, such
                                // as checked state and remarks, are left as saved.
                                if (collect.getId().equals(c.getId())) {

                                    if (!TextUtils.equals(collect.getCustomName(), c.getCustomName())) {
                                        collect.setCustomName(c.getCustomName());
                                    }
                                    collect.setHasPic(c.getHasPic());
                                    collect.setPicLimit(c.getPicLimit());
                                    collect.setPicNum(c.getPicNum());
                                    needRemove = false;
                                }
                            }
                            if (needRemove) {
                                iterator.remove();
                            }

                        }

                        // needAdd is true when the template id is already present; only absent
                        // template rows are appended.
                        for (Collect collect : collectsLoad) {
                            boolean needAdd = false;
                            for (Collect c : collects) {
                                if (collect.getId().equals(c.getId())) {
                                    needAdd = true;
                                }
                            }
                            if (!needAdd) {
                                collects.add(collect);
                            }
                        }

                    }
                }
            }
            // Covers a null user or no rows for the user's gas type: use templates with the
            // narrowed type.
            if (collects == null || collects.isEmpty()) {

                collects = collectDao.queryBuilder()
                        .where(CollectDao.Properties.CustomerId.eq(0L))
                        .where(CollectDao.Properties.UseGasType.eq(useGasType))
                        .where(CollectDao.Properties.CheckUserId.eq(sessionUser.getId()))
                        .list();
            }

            PreferenceUtil.getInstance().getCheckProblemChoice();
            if (collects != null && !collects.isEmpty()) {
                for (Collect collect : collects) {

                    // First pass keeps top-level items and gives each a fresh child list, so
                    // children from an earlier build are not carried over.
                    if (collect.getParentId() == 0) {
                        collect.setChildren(new ArrayList<>());
                        if (collect.getChecked() != null && collect.getChecked()) {
                            hasChildrenCollect++;
                        }
                        mArrangedCollects.add(collect);

                    }
                }
                // Second pass attaches each row whose parentId equals a top-level id; only two
                // levels are built, so a row whose parent is itself a child is attached nowhere.
                for (Collect collect : mArrangedCollects) {
                    for (Collect info : collects) {
                        if (collect.getId().equals(info.getParentId())) {

                            info.setChildren(new ArrayList<>());
                            collect.getChildren().add(info);
                        }
                    }
                }

            } else {
                // No local rows at all: fetch templates once; a non-empty success calls setUI
                // again to build the tree.
                if (!isLoadFromServer) {
                    loadCollectFromServer();
                }
            }

        }
        // Recreated on every call, so notifyData and setCanModify only work after setUI has run.
        collectAdapter = new CollectAdapter(R.layout.item_check_problem_detail_new, mArrangedCollects, hasChildrenCollect);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        detailRecycler.setLayoutManager(layoutManager);
        detailRecycler.setAdapter(collectAdapter);
    }

    /**
     * Requires setUI to have run, since collectAdapter is created there.
     */
    public void notifyData() {
        collectAdapter.notifyDataSetChanged();
    }

    private void loadCollectFromServer() {
        GetProblemEntity params = new GetProblemEntity();
        params.setVersion(0);

        RetrofitService.getInstance(getContext())
                .loadCollect(params)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<Collect>>() {
                    @Override
                    public void onSuccess(List<Collect> collects) {
                        isLoadFromServer = true;
                        if (collects != null && collects.size() > 0) {
                            // Delete and insert share one transaction, so if anything throws
                            // before setTransactionSuccessful the old templates remain.
                            collectDao.getDatabase().beginTransaction();
                            try {
                            collectDao.queryBuilder()
                                    .where(CollectDao.Properties.CustomerId.eq(0L))
                                    .where(CollectDao.Properties.CheckUserId.eq(sessionUser.getId()))
                                    .buildDelete()
                                    .executeDeleteWithoutDetachingEntities();

                            // Server rows become this user's templates: customerId 0 is what
                            // setUI's fallback queries match.
                            for (Collect collect : collects) {
                                collect.setCustomerId(0L);
                                collect.setCheckUserId(sessionUser.getId());
                            }
                            collectDao.insertInTx(collects);
                            collectDao.getDatabase().setTransactionSuccessful();
                            } finally {
                            collectDao.getDatabase().endTransaction();
                            }

                            // mArrangedCollects is still empty here, so setUI rebuilds from the
                            // new rows with the stored user and type.
                            setUI(user, useGasType);
                        }
                    }

                    @Override
                    public void onFailed(String errorMessage) {
                        isLoadFromServer = false;
                    }
                });
    }

    /**
     * Returns false, after a toast, only when showToast is true and a checked text-type item lacks
     * remarks or a checked parent with children has none checked. With showToast false it always
     * returns true and records such items without remarks. When the list is null or empty,
     * checkResultCollects is cleared but event keeps its previous value.
     */
    public boolean isChoseCollectRight(boolean showToast) {
        StringBuffer buffer = new StringBuffer();
        checkResultCollects.clear();
        if (mArrangedCollects != null && !mArrangedCollects.isEmpty()) {
            for (Collect collect : mArrangedCollects) {
                if (collect.getParentId() == 0) {
                    // First pass derives checked flags: a text-type parent (valueType 0) with
                    // remarks becomes checked. Otherwise a text-type child with remarks becomes
                    // checked itself, and any checked non-text child marks its parent checked.
                    if (collect.getValueType() == 0 && !TextUtils.isEmpty(collect.getRemarks())) {
                        collect.setChecked(true);
                    } else {
                        if (collect.getChildren() != null && !collect.getChildren().isEmpty()) {
                            for (Collect child : collect.getChildren()) {
                                if (child.getValueType() == 0) {

                                    if (!TextUtils.isEmpty(child.getRemarks())) {
                                        child.setChecked(true);
                                    }

                                } else {
                                    if (child.getChecked() != null && child.getChecked()) {
                                        collect.setChecked(true);
                                    }
                                }

                            }
                        }

                    }

                }
            }
            // Second pass emits one record per checked parent (collectSign 1) and one per checked
            // child (collectSign 2), both carrying the parent id as firstCollectId. The buffer
            // gets matching text, e.g. non-text parent A with checked child B gives "A-B\r\n".
            for (Collect collect : mArrangedCollects) {
                if (collect.getParentId() == 0) {
                    if (collect.getChecked() != null && collect.getChecked()) {
                        CheckResultCollect collectInfo = new CheckResultCollect();
                        collectInfo.setFirstCollectId(collect.getId());
                        collectInfo.setCheckCollectId(collect.getId());
                        collectInfo.setCollectSign(1);
                        collectInfo.setName(collect.getCustomName());
                        buffer.append(collect.getCustomName());
                        if (collect.getValueType() == 0) {
                            if (!TextUtils.isEmpty(collect.getRemarks())) {
                                buffer.append("-");
                                buffer.append(collect.getRemarks());
                                buffer.append("\r\n");
                                collectInfo.setRemarks(collect.getRemarks());
                            } else {
                                if (showToast) {
                                    showToast("请输入信息采集的详细描述！");
                                    return false;
                                }
                            }
                        }
                        checkResultCollects.add(collectInfo);
                        // A checked parent without children counts as complete; with children it
                        // needs at least one checked child.
                        boolean hasInfo = true;
                        if (collect.getChildren() != null && !collect.getChildren().isEmpty()) {
                            hasInfo = false;
                            for (Collect c : collect.getChildren()) {
                                // Clears problemId on every child of a checked parent, checked or
                                // not.
                                c.setProblemId(null);
                                if (c.getChecked() != null && c.getChecked()) {
                                    CheckResultCollect info = new CheckResultCollect();
                                    info.setFirstCollectId(collect.getId());
                                    info.setCheckCollectId(c.getId());
                                    info.setCollectSign(2);
                                    info.setName(c.getCustomName());
                                    buffer.append("-");
                                    buffer.append(c.getCustomName());
                                    buffer.append("\r\n");
                                    if (c.getValueType() == 0) {
                                        if (!TextUtils.isEmpty(c.getRemarks())) {
                                            buffer.append("-");
                                            buffer.append(c.getRemarks());
                                            buffer.append("\r\n");
                                            info.setRemarks(c.getRemarks());
                                        } else {
                                            if (showToast) {
                                                showToast("请输入信息采集的详细描述！");
                                                return false;
                                            }
                                        }
                                    }

                                    checkResultCollects.add(info);
                                    hasInfo = true;
                                }
                            }
                        }

                        if (!hasInfo) {
                            if (showToast) {
                                showToast("请选择信息采集的详细信息！");
                                return false;
                            }
                        }

                    }
                }
            }
            // Built only when the list is non-empty; the description is the text assembled in the
            // buffer above.
            event = new CollectEvent();
            event.setCheckResultCollects(checkResultCollects);
            event.setCollects(mArrangedCollects);
            event.setDescribe(buffer.toString());
        }
        return true;
    }

    public CollectEvent getEvent() {
        return event;
    }

    public void onReceiveCollectEvent(CollectCheckEvent event) {
        if (event != null) {
            // A null isChecked leaves the label unchanged; unchecked uses the highlight color only
            // when setNecessary marked the item required.
            if (event.isChecked() != null) {
                if (event.isChecked()) {
                    hasProblemTv.setText("已采集");
                    hasProblemTv.setTextColor(Color.parseColor("#181818"));
                } else {
                    hasProblemTv.setText("未采集");
                    if (infoItemState != null && infoItemState == 1) {
                        hasProblemTv.setTextColor(Color.parseColor("#ff6363"));
                    } else {
                        hasProblemTv.setTextColor(Color.parseColor("#181818"));
                    }
                }

            }

        }
    }

    /**
     * infoItemState must not be null, since comparing it to 1 unboxes it; a later
     * onReceiveCollectEvent can reset the color set here.
     */
    public void setNecessary(Integer infoItemState) {
        this.infoItemState = infoItemState;
        mustStar.setVisibility(infoItemState == 1 ? View.VISIBLE : View.GONE);
        if (infoItemState == 1) {
            hasProblemTv.setTextColor(Color.parseColor("#ff6363"));
        }
    }

    /**
     * Requires setUI first, as collectAdapter is null until then.
     */
    public void setCanModify(boolean canModify) {
        collectAdapter.setCanModify(canModify);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override brackets its super call with the matching tracing hooks.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.safecheck.execute.CollectFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.safecheck.execute.CollectFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                        "com.syrirel.gasmanager.modules.safecheck.execute.CollectFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.safecheck.execute.CollectFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
