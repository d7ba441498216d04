/*
 * Fills a stage row's holder with its project-type, pay-status and finish-status TextViews and
 * later nulls them. Construction fails at once when any id is missing from the row view or is not
 * a TextView, and unbind can succeed only once per binding.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.bottom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.R;

/**
 * Looks up the three views of a StageAdapter row. pay_status resolves against
 * com.syrirel.gasmanager.lc.R, the same id the holder's annotation names.
 */
public class ProcessBottomFragment$StageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProcessBottomFragment.StageAdapter.ViewHolder target;

  public ProcessBottomFragment$StageAdapter$ViewHolder_ViewBinding(
      ProcessBottomFragment.StageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.projectType = Utils.findRequiredViewAsType(source, R.id.project_type, "field 'projectType'", TextView.class);
    target.payStatus = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.pay_status, "field 'payStatus'", TextView.class);
    target.finishStatus = Utils.findRequiredViewAsType(source, R.id.finish_status, "field 'finishStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    ProcessBottomFragment.StageAdapter.ViewHolder target = this.target;
    // Clearing target before nulling the fields makes a repeated unbind throw instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectType = null;
    target.payStatus = null;
    target.finishStatus = null;
  }
}
