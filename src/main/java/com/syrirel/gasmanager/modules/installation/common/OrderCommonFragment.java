/*
 * The fragment inflates an empty row container. initData then fills it with one TextView per
 * DealInfo, or hides the fragment's view when there are none. Each row's click opens
 * OrderProgressActivity with the order id and the isWork flag set by setWork. isWork is shared
 * state that the click handlers read.
 */
package com.syrirel.gasmanager.modules.installation.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.installnew.common.DealInfo;
import com.syrirel.gasmanager.modules.base.activity.BaseFragment;
import com.syrirel.gasmanager.modules.installation.survey.orderprogress.OrderProgressActivity;

import java.util.List;

/**
 * The work orders of a step: one row per worker; a row opens that order's progress
 * (OrderProgressActivity, as a construction order when setWork(true)).
 */
public class OrderCommonFragment extends BaseFragment {

    private LinearLayout container;
    /**
     * Defaults to false and is passed as the "from" extra.
     */
    private boolean isWork;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_common, parent, false);
        container = view.findViewById(R.id.order_deal_list);
        return view;
    }

    public void setWork(boolean work) {
        isWork = work;
    }

    public void initData(List<DealInfo> dealInfos) {
        // Before onCreateView has run there is no container and the call is ignored, so callers
        // must wait for the view.
        if (container == null) return;
        // Old rows are removed first, so repeated calls replace the list rather than append to it.
        container.removeAllViews();
        // A null or empty list hides the whole fragment view; a later non-empty call shows it
        // again.
        if (dealInfos == null || dealInfos.isEmpty()) {
            getView().setVisibility(View.GONE);
            return;
        }
        getView().setVisibility(View.VISIBLE);
        for (final DealInfo info : dealInfos) {
            TextView row = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_order_deal, container, false);
            // The leader's row gets a suffix after the worker name; other rows show the bare name.
            row.setText(info.getIsLeader() ? info.getWorkerName() + "(负责人)" : info.getWorkerName());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), OrderProgressActivity.class);
                    // isWork is read when the row is clicked, so a setWork call made after
                    // initData still applies.
                    intent.putExtra("from", isWork);
                    // A missing order id is sent as 0L.
                    intent.putExtra("id", info.getOrderId() == null ? 0L : info.getOrderId());
                    startActivity(intent);
                }
            });
            container.addView(row);
        }
    }
}
