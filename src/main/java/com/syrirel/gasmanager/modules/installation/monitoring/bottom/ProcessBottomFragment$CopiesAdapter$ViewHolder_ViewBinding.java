/*
 * Binds the three views of one thumbnail-grid cell to its ViewHolder fields and clears them again.
 * The constructor looks each id up in the inflated cell view; unbind nulls the fields and may run
 * only once, because it clears target first and a second call throws.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.bottom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.R;

public class ProcessBottomFragment$CopiesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProcessBottomFragment.CopiesAdapter.ViewHolder target;

  public ProcessBottomFragment$CopiesAdapter$ViewHolder_ViewBinding(ProcessBottomFragment.CopiesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view cannot be cast, so
    // a layout change fails here at bind time rather than as a later null field.
    target.thumbnailView = Utils.findRequiredViewAsType(source, R.id.thumbnail_view, "field 'thumbnailView'", ImageView.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'deleteBtn'", ImageView.class);
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.add_btn, "field 'addBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProcessBottomFragment.CopiesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnailView = null;
    target.deleteBtn = null;
    target.addBtn = null;
  }
}
