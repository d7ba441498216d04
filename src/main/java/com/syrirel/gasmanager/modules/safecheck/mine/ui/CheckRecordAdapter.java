/*
 * Renders one check-record row per ExecutePostTable item. The account codes, customer name,
 * address and formatted check time go into text views, a status label is shown only when the
 * item's mode is 1, and the check result code picks a result icon. The adapter keeps no state of
 * its own; CheckRecordFragment supplies the list and replaces it on each load.
 */
package com.syrirel.gasmanager.modules.safecheck.mine.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.table.check.ExecutePostTable;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.CheckResultEnum;
import com.syrirel.gasmanager.utils.DateUtils;

import java.util.List;

public class CheckRecordAdapter extends BaseQuickAdapter<ExecutePostTable, BaseViewHolder> {


    public CheckRecordAdapter(int layoutResId, List<ExecutePostTable> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExecutePostTable item) {
        // Each setter returns the holder, so one chain fills the row, and the check time is
        // formatted with the pattern yyyy-MM-dd HH:mm. Setting image resource 0 at the end clears
        // the icon first because rows are reused: without it, a row whose result is null or
        // matches no constant would keep the previous item's icon.
        helper.setText(R.id.fee_tv, mContext.getString(R.string.check_fee_code, item.getAccountCode()))
                .setText(R.id.fee_tv_three, mContext.getString(R.string.fee_code_three, item.getThirdPartyAccountNo()))
                .setText(R.id.name_tv, item.getCustomerName())
                .setText(R.id.address_tv, item.getAddress())
                .setText(R.id.date_tv, mContext.getString(R.string.check_date_tv
                        , DateUtils.formatDate(item.getCheckTime(), "yyyy-MM-dd HH:mm")))
                .setVisible(R.id.status_tv, item.getMode() == 1)
                .setImageResource(R.id.result_img, 0);
        // A null result leaves the icon cleared. Otherwise the value is read once and compared
        // against each CheckResultEnum value in turn, and the first match sets its drawable.
        if (item.getCheckResult() != null) {
            Integer checkResult = item.getCheckResult();
            if (checkResult == CheckResultEnum.NoVisit.getValue()) {
                helper.setImageResource(R.id.result_img, R.drawable.no_one_home);
            } else if (checkResult == CheckResultEnum.Refusal.getValue()) {
                helper.setImageResource(R.id.result_img, R.drawable.can_not_in);
            } else if (checkResult == CheckResultEnum.Shutdown.getValue()) {
                helper.setImageResource(R.id.result_img, R.drawable.check_shutdown);
            } else if (checkResult == CheckResultEnum.ProblemHandle.getValue()) {
                helper.setImageResource(R.id.result_img, R.drawable.check_problem_handled);
            } else if (checkResult == CheckResultEnum.NoProblemHandle.getValue()) {
                helper.setImageResource(R.id.result_img, R.drawable.check_problem_need_handle);
            } else if (checkResult == CheckResultEnum.NoNeedHandle.getValue()) {
                helper.setImageResource(R.id.result_img, R.drawable.check_no_need);
            } else if (checkResult == CheckResultEnum.NoProblem.getValue()) {
                helper.setImageResource(R.id.result_img, R.drawable.check_no_problem);
            } else if (checkResult == CheckResultEnum.NotCome.getValue()) {
                helper.setImageResource(R.id.result_img, R.drawable.check_not_come);
            } else if (checkResult == CheckResultEnum.Dismantle.getValue()) {
                helper.setImageResource(R.id.result_img, R.drawable.demolition);
            } else if (checkResult == CheckResultEnum.UnOpen.getValue()) {
                helper.setImageResource(R.id.result_img, R.drawable.notopen);
            } else if (checkResult == CheckResultEnum.UnFind.getValue()) {
                helper.setImageResource(R.id.result_img, R.drawable.notfound);
            } else if (checkResult == CheckResultEnum.UnableCheck.getValue()) {
                helper.setImageResource(R.id.result_img, R.drawable.unabletocheck);
            }else if (checkResult == CheckResultEnum.PhysicalBlock.getValue()) {
                helper.setImageResource(R.id.result_img, R.drawable.physicalblock);
            }
        }
    }
}
