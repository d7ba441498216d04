/*
 * Binds the month grid row's checkbox into its ViewHolder: the constructor finds the required
 * item_cb view in the row and stores it in the holder, and unbind later clears that field.
 */
package com.syrirel.gasmanager.modules.reading.record.list.filter;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.R;

public class RecordFilterFragment$MonthAdapt$ViewHolder_ViewBinding implements Unbinder {
  private RecordFilterFragment.MonthAdapt.ViewHolder target;

  public RecordFilterFragment$MonthAdapt$ViewHolder_ViewBinding(
      RecordFilterFragment.MonthAdapt.ViewHolder target, View source) {
    this.target = target;

    target.itemCb = Utils.findRequiredViewAsType(source, R.id.item_cb, "field 'itemCb'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    RecordFilterFragment.MonthAdapt.ViewHolder target = this.target;
    // Nulling target before clearing makes a second unbind call fail with this exception instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCb = null;
  }
}
