/*
 * Connects the views of ExecuteCheckActivity's layout to its fields by resource id. It routes
 * clicks on eight of them (print, popup, upload, collapse, signature, safe, save and submit) to
 * the activity's single onViewClicked handler. Construction looks up every view once, and a
 * missing id or a wrong type fails at once with a message naming the field. Each click passes
 * through a debouncing listener, then through instrumentation enter and exit calls around the
 * handler. unbind reverses all of this: it nulls each field, detaches the eight listeners, and may
 * run only once.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.execute;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.youth.banner.Banner;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.NumImageView;
import com.syrirel.gasmanager.widget.WarpLinearLayout;

public class ExecuteCheckActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null first, which is how a second unbind call is
   * detected.
   */
  private ExecuteCheckActivity target;

  /**
   * The eight clickable views are kept here, apart from the activity's fields, so unbind can still
   * detach their listeners after those fields are cleared.
   */
  private View printImgClick;
  private View popupViewClick;
  private View uploadTvClick;
  private View collapseImgClick;
  private View signatureImageClick;
  private View safeBtnClick;
  private View saveBtnClick;
  private View submitBtnClick;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise every required lookup fails.
   */
  public ExecuteCheckActivity_ViewBinding(ExecuteCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Order matters within each clickable view: find it, cast it into the activity field, keep it
   * for unbind, then attach the listener.
   */
  public ExecuteCheckActivity_ViewBinding(final ExecuteCheckActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id and casts in one step. The quoted text appears only
    // in the error raised when the view is missing or has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // Clickable views are fetched as a plain View and cast separately, so the same reference can
    // be stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.print_img, "field 'printImg' and method 'onViewClicked'");
    target.printImg = Utils.castView(view, R.id.print_img, "field 'printImg'", ImageView.class);
    printImgClick = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // runs the handler once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit calls bracket the handler for click tracing. If onViewClicked throws,
        // the exit call is skipped.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        // All eight listeners call this same method with the clicked view, so the activity has to
        // branch on that view to know which control fired.
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // popupImg is bound without a listener; only popupView, looked up next, reports clicks.
    target.popupImg = Utils.findRequiredViewAsType(source, R.id.popup_img, "field 'popupImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.popup_view, "field 'popupView' and method 'onViewClicked'");
    target.popupView = Utils.castView(view, R.id.popup_view, "field 'popupView'", LinearLayout.class);
    popupViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_tv, "field 'uploadTv' and method 'onViewClicked'");
    target.uploadTv = Utils.castView(view, R.id.upload_tv, "field 'uploadTv'", TextView.class);
    uploadTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // uploadView is bound as a plain View with no cast, so any view type in the layout fits.
    target.uploadView = Utils.findRequiredView(source, R.id.upload_view, "field 'uploadView'");
    // This id comes from com.luck.picture.lib.R rather than the app's own R, so the lookup depends
    // on that library's toolbar id being the one used in this layout.
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // The fields from here to collapseImg are bound for display only and get no listener.
    target.executeParent = Utils.findRequiredViewAsType(source, R.id.execute_parent, "field 'executeParent'", WarpLinearLayout.class);
    target.kvvStatus = Utils.findRequiredViewAsType(source, R.id.kvv_status, "field 'kvvStatus'", KeyValueView.class);
    target.registerTv = Utils.findRequiredViewAsType(source, R.id.register_tv, "field 'registerTv'", KeyValueView.class);
    target.registerRecycler = Utils.findRequiredViewAsType(source, R.id.register_recycler, "field 'registerRecycler'", RecyclerView.class);
    target.registerLayout = Utils.findRequiredViewAsType(source, R.id.register_layout, "field 'registerLayout'", RelativeLayout.class);
    target.parent3 = Utils.findRequiredViewAsType(source, R.id.parent3, "field 'parent3'", LinearLayout.class);
    target.collectInfoRecycler = Utils.findRequiredViewAsType(source, R.id.collect_info_recycler, "field 'collectInfoRecycler'", RecyclerView.class);
    target.collectLayout = Utils.findRequiredViewAsType(source, R.id.collect_layout, "field 'collectLayout'", LinearLayout.class);
    target.kvvPicView = Utils.findRequiredViewAsType(source, R.id.kvv_pic_view, "field 'kvvPicView'", KeyValueView.class);
    target.customerEvaluation = Utils.findRequiredViewAsType(source, R.id.kvv_customer_evaluation, "field 'customerEvaluation'", KeyValueView.class);
    target.attachGrid = Utils.findRequiredViewAsType(source, R.id.attach_grid, "field 'attachGrid'", ExpandedGridView.class);
    target.picRecycler = Utils.findRequiredViewAsType(source, R.id.pic_recycler, "field 'picRecycler'", RecyclerView.class);
    target.collectRecycler = Utils.findRequiredViewAsType(source, R.id.collect_recycler, "field 'collectRecycler'", RecyclerView.class);
    target.customerEvaluationRecycler = Utils.findRequiredViewAsType(source, R.id.customer_evaluation_list, "field 'customerEvaluationRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.collapse_img, "field 'collapseImg' and method 'onViewClicked'");
    target.collapseImg = Utils.castView(view, R.id.collapse_img, "field 'collapseImg'", ImageView.class);
    collapseImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.attachLayout = Utils.findRequiredViewAsType(source, R.id.attach_layout, "field 'attachLayout'", LinearLayout.class);
    target.kvvRemark = Utils.findRequiredViewAsType(source, R.id.kvv_remark, "field 'kvvRemark'", KeyValueView.class);
    target.remarkLayout = Utils.findRequiredViewAsType(source, R.id.remark_layout, "field 'remarkLayout'", LinearLayout.class);
    target.customerEvaluationLayout = Utils.findRequiredViewAsType(source, R.id.customer_evaluation_layout, "field 'customerEvaluationLayout'", LinearLayout.class);
    target.kvvSignView = Utils.findRequiredViewAsType(source, R.id.kvv_sign_View, "field 'kvvSignView'", KeyValueView.class);
    view = Utils.findRequiredView(source, R.id.signature_image, "field 'signatureImage' and method 'onViewClicked'");
    target.signatureImage = Utils.castView(view, R.id.signature_image, "field 'signatureImage'", ImageView.class);
    signatureImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.signGrid = Utils.findRequiredViewAsType(source, R.id.sign_grid, "field 'signGrid'", ExpandedGridView.class);
    target.signView = Utils.findRequiredViewAsType(source, R.id.sign_view, "field 'signView'", LinearLayout.class);
    // safeCb is bound without a listener; only safeBtn, looked up next, reports clicks to the
    // activity.
    target.safeCb = Utils.findRequiredViewAsType(source, R.id.safe_cb, "field 'safeCb'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.safe_btn, "field 'safeBtn' and method 'onViewClicked'");
    target.safeBtn = Utils.castView(view, R.id.safe_btn, "field 'safeBtn'", TextView.class);
    safeBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.safe_btn_text = Utils.findRequiredViewAsType(source, R.id.safe_btn_text, "field 'safe_btn_text'", TextView.class);
    target.safeView = Utils.findRequiredViewAsType(source, R.id.safe_view, "field 'safeView'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // The save button and the tab layout take ids from com.syrirel.gasmanager.lc.R. Renaming them
    // there breaks this lookup.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.lc.R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
    // Both action buttons are cast to AppCompatButton, so a view in the layout that is not one
    // fails this cast at bind time.
    target.saveBtn = Utils.castView(view, com.syrirel.gasmanager.lc.R.id.save_btn, "field 'saveBtn'", AppCompatButton.class);
    saveBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Unlike save_btn above, submit_btn takes its id from the app's own R.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", AppCompatButton.class);
    submitBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // From here to the end, every view is bound for display or state only, and none is given a
    // listener.
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", ConstraintLayout.class);
    target.fabView = Utils.findRequiredViewAsType(source, R.id.fab_view, "field 'fabView'", NumImageView.class);
    target.registerNoTv = Utils.findRequiredViewAsType(source, R.id.register_no_tv, "field 'registerNoTv'", KeyValueView.class);
    target.registerNoRecycler = Utils.findRequiredViewAsType(source, R.id.register_no_recycler, "field 'registerNoRecycler'", RecyclerView.class);
    target.registerNoLayout = Utils.findRequiredViewAsType(source, R.id.register_no_layout, "field 'registerNoLayout'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.sliding_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.view_tab = Utils.findRequiredViewAsType(source, R.id.view_tab, "field 'view_tab'", TextView.class);
    target.ll_daofang = Utils.findRequiredViewAsType(source, R.id.ll_daofang, "field 'll_daofang'", LinearLayout.class);
    // The two confirmation checkboxes get no listeners, so their checked state has to be read from
    // these fields when needed.
    target.mSignConfirm = Utils.findRequiredViewAsType(source, R.id.cb_signConfirm, "field 'mSignConfirm'", AppCompatCheckBox.class);
    target.mPhotoConfirm = Utils.findRequiredViewAsType(source, R.id.cb_photoConfirm, "field 'mPhotoConfirm'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    ExecuteCheckActivity target = this.target;
    // A second call finds target null and throws IllegalStateException instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even if a later step throws, the binder is already marked as
    // cleared.
    this.target = null;

    // After this, any use of these fields in the activity sees null, so code running after unbind
    // must not touch them.
    target.title = null;
    target.printImg = null;
    target.popupImg = null;
    target.popupView = null;
    target.uploadTv = null;
    target.uploadView = null;
    target.toolbar = null;
    target.banner = null;
    target.executeParent = null;
    target.kvvStatus = null;
    target.registerTv = null;
    target.registerRecycler = null;
    target.registerLayout = null;
    target.parent3 = null;
    target.collectInfoRecycler = null;
    target.collectLayout = null;
    target.kvvPicView = null;
    target.customerEvaluation = null;
    target.attachGrid = null;
    target.picRecycler = null;
    target.collectRecycler = null;
    target.customerEvaluationRecycler = null;
    target.collapseImg = null;
    target.attachLayout = null;
    target.kvvRemark = null;
    target.remarkLayout = null;
    target.customerEvaluationLayout = null;
    target.kvvSignView = null;
    target.signatureImage = null;
    target.signGrid = null;
    target.signView = null;
    target.safeCb = null;
    target.safeBtn = null;
    target.safe_btn_text = null;
    target.safeView = null;
    target.nestedScrollView = null;
    target.saveBtn = null;
    target.submitBtn = null;
    target.bottomView = null;
    target.fabView = null;
    target.registerNoTv = null;
    target.registerNoRecycler = null;
    target.registerNoLayout = null;
    target.tabLayout = null;
    target.view_tab = null;
    target.ll_daofang = null;
    target.mSignConfirm = null;
    target.mPhotoConfirm = null;

    // Each listener holds the target activity. Left in place, a view that is still alive would
    // keep calling onViewClicked on it.
    printImgClick.setOnClickListener(null);
    printImgClick = null;
    popupViewClick.setOnClickListener(null);
    popupViewClick = null;
    uploadTvClick.setOnClickListener(null);
    uploadTvClick = null;
    collapseImgClick.setOnClickListener(null);
    collapseImgClick = null;
    signatureImageClick.setOnClickListener(null);
    signatureImageClick = null;
    safeBtnClick.setOnClickListener(null);
    safeBtnClick = null;
    saveBtnClick.setOnClickListener(null);
    saveBtnClick = null;
    submitBtnClick.setOnClickListener(null);
    submitBtnClick = null;
  }
}
