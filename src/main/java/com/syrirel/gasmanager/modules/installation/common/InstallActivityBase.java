/*
 * Base activity for the installation screens. It drives a custom toolbar whose title and subtitle
 * are separate text views, and an optional popup menu whose taps go to onOptionsItemSelected like
 * normal menu items. It also provides shared flows: picking an operator to hand a step over to,
 * passing or refusing an approval through an ApproveDetailPresenter, and opening work order
 * details. State shared across calls includes the cached toolbar views, the popup window, and the
 * selected people in works and worker. showPopupMenu positions itself against the toolbar stored
 * by initToolBar, so initToolBar has to run first. getOrderId fills the entity's order list
 * asynchronously, and lookOrderDetail reads that list later.
 */
package com.syrirel.gasmanager.modules.installation.common;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.bean.installnew.common.DealInfo;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallBase;
import com.syrirel.gasmanager.api.bean.installnew.common.ManagerInfo;
import com.syrirel.gasmanager.api.bean.order.list.OrderIdEntity;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.modules.approve.contract.ApproveDetailPresenter;
import com.syrirel.gasmanager.modules.approve.dialog.EngineerRejectDialog;
import com.syrirel.gasmanager.modules.approve.entity.ApproveEntity;
import com.syrirel.gasmanager.modules.approve.entity.ApproveInfo;
import com.syrirel.gasmanager.modules.approve.entity.ApproveNodeInfo;
import com.syrirel.gasmanager.modules.approve.entity.ApproveOrderReject;
import com.syrirel.gasmanager.modules.approve.entity.ApprovePost;
import com.syrirel.gasmanager.modules.approve.entity.ApproveUserInfo;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.modules.installation.TaskResultEnum;
import com.syrirel.gasmanager.modules.order.OrderExtraGoblin;
import com.syrirel.gasmanager.modules.selectpeople.Level1Item;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.log.LogUtil;
import com.syrirel.gasmanager.widget.CallPhoneDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class InstallActivityBase extends BaseActivity {

    public static final String EXTRA_ACCOUNT_ID = "extra.ACCOUNT_ID";

    private Toolbar toolbar;
    private TextView tvTitle;
    private TextView tvSubTitle;
    /**
     * Null when no menu items are configured; initPopupMenu rebuilds it and showPopupMenu does
     * nothing while it is null.
     */
    private PopupWindow mPopupMenu;

    /**
     * Selected people; onCreate seeds it with one Level1Item for the session user, and a request
     * code 1 result replaces it, possibly with null.
     */
    public ArrayList<MultiItemEntity> works;
    /**
     * Set only from an activity result holding exactly one Level1Item; it stays null after
     * onCreate even though works already holds the session user.
     */
    public Level1Item worker;
    public InstallStepType installStepType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so that views inflated afterwards use it.
        setTheme(R.style.AppTheme2);
        super.onCreate(savedInstanceState);

        works = new ArrayList<>();
        Level1Item item = new Level1Item();
        item.setName(UserManager.getInstance().getCurSessionUser().getName());
        // String concatenation turns the session user's id into the string form that Level1Item
        // stores.
        item.setId(UserManager.getInstance().getCurSessionUser().getId() + "");
        works.add(item);
    }

    protected void initToolBar(Toolbar toolbar, String title, String subTitle) {
        initToolBar(toolbar, true, title, subTitle);
    }
    /**
     * Caches the title and subtitle views found inside the toolbar, which setTitle and setSubTitle
     * depend on, and hides the action bar's built-in title so only these views show text.
     */
    protected void initToolBar(Toolbar toolbar, boolean isBack, String title, String subTitle) {
        this.toolbar = toolbar;
        this.tvTitle = (TextView) toolbar.findViewById(R.id.tv_title);
        this.tvSubTitle = (TextView) toolbar.findViewById(R.id.tv_sub_title);
        // The String argument makes Java pick this class's setTitle(String) overload over
        // Activity.setTitle(CharSequence), so only the custom text view changes.
        setTitle(title);
        setSubTitle(subTitle);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(isBack);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // The navigation icon routes through onBackPressed, so subclasses that override back
        // handling also catch toolbar-arrow taps.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    protected void setTitle(String title) {
        // Does nothing until initToolBar has found the view; a null or empty title uses GONE so
        // the view takes no layout space.
        if(tvTitle == null) return;
        if(TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        }
    }

    protected void setSubTitle(String subTitle) {
        // Same rules as setTitle, applied to the subtitle view.
        if(tvSubTitle == null) return;
        if(TextUtils.isEmpty(subTitle)) {
            tvSubTitle.setVisibility(View.GONE);
        } else {
            tvSubTitle.setText(subTitle);
            tvSubTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // 将带自定义 ActionView 的菜单项点击转发给 onOptionsItemSelected
        for(int i = 0;i < menu.size();i++) {
            final MenuItem item = menu.getItem(i);
            if(item.getActionView() != null) {
                item.getActionView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onOptionsItemSelected(item);
                    }
                });
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * @param menuItems 菜单项 如若传空，则会仅仅注销上拉栏
     */
    protected void initPopupMenu(final MenuItem... menuItems) {
        // A showing popup is dismissed before being replaced, so it is not left on screen with no
        // reference to close it.
        if(mPopupMenu != null && mPopupMenu.isShowing()) mPopupMenu.dismiss();
        // Calling with no items tears the menu down; later showPopupMenu calls then return at
        // once.
        if(menuItems == null || menuItems.length == 0) {
            mPopupMenu = null;
            return;
        }
        View popRootView = getLayoutInflater().inflate(R.layout.black_popup_menu_layout, null);
        // The adapter only builds row views once in the loop below; it is never attached to a
        // list, so rows are added straight to menu_container.
        BaseAdapter adapter = new BaseAdapter() {

            @Override
            public int getCount() {
                return menuItems == null ? 0 : menuItems.length;
            }

            @Override
            public MenuItem getItem(int position) {
                return menuItems[position];
            }

            @Override
            public long getItemId(int position) {
                return getItem(position).getItemId();
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                // The build loop always passes null here, so each row is freshly inflated; the
                // item layout's root must be a TextView for the cast below.
                if(convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.black_popup_menu_item_layout, parent, false);
                }
                MenuItem menuItem = getItem(position);
                TextView tvMenu = (TextView) convertView;
                tvMenu.setText(menuItem.getTitle());
                // The icon goes at the start edge; items without one show text only.
                if(menuItem.getIcon() != null) {
                    tvMenu.setCompoundDrawablesRelativeWithIntrinsicBounds(menuItem.getIcon(), null, null, null);
                }
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup is closed before dispatch, so it is gone even if the handler
                        // opens another screen.
                        mPopupMenu.dismiss();
                        onOptionsItemSelected(getItem(position));
                    }
                });
                return convertView;
            }
        };
        LinearLayout menuContainer = popRootView.findViewById(R.id.menu_container);
        // One row is added per menu item, in order; for example three items give three stacked
        // rows.
        for(int i = 0;i < adapter.getCount();i++) {
            View menuItemView = adapter.getView(i, null, menuContainer);
            if(menuItemView != null) menuContainer.addView(menuItemView);
        }
        mPopupMenu = new PopupWindow(popRootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupMenu.setContentView(popRootView);
        // Focusable plus outside-touchable with a background drawable lets a touch outside the
        // window or the back key dismiss it.
        mPopupMenu.setFocusable(true);
        mPopupMenu.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupMenu.setOutsideTouchable(true);
        // Clipping is off so the window may sit partly outside the screen bounds.
        mPopupMenu.setClippingEnabled(false);
        mPopupMenu.setAnimationStyle(R.style.PopupAnimation);
    }

    protected void showPopupMenu() {
        if(mPopupMenu == null) return;
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // rect.top is the top of the visible frame, below the status bar. For example rect.top 72
        // and toolbar height 168 give 240, so the popup's top sits 180 px down and 35 px in from
        // the end edge.
        int height = rect.top + toolbar.getHeight();
        mPopupMenu.showAtLocation(toolbar, Gravity.END|Gravity.TOP, 35, height/2 + 60);
    }

    protected void makeCall(String phoneNumbers) {
        // A null or empty number shows no dialog.
        if (TextUtils.isEmpty(phoneNumbers)) return;
        CallPhoneDialog callPhoneDialog = new CallPhoneDialog(this, phoneNumbers);
        callPhoneDialog.show();
    }


    /**
     * Bottom sheet for handing the step to another operator. Done always stamps the transition
     * result and the trimmed remark on the entity. The listener fires only when a real person was
     * picked and a listener was given. The operator name and id themselves are written by the
     * spinner listener that getUserList installs.
     */
    public void showCircleDialog(InstallBase entity, InstallStepType installStepType, OnCircleListener onCircleListener) {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_circle,null);
        View doneTv = view.findViewById(R.id.done_tv);
        View closeImg = view.findViewById(R.id.close_img);
        AppCompatSpinner operatePersonSpinner = view.findViewById(R.id.operate_person_spinner);
        EditText circleEt = view.findViewById(R.id.circle_et);

        dialog.setContentView(view);
        // The spinner is filled asynchronously; until the list arrives it has no items, and its
        // selected position is not above 0.
        getUserList(entity,installStepType,operatePersonSpinner);
        doneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                entity.setResult(TaskResultEnum.Transtion.getValue());
                entity.setResultRemarks(circleEt.getText().toString().trim());
                // Position 0 is the placeholder prompt, so only positions 1 and up count as a
                // chosen person.
                if (operatePersonSpinner.getSelectedItemPosition() > 0 && onCircleListener != null){
                    onCircleListener.onCircle();
                }
                dialog.dismiss();
            }
        });
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Loads the people a step can be handed to and binds them to the spinner. The endpoint path
     * depends on the step type, and the step code is sent with it. Choosing an entry writes the
     * operator name and id into the entity.
     */
    public void getUserList(final InstallBase entity,InstallStepType stepType,AppCompatSpinner spinner) {
        String path = "";
        switch (stepType) {
            case CustomerApply:
                path = "install/apply/queryOperateUser";
                break;
            case SiteSurvey:
                path = "install/survey/queryOperateUser";
                break;
            case ProgrammeDesign:
                path = "install/design/queryOperateUser";
                break;
            case BudgetConfirmation:
                path = "install/confirm/queryOperateUser";
                break;
            case ContractSigning:
                path = "install/contract/queryOperateUser";
                break;
            case ProjectConstruction:
                path = "install/work/queryOperateUser";
                break;
            case ProjectCheck:
                path = "install/check/queryOperateUser";
                break;
            case ProjectFinal:
                path = "install/projectFinal/queryOperateUser";
                break;
            case InstallFinish:
                path = "install/finish/queryOperateUser";
                break;
            case AerationApply:
                path = "unseal/ventilation/queryOperateUser";
                break;
            case IndoorInstall:
                path = "unseal/indoor/queryOperateUser";
                break;
            case UnsealedVentilation:
                path = "unseal/unseal/queryOperateUser";
                break;
            default:
                break;
        }

        // The result is bound to the activity lifecycle through bindAutoDispose, and the spinner
        // is filled on the main thread.
        RetrofitService.getInstance(InstallActivityBase.this)
                .getTransitionPeople(path,stepType.getCode())
                .map(new Function<ApiResult<List<ManagerInfo>>, List<ManagerInfo>>() {
                    @Override
                    public List<ManagerInfo> apply(ApiResult<List<ManagerInfo>> listApiResult) throws Exception {
                        // A non-success code becomes an empty list, so the subscriber shows the
                        // failure toast instead of receiving an error. A success with null data
                        // reaches that toast too.
                        if (listApiResult.responseCode != ResultCode.SUCCESS) {
                          return new ArrayList<>();
                        }
                        return listApiResult.data;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new Consumer<List<ManagerInfo>>() {
                    @Override
                    public void accept(final List<ManagerInfo> managerInfoList) throws Exception {
                        if (managerInfoList == null || managerInfoList.size() == 0) {
                            showToast("获取流转信息失败！");
                            return;
                        }
                        // Parallel lists, both with a placeholder at index 0, so a spinner
                        // position indexes both. For managers A (id 5) and B (id 9) they become
                        // prompt, A, B and 0, 5, 9; picking position 2 stores name B and id "9".
                        final List<Long> idList = new ArrayList<>();
                        final List<String> peopleList = new ArrayList<>();
                        peopleList.add("请选择");
                        idList.add(0L);
                        for (ManagerInfo managerInfo : managerInfoList) {
                            peopleList.add(managerInfo.getName());
                            idList.add(managerInfo.getId());
                        }
                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(
                                mContext,android.R.layout.simple_spinner_item, peopleList);
                        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner.setAdapter(arrayAdapter);

                        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Selecting the placeholder again leaves the previously chosen
                                // operator on the entity.
                                if (position > 0) {
                                    entity.setOperateUserName(peopleList.get(position));
                                    entity.setOperateUserId(idList.get(position)+"");
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are only logged; the spinner stays empty and the done button
                        // will not trigger the listener.
                        LogUtil.d(throwable.toString());
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1 is handled; its "result" extra carries the
        // selected people list.
        if(requestCode == 1 && resultCode == RESULT_OK) {
            works = data.getExtras() == null ? null : (ArrayList<MultiItemEntity>) data.getExtras().getSerializable("result");
            // worker is set only for a single selection of type Level1Item; for example two people
            // selected, or one entry of another type, leave it null.
            worker = works == null || works.size() != 1 ? null
                    : works.get(0) instanceof Level1Item ? (Level1Item)works.get(0)
                    : null;
        }
    }

    /**
     * Fills the operator and time views for a step. It shows the entity's operator name, falling
     * back to the session user's name. It always records the session user as the entity's last
     * user. It shows the entity's last update time, or the current time when none is stored.
     */
    public void setOperatorInfo(InstallBase entity, TextView operateUserNameTv, TextView lastUpdateTv) {
       SessionUser sessionUser = UserManager.getInstance().getCurSessionUser();
       ManagerInfo lastUser = entity.getLastUser();
       String operateName = entity.getOperateUserName();
       if (!TextUtils.isEmpty(operateName)) {
           operateUserNameTv.setText(operateName);
       } else {
           operateUserNameTv.setText(sessionUser.getName());
       }

        if (lastUser == null) {
            lastUser = new ManagerInfo();
        }
        // An existing lastUser object is overwritten in place, so its previous id and name are
        // lost on the entity.
        lastUser.setId(sessionUser.getId());
        lastUser.setName(sessionUser.getName());
        entity.setLastUser(lastUser);

       if(entity.getLastUpdateTime() != null){

           // Both branches use the same pattern, so a stored time and the current-time fallback
           // look alike.
           lastUpdateTv.setText(DateUtils.formatDate(entity.getLastUpdateTime(), "yyyy-MM-dd HH:mm:ss"));
       } else {
           lastUpdateTv.setText(DateUtils.getNowDateFormat("yyyy-MM-dd HH:mm:ss"));
       }
    }
    /**
     * Called by showCircleDialog once the handover is confirmed with a person chosen.
     */
    public interface OnCircleListener{
        void onCircle();
    }


    /**
     * Sends an approval pass (operate 2, result 1) through the presenter; the loading dialog is
     * opened here before the upload starts.
     */
    protected void doApprovePass(long approveId, ApproveDetailPresenter approvePresenter) {
        showLoadingDialog();
        ApprovePost approvePost = new ApprovePost();
        approvePost.setApproveId(approveId);
        approvePost.setOperate(2);
        approvePost.setResult(1);
        approvePresenter.upload(approvePost);
    }
    /**
     * Builds up to three kinds of refusal targets for EngineerRejectDialog: the approval's
     * operator, the current work orders and the approval nodes. A list stays null when its source
     * is missing or empty. The confirmed choice then becomes a refusal post.
     */
    protected void doApproveRefuse(final long approveId, ApproveEntity<InstallBase> approveEntity, final ApproveDetailPresenter approvePresenter) {
        List<ApproveUserInfo> backInfoList = null;
        if (approveEntity.getApproveInfo() != null) {
            backInfoList = new ArrayList<>();
            ApproveInfo approveInfo = approveEntity.getApproveInfo();
            ApproveUserInfo approveUserInfo = new ApproveUserInfo();
            approveUserInfo.setName(approveInfo.getOperateUserName());
            approveUserInfo.setId(approveInfo.getOperateUserId());
            backInfoList.add(approveUserInfo);
        }

        List<ApproveUserInfo> orderInfoList = null;
        // The install payload is read again on the next line rather than being kept from this
        // check.
        if (approveEntity.getInstallData(InstallBase.class) != null) {
            InstallBase installBase = approveEntity.getInstallData(InstallBase.class);
            if (installBase.getCurrentOrderInfos() != null && installBase.getCurrentOrderInfos().size() > 0) {
                orderInfoList = new ArrayList<>();
                for (DealInfo dealInfo : installBase.getCurrentOrderInfos()) {
                    ApproveUserInfo approveUserInfo = new ApproveUserInfo();
                    approveUserInfo.setName(dealInfo.getWorkerName());
                    // For work order entries the id field holds the order id, with the worker id
                    // kept separately; the type 3 branch reads both back.
                    approveUserInfo.setId(dealInfo.getOrderId());
                    approveUserInfo.setWorkerId(dealInfo.getWorkerId());
                    approveUserInfo.setLeader(dealInfo.getIsLeader());
                    orderInfoList.add(approveUserInfo);
                }
            }
        }

        List<ApproveUserInfo> nodeInfoList = null;
        if (approveEntity.getApproveNodeInfos() != null && approveEntity.getApproveNodeInfos().size() > 0) {
            nodeInfoList = new ArrayList<>();
            for (ApproveNodeInfo nodeInfo : approveEntity.getApproveNodeInfos()) {
                ApproveUserInfo approveUserInfo = new ApproveUserInfo();
                // For node entries the id is the node id and the name is its title; approveIndex
                // is kept for the type 2 branch.
                approveUserInfo.setApproveIndex(nodeInfo.getApproveIndex());
                approveUserInfo.setName(nodeInfo.getTitle());
                approveUserInfo.setId(nodeInfo.getId());
                nodeInfoList.add(approveUserInfo);
            }
        }

        new EngineerRejectDialog(mContext, backInfoList, orderInfoList, nodeInfoList)
                .setOnSureListener(new EngineerRejectDialog.OnSureListener() {
                    @Override
                    public void onSureClick(int type, List<ApproveUserInfo> targetList, String remark) {
                        showLoadingDialog();

                        ApprovePost approvePost = new ApprovePost();
                        approvePost.setApproveId(approveId);
                        approvePost.setOperate(2);
                        //拒绝
                        approvePost.setResult(3);

                        approvePost.setResultRemark(remark);
                        if (type == 1) {
                            //驳回类型
                            approvePost.setBackType(1);
                            //驳回目标人员id
                            approvePost.setBackUserId(targetList.get(0).getId());
                        } else if (type == 2) {
                            //驳回审批节点
                            approvePost.setBackType(2);
                            // Only the first selected node is used, with its id and approval
                            // index.
                            approvePost.setBackApproveNodeId(targetList.get(0).getId());
                            approvePost.setBackApproveIndex(targetList.get(0).getApproveIndex());
                        } else if (type == 3) {
                            //驳回工单
                            approvePost.setBackType(3);

                            // Every selected work order becomes one reject entry; for example two
                            // chosen orders give two entries, each holding its order id and worker
                            // id.
                            List<ApproveOrderReject> rejectedList = new ArrayList<>();
                            for (ApproveUserInfo approveUserInfo : targetList) {
                                ApproveOrderReject approveOrderReject = new ApproveOrderReject();
                                approveOrderReject.setOrderId(approveUserInfo.getId());
                                approveOrderReject.setWorkerId(approveUserInfo.getWorkerId());
                                rejectedList.add(approveOrderReject);
                            }
                            approvePost.setRejectedList(rejectedList);
                        }

                        // Sends the post built above through the presenter.
                        approvePresenter.upload(approvePost);
                    }
                })
                .show();
    }

    /**
     * Fetches the work orders for the entity's mission and stores them on the entity for
     * lookOrderDetail.
     */
    protected void getOrderId (InstallBase entity){

        // A null or zero mission id skips the request, leaving the entity's order list unchanged.
        if (entity.getMissionId() == null || entity.getMissionId() == 0){
            return;
        }
        RetrofitService.getInstance(mContext)
                .queryIdByInstall(entity.getMissionId())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
             .subscribe(new ApiResultSubscriber< List<OrderIdEntity>> () {
                 @Override
                 public void onSuccess( List<OrderIdEntity> orderIdEntity) {
                     // Runs on the main thread; the list replaces whatever order list the entity
                     // held.
                     entity.setInstallOrderId(orderIdEntity);
                 }

                 @Override
                 public void onFailed(String message) {
                 }
                });
    }

    /**
     * 打开工单详情，有多个工单时先选择要查看的工单人员
     */
    protected void lookOrderDetail(InstallBase installBase, Class<?> selectOrderDetailActivity) {
        // The list comes from getOrderId, so if that request has not finished this shows the
        // no-records toast.
        final List<OrderIdEntity> orderIdEntities = installBase.getInstallOrderId();
        if(orderIdEntities == null || orderIdEntities.size() < 1) {
            showToast("无工单处理记录");
        } else {
            final Intent intent = new Intent(mContext, selectOrderDetailActivity);
            // Every launch carries FROM 9999, whether one order is opened directly or one is
            // picked from the list.
            intent.putExtra("FROM", 9999);

            final OrderExtraGoblin extraGoblin = new OrderExtraGoblin();
            // With a single order the detail screen opens at once, with no chooser.
            if (orderIdEntities.size() == 1) {
                extraGoblin.setOrderId(orderIdEntities.get(0).getId());
                intent.putExtra("EXTRA_GOBLIN", extraGoblin);
                startActivity(intent);
            } else {
                // Labels follow the order list by index, with a leader suffix. For example workers
                // A (leader) and B give A(负责人) and B, so index 1 picks B's order.
                String[] strings = new String[orderIdEntities.size()];
                for (int i = 0; i < orderIdEntities.size(); i++) {
                    if (orderIdEntities.get(i).isLeader()) {
                        strings[i] = orderIdEntities.get(i).getWorkerName() + "(负责人)";
                    } else {
                        strings[i] = orderIdEntities.get(i).getWorkerName();
                    }
                }
                new AlertDialog.Builder(mContext)
                        .setTitle("选择要查看的工单人员")
                        .setSingleChoiceItems(strings, -1, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The same intent and extra object are reused; the chosen order id
                                // is set before the extra is attached, so the launch carries that
                                // order.
                                extraGoblin.setOrderId(orderIdEntities.get(which).getId());
                                intent.putExtra("EXTRA_GOBLIN", extraGoblin);
                                startActivity(intent);
                                // The chooser is closed after the launch, so returning from the
                                // detail screen does not show it again.
                                dialog.cancel();
                            }
                        }).show();
            }
        }
    }
}
