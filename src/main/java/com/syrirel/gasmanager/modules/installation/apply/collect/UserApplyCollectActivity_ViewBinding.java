/*
 * Fills the view fields of a UserApplyCollectActivity from its inflated layout and connects
 * thirteen of those views to the activity's single onViewClicked handler. The constructor looks up
 * each id under a source view, checks that the found view matches the field's declared type, and
 * stores it in the target. For each clickable view it also keeps the raw View in a private field
 * and installs a debouncing listener. unbind undoes this: it clears every target field, removes
 * each stored listener and drops the stored views. Construct the binding once, after the
 * activity's content view is attached, and call unbind at most once.
 */
package com.syrirel.gasmanager.modules.installation.apply.collect;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.LoadingFrame;
import com.syrirel.gasmanager.widget.WarpLinearLayout;

public class UserApplyCollectActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. A null value marks the bindings as already
   * cleared, which is how a second unbind call is detected.
   */
  private UserApplyCollectActivity target;

  /**
   * Each of the thirteen View fields keeps a view that got a click listener in the constructor.
   * This lets unbind detach that listener even after the matching target field has been set to
   * null.
   */
  private View saveBtnView;

  private View submitBtnView;

  private View changeUserInfoView;

  private View userPhoneView;

  private View addDeviceView;

  private View transferAgreementView;

  private View applyPhoneView;

  private View signatureImageView;

  private View addApplyView;

  private View applyPhone2View;

  private View signatureImage2View;

  private View passBtnView;

  private View refuseBtnView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be
   * attached. If it is not, the first required lookup (R.id.tv_title) finds nothing and throws,
   * and no field is bound.
   */
  public UserApplyCollectActivity_ViewBinding(UserApplyCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds the views found under source into target's fields one by one. A missing id or a wrongly
   * typed view stops binding with an exception; fields assigned before that point stay set and
   * those after it stay untouched. target is final because each anonymous click listener captures
   * it.
   */
  public UserApplyCollectActivity_ViewBinding(final UserApplyCollectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id and casts in one call. If the view exists but is not
    // a TextView or a subclass, it throws an exception that names 'tvTitle' here, instead of
    // failing later with a bare ClassCastException where the field is used.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    // The toolbar id comes from com.luck.picture.lib.R, so the layout's toolbar element must carry
    // the id that this R class declares, not one from the app's own R.
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.subtaskCheck = Utils.findRequiredViewAsType(source, R.id.subtask_check, "field 'subtaskCheck'", CheckBox.class);
    target.subtaskParent = Utils.findRequiredViewAsType(source, R.id.subtask_parent, "field 'subtaskParent'", LinearLayout.class);
    // This id comes from com.syrirel.gasmanager.lc.R rather than the app's R. Changing which R class
    // defines save_btn changes the id this lookup expects. The quoted text is used only in the
    // exception message when the view is missing.
    View view = Utils.findRequiredView(source, com.syrirel.gasmanager.lc.R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
    // castView does not search again. It checks that the view found above is a Button and returns
    // it typed. That is why each clickable view takes two calls here instead of one
    // findRequiredViewAsType.
    target.saveBtn = Utils.castView(view, com.syrirel.gasmanager.lc.R.id.save_btn, "field 'saveBtn'", Button.class);
    // The local view variable is reused for every later clickable view. Without this field, unbind
    // would lose its only reference to the view that holds this listener.
    saveBtnView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still waiting to be re-enabled on the main thread. This guard is shared by every listener of
    // this kind, so a quick double tap, or a tap on save followed at once by submit, reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The instrumentation enter and exit calls wrap the handler, so the work onViewClicked
        // does is recorded as part of this click. Keep them on either side of the call.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        // Every clickable view here forwards to the same onViewClicked and passes the clicked
        // view. That method has to tell save, submit, pass, refuse and the other targets apart
        // from p0 alone.
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.saveParent = Utils.findRequiredViewAsType(source, R.id.save_parent, "field 'saveParent'", RelativeLayout.class);
    // Follows the same steps as save: find the view, cast it to Button, keep it in submitBtnView,
    // then attach the debounced listener. Unlike save_btn, submit_btn is taken from the app's own
    // R.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.submitParent = Utils.findRequiredViewAsType(source, R.id.submit_parent, "field 'submitParent'", RelativeLayout.class);
    // saveSubmitParent is bound after the two containers listed before it. The order of these
    // lookups does not depend on nesting, because each one searches the whole source tree by id.
    target.saveSubmitParent = Utils.findRequiredViewAsType(source, R.id.save_submit_parent, "field 'saveSubmitParent'", LinearLayout.class);
    target.engineeringType = Utils.findRequiredViewAsType(source, R.id.engineering_type, "field 'engineeringType'", KeyValueView.class);
    target.userNature = Utils.findRequiredViewAsType(source, R.id.user_nature, "field 'userNature'", KeyValueView.class);
    target.userNatureParent = Utils.findRequiredViewAsType(source, R.id.user_nature_parent, "field 'userNatureParent'", RelativeLayout.class);
    target.userType = Utils.findRequiredViewAsType(source, R.id.user_type, "field 'userType'", KeyValueView.class);
    target.userTypeParent = Utils.findRequiredViewAsType(source, R.id.user_type_parent, "field 'userTypeParent'", RelativeLayout.class);
    target.userNumber = Utils.findRequiredViewAsType(source, R.id.user_number, "field 'userNumber'", KeyValueView.class);
    target.userNumberParent = Utils.findRequiredViewAsType(source, R.id.user_number_parent, "field 'userNumberParent'", RelativeLayout.class);
    // linPanGrid is bound as an ExpandedGridView. This binding sets no adapter, so filling the
    // grid is left to the activity.
    target.linPanGrid = Utils.findRequiredViewAsType(source, R.id.linPan_grid, "field 'linPanGrid'", ExpandedGridView.class);
    target.linPanParent = Utils.findRequiredViewAsType(source, R.id.linPan_parent, "field 'linPanParent'", LinearLayout.class);
    target.businessSelectionText = Utils.findRequiredViewAsType(source, R.id.business_selection_text, "field 'businessSelectionText'", KeyValueView.class);
    // The id warpLinearLayout matches the field name, unlike the snake_case ids around it. Either
    // form works, because only the R constant is used for the search.
    target.warpLinearLayout = Utils.findRequiredViewAsType(source, R.id.warpLinearLayout, "field 'warpLinearLayout'", WarpLinearLayout.class);
    target.businessSelectionParent = Utils.findRequiredViewAsType(source, R.id.business_selection_parent, "field 'businessSelectionParent'", LinearLayout.class);
    // changeUserInfo is clickable but is bound as an ImageView, so the layout element may be any
    // ImageView subclass. Its taps reach onViewClicked through the same debounced path as the
    // buttons.
    view = Utils.findRequiredView(source, R.id.change_user_info, "field 'changeUserInfo' and method 'onViewClicked'");
    target.changeUserInfo = Utils.castView(view, R.id.change_user_info, "field 'changeUserInfo'", ImageView.class);
    changeUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.accountCode = Utils.findRequiredViewAsType(source, R.id.account_code, "field 'accountCode'", KeyValueView.class);
    target.accountCodeParent = Utils.findRequiredViewAsType(source, R.id.account_code_parent, "field 'accountCodeParent'", RelativeLayout.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", KeyValueView.class);
    // userPhone is a KeyValueView rather than a button, yet it also gets a click listener. A tap
    // on it is handled by onViewClicked just like the buttons above.
    view = Utils.findRequiredView(source, R.id.user_phone, "field 'userPhone' and method 'onViewClicked'");
    target.userPhone = Utils.castView(view, R.id.user_phone, "field 'userPhone'", KeyValueView.class);
    userPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.userId = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'userId'", KeyValueView.class);
    target.userIdParent = Utils.findRequiredViewAsType(source, R.id.user_id_parent, "field 'userIdParent'", RelativeLayout.class);
    target.creditCode = Utils.findRequiredViewAsType(source, R.id.credit_code, "field 'creditCode'", KeyValueView.class);
    target.creditCodeParent = Utils.findRequiredViewAsType(source, R.id.credit_code_parent, "field 'creditCodeParent'", RelativeLayout.class);
    target.userAccount = Utils.findRequiredViewAsType(source, R.id.user_account, "field 'userAccount'", KeyValueView.class);
    target.userAccountParent = Utils.findRequiredViewAsType(source, R.id.user_account_parent, "field 'userAccountParent'", RelativeLayout.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", KeyValueView.class);
    // Renaming the field plotKvv would not change which view is found. Only R.id.plot selects it.
    target.plotKvv = Utils.findRequiredViewAsType(source, R.id.plot, "field 'plotKvv'", KeyValueView.class);
    target.areaOfPlot = Utils.findRequiredViewAsType(source, R.id.area_of_plot, "field 'areaOfPlot'", KeyValueView.class);
    target.areaParent = Utils.findRequiredViewAsType(source, R.id.area_parent, "field 'areaParent'", LinearLayout.class);
    target.userAddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'userAddress'", KeyValueView.class);
    target.userInformationParent = Utils.findRequiredViewAsType(source, R.id.user_information_parent, "field 'userInformationParent'", LinearLayout.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", KeyValueView.class);
    // changePipeTypeParent is bound as a KeyValueView, so the layout element with this id must be
    // a KeyValueView or a subclass. A RelativeLayout or LinearLayout there would fail the type
    // check and stop binding.
    target.changePipeTypeParent = Utils.findRequiredViewAsType(source, R.id.change_pipe_type_parent, "field 'changePipeTypeParent'", KeyValueView.class);
    // deviceRecycler is only looked up here. This binding sets no adapter or layout manager on it.
    target.deviceRecycler = Utils.findRequiredViewAsType(source, R.id.device_recycler, "field 'deviceRecycler'", RecyclerView.class);
    // addDevice is a RelativeLayout used as a tap target. Like every clickable view here, its
    // field is cast from the found view, and the raw view is kept so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.add_device, "field 'addDevice' and method 'onViewClicked'");
    target.addDevice = Utils.castView(view, R.id.add_device, "field 'addDevice'", RelativeLayout.class);
    addDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.deviceParent = Utils.findRequiredViewAsType(source, R.id.device_parent, "field 'deviceParent'", LinearLayout.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", KeyValueView.class);
    target.copiesGrid = Utils.findRequiredViewAsType(source, R.id.copies_grid, "field 'copiesGrid'", ExpandedGridView.class);
    target.licenseCopiesParent = Utils.findRequiredViewAsType(source, R.id.licenseCopies_parent, "field 'licenseCopiesParent'", LinearLayout.class);
    target.cadGrid = Utils.findRequiredViewAsType(source, R.id.cad_grid, "field 'cadGrid'", ExpandedGridView.class);
    target.projectParent = Utils.findRequiredViewAsType(source, R.id.project_parent, "field 'projectParent'", LinearLayout.class);
    // The nine transfer lookups that follow, from transferOldHostName to transferRemark, are all
    // required. Every one of these ids must exist in the layout for binding to get past this
    // point.
    target.transferOldHostName = Utils.findRequiredViewAsType(source, R.id.transfer_old_host_name, "field 'transferOldHostName'", KeyValueView.class);
    target.transferOldAddress = Utils.findRequiredViewAsType(source, R.id.transfer_old_address, "field 'transferOldAddress'", KeyValueView.class);
    target.transferOldGasType = Utils.findRequiredViewAsType(source, R.id.transfer_old_gas_type, "field 'transferOldGasType'", KeyValueView.class);
    target.transferHostName = Utils.findRequiredViewAsType(source, R.id.transfer_host_name, "field 'transferHostName'", KeyValueView.class);
    target.transferHostId = Utils.findRequiredViewAsType(source, R.id.transfer_host_id, "field 'transferHostId'", KeyValueView.class);
    target.transferHostCredit = Utils.findRequiredViewAsType(source, R.id.transfer_host_credit, "field 'transferHostCredit'", KeyValueView.class);
    target.transferHostPhone = Utils.findRequiredViewAsType(source, R.id.transfer_host_phone, "field 'transferHostPhone'", KeyValueView.class);
    target.phone2 = Utils.findRequiredViewAsType(source, R.id.phone2, "field 'phone2'", KeyValueView.class);
    target.transferRemark = Utils.findRequiredViewAsType(source, R.id.transfer_remark, "field 'transferRemark'", KeyValueView.class);
    // transferAgreement is another clickable KeyValueView and is routed to onViewClicked like the
    // rest.
    view = Utils.findRequiredView(source, R.id.transfer_agreement, "field 'transferAgreement' and method 'onViewClicked'");
    target.transferAgreement = Utils.castView(view, R.id.transfer_agreement, "field 'transferAgreement'", KeyValueView.class);
    transferAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.transferLinear = Utils.findRequiredViewAsType(source, R.id.transfer_linear, "field 'transferLinear'", LinearLayout.class);
    // The removal, capacity increase, protect, closing, change nature and change pipeline groups
    // each bind their value fields first and then their LinearLayout container. Every lookup is
    // required, so each group's ids must all be present.
    target.removalCause = Utils.findRequiredViewAsType(source, R.id.removal_cause, "field 'removalCause'", KeyValueView.class);
    target.removalAddress = Utils.findRequiredViewAsType(source, R.id.removal_address, "field 'removalAddress'", KeyValueView.class);
    target.removalRemark = Utils.findRequiredViewAsType(source, R.id.removal_remark, "field 'removalRemark'", KeyValueView.class);
    target.removalLinear = Utils.findRequiredViewAsType(source, R.id.removal_linear, "field 'removalLinear'", LinearLayout.class);
    target.capacityIncreaseCause = Utils.findRequiredViewAsType(source, R.id.capacity_increase_cause, "field 'capacityIncreaseCause'", KeyValueView.class);
    target.capacityIncreaseRemark = Utils.findRequiredViewAsType(source, R.id.capacity_increase_remark, "field 'capacityIncreaseRemark'", KeyValueView.class);
    target.capacityIncreaseLinear = Utils.findRequiredViewAsType(source, R.id.capacity_increase_linear, "field 'capacityIncreaseLinear'", LinearLayout.class);
    target.protectCause = Utils.findRequiredViewAsType(source, R.id.protect_cause, "field 'protectCause'", KeyValueView.class);
    target.protectRemark = Utils.findRequiredViewAsType(source, R.id.protect_remark, "field 'protectRemark'", KeyValueView.class);
    target.protectLinear = Utils.findRequiredViewAsType(source, R.id.protect_linear, "field 'protectLinear'", LinearLayout.class);
    target.closingCause = Utils.findRequiredViewAsType(source, R.id.closing_cause, "field 'closingCause'", KeyValueView.class);
    target.closingRemark = Utils.findRequiredViewAsType(source, R.id.closing_remark, "field 'closingRemark'", KeyValueView.class);
    target.closingLinear = Utils.findRequiredViewAsType(source, R.id.closing_linear, "field 'closingLinear'", LinearLayout.class);
    target.oldChangeNature = Utils.findRequiredViewAsType(source, R.id.old_change_nature, "field 'oldChangeNature'", KeyValueView.class);
    target.changeNature = Utils.findRequiredViewAsType(source, R.id.change_nature, "field 'changeNature'", KeyValueView.class);
    target.changeNatureType = Utils.findRequiredViewAsType(source, R.id.change_nature_type, "field 'changeNatureType'", KeyValueView.class);
    target.changeNatureRemark = Utils.findRequiredViewAsType(source, R.id.change_nature_remark, "field 'changeNatureRemark'", KeyValueView.class);
    target.changeNatureLinear = Utils.findRequiredViewAsType(source, R.id.change_nature_linear, "field 'changeNatureLinear'", LinearLayout.class);
    target.changePipelineGas = Utils.findRequiredViewAsType(source, R.id.change_pipeline_gas, "field 'changePipelineGas'", KeyValueView.class);
    target.changePipelineCause = Utils.findRequiredViewAsType(source, R.id.change_pipeline_cause, "field 'changePipelineCause'", KeyValueView.class);
    target.changePipelineRemark = Utils.findRequiredViewAsType(source, R.id.change_pipeline_remark, "field 'changePipelineRemark'", KeyValueView.class);
    target.changePipelineLinear = Utils.findRequiredViewAsType(source, R.id.change_pipeline_linear, "field 'changePipelineLinear'", LinearLayout.class);
    target.changeParent = Utils.findRequiredViewAsType(source, R.id.change_parent, "field 'changeParent'", LinearLayout.class);
    target.applyName = Utils.findRequiredViewAsType(source, R.id.apply_name, "field 'applyName'", KeyValueView.class);
    // The two applicant blocks mirror each other. Each binds a name, phone, id, id grid, signature
    // text and signature image, and in both blocks only the phone and the signature image get
    // listeners.
    view = Utils.findRequiredView(source, R.id.apply_phone, "field 'applyPhone' and method 'onViewClicked'");
    target.applyPhone = Utils.castView(view, R.id.apply_phone, "field 'applyPhone'", KeyValueView.class);
    applyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.applyId = Utils.findRequiredViewAsType(source, R.id.apply_id, "field 'applyId'", KeyValueView.class);
    target.applyIdGrid = Utils.findRequiredViewAsType(source, R.id.apply_id_grid, "field 'applyIdGrid'", ExpandedGridView.class);
    target.signatureText = Utils.findRequiredViewAsType(source, R.id.signature_text, "field 'signatureText'", TextView.class);
    // The similar names have different roles. signatureImage holds the typed ImageView the
    // activity uses, while signatureImageView exists only so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.signature_image, "field 'signatureImage' and method 'onViewClicked'");
    target.signatureImage = Utils.castView(view, R.id.signature_image, "field 'signatureImage'", ImageView.class);
    signatureImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.applyDate = Utils.findRequiredViewAsType(source, R.id.apply_date, "field 'applyDate'", KeyValueView.class);
    target.addApplyIm = Utils.findRequiredViewAsType(source, R.id.addApplyIm, "field 'addApplyIm'", ImageView.class);
    target.addApplyTV = Utils.findRequiredViewAsType(source, R.id.addApplyTV, "field 'addApplyTV'", TextView.class);
    // Only add_apply gets a listener. addApplyIm and addApplyTV above are bound without one, so
    // onViewClicked never receives either of them as p0.
    view = Utils.findRequiredView(source, R.id.add_apply, "field 'addApply' and method 'onViewClicked'");
    target.addApply = Utils.castView(view, R.id.add_apply, "field 'addApply'", RelativeLayout.class);
    addApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.applyName2 = Utils.findRequiredViewAsType(source, R.id.apply_name2, "field 'applyName2'", KeyValueView.class);
    view = Utils.findRequiredView(source, R.id.apply_phone2, "field 'applyPhone2' and method 'onViewClicked'");
    target.applyPhone2 = Utils.castView(view, R.id.apply_phone2, "field 'applyPhone2'", KeyValueView.class);
    applyPhone2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.applyId2 = Utils.findRequiredViewAsType(source, R.id.apply_id2, "field 'applyId2'", KeyValueView.class);
    target.applyIdGrid2 = Utils.findRequiredViewAsType(source, R.id.apply_id_grid2, "field 'applyIdGrid2'", ExpandedGridView.class);
    target.signatureText2 = Utils.findRequiredViewAsType(source, R.id.signature_text2, "field 'signatureText2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.signature_image2, "field 'signatureImage2' and method 'onViewClicked'");
    target.signatureImage2 = Utils.castView(view, R.id.signature_image2, "field 'signatureImage2'", ImageView.class);
    signatureImage2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.applyParent2 = Utils.findRequiredViewAsType(source, R.id.apply_parent2, "field 'applyParent2'", LinearLayout.class);
    target.dispose = Utils.findRequiredViewAsType(source, R.id.dispose, "field 'dispose'", KeyValueView.class);
    // reasonParent is also bound as a KeyValueView, so the element with this id must be that
    // widget type, not a container.
    target.reasonParent = Utils.findRequiredViewAsType(source, R.id.reason_parent, "field 'reasonParent'", KeyValueView.class);
    target.operationLinear = Utils.findRequiredViewAsType(source, R.id.operation_linear, "field 'operationLinear'", LinearLayout.class);
    // tvOperator and tvOperateTime are plain TextViews. As with every field here that has no
    // listener, unbind only sets them to null.
    target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tvOperator'", TextView.class);
    target.tvOperateTime = Utils.findRequiredViewAsType(source, R.id.tv_operate_time, "field 'tvOperateTime'", TextView.class);
    target.loadingFrame = Utils.findRequiredViewAsType(source, R.id.loading_frame, "field 'loadingFrame'", LoadingFrame.class);
    // pass and refuse are the last two clickable views. Together with save and submit they are the
    // four Buttons among the thirteen views with listeners.
    view = Utils.findRequiredView(source, R.id.pass_btn, "field 'passBtn' and method 'onViewClicked'");
    target.passBtn = Utils.castView(view, R.id.pass_btn, "field 'passBtn'", Button.class);
    passBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.passParent = Utils.findRequiredViewAsType(source, R.id.pass_parent, "field 'passParent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.refuse_btn, "field 'refuseBtn' and method 'onViewClicked'");
    target.refuseBtn = Utils.castView(view, R.id.refuse_btn, "field 'refuseBtn'", Button.class);
    refuseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.refuseParent = Utils.findRequiredViewAsType(source, R.id.refuse_parent, "field 'refuseParent'", RelativeLayout.class);
    target.passRefuseParent = Utils.findRequiredViewAsType(source, R.id.pass_refuse_parent, "field 'passRefuseParent'", LinearLayout.class);
    target.householdsEt = Utils.findRequiredViewAsType(source, R.id.households_et, "field 'householdsEt'", KeyValueView.class);
    target.householdsHint = Utils.findRequiredViewAsType(source, R.id.households_hint, "field 'householdsHint'", TextView.class);
    target.householdsParent = Utils.findRequiredViewAsType(source, R.id.households_parent, "field 'householdsParent'", LinearLayout.class);
    // The four grids at the end are plain bindings. Because they are the last lookups, a failure
    // here happens after all thirteen listeners are already installed.
    target.oldIdCardGrid = Utils.findRequiredViewAsType(source, R.id.old_id_card_grid, "field 'oldIdCardGrid'", ExpandedGridView.class);
    target.oldHouseGrid = Utils.findRequiredViewAsType(source, R.id.old_house_grid, "field 'oldHouseGrid'", ExpandedGridView.class);
    target.newIdCardGrid = Utils.findRequiredViewAsType(source, R.id.new_id_card_grid, "field 'newIdCardGrid'", ExpandedGridView.class);
    target.newHouseGrid = Utils.findRequiredViewAsType(source, R.id.new_house_grid, "field 'newHouseGrid'", ExpandedGridView.class);
  }

  @Override
  public void unbind() {
    UserApplyCollectActivity target = this.target;
    // Example: the first call sets this.target to null on the next line, so a second call throws
    // here before touching any field or listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to its views. Activity code that
    // reads these fields after unbind sees null.
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.toolbar = null;
    target.subtaskCheck = null;
    target.subtaskParent = null;
    target.saveBtn = null;
    target.saveParent = null;
    target.submitBtn = null;
    target.submitParent = null;
    target.saveSubmitParent = null;
    target.engineeringType = null;
    target.userNature = null;
    target.userNatureParent = null;
    target.userType = null;
    target.userTypeParent = null;
    target.userNumber = null;
    target.userNumberParent = null;
    target.linPanGrid = null;
    target.linPanParent = null;
    target.businessSelectionText = null;
    target.warpLinearLayout = null;
    target.businessSelectionParent = null;
    target.changeUserInfo = null;
    target.accountCode = null;
    target.accountCodeParent = null;
    target.userName = null;
    target.userPhone = null;
    target.userId = null;
    target.userIdParent = null;
    target.creditCode = null;
    target.creditCodeParent = null;
    target.userAccount = null;
    target.userAccountParent = null;
    target.area = null;
    target.plotKvv = null;
    target.areaOfPlot = null;
    target.areaParent = null;
    target.userAddress = null;
    target.userInformationParent = null;
    target.projectName = null;
    target.changePipeTypeParent = null;
    target.deviceRecycler = null;
    target.addDevice = null;
    target.deviceParent = null;
    target.remark = null;
    target.copiesGrid = null;
    target.licenseCopiesParent = null;
    target.cadGrid = null;
    target.projectParent = null;
    target.transferOldHostName = null;
    target.transferOldAddress = null;
    target.transferOldGasType = null;
    target.transferHostName = null;
    target.transferHostId = null;
    target.transferHostCredit = null;
    target.transferHostPhone = null;
    target.phone2 = null;
    target.transferRemark = null;
    target.transferAgreement = null;
    target.transferLinear = null;
    target.removalCause = null;
    target.removalAddress = null;
    target.removalRemark = null;
    target.removalLinear = null;
    target.capacityIncreaseCause = null;
    target.capacityIncreaseRemark = null;
    target.capacityIncreaseLinear = null;
    target.protectCause = null;
    target.protectRemark = null;
    target.protectLinear = null;
    target.closingCause = null;
    target.closingRemark = null;
    target.closingLinear = null;
    target.oldChangeNature = null;
    target.changeNature = null;
    target.changeNatureType = null;
    target.changeNatureRemark = null;
    target.changeNatureLinear = null;
    target.changePipelineGas = null;
    target.changePipelineCause = null;
    target.changePipelineRemark = null;
    target.changePipelineLinear = null;
    target.changeParent = null;
    target.applyName = null;
    target.applyPhone = null;
    target.applyId = null;
    target.applyIdGrid = null;
    target.signatureText = null;
    target.signatureImage = null;
    target.applyDate = null;
    target.addApplyIm = null;
    target.addApplyTV = null;
    target.addApply = null;
    target.applyName2 = null;
    target.applyPhone2 = null;
    target.applyId2 = null;
    target.applyIdGrid2 = null;
    target.signatureText2 = null;
    target.signatureImage2 = null;
    target.applyParent2 = null;
    target.dispose = null;
    target.reasonParent = null;
    target.operationLinear = null;
    target.tvOperator = null;
    target.tvOperateTime = null;
    target.loadingFrame = null;
    target.passBtn = null;
    target.passParent = null;
    target.refuseBtn = null;
    target.refuseParent = null;
    target.passRefuseParent = null;
    target.householdsEt = null;
    target.householdsHint = null;
    target.householdsParent = null;
    target.oldIdCardGrid = null;
    target.oldHouseGrid = null;
    target.newIdCardGrid = null;
    target.newHouseGrid = null;

    // Each listener is an anonymous class holding the final target, so removing it breaks the
    // view's link back to the activity. The stored View is then dropped as well. These thirteen
    // fields are non-null at this point, because the constructor assigns all of them before it
    // returns and unbind has not run before.
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    changeUserInfoView.setOnClickListener(null);
    changeUserInfoView = null;
    userPhoneView.setOnClickListener(null);
    userPhoneView = null;
    addDeviceView.setOnClickListener(null);
    addDeviceView = null;
    transferAgreementView.setOnClickListener(null);
    transferAgreementView = null;
    applyPhoneView.setOnClickListener(null);
    applyPhoneView = null;
    signatureImageView.setOnClickListener(null);
    signatureImageView = null;
    addApplyView.setOnClickListener(null);
    addApplyView = null;
    applyPhone2View.setOnClickListener(null);
    applyPhone2View = null;
    signatureImage2View.setOnClickListener(null);
    signatureImage2View = null;
    passBtnView.setOnClickListener(null);
    passBtnView = null;
    refuseBtnView.setOnClickListener(null);
    refuseBtnView = null;
  }
}
