/*
 * Finds the toolbar, the container layout and its scroll view in a CheckRecordActivity's view tree
 * and stores them in the activity's fields, then clears them on unbind, which may run only once.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.record;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class CheckRecordActivity_ViewBinding implements Unbinder {

    private CheckRecordActivity target;

    public CheckRecordActivity_ViewBinding(CheckRecordActivity target) {
        // Roots the lookups at the window's decor view, so they search the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    public CheckRecordActivity_ViewBinding(CheckRecordActivity target, View source) {
        this.target = target;
        // Each lookup throws when the id is absent or the view has another type; the quoted text
        // names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.container = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.container, "field 'container'", LinearLayout.class);
        target.scroll = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.container_scroll, "field 'scroll'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        CheckRecordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means a second unbind call throws instead of nulling the fields
        // again.
        this.target = null;

        target.toolbar = null;
        target.container = null;
        target.scroll = null;
    }
}
