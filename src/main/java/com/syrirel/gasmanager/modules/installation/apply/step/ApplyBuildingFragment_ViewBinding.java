/*
 * Connects the fragment's view fields to the views in an inflated layout and routes clicks on the
 * add and next buttons to the fragment's onViewClicked. The constructor finds every view by id and
 * assigns it to the matching field, then attaches a debounced click listener to each of the two
 * buttons. The listener calls the handler between instrumentation enter and exit hooks. unbind
 * reverses all of this exactly once, nulling the fields and detaching both listeners through the
 * views remembered for that purpose.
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

public class ApplyBuildingFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null and uses that null to detect a second
   * unbind.
   */
  private ApplyBuildingFragment target;

  /**
   * The add button's view, kept so that unbind can remove its listener after the fragment's own
   * field has been nulled.
   */
  private View addBtnClickedView;

  private View nextBtnClickedView;

  public ApplyBuildingFragment_ViewBinding(final ApplyBuildingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the id is missing or the view has a different type,
    // so a layout mismatch shows up at bind time rather than later.
    target.phoneList = Utils.findRequiredViewAsType(source, R.id.phone_list, "field 'phoneList'", RecyclerView.class);
    // The view is looked up once as a plain View, so the same instance serves as the typed field,
    // the remembered view and the listener host.
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", RelativeLayout.class);
    addBtnClickedView = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, which keeps a
    // double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler call is bracketed by enter and exit hooks; the exit hook runs only if
        // onViewClicked returns normally.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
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
    // Same find, cast, remember and listen sequence as the add button, wired to the same handler.
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    nextBtnClickedView = view;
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
    ApplyBuildingFragment target = this.target;
    // A second call finds target already null and throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference first; the local copy is then used to clear each field of
    // the fragment.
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

    // Removing the listeners matters because each anonymous listener captures the fragment and
    // would otherwise keep calling it.
    addBtnClickedView.setOnClickListener(null);
    addBtnClickedView = null;
    nextBtnClickedView.setOnClickListener(null);
    nextBtnClickedView = null;
  }
}
