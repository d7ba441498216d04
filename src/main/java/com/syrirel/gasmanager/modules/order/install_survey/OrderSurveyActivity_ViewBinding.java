/*
 * Wires OrderSurveyActivity's view fields to views found in a layout, and routes four clickable
 * views to the activity's single onViewClicked handler. The constructor looks up each required
 * view by id and casts it to the field's type, failing at once if a view is absent or of another
 * type. Through ButterKnife's Unbinder contract the activity can undo all of this in unbind. The
 * four clickable views are also kept in this object's own fields, so unbind can detach their
 * listeners after the activity's fields are cleared. Create the binding after the activity's
 * content view is set, and call unbind at most once.
 */
package com.syrirel.gasmanager.modules.order.install_survey;

import android.view.View;
import android.widget.Button;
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

public class OrderSurveyActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and a null here is how a second unbind call is
   * detected.
   */
  private OrderSurveyActivity target;

  /**
   * Kept apart from the activity's lookProgress field so its listener can still be removed in
   * unbind after that field is nulled; the three fields below serve the same purpose for their
   * views.
   */
  private View boundLookProgressView;
  private View boundAddDeviceView;
  private View boundSaveBtnView;
  private View boundSubmitBtnView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found; if the content view is not yet inflated, the first required lookup throws.
   */
  public OrderSurveyActivity_ViewBinding(OrderSurveyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderSurveyActivity_ViewBinding(final OrderSurveyActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view: it is found untyped, cast for the field, remembered,
    // then given a listener.
    View view;
    // Each required lookup throws if the id is missing from source or the view is not of the named
    // class; the quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    // This id is taken from another package's R class rather than the app's own, so the layout
    // must use that id for its toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.orderChargeTv = Utils.findRequiredViewAsType(source, R.id.order_charge_tv, "field 'orderChargeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.look_progress, "field 'lookProgress' and method 'onViewClicked'");
    target.lookProgress = Utils.castView(view, R.id.look_progress, "field 'lookProgress'", TextView.class);
    boundLookProgressView = view;
    // Debounces rapid repeated clicks; the instrumentation enter and exit calls bracket the
    // handler, and passing v lets onViewClicked tell the four views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", KeyValueView.class);
    target.deviceRecycler = Utils.findRequiredViewAsType(source, R.id.device_recycler, "field 'deviceRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_device, "field 'addDevice' and method 'onViewClicked'");
    target.addDevice = Utils.castView(view, R.id.add_device, "field 'addDevice'", LinearLayout.class);
    boundAddDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.deviceParent = Utils.findRequiredViewAsType(source, R.id.device_parent, "field 'deviceParent'", LinearLayout.class);
    target.licenseGrid = Utils.findRequiredViewAsType(source, R.id.license_grid, "field 'licenseGrid'", ExpandedGridView.class);
    target.licenseCopiesParent = Utils.findRequiredViewAsType(source, R.id.licenseCopies_parent, "field 'licenseCopiesParent'", LinearLayout.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", KeyValueView.class);
    target.parameterParent = Utils.findRequiredViewAsType(source, R.id.parameter_parent, "field 'parameterParent'", LinearLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // The save button, like bottomParent below, is resolved from the com.syrirel.gasmanager.lc R
    // class, not the app's own R.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.lc.R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, com.syrirel.gasmanager.lc.R.id.save_btn, "field 'saveBtn'", Button.class);
    boundSaveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.saveParent = Utils.findRequiredViewAsType(source, R.id.save_parent, "field 'saveParent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    boundSubmitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.submitParent = Utils.findRequiredViewAsType(source, R.id.submit_parent, "field 'submitParent'", RelativeLayout.class);
    target.progressTv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progressTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", KeyValueView.class);
    target.surveyParent = Utils.findRequiredViewAsType(source, R.id.survey_parent, "field 'surveyParent'", LinearLayout.class);
    target.reconnaissanceResult = Utils.findRequiredViewAsType(source, R.id.reconnaissance_result, "field 'reconnaissanceResult'", KeyValueView.class);
    target.reconnaissancePhoto = Utils.findRequiredViewAsType(source, R.id.reconnaissance_photo, "field 'reconnaissancePhoto'", ExpandedGridView.class);
    target.loadingFrame = Utils.findRequiredViewAsType(source, R.id.loading_frame, "field 'loadingFrame'", LoadingFrame.class);
    target.reconnaissancePersonnel = Utils.findRequiredViewAsType(source, R.id.reconnaissance_personnel, "field 'reconnaissancePersonnel'", TextView.class);
    target.reconnaissanceDate = Utils.findRequiredViewAsType(source, R.id.reconnaissance_date, "field 'reconnaissanceDate'", TextView.class);
    target.fileHint = Utils.findRequiredViewAsType(source, R.id.file_hint, "field 'fileHint'", TextView.class);
    target.bottomParent = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.bottom_parent, "field 'bottomParent'", LinearLayout.class);
  }

  /**
   * Throws IllegalStateException on a second call. It clears the target reference first, then
   * every view field, then removes the four click listeners through the kept views, so those views
   * stop holding the anonymous listeners that capture the activity.
   */
  @Override
  public void unbind() {
    OrderSurveyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
    target.toolbar = null;
    target.orderChargeTv = null;
    target.lookProgress = null;
    target.projectName = null;
    target.deviceRecycler = null;
    target.addDevice = null;
    target.deviceParent = null;
    target.licenseGrid = null;
    target.licenseCopiesParent = null;
    target.remark = null;
    target.parameterParent = null;
    target.list = null;
    target.saveBtn = null;
    target.saveParent = null;
    target.submitBtn = null;
    target.submitParent = null;
    target.progressTv = null;
    target.timeTv = null;
    target.location = null;
    target.surveyParent = null;
    target.reconnaissanceResult = null;
    target.reconnaissancePhoto = null;
    target.loadingFrame = null;
    target.reconnaissancePersonnel = null;
    target.reconnaissanceDate = null;
    target.fileHint = null;
    target.bottomParent = null;

    boundLookProgressView.setOnClickListener(null);
    boundLookProgressView = null;
    boundAddDeviceView.setOnClickListener(null);
    boundAddDeviceView = null;
    boundSaveBtnView.setOnClickListener(null);
    boundSaveBtnView = null;
    boundSubmitBtnView.setOnClickListener(null);
    boundSubmitBtnView = null;
  }
}
