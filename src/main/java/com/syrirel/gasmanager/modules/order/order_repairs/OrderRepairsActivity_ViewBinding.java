/*
 * Binds the repairs order screen's views to fields of an OrderRepairsActivity and wires four of
 * them to the activity's single click handler. The constructor looks up every field in the given
 * root view and keeps each clickable view in its own view field. Unbind later uses those same view
 * fields to remove the listeners, then clears everything. Construction must come before unbind,
 * and unbind may run only once, because the cleared target is what guards against a second call.
 */
package com.syrirel.gasmanager.modules.order.order_repairs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.LoadingFrame;

public class OrderRepairsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets it to null, which is how a repeated unbind
     * is detected.
     */
    private OrderRepairsActivity target;

    /**
     * These clickable views are kept only so unbind can detach their listeners: the order row, the
     * signature image, the submit button and the look_pay text, in that order.
     */
    private View view7f0906cc;
    private View view7f0908d9;
    private View view7f090929;
    private View view7f0905b7;

    /**
     * Uses the window's decor view as the search root, so each id is looked up across the whole
     * activity layout. The content view must already be set, or the required lookups fail.
     */
    public OrderRepairsActivity_ViewBinding(OrderRepairsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderRepairsActivity_ViewBinding(final OrderRepairsActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener: the view is looked up once,
        // cast into its field, remembered in a view field, then given a listener.
        View view;
        // Each required lookup throws if the id is absent from source or the view has the wrong
        // type, and the message names the field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.orderChargeTv = Utils.findRequiredViewAsType(source, R.id.order_charge_tv, "field 'orderChargeTv'", TextView.class);
        // Like the other three clickable views, the order row's listener forwards to the one
        // onViewClicked method, which has to tell the views apart by the View it is passed.
        view = Utils.findRequiredView(source, R.id.order_tv, "field 'orderTv' and method 'onViewClicked'");
        target.orderTv = Utils.castView(view, R.id.order_tv, "field 'orderTv'", KeyValueView.class);
        view7f0906cc = view;
        // DebouncingOnClickListener calls doClick and ignores a second click that arrives before
        // the first has been handled. In ButterKnife that suppression is shared by all such
        // listeners, so rapid taps on two bound views count once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.attachFileGrid = Utils.findRequiredViewAsType(source, R.id.attach_file_grid, "field 'attachFileGrid'", ExpandedGridView.class);
        target.orderDealEt = Utils.findRequiredViewAsType(source, R.id.order_deal_et, "field 'orderDealEt'", KeyValueView.class);
        target.kvvSignView = Utils.findRequiredViewAsType(source, R.id.kvv_sign_View, "field 'kvvSignView'", KeyValueView.class);
        view = Utils.findRequiredView(source, R.id.signature_image, "field 'signatureImage' and method 'onViewClicked'");
        target.signatureImage = Utils.castView(view, R.id.signature_image, "field 'signatureImage'", ImageView.class);
        view7f0908d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.signView = Utils.findRequiredViewAsType(source, R.id.sign_view, "field 'signView'", LinearLayout.class);
        // saveBtn is only stored; no click listener is bound to it here.
        target.saveBtn = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.save_btn, "field 'saveBtn'", Button.class);
        target.saveParent = Utils.findRequiredViewAsType(source, R.id.save_parent, "field 'saveParent'", RelativeLayout.class);
        // The submit button is bound the same way as the order row, with the same shared handler.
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
        target.bottomParent = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.bottom_parent, "field 'bottomParent'", LinearLayout.class);
        target.loadingFrame = Utils.findRequiredViewAsType(source, R.id.loading_frame, "field 'loadingFrame'", LoadingFrame.class);
        target.look_pay_parent = Utils.findRequiredViewAsType(source, R.id.look_pay_parent, "field 'look_pay_parent'", RelativeLayout.class);
        // look_pay keeps its underscore field name as declared on the activity, and it is clicked
        // through the same handler.
        view = Utils.findRequiredView(source, R.id.look_pay, "field 'look_pay' and method 'onViewClicked'");
        target.look_pay = Utils.castView(view, R.id.look_pay, "field 'look_pay'", TextView.class);
        view7f0905b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        OrderRepairsActivity target = this.target;
        // A second unbind finds target null and throws, instead of touching views that were
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as spent before the fields are released.
        this.target = null;

        // Nulling the activity's view fields drops its references to the layout.
        target.tvTitle = null;
        target.tvSubTitle = null;
        target.toolbar = null;
        target.orderChargeTv = null;
        target.orderTv = null;
        target.attachFileGrid = null;
        target.orderDealEt = null;
        target.kvvSignView = null;
        target.signatureImage = null;
        target.signView = null;
        target.saveBtn = null;
        target.saveParent = null;
        target.submitBtn = null;
        target.submitParent = null;
        target.bottomParent = null;
        target.loadingFrame = null;
        target.look_pay_parent = null;
        target.look_pay = null;

        // Listeners are removed before the stored views are dropped, so the views no longer hold
        // the anonymous listeners that reference the activity.
        view7f0906cc.setOnClickListener(null);
        view7f0906cc = null;
        view7f0908d9.setOnClickListener(null);
        view7f0908d9 = null;
        view7f090929.setOnClickListener(null);
        view7f090929 = null;
        view7f0905b7.setOnClickListener(null);
        view7f0905b7 = null;
    }
}
