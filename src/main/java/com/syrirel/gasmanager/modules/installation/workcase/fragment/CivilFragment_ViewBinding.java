/*
 * Binds twenty-three views of a CivilFragment's layout to its fields and later releases them. The
 * constructor does one typed lookup per field in source and writes each result directly into the
 * fragment. Three of these lookups (excavation, backFill, recover) go beyond the set that
 * BuriedFragment_ViewBinding uses. unbind may be called only once: it clears the stored fragment
 * reference, then sets every bound field back to null.
 */
package com.syrirel.gasmanager.modules.installation.workcase.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.EmojEditText;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;

public class CivilFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. Once it is null, any further unbind call is rejected.
   */
  private CivilFragment target;

  /**
   * Every lookup is required. An id absent from source, or a view of another type, throws
   * IllegalStateException at the point of failure, and fields assigned before it stay set.
   */
  public CivilFragment_ViewBinding(CivilFragment target, View source) {
    this.target = target;

    // The quoted description only feeds the exception message that names the unbound field.
    target.contentKeyMust = Utils.findRequiredViewAsType(source, R.id.content_key_must, "field 'contentKeyMust'", ImageView.class);
    target.attachKeyMust = Utils.findRequiredViewAsType(source, R.id.attach_key_must, "field 'attachKeyMust'", ImageView.class);
    // This id is taken from com.syrirel.gasmanager.lc.R, not this module's R. The layout given as
    // source must still include the view, or the lookup throws.
    target.titleName = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.title_name, "field 'titleName'", TextView.class);
    target.record = Utils.findRequiredViewAsType(source, R.id.record, "field 'record'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    // The view must be an AppCompatImageView or a subclass of it; a plain ImageView with this id
    // fails the type check.
    target.headerIndicator = Utils.findRequiredViewAsType(source, R.id.headerIndicator, "field 'headerIndicator'", AppCompatImageView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", KeyValueView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", KeyValueView.class);
    target.choiceMan = Utils.findRequiredViewAsType(source, R.id.choice_man, "field 'choiceMan'", KeyValueView.class);
    target.contentKey = Utils.findRequiredViewAsType(source, R.id.content_key, "field 'contentKey'", TextView.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EmojEditText.class);
    target.attachKey = Utils.findRequiredViewAsType(source, R.id.attach_key, "field 'attachKey'", TextView.class);
    target.attachGrid = Utils.findRequiredViewAsType(source, R.id.attach_grid, "field 'attachGrid'", ExpandedGridView.class);
    target.upStep = Utils.findRequiredViewAsType(source, R.id.up_step, "field 'upStep'", Button.class);
    target.nextStep = Utils.findRequiredViewAsType(source, R.id.next_step, "field 'nextStep'", Button.class);
    target.upNextParent = Utils.findRequiredViewAsType(source, R.id.up_next_parent, "field 'upNextParent'", LinearLayout.class);
    target.newEdit = Utils.findRequiredViewAsType(source, R.id.new_edit, "field 'newEdit'", Button.class);
    target.newEditParent = Utils.findRequiredViewAsType(source, R.id.new_edit_parent, "field 'newEditParent'", LinearLayout.class);
    target.expansionLayout = Utils.findRequiredViewAsType(source, R.id.expansionLayout, "field 'expansionLayout'", ExpansionLayout.class);
    target.reviewLayout = Utils.findRequiredViewAsType(source, R.id.review_layout, "field 'reviewLayout'", LinearLayout.class);
    // These three rows must be KeyValueView instances in the layout. A different widget with the
    // same id fails the type check just like the earlier fields.
    target.excavation = Utils.findRequiredViewAsType(source, R.id.excavation, "field 'excavation'", KeyValueView.class);
    target.backFill = Utils.findRequiredViewAsType(source, R.id.back_fill, "field 'backFill'", KeyValueView.class);
    target.recover = Utils.findRequiredViewAsType(source, R.id.recover, "field 'recover'", KeyValueView.class);
  }

  @Override
  public void unbind() {
    // Taken into a local so this.target can be cleared first while the fields are still reachable.
    CivilFragment target = this.target;
    // Guards against double unbinding by throwing rather than returning silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field releases the fragment's hold on the layout's views. Any later read of
    // these fields returns null.
    target.contentKeyMust = null;
    target.attachKeyMust = null;
    target.titleName = null;
    target.record = null;
    target.state = null;
    target.headerIndicator = null;
    target.startTime = null;
    target.endTime = null;
    target.choiceMan = null;
    target.contentKey = null;
    target.contentEt = null;
    target.attachKey = null;
    target.attachGrid = null;
    target.upStep = null;
    target.nextStep = null;
    target.upNextParent = null;
    target.newEdit = null;
    target.newEditParent = null;
    target.expansionLayout = null;
    target.reviewLayout = null;
    // Each field bound in the constructor needs its null here. A lookup added without a matching
    // line would keep the old view alive after unbind.
    target.excavation = null;
    target.backFill = null;
    target.recover = null;
  }
}
