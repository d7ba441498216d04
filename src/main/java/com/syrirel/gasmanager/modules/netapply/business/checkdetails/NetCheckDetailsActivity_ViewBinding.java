/*
 * Wires NetCheckDetailsActivity's annotated fields to views found under a root view and attaches
 * the back button's click handler; unbind later clears those fields and the listener. The
 * one-argument constructor uses the window's decor view as root, so the content view has to be set
 * first. Each lookup throws if the view is missing or has the wrong type, and the quoted field
 * name appears in the message.
 */
package com.syrirel.gasmanager.modules.netapply.business.checkdetails;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrirel.gasmanager.lc.R;

public class NetCheckDetailsActivity_ViewBinding implements Unbinder {
    private NetCheckDetailsActivity target;
    /**
     * Kept so unbind can detach the click listener from the back button.
     */
    private View view2131296558;

    public NetCheckDetailsActivity_ViewBinding(NetCheckDetailsActivity netCheckDetailsActivity) {
        this(netCheckDetailsActivity, netCheckDetailsActivity.getWindow().getDecorView());
    }

    public NetCheckDetailsActivity_ViewBinding(final NetCheckDetailsActivity netCheckDetailsActivity, View view) {
        this.target = netCheckDetailsActivity;
        View backView = Utils.findRequiredView(view, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        netCheckDetailsActivity.backBtn = Utils.castView(backView, R.id.back_btn, "field 'backBtn'", ImageButton.class);
        this.view2131296558 = backView;
        // The debouncing listener drops a repeated click until it resets, and the NBS calls
        // bracket onViewClicked for tracing.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                netCheckDetailsActivity.onViewClicked();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        netCheckDetailsActivity.titleName = Utils.findRequiredViewAsType(view, R.id.title_name, "field 'titleName'", TextView.class);
        netCheckDetailsActivity.title = Utils.findRequiredViewAsType(view, com.syrirel.gasmanager.R.id.title, "field 'title'", LinearLayout.class);
        netCheckDetailsActivity.netCheckRecycleView = Utils.findRequiredViewAsType(view, com.syrirel.gasmanager.R.id.net_check_recycle_view, "field 'netCheckRecycleView'", RecyclerView.class);
        netCheckDetailsActivity.smartRefresh = Utils.findRequiredViewAsType(view, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        NetCheckDetailsActivity netCheckDetailsActivity = this.target;
        if (netCheckDetailsActivity != null) {
            // target is nulled first, so a second unbind reaches the IllegalStateException below
            // instead of touching fields that are already cleared.
            this.target = null;
            netCheckDetailsActivity.backBtn = null;
            netCheckDetailsActivity.titleName = null;
            netCheckDetailsActivity.title = null;
            netCheckDetailsActivity.netCheckRecycleView = null;
            netCheckDetailsActivity.smartRefresh = null;
            this.view2131296558.setOnClickListener(null);
            this.view2131296558 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
