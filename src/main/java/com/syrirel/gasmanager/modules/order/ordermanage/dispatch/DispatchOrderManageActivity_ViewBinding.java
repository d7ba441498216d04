/*
 * Looks up the views of DispatchOrderManageActivity's layout by id with ButterKnife's Utils and
 * stores each in the matching field of the activity. Eleven of them also get a
 * DebouncingOnClickListener whose doClick wraps target.onViewClicked(v) in
 * NBSActionInstrumentation enter and exit calls, so one activity method handles every bound click
 * and must tell views apart by the View it receives. The raw clickable views are kept in this
 * object so unbind can detach their listeners. Construct once after the layout is in place, and
 * call unbind exactly once; a second call throws IllegalStateException.
 */
package com.syrirel.gasmanager.modules.order.ordermanage.dispatch;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.EmojEditText;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.LoadingFrame;

/**
 * Holds the target activity and the eleven clickable views between construction and unbind; target
 * also serves as the bound-or-not flag that unbind checks.
 */
public class DispatchOrderManageActivity_ViewBinding implements Unbinder {
  private DispatchOrderManageActivity target;

  /**
   * Kept only so unbind can remove the click listener; the typed reference lives in target.userTv.
   */
  private View userTvView;

  private View leaderBtnView;

  private View chooseUserBtnView;

  private View usefulExpressionsBtnView;

  private View lookPayView;

  private View typeTvView;

  private View emergencyTvView;

  private View fromDateEtView;

  private View toDateEtView;

  private View fromWaysView;

  private View uploadBtnView;

  public DispatchOrderManageActivity_ViewBinding(DispatchOrderManageActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise the required lookups throw because the ids are not found.
    this(target, target.getWindow().getDecorView());
  }

