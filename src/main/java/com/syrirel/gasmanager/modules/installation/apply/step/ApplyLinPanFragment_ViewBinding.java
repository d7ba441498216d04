/*
 * Binds the views of an ApplyLinPanFragment layout to the fragment's fields, and sends clicks on
 * the add and next buttons to its onViewClicked method. The constructor looks up each view by id
 * in the given root view, and Utils throws if a view is missing or has the wrong type. It keeps
 * the two clickable views so their listeners can be removed later. unbind reverses all of this and
 * may run only once per binding.
 */
package com.syrirel.gasmanager.modules.installation.apply.step;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;

public class ApplyLinPanFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind; null afterwards marks the binding as cleared.
     */
    private ApplyLinPanFragment target;

    /**
     * Kept only so unbind can detach the click listener; the matching field on target is cleared
     * separately.
     */
    private View addBtnView;
    private View nextBtnView;

    public ApplyLinPanFragment_ViewBinding(final ApplyLinPanFragment target, View source) {
        this.target = target;

        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", KeyValueView.class);
        target.phone1 = Utils.findRequiredViewAsType(source, R.id.phone1, "field 'phone1'", KeyValueView.class);
        target.phone2 = Utils.findRequiredViewAsType(source, R.id.phone2, "field 'phone2'", KeyValueView.class);
        target.phoneList = Utils.findRequiredViewAsType(source, R.id.phone_list, "field 'phoneList'", RecyclerView.class);
        View view;
        // The raw View is fetched and then cast, rather than found as a type, because the uncast
        // view is also needed for the listener; the description string names the field and method
        // in any lookup error.
        view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
        target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", RelativeLayout.class);
        addBtnView = view;
        // ButterKnife's debouncing listener ignores further clicks that follow in quick
        // succession, so one tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The enter and exit calls bracket the delegated call; there is no finally, so
                // exit is skipped if onViewClicked throws.
                NBSActionInstrumentation.onClickEventEnter(clicked, this);
                // Both buttons share onViewClicked, which receives the clicked view so it can tell
                // them apart.
                target.onViewClicked(clicked);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.idNumber = Utils.findRequiredViewAsType(source, R.id.id_number, "field 'idNumber'", KeyValueView.class);
        target.codeView = Utils.findRequiredViewAsType(source, R.id.code_view, "field 'codeView'", KeyValueView.class);
        target.cityTownParent = Utils.findRequiredViewAsType(source, R.id.city_town_parent, "field 'cityTownParent'", KeyValueView.class);
        target.plot = Utils.findRequiredViewAsType(source, R.id.plot, "field 'plot'", KeyValueView.class);
        target.areaKv = Utils.findRequiredViewAsType(source, R.id.area_kv, "field 'areaKv'", KeyValueView.class);
        target.addressView = Utils.findRequiredViewAsType(source, R.id.address_view, "field 'addressView'", KeyValueView.class);
        target.linPanGrid = Utils.findRequiredViewAsType(source, R.id.linPan_grid, "field 'linPanGrid'", ExpandedGridView.class);
        view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
        target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
        nextBtnView = view;
        // Same delegation as for the add button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                NBSActionInstrumentation.onClickEventEnter(clicked, this);
                target.onViewClicked(clicked);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.dealLayout = Utils.findRequiredViewAsType(source, R.id.deal_layout, "field 'dealLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ApplyLinPanFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userName = null;
        target.phone1 = null;
        target.phone2 = null;
        target.phoneList = null;
        target.addBtn = null;
        target.idNumber = null;
        target.codeView = null;
        target.cityTownParent = null;
        target.plot = null;
        target.areaKv = null;
        target.addressView = null;
        target.linPanGrid = null;
        target.nextBtn = null;
        target.dealLayout = null;

        // Removing the listeners drops their captured reference to the fragment, which would
        // otherwise stay reachable from the views.
        addBtnView.setOnClickListener(null);
        addBtnView = null;
        nextBtnView.setOnClickListener(null);
        nextBtnView = null;
    }
}
