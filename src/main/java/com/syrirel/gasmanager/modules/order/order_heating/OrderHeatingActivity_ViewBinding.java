/*
 * Binds the heating-order screen's views to fields on OrderHeatingActivity and routes clicks on
 * six views to its single onViewClicked method. The constructor looks up each id under a root
 * view, casts it to the declared widget type and assigns it to the activity. For clickable views
 * it also keeps the view and attaches a debouncing listener. unbind() reverses this: it nulls
 * every activity field, detaches each listener and drops the kept views, and it can succeed only
 * once per instance.
 */
package com.syrirel.gasmanager.modules.order.order_heating;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.LoadingFrame;

public class OrderHeatingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind detects a second call.
   */
  private OrderHeatingActivity target;

  /**
   * Each clickable view is held here only so unbind can detach its listener. The last two have no
   * matching activity field.
   */
  private View signatureImageView;
  private View agreementBtnView;
  private View applyUserPhoneNumberView;
  private View lookPayView;
  private View verificationFailedBtnView;
  private View submitBtnView;

  /**
   * Uses the window's decor view as the search root, so the activity must already have its content
   * view set or the required lookups fail.
   */
  public OrderHeatingActivity_ViewBinding(OrderHeatingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderHeatingActivity_ViewBinding(final OrderHeatingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has the wrong type. The
    // quoted description names the field in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.attachFileGrid = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.attach_file_grid, "field 'attachFileGrid'", ExpandedGridView.class);
    // One lookup serves the field, the kept reference and the listener, so a single view object
    // backs all three.
    View view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.signature_image, "field 'signatureImage' and method 'onViewClicked'");
    target.signatureImage = Utils.castView(view, com.syrirel.gasmanager.R.id.signature_image, "field 'signatureImage'", ImageView.class);
    signatureImageView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive right after an accepted
    // one. Every listener here calls the same onViewClicked, so the activity must tell the views
    // apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The enter and exit calls bracket the delegated click so the instrumentation library sees
        // the handler's span.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.signCb = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.sign_cb, "field 'signCb'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.agreement_btn, "field 'agreementBtn' and method 'onViewClicked'");
    target.agreementBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.agreement_btn, "field 'agreementBtn'", TextView.class);
    agreementBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.applyUserRelationship = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.apply_user_relationship, "field 'applyUserRelationship'", TextView.class);
    target.applyUserNature = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.apply_user_nature, "field 'applyUserNature'", TextView.class);
    target.applyUserName = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.apply_user_name, "field 'applyUserName'", TextView.class);
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.apply_user_phone_number, "field 'applyUserPhoneNumber' and method 'onViewClicked'");
    target.applyUserPhoneNumber = Utils.castView(view, com.syrirel.gasmanager.R.id.apply_user_phone_number, "field 'applyUserPhoneNumber'", TextView.class);
    applyUserPhoneNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.agreementView = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.agreement_view, "field 'agreementView'", LinearLayout.class);
    target.signView = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.sign_view, "field 'signView'", LinearLayout.class);
    target.remark = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.remark, "field 'remark'", KeyValueView.class);
    target.loadingFrame = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.loading_frame, "field 'loadingFrame'", LoadingFrame.class);
    // This id comes from the com.syrirel.gasmanager.lc.R class, not com.syrirel.gasmanager.R.
    target.bottomParent = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.bottom_parent, "field 'bottomParent'", LinearLayout.class);
    target.look_pay_parent = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.look_pay_parent, "field 'look_pay_parent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.look_pay, "field 'look_pay' and method 'onViewClicked'");
    target.look_pay = Utils.castView(view, com.syrirel.gasmanager.R.id.look_pay, "field 'look_pay'", TextView.class);
    lookPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Looked up only to receive clicks. No activity field is assigned, so the description names
    // just the method.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.verification_failed_btn, "method 'onViewClicked'");
    verificationFailedBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.submit_btn, "method 'onViewClicked'");
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    OrderHeatingActivity target = this.target;
    // A second unbind, or unbind on an already cleared binding, fails here instead of reaching the
    // null kept views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later call hits the guard above even though the rest of this method
    // still uses the local copy.
    this.target = null;

    target.toolbar = null;
    target.attachFileGrid = null;
    target.signatureImage = null;
    target.signCb = null;
    target.agreementBtn = null;
    target.applyUserRelationship = null;
    target.applyUserNature = null;
    target.applyUserName = null;
    target.applyUserPhoneNumber = null;
    target.agreementView = null;
    target.signView = null;
    target.remark = null;
    target.loadingFrame = null;
    target.bottomParent = null;
    target.look_pay_parent = null;
    target.look_pay = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures the activity through target.
    signatureImageView.setOnClickListener(null);
    signatureImageView = null;
    agreementBtnView.setOnClickListener(null);
    agreementBtnView = null;
    applyUserPhoneNumberView.setOnClickListener(null);
    applyUserPhoneNumberView = null;
    lookPayView.setOnClickListener(null);
    lookPayView = null;
    verificationFailedBtnView.setOnClickListener(null);
    verificationFailedBtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
