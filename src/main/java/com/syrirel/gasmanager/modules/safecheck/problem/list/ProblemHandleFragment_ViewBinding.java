/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout fields from its inflated view, throwing
 * if either id is missing or has the wrong type. unbind nulls both fields again. A second unbind
 * throws, because the first call clears target.
 */
package com.syrirel.gasmanager.modules.safecheck.problem.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrirel.gasmanager.R;

public class ProblemHandleFragment_ViewBinding implements Unbinder {
    private ProblemHandleFragment target;

    public ProblemHandleFragment_ViewBinding(ProblemHandleFragment target, View source) {
        this.target = target;

        target.problemRecycler = Utils.findRequiredViewAsType(source, R.id.problem_recycler, "field 'problemRecycler'", RecyclerView.class);
        // This id is resolved from com.syrirel.gasmanager.lc.R rather than the app's R.
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ProblemHandleFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.problemRecycler = null;
        target.refreshLayout = null;
    }
}
