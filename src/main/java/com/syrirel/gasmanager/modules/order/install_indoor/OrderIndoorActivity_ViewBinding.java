/*
 * Finds the activity's views by id, stores each one in an activity field, and routes clicks on
 * seven of them to the activity's single onViewClicked handler. The constructor must run after the
 * layout is set, because every lookup is required and ButterKnife throws if an id is absent or a
 * view has the wrong type. The seven clickable views are also kept in this binder so that unbind
 * can detach their listeners. unbind clears every activity field the constructor filled and may be
 * called only once per binder.
 */
package com.syrirel.gasmanager.modules.order.install_indoor;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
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

public class OrderIndoorActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  private OrderIndoorActivity target;

  /**
   * This and the other View fields below are kept only so unbind can remove the click listeners.
   * Each holds the same object that is stored in the matching activity field.
   */
  private View installDateEtView;

  private View signatureImageView;

  private View kvvWorkResultView;

  private View kvvWorkReasonView;

  private View saveBtnView;

  private View submitBtnView;

  private View agreementBtnView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public OrderIndoorActivity_ViewBinding(OrderIndoorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. Fields are assigned in the order the lookups run, so
   * a missing id stops binding at that point and leaves the later fields unset.
   */
  public OrderIndoorActivity_ViewBinding(final OrderIndoorActivity target, View source) {
    this.target = target;

    target.orderChargeTv = Utils.findRequiredViewAsType(source, R.id.order_charge_tv, "field 'orderChargeTv'", TextView.class);
    target.installPersonEt = Utils.findRequiredViewAsType(source, R.id.install_person_et, "field 'installPersonEt'", TextView.class);
    // Reused for each clickable view: it is looked up untyped first, so the same reference can be
    // cast into the field and given a listener.
    View view;
    // The description string only feeds the exception message that ButterKnife throws when the id
    // is not found.
    view = Utils.findRequiredView(source, R.id.install_date_et, "field 'installDateEt' and method 'onViewClicked'");
    target.installDateEt = Utils.castView(view, R.id.install_date_et, "field 'installDateEt'", TextView.class);
    installDateEtView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous
    // one's re-enable has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The enter and exit calls bracket the handler so the instrumentation library can record
        // this click as one action.
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        // All seven listeners call the same method, so onViewClicked must tell the views apart by
        // the clicked view's id.
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.attachFileGrid = Utils.findRequiredViewAsType(source, R.id.attach_file_grid, "field 'attachFileGrid'", ExpandedGridView.class);
    target.orderDealEt = Utils.findRequiredViewAsType(source, R.id.order_deal_et, "field 'orderDealEt'", KeyValueView.class);
    target.kvvSignView = Utils.findRequiredViewAsType(source, R.id.kvv_sign_View, "field 'kvvSignView'", KeyValueView.class);
    view = Utils.findRequiredView(source, R.id.signature_image, "field 'signatureImage' and method 'onViewClicked'");
    target.signatureImage = Utils.castView(view, R.id.signature_image, "field 'signatureImage'", ImageView.class);
    signatureImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.signView = Utils.findRequiredViewAsType(source, R.id.sign_view, "field 'signView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.kvv_work_result, "field 'kvvWorkResult' and method 'onViewClicked'");
    target.kvvWorkResult = Utils.castView(view, R.id.kvv_work_result, "field 'kvvWorkResult'", KeyValueView.class);
    kvvWorkResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.kvv_work_reason, "field 'kvvWorkReason' and method 'onViewClicked'");
    target.kvvWorkReason = Utils.castView(view, R.id.kvv_work_reason, "field 'kvvWorkReason'", KeyValueView.class);
    kvvWorkReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // save_btn and bottom_parent resolve from com.syrirel.gasmanager.lc.R, and toolbar from
    // com.luck.picture.lib.R. The layout must carry those ids, not ones from this module's R.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.lc.R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, com.syrirel.gasmanager.lc.R.id.save_btn, "field 'saveBtn'", Button.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.saveParent = Utils.findRequiredViewAsType(source, R.id.save_parent, "field 'saveParent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.submitParent = Utils.findRequiredViewAsType(source, R.id.submit_parent, "field 'submitParent'", RelativeLayout.class);
    target.bottomParent = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.bottom_parent, "field 'bottomParent'", LinearLayout.class);
    target.loadingFrame = Utils.findRequiredViewAsType(source, R.id.loading_frame, "field 'loadingFrame'", LoadingFrame.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.footerLayout = Utils.findRequiredViewAsType(source, R.id.footer_layout, "field 'footerLayout'", LinearLayout.class);
    target.meterInfo = Utils.findRequiredViewAsType(source, R.id.meter_info, "field 'meterInfo'", FrameLayout.class);
    // The checkbox is bound but gets no listener here, so any reaction to it has to be set up by
    // the activity.
    target.signCb = Utils.findRequiredViewAsType(source, R.id.sign_cb, "field 'signCb'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.agreement_btn, "field 'agreementBtn' and method 'onViewClicked'");
    target.agreementBtn = Utils.castView(view, R.id.agreement_btn, "field 'agreementBtn'", TextView.class);
    agreementBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.agreementView = Utils.findRequiredViewAsType(source, R.id.agreement_view, "field 'agreementView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy is taken and the field is nulled first, so a second call sees null and throws
    // instead of clearing the activity twice.
    OrderIndoorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field the constructor assigned is nulled here, so the activity no longer holds the
    // views after unbinding.
    target.orderChargeTv = null;
    target.installPersonEt = null;
    target.installDateEt = null;
    target.attachFileGrid = null;
    target.orderDealEt = null;
    target.kvvSignView = null;
    target.signatureImage = null;
    target.signView = null;
    target.kvvWorkResult = null;
    target.kvvWorkReason = null;
    target.saveBtn = null;
    target.saveParent = null;
    target.submitBtn = null;
    target.submitParent = null;
    target.bottomParent = null;
    target.loadingFrame = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.toolbar = null;
    target.footerLayout = null;
    target.meterInfo = null;
    target.signCb = null;
    target.agreementBtn = null;
    target.agreementView = null;

    // The anonymous listeners capture target, so removing them from the views drops those
    // references to the activity.
    installDateEtView.setOnClickListener(null);
    installDateEtView = null;
    signatureImageView.setOnClickListener(null);
    signatureImageView = null;
    kvvWorkResultView.setOnClickListener(null);
    kvvWorkResultView = null;
    kvvWorkReasonView.setOnClickListener(null);
    kvvWorkReasonView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    agreementBtnView.setOnClickListener(null);
    agreementBtnView = null;
  }
}
