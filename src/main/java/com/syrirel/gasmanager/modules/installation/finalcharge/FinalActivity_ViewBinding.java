/*
 * Wires a FinalActivity to its layout. The constructor looks up each required view by id, casts it
 * and stores it in the activity's fields. It also attaches click listeners to the save, submit,
 * pass and refuse buttons, and all four route to target.onViewsClicked. Those four clickable views
 * are also kept in this object's fields so unbind can detach their listeners later. unbind clears
 * every activity field and listener and is meant to run once; a second call throws
 * IllegalStateException.
 */
package com.syrirel.gasmanager.modules.installation.finalcharge;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.LoadingFrame;

public class FinalActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private FinalActivity target;
    /**
     * Clickable views kept only so unbind can remove their click listeners; the other bound views
     * need no reference here.
     */
    private View view7f090876;
    private View view7f090929;
    private View view7f0906ea;
    private View view7f0907f2;

    /**
     * Binds against the activity window's decor view, so the content view must already be set or
     * every required lookup fails.
     */
    public FinalActivity_ViewBinding(FinalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup runs eagerly. Utils reports a missing id or a view of the wrong class as an
     * exception that quotes the description string, such as "field 'tvTitle'". A layout change
     * therefore fails at bind time rather than later as a null field.
     */
    public FinalActivity_ViewBinding(final FinalActivity target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        // The toolbar id is taken from the com.luck.picture.lib R class rather than the app's, so
        // the layout must contain a view under that library id.
        target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
        target.downloadMaterialGrid = Utils.findRequiredViewAsType(source, R.id.download_material_grid, "field 'downloadMaterialGrid'", ExpandedGridView.class);
        target.downloadMaterialLayout = Utils.findRequiredViewAsType(source, R.id.download_material_layout, "field 'downloadMaterialLayout'", LinearLayout.class);
        target.finalContainer = Utils.findRequiredViewAsType(source, R.id.final_container, "field 'finalContainer'", RecyclerView.class);
        target.endYuan = Utils.findRequiredViewAsType(source, R.id.end_yuan, "field 'endYuan'", TextView.class);
        target.finalMoney = Utils.findRequiredViewAsType(source, R.id.final_money, "field 'finalMoney'", TextView.class);
        target.finalAttachment = Utils.findRequiredViewAsType(source, R.id.final_attachment, "field 'finalAttachment'", ExpandedGridView.class);
        target.kvvRemark = Utils.findRequiredViewAsType(source, R.id.kvv_remark, "field 'kvvRemark'", KeyValueView.class);
        target.subtaskCheck = Utils.findRequiredViewAsType(source, R.id.subtask_check, "field 'subtaskCheck'", CheckBox.class);
        target.subtaskParent = Utils.findRequiredViewAsType(source, R.id.subtask_parent, "field 'subtaskParent'", LinearLayout.class);
        // The save button id comes from the com.syrirel.gasmanager.lc R class, unlike the other
        // buttons.
        View view = Utils.findRequiredView(source, com.syrirel.gasmanager.lc.R.id.save_btn, "field 'saveBtn' and method 'onViewsClicked'");
        // castView checks that the found view is a Button; the raw view is also stored below for
        // unbind.
        target.saveBtn = Utils.castView(view, com.syrirel.gasmanager.lc.R.id.save_btn, "field 'saveBtn'", Button.class);
        this.view7f090876 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on save
        // reaches onViewsClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler runs between an enter call and an exit call to the instrumentation,
                // so the recorded span covers only onViewsClicked.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // All four buttons share this single handler, which has to tell them apart by the
                // id of the clicked view v.
                target.onViewsClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.saveParent = Utils.findRequiredViewAsType(source, R.id.save_parent, "field 'saveParent'", RelativeLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewsClicked'");
        target.submitBtn = Utils.castView(view2, R.id.submit_btn, "field 'submitBtn'", Button.class);
        this.view7f090929 = view2;
        // Same wiring as the save button; onViewsClicked receives the submit button as v.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewsClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.submitParent = Utils.findRequiredViewAsType(source, R.id.submit_parent, "field 'submitParent'", RelativeLayout.class);
        target.saveSubmitParent = Utils.findRequiredViewAsType(source, R.id.save_submit_parent, "field 'saveSubmitParent'", LinearLayout.class);
        View view3 = Utils.findRequiredView(source, R.id.pass_btn, "field 'passBtn' and method 'onViewsClicked'");
        target.passBtn = Utils.castView(view3, R.id.pass_btn, "field 'passBtn'", Button.class);
        this.view7f0906ea = view3;
        // Same debounced wiring for the pass button.
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewsClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.passParent = Utils.findRequiredViewAsType(source, R.id.pass_parent, "field 'passParent'", RelativeLayout.class);
        View view4 = Utils.findRequiredView(source, R.id.refuse_btn, "field 'refuseBtn' and method 'onViewsClicked'");
        target.refuseBtn = Utils.castView(view4, R.id.refuse_btn, "field 'refuseBtn'", Button.class);
        this.view7f0907f2 = view4;
        // Same debounced wiring for the refuse button.
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewsClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.refuseParent = Utils.findRequiredViewAsType(source, R.id.refuse_parent, "field 'refuseParent'", RelativeLayout.class);
        target.passRefuseParent = Utils.findRequiredViewAsType(source, R.id.pass_refuse_parent, "field 'passRefuseParent'", LinearLayout.class);
        target.loadingFrame = Utils.findRequiredViewAsType(source, R.id.loading_frame, "field 'loadingFrame'", LoadingFrame.class);
    }

    @Override
    public void unbind() {
        FinalActivity target = this.target;
        // A null target means unbind already ran, so control falls through to the exception below.
        if (target != null) {
            this.target = null;
            target.tvTitle = null;
            target.tvSubTitle = null;
            target.toolbar = null;
            target.emptyView = null;
            target.downloadMaterialGrid = null;
            target.downloadMaterialLayout = null;
            target.finalContainer = null;
            target.endYuan = null;
            target.finalMoney = null;
            target.finalAttachment = null;
            target.kvvRemark = null;
            target.subtaskCheck = null;
            target.subtaskParent = null;
            target.saveBtn = null;
            target.saveParent = null;
            target.submitBtn = null;
            target.submitParent = null;
            target.saveSubmitParent = null;
            target.passBtn = null;
            target.passParent = null;
            target.refuseBtn = null;
            target.refuseParent = null;
            target.passRefuseParent = null;
            target.loadingFrame = null;
            // Each anonymous listener captured target, so the listeners are detached to stop the
            // views from keeping the activity alive.
            this.view7f090876.setOnClickListener(null);
            this.view7f090876 = null;
            this.view7f090929.setOnClickListener(null);
            this.view7f090929 = null;
            this.view7f0906ea.setOnClickListener(null);
            this.view7f0906ea = null;
            this.view7f0907f2.setOnClickListener(null);
            this.view7f0907f2 = null;
            return;
        }
        // Reached only when unbind is called a second time.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
