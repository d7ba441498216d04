/*
 * Looks up the views of the customer change screen by resource id, stores them in fields of a
 * CustomerChange instance, and sends taps on the save button and on many field rows to that
 * instance's onViewClicked. The constructor does all lookups and listener wiring at once, failing
 * on the first id that is absent or of the wrong type. The private fields keep the clicked views
 * so that unbind can remove their listeners. unbind clears every field it set on the target and
 * must be called at most once per binding.
 */
package com.syrirel.gasmanager.modules.customermanagement.change;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.LoadingFrame;

/**
 * Each instance is tied to one target and one view tree: the constructor fills the target and
 * unbind empties it. Because unbind clears the target reference, one instance cannot bind twice; a
 * new binding needs a new instance.
 */
public class CustomerChange_ViewBinding implements Unbinder {
  /**
   * Holds the bound screen until unbind. unbind sets it to null, and a second call checks for that
   * null to detect repeated unbinding.
   */
  private CustomerChange target;

  /**
   * Each of these fields keeps the raw View that received a click listener, apart from the typed
   * field on the target. This lets unbind remove the listener after the target's fields are
   * already null. Every view given a listener in the constructor needs a matching field here and a
   * matching pair of lines in unbind.
   */
  private View saveBtnClickable;
  private View filingDateClickable;
  private View areaClickable;
  private View plotClickable;
  private View natureClickable;
  private View regulatorNameClickable;
  private View areaTypeClickable;
  private View payTypeClickable;
  private View gasPriceClickable;
  private View ventilateDateClickable;
  private View measureTypeClickable;
  private View locationClickable;
  private View inAirTypeClickable;
  private View meterBrandClickable;
  private View meterTypeClickable;
  private View meterSpecificationClickable;
  private View installDateClickable;
  private View customFromClickable;
  private View insuredClickable;

