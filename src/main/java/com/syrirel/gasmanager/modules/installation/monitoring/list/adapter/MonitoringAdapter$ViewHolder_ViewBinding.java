/*
 * Connects each view field of MonitoringAdapter.ViewHolder to its view in a row layout, and later
 * clears those fields. The constructor looks up all eight views by id under the given source view
 * and assigns them to the holder. unbind sets them back to null and can succeed only once per
 * binding.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.R;

public class MonitoringAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MonitoringAdapter.ViewHolder target;

  public MonitoringAdapter$ViewHolder_ViewBinding(MonitoringAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the requested
    // class, so the row layout must contain all eight ids with these widget types.
    target.applyNumber = Utils.findRequiredViewAsType(source, R.id.apply_number, "field 'applyNumber'", TextView.class);
    target.applyDate = Utils.findRequiredViewAsType(source, R.id.apply_date, "field 'applyDate'", TextView.class);
    target.applyName = Utils.findRequiredViewAsType(source, R.id.apply_name, "field 'applyName'", TextView.class);
    target.applyPhone = Utils.findRequiredViewAsType(source, R.id.apply_phone, "field 'applyPhone'", TextView.class);
    target.applyAddress = Utils.findRequiredViewAsType(source, R.id.apply_address, "field 'applyAddress'", TextView.class);
    target.projectType = Utils.findRequiredViewAsType(source, R.id.project_type, "field 'projectType'", ImageView.class);
    target.projectStatusV = Utils.findRequiredViewAsType(source, R.id.project_status, "field 'projectStatusV'", TextView.class);
    target.projectCurStepV = Utils.findRequiredViewAsType(source, R.id.project_cur_step, "field 'projectCurStepV'", TextView.class);
  }

  @Override
  public void unbind() {
    MonitoringAdapter.ViewHolder target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applyNumber = null;
    target.applyDate = null;
    target.applyName = null;
    target.applyPhone = null;
    target.applyAddress = null;
    target.projectType = null;
    target.projectStatusV = null;
    target.projectCurStepV = null;
  }
}
