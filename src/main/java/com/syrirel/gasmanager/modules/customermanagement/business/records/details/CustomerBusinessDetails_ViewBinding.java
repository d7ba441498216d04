/*
 * Binds the views of a customer details screen to fields of a CustomerBusinessDetails target. It
 * also sends clicks from the six change buttons and the floating button to the target's single
 * onViewClicked method. The constructor looks up each view by resource ID, casts it to the type of
 * its field, and puts a debouncing listener on each clickable view. It keeps those seven clickable
 * views in its own fields so that unbind can later remove their listeners. unbind may run only
 * once. After it runs, every view field the constructor set on the target is null again.
 */
package com.syrirel.gasmanager.modules.customermanagement.business.records.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.LoadingFrame;

public class CustomerBusinessDetails_ViewBinding implements Unbinder {
  /**
   * The object whose fields are filled in. unbind sets it to null, and that null is how unbind
   * tells a second call from the first.
   */
  private CustomerBusinessDetails target;

  /**
   * This field and the six after it hold the raw clicked views, not cast. unbind needs them to
   * remove the listeners, because the target's own view fields are nulled first and are no longer
   * there to use.
   */
  private View changeBtnView;

  private View customChangeView;

  private View addressChangeView;

  private View gasChangeView;

  private View meterChangeView;

  private View additionChangeView;

  /**
   * Holds the floating button's view under its own name, so it is kept apart from the target's
   * fabView field, which unbind clears separately.
   */
  private View fabViewView;

