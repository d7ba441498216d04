/*
 * Fills each row of the account list from an AccountBean through BaseQuickAdapter's convert
 * callback. Name, address, formatted account numbers and phone are set as text. The fill ratio is
 * shown as a percentage with a resized percent sign, and the bean's values decide its colour and
 * whether the follow marker shows. Taps on the phone text are registered as child clicks, so the
 * owner receives them through the adapter's item-child click listener rather than as a row click.
 */
package com.syrirel.gasmanager.modules.customermanagement.accountlist;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.AccountBean;

import java.util.List;

public class AccountListAdapter extends BaseQuickAdapter<AccountBean, BaseViewHolder> {

    public AccountListAdapter(int layoutResId, List<AccountBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AccountBean bean) {
        // A null ratio shows as "0%"; a ratio of 75 gives "75%".
        String ratio = bean.getRatio() != null ? bean.getRatio() + "%" : "0%";
        SpannableString spannableString = new SpannableString(ratio);
        // The span covers only the last character, the percent sign: for "75%" that is start 2 and
        // end 3. The true argument makes the 15 a density-independent size.
        spannableString.setSpan(new AbsoluteSizeSpan(15,true), ratio.length() - 1, ratio.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        holder.setText(R.id.name_tv, bean.getCustomerName())
                .setText(R.id.address_tv, bean.getAddress())
                .setText(R.id.fee_tv, mContext.getString(R.string.check_fee_code, bean.getAccountNo()))
                .setText(R.id.fee_three_tv,
                        mContext.getString(R.string.fee_code_three, bean.getThirdPartyAccountNo()))
                .setText(R.id.tel_tv, bean.getMobilePhone())
                .setText(R.id.full_percentage_tv, spannableString)
                .addOnClickListener(R.id.tel_tv);
        // A null or zero blackLevel hides the tvFollow marker; only a positive level shows it.
        holder.setVisible(R.id.tvFollow, bean.getBlackLevel() != null && bean.getBlackLevel() > 0);
        // Ratios of 60 and above colour both percentage views with the full colour; a null ratio
        // takes the other branch, matching its "0%" text.
        if (bean.getRatio() != null && bean.getRatio() >= 60) {
            holder.setTextColor(R.id.full_percentage_tv, ContextCompat.getColor(mContext, R.color.color_account_percent_full))
                    .setTextColor(R.id.full_percentage_tv1, ContextCompat.getColor(mContext, R.color.color_account_percent_full));
        } else {
            holder.setTextColor(R.id.full_percentage_tv, ContextCompat.getColor(mContext, R.color.color_account_percent_not_full))
                    .setTextColor(R.id.full_percentage_tv1, ContextCompat.getColor(mContext, R.color.color_account_percent_not_full));
        }
    }
}
