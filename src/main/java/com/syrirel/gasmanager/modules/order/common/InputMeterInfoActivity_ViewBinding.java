/*
 * Connects the layout views of InputMeterInfoActivity to the activity's fields. Taps on ten of
 * those views all go to the activity's single onViewClicked handler, which must tell them apart by
 * the View it receives. The constructor does every lookup and wires every listener at once. unbind
 * reverses this by nulling each bound field and detaching each listener. A binding can be unbound
 * only once. Each clickable view is also kept in a private field here, so unbind can still reach
 * it after the activity's fields are cleared.
 */
package com.syrirel.gasmanager.modules.order.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.KeyValueView;

public class InputMeterInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and that is how a second unbind is
   * detected.
   */
  private InputMeterInfoActivity target;

  /**
   * These View fields keep each clickable view apart from the activity's typed field, so unbind
   * can still remove its listener. They are null after unbind.
   */
  private View locationEtView;

  private View installDateView;

  private View enterGasEtView;

  private View brandEtView;

  private View typeEtView;

  private View specificationsEtView;

  private View submitBtnView;

  private View payTypeView;

  private View priceTypeView;

  private View cubicMetersView;

  /**
   * For an activity, the lookup root is the window's decor view, so views anywhere in the
   * activity's window hierarchy can be found.
   */
  public InputMeterInfoActivity_ViewBinding(InputMeterInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. If an id is missing from source or has the wrong type, the
   * lookup throws, and the quoted field description goes into the error message.
   */
  public InputMeterInfoActivity_ViewBinding(final InputMeterInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, cast to the field's type,
    // stored for unbind, then given a listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    // The toolbar id comes from the picture library's R class rather than the app's. The layout
    // must therefore declare the toolbar under that library's id.
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", ImageView.class);
    target.numberEt = Utils.findRequiredViewAsType(source, R.id.number_et, "field 'numberEt'", KeyValueView.class);
    // Click targets are first found untyped, so the same reference can be stored and given a
    // listener. The cast that follows checks that the view really is a KeyValueView.
    view = Utils.findRequiredView(source, R.id.location_et, "field 'locationEt' and method 'onViewClicked'");
    target.locationEt = Utils.castView(view, R.id.location_et, "field 'locationEt'", KeyValueView.class);
    locationEtView = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still pending, so a
    // quick double tap reaches onViewClicked once. The NBS enter and exit calls bracket the
    // handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Every listener passes the raw View, so onViewClicked has to branch on v's id to know
        // which field was tapped.
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.install_date, "field 'installDate' and method 'onViewClicked'");
    target.installDate = Utils.castView(view, R.id.install_date, "field 'installDate'", KeyValueView.class);
    installDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_gas_et, "field 'enterGasEt' and method 'onViewClicked'");
    target.enterGasEt = Utils.castView(view, R.id.enter_gas_et, "field 'enterGasEt'", KeyValueView.class);
    enterGasEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // baseNumberEt gets no listener, and neither do numberEt, startUsageEt, startJileiEt,
    // concentratorEt or meterAddress. Taps on them never reach onViewClicked.
    target.baseNumberEt = Utils.findRequiredViewAsType(source, R.id.base_number_et, "field 'baseNumberEt'", KeyValueView.class);
    view = Utils.findRequiredView(source, R.id.brand_et, "field 'brandEt' and method 'onViewClicked'");
    target.brandEt = Utils.castView(view, R.id.brand_et, "field 'brandEt'", KeyValueView.class);
    brandEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.type_et, "field 'typeEt' and method 'onViewClicked'");
    target.typeEt = Utils.castView(view, R.id.type_et, "field 'typeEt'", KeyValueView.class);
    typeEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.specifications_et, "field 'specificationsEt' and method 'onViewClicked'");
    target.specificationsEt = Utils.castView(view, R.id.specifications_et, "field 'specificationsEt'", KeyValueView.class);
    specificationsEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.startUsageEt = Utils.findRequiredViewAsType(source, R.id.start_usage_et, "field 'startUsageEt'", KeyValueView.class);
    target.startJileiEt = Utils.findRequiredViewAsType(source, R.id.start_jilei_et, "field 'startJileiEt'", KeyValueView.class);
    target.concentratorEt = Utils.findRequiredViewAsType(source, R.id.concentrator_et, "field 'concentratorEt'", KeyValueView.class);
    // The submit button uses the same onViewClicked entry point as the input rows, so that handler
    // must separate submit from field edits.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", AppCompatButton.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The pay_type id comes from the com.syrirel.gasmanager.lc R class. The layout must use that same
    // id.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.lc.R.id.pay_type, "field 'payType' and method 'onViewClicked'");
    target.payType = Utils.castView(view, com.syrirel.gasmanager.lc.R.id.pay_type, "field 'payType'", KeyValueView.class);
    payTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Unlike pay_type, price_type resolves through the app's own R class.
    view = Utils.findRequiredView(source, R.id.price_type, "field 'priceType' and method 'onViewClicked'");
    target.priceType = Utils.castView(view, R.id.price_type, "field 'priceType'", KeyValueView.class);
    priceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.meterAddress = Utils.findRequiredViewAsType(source, R.id.meter_address, "field 'meterAddress'", KeyValueView.class);
    view = Utils.findRequiredView(source, R.id.cubic_meters, "field 'cubicMeters' and method 'onViewClicked'");
    target.cubicMeters = Utils.castView(view, R.id.cubic_meters, "field 'cubicMeters'", KeyValueView.class);
    cubicMetersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  /**
   * A second call finds target already null and throws IllegalStateException, rather than silently
   * doing nothing.
   */
  @Override
  public void unbind() {
    InputMeterInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind fails fast even if a step below
    // throws.
    this.target = null;

    // After this point the activity must not touch any of these fields, because each one reads
    // null.
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.toolbar = null;
    target.img = null;
    target.star = null;
    target.numberEt = null;
    target.locationEt = null;
    target.installDate = null;
    target.enterGasEt = null;
    target.baseNumberEt = null;
    target.brandEt = null;
    target.typeEt = null;
    target.specificationsEt = null;
    target.startUsageEt = null;
    target.startJileiEt = null;
    target.concentratorEt = null;
    target.submitBtn = null;
    target.payType = null;
    target.priceType = null;
    target.meterAddress = null;
    target.cubicMeters = null;

    // Each anonymous listener captures target. Removing the listeners stops the views from keeping
    // the activity reachable. The stored View fields are used here because the activity's own
    // fields were already nulled above.
    locationEtView.setOnClickListener(null);
    locationEtView = null;
    installDateView.setOnClickListener(null);
    installDateView = null;
    enterGasEtView.setOnClickListener(null);
    enterGasEtView = null;
    brandEtView.setOnClickListener(null);
    brandEtView = null;
    typeEtView.setOnClickListener(null);
    typeEtView = null;
    specificationsEtView.setOnClickListener(null);
    specificationsEtView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    payTypeView.setOnClickListener(null);
    payTypeView = null;
    priceTypeView.setOnClickListener(null);
    priceTypeView = null;
    cubicMetersView.setOnClickListener(null);
    cubicMetersView = null;
  }
}
