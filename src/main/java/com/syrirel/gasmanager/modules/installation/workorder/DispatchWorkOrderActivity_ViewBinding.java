/*
 * Binds DispatchWorkOrderActivity's view fields to views found by id inside a root view, and
 * routes clicks on eleven of those views to the activity's single onViewClicked(View) handler. The
 * constructor does every lookup eagerly and fails on the first id that is missing or has the wrong
 * class. It keeps each clicked view in its own field so that unbind() can later detach that view's
 * listener. unbind() reverses this work exactly once: it nulls each activity field it set, clears
 * the listeners and the stored views, and throws on a second call.
 */
package com.syrirel.gasmanager.modules.installation.workorder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.widget.EmojEditText;
import com.syrirel.gasmanager.widget.ExpandedGridView;

public class DispatchWorkOrderActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields get filled. It is non-null from construction until unbind(), and
     * unbind() treats null as proof that the bindings were already cleared.
     */
    private DispatchWorkOrderActivity target;
    /**
     * Each of these eleven view fields holds one view that received a click listener in the
     * constructor. They exist only so unbind() can remove those listeners and then drop the
     * references.
     */
    private View view2131296338;
    private View view2131296339;
    private View view2131296345;
    private View view2131296346;
    private View view2131296767;
    private View view2131296777;
    private View view2131296804;
    private View view2131296809;
    private View view2131296885;
    private View view2131296894;
    private View view2131297103;

    /**
     * Binds against the window's decor view, so the activity's content layout must already be set.
     * Otherwise the first required lookup throws IllegalStateException.
     */
    public DispatchWorkOrderActivity_ViewBinding(DispatchWorkOrderActivity dispatchWorkOrderActivity) {
        this(dispatchWorkOrderActivity, dispatchWorkOrderActivity.getWindow().getDecorView());
    }

    /**
     * Sets 34 activity fields and 11 click listeners in a fixed order. Each Utils lookup throws
     * IllegalStateException, quoting its description string, when the id is absent or a typed
     * lookup finds a different class. When a lookup throws, the fields assigned before it stay set
     * and no binding object is produced.
     */
    public DispatchWorkOrderActivity_ViewBinding(final DispatchWorkOrderActivity dispatchWorkOrderActivity, View view) {
        this.target = dispatchWorkOrderActivity;
        // title_name and back_btn resolve through the imported lc R class. Every other id goes
        // through com.syrirel.gasmanager.R, so both classes must describe the same inflated layout.
        dispatchWorkOrderActivity.titleName = Utils.findRequiredViewAsType(view, R.id.title_name, "field 'titleName'", TextView.class);
        // menuBtn is the only field looked up as ImageView, so the menu_btn view must be an
        // ImageView or a subclass of it.
        dispatchWorkOrderActivity.menuBtn = Utils.findRequiredViewAsType(view, com.syrirel.gasmanager.R.id.menu_btn, "field 'menuBtn'", ImageView.class);
        dispatchWorkOrderActivity.userNameTv = Utils.findRequiredViewAsType(view, com.syrirel.gasmanager.R.id.user_name_tv, "field 'userNameTv'", TextView.class);
        // A view that is both a field and a click source is found once untyped and then cast with
        // castView. That one lookup serves the activity field, the stored reference and the
        // listener, and the description names both uses so an error points at either.
        View findRequiredView = Utils.findRequiredView(view, com.syrirel.gasmanager.R.id.phone_tv, "field 'phoneTv' and method 'onViewClicked'");
        dispatchWorkOrderActivity.phoneTv = Utils.castView(findRequiredView, com.syrirel.gasmanager.R.id.phone_tv, "field 'phoneTv'", TextView.class);
        // Stored so unbind() can detach this listener; nulling the activity field alone would
        // leave the listener on the view.
        this.view2131296767 = findRequiredView;
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives before its reset,
        // posted to the main thread, has run, so a quick double tap reaches onViewClicked once
        // rather than twice.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                // The enter and exit instrumentation calls bracket the handler call so the click
                // is recorded around onViewClicked.
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Every listener in this class calls this same method with the clicked view, so
                // onViewClicked has to tell its sources apart from the view it receives.
                dispatchWorkOrderActivity.onViewClicked(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The plain display fields need no listener, so the typed lookup both finds and casts them
        // in one call.
        dispatchWorkOrderActivity.addressTv = Utils.findRequiredViewAsType(view, com.syrirel.gasmanager.R.id.address_tv, "field 'addressTv'", TextView.class);
        dispatchWorkOrderActivity.locationTv = Utils.findRequiredViewAsType(view, com.syrirel.gasmanager.R.id.location_tv, "field 'locationTv'", TextView.class);
        dispatchWorkOrderActivity.gasTypeTv = Utils.findRequiredViewAsType(view, com.syrirel.gasmanager.R.id.gas_type_tv, "field 'gasTypeTv'", TextView.class);
        dispatchWorkOrderActivity.payStateTv = Utils.findRequiredViewAsType(view, com.syrirel.gasmanager.R.id.pay_state_tv, "field 'payStateTv'", TextView.class);
        dispatchWorkOrderActivity.applyUserName = Utils.findRequiredViewAsType(view, com.syrirel.gasmanager.R.id.apply_user_name, "field 'applyUserName'", TextView.class);
        View findRequiredView2 = Utils.findRequiredView(view, com.syrirel.gasmanager.R.id.apply_user_phone, "field 'applyUserPhone' and method 'onViewClicked'");
        dispatchWorkOrderActivity.applyUserPhone = Utils.castView(findRequiredView2, com.syrirel.gasmanager.R.id.apply_user_phone, "field 'applyUserPhone'", TextView.class);
        this.view2131296338 = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                dispatchWorkOrderActivity.onViewClicked(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        dispatchWorkOrderActivity.typeTv = Utils.findRequiredViewAsType(view, com.syrirel.gasmanager.R.id.type_tv, "field 'typeTv'", TextView.class);
        View findRequiredView3 = Utils.findRequiredView(view, com.syrirel.gasmanager.R.id.leader_btn, "field 'leaderBtn' and method 'onViewClicked'");
        dispatchWorkOrderActivity.leaderBtn = Utils.castView(findRequiredView3, com.syrirel.gasmanager.R.id.leader_btn, "field 'leaderBtn'", TextView.class);
        this.view2131296885 = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                dispatchWorkOrderActivity.onViewClicked(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, com.syrirel.gasmanager.R.id.choose_user_btn, "field 'chooseUserBtn' and method 'onViewClicked'");
        dispatchWorkOrderActivity.chooseUserBtn = Utils.castView(findRequiredView4, com.syrirel.gasmanager.R.id.choose_user_btn, "field 'chooseUserBtn'", TextView.class);
        this.view2131296804 = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                dispatchWorkOrderActivity.onViewClicked(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View findRequiredView5 = Utils.findRequiredView(view, com.syrirel.gasmanager.R.id.from_date_et, "field 'fromDateEt' and method 'onViewClicked'");
        // fromDateEt and toDateEt are cast to TextView, so the layout may use any TextView
        // subclass for them, EditText included.
        dispatchWorkOrderActivity.fromDateEt = Utils.castView(findRequiredView5, com.syrirel.gasmanager.R.id.from_date_et, "field 'fromDateEt'", TextView.class);
        this.view2131296339 = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                dispatchWorkOrderActivity.onViewClicked(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View findRequiredView6 = Utils.findRequiredView(view, com.syrirel.gasmanager.R.id.to_date_et, "field 'toDateEt' and method 'onViewClicked'");
        dispatchWorkOrderActivity.toDateEt = Utils.castView(findRequiredView6, com.syrirel.gasmanager.R.id.to_date_et, "field 'toDateEt'", TextView.class);
        this.view2131297103 = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                dispatchWorkOrderActivity.onViewClicked(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // allowSwitch must be a SwitchCompat or a subclass, because the typed lookup rejects any
        // other class.
        dispatchWorkOrderActivity.allowSwitch = Utils.findRequiredViewAsType(view, com.syrirel.gasmanager.R.id.allow_switch, "field 'allowSwitch'", SwitchCompat.class);
        View findRequiredView7 = Utils.findRequiredView(view, com.syrirel.gasmanager.R.id.emergency_tv, "field 'emergencyTv' and method 'onViewClicked'");
        dispatchWorkOrderActivity.emergencyTv = Utils.castView(findRequiredView7, com.syrirel.gasmanager.R.id.emergency_tv, "field 'emergencyTv'", TextView.class);
        this.view2131296777 = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                dispatchWorkOrderActivity.onViewClicked(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // describeEt and definedDay are both checked as EmojEditText, the custom widget from the
        // app's widget package.
        dispatchWorkOrderActivity.describeEt = Utils.findRequiredViewAsType(view, com.syrirel.gasmanager.R.id.describe_et, "field 'describeEt'", EmojEditText.class);
        // The three day CheckBoxes and their container are bound with no listener here. Any
        // linking between the boxes or with definedDay has to happen in the activity.
        dispatchWorkOrderActivity.fiveDay = Utils.findRequiredViewAsType(view, com.syrirel.gasmanager.R.id.five_day, "field 'fiveDay'", CheckBox.class);
        dispatchWorkOrderActivity.sevenDay = Utils.findRequiredViewAsType(view, com.syrirel.gasmanager.R.id.seven_day, "field 'sevenDay'", CheckBox.class);
        dispatchWorkOrderActivity.tenDay = Utils.findRequiredViewAsType(view, com.syrirel.gasmanager.R.id.ten_day, "field 'tenDay'", CheckBox.class);
        dispatchWorkOrderActivity.dayParentRg = Utils.findRequiredViewAsType(view, com.syrirel.gasmanager.R.id.day_parent_rg, "field 'dayParentRg'", LinearLayout.class);
        dispatchWorkOrderActivity.dateSelectParent = Utils.findRequiredViewAsType(view, com.syrirel.gasmanager.R.id.date_select_parent, "field 'dateSelectParent'", LinearLayout.class);
        // headView uses the untyped lookup, so head_layout may be a view of any class.
        dispatchWorkOrderActivity.headView = Utils.findRequiredView(view, com.syrirel.gasmanager.R.id.head_layout, "field 'headView'");
        dispatchWorkOrderActivity.definedDay = Utils.findRequiredViewAsType(view, com.syrirel.gasmanager.R.id.defined_day, "field 'definedDay'", EmojEditText.class);
        // attachGrid must be the app's ExpandedGridView, and no adapter or listener is attached to
        // it here.
        dispatchWorkOrderActivity.attachGrid = Utils.findRequiredViewAsType(view, com.syrirel.gasmanager.R.id.attach_grid, "field 'attachGrid'", ExpandedGridView.class);
        dispatchWorkOrderActivity.usefulExpressionsParent = Utils.findRequiredViewAsType(view, com.syrirel.gasmanager.R.id.useful_expressions_parent, "field 'usefulExpressionsParent'", RelativeLayout.class);
        View findRequiredView8 = Utils.findRequiredView(view, com.syrirel.gasmanager.R.id.useful_expressions_btn, "field 'usefulExpressionsBtn' and method 'onViewClicked'");
        dispatchWorkOrderActivity.usefulExpressionsBtn = Utils.castView(findRequiredView8, com.syrirel.gasmanager.R.id.useful_expressions_btn, "field 'usefulExpressionsBtn'", TextView.class);
        this.view2131296894 = findRequiredView8;
        findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                dispatchWorkOrderActivity.onViewClicked(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View findRequiredView9 = Utils.findRequiredView(view, com.syrirel.gasmanager.R.id.receive_man, "field 'receiveMan' and method 'onViewClicked'");
        dispatchWorkOrderActivity.receiveMan = Utils.castView(findRequiredView9, com.syrirel.gasmanager.R.id.receive_man, "field 'receiveMan'", TextView.class);
        this.view2131296809 = findRequiredView9;
        findRequiredView9.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                dispatchWorkOrderActivity.onViewClicked(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        dispatchWorkOrderActivity.receiveManParent = Utils.findRequiredViewAsType(view, com.syrirel.gasmanager.R.id.receive_man_parent, "field 'receiveManParent'", RelativeLayout.class);
        dispatchWorkOrderActivity.materialNo = Utils.findRequiredViewAsType(view, com.syrirel.gasmanager.R.id.material_no, "field 'materialNo'", TextView.class);
        dispatchWorkOrderActivity.materialPa = Utils.findRequiredViewAsType(view, com.syrirel.gasmanager.R.id.material_pa, "field 'materialPa'", RelativeLayout.class);
        // indoor_switch and indoor_relative are bound unconditionally, whatever the indoor
        // permission flag holds, so both ids must exist in the layout in every case.
        dispatchWorkOrderActivity.indoor_switch = Utils.findRequiredViewAsType(view, com.syrirel.gasmanager.R.id.indoor_switch, "field 'indoor_switch'", SwitchCompat.class);
        dispatchWorkOrderActivity.indoor_relative = Utils.findRequiredViewAsType(view, com.syrirel.gasmanager.R.id.indoor_relative, "field 'indoor_relative'", RelativeLayout.class);
        // back_btn and upload_btn get a listener but no activity field, so their stored references
        // exist only for unbind().
        View findRequiredView10 = Utils.findRequiredView(view, R.id.back_btn, "method 'onViewClicked'");
        this.view2131296346 = findRequiredView10;
        findRequiredView10.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                dispatchWorkOrderActivity.onViewClicked(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // upload_btn is bound last, so a missing id here throws only after every other field and
        // listener has been set.
        View findRequiredView11 = Utils.findRequiredView(view, com.syrirel.gasmanager.R.id.upload_btn, "method 'onViewClicked'");
        this.view2131296345 = findRequiredView11;
        findRequiredView11.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                dispatchWorkOrderActivity.onViewClicked(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Must be called at most once. A second call finds target null and throws, and a call before
     * construction finished is impossible because a failed constructor yields no object.
     */
    @Override
    public void unbind() {
        DispatchWorkOrderActivity dispatchWorkOrderActivity = this.target;
        if (dispatchWorkOrderActivity != null) {
            // target is cleared before anything else, so once this step has run, the binding
            // counts as used.
            this.target = null;
            // Nulls the 34 fields in the order they were bound, so the activity stops holding
            // views from this layout.
            dispatchWorkOrderActivity.titleName = null;
            dispatchWorkOrderActivity.menuBtn = null;
            dispatchWorkOrderActivity.userNameTv = null;
            dispatchWorkOrderActivity.phoneTv = null;
            dispatchWorkOrderActivity.addressTv = null;
            dispatchWorkOrderActivity.locationTv = null;
            dispatchWorkOrderActivity.gasTypeTv = null;
            dispatchWorkOrderActivity.payStateTv = null;
            dispatchWorkOrderActivity.applyUserName = null;
            dispatchWorkOrderActivity.applyUserPhone = null;
            dispatchWorkOrderActivity.typeTv = null;
            dispatchWorkOrderActivity.leaderBtn = null;
            dispatchWorkOrderActivity.chooseUserBtn = null;
            dispatchWorkOrderActivity.fromDateEt = null;
            dispatchWorkOrderActivity.toDateEt = null;
            dispatchWorkOrderActivity.allowSwitch = null;
            dispatchWorkOrderActivity.emergencyTv = null;
            dispatchWorkOrderActivity.describeEt = null;
            dispatchWorkOrderActivity.fiveDay = null;
            dispatchWorkOrderActivity.sevenDay = null;
            dispatchWorkOrderActivity.tenDay = null;
            dispatchWorkOrderActivity.dayParentRg = null;
            dispatchWorkOrderActivity.dateSelectParent = null;
            dispatchWorkOrderActivity.headView = null;
            dispatchWorkOrderActivity.definedDay = null;
            dispatchWorkOrderActivity.attachGrid = null;
            dispatchWorkOrderActivity.usefulExpressionsParent = null;
            dispatchWorkOrderActivity.usefulExpressionsBtn = null;
            dispatchWorkOrderActivity.receiveMan = null;
            dispatchWorkOrderActivity.receiveManParent = null;
            dispatchWorkOrderActivity.materialNo = null;
            dispatchWorkOrderActivity.materialPa = null;
            dispatchWorkOrderActivity.indoor_switch = null;
            dispatchWorkOrderActivity.indoor_relative = null;
            // Each listener is removed before its reference is dropped. The anonymous listeners
            // capture the activity, so leaving them on the views would keep the activity reachable
            // through the view tree.
            this.view2131296767.setOnClickListener(null);
            this.view2131296767 = null;
            this.view2131296338.setOnClickListener(null);
            this.view2131296338 = null;
            this.view2131296885.setOnClickListener(null);
            this.view2131296885 = null;
            this.view2131296804.setOnClickListener(null);
            this.view2131296804 = null;
            this.view2131296339.setOnClickListener(null);
            this.view2131296339 = null;
            this.view2131297103.setOnClickListener(null);
            this.view2131297103 = null;
            this.view2131296777.setOnClickListener(null);
            this.view2131296777 = null;
            this.view2131296894.setOnClickListener(null);
            this.view2131296894 = null;
            this.view2131296809.setOnClickListener(null);
            this.view2131296809 = null;
            this.view2131296346.setOnClickListener(null);
            this.view2131296346 = null;
            this.view2131296345.setOnClickListener(null);
            this.view2131296345 = null;
            return;
        }
        // Reached only when target is null, which after a successful construction means unbind()
        // already ran.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
