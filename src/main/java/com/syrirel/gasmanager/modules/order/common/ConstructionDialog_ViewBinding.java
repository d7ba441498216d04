/*
 * Binds a ConstructionDialog to its layout the same way: each view is found by id, cast and
 * assigned. Taps on close_img and done_tv go to target.onViewClicked through a debouncing, traced
 * listener. Unlike the ConstructionDialog2 binding, the ten reason views are cast to RadioButton
 * and there is no mustReason view. The target's fields must therefore have those types. unbind
 * clears every field, detaches both click listeners, and throws if called a second time.
 */
package com.syrirel.gasmanager.modules.order.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.EmojEditText;

public class ConstructionDialog_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind; that null is what marks the binding as released.
   */
  private ConstructionDialog target;

  /**
   * Saved so the listeners can still be removed after the target's fields are cleared.
   */
  private View closeImgView;
  private View doneTvView;

  public ConstructionDialog_ViewBinding(ConstructionDialog target, View source) {
    this.target = target;

    View view;
    // Throws at once if the layout lacks close_img; the quoted text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.close_img, "field 'closeImg' and method 'onViewClicked'");
    target.closeImg = Utils.castView(view, R.id.close_img, "field 'closeImg'", ImageView.class);
    closeImgView = view;
    // The debouncing listener drops repeat clicks until its reset runs on the main thread, so one
    // fast double tap triggers a single onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The tracing enter and exit calls surround the handler so each tap is recorded as one
        // action.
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
    // Each call finds and casts in one step; the class given must match the field type declared on
    // the target.
    target.canConstruct = Utils.findRequiredViewAsType(source, R.id.can_construct, "field 'canConstruct'", RadioButton.class);
    target.notConstruct = Utils.findRequiredViewAsType(source, R.id.not_construct, "field 'notConstruct'", RadioButton.class);
    target.constructParent = Utils.findRequiredViewAsType(source, R.id.construct_parent, "field 'constructParent'", RelativeLayout.class);
    // Here the reason views are RadioButton, so the target's radioButton fields must accept that
    // type.
    target.radioButton1 = Utils.findRequiredViewAsType(source, R.id.radioButton1, "field 'radioButton1'", RadioButton.class);
    target.radioButton2 = Utils.findRequiredViewAsType(source, R.id.radioButton2, "field 'radioButton2'", RadioButton.class);
    target.radioButton3 = Utils.findRequiredViewAsType(source, R.id.radioButton3, "field 'radioButton3'", RadioButton.class);
    target.radioButton4 = Utils.findRequiredViewAsType(source, R.id.radioButton4, "field 'radioButton4'", RadioButton.class);
    target.radioButton5 = Utils.findRequiredViewAsType(source, R.id.radioButton5, "field 'radioButton5'", RadioButton.class);
    target.radioButton6 = Utils.findRequiredViewAsType(source, R.id.radioButton6, "field 'radioButton6'", RadioButton.class);
    target.radioButton7 = Utils.findRequiredViewAsType(source, R.id.radioButton7, "field 'radioButton7'", RadioButton.class);
    target.radioButton8 = Utils.findRequiredViewAsType(source, R.id.radioButton8, "field 'radioButton8'", RadioButton.class);
    target.radioButton9 = Utils.findRequiredViewAsType(source, R.id.radioButton9, "field 'radioButton9'", RadioButton.class);
    target.radioButton0 = Utils.findRequiredViewAsType(source, R.id.radioButton0, "field 'radioButton0'", RadioButton.class);
    target.cantReasonRg = Utils.findRequiredViewAsType(source, R.id.cant_reason_rg, "field 'cantReasonRg'", RadioGroup.class);
    target.cantReasonEt = Utils.findRequiredViewAsType(source, R.id.cant_reason_et, "field 'cantReasonEt'", EmojEditText.class);
    target.reasonView = Utils.findRequiredViewAsType(source, R.id.reason_view, "field 'reasonView'", TextInputLayout.class);
    target.reasonParent = Utils.findRequiredViewAsType(source, R.id.reason_parent, "field 'reasonParent'", LinearLayout.class);
    // No mustReason lookup follows, so the layout for this dialog needs no such view.
    target.constructRg = Utils.findRequiredViewAsType(source, R.id.construct_rg, "field 'constructRg'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is nulled; a repeat call sees null and
    // throws.
    ConstructionDialog target = this.target;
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

    // The saved views are used because the target's closeImg and doneTv fields were nulled just
    // above.
    closeImgView.setOnClickListener(null);
    closeImgView = null;
    doneTvView.setOnClickListener(null);
    doneTvView = null;
  }
}
