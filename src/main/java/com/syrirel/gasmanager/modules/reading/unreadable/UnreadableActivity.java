package com.syrirel.gasmanager.modules.reading.unreadable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.reading.ReadBaseActivity;
import com.syrirel.gasmanager.modules.reading.entities.CustomerReadListEntity;
import com.syrirel.gasmanager.modules.reading.entities.ErrorReadMeterDto;
import com.syrirel.gasmanager.modules.reading.entities.ReadMeterStatus;
import com.syrirel.gasmanager.modules.reading.entities.ReadRecordEntity;
import com.syrirel.gasmanager.modules.reading.entities.UnReadMeterStatus;
import com.syrirel.gasmanager.modules.reading.read.ReadModel;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.rxbus.event.ReadEvent;
import com.syrirel.gasmanager.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * A meter that can't be read: the reader picks why and may add words; the record goes up as
 * unread (kept offline when the server can't be reached) and the caller gets RESULT_OK.
 */
public class UnreadableActivity extends ReadBaseActivity {
    private ReadModel model;
    private CustomerReadListEntity entity;
    private RadioGroup reasonGroup;
    private EditText reasonEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.unreadable_layout);
        initToolBar((Toolbar) findViewById(R.id.toolbar), "无法抄表", null);
        model = new ReadModel(this);
        entity = model.loadReadListEntity(getIntent().getLongExtra(EXTRA_ACCOUNT_ID, -1));
        if (entity == null) {
            ToastUtils.showToast("未找到该户");
            finish();
            return;
        }
        ((TextView) findViewById(R.id.name_tv)).setText(entity.getCustomerName());
        ((TextView) findViewById(R.id.account_code_tv)).setText(entity.getAccountCode());
        ((TextView) findViewById(R.id.address_tv)).setText(entity.getAdress());
        reasonGroup = findViewById(R.id.reason_group);
        for (UnReadMeterStatus status : UnReadMeterStatus.values()) {
            RadioButton rb = new RadioButton(this);
            rb.setId(status.getValue());
            rb.setText(status.getComment());
            reasonGroup.addView(rb);
        }
        reasonEt = findViewById(R.id.reason_et);
        findViewById(R.id.submit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        int status = reasonGroup.getCheckedRadioButtonId();
        if (UnReadMeterStatus.getStatus(status) == null) {
            ToastUtils.showToast("请选择无法抄表原因");
            return;
        }
        final ReadRecordEntity record = new ReadRecordEntity();
        record.setAccountId(entity.getAccountId());
        record.setId(entity.getId());
        record.setCustomerId(entity.getCustomerId());
        record.setStaffId(UserManager.getInstance().getCurUser().getId());
        record.setAccountCode(entity.getAccountCode());
        record.setCustomerName(entity.getCustomerName());
        record.setAdress(entity.getAdress());
        record.setMeterNo(entity.getMeterNo());
        record.setPeriods(entity.getPeriods());
        record.setCustomerStatus(entity.getCustomerStatus());
        record.setReadStatus(ReadMeterStatus.unRead.getValue());
        record.setUnReadStatus(status);
        String reason = reasonEt.getText().toString().trim();
        record.setUnReadMeterReason(TextUtils.isEmpty(reason) ? UnReadMeterStatus.getCommentByValue(status) : reason);
        record.setReadMeterTime(System.currentTimeMillis());
        record.setCache(false);
        record.setReadMeterPhoto(new ArrayList<>());
        record.setReadSignPhoto(new ArrayList<>());
        model.submitReadRecord(record)
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<com.syrirel.gasmanager.api.bean.ApiResult<List<ErrorReadMeterDto>>>bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<ErrorReadMeterDto>>() {
                    @Override
                    public void onSuccess(List<ErrorReadMeterDto> entry) {
                        done();
                    }

                    @Override
                    public void onNotReach() {
                        model.saveReadRecord(record);
                        done();
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }
                });
    }

    private void done() {
        RxEventBus.post(new ReadEvent(entity.getAccountId()));
        setResult(RESULT_OK);
        finish();
    }
}
