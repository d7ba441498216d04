/*
 * Connects an EquipmentSwitchingActivity to its layout: the constructor looks up each required
 * view in the given root and stores it in a typed field on the target, and it sends clicks on four
 * views to the target's single onViewClicked method. Those four views are also kept in this
 * object's own fields so that unbind can detach their listeners later. unbind clears every field
 * set here and may run only once per binding; a second call throws.
 */
package com.syrirel.gasmanager.modules.devicemanage.replacementrecord;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.widget.ExpandedGridView;

public class EquipmentSwitchingActivity_ViewBinding implements Unbinder {
  private EquipmentSwitchingActivity target;
  /**
   * Only the views that got a click listener are kept here, because unbind has to reach them again
   * to remove it.
   */
  private View backBtnView;
  private View equipmentCloseView;
  private View equipmentOpenView;
  private View selectorUserView;

  /**
   * Uses the window's decor view as the search root, so the ids are looked up across the whole
   * window and the content view must already be set when this runs.
   */
  public EquipmentSwitchingActivity_ViewBinding(EquipmentSwitchingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is not found in source or the view has the wrong type, so a
   * layout that lacks any of these views fails here and not later at first use.
   */
  public EquipmentSwitchingActivity_ViewBinding(final EquipmentSwitchingActivity target, View source) {
    this.target = target;

    View view;
    // The first three ids come from com.syrirel.gasmanager.lc.R and the rest from
    // com.syrirel.gasmanager.R; changing the import changes which id each of these fields resolves
    // to.
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.add_device_attach_grid = Utils.findRequiredViewAsType(source, R.id.add_device_attach_grid, "field 'add_device_attach_grid'", ExpandedGridView.class);
    target.add_image_icon_btn = Utils.findRequiredViewAsType(source, R.id.add_image_icon_btn, "field 'add_image_icon_btn'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvPaymentNo = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tvPaymentNo, "field 'tvPaymentNo'", TextView.class);
    target.tvThirdPaymentNo = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tvThirdPaymentNo, "field 'tvThirdPaymentNo'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tvArea, "field 'tvArea'", TextView.class);
    target.tvTableNo = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tvTableNo, "field 'tvTableNo'", TextView.class);
    target.tvGaugeType = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tvGaugeType, "field 'tvGaugeType'", TextView.class);
    target.tvWatchBrand = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tvWatchBrand, "field 'tvWatchBrand'", TextView.class);
    target.tvValveStatus = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tvValveStatus, "field 'tvValveStatus'", TextView.class);
    // The debouncing listener drops extra clicks that arrive before the next frame after a handled
    // one, and the instrumentation enter and exit calls wrap the handler so each click is recorded
    // around the target's work.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // All four listeners call the same onViewClicked, so the target has to tell the views apart by
    // the id of the view it is passed.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.btn_equipmentClose, "method 'onViewClicked'");
    equipmentCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.btn_equipmentOpen, "method 'onViewClicked'");
    equipmentOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.tvSelectorUser, "method 'onViewClicked'");
    selectorUserView = view;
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
    // The target is copied to a local and the field is nulled before anything else, so a repeated
    // unbind finds null and throws instead of clearing twice.
    EquipmentSwitchingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_name = null;
    target.add_device_attach_grid = null;
    target.add_image_icon_btn = null;
    target.tv_name = null;
    target.tvPhone = null;
    target.tvPaymentNo = null;
    target.tvThirdPaymentNo = null;
    target.tvArea = null;
    target.tvTableNo = null;
    target.tvGaugeType = null;
    target.tvWatchBrand = null;
    target.tvValveStatus = null;

    // Each listener is an anonymous class that holds the final target, so removing it keeps the
    // views from holding on to the activity after unbind.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    equipmentCloseView.setOnClickListener(null);
    equipmentCloseView = null;
    equipmentOpenView.setOnClickListener(null);
    equipmentOpenView = null;
    selectorUserView.setOnClickListener(null);
    selectorUserView = null;
  }
}
