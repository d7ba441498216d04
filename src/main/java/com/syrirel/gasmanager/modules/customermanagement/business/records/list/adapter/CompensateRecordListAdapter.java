/*
 * Binds each compensation record to one list row, showing customer, account, amount, business
 * type, operator and time, plus a status icon. Rows whose status is a failure show a button that
 * resends that record to the server. Rows also have a "more" button that opens the add-gas screen
 * with the record's details. Both actions need the adapter's context to be a
 * CompensateRecordListActivity, since the resend path casts to it for the loading dialog and the
 * list refresh.
 */
package com.syrirel.gasmanager.modules.customermanagement.business.records.list.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.post.PostJsonId;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.customermanagement.business.BussinessIntent;
import com.syrirel.gasmanager.modules.customermanagement.business.CompensateStatus;
import com.syrirel.gasmanager.modules.customermanagement.business.CompensateType;
import com.syrirel.gasmanager.modules.customermanagement.business.addgas.BusinessAddGasActivity;
import com.syrirel.gasmanager.modules.customermanagement.business.records.list.CompensateRecord;
import com.syrirel.gasmanager.modules.customermanagement.business.records.list.CompensateRecordListActivity;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.NumberUtils;
import com.syrirel.gasmanager.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class CompensateRecordListAdapter extends BaseQuickAdapter<CompensateRecord, BaseViewHolder> {
    public CompensateRecordListAdapter(List<CompensateRecord> data) {
        // Every row inflates the same item layout.
        super(R.layout.compenstate_record_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CompensateRecord item) {

        // A null account number or third-party account number shows just its label with an empty
        // value. The operate time goes through the null-tolerant date formatter as "yyyy-MM-dd
        // HH:mm".
        helper.setText(R.id.name, item.getCustomerName() + " " + item.getCustomerMobile())
                .setText(R.id.address, item.getAddress())
                .setText(R.id.account_code, "缴费号: " + (item.getAccountNo() == null ? "" : item.getAccountNo()))
                .setText(R.id.account_code_three, "三方缴费号: " + (item.getThirdPartyAccountNo() != null ? item.getThirdPartyAccountNo() : ""))

                .setText(R.id.use_gas_owe, NumberUtils.longToStringLine(item.getMoney()))
                .setText(R.id.use_gas_type, "业务类型: " + CompensateType.getType(item.getCompensateType()).getComment())
                .setText(R.id.use_gas_num, "操作员: " + item.getOperateName())
                .setText(R.id.use_gas_cycle, "操作时间: " + DateUtils.formatDateNull(item.getOperateTime(), "yyyy-MM-dd HH:mm"));

        ImageView status = (ImageView) helper.getView(R.id.status);
        TextView addGas = (TextView) helper.getView(R.id.add_gas);

        // Rows are recycled, so every branch sets the icon. Unknown statuses fall to the last
        // branch.
        if (CompensateStatus.getType(item.getCompensateStatus()) == CompensateStatus.ONGOING) {
            status.setBackgroundResource(R.drawable.congzhizhong);
        } else if (CompensateStatus.getType(item.getCompensateStatus()) == CompensateStatus.SUCCESS) {
            status.setBackgroundResource(R.drawable.chongzhichenggong);
        } else if (CompensateStatus.getType(item.getCompensateStatus()) == CompensateStatus.FAIL) {
            status.setBackgroundResource(R.drawable.chonzhishibai);
        } else {
            // A resource id of 0 clears any icon left over from the row's earlier record.
            status.setBackgroundResource(0);
        }
        // Only FAIL rows can be resent. Other rows must hide the button again, because a recycled
        // view may still have it visible.
        if (CompensateStatus.getType(item.getCompensateStatus()) == CompensateStatus.FAIL) {
            addGas.setVisibility(View.VISIBLE);
        } else {
            addGas.setVisibility(View.GONE);
        }
        // The listener is set on every bind, even when the button is hidden, so a recycled row
        // always resends its current record's id and not the old one.
        addGas.setOnClickListener(v -> {
            resendData(item.getId());
        });

        TextView more = (TextView) helper.getView(R.id.more_btn);
        more.setOnClickListener(v -> {
            BussinessIntent bussinessIntent = new BussinessIntent();
            bussinessIntent.setId(item.getId());
            bussinessIntent.setCustomerName(item.getCustomerName());
            bussinessIntent.setAccountNo(item.getAccountNo());
            bussinessIntent.setMeterNo(item.getMeterNo());
            bussinessIntent.setMeterClass(item.getMeterClass());
            bussinessIntent.setReason(item.getReasonName());
            bussinessIntent.setRemark(item.getReason());
            // Only the first profile entry's URL is passed as the signature image. With a null or
            // empty list, no image URL is set.
            if (item.getProfile() != null && !item.getProfile().isEmpty()) {
                bussinessIntent.setSignImgUrl(item.getProfile().get(0).getHttpUrl());
            }
            Intent intent = new Intent(mContext, BusinessAddGasActivity.class);
            intent.putExtra("bean", bussinessIntent);
            // The detail screen gets the record as "bean" and a fixed "form" value of 999.
            intent.putExtra("form", 999);
            mContext.startActivity(intent);
        });

    }

    /**
     * Shows the loading dialog, posts the record id to the resend endpoint and handles the result
     * on the main thread. Both outcomes toast and close the dialog.
     */
    private void resendData(Long id) {
        ((CompensateRecordListActivity) mContext).showLoadingDialog();
        PostJsonId postJsonId = new PostJsonId();
        postJsonId.setId(id);
        RetrofitService.getInstance(mContext)
                .compensateResend(postJsonId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultSubscriber<Long>() {
                    @Override
                    public void onSuccess(Long data) {
                        // On success the list is refreshed after the dialog is dismissed, so the
                        // resent record's new status is reloaded.
                        ToastUtils.showToast("已提交补气操作!");
                        ((CompensateRecordListActivity) mContext).dismissLoadingDialog();
                        ((CompensateRecordListActivity) mContext).refresh();
                    }

                    @Override
                    public void onFailed(String msg) {
                        // On failure the list is not refreshed, and the server's message is shown
                        // as-is.
                        ToastUtils.showToast(msg);
                        ((CompensateRecordListActivity) mContext).dismissLoadingDialog();
                    }
                });
    }
}
