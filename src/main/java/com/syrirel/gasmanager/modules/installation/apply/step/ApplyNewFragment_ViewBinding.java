/*
 * Binds the views of an ApplyNewFragment's layout to its fields and wires two click handlers, then
 * undoes all of it in unbind. The constructor looks up each view by id in the source view and
 * fails if one is absent or of the wrong type. It also keeps the two clickable views so that
 * unbind can detach their listeners later. Both listeners call the same onViewClicked method, so
 * the fragment must tell the buttons apart by the view it receives. Only one unbind is allowed,
 * because a second call throws.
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

public class ApplyNewFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind clears it; a null value marks the binding as already released.
     */
    private ApplyNewFragment target;

    /**
     * Kept only so unbind can remove the listener on the add button, because unbind nulls the
     * fragment's own field first.
     */
    private View view7f0900a2;
    private View view7f09066a;

    public ApplyNewFragment_ViewBinding(final ApplyNewFragment target, View source) {
        this.target = target;

        View view;
        target.residentRg = Utils.findRequiredViewAsType(source, R.id.resident_rg, "field 'residentRg'", KeyValueView.class);
        target.residentName = Utils.findRequiredViewAsType(source, R.id.residentName, "field 'residentName'", KeyValueView.class);
        target.serveTypeParent = Utils.findRequiredViewAsType(source, R.id.serve_type_parent, "field 'serveTypeParent'", KeyValueView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", KeyValueView.class);
        target.phone1 = Utils.findRequiredViewAsType(source, R.id.phone1, "field 'phone1'", KeyValueView.class);
        target.phone2 = Utils.findRequiredViewAsType(source, R.id.phone2, "field 'phone2'", KeyValueView.class);
        target.phoneList = Utils.findRequiredViewAsType(source, R.id.phone_list, "field 'phoneList'", RecyclerView.class);
        // Looked up without a type so that one view can both fill the field and take the listener;
        // the description string names both uses in the error raised if the id is missing.
        view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
        target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", RelativeLayout.class);
        view7f0900a2 = view;
        // The debouncing listener drops rapid repeat clicks, and the instrumentation enter and
        // exit calls wrap the fragment's handler.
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
        target.plot = Utils.findRequiredViewAsType(source, R.id.plot, "field 'plot'", KeyValueView.class);
        target.areaKv = Utils.findRequiredViewAsType(source, R.id.area_kv, "field 'areaKv'", KeyValueView.class);
        target.addressView = Utils.findRequiredViewAsType(source, R.id.address_view, "field 'addressView'", KeyValueView.class);
        target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", KeyValueView.class);
        view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
        target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
        view7f09066a = view;
        // Routes to the same handler as the add button, which receives the clicked view to
        // distinguish the two.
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
        ApplyNewFragment target = this.target;
        // The first unbind nulls the target, so this check makes any later call fail instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the fragment from holding on to views once they are no longer
        // bound.
        target.residentRg = null;
        target.residentName = null;
        target.serveTypeParent = null;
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
        target.area = null;
        target.nextBtn = null;
        target.dealLayout = null;

        // Each anonymous listener captured the fragment, so removing the listeners breaks the link
        // from the views back to it.
        view7f0900a2.setOnClickListener(null);
        view7f0900a2 = null;
        view7f09066a.setOnClickListener(null);
        view7f09066a = null;
    }
}
