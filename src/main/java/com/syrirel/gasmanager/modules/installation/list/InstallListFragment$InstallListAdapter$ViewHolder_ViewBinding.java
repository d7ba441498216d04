/*
 * Binds the views of one install-list row to the fields of an InstallListAdapter ViewHolder, and
 * clears those fields again. The constructor looks up each view by id in the inflated row and
 * stores it on the holder. unbind nulls every field and can succeed only once.
 */
package com.syrirel.gasmanager.modules.installation.list;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.R;

public class InstallListFragment$InstallListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. unbind sets this to null, which is how a second unbind call is
     * detected.
     */
    private InstallListFragment.InstallListAdapter.ViewHolder target;

    public InstallListFragment$InstallListAdapter$ViewHolder_ViewBinding(InstallListFragment.InstallListAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing from the row
        // layout or the view has another type. A layout change that drops or retypes one of these
        // views therefore fails at bind time, not later in getView.
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
        target.applyNumber = Utils.findRequiredViewAsType(source, R.id.apply_number, "field 'applyNumber'", TextView.class);
        target.applyDate = Utils.findRequiredViewAsType(source, R.id.apply_date, "field 'applyDate'", TextView.class);
        target.applyName = Utils.findRequiredViewAsType(source, R.id.apply_name, "field 'applyName'", TextView.class);
        target.applyPhone = Utils.findRequiredViewAsType(source, R.id.apply_phone, "field 'applyPhone'", TextView.class);
        target.applyAddress = Utils.findRequiredViewAsType(source, R.id.apply_address, "field 'applyAddress'", TextView.class);
        target.projectType = Utils.findRequiredViewAsType(source, R.id.project_type, "field 'projectType'", ImageView.class);
        target.projectStatusV = Utils.findRequiredViewAsType(source, R.id.project_status, "field 'projectStatusV'", TextView.class);
        // These three are fetched as plain View with no type check, because the holder declares
        // them as View and the adapter only changes their visibility.
        target.cancelOrder = Utils.findRequiredView(source, R.id.cancel_order, "field 'cancelOrder'");
        target.rejectOrder = Utils.findRequiredView(source, R.id.reject_order, "field 'rejectOrder'");
        target.approveStatus = Utils.findRequiredView(source, R.id.approve_status, "field 'approveStatus'");
    }

    @Override
    public void unbind() {
        InstallListFragment.InstallListAdapter.ViewHolder target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkBox = null;
        target.applyNumber = null;
        target.applyDate = null;
        target.applyName = null;
        target.applyPhone = null;
        target.applyAddress = null;
        target.projectType = null;
        target.projectStatusV = null;
        target.cancelOrder = null;
        target.rejectOrder = null;
        target.approveStatus = null;
    }
}