  /**
   * Searches the whole window from its decor view. The layout must already be on the window, or
   * the first required lookup throws instead of binding.
   */
  public CustomerBusinessDetails_ViewBinding(CustomerBusinessDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if the ID is absent or the view has the wrong type.
   * The quoted description string goes into that message. A failure stops the constructor partway:
   * fields set before it stay assigned, and no Unbinder comes back to clear them.
   */
  public CustomerBusinessDetails_ViewBinding(final CustomerBusinessDetails target, View source) {
    this.target = target;

    // A scratch reference, reused for each of the seven clickable views between the lookup, the
    // cast and the listener setup.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This description names both the field and the handler method, so an error message here
    // points at both bindings.
    view = Utils.findRequiredView(source, R.id.change_btn, "field 'changeBtn' and method 'onViewClicked'");
    // The cast comes before the listener is attached. If the type is wrong, the button never gets
    // a click handler.
    target.changeBtn = Utils.castView(view, R.id.change_btn, "field 'changeBtn'", TextView.class);
    // Kept so unbind can remove this listener even after target.changeBtn has been nulled.
    changeBtnView = view;
    // The listener is an anonymous class that captures the final target parameter, which keeps the
    // target reachable through this view until unbind removes it. The debouncing base class drops
    // a click that arrives before its re-enable post runs on the main thread. That state is shared
    // by all debouncing listeners, so a quick second tap on any of the seven buttons is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The instrumentation enter and exit calls wrap the real handler, so the time spent in
        // onViewClicked is recorded as one click event.
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        // The raw clicked view is passed on. All seven listeners call the same method, so
        // onViewClicked must branch on the view's ID to tell the buttons apart.
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The toolbar ID comes from another package's R class, not the app's own. The layout's toolbar
    // must therefore use that ID, or this lookup fails.
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.payCost = Utils.findRequiredViewAsType(source, R.id.pay_cost, "field 'payCost'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.accountTime = Utils.findRequiredViewAsType(source, R.id.account_time, "field 'accountTime'", TextView.class);
    target.infoLevel = Utils.findRequiredViewAsType(source, R.id.info_level, "field 'infoLevel'", TextView.class);
    target.headerIndicator = Utils.findRequiredViewAsType(source, R.id.headerIndicator, "field 'headerIndicator'", AppCompatImageView.class);
    target.sampleHeader = Utils.findRequiredViewAsType(source, R.id.sampleHeader, "field 'sampleHeader'", ExpansionHeader.class);
    target.customName = Utils.findRequiredViewAsType(source, R.id.custom_name, "field 'customName'", KeyValueView.class);
    target.customPhone = Utils.findRequiredViewAsType(source, R.id.custom_phone, "field 'customPhone'", KeyValueView.class);
    target.contacts = Utils.findRequiredViewAsType(source, R.id.contacts, "field 'contacts'", KeyValueView.class);
    target.customId = Utils.findRequiredViewAsType(source, R.id.custom_id, "field 'customId'", KeyValueView.class);
    target.customCode = Utils.findRequiredViewAsType(source, R.id.custom_code, "field 'customCode'", KeyValueView.class);
    target.expansionLayout = Utils.findRequiredViewAsType(source, R.id.expansionLayout, "field 'expansionLayout'", ExpansionLayout.class);
    target.loadingFrame = Utils.findRequiredViewAsType(source, R.id.loading_frame, "field 'loadingFrame'", LoadingFrame.class);
    // The same pattern as the change button: look up, cast, store the raw view, attach a listener
    // that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.custom_change, "field 'customChange' and method 'onViewClicked'");
    target.customChange = Utils.castView(view, R.id.custom_change, "field 'customChange'", TextView.class);
    customChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.customerParent = Utils.findRequiredViewAsType(source, R.id.customer_parent, "field 'customerParent'", LinearLayout.class);
    // The address change button is wired like the others. A click here reaches onViewClicked with
    // this view, which carries the address_change ID.
    view = Utils.findRequiredView(source, R.id.address_change, "field 'addressChange' and method 'onViewClicked'");
    target.addressChange = Utils.castView(view, R.id.address_change, "field 'addressChange'", TextView.class);
    addressChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", KeyValueView.class);
    target.plot = Utils.findRequiredViewAsType(source, R.id.plot, "field 'plot'", KeyValueView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", KeyValueView.class);
    target.addressParent = Utils.findRequiredViewAsType(source, R.id.address_parent, "field 'addressParent'", LinearLayout.class);
    // The gas change button follows the same look-up, cast, store and listen steps.
    view = Utils.findRequiredView(source, R.id.gas_change, "field 'gasChange' and method 'onViewClicked'");
    target.gasChange = Utils.castView(view, R.id.gas_change, "field 'gasChange'", TextView.class);
    gasChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.nature = Utils.findRequiredViewAsType(source, R.id.nature, "field 'nature'", KeyValueView.class);
    target.areaType = Utils.findRequiredViewAsType(source, R.id.area_type, "field 'areaType'", KeyValueView.class);
    // This ID comes from the com.syrirel.gasmanager.lc R class. The lookups for expansionLayout1 to
    // expansionLayout4 do the same, so those views must carry IDs declared there.
    target.payType = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.pay_type, "field 'payType'", KeyValueView.class);
    target.gasPrice = Utils.findRequiredViewAsType(source, R.id.gas_price, "field 'gasPrice'", KeyValueView.class);
    target.ventilateDate = Utils.findRequiredViewAsType(source, R.id.ventilate_date, "field 'ventilateDate'", KeyValueView.class);
    target.gasParent = Utils.findRequiredViewAsType(source, R.id.gas_parent, "field 'gasParent'", LinearLayout.class);
    target.headerIndicator1 = Utils.findRequiredViewAsType(source, R.id.headerIndicator1, "field 'headerIndicator1'", AppCompatImageView.class);
    // The meter change button is bound the same way. Its header and expansion layout are looked up
    // on the lines around it.
    view = Utils.findRequiredView(source, R.id.meter_change, "field 'meterChange' and method 'onViewClicked'");
    target.meterChange = Utils.castView(view, R.id.meter_change, "field 'meterChange'", TextView.class);
    meterChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.sampleHeader1 = Utils.findRequiredViewAsType(source, R.id.sampleHeader1, "field 'sampleHeader1'", ExpansionHeader.class);
    target.meterNumber = Utils.findRequiredViewAsType(source, R.id.meter_number, "field 'meterNumber'", KeyValueView.class);
    target.measureType = Utils.findRequiredViewAsType(source, R.id.measure_type, "field 'measureType'", KeyValueView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", KeyValueView.class);
    target.inAirType = Utils.findRequiredViewAsType(source, R.id.in_air_type, "field 'inAirType'", KeyValueView.class);
    target.gasBegin = Utils.findRequiredViewAsType(source, R.id.gas_begin, "field 'gasBegin'", KeyValueView.class);
    target.meterBrand = Utils.findRequiredViewAsType(source, R.id.meter_brand, "field 'meterBrand'", KeyValueView.class);
    target.meterType = Utils.findRequiredViewAsType(source, R.id.meter_type, "field 'meterType'", KeyValueView.class);
    target.meterSpecification = Utils.findRequiredViewAsType(source, R.id.meter_specification, "field 'meterSpecification'", KeyValueView.class);
    target.concentratorNumber = Utils.findRequiredViewAsType(source, R.id.concentrator_number, "field 'concentratorNumber'", KeyValueView.class);
    target.meterBackground = Utils.findRequiredViewAsType(source, R.id.meter_background, "field 'meterBackground'", KeyValueView.class);
    target.installDate = Utils.findRequiredViewAsType(source, R.id.install_date, "field 'installDate'", KeyValueView.class);
    target.expansionLayout1 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.expansionLayout1, "field 'expansionLayout1'", ExpansionLayout.class);
    target.meterInfoParent = Utils.findRequiredViewAsType(source, R.id.meter_info_parent, "field 'meterInfoParent'", LinearLayout.class);
    target.headerIndicator2 = Utils.findRequiredViewAsType(source, R.id.headerIndicator2, "field 'headerIndicator2'", AppCompatImageView.class);
    // The addition change button is the last of the change buttons wired to the shared handler.
    view = Utils.findRequiredView(source, R.id.addition_change, "field 'additionChange' and method 'onViewClicked'");
    target.additionChange = Utils.castView(view, R.id.addition_change, "field 'additionChange'", TextView.class);
    additionChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.sampleHeader2 = Utils.findRequiredViewAsType(source, R.id.sampleHeader2, "field 'sampleHeader2'", ExpansionHeader.class);
    target.peopleNumber = Utils.findRequiredViewAsType(source, R.id.people_number, "field 'peopleNumber'", KeyValueView.class);
    target.customFrom = Utils.findRequiredViewAsType(source, R.id.custom_from, "field 'customFrom'", KeyValueView.class);
    target.insured = Utils.findRequiredViewAsType(source, R.id.insured, "field 'insured'", KeyValueView.class);
    target.outPaySy = Utils.findRequiredViewAsType(source, R.id.out_pay_sy, "field 'outPaySy'", KeyValueView.class);
    target.outPaySyNo = Utils.findRequiredViewAsType(source, R.id.out_pay_sy_no, "field 'outPaySyNo'", KeyValueView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", KeyValueView.class);
    target.expansionLayout2 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.expansionLayout2, "field 'expansionLayout2'", ExpansionLayout.class);
    target.additionParent = Utils.findRequiredViewAsType(source, R.id.addition_parent, "field 'additionParent'", LinearLayout.class);
    target.headerIndicator3 = Utils.findRequiredViewAsType(source, R.id.headerIndicator3, "field 'headerIndicator3'", AppCompatImageView.class);
    target.sampleHeader3 = Utils.findRequiredViewAsType(source, R.id.sampleHeader3, "field 'sampleHeader3'", ExpansionHeader.class);
    target.expansionLayout3 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.expansionLayout3, "field 'expansionLayout3'", ExpansionLayout.class);
    target.headerIndicator4 = Utils.findRequiredViewAsType(source, R.id.headerIndicator4, "field 'headerIndicator4'", AppCompatImageView.class);
    target.sampleHeader4 = Utils.findRequiredViewAsType(source, R.id.sampleHeader4, "field 'sampleHeader4'", ExpansionHeader.class);
    target.expansionLayout4 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.expansionLayout4, "field 'expansionLayout4'", ExpansionLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // The floating button is wired like the change buttons but cast to FloatingActionButton. Its
    // field on the target has that type, not TextView.
    view = Utils.findRequiredView(source, R.id.fab_view, "field 'fabView' and method 'onViewClicked'");
    // If the layout has a different widget under fab_view, this cast throws before the listener is
    // attached.
    target.fabView = Utils.castView(view, R.id.fab_view, "field 'fabView'", FloatingActionButton.class);
    fabViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Looked up as a RelativeLayout, unlike the other section parents, which are LinearLayouts.
    // The layout element must match that type.
    target.infoLevelParent = Utils.findRequiredViewAsType(source, R.id.info_level_parent, "field 'infoLevelParent'", RelativeLayout.class);
    target.payCostThree = Utils.findRequiredViewAsType(source, R.id.pay_cost_three, "field 'payCostThree'", TextView.class);
    target.contractNo = Utils.findRequiredViewAsType(source, R.id.contract_no, "field 'contractNo'", KeyValueView.class);
    target.accountMoney = Utils.findRequiredViewAsType(source, R.id.account_money, "field 'accountMoney'", KeyValueView.class);
    target.billOwe = Utils.findRequiredViewAsType(source, R.id.bill_owe, "field 'billOwe'", KeyValueView.class);
    target.totalRecharge = Utils.findRequiredViewAsType(source, R.id.total_recharge, "field 'totalRecharge'", KeyValueView.class);
    target.totalUse = Utils.findRequiredViewAsType(source, R.id.total_use, "field 'totalUse'", KeyValueView.class);
    // The last required lookup. Binding succeeds only if every ID above is present in the source
    // view with the expected type.
    target.cycleUse = Utils.findRequiredViewAsType(source, R.id.cycle_use, "field 'cycleUse'", KeyValueView.class);
  }

  /**
   * Clears everything the constructor set. It must come after the views are no longer used, since
   * target code that reads a bound field afterwards gets null.
   */
  @Override
  public void unbind() {
    // A local copy, so the fields can still be cleared through it after this.target is set to null
    // on the next lines.
    CustomerBusinessDetails target = this.target;
    // A second call finds target already null and throws. Callers must therefore call unbind
    // exactly once for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field clearing. If anything below throws, a retry still fails fast here
    // instead of clearing the fields twice.
    this.target = null;

    // Nulls the view fields in the same order the constructor assigned them, so the target no
    // longer holds any view in the bound hierarchy.
    target.tvTitle = null;
    target.changeBtn = null;
    target.toolbar = null;
    target.payCost = null;
    target.status = null;
    target.accountTime = null;
    target.infoLevel = null;
    target.headerIndicator = null;
    target.sampleHeader = null;
    target.customName = null;
    target.customPhone = null;
    target.contacts = null;
    target.customId = null;
    target.customCode = null;
    target.expansionLayout = null;
    target.loadingFrame = null;
    target.customChange = null;
    target.customerParent = null;
    target.addressChange = null;
    target.area = null;
    target.plot = null;
    target.address = null;
    target.addressParent = null;
    target.gasChange = null;
    target.nature = null;
    target.areaType = null;
    target.payType = null;
    target.gasPrice = null;
    target.ventilateDate = null;
    target.gasParent = null;
    target.headerIndicator1 = null;
    target.meterChange = null;
    target.sampleHeader1 = null;
    target.meterNumber = null;
    target.measureType = null;
    target.location = null;
    target.inAirType = null;
    target.gasBegin = null;
    target.meterBrand = null;
    target.meterType = null;
    target.meterSpecification = null;
    target.concentratorNumber = null;
    target.meterBackground = null;
    target.installDate = null;
    target.expansionLayout1 = null;
    target.meterInfoParent = null;
    target.headerIndicator2 = null;
    target.additionChange = null;
    target.sampleHeader2 = null;
    target.peopleNumber = null;
    target.customFrom = null;
    target.insured = null;
    target.outPaySy = null;
    target.outPaySyNo = null;
    target.remark = null;
    target.expansionLayout2 = null;
    target.additionParent = null;
    target.headerIndicator3 = null;
    target.sampleHeader3 = null;
    target.expansionLayout3 = null;
    target.headerIndicator4 = null;
    target.sampleHeader4 = null;
    target.expansionLayout4 = null;
    target.scrollView = null;
    target.fabView = null;
    target.infoLevelParent = null;
    target.payCostThree = null;
    target.contractNo = null;
    target.accountMoney = null;
    target.billOwe = null;
    target.totalRecharge = null;
    target.totalUse = null;
    target.cycleUse = null;

    // Removing each listener drops the anonymous class that captured the target, so these views
    // stop referring to it. Only then is the stored view reference released.
    changeBtnView.setOnClickListener(null);
    changeBtnView = null;
    customChangeView.setOnClickListener(null);
    customChangeView = null;
    addressChangeView.setOnClickListener(null);
    addressChangeView = null;
    gasChangeView.setOnClickListener(null);
    gasChangeView = null;
    meterChangeView.setOnClickListener(null);
    meterChangeView = null;
    additionChangeView.setOnClickListener(null);
    additionChangeView = null;
    // The floating button's listener is removed last. After this the binding holds no views and no
    // target, and nothing is left to clear.
    fabViewView.setOnClickListener(null);
    fabViewView = null;
  }
}
