/*
 * Wires a MaterialDetailsActivity to its layout. The constructor looks up each required view by
 * resource id and stores it in the matching activity field. It also attaches click listeners to
 * the pass and refuse buttons, which forward to the activity's onViewClicked. unbind reverses this
 * by nulling the activity's view fields and detaching both listeners, and it may be called only
 * once per binding.
 */
package com.syrirel.gasmanager.modules.material.details;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.LoadingFrame;

public class MaterialDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value afterwards marks the binding as
     * released.
     */
    private MaterialDetailsActivity target;

    /**
     * Kept so unbind can detach the pass button's listener; view2 plays the same role for the
     * refuse button.
     */
    private View view1;
    private View view2;

    /**
     * Binds against the window's decor view, so lookups cover the whole activity hierarchy; the
     * content view must already be set or the required lookups fail.
     */
    public MaterialDetailsActivity_ViewBinding(MaterialDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredViewAsType or castView call throws IllegalStateException if the id is
     * absent from source or the view has another type, so a layout missing any of these views
     * fails here rather than later on a null field.
     */
    public MaterialDetailsActivity_ViewBinding(final MaterialDetailsActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.loadingFrame = Utils.findRequiredViewAsType(source, R.id.loading_frame, "field 'loadingFrame'", LoadingFrame.class);
        target.receiveInfo = Utils.findRequiredViewAsType(source, R.id.receive_info, "field 'receiveInfo'", LinearLayout.class);
        target.returnInfo = Utils.findRequiredViewAsType(source, R.id.return_info, "field 'returnInfo'", LinearLayout.class);
        // The untyped lookup keeps the raw view for unbind, and the cast to Button follows
        // separately.
        view1 = Utils.findRequiredView(source, R.id.pass_btn, "field 'passBtn' and method 'onViewClicked'");
        target.passBtn = Utils.castView(view1, R.id.pass_btn, "field 'passBtn'", Button.class);
        // DebouncingOnClickListener drops clicks arriving in quick succession, so a double tap
        // reaches the activity once; the clicked view is forwarded so onViewClicked can tell the
        // buttons apart by id.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The enter and exit instrumentation calls bracket the handler so the tap is
                // recorded as one action.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.passParent = Utils.findRequiredViewAsType(source, R.id.pass_parent, "field 'passParent'", RelativeLayout.class);
        view2 = Utils.findRequiredView(source, R.id.refuse_btn, "field 'refuseBtn' and method 'onViewClicked'");
        target.refuseBtn = Utils.castView(view2, R.id.refuse_btn, "field 'refuseBtn'", Button.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.refuseParent = Utils.findRequiredViewAsType(source, R.id.refuse_parent, "field 'refuseParent'", RelativeLayout.class);
        target.passRefuseParent = Utils.findRequiredViewAsType(source, R.id.pass_refuse_parent, "field 'passRefuseParent'", LinearLayout.class);
    }

    /**
     * A second call throws because target is nulled on the first.
     */
    @Override
    public void unbind() {
        MaterialDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvSubTitle = null;
        target.toolbar = null;
        target.loadingFrame = null;
        target.receiveInfo = null;
        target.returnInfo = null;
        target.passBtn = null;
        target.passParent = null;
        target.refuseBtn = null;
        target.refuseParent = null;
        target.passRefuseParent = null;

        // The anonymous listeners capture target, so they are removed to stop the views from
        // keeping the activity reachable.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
    }
}
