/*
 * Fills each row of a check record list from a MyCheckListBean. It sets the account code,
 * third-party account number, name, address and formatted check time as text, shows the visit
 * marker only when its flag equals 1, and picks the result icon by comparing the result value
 * against CheckResultEnum values in order.
 */
package com.syrirel.gasmanager.modules.safecheck.mine.ui;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.CheckResultEnum;
import com.syrirel.gasmanager.modules.safecheck.mine.bean.MyCheckListBean;
import com.syrirel.gasmanager.utils.DateUtils;

import java.util.List;

public class MyCheckAdapter extends BaseQuickAdapter<MyCheckListBean, BaseViewHolder> {

    /**
     * The layout resource must contain every id that convert sets, otherwise the holder has no
     * view to fill.
     */
    public MyCheckAdapter(int layoutResId, List<MyCheckListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCheckListBean item) {
        // An empty or null third-party number is passed as an empty string, so the formatted label
        // never shows the word null. The check time is formatted with a year-month-day hour:minute
        // pattern.
        helper.setText(R.id.fee_tv, mContext.getString(R.string.check_fee_code, item.getAccountCode()))
                .setText(R.id.fee_tv_three,mContext.getString(R.string.fee_code_three,TextUtils.isEmpty(item.getThirdPartyAccountNo())?"":item.getThirdPartyAccountNo()))
                .setText(R.id.name_tv, item.getCustomerName())
                .setText(R.id.address_tv, item.getAddress())
                .setText(R.id.date_tv, mContext.getString(R.string.check_date_tv, DateUtils.formatDate(item.getCheckTime(), "yyyy-MM-dd HH:mm")));
        // The null check comes first because comparing a null Integer with 1 would throw during
        // unboxing. Both null and any value other than 1 hide the visit marker.
        if (item.getShowContinuousVisits() != null && item.getShowContinuousVisits() == 1) {
            helper.setVisible(R.id.visit_tv, true);
        } else {
            helper.setVisible(R.id.visit_tv, false);
        }
        // When the result is null or matches none of the cases, result_img is cleared so it does
        // not keep the icon of the previous item in this reused row.
        helper.setImageResource(R.id.result_img, 0);
        if (item.getCheckResultValue() != null) {
            // The first matching result wins, and a value that matches none of them leaves the
            // icon cleared.
            Integer checkResultValue = item.getCheckResultValue();
            if (checkResultValue == CheckResultEnum.NoVisit.getValue()) {
                helper.setImageResource(R.id.result_img, R.drawable.no_one_home);
            } else if (checkResultValue == CheckResultEnum.Refusal.getValue()) {
                helper.setImageResource(R.id.result_img, R.drawable.can_not_in);
            } else if (checkResultValue == CheckResultEnum.Shutdown.getValue()) {
                helper.setImageResource(R.id.result_img, R.drawable.check_shutdown);
            } else if (checkResultValue == CheckResultEnum.ProblemHandle.getValue()) {
                helper.setImageResource(R.id.result_img, R.drawable.check_problem_handled);
            } else if (checkResultValue == CheckResultEnum.NoProblemHandle.getValue()) {
                helper.setImageResource(R.id.result_img, R.drawable.check_problem_need_handle);
            } else if (checkResultValue == CheckResultEnum.NoNeedHandle.getValue()) {
                helper.setImageResource(R.id.result_img, R.drawable.check_no_need);
            } else if (checkResultValue == CheckResultEnum.NoProblem.getValue()) {
                helper.setImageResource(R.id.result_img, R.drawable.check_no_problem);
            } else if (checkResultValue == CheckResultEnum.NotCome.getValue()) {
                helper.setImageResource(R.id.result_img, R.drawable.check_not_come);
            } else if (checkResultValue == CheckResultEnum.Dismantle.getValue()) {
                helper.setImageResource(R.id.result_img, R.drawable.demolition);
            } else if (checkResultValue == CheckResultEnum.UnOpen.getValue()) {
                helper.setImageResource(R.id.result_img, R.drawable.notopen);
            } else if (checkResultValue == CheckResultEnum.UnFind.getValue()) {
                helper.setImageResource(R.id.result_img, R.drawable.notfound);
            } else if (checkResultValue == CheckResultEnum.UnableCheck.getValue()) {
                helper.setImageResource(R.id.result_img, R.drawable.unabletocheck);
            }else if (checkResultValue == CheckResultEnum.PhysicalBlock.getValue()) {
                helper.setImageResource(R.id.result_img, R.drawable.physicalblock);
            }
        }
    }
}
