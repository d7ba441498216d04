/*
 * Connects an ApplyOutdoorFragment to its inflated layout. The constructor finds each required
 * view under source by id and casts it into the fragment's @BindView fields. It routes clicks on
 * the choose-user, add and next views to the fragment's onViewClicked. unbind undoes this by
 * nulling every bound field and removing those three listeners. The fragment keeps this Unbinder
 * from ButterKnife.bind and calls unbind in onDestroyView, and a second unbind throws because the
 * target is already cleared.
 */
package com.syrirel.gasmanager.modules.installation.apply.step;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.KeyValueView;

public class ApplyOutdoorFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, which then uses the null value to reject repeat calls.
   */
  private ApplyOutdoorFragment target;

  /**
   * The three click views are held apart from the cast fields, so unbind can still detach the
   * listeners after the fields are nulled.
   */
  private View chooseUserBtnClickView;

  private View addBtnClickView;

  private View nextBtnClickView;

  public ApplyOutdoorFragment_ViewBinding(final ApplyOutdoorFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. The message names both, so a missing
    // id reports what needed it.
    view = Utils.findRequiredView(source, R.id.choose_user_btn, "field 'chooseUserBtn' and method 'onViewClicked'");
    target.chooseUserBtn = Utils.castView(view, R.id.choose_user_btn, "field 'chooseUserBtn'", KeyValueView.class);
    chooseUserBtnClickView = view;
    // Debounced to drop rapid repeat taps. The NBS calls bracket the fragment callback to record
    // the click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        // All three views share one handler, and the fragment switches on the view id.
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Each lookup throws if the id is absent from source or the view has a different type. The
    // layout must therefore hold every one of these ids.
    target.accountCode = Utils.findRequiredViewAsType(source, R.id.account_code, "field 'accountCode'", KeyValueView.class);
    target.residentRg = Utils.findRequiredViewAsType(source, R.id.resident_rg, "field 'residentRg'", KeyValueView.class);
    target.serveTypeParent = Utils.findRequiredViewAsType(source, R.id.serve_type_parent, "field 'serveTypeParent'", KeyValueView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", KeyValueView.class);
    target.phone1 = Utils.findRequiredViewAsType(source, R.id.phone1, "field 'phone1'", KeyValueView.class);
    target.phone2 = Utils.findRequiredViewAsType(source, R.id.phone2, "field 'phone2'", KeyValueView.class);
    target.phoneList = Utils.findRequiredViewAsType(source, R.id.phone_list, "field 'phoneList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", RelativeLayout.class);
    addBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.idNumber = Utils.findRequiredViewAsType(source, R.id.id_number, "field 'idNumber'", KeyValueView.class);
    target.codeView = Utils.findRequiredViewAsType(source, R.id.code_view, "field 'codeView'", KeyValueView.class);
    target.cityTownParent = Utils.findRequiredViewAsType(source, R.id.city_town_parent, "field 'cityTownParent'", KeyValueView.class);
    target.areaKv = Utils.findRequiredViewAsType(source, R.id.area_kv, "field 'areaKv'", KeyValueView.class);
    target.plot = Utils.findRequiredViewAsType(source, R.id.plot, "field 'plot'", KeyValueView.class);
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
  }

  @Override
  public void unbind() {
    ApplyOutdoorFragment target = this.target;
    // A second unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseUserBtn = null;
    target.accountCode = null;
    target.residentRg = null;
    target.serveTypeParent = null;
    target.userName = null;
    target.phone1 = null;
    target.phone2 = null;
    target.phoneList = null;
    target.addBtn = null;
    target.idNumber = null;
    target.codeView = null;
    target.cityTownParent = null;
    target.areaKv = null;
    target.plot = null;
    target.addressView = null;
    target.nextBtn = null;
    target.dealLayout = null;

    // Detaching the listeners means the views no longer reach the fragment through the anonymous
    // listeners, which capture target.
    chooseUserBtnClickView.setOnClickListener(null);
    chooseUserBtnClickView = null;
    addBtnClickView.setOnClickListener(null);
    addBtnClickView = null;
    nextBtnClickView.setOnClickListener(null);
    nextBtnClickView = null;
  }
}
