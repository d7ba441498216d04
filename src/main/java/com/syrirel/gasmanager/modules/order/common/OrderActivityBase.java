/*
 * Gives order screens a shared base activity: a toolbar with its own title and subtitle views, a
 * popup menu built from menu items, a phone-call dialog, and several bottom-sheet dialogs that
 * reject, transfer, or record why an order cannot be built. The order transfer flow runs through
 * three methods that share the fields mFlowEntity, mCircleNameTv, mReasonEt and works.
 * showCircleDialog(OrderSubmitOrFlowEntity) stores them, onActivityResult writes the picked worker
 * into them, and flowOrder uploads the gathered attachments before it sends the transfer. Because
 * of this order, showCircleDialog must run before a picker result arrives. The install-step
 * transfer dialog fills its spinner from a step-specific endpoint through getUserList, and the
 * cannot-build dialog maps radio buttons to result codes that getReasonByValue turns back into
 * text.
 */
package com.syrirel.gasmanager.modules.order.common;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallBase;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.installnew.common.ManagerInfo;
import com.syrirel.gasmanager.api.bean.order.OrderSubmitOrFlowEntity;
import com.syrirel.gasmanager.api.bean.post.PostRejectOrder;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.dao.table.check.ExecutePostTable;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.modules.installation.TaskResultEnum;
import com.syrirel.gasmanager.modules.installation.survey.SurveyEntity;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.GasEntity;
import com.syrirel.gasmanager.modules.installation.unseal.indoorinstall.IndoorEntity;
import com.syrirel.gasmanager.modules.installation.workcase.entity.AddOrUpdateWorkProgressBean;
import com.syrirel.gasmanager.modules.installation.workcase.entity.WorkCaseEntity;
import com.syrirel.gasmanager.modules.order.BaseOrderModel;
import com.syrirel.gasmanager.modules.selectpeople.Level1Item;
import com.syrirel.gasmanager.modules.selectpeople.activity.SelectPeopleActivity;
import com.syrirel.gasmanager.utils.log.LogUtil;
import com.syrirel.gasmanager.widget.CallPhoneDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.reactivestreams.Publisher;

/**
 * Subclasses must call initToolBar before setTitle, setSubTitle or showPopupMenu can have any
 * effect, because the title views and the popup anchor are null until then.
 */
public class OrderActivityBase extends BaseActivity {
    public static final String FROM = "FROM";
    public static final int FROM_VALUE = 9999;
    /**
     * Request code used to start SelectPeopleActivity; onActivityResult acts only when this code
     * comes back with RESULT_OK.
     */
    public static final int selectRequestCode = 1000;
    /**
     * Labels for the two construction outcomes, can build at index 0 and cannot build at index 1,
     * exposed to subclasses.
     */
    protected  final String [] choose={"可以施工","无法施工"};
    private Toolbar toolbar;
    private TextView tvTitle;
    private TextView tvSubTitle;
    /**
     * Built by initPopupMenu and set back to null when it is given no items, so showPopupMenu does
     * nothing until a non-empty set of items is supplied.
     */
    private PopupWindow mPopupMenu;
    /**
     * Views of the most recent order transfer dialog, kept in fields because the picker result is
     * handled in onActivityResult, outside the method that created them.
     */
    private TextView mCircleNameTv;
    private EditText mReasonEt;
    /**
     * Created lazily on the first flowOrder call and reused after that.
     */
    private BaseOrderModel orderModel;
    /**
     * Transfer request being edited: onActivityResult sets the new worker id on it, and flowOrder
     * fills in the content and deal type before sending it.
     */
    private  OrderSubmitOrFlowEntity mFlowEntity;
    /**
     * Picker selection: passed to SelectPeopleActivity as the "works" extra, replaced by the
     * picker result, and cleared in place when the transfer dialog is dismissed.
     */
    private ArrayList<MultiItemEntity> works;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so it is already in place when the window and
        // its views are created.
        setTheme(R.style.AppTheme2);
        super.onCreate(savedInstanceState);
        // ADJUST_RESIZE shrinks the activity layout when the soft keyboard opens, so input fields
        // near the bottom are not hidden behind it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * 传入一个自定义的Toolbar，执行setSupportActionBar(toolbar)操作，
     * 然后设置Title，并且会把Toolbar对ActionBar进行监听
     *
     * @param toolbar       自定义Toolbar
     * @param title         标题
     * @param subTitle      二级标题
     */
    protected void initToolBar(Toolbar toolbar, String title, String subTitle) {
        // Short form that always shows the back arrow.
        initToolBar(toolbar, true, title, subTitle);
    }

