/*
 * Wires a DesignActivity's view fields to views in its layout and routes their clicks to it, under
 * ButterKnife's Unbinder contract. The constructor looks up each required view by id and casts it
 * into the matching activity field. For each of the eight clickable views it also installs a
 * debouncing listener that forwards to the activity's single onViewClicked handler, and keeps its
 * own reference to that view. unbind reverses all of this exactly once: it nulls every activity
 * field, detaches the eight listeners and drops the stored views.
 */
package com.syrirel.gasmanager.modules.installation.design;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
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

public class DesignActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity being bound until unbind clears it; a null value here marks the binding
     * as already released.
     */
    private DesignActivity target;

    /**
     * Each of the eight View fields keeps one view that received a click listener, so unbind can
     * still remove that listener after it has nulled the matching activity field.
     */
    private View view7f0900a7;

    private View view7f09020a;

    private View view7f0901fe;

    private View view7f0900a3;

    private View view7f090876;

    private View view7f090929;

    private View view7f0906ea;

    private View view7f0907f2;

    /**
     * Uses the window's decor view as the search root, so every lookup spans the whole activity
     * content. The content view must already be set, or the required lookups cannot find their
     * ids.
     */
    public DesignActivity_ViewBinding(DesignActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Runs the lookups in a fixed sequence, and every one is required: Utils throws an
     * IllegalStateException, naming the field from its description text, when an id is missing or
     * the view has the wrong class. All eight click listeners call the same
     * target.onViewClicked(v), which must tell the views apart by the v it receives.
     */
    public DesignActivity_ViewBinding(final DesignActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        // The toolbar id is read from the picture library's R class; the lookup only needs that
        // integer to match the id in the inflated layout.
        target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.kvvProjectName = Utils.findRequiredViewAsType(source, R.id.kvv_project_name, "field 'kvvProjectName'", KeyValueView.class);
        target.projectNo = Utils.findRequiredViewAsType(source, R.id.projectNo, "field 'projectNo'", KeyValueView.class);
        target.deviceRecycler = Utils.findRequiredViewAsType(source, R.id.device_recycler, "field 'deviceRecycler'", RecyclerView.class);
        // Each clickable view is fetched untyped first, so one reference can be cast into the
        // activity field and also stored for listener removal. The description names both the
        // field and the handler method, for use in error messages.
        view = Utils.findRequiredView(source, R.id.add_device, "field 'addDevice' and method 'onViewClicked'");
        target.addDevice = Utils.castView(view, R.id.add_device, "field 'addDevice'", LinearLayout.class);
        // This reference survives the nulling of target.addDevice in unbind and is the only handle
        // left for detaching the listener.
        view7f0900a7 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // reaches doClick once. The anonymous class captures target, which is why unbind has to
        // detach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The instrumentation enter and exit calls bracket the forwarded click for the
                // click-tracking library; the activity's handler runs between them.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.deviceParent = Utils.findRequiredViewAsType(source, R.id.device_parent, "field 'deviceParent'", LinearLayout.class);
        target.kvvRemark = Utils.findRequiredViewAsType(source, R.id.kvv_remark, "field 'kvvRemark'", KeyValueView.class);
        target.licenseGrid = Utils.findRequiredViewAsType(source, R.id.license_grid, "field 'licenseGrid'", ExpandedGridView.class);
        target.licenseCopiesParent = Utils.findRequiredViewAsType(source, R.id.licenseCopies_parent, "field 'licenseCopiesParent'", LinearLayout.class);
        target.parameterParent = Utils.findRequiredViewAsType(source, R.id.parameter_parent, "field 'parameterParent'", LinearLayout.class);
        target.designOrganization1 = Utils.findRequiredViewAsType(source, R.id.design_organization1, "field 'designOrganization1'", KeyValueView.class);
        // Both organization buttons share the handler used by every other clickable view, so
        // onViewClicked has to branch on the id of v to know which one was pressed.
        view = Utils.findRequiredView(source, R.id.chongzhou_org, "field 'chongzhouOrg' and method 'onViewClicked'");
        target.chongzhouOrg = Utils.castView(view, R.id.chongzhou_org, "field 'chongzhouOrg'", Button.class);
        view7f09020a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.chengdu_design_institute, "field 'chengduDesignInstitute' and method 'onViewClicked'");
        target.chengduDesignInstitute = Utils.castView(view, R.id.chengdu_design_institute, "field 'chengduDesignInstitute'", Button.class);
        view7f0901fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.designUnitParent = Utils.findRequiredViewAsType(source, R.id.design_unit_parent, "field 'designUnitParent'", LinearLayout.class);
        target.designPersonnel = Utils.findRequiredViewAsType(source, R.id.design_personnel, "field 'designPersonnel'", KeyValueView.class);
        target.designDate = Utils.findRequiredViewAsType(source, R.id.design_date, "field 'designDate'", KeyValueView.class);
        target.designResult = Utils.findRequiredViewAsType(source, R.id.design_result, "field 'designResult'", KeyValueView.class);
        target.accessoryGrid = Utils.findRequiredViewAsType(source, R.id.accessory_grid, "field 'accessoryGrid'", ExpandedGridView.class);
        target.budgetEmptyParent = Utils.findRequiredViewAsType(source, R.id.budget_empty_parent, "field 'budgetEmptyParent'", RelativeLayout.class);
        target.designBudgetParent = Utils.findRequiredViewAsType(source, R.id.design_budget_parent, "field 'designBudgetParent'", LinearLayout.class);
        target.designBudgetType = Utils.findRequiredViewAsType(source, R.id.design_budget_type, "field 'designBudgetType'", AppCompatSpinner.class);
        target.designBudget = Utils.findRequiredViewAsType(source, R.id.design_budget, "field 'designBudget'", EditText.class);
        target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_budget_btn, "field 'addBudgetBtn' and method 'onViewClicked'");
        target.addBudgetBtn = Utils.castView(view, R.id.add_budget_btn, "field 'addBudgetBtn'", ImageView.class);
        view7f0900a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.addDesignBudgetParent = Utils.findRequiredViewAsType(source, R.id.add_design_budget_parent, "field 'addDesignBudgetParent'", RelativeLayout.class);
        target.operationParent = Utils.findRequiredViewAsType(source, R.id.operation_parent, "field 'operationParent'", LinearLayout.class);
        target.subtaskCheck = Utils.findRequiredViewAsType(source, R.id.subtask_check, "field 'subtaskCheck'", CheckBox.class);
        target.subtaskParent = Utils.findRequiredViewAsType(source, R.id.subtask_parent, "field 'subtaskParent'", LinearLayout.class);
        // The save button id comes from the lc module's R class; only its integer value matters to
        // the lookup and the cast.
        view = Utils.findRequiredView(source, com.syrirel.gasmanager.lc.R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
        target.saveBtn = Utils.castView(view, com.syrirel.gasmanager.lc.R.id.save_btn, "field 'saveBtn'", Button.class);
        view7f090876 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.saveParent = Utils.findRequiredViewAsType(source, R.id.save_parent, "field 'saveParent'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
        view7f090929 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.submitParent = Utils.findRequiredViewAsType(source, R.id.submit_parent, "field 'submitParent'", RelativeLayout.class);
        target.saveSubmitParent = Utils.findRequiredViewAsType(source, R.id.save_submit_parent, "field 'saveSubmitParent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.pass_btn, "field 'passBtn' and method 'onViewClicked'");
        target.passBtn = Utils.castView(view, R.id.pass_btn, "field 'passBtn'", Button.class);
        view7f0906ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.passParent = Utils.findRequiredViewAsType(source, R.id.pass_parent, "field 'passParent'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.refuse_btn, "field 'refuseBtn' and method 'onViewClicked'");
        target.refuseBtn = Utils.castView(view, R.id.refuse_btn, "field 'refuseBtn'", Button.class);
        view7f0907f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.refuseParent = Utils.findRequiredViewAsType(source, R.id.refuse_parent, "field 'refuseParent'", RelativeLayout.class);
        target.passRefuseParent = Utils.findRequiredViewAsType(source, R.id.pass_refuse_parent, "field 'passRefuseParent'", LinearLayout.class);
        // The remaining fields are plain lookups without listeners, so none of them gets a stored
        // View field or a listener to clear later.
        target.loadingFrame = Utils.findRequiredViewAsType(source, R.id.loading_frame, "field 'loadingFrame'", LoadingFrame.class);
        target.designWays = Utils.findRequiredViewAsType(source, R.id.design_ways, "field 'designWays'", KeyValueView.class);
        target.liuchengCheck = Utils.findRequiredViewAsType(source, R.id.liucheng_check, "field 'liuchengCheck'", AppCompatCheckBox.class);
        target.liuchengParent = Utils.findRequiredViewAsType(source, R.id.liucheng_parent, "field 'liuchengParent'", RelativeLayout.class);
    }

    /**
     * Releases every reference the constructor created, so the activity no longer holds its views
     * and the views' listeners no longer lead back to the activity.
     */
    @Override
    public void unbind() {
        // Works from a local copy and clears this.target before touching any field, so a second
        // call throws IllegalStateException instead of nulling fields of an already released
        // activity.
        DesignActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls every activity view field, so reads after unbind see null rather than views from a
        // torn-down layout.
        target.tvTitle = null;
        target.tvSubTitle = null;
        target.toolbar = null;
        target.kvvProjectName = null;
        target.projectNo = null;
        target.deviceRecycler = null;
        target.addDevice = null;
        target.deviceParent = null;
        target.kvvRemark = null;
        target.licenseGrid = null;
        target.licenseCopiesParent = null;
        target.parameterParent = null;
        target.designOrganization1 = null;
        target.chongzhouOrg = null;
        target.chengduDesignInstitute = null;
        target.designUnitParent = null;
        target.designPersonnel = null;
        target.designDate = null;
        target.designResult = null;
        target.accessoryGrid = null;
        target.budgetEmptyParent = null;
        target.designBudgetParent = null;
        target.designBudgetType = null;
        target.designBudget = null;
        target.unit = null;
        target.addBudgetBtn = null;
        target.addDesignBudgetParent = null;
        target.operationParent = null;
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
        target.designWays = null;
        target.liuchengCheck = null;
        target.liuchengParent = null;

        // Each stored view has its listener set to null before the reference is dropped. This
        // breaks the path from the view to the anonymous listener and, through it, to the captured
        // activity.
        view7f0900a7.setOnClickListener(null);
        view7f0900a7 = null;
        view7f09020a.setOnClickListener(null);
        view7f09020a = null;
        view7f0901fe.setOnClickListener(null);
        view7f0901fe = null;
        view7f0900a3.setOnClickListener(null);
        view7f0900a3 = null;
        view7f090876.setOnClickListener(null);
        view7f090876 = null;
        view7f090929.setOnClickListener(null);
        view7f090929 = null;
        view7f0906ea.setOnClickListener(null);
        view7f0906ea = null;
        view7f0907f2.setOnClickListener(null);
        view7f0907f2 = null;
    }
}
