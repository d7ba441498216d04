/*
 * A base fragment type for list pages that exposes initData, so a container can pass the same
 * filter to pages of different kinds through one call.
 */
package com.syrirel.gasmanager.modules.material.details.fragment;

import android.os.Bundle;

import com.syrirel.gasmanager.modules.base.activity.BaseFragment;
import com.syrirel.gasmanager.modules.material.common.entity.MaterialDetailsFilter;

/**
 * @ClassName MaterialListBaseFragment.java
 */
public class MaterialListBaseFragment extends BaseFragment {


    public static MaterialListBaseFragment newInstance() {
        MaterialListBaseFragment fragment = new MaterialListBaseFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle mBundle = getArguments();

    }



    /**
     * Does nothing here; a subclass that does not override it ignores the filter.
     */
    public void initData(MaterialDetailsFilter filters) {

    }

}
