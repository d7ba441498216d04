/*
 * Fills and clears the row views held by RejectActivity.RejectAdapter.ViewHolder.
 * ButterKnife.bind(this, view) in the holder's constructor finds this class by the holder's binary
 * name plus "_ViewBinding". The constructor therefore runs once per inflated reject_item row and
 * assigns every holder field from that row's view. unbind later nulls the same fields, so the
 * holder no longer points at the row's views.
 */
package com.syrirel.gasmanager.modules.installation.reject;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.ImageViewPlus;

/**
 * Each instance serves one holder and one row view; after unbind it cannot be reused.
 */
public class RejectActivity$RejectAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, which is how a second unbind is detected.
   */
  private RejectActivity.RejectAdapter.ViewHolder target;

  public RejectActivity$RejectAdapter$ViewHolder_ViewBinding(
      RejectActivity.RejectAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result to the given widget type.
    // ButterKnife throws an IllegalStateException naming the quoted field if the id is missing
    // from the row layout, and a mismatched type fails the cast. Renaming an id therefore means
    // changing both this constructor and the holder's @BindView.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    target.numberText = Utils.findRequiredViewAsType(source, R.id.number_text, "field 'numberText'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.stepText = Utils.findRequiredViewAsType(source, R.id.step_text, "field 'stepText'", TextView.class);
    target.step = Utils.findRequiredViewAsType(source, R.id.step, "field 'step'", TextView.class);
    target.head1 = Utils.findRequiredViewAsType(source, R.id.head1, "field 'head1'", ImageViewPlus.class);
    target.name1 = Utils.findRequiredViewAsType(source, R.id.name1, "field 'name1'", TextView.class);
    target.date1 = Utils.findRequiredViewAsType(source, R.id.date1, "field 'date1'", TextView.class);
    target.reply = Utils.findRequiredViewAsType(source, R.id.reply, "field 'reply'", TextView.class);
    target.content1 = Utils.findRequiredViewAsType(source, R.id.content1, "field 'content1'", TextView.class);
    target.head2 = Utils.findRequiredViewAsType(source, R.id.head2, "field 'head2'", ImageViewPlus.class);
    target.name2 = Utils.findRequiredViewAsType(source, R.id.name2, "field 'name2'", TextView.class);
    target.date2 = Utils.findRequiredViewAsType(source, R.id.date2, "field 'date2'", TextView.class);
    target.content2 = Utils.findRequiredViewAsType(source, R.id.content2, "field 'content2'", TextView.class);
    target.replyParent2 = Utils.findRequiredViewAsType(source, R.id.reply_parent2, "field 'replyParent2'", LinearLayout.class);
    target.head3 = Utils.findRequiredViewAsType(source, R.id.head3, "field 'head3'", ImageViewPlus.class);
    target.name3 = Utils.findRequiredViewAsType(source, R.id.name3, "field 'name3'", TextView.class);
    target.date3 = Utils.findRequiredViewAsType(source, R.id.date3, "field 'date3'", TextView.class);
    target.content3 = Utils.findRequiredViewAsType(source, R.id.content3, "field 'content3'", TextView.class);
    target.replyParent3 = Utils.findRequiredViewAsType(source, R.id.reply_parent3, "field 'replyParent3'", LinearLayout.class);
    target.otherReply = Utils.findRequiredViewAsType(source, R.id.other_reply, "field 'otherReply'", TextView.class);
  }

  @Override
  public void unbind() {
    RejectActivity.RejectAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list must mirror the constructor's assignments; a field assigned there but not cleared
    // here stays reachable after unbind.
    target.parent = null;
    target.numberText = null;
    target.number = null;
    target.stepText = null;
    target.step = null;
    target.head1 = null;
    target.name1 = null;
    target.date1 = null;
    target.reply = null;
    target.content1 = null;
    target.head2 = null;
    target.name2 = null;
    target.date2 = null;
    target.content2 = null;
    target.replyParent2 = null;
    target.head3 = null;
    target.name3 = null;
    target.date3 = null;
    target.content3 = null;
    target.replyParent3 = null;
    target.otherReply = null;
  }
}
