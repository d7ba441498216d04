/*
 * Binds the fragment's buttons, counters, search icon, list and refresh layout from a view tree,
 * and routes search icon clicks to the fragment's no-argument onViewClicked. The clicks go through
 * a debouncing listener wrapped in NBS click tracking calls. unbind clears every field and removes
 * the search listener, and it works only once.
 */
package com.syrirel.gasmanager.modules.safecheck.tempexecute;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrirel.gasmanager.R;

public class TempCheckListFragment_ViewBinding implements Unbinder {
  private TempCheckListFragment target;

  /**
   * Holds the search icon separately so its listener can still be removed after target.searchImg
   * has been nulled.
   */
  private View searchImgClick;

  /**
   * Unlike the activity bindings there is no decor-view constructor, so the fragment must pass the
   * root of its own inflated layout.
   */
  public TempCheckListFragment_ViewBinding(final TempCheckListFragment target, View source) {
    this.target = target;

    View view;
    target.yesCheck = Utils.findRequiredViewAsType(source, R.id.yes_check, "field 'yesCheck'", Button.class);
    target.noCheck = Utils.findRequiredViewAsType(source, R.id.no_check, "field 'noCheck'", Button.class);
    target.villageTv = Utils.findRequiredViewAsType(source, R.id.village_tv, "field 'villageTv'", TextView.class);
    target.allTv = Utils.findRequiredViewAsType(source, R.id.all_tv, "field 'allTv'", TextView.class);
    target.checkedTv = Utils.findRequiredViewAsType(source, R.id.checked_tv, "field 'checkedTv'", TextView.class);
    target.uncheckedTv = Utils.findRequiredViewAsType(source, R.id.unchecked_tv, "field 'uncheckedTv'", TextView.class);
    // Only the search icon gets a click handler; the two buttons and four text views are bound as
    // plain fields.
    view = Utils.findRequiredView(source, R.id.search_img, "field 'searchImg' and method 'onViewClicked'");
    target.searchImg = Utils.castView(view, R.id.search_img, "field 'searchImg'", ImageView.class);
    searchImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The list and refresh layout ids come from the lc module's R class, while the others come
    // from the app's R class.
    target.checkRecycler = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.recycler, "field 'checkRecycler'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.refreshLayout, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TempCheckListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yesCheck = null;
    target.noCheck = null;
    target.villageTv = null;
    target.allTv = null;
    target.checkedTv = null;
    target.uncheckedTv = null;
    target.searchImg = null;
    target.checkRecycler = null;
    target.smartRefresh = null;

    // Detaching the listener stops the icon from calling back into the fragment once bindings are
    // cleared.
    searchImgClick.setOnClickListener(null);
    searchImgClick = null;
  }
}
