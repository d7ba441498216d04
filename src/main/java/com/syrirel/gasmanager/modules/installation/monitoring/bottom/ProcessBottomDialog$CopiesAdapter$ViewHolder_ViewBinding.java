/*
 * Looks up the thumbnail, delete and add views of one attachment grid cell for CopiesAdapter's
 * ViewHolder, and nulls them on unbind; a second unbind throws.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.bottom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.R;

public class ProcessBottomDialog$CopiesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProcessBottomDialog.CopiesAdapter.ViewHolder target;

  public ProcessBottomDialog$CopiesAdapter$ViewHolder_ViewBinding(
      ProcessBottomDialog.CopiesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.thumbnailView = Utils.findRequiredViewAsType(source, R.id.thumbnail_view, "field 'thumbnailView'", ImageView.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'deleteBtn'", ImageView.class);
    // addBtn is typed as a LinearLayout, so the add_btn view in the cell layout must be one, or
    // binding fails with the field name in the message.
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.add_btn, "field 'addBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProcessBottomDialog.CopiesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnailView = null;
    target.deleteBtn = null;
    target.addBtn = null;
  }
}
