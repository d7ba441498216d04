/*
 * Connects a SurveyActivity to its layout. The constructor looks up each required view by resource
 * id, casts it and stores it in the activity's fields. It also wires click listeners on five
 * views, and all of them call the activity's single onViewClicked handler. The binding keeps its
 * own references to those clickable views and to the activity, so that unbind can later null every
 * field and detach every listener. Construction must finish before the activity touches the
 * fields, and unbind may succeed only once.
 */
package com.syrirel.gasmanager.modules.installation.survey;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.LoadingFrame;

/**
 * Implements the library's Unbinder contract: the owner keeps this object after binding and calls
 * unbind when the views are no longer wanted.
 */
public class SurveyActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private SurveyActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners; the pass and refuse buttons
   * have no activity field, so the references here are the only ones this binding holds to them.
   */
  private View saveBtnView;
  private View submitBtnView;
  private View addDeviceView;
  private View passBtnView;
  private View refuseBtnView;

  /**
   * Binds against the window's decor view, so every id looked up below must exist somewhere in the
   * activity's window.
   */
  public SurveyActivity_ViewBinding(SurveyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if an id is absent from source, or the view found is not of the
   * named class, the library throws with the quoted field or method description in its message, so
   * layout ids and field types must change together.
   */
  public SurveyActivity_ViewBinding(final SurveyActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.subtaskCheck = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.subtask_check, "field 'subtaskCheck'", CheckBox.class);
    target.subtaskParent = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.subtask_parent, "field 'subtaskParent'", LinearLayout.class);
    target.loadingFrame = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.loading_frame, "field 'loadingFrame'", LoadingFrame.class);
    // One temporary variable is reused for each clickable view: the view is found untyped, cast
    // for its field when there is one, recorded for unbind and then given a listener.
    View view;
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.lc.R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, com.syrirel.gasmanager.lc.R.id.save_btn, "field 'saveBtn'", Button.class);
    saveBtnView = view;
    // The debouncing listener ignores clicks that arrive right after one it has just handled, so a
    // quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        // All five listeners delegate to this same method, so onViewClicked has to tell save,
        // submit, add-device, pass and refuse apart by the view passed in.
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.saveParent = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.save_parent, "field 'saveParent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.submitParent = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.submit_parent, "field 'submitParent'", RelativeLayout.class);
    target.saveSubmitParent = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.save_submit_parent, "field 'saveSubmitParent'", LinearLayout.class);
    target.deviceRecycler = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.device_recycler, "field 'deviceRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.add_device, "field 'addDevice' and method 'onViewClicked'");
    // The add-device control is a LinearLayout rather than a Button, but it is clicked and handled
    // the same way.
    target.addDevice = Utils.castView(view, com.syrirel.gasmanager.R.id.add_device, "field 'addDevice'", LinearLayout.class);
    addDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.deviceParent = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.device_parent, "field 'deviceParent'", LinearLayout.class);
    target.licenseGrid = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.license_grid, "field 'licenseGrid'", ExpandedGridView.class);
    target.licenseCopiesParent = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.licenseCopies_parent, "field 'licenseCopiesParent'", LinearLayout.class);
    target.parameterParent = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.parameter_parent, "field 'parameterParent'", LinearLayout.class);
    target.reconnaissancePhoto = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.reconnaissance_photo, "field 'reconnaissancePhoto'", ExpandedGridView.class);
    target.kvvProjectName = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.kvv_project_name, "field 'kvvProjectName'", KeyValueView.class);
    target.kvvRemark = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.kvv_remark, "field 'kvvRemark'", KeyValueView.class);
    target.kvvSurveyPersonnel = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.kvv_survey_personnel, "field 'kvvSurveyPersonnel'", KeyValueView.class);
    target.kvvWorkPlace = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.kvv_work_place, "field 'kvvWorkPlace'", KeyValueView.class);
    target.kvvSurveyDate = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.kvv_survey_date, "field 'kvvSurveyDate'", KeyValueView.class);
    target.kvvSurveyResult = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.kvv_survey_result, "field 'kvvSurveyResult'", KeyValueView.class);
    target.kvvWorkResult = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.kvv_work_result, "field 'kvvWorkResult'", KeyValueView.class);
    target.kvvWorkReason = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.kvv_work_reason, "field 'kvvWorkReason'", KeyValueView.class);
    target.kvvOrderInfo = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.kvv_order_info, "field 'kvvOrderInfo'", KeyValueView.class);
    target.tvOperator = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tv_operator, "field 'tvOperator'", TextView.class);
    target.tvOperateTime = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tv_operate_time, "field 'tvOperateTime'", TextView.class);
    target.passRefuseParent = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.pass_refuse_parent, "field 'passRefuseParent'", LinearLayout.class);
    // Pass and refuse are looked up only for their click listener; the description names no field,
    // and the activity reaches them only through the passRefuseParent container.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.pass_btn, "method 'onViewClicked'");
    passBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.refuse_btn, "method 'onViewClicked'");
    refuseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  /**
   * Reverses the constructor: nulls every view field on the activity, then detaches and drops the
   * five listeners.
   */
  @Override
  public void unbind() {
    SurveyActivity target = this.target;
    // A second call finds target already null and throws instead of doing nothing, so callers must
    // unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the work below, so a repeated call hits the exception above
    // rather than clearing again.
    this.target = null;

    target.toolbar = null;
    target.subtaskCheck = null;
    target.subtaskParent = null;
    target.loadingFrame = null;
    target.saveBtn = null;
    target.saveParent = null;
    target.submitBtn = null;
    target.submitParent = null;
    target.saveSubmitParent = null;
    target.deviceRecycler = null;
    target.addDevice = null;
    target.deviceParent = null;
    target.licenseGrid = null;
    target.licenseCopiesParent = null;
    target.parameterParent = null;
    target.reconnaissancePhoto = null;
    target.kvvProjectName = null;
    target.kvvRemark = null;
    target.kvvSurveyPersonnel = null;
    target.kvvWorkPlace = null;
    target.kvvSurveyDate = null;
    target.kvvSurveyResult = null;
    target.kvvWorkResult = null;
    target.kvvWorkReason = null;
    target.kvvOrderInfo = null;
    target.tvOperator = null;
    target.tvOperateTime = null;
    target.passRefuseParent = null;

    // Each anonymous listener captures the activity, so a listener left on a view would keep the
    // activity reachable through that view; removing it breaks that link before the reference here
    // is dropped.
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    addDeviceView.setOnClickListener(null);
    addDeviceView = null;
    passBtnView.setOnClickListener(null);
    passBtnView = null;
    refuseBtnView.setOnClickListener(null);
    refuseBtnView = null;
  }
}
