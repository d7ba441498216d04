/*
 * Tracks whether a ViewPager page's view exists and passes visibility hints to
 * onFragmentVisibleChanged only while it does. A hint that arrives before onViewCreated is
 * remembered in a pending flag and replayed there with the current getUserVisibleHint().
 * onDestroyView clears both flags, so after the view is rebuilt nothing fires until the next hint.
 */
package com.syrirel.gasmanager.modules.base.activity;

import android.os.Bundle;
import android.view.View;

/**
 * 在用了ViewPager使用Tab够时，在每个Fragment中继承本类，来精准的控制是否处于显示状态，以此来做精准的懒加载等操作。
 */
public class BaseViewPagerFragment extends BaseFragment {
    private boolean hasCreatedView = false;
    /**
     * Set when a hint arrives with no view yet; for example, setUserVisibleHint(true) before
     * onViewCreated leads to exactly one onFragmentVisibleChanged(true) call, made from
     * onViewCreated.
     */
    private boolean isNeedOnViewCreated_Called_OnFragmentVisibleChanged = false;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 表明view已经创建了
        hasCreatedView = true;
        // 进行默认分支，已保证严格实现回调
        if(isNeedOnViewCreated_Called_OnFragmentVisibleChanged) {
            isNeedOnViewCreated_Called_OnFragmentVisibleChanged = false;
            onFragmentVisibleChanged(getUserVisibleHint());
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //  重置
        hasCreatedView = false;
        isNeedOnViewCreated_Called_OnFragmentVisibleChanged = false;
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 当view已经创建，触发
        if(hasCreatedView) {
            isNeedOnViewCreated_Called_OnFragmentVisibleChanged = false;
            onFragmentVisibleChanged(isVisibleToUser);
        } else {
            // 当view尚未创建，之后处理
            isNeedOnViewCreated_Called_OnFragmentVisibleChanged = true;
        }
    }
    protected void onFragmentVisibleChanged(boolean isVisible){ }
}
