/*
 * Lets the user pick people from an organization tree that SelectPresenter loads, and returns the
 * picks to the caller. When the presenter calls onLoadCompanyUserDone, the flat user list is
 * linked by parent id into a LevelItemEntity tree. People passed in as "works" are pre-selected,
 * and the root is pushed onto the selectDepart path. The screen shows one level at a time: the
 * departments and people under the last path entry are copied into indexDepart and indexPeople,
 * and tapping a department or a breadcrumb changes the path. Every list adapter shares the one
 * choseUsers list, so a choice made in a list, in search or with the select-all box is seen
 * everywhere, and Done copies that list into the result.
 */
package com.syrirel.gasmanager.modules.selectpeople.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.installnew.common.CompanyUserEntity;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;
import com.syrirel.gasmanager.modules.selectpeople.Level1Item;
import com.syrirel.gasmanager.modules.selectpeople.LevelCount;
import com.syrirel.gasmanager.modules.selectpeople.LevelItemEntity;
import com.syrirel.gasmanager.modules.selectpeople.adapter.DepartmentAdapter;
import com.syrirel.gasmanager.modules.selectpeople.adapter.HeadChoseAdapter;
import com.syrirel.gasmanager.modules.selectpeople.adapter.PeopleSelectAdapter;
import com.syrirel.gasmanager.modules.selectpeople.common.OnNextClickListener;
import com.syrirel.gasmanager.modules.selectpeople.common.OnPeopleChoseListener;
import com.syrirel.gasmanager.modules.selectpeople.common.SearchSharedPreference;
import com.syrirel.gasmanager.modules.selectpeople.common.SelectContract;
import com.syrirel.gasmanager.modules.selectpeople.common.SelectPresenter;
import com.syrirel.gasmanager.utils.KeyboardUtils;
import com.syrirel.gasmanager.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Implements SelectContract.View so the presenter can hand the loaded company user list back
 * through onLoadCompanyUserDone.
 */
