/*
 * Renders each ProblemHandleBean as one list row. convert writes the customer name, the address
 * and the exhibition time formatted as yyyy-MM-dd HH:mm. It also writes two account-code lines
 * built from string resources and a status label whose text and color follow the handling-state
 * code. The caller supplies the row layout id, so that layout must contain every view id written
 * here.
 */
package com.syrirel.gasmanager.modules.safecheck.problem.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.safecheck.problem.bean.ProblemHandleBean;
import com.syrirel.gasmanager.utils.DateUtils;

import java.util.List;

public class ProblemListAdapter extends BaseQuickAdapter<ProblemHandleBean, BaseViewHolder> {

    public ProblemListAdapter(int layoutResId, List<ProblemHandleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProblemHandleBean item) {

        helper.setText(R.id.name_tv, item.getCustomerName())
                .setText(R.id.address_tv, item.getAddress())
                .setText(R.id.date_tv, DateUtils.formatDate(item.getExhibitionTime(), "yyyy-MM-dd HH:mm"));
        // Both branches write fee_tv. An empty or null account code still fills the resource
        // template, using an empty argument, so a recycled row never keeps the previous item's
        // code.
        if (!TextUtils.isEmpty(item.getAccountCode())) {
            helper.setText(R.id.fee_tv, mContext.getString(R.string.check_fee_code, item.getAccountCode()));
        } else {
            helper.setText(R.id.fee_tv, mContext.getString(R.string.check_fee_code, ""));
        }
        // The third-party account number follows the same pattern and is written to its own view.
        if (!TextUtils.isEmpty(item.getThirdPartyAccountNo())){
            helper.setText(R.id.fee_tv_three, mContext.getString(R.string.fee_code_three, item.getThirdPartyAccountNo()));
        }else {
            helper.setText(R.id.fee_tv_three, mContext.getString(R.string.fee_code_three, ""));

        }

        // A null handling state skips the switch, so text_status is not written in this call.
        if (item.getHandleState() != null) {
            // Codes 1 to 4 each set a fixed label and color: 1 and 4 are grey, 2 is red and 3 is
            // blue. Any other non-null code clears the label and uses grey.
            switch (item.getHandleState()) {
                case 1:
                    helper.setText(R.id.text_status, "已处理");
                    helper.setTextColor(R.id.text_status, ContextCompat.getColor(mContext, R.color.text_color_gery));
                    break;
                case 2:
                    helper.setText(R.id.text_status, "未处理");
                    helper.setTextColor(R.id.text_status, ContextCompat.getColor(mContext, R.color.red_color));
                    break;
                case 3:
                    helper.setText(R.id.text_status, "处理中");
                    helper.setTextColor(R.id.text_status, ContextCompat.getColor(mContext, R.color.text_blue));
                    break;
                case 4:
                    helper.setText(R.id.text_status, "无需处理");
                    helper.setTextColor(R.id.text_status, ContextCompat.getColor(mContext, R.color.text_color_gery));
                    break;
                default:
                    helper.setText(R.id.text_status, "");
                    helper.setTextColor(R.id.text_status, ContextCompat.getColor(mContext, R.color.text_color_gery));
                    break;
            }
        }

    }

}
