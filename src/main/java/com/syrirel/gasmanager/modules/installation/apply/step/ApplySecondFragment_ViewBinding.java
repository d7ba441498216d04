/*
 * Binds ApplySecondFragment's annotated view fields to views in its inflated layout, and routes
 * clicks on the add-device area and the next button to its onViewClicked. The constructor does
 * every lookup at once and fails if a required id is missing or has the wrong view type. unbind,
 * called from the fragment's onDestroyView, undoes the binding.
 */
package com.syrirel.gasmanager.modules.installation.apply.step;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;

public class ApplySecondFragment_ViewBinding implements Unbinder {
  private ApplySecondFragment target;

  /**
   * Kept so unbind can detach the click listeners from these two views.
   */
  private View addDeviceView;

  private View nextBtnView;

  public ApplySecondFragment_ViewBinding(final ApplySecondFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup passes a description that appears in the error when the view is missing or of
    // another type.
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", KeyValueView.class);
    target.changePipeTypeParent = Utils.findRequiredViewAsType(source, R.id.change_pipe_type_parent, "field 'changePipeTypeParent'", KeyValueView.class);
    target.deviceRecycler = Utils.findRequiredViewAsType(source, R.id.device_recycler, "field 'deviceRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_device, "field 'addDevice' and method 'onViewClicked'");
    target.addDevice = Utils.castView(view, R.id.add_device, "field 'addDevice'", RelativeLayout.class);
    addDeviceView = view;
    // The debouncing listener drops rapid repeat taps. It then forwards to onViewClicked, wrapped
    // in tracing enter and exit calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.deviceParent = Utils.findRequiredViewAsType(source, R.id.device_parent, "field 'deviceParent'", LinearLayout.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", KeyValueView.class);
    target.copiesGrid = Utils.findRequiredViewAsType(source, R.id.copies_grid, "field 'copiesGrid'", ExpandedGridView.class);
    target.licenseCopiesParent = Utils.findRequiredViewAsType(source, R.id.licenseCopies_parent, "field 'licenseCopiesParent'", LinearLayout.class);
    target.cadGrid = Utils.findRequiredViewAsType(source, R.id.cad_grid, "field 'cadGrid'", ExpandedGridView.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.dealLayout = Utils.findRequiredViewAsType(source, R.id.deal_layout, "field 'dealLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ApplySecondFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's references, so the destroyed view hierarchy is not kept alive through
    // them.
    target.projectName = null;
    target.changePipeTypeParent = null;
    target.deviceRecycler = null;
    target.addDevice = null;
    target.deviceParent = null;
    target.remark = null;
    target.copiesGrid = null;
    target.licenseCopiesParent = null;
    target.cadGrid = null;
    target.nextBtn = null;
    target.dealLayout = null;

    // Removing the listeners stops these views from pointing back to the fragment.
    addDeviceView.setOnClickListener(null);
    addDeviceView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
