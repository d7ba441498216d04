/*
 * Connects a TechnicalFragment's view fields to the views of an inflated layout and later
 * disconnects them, under ButterKnife's Unbinder contract. The constructor resolves each field
 * from the source view by resource id in one pass, and unbind clears exactly the same fields. The
 * fragment's view references are therefore usable only between construction and unbind. The target
 * field holds the fragment and also records whether unbind has already run.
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

public class TechnicalFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields get filled in; unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private TechnicalFragment target;

    /**
     * Each lookup finds the id within source and casts the view to the given class. ButterKnife's
     * findRequiredViewAsType throws if the view is absent or of another type, and the quoted field
     * description goes into the error message. A layout lacking any of these ids therefore fails
     * at binding time rather than at first use.
     */
    public TechnicalFragment_ViewBinding(TechnicalFragment target, View source) {
        this.target = target;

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
        target.expansionLayout = Utils.findRequiredViewAsType(source, R.id.expansionLayout, "field 'expansionLayout'", ExpansionLayout.class);
        target.reviewLayout = Utils.findRequiredViewAsType(source, R.id.review_layout, "field 'reviewLayout'", LinearLayout.class);
        // This id comes from com.syrirel.gasmanager.lc.R, not the app's own R, so the layout bound
        // here must include that view from the other resource package.
        target.titleName = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.title_name, "field 'titleName'", TextView.class);
    }

    @Override
    public void unbind() {
        TechnicalFragment target = this.target;
        // A second call throws instead of quietly doing nothing. The fragment is read into a local
        // first so that target can be cleared before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // This nulls all nineteen fields bound in the constructor, titleName included, so the
        // fragment stops holding views from a torn-down layout. Any fragment code that reads these
        // fields after unbind gets null.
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
        target.expansionLayout = null;
        target.reviewLayout = null;
        target.titleName = null;
    }
}
