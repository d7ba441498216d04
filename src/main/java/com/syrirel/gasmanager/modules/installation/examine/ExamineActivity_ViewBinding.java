/*
 * Binds the examine screen's views to the fields of ExamineActivity, wires its click handlers, and
 * undoes all of it in unbind. The constructor looks up each view by id under a root view and fails
 * if a required one is absent or of the wrong type. It also stores six clickable views in its own
 * fields. Each of those six forwards clicks to the activity's single onViewClicked method, wrapped
 * in a debouncing listener and in instrumentation enter and exit calls. unbind may be called once;
 * it clears the activity's fields and detaches the six listeners.
 */
package com.syrirel.gasmanager.modules.installation.examine;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.EmojEditText;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.LoadingFrame;

public class ExamineActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private ExamineActivity target;

  /**
   * The clickable views are kept apart from the activity's fields so unbind can still remove their
   * listeners after those fields are nulled.
   */
  private View examinePersonnelView;

  private View examineProjectView;

  private View saveBtnView;

  private View submitBtnView;

  private View passBtnView;

  private View refuseBtnView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public ExamineActivity_ViewBinding(ExamineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamineActivity_ViewBinding(final ExamineActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once as a plain View, then cast into the typed field
    // and given a listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    // The toolbar id is taken from com.luck.picture.lib.R rather than the app's R.
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.examine_personnel, "field 'examinePersonnel' and method 'onViewClicked'");
    target.examinePersonnel = Utils.castView(view, R.id.examine_personnel, "field 'examinePersonnel'", KeyValueView.class);
    examinePersonnelView = view;
    // The ButterKnife debouncing listener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The enter and exit calls bracket the handler; target.onViewClicked receives the clicked
        // view and must tell the six views apart by its id.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.examineDate = Utils.findRequiredViewAsType(source, R.id.examine_date, "field 'examineDate'", KeyValueView.class);
    target.examineResult = Utils.findRequiredViewAsType(source, R.id.examine_result, "field 'examineResult'", KeyValueView.class);
    target.examinePhoto = Utils.findRequiredViewAsType(source, R.id.examine_photo, "field 'examinePhoto'", ExpandedGridView.class);
    view = Utils.findRequiredView(source, R.id.examine_project, "field 'examineProject' and method 'onViewClicked'");
    target.examineProject = Utils.castView(view, R.id.examine_project, "field 'examineProject'", KeyValueView.class);
    examineProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tvOperator'", TextView.class);
    target.tvOperateTime = Utils.findRequiredViewAsType(source, R.id.tv_operate_time, "field 'tvOperateTime'", TextView.class);
    // The radio buttons, reason editor, checkbox and layouts from here on are bound as fields
    // only, with no listener from this class.
    target.yesQualified = Utils.findRequiredViewAsType(source, R.id.yes_qualified, "field 'yesQualified'", RadioButton.class);
    target.noQualified = Utils.findRequiredViewAsType(source, R.id.no_qualified, "field 'noQualified'", RadioButton.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", EmojEditText.class);
    target.reasonParent = Utils.findRequiredViewAsType(source, R.id.reason_parent, "field 'reasonParent'", LinearLayout.class);
    target.subtaskCheck = Utils.findRequiredViewAsType(source, R.id.subtask_check, "field 'subtaskCheck'", CheckBox.class);
    target.subtaskParent = Utils.findRequiredViewAsType(source, R.id.subtask_parent, "field 'subtaskParent'", LinearLayout.class);
    // The save button id comes from com.syrirel.gasmanager.lc.R, not the app's own R.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.lc.R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, com.syrirel.gasmanager.lc.R.id.save_btn, "field 'saveBtn'", Button.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.saveParent = Utils.findRequiredViewAsType(source, R.id.save_parent, "field 'saveParent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.submitParent = Utils.findRequiredViewAsType(source, R.id.submit_parent, "field 'submitParent'", RelativeLayout.class);
    target.saveSubmitParent = Utils.findRequiredViewAsType(source, R.id.save_submit_parent, "field 'saveSubmitParent'", LinearLayout.class);
    // The pass and refuse buttons follow the same pattern as save and submit: kept in a field
    // here, debounced, and routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.pass_btn, "field 'passBtn' and method 'onViewClicked'");
    target.passBtn = Utils.castView(view, R.id.pass_btn, "field 'passBtn'", Button.class);
    passBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.passParent = Utils.findRequiredViewAsType(source, R.id.pass_parent, "field 'passParent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.refuse_btn, "field 'refuseBtn' and method 'onViewClicked'");
    target.refuseBtn = Utils.castView(view, R.id.refuse_btn, "field 'refuseBtn'", Button.class);
    refuseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.refuseParent = Utils.findRequiredViewAsType(source, R.id.refuse_parent, "field 'refuseParent'", RelativeLayout.class);
    target.passRefuseParent = Utils.findRequiredViewAsType(source, R.id.pass_refuse_parent, "field 'passRefuseParent'", LinearLayout.class);
    // These last lookups are required too; a layout missing any of these ids makes the constructor
    // throw.
    target.loadingFrame = Utils.findRequiredViewAsType(source, R.id.loading_frame, "field 'loadingFrame'", LoadingFrame.class);
    target.householdsEt = Utils.findRequiredViewAsType(source, R.id.households_et, "field 'householdsEt'", KeyValueView.class);
    target.meterInfo = Utils.findRequiredViewAsType(source, R.id.meter_info, "field 'meterInfo'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ExamineActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the bindings count as gone even though the local copy is still used below.
    this.target = null;

    // Nulling the activity's view fields drops its references into the layout.
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.toolbar = null;
    target.examinePersonnel = null;
    target.examineDate = null;
    target.examineResult = null;
    target.examinePhoto = null;
    target.examineProject = null;
    target.tvOperator = null;
    target.tvOperateTime = null;
    target.yesQualified = null;
    target.noQualified = null;
    target.reason = null;
    target.reasonParent = null;
    target.subtaskCheck = null;
    target.subtaskParent = null;
    target.saveBtn = null;
    target.saveParent = null;
    target.submitBtn = null;
    target.submitParent = null;
    target.saveSubmitParent = null;
    target.passBtn = null;
    target.passParent = null;
    target.refuseBtn = null;
    target.refuseParent = null;
    target.passRefuseParent = null;
    target.loadingFrame = null;
    target.householdsEt = null;
    target.meterInfo = null;

    // Listeners are removed through the saved views because the activity's fields above are
    // already null; the saved views are then dropped as well.
    examinePersonnelView.setOnClickListener(null);
    examinePersonnelView = null;
    examineProjectView.setOnClickListener(null);
    examineProjectView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    passBtnView.setOnClickListener(null);
    passBtnView = null;
    refuseBtnView.setOnClickListener(null);
    refuseBtnView = null;
  }
}
