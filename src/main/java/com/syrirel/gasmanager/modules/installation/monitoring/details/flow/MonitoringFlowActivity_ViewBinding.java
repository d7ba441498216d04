/*
 * Fills MonitoringFlowActivity's toolbar and recyclerView fields with views looked up under a root
 * view, and clears them again on unbind. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.details.flow;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class MonitoringFlowActivity_ViewBinding implements Unbinder {

    private MonitoringFlowActivity target;

    public MonitoringFlowActivity_ViewBinding(MonitoringFlowActivity target) {
        // When only the activity is given, the lookups start from its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MonitoringFlowActivity_ViewBinding(MonitoringFlowActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted field name appears in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MonitoringFlowActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so any later unbind call hits the
        // check above.
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
    }
}
