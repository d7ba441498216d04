package com.syrirel.gasmanager.modules.netapply.main;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Connects NetApplyMainActivity to its views: it looks up the toolbar, title and two cards in a
 * source view, stores them in the activity's fields and routes clicks on both cards to
 * onViewClicked. The card views are also kept here, so unbind can detach their listeners and clear
 * every field it set.
 */
public class NetApplyMainActivity_ViewBinding implements Unbinder {
  private NetApplyMainActivity target;

  private View businessBtnView;

  private View selfHelpBtnView;

  public NetApplyMainActivity_ViewBinding(NetApplyMainActivity target) {
    // Given only an activity, the decor view of its window is searched, which covers the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public NetApplyMainActivity_ViewBinding(final NetApplyMainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type, naming the
    // field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleName = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.title_name, "field 'titleName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.business_btn, "field 'businessBtn' and method 'onViewClicked'");
    target.businessBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.business_btn, "field 'businessBtn'", CardView.class);
    // Kept so unbind can remove this listener later; the activity field alone is cleared there.
    businessBtnView = view;
    // The debouncing listener ignores a click that arrives before an earlier click has been
    // released, which limits rapid double taps to one screen opening.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The enter and exit calls bracket the forwarded click for NBS instrumentation.
        NBSActionInstrumentation.onClickEventEnter(clicked,this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.self_help_btn, "field 'selfHelpBtn' and method 'onViewClicked'");
    target.selfHelpBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.self_help_btn, "field 'selfHelpBtn'", CardView.class);
    selfHelpBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked,this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    NetApplyMainActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleName = null;
    target.businessBtn = null;
    target.selfHelpBtn = null;

    // Listeners are removed from the stored views so that the views no longer hold the activity
    // through the anonymous listeners.
    businessBtnView.setOnClickListener(null);
    businessBtnView = null;
    selfHelpBtnView.setOnClickListener(null);
    selfHelpBtnView = null;
  }
}
