/*
 * Binds the views of OrderShoppingActivity's layout to the activity's fields with ButterKnife, and
 * wires six clickable views to the activity's single onViewClicked handler. The constructor looks
 * up each view by resource id under a root view and writes it into the target's field. For each
 * clickable view it also keeps a reference and installs a debouncing listener that wraps the
 * handler in NBSActionInstrumentation enter and exit calls. unbind reverses all of this: it clears
 * the target, nulls every field it set, and detaches and drops every listener it added, and it may
 * run only once per binding.
 */
package com.syrirel.gasmanager.modules.order.shopping;

import android.view.View;
import android.widget.Button;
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

public class OrderShoppingActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private OrderShoppingActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the five click-view fields below
   * serve the same purpose.
   */
  private View lookProgressClickView;

  private View beginInstallClickView;

  private View signatureImageClickView;

  private View saveBtnClickView;

  private View submitBtnClickView;

  private View lookPayClickView;

  /**
   * Searches the activity's decor view, so the content view must already be set or the required
   * lookups below fail.
   */
  public OrderShoppingActivity_ViewBinding(OrderShoppingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the quoted field when the id is
   * missing under source or the view has another type. A layout change that drops or retypes one
   * of these views therefore fails here instead of later as a null field.
   */
  public OrderShoppingActivity_ViewBinding(final OrderShoppingActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    // The toolbar id comes from the com.luck.picture.lib R class, not the app's, so the layout's
    // toolbar must carry that id.
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.orderChargeTv = Utils.findRequiredViewAsType(source, R.id.order_charge_tv, "field 'orderChargeTv'", TextView.class);
    View view;
    // For clickable views the view is found untyped first, so the same instance can be cast into
    // the field, remembered for unbind and given a listener. The description names both the field
    // and the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.look_progress, "field 'lookProgress' and method 'onViewClicked'");
    target.lookProgress = Utils.castView(view, R.id.look_progress, "field 'lookProgress'", TextView.class);
    lookProgressClickView = view;
    // DebouncingOnClickListener ignores further taps until the main thread re-enables it, so a
    // rapid double tap reaches onViewClicked once; the instrumentation enter and exit calls
    // bracket the handler so the library can record the click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        // All six clickable views call the same onViewClicked with the clicked view, so the
        // handler can branch on its id.
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.begin_install, "field 'beginInstallTv' and method 'onViewClicked'");
    target.beginInstallTv = Utils.castView(view, R.id.begin_install, "field 'beginInstallTv'", TextView.class);
    beginInstallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.beganTime = Utils.findRequiredViewAsType(source, R.id.began_time, "field 'beganTime'", TextView.class);
    target.beganPhoto = Utils.findRequiredViewAsType(source, R.id.began_photo, "field 'beganPhoto'", ExpandedGridView.class);
    target.processList = Utils.findRequiredViewAsType(source, R.id.process_list, "field 'processList'", RecyclerView.class);
    target.progressTv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progressTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.shopParent = Utils.findRequiredViewAsType(source, R.id.shop_parent, "field 'shopParent'", LinearLayout.class);
    target.shopResult = Utils.findRequiredViewAsType(source, R.id.shop_result, "field 'shopResult'", KeyValueView.class);
    target.fileHint = Utils.findRequiredViewAsType(source, R.id.file_hint, "field 'fileHint'", TextView.class);
    target.shopPhoto = Utils.findRequiredViewAsType(source, R.id.shop_photo, "field 'shopPhoto'", ExpandedGridView.class);
    view = Utils.findRequiredView(source, R.id.signature_image, "field 'signatureImage' and method 'onViewClicked'");
    target.signatureImage = Utils.castView(view, R.id.signature_image, "field 'signatureImage'", ImageView.class);
    signatureImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.signParent = Utils.findRequiredViewAsType(source, R.id.sign_parent, "field 'signParent'", LinearLayout.class);
    // The save button here, and bottomParent below, use ids from the com.syrirel.gasmanager.lc R
    // class, so the layout must use those same ids.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.lc.R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, com.syrirel.gasmanager.lc.R.id.save_btn, "field 'saveBtn'", Button.class);
    saveBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.saveParent = Utils.findRequiredViewAsType(source, R.id.save_parent, "field 'saveParent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.submitParent = Utils.findRequiredViewAsType(source, R.id.submit_parent, "field 'submitParent'", RelativeLayout.class);
    target.bottomParent = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.bottom_parent, "field 'bottomParent'", LinearLayout.class);
    target.loadingFrame = Utils.findRequiredViewAsType(source, R.id.loading_frame, "field 'loadingFrame'", LoadingFrame.class);
    target.beganInstallParent = Utils.findRequiredViewAsType(source, R.id.began_install_parent, "field 'beganInstallParent'", LinearLayout.class);
    target.beginInstallContent = Utils.findRequiredViewAsType(source, R.id.begin_install_content, "field 'beginInstallContent'", LinearLayout.class);
    target.look_pay_parent = Utils.findRequiredViewAsType(source, R.id.look_pay_parent, "field 'look_pay_parent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.look_pay, "field 'look_pay' and method 'onViewClicked'");
    target.look_pay = Utils.castView(view, R.id.look_pay, "field 'look_pay'", TextView.class);
    lookPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the rest of the method can still
    // null the activity's views.
    OrderShoppingActivity target = this.target;
    // A second unbind throws here instead of failing later on already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity holds no views after unbinding.
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.toolbar = null;
    target.orderChargeTv = null;
    target.lookProgress = null;
    target.beginInstallTv = null;
    target.beganTime = null;
    target.beganPhoto = null;
    target.processList = null;
    target.progressTv = null;
    target.timeTv = null;
    target.shopParent = null;
    target.shopResult = null;
    target.fileHint = null;
    target.shopPhoto = null;
    target.signatureImage = null;
    target.signParent = null;
    target.saveBtn = null;
    target.saveParent = null;
    target.submitBtn = null;
    target.submitParent = null;
    target.bottomParent = null;
    target.loadingFrame = null;
    target.beganInstallParent = null;
    target.beginInstallContent = null;
    target.look_pay_parent = null;
    target.look_pay = null;

    // Removing each listener breaks the path from the view back to the target captured by its
    // anonymous listener; the click-view field is then cleared as well.
    lookProgressClickView.setOnClickListener(null);
    lookProgressClickView = null;
    beginInstallClickView.setOnClickListener(null);
    beginInstallClickView = null;
    signatureImageClickView.setOnClickListener(null);
    signatureImageClickView = null;
    saveBtnClickView.setOnClickListener(null);
    saveBtnClickView = null;
    submitBtnClickView.setOnClickListener(null);
    submitBtnClickView = null;
    lookPayClickView.setOnClickListener(null);
    lookPayClickView = null;
  }
}
