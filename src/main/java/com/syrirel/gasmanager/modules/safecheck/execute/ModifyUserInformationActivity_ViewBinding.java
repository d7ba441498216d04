/*
 * Finds each view the activity declares with @BindView inside a root view and assigns it to the
 * matching field, then clears those fields again on unbind. The activity's onCreate triggers the
 * binding through ButterKnife.bind after setting its layout.
 */
package com.syrirel.gasmanager.modules.safecheck.execute;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class ModifyUserInformationActivity_ViewBinding implements Unbinder {
    private ModifyUserInformationActivity target;

    public ModifyUserInformationActivity_ViewBinding(ModifyUserInformationActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set, or
        // every lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public ModifyUserInformationActivity_ViewBinding(ModifyUserInformationActivity target, View source) {
        this.target = target;

        // Toolbar uses the imported picture-library R, while the other lookups name the app's R in
        // full. findRequiredViewAsType throws when the id is absent or the view has another type,
        // naming the quoted field in the message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.feeTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.fee_tv, "field 'feeTv'", TextView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.name_tv, "field 'nameTv'", TextView.class);
        target.phoneTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.phone_tv, "field 'phoneTv'", AppCompatEditText.class);
        target.addressTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.address_tv, "field 'addressTv'", AppCompatEditText.class);
        target.title = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.title, "field 'title'", TextView.class);
        target.directionTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.direction_tv, "field 'directionTv'", AppCompatTextView.class);
        target.directionP = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.direction_p, "field 'directionP'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ModifyUserInformationActivity target = this.target;
        // target is cleared before the fields, so a second unbind call throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views after unbinding.
        target.toolbar = null;
        target.feeTv = null;
        target.nameTv = null;
        target.phoneTv = null;
        target.addressTv = null;
        target.title = null;
        target.directionTv = null;
        target.directionP = null;
    }
}