    /**
     * 传入一个自定义的Toolbar，执行setSupportActionBar(toolbar)操作，
     * 然后设置Title，并且会把Toolbar对ActionBar进行监听
     *
     * @param toolbar       自定义Toolbar
     * @param isShowBack    是否显示左侧返回按钮 默认显示
     * @param title         标题
     * @param subTitle      二级标题
     */
    protected void initToolBar(Toolbar toolbar, boolean isShowBack, String title, String subTitle) {
        // The toolbar is kept because showPopupMenu later uses it as the anchor and reads its
        // height.
        this.toolbar = toolbar;
        // The title views are looked up inside the toolbar. If its layout lacks these ids they
        // stay null, and setTitle and setSubTitle then return without doing anything.
        tvTitle = toolbar.findViewById(R.id.tv_title);
        tvSubTitle = toolbar.findViewById(R.id.tv_sub_title);

        setTitle(title);
        setSubTitle(subTitle);

        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(isShowBack);
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        // The navigation icon goes through onBackPressed, so a subclass that overrides back
        // handling also controls the up arrow.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * @param title 标题
     */
    protected void setTitle(String title) {
        // Returns quietly when initToolBar has not run yet.
        if (tvTitle == null)
            return;
        // A null or empty title hides the view instead of leaving a blank gap in the toolbar.
        if (TextUtils.isEmpty(title))
            tvTitle.setVisibility(View.GONE);
        else {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @param subTitle 二级标题
     */
    protected void setSubTitle(String subTitle) {
        // Same rule as setTitle: no view means no effect, and empty text hides the subtitle.
        if (tvSubTitle == null)
            return;
        if (TextUtils.isEmpty(subTitle))
            tvSubTitle.setVisibility(View.GONE);
        else {
            tvSubTitle.setText(subTitle);
            tvSubTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Menu items that use a custom action view do not reach onOptionsItemSelected on their own
        // when tapped, so this loop forwards each such click to it by hand.
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            if (item.getActionView() != null) {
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
     * Any popup still showing is dismissed first, so replacing the menu never leaves the old
     * window on screen.
     */
    protected void initPopupMenu(final MenuItem... menuItems) {
        if (mPopupMenu != null && mPopupMenu.isShowing())
            mPopupMenu.dismiss();
        // A null or empty item list clears the menu, which turns later showPopupMenu calls into
        // no-ops.
        if (menuItems == null || menuItems.length == 0) {
            mPopupMenu = null;
            return;
        }

        // 获取布局文件
        View view = getLayoutInflater().inflate(R.layout.black_popup_menu_layout, null);
        // 菜单项适配器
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
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.black_popup_menu_item_layout, parent, false);
                }
                final MenuItem item = getItem(position);
                TextView tv = (TextView) convertView;

                tv.setText(item.getTitle());
                // The icon goes on the start side, which is relative and flips to the right in
                // right-to-left layouts.
                if (item.getIcon() != null) {
                    tv.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
                }

                // A tap closes the popup and then dispatches the item like a toolbar menu click,
                // so subclasses handle both paths in onOptionsItemSelected.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupMenu.dismiss();
                        onOptionsItemSelected(getItem(position));
                    }
                });
                return convertView;
            }
        };

        LinearLayout containerLayout = view.findViewById(R.id.menu_container);
        // Rows are added to the container in the order the items were passed.
        for (int i = 0; i < adapter.getCount(); i++) {
            View itemView = adapter.getView(i, null, containerLayout);
            if (itemView != null) {
                containerLayout.addView(itemView);
            }
        }

