/*
 * Binds the many view fields of OrderBusinessActivity from a root view. Six views (problem_tv,
 * signature_image, save_btn, submit_btn, revise_btn, look_pay) are wired to one
 * onViewClicked(View) handler, which gets the tapped view so it can branch on it. Each listener is
 * a DebouncingOnClickListener whose doClick brackets the call with NBS enter and exit hooks. Every
 * id is resolved as required, so a layout lacking any of them fails at bind time. unbind nulls
 * each field, detaches the six listeners and throws if called twice.
 */
package com.syrirel.gasmanager.modules.order.business;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.LoadingFrame;

public class OrderBusinessActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings are already cleared.
   */
  private OrderBusinessActivity target;

  /**
   * This and the five fields below hold only the clickable views, so unbind can detach their
   * listeners after the target's fields are nulled.
   */
  private View problemTvView;

  private View signatureImageView;

  private View saveBtnView;

  private View submitBtnView;

  private View reviseBtnView;

  private View lookPayView;

  public OrderBusinessActivity_ViewBinding(OrderBusinessActivity target) {
    // The decor view as root covers the whole window, so ids anywhere in the content layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public OrderBusinessActivity_ViewBinding(final OrderBusinessActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the target field, then given
    // its listener, so field and listener share one View.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    // The toolbar id comes from the picture library's R, not the app's; the inflated layout must
    // still contain it.
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.orderChargeTv = Utils.findRequiredViewAsType(source, R.id.order_charge_tv, "field 'orderChargeTv'", TextView.class);
    target.attachFileGrid = Utils.findRequiredViewAsType(source, R.id.attach_file_grid, "field 'attachFileGrid'", ExpandedGridView.class);
    target.order_deal_et_go = Utils.findRequiredViewAsType(source, R.id.order_deal_et_go, "field 'order_deal_et_go'", KeyValueView.class);
    // The description names both the field and the method, and ButterKnife puts it in the
    // exception message when the id is missing.
    view = Utils.findRequiredView(source, R.id.problem_tv, "field 'problemTv' and method 'onViewClicked'");
    target.problemTv = Utils.castView(view, R.id.problem_tv, "field 'problemTv'", KeyValueView.class);
    problemTvView = view;
    // ButterKnife's debouncing drops further taps until clicks are re-enabled on the main thread,
    // so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        // All six clickable views share this handler; passing p0 lets it tell which one was
        // tapped.
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Plain field bindings like this one get no listener and keep no saved view.
    target.problem_tv_con = Utils.findRequiredViewAsType(source, R.id.problem_tv_con, "field 'problem_tv_con'", TextView.class);
    target.problemParent = Utils.findRequiredViewAsType(source, R.id.problem_parent, "field 'problemParent'", LinearLayout.class);
    target.safecheckFile = Utils.findRequiredViewAsType(source, R.id.safecheck_file, "field 'safecheckFile'", LinearLayout.class);
    target.safecheckFileGrid = Utils.findRequiredViewAsType(source, R.id.safecheck_file_grid, "field 'safecheckFileGrid'", ExpandedGridView.class);
    target.safecheckFileHint = Utils.findRequiredViewAsType(source, R.id.safecheck_file_hint, "field 'safecheckFileHint'", TextView.class);
    target.kvvSignView = Utils.findRequiredViewAsType(source, R.id.kvv_sign_View, "field 'kvvSignView'", KeyValueView.class);
    // The signature image is clickable too and goes to the same handler as the buttons.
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
    target.signView = Utils.findRequiredViewAsType(source, R.id.sign_view, "field 'signView'", LinearLayout.class);
    // save_btn and bottom_parent resolve through com.syrirel.gasmanager.lc.R rather than the app's R.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.lc.R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, com.syrirel.gasmanager.lc.R.id.save_btn, "field 'saveBtn'", Button.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.saveParent = Utils.findRequiredViewAsType(source, R.id.save_parent, "field 'saveParent'", RelativeLayout.class);
    // Submit follows the same pattern as save; each button has its own listener instance, but all
    // call the same method.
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
    target.bottomParent = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.bottom_parent, "field 'bottomParent'", LinearLayout.class);
    target.loadingFrame = Utils.findRequiredViewAsType(source, R.id.loading_frame, "field 'loadingFrame'", LoadingFrame.class);
    target.safeCon = Utils.findRequiredViewAsType(source, R.id.safe_con, "field 'safeCon'", KeyValueView.class);
    // These checkboxes must be AppCompatCheckBox in the layout; a different class fails the cast
    // at bind time with an IllegalStateException.
    target.safeZiliao = Utils.findRequiredViewAsType(source, R.id.safe_ziliao, "field 'safeZiliao'", AppCompatCheckBox.class);
    target.safeKoutou = Utils.findRequiredViewAsType(source, R.id.safe_koutou, "field 'safeKoutou'", AppCompatCheckBox.class);
    target.chalouCon = Utils.findRequiredViewAsType(source, R.id.chalou_con, "field 'chalouCon'", KeyValueView.class);
    target.chalouCb = Utils.findRequiredViewAsType(source, R.id.chalou_cb, "field 'chalouCb'", AppCompatCheckBox.class);
    target.safeConParent = Utils.findRequiredViewAsType(source, R.id.safe_con_parent, "field 'safeConParent'", LinearLayout.class);
    target.chalouConParent = Utils.findRequiredViewAsType(source, R.id.chalou_con_parent, "field 'chalouConParent'", LinearLayout.class);
    target.safeParent = Utils.findRequiredViewAsType(source, R.id.safe_parent, "field 'safeParent'", LinearLayout.class);
    // The revise button is bound and wired regardless of permission; any permission-based gating
    // is left to the activity.
    view = Utils.findRequiredView(source, R.id.revise_btn, "field 'reviseBtn' and method 'onViewClicked'");
    target.reviseBtn = Utils.castView(view, R.id.revise_btn, "field 'reviseBtn'", Button.class);
    reviseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.reviseCon = Utils.findRequiredViewAsType(source, R.id.revise_con, "field 'reviseCon'", RelativeLayout.class);
    target.reviseParent = Utils.findRequiredViewAsType(source, R.id.revise_parent, "field 'reviseParent'", LinearLayout.class);
    target.kvvWorkResult = Utils.findRequiredViewAsType(source, R.id.kvv_work_result, "field 'kvvWorkResult'", KeyValueView.class);
    target.kvvWorkReason = Utils.findRequiredViewAsType(source, R.id.kvv_work_reason, "field 'kvvWorkReason'", KeyValueView.class);
    target.order_deal_et = Utils.findRequiredViewAsType(source, R.id.order_deal_et, "field 'order_deal_et'", TextView.class);
    target.safe_check_go = Utils.findRequiredViewAsType(source, R.id.safe_check_go, "field 'safe_check_go'", TextView.class);
    target.safe_check_remarks = Utils.findRequiredViewAsType(source, R.id.safe_check_remarks, "field 'safe_check_remarks'", TextView.class);
    target.look_pay_parent = Utils.findRequiredViewAsType(source, R.id.look_pay_parent, "field 'look_pay_parent'", RelativeLayout.class);
    // The last clickable view; its saved reference lookPayView is released in unbind like the
    // others.
    view = Utils.findRequiredView(source, R.id.look_pay, "field 'look_pay' and method 'onViewClicked'");
    target.look_pay = Utils.castView(view, R.id.look_pay, "field 'look_pay'", TextView.class);
    lookPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy is kept so the fields can still be cleared after this.target is nulled, which
    // makes any later call throw.
    OrderBusinessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled so the activity no longer holds the views once
    // unbound.
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.toolbar = null;
    target.orderChargeTv = null;
    target.attachFileGrid = null;
    target.order_deal_et_go = null;
    target.problemTv = null;
    target.problem_tv_con = null;
    target.problemParent = null;
    target.safecheckFile = null;
    target.safecheckFileGrid = null;
    target.safecheckFileHint = null;
    target.kvvSignView = null;
    target.signatureImage = null;
    target.signView = null;
    target.saveBtn = null;
    target.saveParent = null;
    target.submitBtn = null;
    target.submitParent = null;
    target.bottomParent = null;
    target.loadingFrame = null;
    target.safeCon = null;
    target.safeZiliao = null;
    target.safeKoutou = null;
    target.chalouCon = null;
    target.chalouCb = null;
    target.safeConParent = null;
    target.chalouConParent = null;
    target.safeParent = null;
    target.reviseBtn = null;
    target.reviseCon = null;
    target.reviseParent = null;
    target.kvvWorkResult = null;
    target.kvvWorkReason = null;
    target.order_deal_et = null;
    target.safe_check_go = null;
    target.safe_check_remarks = null;
    target.look_pay_parent = null;
    target.look_pay = null;

    // The saved views are used because the matching target fields were nulled above; each listener
    // is removed before its reference is dropped.
    problemTvView.setOnClickListener(null);
    problemTvView = null;
    signatureImageView.setOnClickListener(null);
    signatureImageView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    reviseBtnView.setOnClickListener(null);
    reviseBtnView = null;
    lookPayView.setOnClickListener(null);
    lookPayView = null;
  }
}
