/*
 * Binds the views of an inflated MeterInfoFragment layout onto the fragment's fields and hands
 * clicks on the add button to the fragment's onViewClicked. The constructor resolves every view by
 * id from the source view. ButterKnife's required-view lookups throw if an id is absent or has the
 * wrong type, and the quoted field name appears in that error. unbind reverses the work: it nulls
 * every field it set and detaches the click listener. It may run only once per binding, and a
 * second call throws.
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

public class MeterInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so a null value marks a binding that has already
   * been undone.
   */
  private MeterInfoFragment target;

  /**
   * Kept only so unbind can remove the listener from the same View object it was attached to.
   */
  private View addBtnViewHolder;

  public MeterInfoFragment_ViewBinding(final MeterInfoFragment target, View source) {
    this.target = target;

    // Each lookup assigns straight into the fragment's field, so those fields must stay
    // non-private for this binding to compile.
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
    // This id comes from com.syrirel.gasmanager.lc.R, not the app's own R, so it must stay defined in
    // that module's resources.
    target.expansionLayout1 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.expansionLayout1, "field 'expansionLayout1'", ExpansionLayout.class);
    target.meterParent = Utils.findRequiredViewAsType(source, R.id.meter_parent, "field 'meterParent'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.headerIndicator = Utils.findRequiredViewAsType(source, R.id.headerIndicator, "field 'headerIndicator'", AppCompatImageView.class);
    // add_btn is fetched once as a plain View and then cast, so the field and the click listener
    // share the same instance.
    View view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", RelativeLayout.class);
    addBtnViewHolder = view;
    // ButterKnife's debouncing listener drops clicks that arrive while an earlier click is still
    // pending, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The enter and exit calls bracket only the fragment's handler, so the recorded click
        // covers exactly that work.
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
      target.onViewClicked();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The star markers are bound as plain View with no cast, so any view type at these ids is
    // accepted.
    target.mustStar = Utils.findRequiredView(source, R.id.star, "field 'mustStar'");
    target.mustStar1 = Utils.findRequiredView(source, R.id.star1, "field 'mustStar1'");
    target.readTv = Utils.findRequiredViewAsType(source, R.id.read_tv, "field 'readTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared before any field is nulled, so a repeated call
    // hits the exception instead of touching the fragment again.
    MeterInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the fragment from holding the view tree after unbinding.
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

    // The anonymous listener captures target, so removing it stops the view from keeping the
    // fragment reachable.
    addBtnViewHolder.setOnClickListener(null);
    addBtnViewHolder = null;
  }
}
