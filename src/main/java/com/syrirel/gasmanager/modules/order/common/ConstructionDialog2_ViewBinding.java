/*
 * Connects a ConstructionDialog2 to its inflated layout. The constructor finds each view by id,
 * casts it to the field's type and assigns it. It also sends taps on close_img and done_tv to
 * onViewClicked through a debouncing listener, wrapped in tracing enter and exit calls. A missing
 * view or a wrong type fails right here, and the quoted text names the field in the error. unbind
 * reverses the work, nulling every field and detaching both click listeners.
 */
package com.syrirel.gasmanager.modules.order.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.EmojEditText;

public class ConstructionDialog2_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks this binding as already released.
   */
  private ConstructionDialog2 target;

  /**
   * Kept so unbind can detach the click listeners after the target's own fields are nulled.
   */
  private View closeImgView;
  private View doneTvView;

  public ConstructionDialog2_ViewBinding(ConstructionDialog2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the message text names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.close_img, "field 'closeImg' and method 'onViewClicked'");
    target.closeImg = Utils.castView(view, R.id.close_img, "field 'closeImg'", ImageView.class);
    closeImgView = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread, so
    // a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Enter and exit bracket the handler so tracing records each tap as one action.
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.done_tv, "field 'doneTv' and method 'onViewClicked'");
    target.doneTv = Utils.castView(view, R.id.done_tv, "field 'doneTv'", TextView.class);
    doneTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Views without a click handler need no saved reference, so findRequiredViewAsType finds and
    // casts them in one call.
    target.canConstruct = Utils.findRequiredViewAsType(source, R.id.can_construct, "field 'canConstruct'", RadioButton.class);
    target.notConstruct = Utils.findRequiredViewAsType(source, R.id.not_construct, "field 'notConstruct'", RadioButton.class);
    target.constructParent = Utils.findRequiredViewAsType(source, R.id.construct_parent, "field 'constructParent'", RelativeLayout.class);
    // The reason boxes are cast to AppCompatCheckBox to match the field type in
    // ConstructionDialog2; a layout with another widget type fails here.
    target.radioButton1 = Utils.findRequiredViewAsType(source, R.id.radioButton1, "field 'radioButton1'", AppCompatCheckBox.class);
    target.radioButton2 = Utils.findRequiredViewAsType(source, R.id.radioButton2, "field 'radioButton2'", AppCompatCheckBox.class);
    target.radioButton3 = Utils.findRequiredViewAsType(source, R.id.radioButton3, "field 'radioButton3'", AppCompatCheckBox.class);
    target.radioButton4 = Utils.findRequiredViewAsType(source, R.id.radioButton4, "field 'radioButton4'", AppCompatCheckBox.class);
    target.radioButton5 = Utils.findRequiredViewAsType(source, R.id.radioButton5, "field 'radioButton5'", AppCompatCheckBox.class);
    target.radioButton6 = Utils.findRequiredViewAsType(source, R.id.radioButton6, "field 'radioButton6'", AppCompatCheckBox.class);
    target.radioButton7 = Utils.findRequiredViewAsType(source, R.id.radioButton7, "field 'radioButton7'", AppCompatCheckBox.class);
    target.radioButton8 = Utils.findRequiredViewAsType(source, R.id.radioButton8, "field 'radioButton8'", AppCompatCheckBox.class);
    target.radioButton9 = Utils.findRequiredViewAsType(source, R.id.radioButton9, "field 'radioButton9'", AppCompatCheckBox.class);
    target.radioButton0 = Utils.findRequiredViewAsType(source, R.id.radioButton0, "field 'radioButton0'", AppCompatCheckBox.class);
    target.cantReasonRg = Utils.findRequiredViewAsType(source, R.id.cant_reason_rg, "field 'cantReasonRg'", RadioGroup.class);
    target.cantReasonEt = Utils.findRequiredViewAsType(source, R.id.cant_reason_et, "field 'cantReasonEt'", EmojEditText.class);
    target.reasonView = Utils.findRequiredViewAsType(source, R.id.reason_view, "field 'reasonView'", TextInputLayout.class);
    target.reasonParent = Utils.findRequiredViewAsType(source, R.id.reason_parent, "field 'reasonParent'", LinearLayout.class);
    target.constructRg = Utils.findRequiredViewAsType(source, R.id.construct_rg, "field 'constructRg'", RadioGroup.class);
    // mustReason is bound here so init can set its visibility right after binding.
    target.mustReason = Utils.findRequiredViewAsType(source, R.id.must_reason, "field 'mustReason'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local, then the field is nulled, so a second unbind call finds
    // null and throws.
    ConstructionDialog2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeImg = null;
    target.doneTv = null;
    target.canConstruct = null;
    target.notConstruct = null;
    target.constructParent = null;
    target.radioButton1 = null;
    target.radioButton2 = null;
    target.radioButton3 = null;
    target.radioButton4 = null;
    target.radioButton5 = null;
    target.radioButton6 = null;
    target.radioButton7 = null;
    target.radioButton8 = null;
    target.radioButton9 = null;
    target.radioButton0 = null;
    target.cantReasonRg = null;
    target.cantReasonEt = null;
    target.reasonView = null;
    target.reasonParent = null;
    target.constructRg = null;
    target.mustReason = null;

    // Listeners are removed through the saved views, because target.closeImg and target.doneTv are
    // already null at this point.
    closeImgView.setOnClickListener(null);
    closeImgView = null;
    doneTvView.setOnClickListener(null);
    doneTvView = null;
  }
}
