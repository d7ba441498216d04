/*
 * Fills the activity's toolbar, recycler and refresh layout fields with views found by id, and
 * clears them on unbind. The toolbar id comes from the picture library's R class and the other two
 * come from the app's lc R class. Utils.findRequiredViewAsType throws, naming the field, if a view
 * is missing or has the wrong type.
 */
package com.syrirel.gasmanager.modules.material.main;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MaterialMainActivity_ViewBinding implements Unbinder {
    private MaterialMainActivity target;

    public MaterialMainActivity_ViewBinding(MaterialMainActivity target) {
        // The one-argument form searches the window's decor view, so setContentView must already
        // have run.
        this(target, target.getWindow().getDecorView());
    }

    public MaterialMainActivity_ViewBinding(MaterialMainActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.checkRecycler = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.recycler, "field 'checkRecycler'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MaterialMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.checkRecycler = null;
        target.refreshLayout = null;
    }
}
