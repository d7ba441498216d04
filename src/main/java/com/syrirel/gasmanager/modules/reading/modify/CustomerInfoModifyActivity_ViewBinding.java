/*
 * Binds the activity's annotated view fields to views found in a root view, by default the
 * window's decor view, and clears them again on unbind. Each lookup fails if a view is missing or
 * has the wrong type, so the layout must contain all ten ids.
 */
package com.syrirel.gasmanager.modules.reading.modify;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.KeyValueView;

public class CustomerInfoModifyActivity_ViewBinding implements Unbinder {
  private CustomerInfoModifyActivity target;

  public CustomerInfoModifyActivity_ViewBinding(CustomerInfoModifyActivity target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerInfoModifyActivity_ViewBinding(CustomerInfoModifyActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.done = Utils.findRequiredViewAsType(source, R.id.done, "field 'done'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.payNumberTv = Utils.findRequiredViewAsType(source, R.id.pay_number_tv, "field 'payNumberTv'", KeyValueView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", KeyValueView.class);
    target.meterNoTv = Utils.findRequiredViewAsType(source, R.id.meterNo_tv, "field 'meterNoTv'", KeyValueView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", KeyValueView.class);
    target.phone2 = Utils.findRequiredViewAsType(source, R.id.phone_tv2, "field 'phone2'", KeyValueView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", KeyValueView.class);
  }

  @Override
  public void unbind() {
    CustomerInfoModifyActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views for the rest of the activity's lifetime; any later
    // access to these fields sees null.
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.done = null;
    target.toolbar = null;
    target.payNumberTv = null;
    target.nameTv = null;
    target.meterNoTv = null;
    target.phoneTv = null;
    target.phone2 = null;
    target.addressTv = null;
  }
}
