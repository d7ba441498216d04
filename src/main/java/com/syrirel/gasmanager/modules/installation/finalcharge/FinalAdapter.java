/*
 * Renders one row per AddCheckFeeDetailBean in the fee list, with the fee type, budget, actual
 * amount and an editable final amount. Amounts are held as Long cents and shown divided by 100
 * with two decimals. Edits to the final amount are written back into that row's bean and reported
 * through OnFeeChangeListener. setIsFlowStatus switches every row to read-only and redraws the
 * list.
 */
package com.syrirel.gasmanager.modules.installation.finalcharge;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.installation.FeeTypeEnum;
import com.syrirel.gasmanager.modules.installation.finalcharge.entity.AddCheckFeeDetailBean;
import com.syrirel.gasmanager.modules.order.install_connectgas.DecimalInputTextWatcher;
import com.syrirel.gasmanager.utils.NumberUtils;
import com.syrirel.gasmanager.utils.StringUtils;

import java.util.List;
import java.util.Locale;

public class FinalAdapter extends BaseQuickAdapter<AddCheckFeeDetailBean, BaseViewHolder> {

    /**
     * Must be set through setOnFeeChangeListener before rows are bound, because every text change
     * on a row calls it directly.
     */
    private OnFeeChangeListener listener;

    interface OnFeeChangeListener {
        void OnFeeChanged();
    }

    /**
     * When true, the final amounts are read-only and show the stored value, or 0.00 when there is
     * none.
     */
    private boolean isFlowStatus = false;

    public FinalAdapter(int layoutResId, List<AddCheckFeeDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AddCheckFeeDetailBean item) {
        // Holders are never reused, so each bind gets a fresh EditText, and a watcher added below
        // cannot fire for another row's bean.
        helper.setIsRecyclable(false);
        helper.setText(R.id.fee_type_et, FeeTypeEnum.getFeeType(item.getFeeType()));
        // Example: a budget of 12345 cents shows 123.45. With a discount of 2345, the actual
        // amount is 12345 - 2345 = 10000 and shows 100.00.
        helper.setText(R.id.budget_tv, String.format("%.2f", item.getBudgetMoney() / 100d));
        helper.setText(R.id.actual_tv, String.format("%.2f", (item.getBudgetMoney() - item.getDiscountMoney()) / 100d));
        helper.setText(R.id.discount_person_tv, item.getDiscountName());

        TextView tvDiscountPerson = helper.getView(R.id.discount_person);

        if(StringUtils.isNcPermission()){
            tvDiscountPerson.setText("操&#8194;作&#8194;人");
        }
        EditText finalEt = helper.getView(R.id.fee_et);
        finalEt.addTextChangedListener(new DecimalInputTextWatcher(finalEt, 10, 2) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    item.setFinalMoney(NumberUtils.stringToLong(s.toString()));
                } else {
                    // Clearing the field stores 0 rather than null, so a later rebind shows 0.00
                    // instead of falling back to budget minus discount.
                    item.setFinalMoney(0L);
                }
                // The watcher is attached before the setText calls below, so binding a row already
                // fires this. That writes the displayed default back into the bean and notifies
                // the listener.
                listener.OnFeeChanged();

            }
        });

        Long money = item.getFinalMoney();
        if (!isFlowStatus) {
            finalEt.setEnabled(true);
            // A null final amount defaults to budget minus discount. Locale.US keeps '.' as the
            // decimal separator whatever the device locale is.
            if (money != null) {
                finalEt.setText(String.format(Locale.US, "%.2f", money / 100d));
            } else {
                finalEt.setText(String.format(Locale.US, "%.2f", (item.getBudgetMoney() - item.getDiscountMoney()) / 100d));
            }
        } else {
            finalEt.setEnabled(false);
            // In flow status a missing amount shows 0.00 instead of the computed default.
            finalEt.setText(String.format(Locale.US, "%.2f", money == null ? 0 : money / 100d));
        }
    }

    public void setIsFlowStatus(boolean isFlowStatus) {
        this.isFlowStatus = isFlowStatus;
        // Rebinds every row so that the enabled state and the text follow the new mode.
        notifyDataSetChanged();
    }

    public void setOnFeeChangeListener(OnFeeChangeListener onFeeChangeListener) {
        this.listener = onFeeChangeListener;
    }


}
