/*
 * Shows a list of plain strings, one per item_check_record_collect row, each written into that
 * row's collect_str text view.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.record;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;

import java.util.List;

public class RecordCollectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RecordCollectAdapter(Context context, List<String> data) {
        super(R.layout.item_check_record_collect, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The string is shown exactly as given, with no formatting applied.
        helper.setText(R.id.collect_str, item);
    }

}
