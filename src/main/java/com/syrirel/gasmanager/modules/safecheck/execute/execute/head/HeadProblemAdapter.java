/*
 * Shows problem strings in a list, each row with its one-based number and the text; the third
 * string, for example, is numbered 3.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.execute.head;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;

import java.util.List;

public class HeadProblemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HeadProblemAdapter(List<String> data) {
        super(R.layout.adapter_item_head_problem, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.number, helper.getAdapterPosition() + 1 + "")
                .setText(R.id.problem, item);
    }
}
