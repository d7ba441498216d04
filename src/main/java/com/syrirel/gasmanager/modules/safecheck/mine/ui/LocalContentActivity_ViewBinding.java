/*
 * Finds the activity's views under a root view, stores them in the activity's fields, and sends
 * clicks on three of them (mobile, upload, printer) to the activity's single onViewClicked(View)
 * handler. Each handler call runs between NBSActionInstrumentation enter and exit calls. unbind()
 * undoes the binding: it drops the target, nulls every field it set and removes the three click
 * listeners. Because the target is cleared first, unbind may run only once.
 */
package com.syrirel.gasmanager.modules.safecheck.mine.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;

public class LocalContentActivity_ViewBinding implements Unbinder {
  private LocalContentActivity target;

  /**
   * The clickable views are kept here, apart from the activity's fields, so unbind can detach
   * their listeners after those fields are nulled.
   */
  private View mobileTvView;

  private View uploadTvView;

  private View printerBtnView;

  /**
   * Binds against the window's decor view, so it must run after the activity has set its content
   * view, or the required lookups below find nothing and throw.
   */
  @UiThread
  public LocalContentActivity_ViewBinding(LocalContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocalContentActivity_ViewBinding(final LocalContentActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.feeTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.fee_tv, "field 'feeTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.name_tv, "field 'nameTv'", TextView.class);
    // The local view is reused for each clickable view, because it must both be cast into the
    // field and receive a listener.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.mobile_tv, "field 'mobileTv' and method 'onViewClicked'");
    target.mobileTv = Utils.castView(view, com.syrirel.gasmanager.R.id.mobile_tv, "field 'mobileTv'", TextView.class);
    mobileTvView = view;
    // The three listeners all call the same onViewClicked, passing the clicked view so the
    // activity can tell the sources apart by id. DebouncingOnClickListener filters rapid repeated
    // clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
		NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
		NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.addressTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.address_tv, "field 'addressTv'", TextView.class);
    target.kvvExecute = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.kvv_execute, "field 'kvvExecute'", KeyValueView.class);
    target.kvvProblem = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.kvv_problem, "field 'kvvProblem'", KeyValueView.class);
    target.kvvRemark = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.kvv_remark, "field 'kvvRemark'", KeyValueView.class);
    target.attachGrid = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.attach_grid, "field 'attachGrid'", ExpandedGridView.class);
    target.signatureImage = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.signature_image, "field 'signatureImage'", ImageView.class);
    target.sign_grid = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.sign_grid, "field 'sign_grid'", ExpandedGridView.class);
    // signView and submitBtn are bound as plain View with no cast, so any view type with these ids
    // is accepted.
    target.signView = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.sign_view, "field 'signView'");
    target.submitBtn = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.submit_btn, "field 'submitBtn'");
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.upload_tv, "field 'uploadTv' and method 'onViewClicked'");
    target.uploadTv = Utils.castView(view, com.syrirel.gasmanager.R.id.upload_tv, "field 'uploadTv'", TextView.class);
    uploadTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
		NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
		NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.uploadView = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.upload_view, "field 'uploadView'");
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.printer_btn, "field 'printerBtn' and method 'onViewClicked'");
    target.printerBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.printer_btn, "field 'printerBtn'", AppCompatButton.class);
    printerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
		NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
		NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call, since the first call sets target to null before
   * doing anything else.
   */
  @Override
  @CallSuper
  public void unbind() {
    LocalContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.feeTv = null;
    target.nameTv = null;
    target.mobileTv = null;
    target.addressTv = null;
    target.kvvExecute = null;
    target.kvvProblem = null;
    target.kvvRemark = null;
    target.attachGrid = null;
    target.signatureImage = null;
    target.sign_grid = null;
    target.signView = null;
    target.submitBtn = null;
    target.uploadTv = null;
    target.uploadView = null;
    target.printerBtn = null;

    // The listeners hold the final target captured at bind time, so removing them is what stops
    // clicks from reaching the activity after unbind.
    mobileTvView.setOnClickListener(null);
    mobileTvView = null;
    uploadTvView.setOnClickListener(null);
    uploadTvView = null;
    printerBtnView.setOnClickListener(null);
    printerBtnView = null;
  }
}
