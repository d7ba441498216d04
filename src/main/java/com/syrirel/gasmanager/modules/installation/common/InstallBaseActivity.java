/*
 * Base activity for the installation and unsealing step screens, providing shared dialogs and
 * requests that subclasses call. showCircleDialog opens a transfer sheet whose spinner is filled
 * by getUserList, and the spinner's selection is written into the InstallBase passed in.
 * doApprovePass and doApproveRefuse build an ApprovePost and hand it to
 * ApproveDetailPresenter.upload. doApproveRefuse first collects three candidate lists for the
 * reject dialog. getOrderId stores order ids on the InstallBase asynchronously, and
 * lookOrderDetail reads them back, so it only finds records once that request has succeeded.
 */
package com.syrirel.gasmanager.modules.installation.common;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;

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
import com.syrirel.gasmanager.utils.log.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class InstallBaseActivity extends BaseActivity {
    /**
     * Set by subclasses through setInstallStepType; the methods in this class take the step as a
     * parameter rather than reading this field.
     */
    public InstallStepType installStepType;
    //选择的工单人员
    public ArrayList<MultiItemEntity> works;
    /**
     * Filled by onActivityResult only when exactly one selected item comes back and it is a
     * Level1Item; otherwise it keeps whatever value it had before.
     */
    public Level1Item worker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //键盘弹起时调整布局大小，使底部弹出框中的输入框可见
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Builds a bottom sheet with an operator spinner and a remark box, and starts the operator
     * request at once, so the spinner stays empty until that request returns. The chosen operator
     * reaches installBase through the spinner listener set in getUserList, not through this
     * method.
     */
    public void showCircleDialog(InstallBase installBase, InstallStepType installStepType, OnCircleListener onCircleListener) {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_circle, null);
        View doneTv = inflate.findViewById(R.id.done_tv);
        View closeImg = inflate.findViewById(R.id.close_img);
        AppCompatSpinner operatePersonSpinner = inflate.findViewById(R.id.operate_person_spinner);
        EditText etCircle = inflate.findViewById(R.id.circle_et);
        dialog.setContentView(inflate);

        //获取人员并网络请求
        getUserList(installBase, installStepType, operatePersonSpinner);

        doneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Result and remark are written into installBase on every done click, including
                // when no operator was chosen; only the listener call depends on the selection.
                installBase.setResult(TaskResultEnum.Transtion.getValue());
                installBase.setResultRemarks(etCircle.getText().toString().trim());
                // Position 0 is the "请选择" placeholder added in getUserList, so the listener runs
                // only after a real person has been picked.
                if (operatePersonSpinner.getSelectedItemPosition() > 0 && onCircleListener != null) {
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
     * Maps the step to its queryOperateUser endpoint and then shows the returned people in the
     * spinner. Installation steps use install/... paths and unsealing steps use unseal/... paths.
     */
    public void getUserList(InstallBase installBase, InstallStepType installStepType, AppCompatSpinner spinner) {
        String url = "";
        switch (installStepType) {
            case CustomerApply:
                url = "install/apply/queryOperateUser";
                break;
            case SiteSurvey:
                url = "install/survey/queryOperateUser";
                break;
            case ProgrammeDesign:
                url = "install/design/queryOperateUser";
                break;
            case BudgetConfirmation:
                url = "install/confirm/queryOperateUser";
                break;
            case ContractSigning:
                url = "install/contract/queryOperateUser";
                break;
            case ProjectConstruction:
                url = "install/work/queryOperateUser";
                break;
            case ProjectCheck:
                url = "install/check/queryOperateUser";
                break;
            case ProjectFinal:
                url = "install/projectFinal/queryOperateUser";
                break;
            case InstallFinish:
                url = "install/finish/queryOperateUser";
                break;
            case AerationApply:
                url = "unseal/ventilation/queryOperateUser";
                break;
            case IndoorInstall:
                url = "unseal/indoor/queryOperateUser";
                break;
            case UnsealedVentilation:
                url = "unseal/unseal/queryOperateUser";
                break;
            // Steps not listed here keep the empty path, and the request is still sent with it.
            default:
                break;
        }
        // Sends the step's code together with the path, so the server gets both the endpoint and
        // the step.
        RetrofitService.getInstance(this)
                .getTransitionPeople(url, installStepType.getCode())
                .map(new Function<ApiResult<List<ManagerInfo>>, List<ManagerInfo>>() {
                    @Override
                    public List<ManagerInfo> apply(ApiResult<List<ManagerInfo>> listApiResult) throws Exception {
                        // A non-success response becomes an empty list, so it reaches the same
                        // "获取流转信息失败！" toast as an empty data list.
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
                    public void accept(List<ManagerInfo> managerInfos) throws Exception {
                        if (managerInfos == null || managerInfos.size() == 0) {
                            showToast("获取流转信息失败！");
                            return;
                        }

                        // Names and ids are kept as parallel lists, each starting with a
                        // placeholder (id 0L), so a spinner position indexes both lists directly.
                        // For example, with two managers, position 2 gives the name and id of
                        // managerInfos[1].
                        List<String> peopleList = new ArrayList<>();
                        List<Long> idList = new ArrayList<>();
                        peopleList.add("请选择");
                        idList.add(0L);
                        for (ManagerInfo managerInfo : managerInfos) {
                            peopleList.add(managerInfo.getName());
                            idList.add(managerInfo.getId());
                        }

                        //初始化（给spinner填值）
                        ArrayAdapter adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, peopleList);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner.setAdapter(adapter);
                        //点击回调
                        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Picking the placeholder again does not clear a previously chosen
                                // operator from installBase.
                                if (position > 0) {
                                    installBase.setOperateUserName(peopleList.get(position));
                                    // The long id becomes a String by concatenation, e.g. 42L
                                    // gives "42".
                                    installBase.setOperateUserId(idList.get(position) + "");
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
                        // Errors are only logged, so the spinner keeps no entries and nothing is
                        // shown to the user.
                        LogUtil.d(throwable.toString());
                    }
                });

    }

    /**
     * Called by the transfer sheet's done button only when an operator other than the placeholder
     * is selected.
     */
    public interface OnCircleListener {
        void onCircle();
    }

    protected void setInstallStepType(InstallStepType installStepType) {
        this.installStepType = installStepType;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1 that return RESULT_OK are handled. The extras key
        // "result" carries the serialized selection. If two items come back, works holds both and
        // worker is left unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Bundle extras = data.getExtras();
            works = (ArrayList<MultiItemEntity>) (extras == null ? null : extras.getSerializable("result"));
            if (works != null && works.size() == 1 && works.get(0) instanceof Level1Item) {
                worker = (Level1Item) works.get(0);
            }
        }
    }

    /**
     * 审批通过
     *
     * @param approveId 审批id
     */
    protected void doApprovePass(long approveId, ApproveDetailPresenter approvePresenter) {
        // Sends operate 2 and result 1 for the given approval. doApproveRefuse uses the same
        // operate value with result 3.
        showLoadingDialog();

        ApprovePost post = new ApprovePost();
        post.setApproveId(approveId);
        post.setOperate(2);
        post.setResult(1);
        approvePresenter.upload(post);
    }

    /**
     * 审批拒绝
     *
     * @param approveId     审批id
     * @param approveEntity 审批实体
     */
    protected void doApproveRefuse(final long approveId, ApproveEntity<InstallBase> approveEntity, ApproveDetailPresenter approvePresenter) {
        // Each list stays null when its source is missing or empty, so the reject dialog may
        // receive null rather than an empty list.
        List<ApproveUserInfo> approveUserList = null;
        List<ApproveUserInfo> orderUserList = null;
        List<ApproveUserInfo> nodeUserList = null;
        //审批人
        if (approveEntity.getApproveInfo() != null) {
            approveUserList = new ArrayList<>();
            ApproveInfo approveInfo = approveEntity.getApproveInfo();
            ApproveUserInfo approveUserInfo = new ApproveUserInfo();
            approveUserInfo.setName(approveInfo.getOperateUserName());
            approveUserInfo.setId(approveInfo.getOperateUserId());
            approveUserList.add(approveUserInfo);
        }

        //工单相关人员
        if (approveEntity.getInstallData(InstallBase.class) != null) {
            InstallBase installBase = approveEntity.getInstallData(InstallBase.class);
            if (installBase.getCurrentOrderInfos() != null && installBase.getCurrentOrderInfos().size() > 0) {
                orderUserList = new ArrayList<>();
                for (DealInfo dealInfo : installBase.getCurrentOrderInfos()) {
                    ApproveUserInfo approveUserInfo = new ApproveUserInfo();
                    approveUserInfo.setName(dealInfo.getWorkerName());
                    // The entry's id is the order id, and the worker id is stored separately. A
                    // type 3 rejection later reads both of them.
                    approveUserInfo.setId(dealInfo.getOrderId());
                    approveUserInfo.setWorkerId(dealInfo.getWorkerId());
                    approveUserInfo.setLeader(dealInfo.getIsLeader());
                    orderUserList.add(approveUserInfo);
                }
            }
        }

        //审批节点
        if (approveEntity.getApproveNodeInfos() != null && approveEntity.getApproveNodeInfos().size() > 0) {
            nodeUserList = new ArrayList<>();
            for (ApproveNodeInfo info : approveEntity.getApproveNodeInfos()) {
                ApproveUserInfo approveUserInfo = new ApproveUserInfo();
                // Node entries use the node id and carry approveIndex, which a type 2 rejection
                // sends back.
                approveUserInfo.setApproveIndex(info.getApproveIndex());
                approveUserInfo.setName(info.getTitle());
                approveUserInfo.setId(info.getId());
                nodeUserList.add(approveUserInfo);
            }
        }

        EngineerRejectDialog dialog = new EngineerRejectDialog(mContext, approveUserList, orderUserList, nodeUserList);
        dialog.setOnSureListener(new EngineerRejectDialog.OnSureListener() {
            @Override
            public void onSureClick(int type, List<ApproveUserInfo> data, String reason) {

                showLoadingDialog();

                ApprovePost post = new ApprovePost();
                post.setApproveId(approveId);
                post.setOperate(2);
                post.setResult(3);
                post.setResultRemark(reason);
                // Type 1 returns the approval to one user, using the first selected entry's id.
                // Type 2 returns it to one node by id and index. Type 3 builds one reject record
                // per selected order entry. Types 1 and 2 read data.get(0), so they rely on at
                // least one entry being selected. Any other type sends only the result and reason.
                if (type == 1) {
                    post.setBackType(1);
                    post.setBackUserId(data.get(0).getId());
                } else if (type == 2) {
                    post.setBackType(2);
                    post.setBackApproveNodeId(data.get(0).getId());
                    post.setBackApproveIndex(data.get(0).getApproveIndex());
                } else if (type == 3) {
                    post.setBackType(3);

                    List<ApproveOrderReject> rejectedList = new ArrayList<>();
                    for (ApproveUserInfo info : data) {
                        ApproveOrderReject orderReject = new ApproveOrderReject();
                        orderReject.setOrderId(info.getId());
                        orderReject.setWorkerId(info.getWorkerId());
                        rejectedList.add(orderReject);
                    }
                    post.setRejectedList(rejectedList);
                }
                approvePresenter.upload(post);
            }
        });
        dialog.show();
    }

    protected void getOrderId(InstallBase installBase) {
        // A missing or zero mission id sends no request, so installOrderId keeps its previous
        // value.
        if (installBase.getMissionId() == null || installBase.getMissionId() == 0) {
            return;
        }
        RetrofitService.getInstance(mContext).queryIdByInstall(installBase.getMissionId())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<OrderIdEntity>>() {
                    @Override
                    public void onSuccess(List<OrderIdEntity> data) {
                        // The id list is stored when the response arrives. Failures are ignored,
                        // so lookOrderDetail still sees the old value.
                        installBase.setInstallOrderId(data);
                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }

    /**
     * Opens the given detail screen for one order of this installation. It reads the ids saved by
     * getOrderId, and shows a toast instead when there are none.
     */
    protected void lookOrderDetail(InstallBase installBase, Class<?> llClass) {
        List<OrderIdEntity> orderIdEntity = installBase.getInstallOrderId();
        if (orderIdEntity == null || orderIdEntity.size() < 1) {
            showToast("无工单处理记录");
            return;
        }
        final Intent it = new Intent(mContext, llClass);
        // Every detail intent from here carries FROM = 9999 and puts the chosen order id inside an
        // OrderExtraGoblin.
        it.putExtra("FROM", 9999);
        final OrderExtraGoblin goblin = new OrderExtraGoblin();
        // With a single order the screen opens directly. With several, a chooser lists each worker
        // by name and adds "(负责人)" after the leader's name.
        if (orderIdEntity.size() == 1) {
            goblin.setOrderId(orderIdEntity.get(0).getId());
            it.putExtra("EXTRA_GOBLIN", goblin);
            startActivity(it);
        } else {
            String[] items = new String[orderIdEntity.size()];
            for (int i = 0; i < orderIdEntity.size(); i++) {
                if (orderIdEntity.get(i).isLeader()) {
                    items[i] = orderIdEntity.get(i).getWorkerName() + "(负责人)";
                } else {
                    items[i] = orderIdEntity.get(i).getWorkerName();
                }
            }
            //弹出选择框
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            // -1 means no item is preselected. The list position "which" matches orderIdEntity
            // order, and the same intent and goblin are reused for whichever entry is picked.
            builder.setTitle("选择要查看的工单人员").setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    goblin.setOrderId(orderIdEntity.get(which).getId());
                    it.putExtra("EXTRA_GOBLIN", goblin);
                    startActivity(it);
                    dialog.cancel();
                }
            }).show();
        }
    }
}
