/*
 * Looks up each view that FileAdapter.ViewHolder needs inside an inflated grid cell and assigns it
 * to the holder's field, then nulls those fields again when unbind is called.
 */
package com.syrirel.gasmanager.modules.installation.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.LoadingCircleView;

public class FileAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FileAdapter.ViewHolder target;

  /**
   * Every lookup is required, so a layout missing one of these ids, or holding a view of another
   * type, fails here while the holder is being built rather than later in bind.
   */
  public FileAdapter$ViewHolder_ViewBinding(FileAdapter.ViewHolder target, View source) {
    this.target = target;

    target.fileView = Utils.findRequiredViewAsType(source, R.id.file_view, "field 'fileView'", LinearLayout.class);
    target.fileName = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'fileName'", TextView.class);
    target.downloadImg = Utils.findRequiredViewAsType(source, R.id.download_img, "field 'downloadImg'", ImageView.class);
    target.thumbnailView = Utils.findRequiredViewAsType(source, R.id.thumbnail_view, "field 'thumbnailView'", ImageView.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'deleteBtn'", ImageView.class);
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.add_btn, "field 'addBtn'", LinearLayout.class);
    // downloadView is only toggled between visible and gone, so it is kept as a plain View and
    // needs no cast.
    target.downloadView = Utils.findRequiredView(source, R.id.download_view, "field 'downloadView'");
    target.filePb = Utils.findRequiredViewAsType(source, R.id.file_pb, "field 'filePb'", LoadingCircleView.class);
    target.failTv = Utils.findRequiredViewAsType(source, R.id.fail_tv, "field 'failTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FileAdapter.ViewHolder target = this.target;
    // The target is nulled just below, so a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileView = null;
    target.fileName = null;
    target.downloadImg = null;
    target.thumbnailView = null;
    target.deleteBtn = null;
    target.addBtn = null;
    target.downloadView = null;
    target.filePb = null;
    target.failTv = null;
  }
}
