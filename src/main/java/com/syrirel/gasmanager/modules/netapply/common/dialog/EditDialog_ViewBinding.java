/*
 * Wires EditDialog's fields to the views in its layout and routes clicks on both buttons to
 * onViewClicked. The constructor fills each field by id from a source view; unbind later clears
 * the fields and listeners. The View references for the two buttons are kept only so unbind can
 * detach their listeners. unbind is single-use: a second call throws.
 */
package com.syrirel.gasmanager.modules.netapply.common.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.EmojEditText;

public class EditDialog_ViewBinding implements Unbinder {
    private EditDialog target;

    private View noBtnView;
    private View yesBtnView;


    public EditDialog_ViewBinding(EditDialog target) {
        // Uses the window's decor view as the search root, so the dialog's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public EditDialog_ViewBinding(final EditDialog target, View source) {
        this.target = target;

        View view;
        // The description string goes into the error thrown when the id is missing or the view has
        // the wrong type.
        target.remarkDealEt = Utils.findRequiredViewAsType(source, R.id.remark_deal_et, "field 'remarkDealEt'", EmojEditText.class);
        view = Utils.findRequiredView(source, R.id.no_btn, "field 'noBtn' and method 'onViewClicked'");
        target.noBtn = Utils.castView(view, R.id.no_btn, "field 'noBtn'", Button.class);
        noBtnView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap on
        // a button runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        view = Utils.findRequiredView(source, R.id.yes_btn, "field 'yesBtn' and method 'onViewClicked'");
        target.yesBtn = Utils.castView(view, R.id.yes_btn, "field 'yesBtn'", Button.class);
        yesBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.auditParent = Utils.findRequiredViewAsType(source, R.id.audit_parent, "field 'auditParent'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        EditDialog target = this.target;
        // A null target marks bindings already cleared; throwing stops a second unbind from
        // running against nulled fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.remarkDealEt = null;
        target.noBtn = null;
        target.line = null;
        target.yesBtn = null;
        target.auditParent = null;
        target.title = null;

        // Removing the listeners drops the anonymous classes that hold target, so the views no
        // longer reach the dialog.
        noBtnView.setOnClickListener(null);
        noBtnView = null;

        yesBtnView.setOnClickListener(null);
        yesBtnView = null;

    }
}
