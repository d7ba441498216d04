/*
 * Wires each view field of the attachment grid ViewHolder to its view in the item layout by id,
 * and clears those fields again on unbind. The constructor runs every lookup at once against the
 * inflated item view, and unbind may run only once per binding.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.execute.addevice.logic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.LoadingCircleView;

public class AddAttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddAttachmentAdapter.ViewHolder target;

  public AddAttachmentAdapter$ViewHolder_ViewBinding(AddAttachmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field if the id is absent or the view
    // has another type, so the layout and the holder must stay in step.
    target.fileView = Utils.findRequiredViewAsType(source, R.id.file_view, "field 'fileView'", LinearLayout.class);
    target.fileName = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'fileName'", TextView.class);
    target.downloadImg = Utils.findRequiredViewAsType(source, R.id.download_img, "field 'downloadImg'", ImageView.class);
    target.thumbnailView = Utils.findRequiredViewAsType(source, R.id.thumbnail_view, "field 'thumbnailView'", ImageView.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'deleteBtn'", ImageView.class);
    // downloadView uses the untyped lookup because the field is declared as a plain View.
    target.downloadView = Utils.findRequiredView(source, R.id.download_view, "field 'downloadView'");
    target.filePb = Utils.findRequiredViewAsType(source, R.id.file_pb, "field 'filePb'", LoadingCircleView.class);
    target.failTv = Utils.findRequiredViewAsType(source, R.id.fail_tv, "field 'failTv'", TextView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_img, "field 'videoView'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddAttachmentAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileView = null;
    target.fileName = null;
    target.downloadImg = null;
    target.thumbnailView = null;
    target.deleteBtn = null;
    target.downloadView = null;
    target.filePb = null;
    target.failTv = null;
    target.videoView = null;
  }
}
