/*
 * Butter Knife-style view binding for ReviewFragment that copies views out of an inflated layout
 * into the fragment's fields. The constructor looks up each required view in the given source view
 * by id, casts it to the field's type and assigns it on the target. unbind() then nulls those same
 * fields once. Construction must come before unbind(), and unbind() may run only once per binding
 * instance.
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

/**
 * Keeps the bound fragment from construction until unbind(); a null value marks the bindings as
 * already cleared.
 */
public class ReviewFragment_ViewBinding implements Unbinder {
  private ReviewFragment target;

  /**
   * Each lookup fails with an exception carrying the quoted field description when the id is
   * absent from source or the view is not of the requested class, so construction succeeds only if
   * every listed view exists.
   */
  public ReviewFragment_ViewBinding(ReviewFragment target, View source) {
    this.target = target;

    // The lookups do not depend on each other, so their order only affects which missing view is
    // reported first.
    target.contentKeyMust = Utils.findRequiredViewAsType(source, R.id.content_key_must, "field 'contentKeyMust'", ImageView.class);
    target.attachKeyMust = Utils.findRequiredViewAsType(source, R.id.attach_key_must, "field 'attachKeyMust'", ImageView.class);
    target.record = Utils.findRequiredViewAsType(source, R.id.record, "field 'record'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.headerIndicator = Utils.findRequiredViewAsType(source, R.id.headerIndicator, "field 'headerIndicator'", AppCompatImageView.class);
    target.choiceMan = Utils.findRequiredViewAsType(source, R.id.choice_man, "field 'choiceMan'", KeyValueView.class);
    target.choiceTime = Utils.findRequiredViewAsType(source, R.id.choice_time, "field 'choiceTime'", KeyValueView.class);
    target.contentKey = Utils.findRequiredViewAsType(source, R.id.content_key, "field 'contentKey'", TextView.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EmojEditText.class);
    target.attachKey = Utils.findRequiredViewAsType(source, R.id.attach_key, "field 'attachKey'", TextView.class);
    target.attachGrid = Utils.findRequiredViewAsType(source, R.id.attach_grid, "field 'attachGrid'", ExpandedGridView.class);
    target.upStep = Utils.findRequiredViewAsType(source, R.id.up_step, "field 'upStep'", Button.class);
    target.nextStep = Utils.findRequiredViewAsType(source, R.id.next_step, "field 'nextStep'", Button.class);
    target.upNextParent = Utils.findRequiredViewAsType(source, R.id.up_next_parent, "field 'upNextParent'", LinearLayout.class);
    target.newEdit = Utils.findRequiredViewAsType(source, R.id.new_edit, "field 'newEdit'", Button.class);
    target.newEditParent = Utils.findRequiredViewAsType(source, R.id.new_edit_parent, "field 'newEditParent'", LinearLayout.class);
    target.mExpansionLayout = Utils.findRequiredViewAsType(source, R.id.expansionLayout, "field 'expansionLayout'", ExpansionLayout.class);
    target.reviewLayout = Utils.findRequiredViewAsType(source, R.id.review_layout, "field 'reviewLayout'", LinearLayout.class);
    // This id comes from the com.syrirel.gasmanager.lc R class, not the app's own R, but it must
    // still exist inside the same source view.
    target.titleName = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.title_name, "field 'titleName'", TextView.class);
  }

  @Override
  public void unbind() {
    // The fragment is read into a local and the field is nulled before any clearing, so a second
    // call hits the null check and throws.
    ReviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the fragment's references to the views; afterwards, fragment code
    // that reads these fields gets null.
    target.contentKeyMust = null;
    target.attachKeyMust = null;
    target.record = null;
    target.state = null;
    target.headerIndicator = null;
    target.choiceMan = null;
    target.choiceTime = null;
    target.contentKey = null;
    target.contentEt = null;
    target.attachKey = null;
    target.attachGrid = null;
    target.upStep = null;
    target.nextStep = null;
    target.upNextParent = null;
    target.newEdit = null;
    target.newEditParent = null;
    target.mExpansionLayout = null;
    target.reviewLayout = null;
    target.titleName = null;
  }
}
