/*
 * Looks up the WebView with id repair inside a source view and stores it in the activity's repair
 * field; unbind sets that field back to null. The target reference is cleared first, so a second
 * unbind throws instead of running twice.
 */
package com.syrirel.gasmanager.modules.repair;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.R;

public class RepairActivity_ViewBinding implements Unbinder {
  private RepairActivity target;

  public RepairActivity_ViewBinding(RepairActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RepairActivity_ViewBinding(RepairActivity target, View source) {
    this.target = target;

    target.repair = Utils.findRequiredViewAsType(source, R.id.repair, "field 'repair'", WebView.class);
  }

  @Override
  public void unbind() {
    RepairActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.repair = null;
  }
}
