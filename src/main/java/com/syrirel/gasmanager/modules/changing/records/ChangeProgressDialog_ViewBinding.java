/*
 * Binds the dialog's progress bar field to the view with id pg_change, and clears that field again
 * on unbind.
 */
package com.syrirel.gasmanager.modules.changing.records;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.RingProgressBar;

public class ChangeProgressDialog_ViewBinding implements Unbinder {
    private ChangeProgressDialog target;

    public ChangeProgressDialog_ViewBinding(ChangeProgressDialog target) {
        // With no root given, the search starts at the dialog window's decor view, so the content
        // view must be set first, as onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    public ChangeProgressDialog_ViewBinding(ChangeProgressDialog target, View source) {
        this.target = target;

        // Throws if no view has this id or if that view is not a RingProgressBar.
        target.pgChange = Utils.findRequiredViewAsType(source, R.id.pg_change, "field 'pgChange'", RingProgressBar.class);
    }

    @Override
    public void unbind() {
        ChangeProgressDialog target = this.target;
        // The first unbind sets target to null, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pgChange = null;
    }
}
