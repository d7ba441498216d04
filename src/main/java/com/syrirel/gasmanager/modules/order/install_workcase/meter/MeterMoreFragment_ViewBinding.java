/*
 * Binds the views of a MeterMoreFragment layout to the fragment's fields and clears them again.
 * The constructor finds each view by id under the given source view, checks its type and stores it
 * in the matching field of the target. unbind sets those same fields back to null and drops the
 * target. The constructor must run first, and unbind may run only once per binding.
 */
package com.syrirel.gasmanager.modules.order.install_workcase.meter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.KeyValueView;

public class MeterMoreFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled; it becomes null after unbind, which is how a second
   * unbind is detected.
   */
  private MeterMoreFragment target;

  /**
   * source must be the root view that contains every id below. A missing view or one of the wrong
   * class makes the Butter Knife lookup throw, so layout and fields must change together.
   */
  public MeterMoreFragment_ViewBinding(MeterMoreFragment target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", ImageView.class);
    target.headerIndicator1 = Utils.findRequiredViewAsType(source, R.id.headerIndicator1, "field 'headerIndicator1'", AppCompatImageView.class);
    target.deviceNumber = Utils.findRequiredViewAsType(source, R.id.device_number, "field 'deviceNumber'", TextView.class);
    target.expansionHeader1 = Utils.findRequiredViewAsType(source, R.id.expansionHeader1, "field 'expansionHeader1'", ExpansionHeader.class);
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.add_btn, "field 'addBtn'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", Button.class);
    target.gasBaioju = Utils.findRequiredViewAsType(source, R.id.gas_baioju, "field 'gasBaioju'", KeyValueView.class);
    target.gasBackups = Utils.findRequiredViewAsType(source, R.id.gas_backups, "field 'gasBackups'", KeyValueView.class);
    target.gasPingpai = Utils.findRequiredViewAsType(source, R.id.gas_pingpai, "field 'gasPingpai'", KeyValueView.class);
    target.gasGuige = Utils.findRequiredViewAsType(source, R.id.gas_guige, "field 'gasGuige'", KeyValueView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", Button.class);
    target.editBtn = Utils.findRequiredViewAsType(source, R.id.edit_btn, "field 'editBtn'", Button.class);
    target.gasParent = Utils.findRequiredViewAsType(source, R.id.gas_parent, "field 'gasParent'", LinearLayout.class);
    // This id comes from the com.syrirel.gasmanager.lc R class, not the app's own R like the other
    // views.
    target.expansionLayout1 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.expansionLayout1, "field 'expansionLayout1'", ExpansionLayout.class);
    target.meterParent = Utils.findRequiredViewAsType(source, R.id.meter_parent, "field 'meterParent'", LinearLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
    target.tableParent = Utils.findRequiredViewAsType(source, R.id.table_parent, "field 'tableParent'", RelativeLayout.class);
    target.operationParent = Utils.findRequiredViewAsType(source, R.id.operation_parent, "field 'operationParent'", LinearLayout.class);
    target.lookBtn = Utils.findRequiredViewAsType(source, R.id.look_btn, "field 'lookBtn'", Button.class);
    target.lookParent = Utils.findRequiredViewAsType(source, R.id.look_parent, "field 'lookParent'", LinearLayout.class);
    target.horizontalRv = Utils.findRequiredViewAsType(source, R.id.horizontal_rv, "field 'horizontalRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MeterMoreFragment target = this.target;
    // Calling unbind a second time fails here instead of silently nulling a fragment twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is copied to a local and the field cleared first, so the binding no longer refers
    // to the fragment once unbind returns.
    this.target = null;

    // Nulling every bound field stops the fragment from keeping the old view tree reachable after
    // its view is gone; any new field bound above needs a matching line here.
    target.img = null;
    target.star = null;
    target.headerIndicator1 = null;
    target.deviceNumber = null;
    target.expansionHeader1 = null;
    target.addBtn = null;
    target.add = null;
    target.gasBaioju = null;
    target.gasBackups = null;
    target.gasPingpai = null;
    target.gasGuige = null;
    target.delete = null;
    target.editBtn = null;
    target.gasParent = null;
    target.expansionLayout1 = null;
    target.meterParent = null;
    target.contentView = null;
    target.tableParent = null;
    target.operationParent = null;
    target.lookBtn = null;
    target.lookParent = null;
    target.horizontalRv = null;
  }
}
