/*
 * Binds BussinessHandle rows to the business_customer_list_item layout through BaseQuickAdapter.
 * For each row, convert writes labelled text fields, shows or hides the follow marker and picks a
 * status image from the account status. Only when the adapter was built with mIsBuqi true does it
 * wire an add-gas button that opens BusinessAddGasActivity with a BussinessIntent built from the
 * row.
 */
package com.syrirel.gasmanager.modules.customermanagement.business.list.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.customermanagement.business.AccountStatus;
import com.syrirel.gasmanager.modules.customermanagement.business.BussinessIntent;
import com.syrirel.gasmanager.modules.customermanagement.business.addgas.BusinessAddGasActivity;
import com.syrirel.gasmanager.modules.customermanagement.business.list.BussinessHandle;
import com.syrirel.gasmanager.utils.NumberUtils;

import java.util.List;

public class BusinessCustomerListAdapter extends BaseQuickAdapter<BussinessHandle, BaseViewHolder> {
    //是否是补气
    private final boolean mIsBuqi;

    /**
     * mIsBuqi is fixed at construction, so one adapter instance either always or never offers the
     * add-gas button.
     */
    public BusinessCustomerListAdapter(List<BussinessHandle> data, boolean mIsBuqi) {
        super(R.layout.business_customer_list_item, data);
        this.mIsBuqi = mIsBuqi;
    }

    /**
     * Called for each row as it is bound, often onto a recycled view, so every view whose state
     * varies by row is set on every call.
     */
    @Override
    protected void convert(BaseViewHolder helper, final BussinessHandle item) {
      // Account and third-party numbers are replaced by an empty string when null, but name and
      // phone are not, so a null name or phone appears as the text null through string
      // concatenation.
      helper.setText(R.id.name, item.getCustomerName() + " " + item.getMobilePhone())
          .setText(R.id.address, item.getAddress())
          .setText(R.id.account_code, "缴费号: " + (item.getAccountNo() == null ? "" : item.getAccountNo()))
          .setText(R.id.account_code_three, "三方缴费号: " + (item.getThirdPartyAccountNo() != null ? item.getThirdPartyAccountNo() : ""))
          .setText(R.id.use_gas_num, "累计用量(m3): " + NumberUtils.longToStringLine(item.getAmountTotal()))
          .setText(R.id.use_gas_cycle, "周期用量(m3): " + NumberUtils.longToStringLine(item.getCycleAmountTotal()))
          .setText(R.id.use_gas_money, "账户余额(元): " + NumberUtils.longToStringLine(item.getBalance()))
          .setText(R.id.use_gas_pay, "累计充值(元): " + NumberUtils.longToStringLine(item.getTotalRecharge()))
          .setText(R.id.use_gas_owe, NumberUtils.longToStringLine(item.getDueMoney()));
      helper.setVisible(R.id.tvFollow, item.getBlackLevel() != null && item.getBlackLevel() > 0);
      ImageView status = helper.getView(R.id.status);
      // getType is evaluated again in each branch; the final else clears the background with
      // resource 0 so a recycled view does not keep the previous row's image when the status
      // matches none of the six types.
      if (AccountStatus.getType(item.getAccountStatus()) == AccountStatus.ONE) {
        status.setBackgroundResource(R.drawable.weikaihu);
      } else if (AccountStatus.getType(item.getAccountStatus()) == AccountStatus.TWO) {
        status.setBackgroundResource(R.drawable.yikaihu);
      } else if (AccountStatus.getType(item.getAccountStatus()) == AccountStatus.THREE) {
        status.setBackgroundResource(R.drawable.yizanting);
      } else if (AccountStatus.getType(item.getAccountStatus())== AccountStatus.FOR) {
        status.setBackgroundResource(R.drawable.yixiaohu);
      } else if (AccountStatus.getType(item.getAccountStatus()) == AccountStatus.FIVE) {
        status.setBackgroundResource(R.drawable.kaihuzhong);
      } else if (AccountStatus.getType(item.getAccountStatus()) == AccountStatus.SIX) {
        status.setBackgroundResource(R.drawable.kaihushibai);
      }else {
        status.setBackgroundResource(0);
      }
      TextView add_gas = helper.getView(R.id.add_gas);
      if (mIsBuqi) {
        // The listener is replaced on every bind and captures this call's item, so a recycled
        // button opens the row it now shows; it is set even when the button ends up hidden.
        add_gas.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            BussinessIntent bussinessIntent = new BussinessIntent();
            bussinessIntent.setId(item.getId());
            bussinessIntent.setCustomerName(item.getCustomerName());
            bussinessIntent.setAccountNo(item.getAccountNo());
            bussinessIntent.setMeterNo(item.getMeterNo());
            bussinessIntent.setMeterClass(item.getMeterClass());
            Intent intent = new Intent(mContext, BusinessAddGasActivity.class);
            // Whatever reads this Intent must use the same key, bean, to get the BussinessIntent
            // back.
            intent.putExtra("bean", bussinessIntent);
            mContext.startActivity(intent);
          }
        });
        // Only status types TWO and FIVE show the button and view12; every other type hides both.
        if (AccountStatus.getType(item.getAccountStatus()) == AccountStatus.TWO
            || AccountStatus.getType(item.getAccountStatus()) == AccountStatus.FIVE) {
          helper.setVisible(R.id.view12, true);
          add_gas.setVisibility(View.VISIBLE);
        } else {
          helper.setVisible(R.id.view12, false);
          add_gas.setVisibility(View.GONE);
        }
      } else {
        add_gas.setVisibility(View.GONE);
      }
    }
}
