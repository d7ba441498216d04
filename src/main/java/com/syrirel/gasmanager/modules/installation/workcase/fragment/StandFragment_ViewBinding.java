/*
 * Binds a StandFragment to its inflated layout: the constructor finds each view by id under
 * source, casts it to the field's type and writes it straight into the fragment, and unbind later
 * nulls the same fields. The binding keeps the fragment in target between those two calls. Because
 * unbind throws once target is null, each binding can be unbound only once, and the fragment's
 * view fields hold views only between construction and unbind.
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

public class StandFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled; non-null from construction until unbind, where its null value also
   * marks the binding as spent.
   */
  private StandFragment target;

  /**
   * Utils.findRequiredViewAsType throws an IllegalStateException naming the quoted field if an id
   * is missing under source or the view is not of the requested class, so a layout lacking any of
   * these ids fails here instead of leaving a null field.
   */
  public StandFragment_ViewBinding(StandFragment target, View source) {
    this.target = target;

    // The fields are assigned directly, so StandFragment must declare them with at least package
    // access.
    target.contentKeyMust = Utils.findRequiredViewAsType(source, R.id.content_key_must, "field 'contentKeyMust'", ImageView.class);
    target.attachKeyMust = Utils.findRequiredViewAsType(source, R.id.attach_key_must, "field 'attachKeyMust'", ImageView.class);
    // This id comes from the com.syrirel.gasmanager.lc R class rather than the app's own R, so the
    // title view is declared in that package's resources.
    target.titleName = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.title_name, "field 'titleName'", TextView.class);
    target.record = Utils.findRequiredViewAsType(source, R.id.record, "field 'record'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    // The view must be an AppCompatImageView or a subclass of it; a plain ImageView with this id
    // would fail the cast.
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
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable for clearing after this.target is nulled below.
    StandFragment target = this.target;
    // A second unbind call ends here, so callers must unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the old views, so they can be
    // collected if nothing else holds them, and later use of a field shows up as a null access.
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
