/*
 * Fills ReceiveInfoFragment's eleven annotated view fields from an inflated view and nulls them on
 * unbind, holding the fragment reference only while bound.
 */
package com.syrirel.gasmanager.modules.material.details.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.syrirel.gasmanager.lc.R;

public class ReceiveInfoFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by the first unbind; null marks the binding as already
     * released.
     */
    private ReceiveInfoFragment target;

    /**
     * Every lookup is required: if a view with the id is absent or not of the given class, the
     * constructor throws with the field name in the message, and fields assigned before that point
     * stay set.
     */
    public ReceiveInfoFragment_ViewBinding(ReceiveInfoFragment target, View source) {
        this.target = target;

        // titleName resolves through the lc R class. The other ids use com.syrirel.gasmanager.R,
        // matching the field annotations.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        target.headerIndicator = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.headerIndicator, "field 'headerIndicator'", AppCompatImageView.class);
        target.receiveNum = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.receive_num, "field 'receiveNum'", TextView.class);
        // receiveStatus must be a TextView because ReceiveInfoFragment changes both its text and
        // its colour.
        target.receiveStatus = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.receive_status, "field 'receiveStatus'", TextView.class);
        target.createMan = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.create_man, "field 'createMan'", TextView.class);
        target.createDate = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.create_date, "field 'createDate'", TextView.class);
        target.receiveName = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.receive_name, "field 'receiveName'", TextView.class);
        target.receiveDate = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.receive_date, "field 'receiveDate'", TextView.class);
        target.outDate = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.out_date, "field 'outDate'", TextView.class);
        target.configReceiveDate = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.config_receive_date, "field 'configReceiveDate'", TextView.class);
        // The view with this id must be an ExpansionLayout or a subclass of it.
        target.expansionLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.expansionLayout, "field 'expansionLayout'", ExpansionLayout.class);
    }

    @Override
    public void unbind() {
        ReceiveInfoFragment target = this.target;
        // A second unbind reaches this check with target already null and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls exactly the eleven fields assigned in the constructor, leaving the fragment's
        // other state, such as its listener, untouched.
        target.titleName = null;
        target.headerIndicator = null;
        target.receiveNum = null;
        target.receiveStatus = null;
        target.createMan = null;
        target.createDate = null;
        target.receiveName = null;
        target.receiveDate = null;
        target.outDate = null;
        target.configReceiveDate = null;
        target.expansionLayout = null;
    }
}