  /**
   * Uses the target's window decor view as the root, so the lookups below search the whole window
   * hierarchy. The target's content must already be inflated before this runs, or the required
   * lookups will fail.
   */
  public CustomerChange_ViewBinding(CustomerChange target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in source order, so a missing or mistyped view stops construction partway through.
   * In that case the target keeps whatever fields were already assigned and has no listeners on
   * the later views. The quoted strings only feed the library's error messages, which name the
   * field or method that could not be bound.
   */
  public CustomerChange_ViewBinding(final CustomerChange target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds and casts. If the id is absent it throws
    // IllegalStateException, and if the view has another class the cast fails with the quoted
    // field name in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Reused for every clickable lookup. Each block assigns it, casts it into the target and
    // copies it into its own private field before the next block overwrites it.
    View view;
    // Clickable views are found once as plain Views and then cast separately. The untyped
    // reference is what is stored for listener removal, while the cast result goes into the
    // target's typed field.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.lc.R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
    // The save button's id comes from the com.syrirel.gasmanager.lc resource class, not from the
    // screen's own R. Moving or renaming that resource must keep a constant with this name in that
    // class.
    target.saveBtn = Utils.castView(view, com.syrirel.gasmanager.lc.R.id.save_btn, "field 'saveBtn'", TextView.class);
    // The stored reference is needed later because unbind nulls target.saveBtn before it removes
    // listeners.
    saveBtnClickable = view;
    // DebouncingOnClickListener in ButterKnife shares one enabled flag across all its instances.
    // After one click is handled, further clicks on any debounced view are ignored until the flag
    // is reset by a task posted to the main thread. So two quick taps, say on save and then on a
    // date row, reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The enter hook gets the clicked view and this listener. The paired exit hook runs only
        // after onViewClicked returns, so the two calls bracket the handler's own work.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Every clickable row in this class routes to this same handler. The clicked View is
        // passed along so the handler can tell which row fired.
        target.onViewClicked(v);
        // If onViewClicked throws, this exit call is skipped because no finally block surrounds
        // the handler call.
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The toolbar id is taken from com.luck.picture.lib.R, a library's resource class, so the
    // layout must use the id that this constant names.
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The first collapsible section uses a fixed group of parts: an indicator image, an
    // ExpansionHeader, an ExpansionLayout (assigned a few lines below) and a LinearLayout parent.
    // Later sections repeat this group with suffixes 1 to 4.
    target.headerIndicator = Utils.findRequiredViewAsType(source, R.id.headerIndicator, "field 'headerIndicator'", AppCompatImageView.class);
    target.sampleHeader = Utils.findRequiredViewAsType(source, R.id.sampleHeader, "field 'sampleHeader'", ExpansionHeader.class);
    target.customName = Utils.findRequiredViewAsType(source, R.id.custom_name, "field 'customName'", KeyValueView.class);
    target.customPhone = Utils.findRequiredViewAsType(source, R.id.custom_phone, "field 'customPhone'", KeyValueView.class);
    target.contacts = Utils.findRequiredViewAsType(source, R.id.contacts, "field 'contacts'", KeyValueView.class);
    target.customId = Utils.findRequiredViewAsType(source, R.id.custom_id, "field 'customId'", KeyValueView.class);
    target.customCode = Utils.findRequiredViewAsType(source, R.id.custom_code, "field 'customCode'", KeyValueView.class);
    // The date and picker rows below use the same find, cast, store and listen steps as the save
    // button. Each gets its own listener instance, but all share the library's debouncing flag and
    // the one handler.
    view = Utils.findRequiredView(source, R.id.filing_date, "field 'filingDate' and method 'onViewClicked'");
    target.filingDate = Utils.castView(view, R.id.filing_date, "field 'filingDate'", KeyValueView.class);
    filingDateClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Closes the first section: its ExpansionLayout and the LinearLayout holding its rows. Here
    // the ids come from the screen's own R, while the numbered expansionLayout ids in later
    // sections come from the lc resource class.
    target.expansionLayout = Utils.findRequiredViewAsType(source, R.id.expansionLayout, "field 'expansionLayout'", ExpansionLayout.class);
    target.customerParent = Utils.findRequiredViewAsType(source, R.id.customer_parent, "field 'customerParent'", LinearLayout.class);
    target.headerIndicator1 = Utils.findRequiredViewAsType(source, R.id.headerIndicator1, "field 'headerIndicator1'", AppCompatImageView.class);
    target.sampleHeader1 = Utils.findRequiredViewAsType(source, R.id.sampleHeader1, "field 'sampleHeader1'", ExpansionHeader.class);
    view = Utils.findRequiredView(source, R.id.area, "field 'area' and method 'onViewClicked'");
    target.area = Utils.castView(view, R.id.area, "field 'area'", KeyValueView.class);
    areaClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.plot, "field 'plot' and method 'onViewClicked'");
    target.plot = Utils.castView(view, R.id.plot, "field 'plot'", KeyValueView.class);
    plotClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", KeyValueView.class);
    // expansionLayout1 is resolved through com.syrirel.gasmanager.lc.R, as are expansionLayout2 to
    // expansionLayout4. expansionLayout, headerIndicator1 and sampleHeader1 use the screen's R.
    target.expansionLayout1 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.expansionLayout1, "field 'expansionLayout1'", ExpansionLayout.class);
    target.addressParent = Utils.findRequiredViewAsType(source, R.id.address_parent, "field 'addressParent'", LinearLayout.class);
    target.headerIndicator2 = Utils.findRequiredViewAsType(source, R.id.headerIndicator2, "field 'headerIndicator2'", AppCompatImageView.class);
    target.sampleHeader2 = Utils.findRequiredViewAsType(source, R.id.sampleHeader2, "field 'sampleHeader2'", ExpansionHeader.class);
    view = Utils.findRequiredView(source, R.id.nature, "field 'nature' and method 'onViewClicked'");
    target.nature = Utils.castView(view, R.id.nature, "field 'nature'", KeyValueView.class);
    natureClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.custom_regulatorName, "field 'regulatorName' and method 'onViewClicked'");
    target.regulatorName = Utils.castView(view, R.id.custom_regulatorName, "field 'regulatorName'", KeyValueView.class);
    regulatorNameClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.area_type, "field 'areaType' and method 'onViewClicked'");
    target.areaType = Utils.castView(view, R.id.area_type, "field 'areaType'", KeyValueView.class);
    areaTypeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // payType takes its id from the lc resource class, unlike the other clickable rows in this
    // section. Both findRequiredView and castView must use the same constant, or the error
    // messages would name the wrong id.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.lc.R.id.pay_type, "field 'payType' and method 'onViewClicked'");
    target.payType = Utils.castView(view, com.syrirel.gasmanager.lc.R.id.pay_type, "field 'payType'", KeyValueView.class);
    payTypeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.gas_price, "field 'gasPrice' and method 'onViewClicked'");
    target.gasPrice = Utils.castView(view, R.id.gas_price, "field 'gasPrice'", KeyValueView.class);
    gasPriceClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ventilate_date, "field 'ventilateDate' and method 'onViewClicked'");
    target.ventilateDate = Utils.castView(view, R.id.ventilate_date, "field 'ventilateDate'", KeyValueView.class);
    ventilateDateClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Ends the third section and starts the fourth, whose rows mix plain value rows, such as the
    // meter number and gas begin, with clickable selector rows.
    target.expansionLayout2 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.expansionLayout2, "field 'expansionLayout2'", ExpansionLayout.class);
    target.gasParent = Utils.findRequiredViewAsType(source, R.id.gas_parent, "field 'gasParent'", LinearLayout.class);
    target.headerIndicator3 = Utils.findRequiredViewAsType(source, R.id.headerIndicator3, "field 'headerIndicator3'", AppCompatImageView.class);
    target.sampleHeader3 = Utils.findRequiredViewAsType(source, R.id.sampleHeader3, "field 'sampleHeader3'", ExpansionHeader.class);
    target.meterNumber = Utils.findRequiredViewAsType(source, R.id.meter_number, "field 'meterNumber'", KeyValueView.class);
    view = Utils.findRequiredView(source, R.id.measure_type, "field 'measureType' and method 'onViewClicked'");
    target.measureType = Utils.castView(view, R.id.measure_type, "field 'measureType'", KeyValueView.class);
    measureTypeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.location, "field 'location' and method 'onViewClicked'");
    target.location = Utils.castView(view, R.id.location, "field 'location'", KeyValueView.class);
    locationClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.in_air_type, "field 'inAirType' and method 'onViewClicked'");
    target.inAirType = Utils.castView(view, R.id.in_air_type, "field 'inAirType'", KeyValueView.class);
    inAirTypeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // gasBegin sits between the clickable rows but has no listener. Only views found with
    // findRequiredView and stored in a private field receive click handling.
    target.gasBegin = Utils.findRequiredViewAsType(source, R.id.gas_begin, "field 'gasBegin'", KeyValueView.class);
    view = Utils.findRequiredView(source, R.id.meter_brand, "field 'meterBrand' and method 'onViewClicked'");
    target.meterBrand = Utils.castView(view, R.id.meter_brand, "field 'meterBrand'", KeyValueView.class);
    meterBrandClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.meter_type, "field 'meterType' and method 'onViewClicked'");
    target.meterType = Utils.castView(view, R.id.meter_type, "field 'meterType'", KeyValueView.class);
    meterTypeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.meter_specification, "field 'meterSpecification' and method 'onViewClicked'");
    target.meterSpecification = Utils.castView(view, R.id.meter_specification, "field 'meterSpecification'", KeyValueView.class);
    meterSpecificationClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // These two rows, like meterNumber and peopleNumber, are only found and cast, so taps on them
    // do not reach onViewClicked.
    target.concentratorNumber = Utils.findRequiredViewAsType(source, R.id.concentrator_number, "field 'concentratorNumber'", KeyValueView.class);
    target.meterBackground = Utils.findRequiredViewAsType(source, R.id.meter_background, "field 'meterBackground'", KeyValueView.class);
    view = Utils.findRequiredView(source, R.id.install_date, "field 'installDate' and method 'onViewClicked'");
    target.installDate = Utils.castView(view, R.id.install_date, "field 'installDate'", KeyValueView.class);
    installDateClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.expansionLayout3 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.expansionLayout3, "field 'expansionLayout3'", ExpansionLayout.class);
    target.meterInfoParent = Utils.findRequiredViewAsType(source, R.id.meter_info_parent, "field 'meterInfoParent'", LinearLayout.class);
    target.headerIndicator4 = Utils.findRequiredViewAsType(source, R.id.headerIndicator4, "field 'headerIndicator4'", AppCompatImageView.class);
    target.sampleHeader4 = Utils.findRequiredViewAsType(source, R.id.sampleHeader4, "field 'sampleHeader4'", ExpansionHeader.class);
    target.peopleNumber = Utils.findRequiredViewAsType(source, R.id.people_number, "field 'peopleNumber'", KeyValueView.class);
    view = Utils.findRequiredView(source, R.id.custom_from, "field 'customFrom' and method 'onViewClicked'");
    target.customFrom = Utils.castView(view, R.id.custom_from, "field 'customFrom'", KeyValueView.class);
    customFromClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.insured, "field 'insured' and method 'onViewClicked'");
    target.insured = Utils.castView(view, R.id.insured, "field 'insured'", KeyValueView.class);
    insuredClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // These rows in the last section get no listener. The section closes with expansionLayout4 and
    // additionParent.
    target.outPaySy = Utils.findRequiredViewAsType(source, R.id.out_pay_sy, "field 'outPaySy'", KeyValueView.class);
    target.outPaySyNo = Utils.findRequiredViewAsType(source, R.id.out_pay_sy_no, "field 'outPaySyNo'", KeyValueView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", KeyValueView.class);
    target.expansionLayout4 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.expansionLayout4, "field 'expansionLayout4'", ExpansionLayout.class);
    target.additionParent = Utils.findRequiredViewAsType(source, R.id.addition_parent, "field 'additionParent'", LinearLayout.class);
    // The views from here to the end of the constructor sit outside the five numbered sections.
    // They still use required lookups, so the layout must contain all of them.
    target.loadingFrame = Utils.findRequiredViewAsType(source, R.id.loading_frame, "field 'loadingFrame'", LoadingFrame.class);
    // radio and its parent LinearLayout are bound together, much like the section parents.
    target.radio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radio'", KeyValueView.class);
    target.radioParent = Utils.findRequiredViewAsType(source, R.id.radio_parent, "field 'radioParent'", LinearLayout.class);
    target.contractNo = Utils.findRequiredViewAsType(source, R.id.contract_no, "field 'contractNo'", KeyValueView.class);
  }

  /**
   * Must run once the target's views are no longer in use. It releases the target's view fields
   * and this object's listener registrations so the views are not held through either.
   */
  @Override
  public void unbind() {
    // Copies the field into a local so it can be used after the field itself is cleared two lines
    // below.
    CustomerChange target = this.target;
    // A second call finds the field already null and throws here, before it touches any view. So
    // unbind must be called exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the rest of the cleanup means that if a later step throws, a
    // repeat call still fails fast instead of clearing the views again.
    this.target = null;

    // Nulls every field the constructor assigned on the target, clickable or not. A field added to
    // the constructor must be added here too, or the target keeps holding that view after unbind.
    target.tvTitle = null;
    target.saveBtn = null;
    target.toolbar = null;
    target.headerIndicator = null;
    target.sampleHeader = null;
    target.customName = null;
    target.customPhone = null;
    target.contacts = null;
    target.customId = null;
    target.customCode = null;
    target.filingDate = null;
    target.expansionLayout = null;
    target.customerParent = null;
    target.headerIndicator1 = null;
    target.sampleHeader1 = null;
    target.area = null;
    target.plot = null;
    target.address = null;
    target.expansionLayout1 = null;
    target.addressParent = null;
    target.headerIndicator2 = null;
    target.sampleHeader2 = null;
    target.nature = null;
    target.regulatorName = null;
    target.areaType = null;
    target.payType = null;
    target.gasPrice = null;
    target.ventilateDate = null;
    target.expansionLayout2 = null;
    target.gasParent = null;
    target.headerIndicator3 = null;
    target.sampleHeader3 = null;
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
    target.expansionLayout3 = null;
    target.meterInfoParent = null;
    target.headerIndicator4 = null;
    target.sampleHeader4 = null;
    target.peopleNumber = null;
    target.customFrom = null;
    target.insured = null;
    target.outPaySy = null;
    target.outPaySyNo = null;
    target.remark = null;
    target.expansionLayout4 = null;
    target.additionParent = null;
    target.loadingFrame = null;
    target.radio = null;
    target.radioParent = null;
    target.contractNo = null;

    // Listener removal uses the private references because the target's typed fields are already
    // null. Setting the listener to null detaches the anonymous listener, which holds the target
    // through its captured variable.
    saveBtnClickable.setOnClickListener(null);
    saveBtnClickable = null;
    filingDateClickable.setOnClickListener(null);
    filingDateClickable = null;
    areaClickable.setOnClickListener(null);
    areaClickable = null;
    plotClickable.setOnClickListener(null);
    plotClickable = null;
    natureClickable.setOnClickListener(null);
    natureClickable = null;
    regulatorNameClickable.setOnClickListener(null);
    regulatorNameClickable = null;
    areaTypeClickable.setOnClickListener(null);
    areaTypeClickable = null;
    payTypeClickable.setOnClickListener(null);
    payTypeClickable = null;
    gasPriceClickable.setOnClickListener(null);
    gasPriceClickable = null;
    ventilateDateClickable.setOnClickListener(null);
    ventilateDateClickable = null;
    measureTypeClickable.setOnClickListener(null);
    measureTypeClickable = null;
    locationClickable.setOnClickListener(null);
    locationClickable = null;
    inAirTypeClickable.setOnClickListener(null);
    inAirTypeClickable = null;
    meterBrandClickable.setOnClickListener(null);
    meterBrandClickable = null;
    meterTypeClickable.setOnClickListener(null);
    meterTypeClickable = null;
    meterSpecificationClickable.setOnClickListener(null);
    meterSpecificationClickable = null;
    installDateClickable.setOnClickListener(null);
    installDateClickable = null;
    customFromClickable.setOnClickListener(null);
    customFromClickable = null;
    // Last pair: every private clickable field is cleared after its listener is removed, so the
    // binding holds no views once unbind returns.
    insuredClickable.setOnClickListener(null);
    insuredClickable = null;
  }
}
