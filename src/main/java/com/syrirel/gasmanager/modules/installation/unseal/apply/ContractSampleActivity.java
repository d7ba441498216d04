/*
 * onCreate turns the Intent extras into an H5ContractEntity through read(). It then writes one
 * "key：value" line per field into a TextView. When a signature URL is present, Glide loads it into
 * the sign image. Whether the contract is civil or not decides both the heading and which
 * signature field is used.
 */
package com.syrirel.gasmanager.modules.installation.unseal.apply;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity;
import com.syrirel.gasmanager.modules.installation.unseal.entity.H5ContractEntity;
import com.syrirel.gasmanager.modules.installation.unseal.entity.RangeBean;

import java.util.List;

/**
 * 供用气合同样本: shows the gas supply contract filled with the values the unseal / connect-gas
 * screen passes in its extras (GAS_TYPE 1 civil, 2 other; SIGN and DATE only once agreed).
 */
public class ContractSampleActivity extends BaseToolBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_sample);
        Toolbar toolbar = findViewById(R.id.toolbar);
        initToolBar(toolbar, "合同样本", null);
        // Missing extras become an empty Bundle, so read() yields gas type 1 and null everywhere
        // else instead of failing.
        H5ContractEntity e = read(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
        StringBuilder sb = new StringBuilder();
        // Exactly 1 gives the civil heading; any other value gives the non-civil one.
        sb.append(e.getUseGasType() == 1 ? "居民" : "非居民").append("供用气合同\n");
        line(sb, "用户名称", e.getCustomerName());
        line(sb, "联系电话", e.getCustomerMobile());
        line(sb, "证件号码", e.getCustomerPapersNo());
        line(sb, "用气地址", e.getCustomerAddress());
        line(sb, "申请人", e.getApplyUserName());
        line(sb, "申请人电话", e.getApplyUserMobile());
        line(sb, "申请人证件号码", e.getApplyUserPapersNo());
        line(sb, "合同用气量", e.getContractConsumption());
        line(sb, "计量表具", e.getContractMeterName());
        line(sb, "表具数量", e.getContractMeterCount() == null ? null : String.valueOf(e.getContractMeterCount()));
        StringBuilder ranges = new StringBuilder();
        if (e.getRangeDtos() != null) {
            for (RangeBean r : e.getRangeDtos()) {
                // Joins the equipment names with "、", skipping null items and empty names. For
                // example A, null and B give "A、B"; a null or empty list gives an empty line.
                if (r != null && !TextUtils.isEmpty(r.getName())) ranges.append(ranges.length() > 0 ? "、" : "").append(r.getName());
            }
        }
        line(sb, "用气设备", ranges.toString());
        line(sb, "签订日期", e.getContractSignDay());
        ((TextView) findViewById(R.id.contract_text)).setText(sb);
        // Picks the same field that read() stored SIGN into for this gas type.
        String sign = e.getUseGasType() == 1 ? e.getResidentSign() : e.getNotResidentSign();
        ImageView signImage = findViewById(R.id.sign_image);
        // With no signature URL nothing is loaded and the image view keeps whatever the layout
        // shows.
        if (!TextUtils.isEmpty(sign)) {
            Glide.with(this).load(sign).into(signImage);
        }
    }

    private static void line(StringBuilder sb, String key, String value) {
        // Uses a full-width colon. A null value prints as an empty string, so every key always
        // gets its own line.
        sb.append(key).append("：").append(value == null ? "" : value).append('\n');
    }

    private static H5ContractEntity read(Bundle b) {
        H5ContractEntity e = new H5ContractEntity();
        // A missing GAS_TYPE defaults to 1.
        e.setUseGasType(b.getInt("GAS_TYPE", 1));
        // SIGN is stored in exactly one of the two signature fields, depending on the gas type.
        if (e.getUseGasType() == 1) e.setResidentSign(b.getString("SIGN"));
        else e.setNotResidentSign(b.getString("SIGN"));
        e.setContractSignDay(b.getString("DATE"));
        e.setContractConsumption(b.getString("CONSUME"));
        e.setContractMeterName(b.getString("MEASURE"));
        String num = b.getString("NUM");
        // Only an all-digit string is parsed. "2" gives 2, while "", null or a string with units
        // leaves the count null, and the line shows blank.
        if (num != null && num.matches("\\d+")) e.setContractMeterCount(Integer.valueOf(num));
        // Null when RANGE is absent; the equipment loop above checks for that.
        List<RangeBean> ranges = b.getParcelableArrayList("RANGE");
        e.setRangeDtos(ranges);
        e.setCustomerName(b.getString("CUSTOMER_NAME"));
        e.setCustomerMobile(b.getString("CUSTOMER_MOBILE"));
        e.setCustomerPapersNo(b.getString("CUSTOMER_ID"));
        e.setCustomerAddress(b.getString("CUSTOMER_ADDRESS"));
        e.setApplyUserName(b.getString("APPLY_USER_NAME"));
        e.setApplyUserMobile(b.getString("APPLY_USER_MOBILE"));
        e.setApplyUserPapersNo(b.getString("APPLY_USER_ID"));
        return e;
    }
}
