/*
 * The scan button asks for camera permission through requestPermission and only then starts
 * MipcaActivityCapture for a result; onActivityResult writes the scanned text into the same field
 * that the submit branch checks. Submitting needs a non-blank number, opens ChangeResultActivity
 * and finishes this form.
 */
package com.syrirel.gasmanager.modules.changing.change;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.R;
import com.syrirel.gasmanager.modules.changing.ChangeActivityBase;
import com.syrirel.gasmanager.modules.changing.result.ChangeResultActivity;
import com.syrirel.gasmanager.utils.PermissionHelper;

import zxing.activity.MipcaActivityCapture;

/**
 * The meter change form: the new meter number is scanned (or typed), then submitted, which opens
 * the result screen.
 */
public class ChangeActivity extends ChangeActivityBase {
    /**
     * Ties the scanner's reply back to onActivityResult; replies carrying any other request code
     * are ignored there.
     */
    private static final int REQUEST_CODE_SCAN = 102;

    /**
     * R here is the imported com.luck.picture.lib.R, so this binds that class's toolbar id; every
     * other id in this file is spelled with the app's full R name.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private EditText etNewMeter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.syrirel.gasmanager.R.layout.change_layout);
        // Binding has to follow setContentView so the annotated view and the click handler find
        // their targets in the inflated layout.
        ButterKnife.bind(this);
        // Read by the submit check and written by the scan result.
        etNewMeter = findViewById(com.syrirel.gasmanager.R.id.et_change_new_meter);
        initToolBar(toolbar, "一键换表");
    }

    @OnClick({com.syrirel.gasmanager.R.id.btn_change_new_meter_scan, com.syrirel.gasmanager.R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.syrirel.gasmanager.R.id.btn_change_new_meter_scan:
                // The scanner starts only once camera permission is granted; on denial the user
                // gets a toast and nothing is launched.
                requestPermission(new PermissionHelper.OnPermissionRequestListener() {
                    @Override
                    public void onGranted() {
                        startActivityForResult(new Intent(ChangeActivity.this, MipcaActivityCapture.class), REQUEST_CODE_SCAN);
                    }

                    @Override
                    public void onDenied(String msg) {
                        showToast("获取\"相机\"权限失败");
                    }
                }, Manifest.permission.CAMERA);
                break;
            case com.syrirel.gasmanager.R.id.submit_btn:
                // Trimming makes a field of only spaces count as empty, so it blocks submission
                // too.
                if (TextUtils.isEmpty(etNewMeter.getText().toString().trim())) {
                    showToast("请扫描或输入新表号");
                    return;
                }
                // No extras are put on this Intent; finish removes the form so back does not
                // return to it.
                startActivity(new Intent(this, ChangeResultActivity.class));
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan with extras is used; a cancelled scan or a null Intent leaves the
        // field as it was.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            String result = data.getExtras().getString("result");
            // A null result keeps whatever number was typed; otherwise the scanned text replaces
            // it.
            if (result != null) {
                etNewMeter.setText(result);
            }
        }
    }
}
