/*
 * Wires an ApplyChangeFragment to the views of its inflated layout and detaches them again with
 * Butter Knife. The constructor looks up each required view in the source by resource id,
 * type-checks it and stores it in a fragment field. Three of those views (the choose-user, add and
 * next buttons) also get a click listener that sends the click to the fragment's single
 * onViewClicked method. unbind later nulls every field and removes those listeners, and it may run
 * only once per binding.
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
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.WarpLinearLayout;

public class ApplyChangeFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind call is detected.
     */
    private ApplyChangeFragment target;

    /**
     * Kept only so unbind can remove the click listeners from these three views.
     */
    private View view7f09020f;
    private View view7f0900a2;
    private View view7f09066a;

    /**
     * Each lookup fails with an exception if the id is missing from the source or the view has the
     * wrong type, so a layout change that drops one of these views fails here rather than later in
     * the fragment.
     */
    public ApplyChangeFragment_ViewBinding(final ApplyChangeFragment target, View source) {
        this.target = target;

        View view;
        target.warpLinearLayout = Utils.findRequiredViewAsType(source, R.id.warpLinearLayout, "field 'warpLinearLayout'", WarpLinearLayout.class);
        // Looked up once as a plain View so the same instance serves both the typed field and the
        // click listener below.
        view = Utils.findRequiredView(source, R.id.choose_user_btn, "field 'chooseUserBtn' and method 'onViewClicked'");
        target.chooseUserBtn = Utils.castView(view, R.id.choose_user_btn, "field 'chooseUserBtn'", KeyValueView.class);
        view7f09020f = view;
        // The debouncing listener ignores repeated taps that arrive before the first one has been
        // handled, so onViewClicked is not run twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The enter and exit calls bracket the fragment's handler so the instrumentation
                // times exactly that click.
                NBSActionInstrumentation.onClickEventEnter(clicked, this);
                target.onViewClicked(clicked);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.accountCode = Utils.findRequiredViewAsType(source, R.id.account_code, "field 'accountCode'", KeyValueView.class);
        target.residentRg = Utils.findRequiredViewAsType(source, R.id.resident_rg, "field 'residentRg'", KeyValueView.class);
        target.serveTypeParent = Utils.findRequiredViewAsType(source, R.id.serve_type_parent, "field 'serveTypeParent'", KeyValueView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", KeyValueView.class);
        target.phone1 = Utils.findRequiredViewAsType(source, R.id.phone1, "field 'phone1'", KeyValueView.class);
        target.phone2 = Utils.findRequiredViewAsType(source, R.id.phone2, "field 'phone2'", KeyValueView.class);
        target.phoneList = Utils.findRequiredViewAsType(source, R.id.phone_list, "field 'phoneList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
        target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", RelativeLayout.class);
        view7f0900a2 = view;
        // Shares onViewClicked with the other two buttons; the fragment tells them apart by the
        // clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                NBSActionInstrumentation.onClickEventEnter(clicked, this);
                target.onViewClicked(clicked);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.idNumber = Utils.findRequiredViewAsType(source, R.id.id_number, "field 'idNumber'", KeyValueView.class);
        target.codeView = Utils.findRequiredViewAsType(source, R.id.code_view, "field 'codeView'", KeyValueView.class);
        target.cityTownParent = Utils.findRequiredViewAsType(source, R.id.city_town_parent, "field 'cityTownParent'", KeyValueView.class);
        target.areaKv = Utils.findRequiredViewAsType(source, R.id.area_kv, "field 'areaKv'", KeyValueView.class);
        target.plot = Utils.findRequiredViewAsType(source, R.id.plot, "field 'plot'", KeyValueView.class);
        target.addressView = Utils.findRequiredViewAsType(source, R.id.address_view, "field 'addressView'", KeyValueView.class);
        view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
        target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
        view7f09066a = view;
        // The next button is the third and last view that takes a click listener.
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
        ApplyChangeFragment target = this.target;
        // A second unbind on the same binding ends here instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any unbind call made after this point sees null and throws.
        this.target = null;

        // Nulling the fields drops the fragment's references to the views once the view hierarchy
        // is gone.
        target.warpLinearLayout = null;
        target.chooseUserBtn = null;
        target.accountCode = null;
        target.residentRg = null;
        target.serveTypeParent = null;
        target.userName = null;
        target.phone1 = null;
        target.phone2 = null;
        target.phoneList = null;
        target.addBtn = null;
        target.idNumber = null;
        target.codeView = null;
        target.cityTownParent = null;
        target.areaKv = null;
        target.plot = null;
        target.addressView = null;
        target.nextBtn = null;
        target.dealLayout = null;

        // Removing each listener drops the view's reference to the listener, which in turn holds
        // the fragment.
        view7f09020f.setOnClickListener(null);
        view7f09020f = null;
        view7f0900a2.setOnClickListener(null);
        view7f0900a2 = null;
        view7f09066a.setOnClickListener(null);
        view7f09066a = null;
    }
}
