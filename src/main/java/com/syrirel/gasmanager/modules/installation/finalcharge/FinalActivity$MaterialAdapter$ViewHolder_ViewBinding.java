/*
 * Binds the four views of one material grid row onto a MaterialAdapter ViewHolder by resource id,
 * and clears them again when unbinding.
 */
package com.syrirel.gasmanager.modules.installation.finalcharge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.R;

public class FinalActivity$MaterialAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FinalActivity.MaterialAdapter.ViewHolder target;

  @UiThread
  public FinalActivity$MaterialAdapter$ViewHolder_ViewBinding(
      FinalActivity.MaterialAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has the wrong type;
    // the quoted field name goes into that message.
    target.thumbnailView = Utils.findRequiredViewAsType(source, R.id.thumbnail_view, "field 'thumbnailView'", ImageView.class);
    target.fileName = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'fileName'", TextView.class);
    target.addBtn = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn'");
    target.deleteBtn = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FinalActivity.MaterialAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnailView = null;
    target.fileName = null;
    target.addBtn = null;
    target.deleteBtn = null;
  }
}
