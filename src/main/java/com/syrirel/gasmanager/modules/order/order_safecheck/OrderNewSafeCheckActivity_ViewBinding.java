/*
 * Wires the views of a safe-check order screen into fields of an OrderNewSafeCheckActivity and
 * routes eight of them to that activity's single click handler. The constructor looks up each view
 * under one root and assigns it to the matching activity field. For each clickable view it also
 * attaches a debouncing listener wrapped in click instrumentation. Those listener views are
 * remembered here so that unbind can later detach them. unbind may run only once; afterwards every
 * bound view field is null and this object no longer refers to the activity.
 */
package com.syrirel.gasmanager.modules.order.order_safecheck;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.LoadingFrame;
import com.syrirel.gasmanager.widget.NumImageView;
import com.syrirel.gasmanager.widget.WarpLinearLayout;

/**
 * Keeps the activity and the clickable views from binding until unbind, so that clearing can reach
 * them without new lookups.
 */
public class OrderNewSafeCheckActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private OrderNewSafeCheckActivity target;

  /**
   * Each of these eight fields points at a view that received a click listener. They are kept only
   * so unbind can remove that listener and drop the reference.
   */
  private View submitBtnListenerView;
  private View saveProgressListenerView;
  private View lookProgressListenerView;
  private View collapseImgListenerView;
  private View signatureImageListenerView;
  private View safeBtnListenerView;
  private View lookPayListenerView;
  private View printImgListenerView;

  /**
   * Uses the activity window's decor view as the search root, so every id below must exist
   * somewhere in the activity's current content. Call this only after the content view has been
   * set, or the required lookups throw.
   */
  public OrderNewSafeCheckActivity_ViewBinding(OrderNewSafeCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view, so callers can limit lookups to a subtree. Each lookup is
   * required: a missing id or a view of the wrong class throws at once, with the quoted field
   * description in the message. The layout and the activity's field types must therefore stay in
   * step.
   */
  public OrderNewSafeCheckActivity_ViewBinding(final OrderNewSafeCheckActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so one reference serves both the field assignment and the
    // listener registration.
    View view;
    // Resolves and casts in one step; used for views that need only a field and no click handling.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingFrame = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.loading_frame, "field 'loadingFrame'", LoadingFrame.class);
    target.leaderTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.order_charge_tv, "field 'leaderTv'", TextView.class);
    // Clickable views are looked up untyped first because the same view also needs a listener. The
    // description names both the field and the handler so that either failure is identifiable in
    // the error message.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    // The cast is checked separately, so a layout that swaps this button for another widget type
    // fails here rather than at first use.
    target.submitBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.submit_btn, "field 'submitBtn'", Button.class);
    // Remembered for unbind; without it the listener could not be detached once the activity's
    // fields are cleared.
    submitBtnListenerView = view;
    // The debouncing listener drops clicks on any debounced view until the main thread has
    // processed a posted re-enable. A rapid double tap therefore reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The enter and exit calls bracket the handler so the instrumentation can attribute the
        // click to this view and listener.
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        // Every clickable view funnels into this one method, so the activity must tell the views
        // apart by the clicked view's id.
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Same sequence as the submit button: required lookup, checked cast, saved listener view,
    // shared handler.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.save_progress, "field 'saveProgressTv' and method 'onViewClicked'");
    target.saveProgressTv = Utils.castView(view, com.syrirel.gasmanager.R.id.save_progress, "field 'saveProgressTv'", TextView.class);
    saveProgressListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.look_progress, "field 'lookProgress' and method 'onViewClicked'");
    target.lookProgress = Utils.castView(view, com.syrirel.gasmanager.R.id.look_progress, "field 'lookProgress'", TextView.class);
    lookProgressListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.fabView = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.fab_view, "field 'fabView'", NumImageView.class);
    target.kvvPicView = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.kvv_pic_view, "field 'kvvPicView'", KeyValueView.class);
    target.attachGrid = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.attach_grid, "field 'attachGrid'", ExpandedGridView.class);
    target.picRecycler = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.pic_recycler, "field 'picRecycler'", RecyclerView.class);
    target.collectRecycler = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.collect_recycler, "field 'collectRecycler'", RecyclerView.class);
    // The collapse image is one of the eight clickable views, although it is bound among the plain
    // layout fields.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.collapse_img, "field 'collapseImg' and method 'onViewClicked'");
    target.collapseImg = Utils.castView(view, com.syrirel.gasmanager.R.id.collapse_img, "field 'collapseImg'", ImageView.class);
    collapseImgListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.attachLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.attach_layout, "field 'attachLayout'", LinearLayout.class);
    target.kvvRemark = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.kvv_remark, "field 'kvvRemark'", KeyValueView.class);
    target.remarkLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.remark_layout, "field 'remarkLayout'", LinearLayout.class);
    target.kvvSignView = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.kvv_sign_View, "field 'kvvSignView'", KeyValueView.class);
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.signature_image, "field 'signatureImage' and method 'onViewClicked'");
    target.signatureImage = Utils.castView(view, com.syrirel.gasmanager.R.id.signature_image, "field 'signatureImage'", ImageView.class);
    signatureImageListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.signGrid = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.sign_grid, "field 'signGrid'", ExpandedGridView.class);
    target.signView = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.sign_view, "field 'signView'", LinearLayout.class);
    target.safeCb = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.safe_cb, "field 'safeCb'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.safe_btn, "field 'safeBtn' and method 'onViewClicked'");
    target.safeBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.safe_btn, "field 'safeBtn'", TextView.class);
    safeBtnListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.safe_btn_text = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.safe_btn_text, "field 'safe_btn_text'", TextView.class);
    target.safeView = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.safe_view, "field 'safeView'", LinearLayout.class);
    target.registerRecycler = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.register_recycler, "field 'registerRecycler'", RecyclerView.class);
    target.kvvStatus = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.kvv_status, "field 'kvvStatus'", KeyValueView.class);
    target.registerTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.register_tv, "field 'registerTv'", KeyValueView.class);
    target.registerLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.register_layout, "field 'registerLayout'", RelativeLayout.class);
    target.parent3 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.parent3, "field 'parent3'", LinearLayout.class);
    target.collectInfoRecycler = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.collect_info_recycler, "field 'collectInfoRecycler'", RecyclerView.class);
    target.collectLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.collect_layout, "field 'collectLayout'", LinearLayout.class);
    target.executeParent = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.execute_parent, "field 'executeParent'", WarpLinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.registerNoTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.register_no_tv, "field 'registerNoTv'", KeyValueView.class);
    target.registerNoRecycler = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.register_no_recycler, "field 'registerNoRecycler'", RecyclerView.class);
    target.registerNoLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.register_no_layout, "field 'registerNoLayout'", RelativeLayout.class);
    target.look_pay_parent = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.look_pay_parent, "field 'look_pay_parent'", RelativeLayout.class);
    // Only the inner look_pay view gets a listener; its parent on the previous line is bound as a
    // plain field.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.look_pay, "field 'look_pay' and method 'onViewClicked'");
    target.look_pay = Utils.castView(view, com.syrirel.gasmanager.R.id.look_pay, "field 'look_pay'", TextView.class);
    lookPayListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // This is the last of the eight clickable views. The count here must match the eight listener
    // fields and the eight removals in unbind.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.print_img, "field 'printImg' and method 'onViewClicked'");
    target.printImg = Utils.castView(view, com.syrirel.gasmanager.R.id.print_img, "field 'printImg'", ImageView.class);
    printImgListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // From here on no view gets a listener, so the state of the two confirmation checkboxes must
    // be read from these fields.
    target.mSignConfirm = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.cb_signConfirm, "field 'mSignConfirm'", AppCompatCheckBox.class);
    target.mPhotoConfirm = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.cb_photoConfirm, "field 'mPhotoConfirm'", AppCompatCheckBox.class);
    target.customerEvaluation = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.kvv_customer_evaluation, "field 'customerEvaluation'", KeyValueView.class);
    target.customerEvaluationRecycler = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.customer_evaluation_list, "field 'customerEvaluationRecycler'", RecyclerView.class);
    target.customerEvaluationLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.customer_evaluation_layout, "field 'customerEvaluationLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local so that the field can be cleared first while the local is
    // still used for nulling.
    OrderNewSafeCheckActivity target = this.target;
    // A second call throws instead of passing silently, because the first call already nulled the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before anything else makes any later unbind fail at the check above.
    this.target = null;

    // Nulling every view field drops the activity's references to its views, so they can be
    // released even if the activity object lives on.
    target.toolbar = null;
    target.loadingFrame = null;
    target.leaderTv = null;
    target.submitBtn = null;
    target.saveProgressTv = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.lookProgress = null;
    target.fabView = null;
    target.kvvPicView = null;
    target.attachGrid = null;
    target.picRecycler = null;
    target.collectRecycler = null;
    target.collapseImg = null;
    target.attachLayout = null;
    target.kvvRemark = null;
    target.remarkLayout = null;
    target.kvvSignView = null;
    target.signatureImage = null;
    target.signGrid = null;
    target.signView = null;
    target.safeCb = null;
    target.safeBtn = null;
    target.safe_btn_text = null;
    target.safeView = null;
    target.registerRecycler = null;
    target.kvvStatus = null;
    target.registerTv = null;
    target.registerLayout = null;
    target.parent3 = null;
    target.collectInfoRecycler = null;
    target.collectLayout = null;
    target.executeParent = null;
    target.nestedScrollView = null;
    target.registerNoTv = null;
    target.registerNoRecycler = null;
    target.registerNoLayout = null;
    target.look_pay_parent = null;
    target.look_pay = null;
    target.printImg = null;
    target.mSignConfirm = null;
    target.mPhotoConfirm = null;
    target.customerEvaluation = null;
    target.customerEvaluationRecycler = null;
    target.customerEvaluationLayout = null;

    // Each anonymous listener captures the activity, so leaving the listeners attached would keep
    // the activity reachable through the views. These fields are set for every clickable view in
    // the constructor, so no null checks are needed here.
    submitBtnListenerView.setOnClickListener(null);
    submitBtnListenerView = null;
    saveProgressListenerView.setOnClickListener(null);
    saveProgressListenerView = null;
    lookProgressListenerView.setOnClickListener(null);
    lookProgressListenerView = null;
    collapseImgListenerView.setOnClickListener(null);
    collapseImgListenerView = null;
    signatureImageListenerView.setOnClickListener(null);
    signatureImageListenerView = null;
    safeBtnListenerView.setOnClickListener(null);
    safeBtnListenerView = null;
    lookPayListenerView.setOnClickListener(null);
    lookPayListenerView = null;
    printImgListenerView.setOnClickListener(null);
    printImgListenerView = null;
  }
}
