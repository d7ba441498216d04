/*
 * Connects an ApplyOldPlotFragment to its inflated layout. The constructor looks up each required
 * view under source by id, casts it and stores it in the fragment's fields. It also hooks the add
 * and next buttons to the fragment's onViewClicked. unbind reverses this: it nulls those fields
 * and detaches both listeners. unbind may run at most once after construction, because a second
 * call finds target null and throws.
 */
package com.syrirel.gasmanager.modules.installation.apply.step;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.KeyValueView;

public class ApplyOldPlotFragment_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can reach the fragment. It is set to null on unbind, and that null also
   * marks the binding as already cleared.
   */
  private ApplyOldPlotFragment target;

  /**
   * Kept apart from the cast field so that unbind can still remove the listener after target's
   * fields are cleared.
   */
  private View addBtnClickView;

  private View nextBtnClickView;

  public ApplyOldPlotFragment_ViewBinding(final ApplyOldPlotFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type. The quoted text names the field in that error.
    target.phoneList = Utils.findRequiredViewAsType(source, R.id.phone_list, "field 'phoneList'", RecyclerView.class);
    View view;
    // One lookup serves both the addBtn field and the click handler. The view is cast for the
    // field and kept raw for the listener.
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", RelativeLayout.class);
    addBtnClickView = view;
    // The debouncing listener drops repeated clicks that arrive before the previous one is
    // handled. The NBS enter and exit calls bracket the fragment callback so the click is recorded
    // around it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        // Both buttons use the same handler, and the fragment tells them apart by the view's id.
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.idNumber = Utils.findRequiredViewAsType(source, R.id.id_number, "field 'idNumber'", KeyValueView.class);
    target.codeView = Utils.findRequiredViewAsType(source, R.id.code_view, "field 'codeView'", KeyValueView.class);
    target.cityTownParent = Utils.findRequiredViewAsType(source, R.id.city_town_parent, "field 'cityTownParent'", KeyValueView.class);
    target.plot = Utils.findRequiredViewAsType(source, R.id.plot, "field 'plot'", KeyValueView.class);
    target.areaKv = Utils.findRequiredViewAsType(source, R.id.area_kv, "field 'areaKv'", KeyValueView.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.address_view, "field 'addressView'", KeyValueView.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    nextBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.dealLayout = Utils.findRequiredViewAsType(source, R.id.deal_layout, "field 'dealLayout'", LinearLayout.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", KeyValueView.class);
    target.phone1 = Utils.findRequiredViewAsType(source, R.id.phone1, "field 'phone1'", KeyValueView.class);
    target.phone2 = Utils.findRequiredViewAsType(source, R.id.phone2, "field 'phone2'", KeyValueView.class);
    target.householdsEt = Utils.findRequiredViewAsType(source, R.id.households_et, "field 'householdsEt'", KeyValueView.class);
    target.householdsHint = Utils.findRequiredViewAsType(source, R.id.households_hint, "field 'householdsHint'", TextView.class);
    target.householdsParent = Utils.findRequiredViewAsType(source, R.id.households_parent, "field 'householdsParent'", LinearLayout.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", KeyValueView.class);
  }

  @Override
  public void unbind() {
    ApplyOldPlotFragment target = this.target;
    // A second unbind lands here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneList = null;
    target.addBtn = null;
    target.idNumber = null;
    target.codeView = null;
    target.cityTownParent = null;
    target.plot = null;
    target.areaKv = null;
    target.addressView = null;
    target.nextBtn = null;
    target.dealLayout = null;
    target.userName = null;
    target.phone1 = null;
    target.phone2 = null;
    target.householdsEt = null;
    target.householdsHint = null;
    target.householdsParent = null;
    target.area = null;

    // Listeners are removed through the saved click views, because target's fields were nulled
    // above.
    addBtnClickView.setOnClickListener(null);
    addBtnClickView = null;
    nextBtnClickView.setOnClickListener(null);
    nextBtnClickView = null;
  }
}
