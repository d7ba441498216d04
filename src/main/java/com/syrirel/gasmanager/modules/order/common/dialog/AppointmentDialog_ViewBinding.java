/*
 * Wires AppointmentDialog's three button fields to views found under a given root, which defaults
 * to the dialog window's decor view, and clears them on unbind. findRequiredViewAsType fails when
 * an id is missing or has another type, and the description string names the field in that error.
 */
package com.syrirel.gasmanager.modules.order.common.dialog;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.R;

/**
 * 找到xml里对应的控件
 */
public class AppointmentDialog_ViewBinding implements Unbinder {
    private AppointmentDialog target;

    @UiThread
    public AppointmentDialog_ViewBinding(AppointmentDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppointmentDialog_ViewBinding(AppointmentDialog target, View source) {
        this.target = target;

        target.callPhone = Utils.findRequiredViewAsType(source, R.id.call_phone, "field 'callPhone'", Button.class);
        target.copyPhone = Utils.findRequiredViewAsType(source, R.id.copy_phone, "field 'copyPhone'", Button.class);
        // btn_cancel comes from the lc R class while the other two ids come from the main R class,
        // matching the fields' annotations.
        target.btnCancel = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.btn_cancel, "field 'btnCancel'", Button.class);
    }

    @Override
    public void unbind() {
        AppointmentDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so a second unbind call hits the null check and
        // throws IllegalStateException.
        this.target = null;

        target.callPhone = null;
        target.copyPhone = null;
        target.btnCancel = null;
    }
}
