/*
 * Connects each view field of UseGasAddressActivity to the view with its id, and clears those
 * fields again on unbind. The one-argument constructor searches the activity's whole window
 * through its decor view. Each lookup throws if the view is absent or of the wrong type, so the
 * layout must contain every listed id. After unbind, the activity's view fields are null, and
 * binding again needs a new instance.
 */
package com.syrirel.gasmanager.modules.reading.modify;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class UseGasAddressActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private UseGasAddressActivity target;

  public UseGasAddressActivity_ViewBinding(UseGasAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UseGasAddressActivity_ViewBinding(UseGasAddressActivity target, View source) {
    this.target = target;

    // R in this file is the picture library's resource class, so only the toolbar id comes from
    // it, and every other id is fully qualified to the app's R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mCbCity = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.cb_city, "field 'mCbCity'", AppCompatCheckBox.class);
    target.mCbTownship = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.cb_Township, "field 'mCbTownship'", AppCompatCheckBox.class);
    target.mCb1 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.cb01, "field 'mCb1'", AppCompatCheckBox.class);
    target.mCb2 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.cb02, "field 'mCb2'", AppCompatCheckBox.class);
    target.mEdit = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.edit, "field 'mEdit'", EditText.class);
    target.mEdit1 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.edit01, "field 'mEdit1'", EditText.class);
    target.mEdit2 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.edit02, "field 'mEdit2'", EditText.class);
    target.mEdit3 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.edit03, "field 'mEdit3'", EditText.class);
    target.mEdit4 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.edit04, "field 'mEdit4'", EditText.class);
    target.mEdit5 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.edit05, "field 'mEdit5'", EditText.class);
    target.mEdit6 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.edit06, "field 'mEdit6'", EditText.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tv01, "field 'mTv1'", TextView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tv02, "field 'mTv2'", TextView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tv03, "field 'mTv3'", TextView.class);
    target.mTv4 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tv04, "field 'mTv4'", TextView.class);
    target.mTv5 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tv05, "field 'mTv5'", TextView.class);
    target.mTv6 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tv06, "field 'mTv6'", TextView.class);
    target.mDone = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.done, "field 'mDone'", TextView.class);
  }

  @Override
  public void unbind() {
    UseGasAddressActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so any later use of them in
    // the activity fails with a NullPointerException.
    target.toolbar = null;
    target.mCbCity = null;
    target.mCbTownship = null;
    target.mCb1 = null;
    target.mCb2 = null;
    target.mEdit = null;
    target.mEdit1 = null;
    target.mEdit2 = null;
    target.mEdit3 = null;
    target.mEdit4 = null;
    target.mEdit5 = null;
    target.mEdit6 = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mTv3 = null;
    target.mTv4 = null;
    target.mTv5 = null;
    target.mTv6 = null;
    target.mDone = null;
  }
}
