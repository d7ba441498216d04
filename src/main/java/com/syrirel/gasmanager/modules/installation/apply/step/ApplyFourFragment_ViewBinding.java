/*
 * Binds the views of an ApplyFourFragment layout to that fragment's fields with ButterKnife, and
 * routes clicks on four of them to the fragment's single onViewClicked method. The constructor
 * looks up each view by id in the source view and writes it into the target's field. For the
 * signature image, add-apply row, second signature image and next button, it also keeps the view
 * in a field here and attaches a debouncing click listener. unbind reverses this by nulling every
 * target field and detaching those listeners, and it may run only once per binding.
 */
package com.syrirel.gasmanager.modules.installation.apply.step;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;

public class ApplyFourFragment_ViewBinding implements Unbinder {
  private ApplyFourFragment target;

  /**
   * Kept only so unbind can remove the listener again, since the target field is nulled first.
   */
  private View signatureImageClickView;

  private View addApplyClickView;

  private View signatureImage2ClickView;

  private View nextBtnClickView;

  /**
   * Each findRequired call throws if the id is absent from source, so a layout missing any of
   * these views fails here rather than later with a null field.
   */
  public ApplyFourFragment_ViewBinding(final ApplyFourFragment target, View source) {
    this.target = target;

    View view;
    target.applyName = Utils.findRequiredViewAsType(source, R.id.apply_name, "field 'applyName'", KeyValueView.class);
    target.applyPhone = Utils.findRequiredViewAsType(source, R.id.apply_phone, "field 'applyPhone'", KeyValueView.class);
    target.applyId = Utils.findRequiredViewAsType(source, R.id.apply_id, "field 'applyId'", KeyValueView.class);
    target.applyIdGrid = Utils.findRequiredViewAsType(source, R.id.apply_id_grid, "field 'applyIdGrid'", ExpandedGridView.class);
    target.signatureText = Utils.findRequiredViewAsType(source, R.id.signature_text, "field 'signatureText'", TextView.class);
    // The description string names both the field and the method, so a lookup failure reports why
    // the view was needed.
    view = Utils.findRequiredView(source, R.id.signature_image, "field 'signatureImage' and method 'onViewClicked'");
    target.signatureImage = Utils.castView(view, R.id.signature_image, "field 'signatureImage'", ImageView.class);
    signatureImageClickView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // dispatched, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit calls bracket the fragment callback for the NBS instrumentation, and
        // exit is skipped if onViewClicked throws.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.applyDate = Utils.findRequiredViewAsType(source, R.id.apply_date, "field 'applyDate'", KeyValueView.class);
    // The same local view variable is reused for each clickable view, so it must be stored in its
    // own field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.add_apply, "field 'addApply' and method 'onViewClicked'");
    target.addApply = Utils.castView(view, R.id.add_apply, "field 'addApply'", RelativeLayout.class);
    addApplyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.applyName2 = Utils.findRequiredViewAsType(source, R.id.apply_name2, "field 'applyName2'", KeyValueView.class);
    target.applyPhone2 = Utils.findRequiredViewAsType(source, R.id.apply_phone2, "field 'applyPhone2'", KeyValueView.class);
    target.applyId2 = Utils.findRequiredViewAsType(source, R.id.apply_id2, "field 'applyId2'", KeyValueView.class);
    target.applyIdGrid2 = Utils.findRequiredViewAsType(source, R.id.apply_id_grid2, "field 'applyIdGrid2'", ExpandedGridView.class);
    target.signatureText2 = Utils.findRequiredViewAsType(source, R.id.signature_text2, "field 'signatureText2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.signature_image2, "field 'signatureImage2' and method 'onViewClicked'");
    target.signatureImage2 = Utils.castView(view, R.id.signature_image2, "field 'signatureImage2'", ImageView.class);
    signatureImage2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.applyParent2 = Utils.findRequiredViewAsType(source, R.id.apply_parent2, "field 'applyParent2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    nextBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.dealLayout = Utils.findRequiredViewAsType(source, R.id.deal_layout, "field 'dealLayout'", LinearLayout.class);
    target.addApplyIm = Utils.findRequiredViewAsType(source, R.id.addApplyIm, "field 'addApplyIm'", ImageView.class);
    target.addApplyTV = Utils.findRequiredViewAsType(source, R.id.addApplyTV, "field 'addApplyTV'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and this.target is cleared first, so a second unbind call
    // hits the null check and throws.
    ApplyFourFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applyName = null;
    target.applyPhone = null;
    target.applyId = null;
    target.applyIdGrid = null;
    target.signatureText = null;
    target.signatureImage = null;
    target.applyDate = null;
    target.addApply = null;
    target.applyName2 = null;
    target.applyPhone2 = null;
    target.applyId2 = null;
    target.applyIdGrid2 = null;
    target.signatureText2 = null;
    target.signatureImage2 = null;
    target.applyParent2 = null;
    target.nextBtn = null;
    target.dealLayout = null;
    target.addApplyIm = null;
    target.addApplyTV = null;

    // Clearing the listeners drops the anonymous classes that capture the target, so the views no
    // longer hold the fragment after unbinding.
    signatureImageClickView.setOnClickListener(null);
    signatureImageClickView = null;
    addApplyClickView.setOnClickListener(null);
    addApplyClickView = null;
    signatureImage2ClickView.setOnClickListener(null);
    signatureImage2ClickView = null;
    nextBtnClickView.setOnClickListener(null);
    nextBtnClickView = null;
  }
}
