/*
 * Connects a CheckAttachmentWaterAdapter.ViewHolder to one inflated grid cell. The constructor
 * looks up each required child view in the source view by id and stores it in the matching holder
 * field, checking its type. unbind() clears those fields and can run only once per binding.
 */
package com.syrirel.gasmanager.modules.safecheck.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.LoadingCircleView;

public class CheckAttachmentWaterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckAttachmentWaterAdapter.ViewHolder target;

  /**
   * Each lookup fails with an error naming the field if the id is missing from the cell layout or
   * has the wrong view type, so the holder never gets a null or wrongly typed field. downloadView
   * is fetched as a plain View because its field is declared as View.
   */
  public CheckAttachmentWaterAdapter$ViewHolder_ViewBinding(CheckAttachmentWaterAdapter.ViewHolder target, View source) {
    this.target = target;

    target.fileView = Utils.findRequiredViewAsType(source, R.id.file_view, "field 'fileView'", LinearLayout.class);
    target.fileName = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'fileName'", TextView.class);
    target.downloadImg = Utils.findRequiredViewAsType(source, R.id.download_img, "field 'downloadImg'", ImageView.class);
    target.thumbnailView = Utils.findRequiredViewAsType(source, R.id.thumbnail_view, "field 'thumbnailView'", ImageView.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'deleteBtn'", ImageView.class);
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.add_btn, "field 'addBtn'", LinearLayout.class);
    target.downloadView = Utils.findRequiredView(source, R.id.download_view, "field 'downloadView'");
    target.filePb = Utils.findRequiredViewAsType(source, R.id.file_pb, "field 'filePb'", LoadingCircleView.class);
    target.failTv = Utils.findRequiredViewAsType(source, R.id.fail_tv, "field 'failTv'", TextView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_img, "field 'videoView'", ImageView.class);
  }

  @Override
  public void unbind() {
    CheckAttachmentWaterAdapter.ViewHolder target = this.target;
    // The target reference doubles as the bound flag: a second unbind finds it null and throws
    // instead of silently doing nothing.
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
    target.videoView = null;
  }
}
