/*
 * Connects each view field of an IdCardAdapter.ViewHolder to its child in the inflated grid-item
 * layout, and releases those links later. The constructor does all the lookups, and unbind clears
 * them once.
 */
package com.syrirel.gasmanager.modules.installation.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.R;

public class IdCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, so a later call can tell the bindings are already
   * gone.
   */
  private IdCardAdapter.ViewHolder target;

  public IdCardAdapter$ViewHolder_ViewBinding(IdCardAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if source lacks the id or the view found
    // there is of another type.
    target.fileView = Utils.findRequiredViewAsType(source, R.id.file_view, "field 'fileView'", LinearLayout.class);
    target.fileName = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'fileName'", TextView.class);
    target.thumbnailView = Utils.findRequiredViewAsType(source, R.id.thumbnail_view, "field 'thumbnailView'", ImageView.class);
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.add_btn, "field 'addBtn'", LinearLayout.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'deleteBtn'", ImageView.class);
    target.addImageBtn = Utils.findRequiredViewAsType(source, R.id.add_image_btn, "field 'addImageBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    IdCardAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileView = null;
    target.fileName = null;
    target.thumbnailView = null;
    target.addBtn = null;
    target.deleteBtn = null;
    target.addImageBtn = null;
  }
}
