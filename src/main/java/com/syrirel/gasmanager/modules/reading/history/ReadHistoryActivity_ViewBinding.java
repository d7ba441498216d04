/*
 * Wires ReadHistoryActivity's four view fields from a view tree and clears them again on unbind.
 * The one-argument constructor searches the window's decor view. Each lookup throws if the view is
 * missing or has the wrong type, so a layout change shows up at bind time.
 */
package com.syrirel.gasmanager.modules.reading.history;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class ReadHistoryActivity_ViewBinding implements Unbinder {
  private ReadHistoryActivity target;

  public ReadHistoryActivity_ViewBinding(ReadHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReadHistoryActivity_ViewBinding(ReadHistoryActivity target, View source) {
    this.target = target;

    // R here is the imported com.luck.picture.lib R, which matches the toolbar's @BindView; the
    // other ids use the app's own R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lastGasTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.last_gas, "field 'lastGasTv'", TextView.class);
    target.averageGasTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.average_gas, "field 'averageGasTv'", TextView.class);
    target.recordRecyclerview = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.record_recyclerview, "field 'recordRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReadHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind hit the IllegalStateException above.
    this.target = null;

    target.toolbar = null;
    target.lastGasTv = null;
    target.averageGasTv = null;
    target.recordRecyclerview = null;
  }
}
