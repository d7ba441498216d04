/*
 * Connects ReadSearchActivity's annotated fields and its cancel click handler to views in the
 * layout, and releases them again. The constructor looks up each required view by id, casts it to
 * the field's type, and gives the cancel button a click listener that calls onViewClicked between
 * instrumentation calls. unbind clears the fields and that listener; a second call throws
 * IllegalStateException.
 */
package com.syrirel.gasmanager.modules.reading.list.search;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.EmojEditText;

public class ReadSearchActivity_ViewBinding implements Unbinder {
  private ReadSearchActivity target;

  /**
   * Kept so that unbind can remove the click listener from the cancel button.
   */
  private View view2131296662;

  public ReadSearchActivity_ViewBinding(ReadSearchActivity target) {
    // Binds against the activity's window decor view, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ReadSearchActivity_ViewBinding(final ReadSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    view2131296662 = view;
    // The debouncing listener ignores rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", EmojEditText.class);
    target.searchRecycler = Utils.findRequiredViewAsType(source, R.id.search_recycler, "field 'searchRecycler'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReadSearchActivity target = this.target;
    // A null target doubles as the already-unbound flag, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelBtn = null;
    target.searchView = null;
    target.searchRecycler = null;
    target.smartRefresh = null;

    view2131296662.setOnClickListener(null);
    view2131296662 = null;
  }
}