  public DispatchOrderManageActivity_ViewBinding(final DispatchOrderManageActivity target,
      View source) {
    // Stored first so unbind can later tell whether this binding is still live.
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view by id and casts it, throwing IllegalStateException
    // when the id is absent or the view has another type; the quoted string only names the field
    // in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    // The toolbar id is taken from com.luck.picture.lib.R rather than the app's own R, so the
    // layout must contain a view with that id.
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // For clickable views the lookup and the cast are split: the untyped View is kept in a field
    // for unbind and receives the listener, while the cast copy goes into the activity.
    view = Utils.findRequiredView(source, R.id.user_tv, "field 'userTv' and method 'onViewClicked'");
    target.userTv = Utils.castView(view, R.id.user_tv, "field 'userTv'", KeyValueView.class);
    userTvView = view;
    // DebouncingOnClickListener runs doClick only while a flag shared by all such listeners is
    // set, then clears it and posts its reset to the view; a second click on any bound view before
    // that post runs is dropped, so a fast double tap on upload_btn reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Enter and exit wrap the activity handler so the instrumentation sees where the click
        // starts and ends; passing v rather than a fixed id leaves the branching to onViewClicked.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", KeyValueView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.userPhone, "field 'userPhone'", KeyValueView.class);
    target.userAddress = Utils.findRequiredViewAsType(source, R.id.userAddress, "field 'userAddress'", KeyValueView.class);
    view = Utils.findRequiredView(source, R.id.leader_btn, "field 'leaderBtn' and method 'onViewClicked'");
    target.leaderBtn = Utils.castView(view, R.id.leader_btn, "field 'leaderBtn'", KeyValueView.class);
    leaderBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_user_btn, "field 'chooseUserBtn' and method 'onViewClicked'");
    target.chooseUserBtn = Utils.castView(view, R.id.choose_user_btn, "field 'chooseUserBtn'", KeyValueView.class);
    chooseUserBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.attachGrid = Utils.findRequiredViewAsType(source, R.id.attach_grid, "field 'attachGrid'", ExpandedGridView.class);
    view = Utils.findRequiredView(source, R.id.useful_expressions_btn, "field 'usefulExpressionsBtn' and method 'onViewClicked'");
    target.usefulExpressionsBtn = Utils.castView(view, R.id.useful_expressions_btn, "field 'usefulExpressionsBtn'", TextView.class);
    usefulExpressionsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.look_pay, "field 'lookPay' and method 'onViewClicked'");
    target.lookPay = Utils.castView(view, R.id.look_pay, "field 'lookPay'", TextView.class);
    lookPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.usefulExpressionsParent = Utils.findRequiredViewAsType(source, R.id.useful_expressions_parent, "field 'usefulExpressionsParent'", RelativeLayout.class);
    target.describeEt = Utils.findRequiredViewAsType(source, R.id.describe_et, "field 'describeEt'", EmojEditText.class);
    view = Utils.findRequiredView(source, R.id.type_tv, "field 'typeTv' and method 'onViewClicked'");
    target.typeTv = Utils.castView(view, R.id.type_tv, "field 'typeTv'", KeyValueView.class);
    typeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.emergency_tv, "field 'emergencyTv' and method 'onViewClicked'");
    target.emergencyTv = Utils.castView(view, R.id.emergency_tv, "field 'emergencyTv'", KeyValueView.class);
    emergencyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // These views, the day checkboxes, definedDay and dayParentRg, are bound without click
    // listeners, so no View copy is kept for them and unbind only nulls their activity fields.
    target.must = Utils.findRequiredViewAsType(source, R.id.must, "field 'must'", ImageView.class);
    target.fiveDay = Utils.findRequiredViewAsType(source, R.id.five_day, "field 'fiveDay'", CheckBox.class);
    target.sevenDay = Utils.findRequiredViewAsType(source, R.id.seven_day, "field 'sevenDay'", CheckBox.class);
    target.tenDay = Utils.findRequiredViewAsType(source, R.id.ten_day, "field 'tenDay'", CheckBox.class);
    target.definedDay = Utils.findRequiredViewAsType(source, R.id.defined_day, "field 'definedDay'", EmojEditText.class);
    target.dayParentRg = Utils.findRequiredViewAsType(source, R.id.day_parent_rg, "field 'dayParentRg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.from_date_et, "field 'fromDateEt' and method 'onViewClicked'");
    target.fromDateEt = Utils.castView(view, R.id.from_date_et, "field 'fromDateEt'", KeyValueView.class);
    fromDateEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_date_et, "field 'toDateEt' and method 'onViewClicked'");
    target.toDateEt = Utils.castView(view, R.id.to_date_et, "field 'toDateEt'", KeyValueView.class);
    toDateEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.dateSelectParent = Utils.findRequiredViewAsType(source, R.id.date_select_parent, "field 'dateSelectParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.from_ways, "field 'fromWays' and method 'onViewClicked'");
    target.fromWays = Utils.castView(view, R.id.from_ways, "field 'fromWays'", KeyValueView.class);
    fromWaysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_btn, "field 'uploadBtn' and method 'onViewClicked'");
    target.uploadBtn = Utils.castView(view, R.id.upload_btn, "field 'uploadBtn'", Button.class);
    uploadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.loadingFrame = Utils.findRequiredViewAsType(source, R.id.loading_frame, "field 'loadingFrame'", LoadingFrame.class);
    target.scrollParent = Utils.findRequiredViewAsType(source, R.id.scroll_parent, "field 'scrollParent'", LinearLayout.class);
    target.look_pay_parent = Utils.findRequiredViewAsType(source, R.id.look_pay_parent, "field 'look_pay_parent'", RelativeLayout.class);
    // This is the last required lookup; if any earlier lookup throws, the constructor stops there,
    // so the remaining fields stay unset and no later listener is attached.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    DispatchOrderManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each activity field drops the activity's references to views of its old layout, so
    // code that reads them after unbind sees null.
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.toolbar = null;
    target.userTv = null;
    target.userName = null;
    target.userPhone = null;
    target.userAddress = null;
    target.leaderBtn = null;
    target.chooseUserBtn = null;
    target.attachGrid = null;
    target.usefulExpressionsBtn = null;
    target.lookPay = null;
    target.usefulExpressionsParent = null;
    target.describeEt = null;
    target.typeTv = null;
    target.emergencyTv = null;
    target.must = null;
    target.fiveDay = null;
    target.sevenDay = null;
    target.tenDay = null;
    target.definedDay = null;
    target.dayParentRg = null;
    target.fromDateEt = null;
    target.toDateEt = null;
    target.dateSelectParent = null;
    target.fromWays = null;
    target.uploadBtn = null;
    target.loadingFrame = null;
    target.scrollParent = null;
    target.look_pay_parent = null;
    target.scrollView = null;

    // Listeners are removed before the view references are dropped because each anonymous listener
    // captures the final target; clearing them breaks the path from the views back to the
    // activity. These fields are non-null whenever the constructor finished.
    userTvView.setOnClickListener(null);
    userTvView = null;
    leaderBtnView.setOnClickListener(null);
    leaderBtnView = null;
    chooseUserBtnView.setOnClickListener(null);
    chooseUserBtnView = null;
    usefulExpressionsBtnView.setOnClickListener(null);
    usefulExpressionsBtnView = null;
    lookPayView.setOnClickListener(null);
    lookPayView = null;
    typeTvView.setOnClickListener(null);
    typeTvView = null;
    emergencyTvView.setOnClickListener(null);
    emergencyTvView = null;
    fromDateEtView.setOnClickListener(null);
    fromDateEtView = null;
    toDateEtView.setOnClickListener(null);
    toDateEtView = null;
    fromWaysView.setOnClickListener(null);
    fromWaysView = null;
    uploadBtnView.setOnClickListener(null);
    uploadBtnView = null;
  }
}
