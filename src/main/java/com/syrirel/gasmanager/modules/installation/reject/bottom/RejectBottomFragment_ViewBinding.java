/*
 * Binds RejectBottomFragment's four view fields by id from the given root view and clears them
 * again in unbind. Each lookup fails at once if its id is absent or its view is of the wrong type.
 * A binding can be released once only.
 */
package com.syrirel.gasmanager.modules.installation.reject.bottom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.R;

public class RejectBottomFragment_ViewBinding implements Unbinder {
  private RejectBottomFragment target;

  public RejectBottomFragment_ViewBinding(RejectBottomFragment target, View source) {
    this.target = target;

    // The quoted field name goes into the exception message when the view is missing or cannot be
    // cast.
    target.closeImage = Utils.findRequiredViewAsType(source, R.id.close_image, "field 'closeImage'", ImageView.class);
    target.replyTotal = Utils.findRequiredViewAsType(source, R.id.reply_total, "field 'replyTotal'", TextView.class);
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
    target.bottomList = Utils.findRequiredViewAsType(source, R.id.bottom_list, "field 'bottomList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RejectBottomFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the instance no longer holds the fragment.
    this.target = null;

    target.closeImage = null;
    target.replyTotal = null;
    target.topLine = null;
    target.bottomList = null;
  }
}
