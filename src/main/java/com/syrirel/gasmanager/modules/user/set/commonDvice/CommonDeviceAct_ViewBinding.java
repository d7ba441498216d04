/*
 * Connects CommonDeviceAct's toolbar and listView fields to views found under a root view, and
 * nulls them again in unbind. The one-argument constructor uses the window's decor view as that
 * root, so the content view must already be set.
 */
package com.syrirel.gasmanager.modules.user.set.commonDvice;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class CommonDeviceAct_ViewBinding implements Unbinder {
  private CommonDeviceAct target;

  public CommonDeviceAct_ViewBinding(CommonDeviceAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonDeviceAct_ViewBinding(CommonDeviceAct target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The list id comes from the app's own R class while the toolbar id above comes from
    // com.luck.picture.lib.R.
    target.listView = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.common_device_list, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    CommonDeviceAct target = this.target;
    // target is cleared first, so a second unbind call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.listView = null;
  }
}
