/*
 * Finds the activity's five views inside a source view and assigns them to its fields. A view that
 * is missing or of the wrong type fails with a message naming the field. unbind clears the fields
 * again.
 */
package com.syrirel.gasmanager.modules.safecheck.appointment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.necer.calendar.Miui10Calendar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CheckAppointmentActivity_ViewBinding implements Unbinder {
  private CheckAppointmentActivity target;

  public CheckAppointmentActivity_ViewBinding(CheckAppointmentActivity target) {
    // With only the activity given, the window's decor view is used as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public CheckAppointmentActivity_ViewBinding(CheckAppointmentActivity target, View source) {
    this.target = target;

    // The toolbar id comes from the imported picture library R class, the calendar and date ids
    // from the app's R class, and the list and refresh layout ids from the lc R class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.calendar = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.calendar, "field 'calendar'", Miui10Calendar.class);
    target.appointDate = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.appoint_date, "field 'appointDate'", TextView.class);
    target.checkRecycler = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.recycler, "field 'checkRecycler'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.refreshLayout, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CheckAppointmentActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that a repeated call hits the check above before any field is
    // touched.
    this.target = null;

    target.toolbar = null;
    target.calendar = null;
    target.appointDate = null;
    target.checkRecycler = null;
    target.smartRefresh = null;
  }
}
