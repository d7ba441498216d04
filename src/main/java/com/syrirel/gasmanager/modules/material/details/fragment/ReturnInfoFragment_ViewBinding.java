/*
 * Connects ReturnInfoFragment's eleven view fields to views in the inflated layout when the
 * fragment calls ButterKnife.bind, and disconnects them in unbind. The constructor stores the
 * target and then looks up each view in turn. unbind clears the stored target first and then sets
 * every field back to null, so the fragment keeps no views afterwards. Each instance can be
 * unbound once; a repeat call throws.
 */
package com.syrirel.gasmanager.modules.material.details.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.syrirel.gasmanager.lc.R;

/**
 * Class <code>ReturnInfoFragment_ViewBinding</code>
 */
public class ReturnInfoFragment_ViewBinding implements Unbinder {

    /**
     * Fragment being bound; it becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    private ReturnInfoFragment target;

    /**
     * The source is the root view inflated in onCreateView, and the lookups below run against it
     * in declaration order.
     */
    public ReturnInfoFragment_ViewBinding(ReturnInfoFragment target, View source) {
        this.target = target;

        // title_name resolves through com.syrirel.gasmanager.lc.R and the rest through
        // com.syrirel.gasmanager.R. This matches the ids in the fragment's @BindView annotations.
        // Every view is required, so a missing id or wrong view type throws here during
        // onCreateView.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        target.headerIndicator = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.headerIndicator, "field 'headerIndicator'", AppCompatImageView.class);
        target.returnNum = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.return_num, "field 'returnNum'", TextView.class);
        target.returnStatus = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.return_status, "field 'returnStatus'", TextView.class);
        target.createMan = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.create_man, "field 'createMan'", TextView.class);
        target.createDate = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.create_date, "field 'createDate'", TextView.class);
        target.returnName = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.return_name, "field 'returnName'", TextView.class);
        target.returnDate = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.return_date, "field 'returnDate'", TextView.class);
        target.outDate = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.out_date, "field 'outDate'", TextView.class);
        target.configReturnDate = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.config_return_date, "field 'configReturnDate'", TextView.class);
        target.expansionLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.expansionLayout, "field 'expansionLayout'", ExpansionLayout.class);
    }

    @Override
    public void unbind() {
        ReturnInfoFragment target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the same eleven fields that the constructor assigned; a binding added to the
        // fragment needs an entry both here and in the constructor.
        target.titleName = null;
        target.headerIndicator = null;
        target.returnNum = null;
        target.returnStatus = null;
        target.createMan = null;
        target.createDate = null;
        target.returnName = null;
        target.returnDate = null;
        target.outDate = null;
        target.configReturnDate = null;
        target.expansionLayout = null;
    }
}
