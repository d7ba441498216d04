/*
 * Binds the fragment's title header from the inflated view, throwing if it is absent, and nulls it
 * on unbind.
 */
package com.syrirel.gasmanager.modules.home;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.R;

public class TabHomeFragment_ViewBinding implements Unbinder {
  private TabHomeFragment target;

  public TabHomeFragment_ViewBinding(TabHomeFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TabHomeFragment target = this.target;
    // target is cleared on the first unbind, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
