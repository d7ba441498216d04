/*
 * Binds the progress text, finish time and file grid of one progress row to its ViewHolder, and
 * clears them on unbind. Each lookup fails at construction if the id is missing from the row view;
 * unbind clears target before the fields, so a second call throws.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.bottom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.ExpandedGridView;

public class ProcessBottomFragment$ProcessAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProcessBottomFragment.ProcessAdapter.ViewHolder target;

  public ProcessBottomFragment$ProcessAdapter$ViewHolder_ViewBinding(
      ProcessBottomFragment.ProcessAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actualProcess = Utils.findRequiredViewAsType(source, R.id.actual_process, "field 'actualProcess'", TextView.class);
    target.finishTime = Utils.findRequiredViewAsType(source, R.id.finish_time, "field 'finishTime'", TextView.class);
    // The file_grid view must be an ExpandedGridView in the row layout; a plain GridView there
    // fails the cast when the row is first bound.
    target.fileGrid = Utils.findRequiredViewAsType(source, R.id.file_grid, "field 'fileGrid'", ExpandedGridView.class);
  }

  @Override
  public void unbind() {
    ProcessBottomFragment.ProcessAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actualProcess = null;
    target.finishTime = null;
    target.fileGrid = null;
  }
}
