/*
 * Looks up each view the fragment needs in a source view tree by id, casts it to the expected
 * widget type and stores it in the matching fragment field, then wires the add button's click to
 * the fragment's onViewClicked. The constructor does all of this binding at once, and unbind
 * undoes it by clearing every field and detaching the click listener. Calls must come in that
 * order: unbind works once after construction, and a second call throws IllegalStateException. The
 * add button view is kept in its own field because unbind still needs it after the fragment's
 * addBtn reference has been cleared.
 */
package com.syrirel.gasmanager.modules.installation.unseal.connectgas.device;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.EmojEditText;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;

public class CheckMeterInfoFragment_ViewBinding implements Unbinder {
  private CheckMeterInfoFragment target;

  /**
   * Raw add-button view, kept so unbind can remove the click listener; set in the constructor and
   * nulled at the end of unbind.
   */
  private View addBtnView;

  /**
   * Each findRequired lookup throws, with a message built from the quoted field description, if
   * the id is missing from source or the view has the wrong type, so the inflated layout must
   * contain every id below.
   */
  public CheckMeterInfoFragment_ViewBinding(final CheckMeterInfoFragment target, View source) {
    this.target = target;

    target.readingEt = Utils.findRequiredViewAsType(source, R.id.reading_et, "field 'readingEt'", EmojEditText.class);
    target.digitalReadingEt = Utils.findRequiredViewAsType(source, R.id.digital_reading_et, "field 'digitalReadingEt'", EmojEditText.class);
    target.remainGasEt = Utils.findRequiredViewAsType(source, R.id.remain_gas_et, "field 'remainGasEt'", EmojEditText.class);
    target.remainAmountEt = Utils.findRequiredViewAsType(source, R.id.remain_amount_et, "field 'remainAmountEt'", EmojEditText.class);
    target.readLayout = Utils.findRequiredViewAsType(source, R.id.read_layout, "field 'readLayout'", LinearLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
    target.offsetTv = Utils.findRequiredViewAsType(source, R.id.offset_tv, "field 'offsetTv'", TextView.class);
    target.offsetParent = Utils.findRequiredViewAsType(source, R.id.offset_parent, "field 'offsetParent'", LinearLayout.class);
    target.expansionLayout = Utils.findRequiredViewAsType(source, R.id.expansionLayout, "field 'expansionLayout'", ExpansionLayout.class);
    target.headerIndicator1 = Utils.findRequiredViewAsType(source, R.id.headerIndicator1, "field 'headerIndicator1'", AppCompatImageView.class);
    target.deviceNumber = Utils.findRequiredViewAsType(source, R.id.device_number, "field 'deviceNumber'", TextView.class);
    target.expansionHeader1 = Utils.findRequiredViewAsType(source, R.id.expansionHeader1, "field 'expansionHeader1'", ExpansionHeader.class);
    target.deviceList = Utils.findRequiredViewAsType(source, R.id.device_list, "field 'deviceList'", RecyclerView.class);
    // This id comes from com.syrirel.gasmanager.lc.R, not from the R class the other lookups use.
    target.expansionLayout1 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.expansionLayout1, "field 'expansionLayout1'", ExpansionLayout.class);
    target.meterParent = Utils.findRequiredViewAsType(source, R.id.meter_parent, "field 'meterParent'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.headerIndicator = Utils.findRequiredViewAsType(source, R.id.headerIndicator, "field 'headerIndicator'", AppCompatImageView.class);
    // The add button is fetched untyped first so that one View can be cast into addBtn and also
    // kept as addBtnView for the listener.
    View view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", RelativeLayout.class);
    addBtnView = view;
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself, so a fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The enter and exit calls bracket onViewClicked so the monitoring agent records the
        // click's start and end; exit is reached only if onViewClicked returns normally.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Both star indicators are bound as plain View without a cast, so any widget type with these
    // ids is accepted.
    target.mustStar = Utils.findRequiredView(source, R.id.star, "field 'mustStar'");
    target.mustStar1 = Utils.findRequiredView(source, R.id.star1, "field 'mustStar1'");
    target.readTv = Utils.findRequiredViewAsType(source, R.id.read_tv, "field 'readTv'", TextView.class);
    target.tableAttachGrid = Utils.findRequiredViewAsType(source, R.id.table_attach_grid, "field 'tableAttachGrid'", ExpandedGridView.class);
    target.tableAttachGridView = Utils.findRequiredViewAsType(source, R.id.table_attach_grid_view, "field 'tableAttachGridView'", LinearLayout.class);
    target.tableAttachGridName = Utils.findRequiredViewAsType(source, R.id.table_attach_grid_name, "field 'tableAttachGridName'", KeyValueView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field before clearing makes a second unbind hit
    // the null check and throw instead of clearing twice.
    CheckMeterInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.readingEt = null;
    target.digitalReadingEt = null;
    target.remainGasEt = null;
    target.remainAmountEt = null;
    target.readLayout = null;
    target.contentView = null;
    target.offsetTv = null;
    target.offsetParent = null;
    target.expansionLayout = null;
    target.headerIndicator1 = null;
    target.deviceNumber = null;
    target.expansionHeader1 = null;
    target.deviceList = null;
    target.expansionLayout1 = null;
    target.meterParent = null;
    target.titleTv = null;
    target.headerIndicator = null;
    target.addBtn = null;
    target.mustStar = null;
    target.mustStar1 = null;
    target.readTv = null;
    target.tableAttachGrid = null;
    target.tableAttachGridView = null;
    target.tableAttachGridName = null;

    // The listener is detached through addBtnView because target.addBtn was already cleared above;
    // nulling it last releases the button from this binding.
    addBtnView.setOnClickListener(null);
    addBtnView = null;
  }
}