public class SelectPeopleActivity extends BaseToolBarActivity implements SelectContract.View {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.all_select_rl)
    RelativeLayout all_select_rl;
    @BindView(R.id.all_select)
    AppCompatCheckBox all_select;

    @BindView(R.id.search_worker_et)
    AppCompatEditText searchEt;

    @BindView(R.id.search_view)
    ImageView searchView;

    @BindView(R.id.chose_recycler)
    RecyclerView choseRecycler;
    @BindView(R.id.depart_recycler)
    RecyclerView departRecycler;
    @BindView(R.id.people_recycler)
    RecyclerView peopleRecycler;
    @BindView(R.id.search_recycler)
    RecyclerView searchRecycler;
    @BindView(R.id.select_num)
    TextView select_num;
    private SelectPresenter mPresenter;

    /**
     * Holds the same value as REQUEST_CODE_SELECT below.
     */
    public static final int REQUEST_CODE = 1;
    private boolean isCancel;

    private HeadChoseAdapter choseAdapter;
    private DepartmentAdapter departmentAdapter;
    private PeopleSelectAdapter peopleAdapter;

    private PeopleSelectAdapter resultAdapter;
    private boolean isSingleChoose = false; // 单选判断
    /**
     * Set from the "title" extra and used as the toolbar title, with a fixed fallback when the
     * extra is empty.
     */
    private String role = "";
    //原始数据
    private List<MultiItemEntity> peopleList = new ArrayList<>();
    /**
     * Becomes the last node whose parentId is "-1"; it stays null if the load fails or if no such
     * node exists.
     */
    private LevelItemEntity levelItemEntity; // 最上层
    private ArrayList<MultiItemEntity> beforeUsers;  // 选择的人

    /**
     * The same list instance is handed to all four PeopleSelectAdapter and DepartmentAdapter
     * instances. It must never be replaced, only changed in place, or the adapters would stop
     * sharing the selection.
     */
    private ArrayList<MultiItemEntity> choseUsers = new ArrayList<>(); // 选取的成员
    private List<MultiItemEntity> searchUsers = new ArrayList<>(); // 搜索到的成员
    /**
     * Departments (type 0) directly under the current path end. Cleared and refilled in place by
     * createDepartAndPeople because departmentAdapter holds this exact list.
     */
    private ArrayList<MultiItemEntity> indexDepart = new ArrayList<>(); // 数据

    /**
     * People (type 1) directly under the current path end; refilled in place for the same reason
     * as indexDepart.
     */
    private ArrayList<MultiItemEntity> indexPeople = new ArrayList<>();

    /**
     * Breadcrumb path from the root to the level on screen. Many callbacks read its last element
     * as the current level, so they expect initData to have already added the root.
     */
    private ArrayList<MultiItemEntity> selectDepart = new ArrayList<>();

    public static final int REQUEST_CODE_SELECT = 1;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout idFlowlayout;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.main_layout)
    LinearLayout main_layout;
    @BindView(R.id.label_view)
    View labelView;
    @BindView(R.id.label_layout)
    LinearLayout labelLayout;
    @BindView(R.id.search_worker_et_2)
    AppCompatEditText search_view_2;
    /**
     * Search history shown as tags. Tag clicks index into this list, so it is reassigned together
     * with each new TagAdapter to keep positions in step.
     */
    private List<String> searchStr = new ArrayList<>();
    /**
     * Guard set by setAllChecked while it changes the select-all box in code, so the box listener
     * does not treat that change as a user action.
     */
    private boolean isSettingAllChecked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tracing start and end calls wrap the normal create steps for the instrumentation
        // library.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_people);
        ButterKnife.bind(this);
        initViews();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initViews() {
        initToolBar(toolbar, "组织架构", null);
        Intent intent = getIntent();
        if (intent != null) {
            // When an intent is present this extra defaults to true, which overrides the field's
            // initial false.
            isSingleChoose = intent.getBooleanExtra("singleChoose", true);
            role = intent.getStringExtra("title");
            if (TextUtils.isEmpty(role))
                role = "工程人员";
            isCancel = intent.getBooleanExtra("isCancel", false);

            initToolBar(toolbar, role, null);
            // May be null if the caller sent no "works" extra; crateData checks for null before
            // matching against it.
            beforeUsers = (ArrayList<MultiItemEntity>) intent.getSerializableExtra("works");
            // Select-all only makes sense in multi-choice mode, so its row is hidden for single
            // choice.
            if (isSingleChoose) {
                all_select_rl.setVisibility(View.GONE);
            } else {
                all_select_rl.setVisibility(View.VISIBLE);
            }
        }
        // Adapters must exist before the load starts, because initData calls notifyDataSetChanged
        // on them.
        initSearchViews();
        // The loading dialog stays up until onLoadCompanyUserDone dismisses it.
        showLoadingDialog(false);
        mPresenter = new SelectPresenter(this, this);
        final ExtraGoblin goblin = new ExtraGoblin();
        // A new ExtraGoblin is sent as the request argument; the answer arrives later through
        // onLoadCompanyUserDone.
        mPresenter.loadCompanyUser(goblin);
    }

    private void initSearchViews() {
        searchEt.clearFocus();
        // Shares choseUsers so department rows can reflect and change the same selection as the
        // people rows.
        departmentAdapter = new DepartmentAdapter(indexDepart, choseUsers);
        departRecycler.setLayoutManager(new LinearLayoutManager(SelectPeopleActivity.this, LinearLayoutManager.VERTICAL, false));
        departmentAdapter.setSingleChoose(isSingleChoose);
        departmentAdapter.setOnPeopleChoseListener(new OnPeopleChoseListener() {
            @Override
            public void OnPeopleChose(ArrayList<MultiItemEntity> choseUsers) {
                // A choice made on a department row can change which people are selected, so the
                // people list is redrawn and the select-all box is recomputed for the current
                // level.
                peopleAdapter.notifyDataSetChanged();
                setAllChecked((LevelItemEntity) selectDepart.get(selectDepart.size() - 1));
            }
        });
        departmentAdapter.setOnNextClickListener(new OnNextClickListener() {
            @Override
            public void onNextClickListener(MultiItemEntity data) {
                // Drilling down pushes the tapped department onto the path, scrolls the breadcrumb
                // to its new end, and shows that department's children.
                selectDepart.add(data);
                choseAdapter.notifyDataSetChanged();
                choseRecycler.scrollToPosition(choseAdapter.getItemCount() - 1);
                createDepartAndPeople((LevelItemEntity) data);
            }
        });
        departRecycler.setAdapter(departmentAdapter);
        peopleAdapter = new PeopleSelectAdapter(indexPeople, choseUsers, false);
        peopleRecycler.setLayoutManager(new LinearLayoutManager(SelectPeopleActivity.this, LinearLayoutManager.VERTICAL, false));
        peopleAdapter.setSingleChoose(isSingleChoose);
        peopleAdapter.setOnPeopleChoseListener(new OnPeopleChoseListener() {
            @Override
            public void OnPeopleChose(ArrayList<MultiItemEntity> choseUsers) {
                // A choice on a person row is mirrored in the department rows, for example in
                // their state, so those are redrawn too.
                departmentAdapter.notifyDataSetChanged();
                setAllChecked((LevelItemEntity) selectDepart.get(selectDepart.size() - 1));
            }
        });
        peopleRecycler.setAdapter(peopleAdapter);
        choseAdapter = new HeadChoseAdapter(selectDepart);
        choseRecycler.setLayoutManager(new LinearLayoutManager(SelectPeopleActivity.this, LinearLayoutManager.HORIZONTAL, false));
        choseAdapter.setOnNextClickListener(new OnNextClickListener() {
            @Override
            public void onNextClickListener(MultiItemEntity data) {
                // Breadcrumb tap trims the path back to the tapped entry. Example: path [root, A,
                // B] and a tap on A gives index 1, subList [B] is removed, the path becomes [root,
                // A], and A's children are shown.
                int index = selectDepart.indexOf(data);
                List<MultiItemEntity> subList = selectDepart.subList(index + 1, selectDepart.size());
                selectDepart.removeAll(subList);
                choseAdapter.notifyDataSetChanged();
                createDepartAndPeople((LevelItemEntity) data);
            }
        });
        choseRecycler.setAdapter(choseAdapter);
        // Search results come from searchUsers and share choseUsers, so a pick made in search
        // counts toward the final result.
        resultAdapter = new PeopleSelectAdapter(searchUsers, choseUsers, true);
        searchRecycler.setLayoutManager(new LinearLayoutManager(SelectPeopleActivity.this, LinearLayoutManager.VERTICAL, false));
        // Empty view shown by the result adapter when no name matches; its text view is updated
        // with the query in the search subscriber.
        View emptyView = LayoutInflater.from(SelectPeopleActivity.this).inflate(R.layout.search_empty_view, null, false);
        TextView mResultTv = (TextView) emptyView.findViewById(R.id.result_tv);
        resultAdapter.setSingleChoose(isSingleChoose);
        // 选择的单个人
        resultAdapter.setOnPeopleChoseListener(new OnPeopleChoseListener() {
            @Override
            public void OnPeopleChose(ArrayList<MultiItemEntity> choseUsers) {
                // After a pick in search, the current level lists are rebuilt and the select-all
                // state recomputed, so the main view is correct when the search panel closes.
                createDepartAndPeople((LevelItemEntity) selectDepart.get(selectDepart.size() - 1));
                setAllChecked((LevelItemEntity) selectDepart.get(selectDepart.size() - 1));
            }
        });
        resultAdapter.bindToRecyclerView(searchRecycler);
        resultAdapter.setEmptyView(emptyView);
        searchRecycler.setAdapter(resultAdapter);
        all_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ignores changes made by setAllChecked itself. Without this guard, syncing the
                // box would select or clear the whole level.
                if (isSettingAllChecked) {
                    return;
                }
                // Applies to everyone below the current path end, at any depth, not only to the
                // people shown on screen.
                LevelItemEntity level = (LevelItemEntity) selectDepart.get(selectDepart.size() - 1);
                cleanOrChecked(level, isChecked);
                setCheckNum();
                departmentAdapter.notifyDataSetChanged();
                peopleAdapter.notifyDataSetChanged();

            }
        });
        // Each text change is debounced by 600 ms, so the filter runs only once typing pauses.
        // debounce emits on a background scheduler, so observeOn moves work back to the main
        // thread before any view is touched.
        RxTextView.textChanges(search_view_2)
                .debounce(600, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<CharSequence, String>() {
                    @Override
                    public String apply(CharSequence charSequence) throws Exception {
                        // An empty query shows the history tags; any other query shows the result
                        // list instead.
                        if (TextUtils.isEmpty(charSequence.toString())) {
                            labelLayout.setVisibility(View.VISIBLE);
                            searchRecycler.setVisibility(View.GONE);
                        } else {
                            labelLayout.setVisibility(View.GONE);
                            searchRecycler.setVisibility(View.VISIBLE);
                        }
                        return charSequence.toString();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Rebuilds the result list in place because resultAdapter holds this exact
                        // list.
                        searchUsers.clear();
                        for (MultiItemEntity data : peopleList) {
                            if (data instanceof LevelItemEntity) {
                                LevelItemEntity item = (LevelItemEntity) data;
                                // Only people are matched, by plain substring of their name. For
                                // an empty query every named person matches, but the result list
                                // is hidden in that case.
                                if ((item != null) && item.getType() != 0) {
                                    String name = item.getName();
                                    if ((!TextUtils.isEmpty(name)) && name.contains(s)) {
                                        searchUsers.add(item);
                                    }
                                }
                            }
                        }
                        if (searchUsers.isEmpty())
                            mResultTv.setText(getString(R.string.search_empty_select, s));
                        // Passes the current query text to the result adapter along with the
                        // refreshed data.
                        resultAdapter.setMark(search_view_2.getText().toString());
                        resultAdapter.notifyDataSetChanged();
                        // Only non-empty queries are saved to history: the stored set is read, the
                        // query is added (a HashSet keeps no duplicates), the set is written back,
                        // and the tag list and adapter are rebuilt from it.
                        if (!TextUtils.isEmpty(search_view_2.getText().toString())) {
                            HashSet<String> searchList = SearchSharedPreference.getSelectPeopleSearch(mContext);
                            searchList.add(search_view_2.getText().toString());
                            SearchSharedPreference.saveSelectPeopleSearch(mContext, searchList);
                            searchStr = new ArrayList<>(SearchSharedPreference.getSelectPeopleSearch(mContext));
                            idFlowlayout.setAdapter(new TagAdapter<String>(searchStr) {
                                @Override
                                public View getView(FlowLayout parent, int position, String s) {
                                    TextView tv = (TextView) LayoutInflater.from(SelectPeopleActivity.this).inflate(R.layout.tv_label, idFlowlayout, false);
                                    tv.setText(s);
                                    return tv;
                                }
                            });
                        }
                    }
                });
        // Touching the first search box only switches to the search panel. Returning true consumes
        // the touch, so that box does not start editing itself; typing happens in search_view_2.
        searchEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                labelView.setVisibility(View.VISIBLE);
                main_layout.setVisibility(View.GONE);
                return true;
            }
        });

        search_view_2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key only hides the keyboard, since filtering already follows text
                // changes.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (KeyboardUtils.isSoftInputVisible(SelectPeopleActivity.this)) {
                        KeyboardUtils.hideSoftInput(SelectPeopleActivity.this, search_view_2);
                    }
                    return true;
                }
                return false;
            }
        });
        // Loads saved history into the tag layout when the screen opens.
        searchStr = new ArrayList<>(SearchSharedPreference.getSelectPeopleSearch(this));
        ArrayList<String> list = (ArrayList<String>) searchStr;
        idFlowlayout.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(SelectPeopleActivity.this).inflate(R.layout.tv_label, idFlowlayout, false);
                tv.setText(s);
                return tv;
            }
        });
        idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Setting the text feeds the text-change stream, so tapping a tag runs that search
                // after the debounce.
                search_view_2.setText(searchStr.get(position));
                return true;
            }
        });
    }

    //全选 / 取消全选（递归处理所有下级人员）
    private void cleanOrChecked(LevelItemEntity levelItemEntity, boolean isChecked) {
        if (levelItemEntity.getChildren() != null) {
            for (LevelItemEntity data : levelItemEntity.getChildren()) {
                if (data.getType() == 1) {
                    data.setSelect(isChecked);
                    if (isChecked) {
                        if (!choseUsers.contains(data)) {
                            choseUsers.add(data);
                        }
                    } else {
                        if (choseUsers.contains(data)) {
                            choseUsers.remove(data);
                        }
                    }
                }
                cleanOrChecked(data, isChecked);
            }
        }
    }

    /**
     * Syncs the select-all box with the current level. It is checked only when the level has at
     * least one person below it and the checked count equals the person count; a level with no
     * people leaves the box unchecked. setCheckNum then refreshes the counter.
     */
    private void setAllChecked(LevelItemEntity levelItemEntity) {
        LevelCount levelCount = new LevelCount();
        levelCount = getNum(levelItemEntity, levelCount);
        isSettingAllChecked = true;
        if (levelCount.getChildrenTotal() != 0) {
            if (levelCount.getCheckedTotal() == levelCount.getChildrenTotal()) {
                // setChecked calls the all_select listener whenever the state actually changes,
                // but the listener returns early here, so only the box state is updated.
                all_select.setChecked(true);
            } else {
                all_select.setChecked(false);
            }
        } else {
            all_select.setChecked(false);
        }
        isSettingAllChecked = false;
        setCheckNum();
    }

    /**
     * Walks the whole subtree and accumulates into the one LevelCount that is passed in.
     * childrenTotal counts type-1 nodes, while checkedTotal counts any node whose select flag is
     * true, and a null flag counts as unchecked. Example: P1 selected, P2 not, and sub-department
     * D holding selected P3 gives childrenTotal 3 and checkedTotal 2, so the box stays unchecked.
     */
    private LevelCount getNum(LevelItemEntity levelItemEntity, LevelCount levelCount) {
        if (levelItemEntity.getChildren() != null) {
            for (LevelItemEntity data : levelItemEntity.getChildren()) {
                if (data.getType() == 1) {
                    levelCount.setChildrenTotal(levelCount.getChildrenTotal() + 1);
                }
                if (data.getSelect() != null) {
                    if (data.getSelect()) {
                        levelCount.setCheckedTotal(levelCount.getCheckedTotal() + 1);
                    }
                }
                getNum(data, levelCount);
            }
        }
        return levelCount;
    }

    @Override
    public void onLoadCompanyUserDone(List<CompanyUserEntity> list) {
        dismissLoadingDialog();
        // A null list means the load failed. An empty list is silently ignored, which leaves the
        // tree empty and selectDepart without a root.
        if (list == null) {
            showToast("加载失败,请重试!");
            return;
        }
        if (list.size() > 0) {
            // Only a non-empty list gets built into the tree.
            initData(list);
        }
    }

    @Override
    public void onSupportActionModeStarted(ActionMode mode) {
        super.onSupportActionModeStarted(mode);
    }

    private void initData(List<CompanyUserEntity> list) {
        for (int i = 0; i < list.size(); i++) {
            CompanyUserEntity data = list.get(i);

            // Scans the whole list for the root. If several nodes have parentId "-1", the last one
            // wins.
            if (TextUtils.equals(data.getParentId(),"-1")) {
                levelItemEntity = new LevelItemEntity();
                levelItemEntity.setId(data.getId());
                levelItemEntity.setName(data.getName());
                levelItemEntity.setParentId(data.getParentId());
                levelItemEntity.setType(data.getType());
                levelItemEntity.setOrgId(data.getOrgId());
                levelItemEntity.setDeptId(data.getDeptId());
                levelItemEntity.setSelect(data.isSelect());
            }
        }
        // Without a root nothing can be shown, so the method stops before touching selectDepart.
        if (levelItemEntity == null) {
            ToastUtils.showToast("数据格式不正确!");
            return;
        }
        // One list collects the root's direct children; setChildren is called again with the same
        // list on each match, and the root keeps it.
        List<LevelItemEntity> childList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            CompanyUserEntity level1Item = list.get(i);
            if (level1Item.getParentId() != null && level1Item.getParentId().equals(levelItemEntity.getId())) {
                LevelItemEntity data = new LevelItemEntity();
                data.setId(level1Item.getId());
                data.setName(level1Item.getName());
                data.setParentId(level1Item.getParentId());
                data.setType(level1Item.getType());
                data.setOrgId(level1Item.getOrgId());
                data.setDeptId(level1Item.getDeptId());
                data.setSelect(level1Item.isSelect());
                childList.add(data);
                levelItemEntity.setChildren(childList);
                // Builds each child's subtree depth-first. Every call scans the full list for
                // children, so building the tree costs about n times n comparisons for n users.
                crateData(list, data);
            }
        }
        // The children are shown before the root is pushed onto the path, and select-all is synced
        // last, once the pre-selected users are already in choseUsers.
        createDepartAndPeople(levelItemEntity);
        selectDepart.add(levelItemEntity);
        choseAdapter.notifyDataSetChanged();
        setAllChecked(levelItemEntity);
    }

    private void setCheckNum() {
        // The count is simply the size of choseUsers, the shared selection.
        select_num.setText("已选择: " + choseUsers.size() + " 人");
    }

    /**
     * Finishes one node and then recurses into its children. The node is marked selected and added
     * to choseUsers if its id matches a Level1Item in beforeUsers; this runs after its own
     * isSelect value was copied, so a match overrides that value. The root is never passed here,
     * so it is never pre-selected and never added to peopleList.
     */
    private void crateData(List<CompanyUserEntity> dataGroups, LevelItemEntity parent) {
        if (beforeUsers != null && !beforeUsers.isEmpty()) {
            for (MultiItemEntity data : beforeUsers) {
                if ((data != null) && (data instanceof Level1Item)) {
                    Level1Item item = (Level1Item) data;
                    if (TextUtils.equals(item.getId(), parent.getId())) {
                        parent.setSelect(true);
                        choseUsers.add(parent);
                    }
                }
            }
        }
        // Only people go into the flat search list.
        if (parent.getType() == 1) {
            peopleList.add(parent);
        }
        // Each node gets its own fresh children list. setChildren is only called once a child is
        // found, so a leaf keeps whatever children value it had before.
        List<LevelItemEntity> childList = new ArrayList<>();
        for (int i = 0; i < dataGroups.size(); i++) {
            CompanyUserEntity level1Item = dataGroups.get(i);
            if (level1Item.getParentId() != null && level1Item.getParentId().equals(parent.getId())) {
                LevelItemEntity data = new LevelItemEntity();
                data.setId(level1Item.getId());
                data.setName(level1Item.getName());
                data.setParentId(level1Item.getParentId());
                data.setType(level1Item.getType());
                data.setOrgId(level1Item.getOrgId());
                data.setDeptId(level1Item.getDeptId());
                data.setSelect(level1Item.isSelect());
                childList.add(data);
                parent.setChildren(childList);
                crateData(dataGroups, data);
            }
        }
    }

    private void createDepartAndPeople(LevelItemEntity levelItemEntity) {
        // Both lists are cleared and refilled in place because the adapters hold these exact
        // instances. Nodes whose type is neither 0 nor 1 appear in neither list.
        indexDepart.clear();
        indexPeople.clear();
        if (levelItemEntity.getChildren() != null) {
            for (LevelItemEntity data : levelItemEntity.getChildren()) {
                if (data.getType() == 0) {
                    indexDepart.add(data);
                } else if (data.getType() == 1) {
                    indexPeople.add(data);
                }
            }
        }
        departmentAdapter.notifyDataSetChanged();
        peopleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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

    @OnClick({R.id.cancel, R.id.done_tv, R.id.delete, R.id.empty_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                // Leaving search clears focus, hides the keyboard and empties the query. Through
                // the text stream, the empty query switches the panel back to history after the
                // debounce.
                search_view_2.clearFocus();
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this, search_view_2);
                }
                search_view_2.setText("");
                main_layout.setVisibility(View.VISIBLE);
                labelView.setVisibility(View.GONE);
                // Picks made in search results change choseUsers, so both main lists are redrawn.
                departmentAdapter.notifyDataSetChanged();
                peopleAdapter.notifyDataSetChanged();
                break;
            case R.id.empty_view:
                search_view_2.clearFocus();
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this, search_view_2);
                }
                break;
            case R.id.done_tv:
                // Copies each chosen entry field by field into a new Level1Item, casting each
                // entry to LevelItemEntity. The copies are returned under "result" with RESULT_OK,
                // and the screen closes.
                List<Level1Item> users = new ArrayList<>();
                for (MultiItemEntity data : choseUsers) {
                    LevelItemEntity item = (LevelItemEntity) data;
                    Level1Item item1 = new Level1Item();
                    item1.setId(item.getId());
                    item1.setName(item.getName());
                    item1.setParentId(item.getParentId());
                    item1.setType(item.getType());
                    item1.setOrgId(item.getOrgId());
                    item1.setDeptId(item.getDeptId());
                    item1.setSelect(item.getSelect());
                    users.add(item1);
                }
                Intent intent = new Intent();
                Bundle args = new Bundle();
                args.putSerializable("result", (Serializable) users);
                intent.putExtras(args);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.delete:
                // Asks before wiping the history. The dialog cannot be dismissed without choosing
                // a button.
                new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.dialog_new))
                        .setTitle("提示")
                        .setMessage("清除全部搜索记录?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Saves an empty set, rereads it, and binds a new tag adapter so
                                // the layout and searchStr stay in step.
                                HashSet<String> searchList = new HashSet<>();
                                SearchSharedPreference.saveSelectPeopleSearch(mContext, searchList);
                                searchStr = new ArrayList<>(SearchSharedPreference.getSelectPeopleSearch(mContext));
                                idFlowlayout.setAdapter(new TagAdapter<String>(searchStr) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, String s) {
                                        TextView tv = (TextView) LayoutInflater.from(SelectPeopleActivity.this).inflate(R.layout.tv_label, idFlowlayout, false);
                                        tv.setText(s);
                                        return tv;
                                    }
                                });
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setCancelable(false)
                        .show();
                break;
        }
    }

}
