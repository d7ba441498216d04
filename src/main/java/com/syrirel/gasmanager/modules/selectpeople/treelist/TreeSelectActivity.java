/*
 * Shows company users as a company → department → worker tree and returns the workers the user
 * checks. On creation it reads the single-choice flag and title from the launching intent, shows a
 * loading dialog and asks SelectPresenter for the user list. The presenter answers through
 * onLoadCompanyUserDone, which keeps the full list in users and builds the tree nodes for the
 * adapter. The confirm button reads the checked nodes back from the adapter, maps their ids to
 * entries in users and hands those entries to the caller as an activity result.
 */
package com.syrirel.gasmanager.modules.selectpeople.treelist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.api.bean.installnew.common.CompanyUserEntity;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;
import com.syrirel.gasmanager.modules.selectpeople.common.SelectContract;
import com.syrirel.gasmanager.modules.selectpeople.common.SelectPresenter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TreeSelectActivity extends BaseActivity implements SelectContract.View{

    private static final String COMPANY = "company";
    private static final String DEPARTMENT = "department";
    private static final String WORKER = "worker";
    private static final String ALL = "all";
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.back_btn)
    ImageButton backBtn;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(com.syrirel.gasmanager.R.id.dispatching_btn)
    Button dispatchingBtn;
    @BindView(com.syrirel.gasmanager.R.id.reject_btn)
    Button rejectBtn;
    @BindView(com.syrirel.gasmanager.R.id.tree_list)
    ListView treeList;

    @BindView(com.syrirel.gasmanager.R.id.menu_btn)
    View menuView;
    /**
     * Defaults to true when the intent lacks "singleChoose"; when true, the confirm button accepts
     * exactly one checked worker.
     */
    private boolean isSingleChoose;

    /**
     * Flat node list handed to the adapter; it is filled on each successful load and never cleared
     * here.
     */
    private List<Node> mDatas = new ArrayList<>();
    private SimpleTreeAdapter mAdapter;
    /**
     * Every entity received from the presenter, kept so that checked node ids can be mapped back
     * to full entities on confirm.
     */
    private ArrayList<CompanyUserEntity> users;
    private SelectPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(com.syrirel.gasmanager.R.layout.activity_tree_select);
        ButterKnife.bind(this);
        initViews();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initViews() {
        // The reject button is reused as the confirm button, and the menu view is hidden.
        menuView.setVisibility(View.GONE);
        rejectBtn.setVisibility(View.VISIBLE);
        rejectBtn.setText("确定");
        users = new ArrayList<>();
        //接受初始化数据
        Intent intent = getIntent();
        if (intent != null){
            isSingleChoose = intent.getBooleanExtra("singleChoose", true);
            String title = intent.getStringExtra("title");
            // Falls back to a default title when the extra is missing or empty.
            if (!TextUtils.isEmpty(title))
                titleName.setText(title);
            else  titleName.setText("选择工程人员");
        }
        mPresenter  = new SelectPresenter(this, this);
        ExtraGoblin extraGoblin = new ExtraGoblin();
        //显示加载进度条
        showLoadingDialog(false);
        // The dialog opened just before this is dismissed in onLoadCompanyUserDone, whatever the
        // list holds.
        mPresenter.loadCompanyUser(extraGoblin);
    }


    /**
     * Splits the flat list by role: parentId "-1" marks the company, type 0 marks a department,
     * and anything else is a worker. Nodes are appended with the workers first, then their
     * department, and the company last. The company count is every worker, including any whose
     * parent matches no department. Example: company C, department D (id "5") and workers A and B
     * with parentId "5" give A, B, then D with count 2, then C with count 2.
     */
    private void setListData(ArrayList<CompanyUserEntity> list) {
        //遍历将列表拆分：公司、部门、工人
        List<CompanyUserEntity> parentList = new ArrayList<>();
        List<CompanyUserEntity> departmentList = new ArrayList<>();
        List<CompanyUserEntity> userList = new ArrayList<>();
        for (CompanyUserEntity user : list){
            if (TextUtils.equals("-1", user.getParentId())){
                parentList.add(user);
            }else if (user.getType() == 0){
                departmentList.add(user);
            }else{
                userList.add(user);
            }
        }
        //部门列表逻辑处理
        if (departmentList.size() > 0){
            for (CompanyUserEntity department : departmentList){
                //当前部门下的工人集合
                List<CompanyUserEntity> tempList = new ArrayList<>();
                for (CompanyUserEntity user : userList){
                    // Workers are matched to a department by its id, but each worker node gets the
                    // department's name as its second argument. That is the same value the
                    // department node takes as its first argument. The department node in turn
                    // gets ALL, which the company node takes as its first argument.
                    if (TextUtils.equals(department.getId(), user.getParentId())){
                        tempList.add(user);
                        //把部门下的工人节点加入集合
                        mDatas.add(new Node(user.getId(), department.getName(), user.getName(), 0, 1));
                    }
                }
                //添加部门节点
                mDatas.add(new Node(department.getName(), ALL, department.getName(), tempList.size()));
            }
        }
        //添加公司节点
        mDatas.add(new Node(ALL, "-1", parentList.get(0).getName(), userList.size()));
        // The adapter is created only once data has arrived, so mAdapter stays null until then.
        mAdapter = new SimpleTreeAdapter(treeList, this, mDatas, 1,
                com.syrirel.gasmanager.R.drawable.icon_minus, com.syrirel.gasmanager.R.drawable.icon_add);
        treeList.setAdapter(mAdapter);
    }

    /**
     * Handles both the back button and the confirm button, which is bound to reject_btn.
     */
    @OnClick({R.id.back_btn, com.syrirel.gasmanager.R.id.reject_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                this.finish();
                break;
            case com.syrirel.gasmanager.R.id.reject_btn:
                // There is nothing to return while the list has not loaded or has arrived empty.
                if (mAdapter == null)return;
                //获取选中的节点
                List<Node> allNodes = mAdapter.getAllNodes();
                List<String> ids = new ArrayList<>();
                for (Node node : allNodes){
                    // Only checked nodes whose getIsPeople() is 1 are collected, so checked
                    // department or company nodes add no ids.
                    if (node.isChecked() && node.getIsPeople() == 1){
                        ids.add(node.getId().toString());
                    }
                }
                // An empty selection, or more than one worker when single choice is on, shows a
                // toast and keeps the activity open.
                if (ids.size() == 0){
                    showToast("请至少选择一位人员！");
                    return;
                }
                if (isSingleChoose && ids.size() > 1){
                    showToast("只能选择一位人员！");
                    return;
                }
                //在所有数据中比对
                ArrayList<CompanyUserEntity> list = new ArrayList<>();
                // Each checked id is looked up in users, so the result follows the order of the
                // checked nodes in the adapter. An id shared by several entities adds each of
                // them.
                for (String id : ids) {
                    for (CompanyUserEntity entity : users) {
                        if (TextUtils.equals(id, entity.getId())) {
                            list.add(entity);
                        }
                    }
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The caller reads the chosen entities from the "result" parcelable list in the
                // returned intent.
                bundle.putParcelableArrayList("result", list);
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }

    //ArrayList集合，去除重复元素
    public static List deleteRepeat(List list){
        // Keeps the first occurrence of each element in its original order, using the elements'
        // equals and hashCode; for [a, b, a] it returns [a, b].
        List newList = new ArrayList();   //创建一个新集合
        Set set = new HashSet();  //通过set特性去重复
        for (Object str : list) {
            if (set.add(str)){  //通过add唯一性，把原来list集合的值在set去重，并把有效值放入新集合
                newList.add(str);  //set去重过的集合，在迭代放入答案集合，返回
            }
        }
        return newList;
    }

    @Override
    public void onLoadCompanyUserDone(List<CompanyUserEntity> list) {
        // The dialog closes before the check, so a null or empty answer leaves the tree empty and
        // no adapter is created.
        dismissLoadingDialog();
        if (list != null && list.size() > 0) {
            users.addAll(list);
            // Passes the accumulated users list, so the new entries must already be added when the
            // tree is built.
            setListData(users);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key press to the tracing agent, then keeps the default key handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Each lifecycle override wraps the superclass call in begin and end tracing calls; onStop
        // only reports the stop.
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
