/*
 * Connects a BuriedFragment's view fields to the views of an inflated layout, and later releases
 * them. The constructor looks up twenty views by id in source, checks each one's type and writes
 * it straight into a fragment field, so those fields must be reachable from this package. unbind
 * undoes this only once: it drops the stored fragment and sets every field it filled back to null.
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

public class BuriedFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fragment. It is null after unbind, and that is how a second
   * call is detected.
   */
  private BuriedFragment target;

  /**
   * Any id missing from source, or a view of the wrong type, makes findRequiredViewAsType throw
   * IllegalStateException and binding stops there. Fields assigned before the failing lookup keep
   * their values.
   */
  public BuriedFragment_ViewBinding(BuriedFragment target, View source) {
    this.target = target;

    // The quoted text is used only in the exception message, to name the field that could not be
    // bound.
    target.contentKeyMust = Utils.findRequiredViewAsType(source, R.id.content_key_must, "field 'contentKeyMust'", ImageView.class);
    target.attachKeyMust = Utils.findRequiredViewAsType(source, R.id.attach_key_must, "field 'attachKeyMust'", ImageView.class);
    // The id comes from the com.syrirel.gasmanager.lc resource class rather than this module's R, so
    // the layout passed in as source must contain that view or binding stops here.
    target.titleName = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.title_name, "field 'titleName'", TextView.class);
    target.record = Utils.findRequiredViewAsType(source, R.id.record, "field 'record'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    // The view found must be an AppCompatImageView or a subclass of it; a plain ImageView with
    // this id fails the type check.
    target.headerIndicator = Utils.findRequiredViewAsType(source, R.id.headerIndicator, "field 'headerIndicator'", AppCompatImageView.class);
    // The start time, end time and choice rows must all be the app's KeyValueView widget in the
    // layout.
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
    // A new bound field needs both a lookup here and a matching null in unbind, or unbind leaves
    // that field pointing at the old view.
    target.expansionLayout = Utils.findRequiredViewAsType(source, R.id.expansionLayout, "field 'expansionLayout'", ExpansionLayout.class);
    target.reviewLayout = Utils.findRequiredViewAsType(source, R.id.review_layout, "field 'reviewLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the view fields are nulled through the
    // local.
    BuriedFragment target = this.target;
    // A second call to unbind fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the layout's views so they can be
    // freed. Code that reads these fields after unbind sees null.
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
  }
}