        // The popup takes the size of its content.
        mPopupMenu = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupMenu.setContentView(view);
        // Being focusable and outside-touchable, the popup closes on a tap outside it or on back.
        // The transparent background lets the layout's own look show through.
        mPopupMenu.setFocusable(true);
        mPopupMenu.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupMenu.setOutsideTouchable(true);
        // With clipping off, the popup may extend past the screen edges instead of being pushed
        // back inside.
        mPopupMenu.setClippingEnabled(false);
        // 设置动画效果
        mPopupMenu.setAnimationStyle(R.style.PopupAnimation);
    }

    protected void showPopupMenu() {
        if (mPopupMenu == null)
            return;
        // The visible display frame's top is the inset above the app content, typically the status
        // bar.
        Rect outRect1 = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect1);
        // screenHeight holds that top inset plus the toolbar height, which is the toolbar's bottom
        // edge in window coordinates.
        int screenHeight = outRect1.top + toolbar.getHeight();
        // The popup is placed at the window's top-end corner, 35 px in from the end edge and at
        // half of screenHeight plus 60 from the top. For example, a top of 72 and a toolbar of 168
        // give 240, so the popup sits 120 + 60 = 180 px down.
        mPopupMenu.showAtLocation(toolbar, Gravity.TOP | Gravity.END, 35, screenHeight / 2 + 60);
    }

    protected void makeCall(String phoneNum) {
        // A null or empty number is ignored; otherwise a CallPhoneDialog for that number is shown.
        if (TextUtils.isEmpty(phoneNum))
            return;
        CallPhoneDialog callPhoneDialog = new CallPhoneDialog(OrderActivityBase.this, phoneNum);
        callPhoneDialog.show();
    }

    /**
     * Bottom sheet that collects a rejection reason and submits it for the given order id.
     */
    public void showRejectDialog(final Long orderId) {
        final BottomSheetDialog dialog = new BottomSheetDialog(this,R.style.dialog);
        View rootView = LayoutInflater.from(this).inflate(R.layout.dialog_order_reject, null);
        View vEnsure = rootView.findViewById(R.id.ensure);
        View vClose = rootView.findViewById(R.id.close);
        final EditText reason=rootView.findViewById(R.id.reason_et);
        dialog.setContentView(rootView);
        vEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trimmed reason must not be empty; otherwise a toast asks for the rejection
                // reason and the sheet stays open.
                if(TextUtils.isEmpty(reason.getText().toString().trim())){
                    showToast("请填写驳回原因");
                    return;
                }
                showLoadingDialog();
                PostRejectOrder postRejectOrder = new PostRejectOrder();
                postRejectOrder.setCancelReason(reason.getText().toString().trim());
                postRejectOrder.setOrderId(orderId);
                // The request result is moved to the main thread because the callbacks touch
                // dialogs and finish the activity.
                RetrofitService.getInstance(mContext).rejectOrderBatch(postRejectOrder)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ApiResultSubscriber<Integer>() {
                            @Override
                            public void onSuccess(Integer data) {
                                dismissLoadingDialog();
                                // On success the activity closes with RESULT_OK so the screen that
                                // opened it can refresh.
                                setResult(RESULT_OK);
                                finish();
                            }

                            @Override
                            public void onFailed(String message) {
                                // On failure the sheet stays open with the server message shown,
                                // so the user can edit the reason and try again.
                                dismissLoadingDialog();
                                showToast(message);
                            }
                        });
            }
        });
        vClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    public void showCircleDialog(final OrderSubmitOrFlowEntity mFlowEntity) {
        // The entity is stored in a field because onActivityResult and flowOrder read it after
        // this method has returned.
        this.mFlowEntity=mFlowEntity;
        final BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        View rootView = LayoutInflater.from(this).inflate(R.layout.dialog_order_circle, null);
        View vEnsure = rootView.findViewById(R.id.done_tv);
        View vClose = rootView.findViewById(R.id.close_img);
        // The name label doubles as the picker trigger and as the flag flowOrder checks to see
        // whether a new worker was chosen.
        mCircleNameTv=rootView.findViewById(R.id.circle_tv);
        mReasonEt=rootView.findViewById(R.id.circle_et);
        dialog.setContentView(rootView);
        // Dismissal clears works in place; the field keeps the same list object, now empty, for
        // the next picker launch.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if(works!=null)
                works.clear();
            }
        });
        vEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name does nothing here; flowOrder repeats the check with a toast and
                // also validates the reason.
                if(TextUtils.isEmpty(mCircleNameTv.getText())){
                    return;
                }
                flowOrder(dialog);
            }
        });

        mCircleNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker gets the current selection and signalChoose=true; its answer arrives
                // in onActivityResult under selectRequestCode.
                Intent intent = new Intent(OrderActivityBase.this, SelectPeopleActivity.class);
                intent.putExtra("works",works);
                intent.putExtra("signalChoose",true);
                startActivityForResult(intent, selectRequestCode);
            }
        });
        vClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == selectRequestCode && resultCode == RESULT_OK) {
            // The picker returns its choice as a serializable ArrayList under "result". Without
            // extras, works becomes null.
            Bundle bundle = data.getExtras();
            works= bundle == null ? null : (ArrayList<MultiItemEntity>) bundle.getSerializable("result");
            // Only an exactly single selection is used. Zero or several entries leave the label
            // and the new worker id unchanged.
            if(works!=null&&works.size()==1){
                MultiItemEntity multiItemEntity=works.get(0);
                if(multiItemEntity instanceof Level1Item){
                    Level1Item operateUserEntity=(Level1Item)multiItemEntity;
                    // The picker gives the id as a String, so it is parsed; a non-numeric id would
                    // throw NumberFormatException here.
                    Long userId= Long.parseLong(operateUserEntity.getId());
                    // Objects.equals compares the boxed ids by value and also handles a null
                    // worker id. Picking the person who already holds the order is refused with a
                    // toast.
                    if(Objects.equals(userId,mFlowEntity.getWorkerId())){
                        showToast("不能选择当前操作人");
                    }else {
                        // The label and the entity's new worker id are updated together, so the
                        // name flowOrder checks always matches the id it sends.
                        mCircleNameTv.setText(operateUserEntity.getName());
                        mFlowEntity.setNewWorkerId(userId);
                    }
                }
            }
        }
    }

    /**
     * Validates the transfer form, gathers the order's attachments, uploads them, and then submits
     * the transfer.
     */
    private void flowOrder(final BottomSheetDialog dialog) {
        String name = mCircleNameTv.getText().toString();
        // The label must be neither empty nor the placeholder 请选择 (please select); either case
        // means no new worker was picked.
        if(name.isEmpty()||TextUtils.equals("请选择",name)){
            showToast("未设置新的操作人");
            return;
        }
        String content = mReasonEt.getText().toString();
        // Only a fully empty reason is refused. Unlike the reject dialog, the text is not trimmed
        // before the check.
        if (content.isEmpty()){
            showToast("未填写流转原因");
            return;
        }

        // The sheet is dismissed before the request, which also runs its dismiss listener and
        // clears works.
        dialog.dismiss();
        showLoadingDialog(false);
        if (orderModel == null)
            orderModel = new BaseOrderModel(this);
        //添加附件到list
        ArrayList<InstallFile> attachments = new ArrayList<>();
        if(mFlowEntity.getWorkInfo()!=null){
            WorkCaseEntity workEntity= mFlowEntity.getWorkInfo();
            addAttachments(attachments, workEntity.getReviewFiles(),workEntity.getTechnicalFiles(),workEntity.getBuriedFiles()
                    ,workEntity.getCivilFiles(),workEntity.getStandFiles(),workEntity.getSteelFiles(),workEntity.getTouchFiles()
                    ,workEntity.getFinishProjectFiles());
            // After the fixed file groups, each progress entry's files are appended in list order.
            for (AddOrUpdateWorkProgressBean line:workEntity.getProgress()){
                addAttachments(attachments, line.getProgressFiles());
            }
        }else if(mFlowEntity.getSurveyInfo()!=null) {
            SurveyEntity surveyEntity = mFlowEntity.getSurveyInfo();
            addAttachments(attachments,surveyEntity.getLicenseImage(),surveyEntity.getSurveyPhoto(),surveyEntity.getAttachment());
        }else if(mFlowEntity.getIndoorInfo()!=null){
            IndoorEntity indoorEntity = mFlowEntity.getIndoorInfo();
            addAttachments(attachments, indoorEntity.getInstallPhoto(),indoorEntity.getCustomerSignFiles());
        }else if(mFlowEntity.getUnsealInfo()!=null){
            GasEntity gasEntity = mFlowEntity.getUnsealInfo();
            addAttachments(attachments,gasEntity.getGasPassFiles(),gasEntity.getCustomerSignFiles());
        }else if(mFlowEntity.getCheckExecuteInfo()!=null){
            ExecutePostTable post = mFlowEntity.getCheckExecuteInfo();
            // Check-execute files are Attachment rows rather than InstallFile, so they go through
            // the converting helper.
            addAttachmentss(attachments,post.getCheckPhotoSignFiles(),post.getCustomerSignFiles());
        }else {
            addAttachments(attachments, mFlowEntity.getOrderFinishFile());
            addAttachments(attachments, mFlowEntity.getRepairSignFile());
        }

        // The entity itself is the request body, so the content and deal type 2 must be set before
        // it is sent.
        mFlowEntity.setOrderContent(content);
        mFlowEntity.setDealType(2);
        // The upload runs first. The transfer runs only if the upload's response code is SUCCESS;
        // otherwise the exception carries the server message down the chain as an error. The list
        // may be empty when the entity has no files.
        orderModel.uploadAttachment(attachments)
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<Long>>>() {
                    @Override
                    public Publisher<ApiResult<Long>> apply(ApiResult<List<InstallFile>> tListApiResult) throws Exception {
                        if (tListApiResult.responseCode != ResultCode.SUCCESS)
                            throw new Exception(tListApiResult.message);
                        return orderModel.flow(mFlowEntity);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultSubscriber<Long>() {
                    @Override
                    public void onSuccess(Long data) {
                        // On success the loading dialog closes and the activity finishes with
                        // RESULT_OK. On failure the message is shown and the activity stays open,
                        // although the form sheet is already gone.
                        dismissLoadingDialog();
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailed(String message) {
                        dismissLoadingDialog();
                        showToast(message);
                    }
                });
    }
    /**
     * Converts Attachment rows into new InstallFile objects field by field and appends them. A
     * null target returns at once, and null or empty source lists are skipped.
     */
    private void addAttachmentss(List<InstallFile> attachments, List<Attachment>... atts) {
        if (attachments == null)
            return;
        for (List<Attachment> list : atts) {
            if (list != null && list.size() > 0) {
                for(Attachment attachment:list){
                    InstallFile installFile=new InstallFile();
                    installFile.setBussinessId(attachment.getBussinessId());
                    installFile.setFileName(attachment.getFileName());
                    installFile.setFileTitle(attachment.getFileTitle());
                    installFile.setFileType(attachment.getFileType());
                    installFile.setFileUploadSuccess(attachment.getIsFileUploadSuccess());
                    installFile.setFileUrl(attachment.getFileUrl());
                    installFile.setFileUuName(attachment.getFileUuName());
                    installFile.setHttpUrl(attachment.getHttpUrl());
                    installFile.setId(attachment.getId());
                    installFile.setLocalPath(attachment.getLocalPath());
                    attachments.add(installFile);
                }
            }
        }
    }
    /**
     * Appends the given InstallFile objects themselves, not copies, keeping argument order and
     * then list order. A null target returns at once, and null or empty lists are skipped.
     */
    private void addAttachments(List<InstallFile> attachments, List<InstallFile>... atts) {
        if (attachments == null)
            return;
        for (List<InstallFile> list : atts) {
            if (list != null && list.size() > 0)
                attachments.addAll(list);
        }
    }

    /**
     * @param entity   工单的操作对象
     * @param stepType 流程类型
     */
    public void showCircleDialog(final InstallBase entity, InstallStepType stepType, final OnCircleListener listener) {
        // Transfer sheet for install steps: a spinner of candidate people is filled
        // asynchronously, and the chosen person is written straight onto the entity.
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View rootView = LayoutInflater.from(this).inflate(R.layout.dialog_circle, null);
        View vEnsure = rootView.findViewById(R.id.done_tv);
        View vClose = rootView.findViewById(R.id.close_img);
        final AppCompatSpinner spinner = rootView.findViewById(R.id.operate_person_spinner);
        EditText editText = rootView.findViewById(R.id.circle_et);


        dialog.setContentView(rootView);

        // The spinner starts empty and is filled when getUserList's request completes; confirming
        // before then finds position 0 or none.
        getUserList(entity,stepType, spinner);
        vEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every confirm marks the entity with the Transtion result, even with nothing
                // picked. The listener runs only when a real person above the placeholder row is
                // selected, and the sheet closes in either case.
                entity.setResult(TaskResultEnum.Transtion.getValue());
                if (spinner.getSelectedItemPosition() > 0) {
                    if (listener != null)
                        listener.onCircle();
                }
                dialog.dismiss();
            }
        });
        vClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Picks the operate-user query path for the step, fetches the candidates, and binds them to
     * the spinner, with selections written onto the entity.
     */
    public void getUserList(final InstallBase entity, InstallStepType stepType, final AppCompatSpinner spinner) {
        String apiMethod = "";
        // Step types not listed below leave apiMethod as the empty string it started with, and
        // that value is sent as it is.
        switch (stepType) {
            case CustomerApply:
                apiMethod = "install/apply/queryOperateUser";
                break;
            case SiteSurvey:
                apiMethod = "install/survey/queryOperateUser";
                break;
            case ProgrammeDesign:
                apiMethod = "install/design/queryOperateUser";
                break;
            case BudgetConfirmation:
                apiMethod = "install/confirm/queryOperateUser";
                break;
            case ContractSigning:
                apiMethod = "install/contract/queryOperateUser";
                break;
            case ProjectConstruction:
                apiMethod = "install/work/queryOperateUser";
                break;
            case ProjectCheck:
                apiMethod = "install/check/queryOperateUser";
                break;
            case ProjectFinal:
                apiMethod = "install/projectFinal/queryOperateUser";
                break;
            case InstallFinish:
                apiMethod = "install/finish/queryOperateUser";
                break;

            case AerationApply:
                apiMethod = "unseal/ventilation/queryOperateUser";
                break;
            case IndoorInstall:
                apiMethod = "unseal/indoor/queryOperateUser";
                break;
            case UnsealedVentilation:
                apiMethod = "unseal/unseal/queryOperateUser";
                break;
        }
        // The request carries both the path and the step's code.
        RetrofitService.getInstance(this).getTransitionPeople(apiMethod,stepType.getCode())
                .map(new Function<ApiResult<List<ManagerInfo>>, List<ManagerInfo>>() {
                    @Override
                    public List<ManagerInfo> apply(ApiResult<List<ManagerInfo>> listApiResult) throws Exception {
                        // A non-success response becomes an empty list, so it goes to the same
                        // failure toast as an empty result.
                        return listApiResult.responseCode == ResultCode.SUCCESS ? listApiResult.data : new ArrayList<ManagerInfo>();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<List<ManagerInfo>>bindAutoDispose())
                .subscribe(new Consumer<List<ManagerInfo>>() {
                    @Override
                    public void accept(List<ManagerInfo> data) throws Exception {
                        // A non-success response was mapped to an empty list above, so it gets the
                        // same toast. Errors from the request are only logged.
                        if (data == null || data.size() == 0) {
                            showToast("获取流转信息失败！");
                            return;
                        }
                        // idList and peopleList run in parallel, with a placeholder at index 0
                        // whose id is 0, so spinner position i matches data index i - 1. For
                        // example, users A with id 7 and B with id 9 give positions 0 placeholder,
                        // 1 A/7 and 2 B/9.
                        final List<Long> idList = new ArrayList<>();
                        final List<String> peopleList = new ArrayList<>();
                        peopleList.add("请选择");
                        idList.add(0L);
                        for (ManagerInfo user: data) {
                            peopleList.add(user.getName());
                            idList.add(user.getId());
                        }

                        ArrayAdapter<String> adapter = new ArrayAdapter<>
                                (mContext, android.R.layout.simple_spinner_item, peopleList);

                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                        spinner.setAdapter(adapter);
                        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                // Position 0 is ignored, so going back to the placeholder leaves
                                // the previous person on the entity.
                                if (i > 0) {
                                    entity.setOperateUserName(peopleList.get(i));
                                    // The id is stored as a String, built by concatenation; 7
                                    // becomes "7".
                                    entity.setOperateUserId(idList.get(i) + "");
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Request errors are only logged, and the spinner stays empty.
                        LogUtil.d(throwable.toString());
                    }
                });
    }

    /**
     * 不能施工的原因
     */
    protected void showCantDialog(final InstallBase mInstallBase, final TextView reasonTv) {
        // Shows the cannot-build reasons as radio buttons. Confirming writes a result code, plus
        // remarks for the free-text option, onto the entity and the label.
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View rootView = getLayoutInflater().inflate(R.layout.dialog_cant_reason, null);
        View vEnsure = rootView.findViewById(R.id.done_tv);
        View vClose = rootView.findViewById(R.id.close_img);
        RadioGroup mRadioGroup = rootView.findViewById(R.id.cant_reason_rg);
        final RadioButton mRadio1 = rootView.findViewById(R.id.radioButton1);
        final RadioButton mRadio2 = rootView.findViewById(R.id.radioButton2);
        final RadioButton mRadio3 = rootView.findViewById(R.id.radioButton3);
        final RadioButton mRadio4 = rootView.findViewById(R.id.radioButton4);
        final RadioButton mRadio5 = rootView.findViewById(R.id.radioButton5);
        final RadioButton mRadio6 = rootView.findViewById(R.id.radioButton6);
        final RadioButton mRadio7 = rootView.findViewById(R.id.radioButton7);
        final RadioButton mRadio8 = rootView.findViewById(R.id.radioButton8);
        final RadioButton mRadio9 = rootView.findViewById(R.id.radioButton9);
        final RadioButton mRadio0 = rootView.findViewById(R.id.radioButton0);
        final EditText mCantEt = rootView.findViewById(R.id.cant_reason_et);
        final View reasonEt = rootView.findViewById(R.id.reason_view);
        dialog.setContentView(rootView);

        // Only radioButton0, the free-text option, shows the reason field and moves focus into it;
        // every other choice hides it.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radioButton0:
                        reasonEt.setVisibility(View.VISIBLE);
                        mCantEt.setFocusable(true);
                        mCantEt.setFocusableInTouchMode(true);
                        mCantEt.requestFocus();
                        break;
                    case R.id.radioButton1:
                        reasonEt.setVisibility(View.GONE);
                        break;
                    case R.id.radioButton2:
                        reasonEt.setVisibility(View.GONE);
                        break;
                    case R.id.radioButton3:
                        reasonEt.setVisibility(View.GONE);
                        break;
                    case R.id.radioButton4:
                        reasonEt.setVisibility(View.GONE);
                        break;
                    case R.id.radioButton5:
                        reasonEt.setVisibility(View.GONE);
                        break;
                    case R.id.radioButton6:
                        reasonEt.setVisibility(View.GONE);
                        break;
                    case R.id.radioButton7:
                        reasonEt.setVisibility(View.GONE);
                        break;
                    case R.id.radioButton8:
                        reasonEt.setVisibility(View.GONE);
                        break;
                    case R.id.radioButton9:
                        reasonEt.setVisibility(View.GONE);
                        break;
                }
            }
        });
        vEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mInstallBase != null) {
                    // Remarks are reset first so that only the free-text choice keeps any text.
                    mInstallBase.setResultRemarks("");
                    // Buttons 1 to 9 map to codes 101 to 109 and button 0 maps to 5 with the typed
                    // text. If nothing is checked, the previous code stays unchanged.
                    if (mRadio1.isChecked()) {
                        mInstallBase.setResultValue(101);
                    } else if (mRadio2.isChecked()) {
                        mInstallBase.setResultValue(102);
                    } else if (mRadio3.isChecked()) {
                        mInstallBase.setResultValue(103);
                    } else if (mRadio4.isChecked()) {
                        mInstallBase.setResultValue(104);
                    } else if (mRadio5.isChecked()) {
                        mInstallBase.setResultValue(105);
                    } else if (mRadio6.isChecked()) {
                        mInstallBase.setResultValue(106);
                    } else if (mRadio7.isChecked()) {
                        mInstallBase.setResultValue(107);
                    } else if (mRadio8.isChecked()) {
                        mInstallBase.setResultValue(108);
                    } else if (mRadio9.isChecked()) {
                        mInstallBase.setResultValue(109);
                    } else if (mRadio0.isChecked()) {
                        mInstallBase.setResultValue(5);
                        mInstallBase.setResultRemarks(mCantEt.getText().toString());
                    }
                }
                // The label is refreshed from the stored code, so it shows the same text
                // getReasonByValue gives elsewhere.
                reasonTv.setText(getReasonByValue(mInstallBase));
                dialog.dismiss();
            }
        });
        vClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Pre-checks the button for the current code. A null code counts as 0, which matches no
        // button, so nothing is pre-selected.
        if (mInstallBase != null) {
            Integer value = 0;
            if (mInstallBase.getResultValue() != null) {
                value = mInstallBase.getResultValue();
            }
            if (value == 101) {
                mRadio1.setChecked(true);
            } else if (value == 102) {
                mRadio2.setChecked(true);
            } else if (value == 103) {
                mRadio3.setChecked(true);
            } else if (value == 104) {
                mRadio4.setChecked(true);
            } else if (value == 105) {
                mRadio5.setChecked(true);
            } else if (value == 106) {
                mRadio6.setChecked(true);
            } else if (value == 107) {
                mRadio7.setChecked(true);
            } else if (value == 108) {
                mRadio8.setChecked(true);
            } else if (value == 109) {
                mRadio9.setChecked(true);
            } else if (value == 5) {
                mRadio0.setChecked(true);
                // For code 5 the saved remarks are restored into the text field along with the
                // checked button.
                mCantEt.setText(mInstallBase.getResultRemarks());
            }
        }

        dialog.show();
    }

    /**
     * Reverses the codes set in showCantDialog: null gives an empty string, codes 101 to 109 give
     * fixed texts, 5 gives the stored remarks, and any other code gives an empty string. 0 returns
     * the same text as 101, the user did not answer the call; 104, for example, returns the text
     * saying the kitchen needs rework.
     */
    protected String getReasonByValue(InstallBase entity) {
        // 5 表示其他原因，内容取自备注
        Integer value = entity.getResultValue();
        if (value == null)
            return "";
        int resultValue = value;
        if (resultValue == 101) {
            return "联系用户无人接听";
        } else if (resultValue == 0) {
            return "联系用户无人接听";
        } else if (resultValue == 102) {
            return "用户不在家";
        } else if (resultValue == 103) {
            return "房屋在修建或者装修中";
        } else if (resultValue == 104) {
            return "厨房需整改";
        } else if (resultValue == 105) {
            return "电磁阀未采购";
        } else if (resultValue == 106) {
            return "用户要求变更方案";
        } else if (resultValue == 107) {
            return "用户需与邻居协商";
        } else if (resultValue == 108) {
            return "用户要求暂不安装";
        } else if (resultValue == 109) {
            return "无主管网";
        } else if (resultValue == 5) {
            return entity.getResultRemarks();
        }
        return "";
    }

    /**
     * 调节窗口透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 0表示完全透明
     */
    protected void setBackgroundAlpha(float bgAlpha) {
        // The alpha from 0.0 to 1.0 is written into this window's attributes and applied through
        // mContext, which is cast to Activity and so must be one.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * Callback for the install-step transfer sheet, called only when a person was chosen and
     * confirmed.
     */
    public interface OnCircleListener {
        void onCircle();
    }
}
