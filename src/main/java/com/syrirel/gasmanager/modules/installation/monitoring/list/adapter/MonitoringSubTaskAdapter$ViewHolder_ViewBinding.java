/*
 * Binds and releases the nine view fields of MonitoringSubTaskAdapter.ViewHolder. The constructor
 * finds each view by id under source and assigns it to the holder. unbind takes the target, sets
 * the stored reference to null so a repeated call fails, and then sets every field to null.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.R;

public class MonitoringSubTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MonitoringSubTaskAdapter.ViewHolder target;

  public MonitoringSubTaskAdapter$ViewHolder_ViewBinding(MonitoringSubTaskAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has another class, so the
    // row layout must supply all nine ids with these widget types.
    target.applyNumber = Utils.findRequiredViewAsType(source, R.id.apply_number, "field 'applyNumber'", TextView.class);
    target.applyDate = Utils.findRequiredViewAsType(source, R.id.apply_date, "field 'applyDate'", TextView.class);
    target.applyName = Utils.findRequiredViewAsType(source, R.id.apply_name, "field 'applyName'", TextView.class);
    target.applyPhone = Utils.findRequiredViewAsType(source, R.id.apply_phone, "field 'applyPhone'", TextView.class);
    target.applyAddress = Utils.findRequiredViewAsType(source, R.id.apply_address, "field 'applyAddress'", TextView.class);
    target.projectType = Utils.findRequiredViewAsType(source, R.id.project_type, "field 'projectType'", ImageView.class);
    target.projectStatusV = Utils.findRequiredViewAsType(source, R.id.project_status, "field 'projectStatusV'", TextView.class);
    target.projectCurStepV = Utils.findRequiredViewAsType(source, R.id.project_cur_step, "field 'projectCurStepV'", TextView.class);
    // MonitoringSubTaskAdapter inflates monitoring_list_item, so that layout must also contain
    // shuiying as an ImageView, beyond the eight views MonitoringAdapter binds.
    target.shuiying = Utils.findRequiredViewAsType(source, R.id.shuiying, "field 'shuiying'", ImageView.class);
  }

  @Override
  public void unbind() {
    MonitoringSubTaskAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a second unbind throw above.
    this.target = null;

    target.applyNumber = null;
    target.applyDate = null;
    target.applyName = null;
    target.applyPhone = null;
    target.applyAddress = null;
    target.projectType = null;
    target.projectStatusV = null;
    target.projectCurStepV = null;
    target.shuiying = null;
  }
}
