/*
 * Binds CollectFragment's six view fields to views found by id in the inflated layout, and clears
 * them again on unbind. Each lookup is required, so a missing id or a wrong view type fails at
 * bind time with a message naming the field; mustStar is bound as a plain View. ButterKnife.bind
 * in onCreateView creates this binding.
 */
package com.syrirel.gasmanager.modules.safecheck.execute;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.syrirel.gasmanager.R;

public class CollectFragment_ViewBinding implements Unbinder {
  private CollectFragment target;

  public CollectFragment_ViewBinding(CollectFragment target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.headerIndicator = Utils.findRequiredViewAsType(source, R.id.headerIndicator, "field 'headerIndicator'", AppCompatImageView.class);
    target.hasProblemTv = Utils.findRequiredViewAsType(source, R.id.has_problem_tv, "field 'hasProblemTv'", TextView.class);
    target.detailRecycler = Utils.findRequiredViewAsType(source, R.id.detail_recycler, "field 'detailRecycler'", RecyclerView.class);
    target.expansionLayout = Utils.findRequiredViewAsType(source, R.id.expansionLayout, "field 'expansionLayout'", ExpansionLayout.class);
    target.mustStar = Utils.findRequiredView(source, R.id.star, "field 'mustStar'");
  }

  @Override
  public void unbind() {
    CollectFragment target = this.target;
    // Clearing target lets a repeated unbind be detected: the first call nulls it, a second
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.headerIndicator = null;
    target.hasProblemTv = null;
    target.detailRecycler = null;
    target.expansionLayout = null;
    target.mustStar = null;
  }
}
