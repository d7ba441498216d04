/*
 * Fills MaterialProjectInfoFragment's annotated view fields from an inflated view and clears them
 * on unbind, keeping a reference to the fragment only between those two calls.
 */
package com.syrirel.gasmanager.modules.material.details.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.syrirel.gasmanager.lc.R;

/**
 * Binds seven views, all required, so the layout must contain every id or binding throws.
 * titleName uses the lc R id and the rest use com.syrirel.gasmanager.R, matching the annotations on
 * the fields.
 */
public class MaterialProjectInfoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
     */
    private MaterialProjectInfoFragment target;

    public MaterialProjectInfoFragment_ViewBinding(MaterialProjectInfoFragment target, View source) {
        this.target = target;

        // Each lookup finds the view by id and checks it against the given class; a missing view
        // or a wrong type throws, naming the field in the message.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        target.headerIndicator = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.headerIndicator, "field 'headerIndicator'", AppCompatImageView.class);
        target.projectNum = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.project_num, "field 'projectNum'", TextView.class);
        target.projectName = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.project_name, "field 'projectName'", TextView.class);
        target.projectAddress = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.project_address, "field 'projectAddress'", TextView.class);
        target.projectType = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.project_type, "field 'projectType'", TextView.class);
        // The layout's view with this id must be an ExpansionLayout or a subclass of it.
        target.expansionLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.expansionLayout, "field 'expansionLayout'", ExpansionLayout.class);
    }

    @Override
    public void unbind() {
        MaterialProjectInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind throw instead of nulling the fields twice.
        this.target = null;

        // All seven fields are nulled, matching the seven assignments in the constructor.
        target.titleName = null;
        target.headerIndicator = null;
        target.projectNum = null;
        target.projectName = null;
        target.projectAddress = null;
        target.projectType = null;
        target.expansionLayout = null;
    }
}
