/*
 * Copies the title, subtitle and toolbar views from a root view into the activity's fields and
 * clears them again on unbind; the single-argument constructor uses the window's decor view as
 * that root.
 */
package com.syrirel.gasmanager.modules.installation.workcase.material;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.R;

public class MaterialRecordActivity_ViewBinding implements Unbinder{
    private MaterialRecordActivity target;

    public MaterialRecordActivity_ViewBinding(MaterialRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MaterialRecordActivity_ViewBinding(MaterialRecordActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the root or the view has another
        // type, so the layout must contain all three views.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);

    }

    @Override
    public void unbind() {
        MaterialRecordActivity target = this.target;
        // Clearing target first makes any later unbind call throw instead of nulling the fields a
        // second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvSubTitle = null;
        target.toolbar = null;

    }
}
