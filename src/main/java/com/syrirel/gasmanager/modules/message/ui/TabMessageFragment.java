/*
 * Inflates the message tab, pads its title below the status bar and puts one MessageListFragment
 * in the child slot. onFragmentVisibleChanged then passes the tab's visibility on to that child
 * through setUserVisibleHint.
 */
package com.syrirel.gasmanager.modules.message.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.base.activity.BaseViewPagerFragment;
import com.syrirel.gasmanager.utils.BarUtil;

/**
 * Messages tab of HomeActivity: a title bar over the list of every type of message. The tab's
 * visibility is handed on to the list, which loads when it is first shown.
 */
public class TabMessageFragment extends BaseViewPagerFragment {
    private static final String LIST_TAG = "message_list";
    private MessageListFragment listFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_fragment_message, container, false);
        BarUtil.addPaddingTopEqualStatusBarHeight(view.findViewById(R.id.title));
        // Looking the child up by tag first reuses the one the child FragmentManager restored
        // after recreation, so a second list is not stacked on top.
        listFragment = (MessageListFragment) getChildFragmentManager().findFragmentByTag(LIST_TAG);
        if (listFragment == null) {
            listFragment = MessageListFragment.getInstance(null);
            // The new child starts hidden, so it does not count as visible before the tab itself
            // is shown.
            listFragment.setUserVisibleHint(false);
            getChildFragmentManager().beginTransaction().replace(R.id.fragment_stub, listFragment, LIST_TAG).commit();
        }
        return view;
    }

    @Override
    protected void onFragmentVisibleChanged(boolean isVisible) {
        super.onFragmentVisibleChanged(isVisible);
        // listFragment is null until onCreateView has run.
        if (listFragment != null) {
            listFragment.setUserVisibleHint(isVisible);
        }
    }
}
