/*
 * Finds the appointment screen's views inside a given root view, stores them in the activity's
 * fields, and sends clicks on five of them to the activity's single onViewClicked handler. The
 * constructor must run before the activity reads those fields. unbind reverses the work exactly
 * once, clearing the fields and the listeners so the activity no longer holds the views. The five
 * clickable views are also kept in this object's own fields, so unbind can still reach them after
 * the activity's fields are nulled.
 */
package com.syrirel.gasmanager.modules.safecheck.appointment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.widget.KeyValueView;

public class AppointmentInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and a null value later marks the binding as
   * already cleared.
   */
  private AppointmentInfoActivity target;

  /**
   * These five views are kept only so unbind can detach their click listeners.
   */
  private View submitBtnView;
  private View deleteBtnView;
  private View okBtnView;
  private View appointTimeTvView;
  private View remarkTvView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window.
   */
  public AppointmentInfoActivity_ViewBinding(AppointmentInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if its id is absent from source. A layout that lacks any of
   * these views therefore fails here at bind time, not later through a null field.
   */
  public AppointmentInfoActivity_ViewBinding(final AppointmentInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, cast to the field's type,
    // remembered for unbind, then given its listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.submit_btn, "field 'submitBtn'", AppCompatButton.class);
    submitBtnView = view;
    // Butter Knife's debouncing listener ignores repeated clicks that arrive in quick succession,
    // so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit calls bracket the handler so the instrumentation can record where the
        // click starts and ends.
        NBSActionInstrumentation.onClickEventEnter(p0,this);

        // All five clickable views share this handler, so the activity has to tell them apart by
        // the id of p0.
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.delete_btn, "field 'deleteBtn' and method 'onViewClicked'");
    target.deleteBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.delete_btn, "field 'deleteBtn'", AppCompatButton.class);
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);

        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.ok_btn, "field 'okBtn' and method 'onViewClicked'");
    target.okBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.ok_btn, "field 'okBtn'", AppCompatButton.class);
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);

        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.title_tv, "field 'titleTv'", TextView.class);
    target.kvvChoose = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.kvv_choose, "field 'kvvChoose'", KeyValueView.class);
    // Bound as a plain View without a cast, so a view of any type with this id is accepted.
    target.customerView = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.customer_view, "field 'customerView'");
    target.accountCodeTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.accountCode_tv, "field 'accountCodeTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.name_tv, "field 'nameTv'", TextView.class);
    target.mobileTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.mobile_tv, "field 'mobileTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.address_tv, "field 'addressTv'", TextView.class);
    target.villageTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.village_tv, "field 'villageTv'", TextView.class);
    target.bookTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.book_tv, "field 'bookTv'", TextView.class);
    target.gasTypeTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.gas_type_tv, "field 'gasTypeTv'", TextView.class);
    target.areaTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.area_tv, "field 'areaTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.date_tv, "field 'dateTv'", TextView.class);
    // appointTimeTv and remarkTv are TextViews, but they are also clickable and go to the same
    // onViewClicked handler as the buttons.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.appoint_time_tv, "field 'appointTimeTv' and method 'onViewClicked'");
    target.appointTimeTv = Utils.castView(view, com.syrirel.gasmanager.R.id.appoint_time_tv, "field 'appointTimeTv'", TextView.class);
    appointTimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);

        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.remark_tv, "field 'remarkTv' and method 'onViewClicked'");
    target.remarkTv = Utils.castView(view, com.syrirel.gasmanager.R.id.remark_tv, "field 'remarkTv'", TextView.class);
    remarkTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);

        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.bottomView = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.bottom_view, "field 'bottomView'", LinearLayout.class);
    target.accountCodeParent = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.accountCode_parent, "field 'accountCodeParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // target is read into a local and the field is nulled first, so a second unbind call throws
    // instead of running the clearing steps again.
    AppointmentInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set, so the activity does not keep views alive after
    // it is unbound.
    target.toolbar = null;
    target.submitBtn = null;
    target.deleteBtn = null;
    target.okBtn = null;
    target.titleTv = null;
    target.kvvChoose = null;
    target.customerView = null;
    target.accountCodeTv = null;
    target.nameTv = null;
    target.mobileTv = null;
    target.addressTv = null;
    target.villageTv = null;
    target.bookTv = null;
    target.gasTypeTv = null;
    target.areaTv = null;
    target.dateTv = null;
    target.appointTimeTv = null;
    target.remarkTv = null;
    target.bottomView = null;
    target.accountCodeParent = null;

    // Listeners are removed through the saved views, because the activity's fields were nulled
    // just above.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
    okBtnView.setOnClickListener(null);
    okBtnView = null;
    appointTimeTvView.setOnClickListener(null);
    appointTimeTvView = null;
    remarkTvView.setOnClickListener(null);
    remarkTvView = null;
  }
}
