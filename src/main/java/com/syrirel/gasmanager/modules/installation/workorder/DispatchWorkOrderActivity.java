/*
 * Collects a leader, workers, an optional material receiver, a planned date range, an urgency and
 * a description, then posts a DispatchPost built from the order passed in the intent. Each person
 * picker starts TreeSelectActivity with its own request code. onActivityResult matches that code
 * and fills mLeader, mWorkers or mReceiver. send() requires a leader, copies the order and form
 * values into the post, picks the endpoint from the order's step type in sendPath, and hands both
 * to the presenter. The presenter replies through onSendDone, which closes the loading dialog and,
 * on success, finishes with RESULT_OK.
 */
package com.syrirel.gasmanager.modules.installation.workorder;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.ApiConfig;
import com.syrirel.gasmanager.api.bean.installnew.common.CompanyUserEntity;
import com.syrirel.gasmanager.api.bean.installnew.common.SendOrder;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.modules.installation.UseGasEnum;
import com.syrirel.gasmanager.modules.selectpeople.treelist.TreeSelectActivity;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.widget.EmojEditText;
import com.syrirel.gasmanager.widget.ExpandedGridView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import butterknife.ButterKnife;

/**
 * 派工: dispatches the installation order passed as "SenderOrder" (a {@link SendOrder}) to a leader
 * and workers, and returns RESULT_OK once the back end took it.
 */
public class DispatchWorkOrderActivity extends BaseActivity implements DispatchContract.View {
    /**
     * Request codes passed to startActivityForResult in pick; onActivityResult matches them to
     * tell which selection came back.
     */
    private static final int PICK_LEADER = 1, PICK_WORKERS = 2, PICK_RECEIVER = 3;

    TextView titleName;
    ImageView menuBtn;
    TextView userNameTv, phoneTv, addressTv, locationTv, gasTypeTv, payStateTv, applyUserName, applyUserPhone, typeTv;
    TextView leaderBtn, chooseUserBtn, fromDateEt, toDateEt, emergencyTv, usefulExpressionsBtn, receiveMan, materialNo;
    SwitchCompat allowSwitch, indoor_switch;
    EmojEditText describeEt, definedDay;
    CheckBox fiveDay, sevenDay, tenDay;
    LinearLayout dayParentRg, dateSelectParent;
    View headView;
    ExpandedGridView attachGrid;
    RelativeLayout usefulExpressionsParent, receiveManParent, materialPa, indoor_relative;
    /** 楼栋派工 permission (A10231). */
    boolean indoor;

    /**
     * May be null. The header then stays unfilled and send() returns without posting.
     */
    private SendOrder mSendOrder;
    private DispatchContract.Presenter mPresenter;
    /**
     * Taken from the first person of a PICK_LEADER result; send() will not post while it is null.
     */
    private WorkerInfo mLeader;
    /**
     * Replaced as a whole on each PICK_WORKERS result, so a new selection drops the earlier
     * workers; it may be empty when sent.
     */
    private List<WorkerInfo> mWorkers = new ArrayList<>();
    /**
     * Stays null until a receiver is picked, and the post then carries null.
     */
    private ReceiverInfoModel mReceiver;
    /**
     * An UrgentLevelEnum level. It starts at 0 (Ordinary) and only the urgency dialog changes it.
     */
    private int mUrgentLevel = 0;
    /**
     * Handed to the post as its fault files in send().
     */
    private final List<Attachment> mFiles = new ArrayList<>();
    /**
     * Used for display, parsing and the date picker, so every date field holds yyyy-MM-dd text
     * that dayClick can parse back.
     */
    private final SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatch_work_order);
        ButterKnife.bind(this);
        UserPermissions.bind(this);
        mPresenter = new DispatchPresenter(this, this);
        // Null when the caller sent no "SenderOrder" extra; the block below and send() both check
        // for that.
        mSendOrder = (SendOrder) getIntent().getSerializableExtra("SenderOrder");
        titleName.setText("派工");
        menuBtn.setVisibility(View.GONE);
        // The building-dispatch row shows only when indoor is true, and send() ignores the switch
        // when indoor is false.
        indoor_relative.setVisibility(indoor ? View.VISIBLE : View.GONE);
        if (mSendOrder != null) {
            userNameTv.setText(mSendOrder.getCustomerName());
            phoneTv.setText(mSendOrder.getCustomerPhone());
            addressTv.setText(mSendOrder.getAddress());
            // getType can return null for an unknown code, which is shown as an empty label.
            UseGasEnum gas = UseGasEnum.getType(mSendOrder.getUseGasType());
            gasTypeTv.setText(gas == null ? "" : gas.getComment());
            // Only payState 1 shows as paid; any other value shows as unpaid.
            payStateTv.setText(mSendOrder.getPayState() == 1 ? "已缴费" : "未缴费");
            applyUserName.setText(mSendOrder.getApplyName());
            applyUserPhone.setText(mSendOrder.getApplyPhone());
            // Without a step type, the type label keeps its layout text.
            if (mSendOrder.getStepType() != null) typeTv.setText(mSendOrder.getStepType().getDesc());
        }
        emergencyTv.setText(UrgentLevelEnum.getDescByLevel(mUrgentLevel));
        // The start date defaults to today; the day shortcuts count from this field.
        fromDateEt.setText(mFormat.format(Calendar.getInstance().getTime()));
        fiveDay.setOnClickListener(dayClick(5));
        sevenDay.setOnClickListener(dayClick(7));
        tenDay.setOnClickListener(dayClick(10));
    }

    /**
     * Builds the listener for one day shortcut. The three setChecked calls clear the other two
     * boxes and leave the clicked one as the click left it, so the boxes act as a radio group that
     * can also be fully unchecked. Clicking a checked box again unchecks everything and leaves the
     * end date as it was. Example: starting on day 28 of a 30-day month, the seven-day box gives
     * day 5 of the next month, because Calendar.add carries into the month.
     */
    private View.OnClickListener dayClick(final int days) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fiveDay.setChecked(v == fiveDay && fiveDay.isChecked());
                sevenDay.setChecked(v == sevenDay && sevenDay.isChecked());
                tenDay.setChecked(v == tenDay && tenDay.isChecked());
                if (((CheckBox) v).isChecked()) {
                    Calendar c = Calendar.getInstance();
                    // If the start field does not parse, c keeps today's date, so the end date is
                    // counted from today.
                    try {
                        c.setTime(mFormat.parse(fromDateEt.getText().toString()));
                    } catch (Exception ignored) {
                    }
                    c.add(Calendar.DAY_OF_MONTH, days);
                    toDateEt.setText(mFormat.format(c.getTime()));
                }
            }
        };
    }

    /**
     * Routes clicks by view id; ids not listed are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.phone_tv:
            case R.id.apply_user_phone:
                // Dials the number the clicked view shows, and an empty number does nothing.
                // ACTION_DIAL only opens the dialer and places no call.
                String phone = ((TextView) view).getText().toString();
                if (!TextUtils.isEmpty(phone)) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                }
                break;
            case R.id.leader_btn:
                // The leader and receiver pickers allow one choice; the worker picker allows
                // several.
                pick(PICK_LEADER, true, "选择负责人");
                break;
            case R.id.choose_user_btn:
                pick(PICK_WORKERS, false, "选择工程人员");
                break;
            case R.id.receive_man:
                pick(PICK_RECEIVER, true, "选择领料人");
                break;
            case R.id.from_date_et:
            case R.id.to_date_et:
                pickDate((TextView) view);
                break;
            case R.id.emergency_tv:
                // List positions double as levels, so the chosen position is stored straight into
                // mUrgentLevel. This holds while the enum's levels run 0, 1, 2 in declaration
                // order.
                final UrgentLevelEnum[] levels = UrgentLevelEnum.values();
                String[] names = new String[levels.length];
                for (int i = 0; i < levels.length; i++) names[i] = UrgentLevelEnum.getDescByLevel(i);
                new AlertDialog.Builder(this).setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mUrgentLevel = which;
                        emergencyTv.setText(UrgentLevelEnum.getDescByLevel(which));
                    }
                }).show();
                break;
            case R.id.upload_btn:
                send();
                break;
            default:
                break;
        }
    }

    /**
     * Passes singleChoose and a title to TreeSelectActivity; the request code comes back in
     * onActivityResult to route the result.
     */
    private void pick(int request, boolean single, String title) {
        Intent intent = new Intent(this, TreeSelectActivity.class);
        intent.putExtra("singleChoose", single);
        intent.putExtra("title", title);
        startActivityForResult(intent, request);
    }

    /**
     * The dialog always opens on today, not on the field's current date. Changing the start date
     * here does not recompute an end date already set by a shortcut. DatePicker months are
     * zero-based like Calendar's, so month passes to set() unchanged.
     */
    private void pickDate(final TextView target) {
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                Calendar p = Calendar.getInstance();
                p.set(year, month, day);
                target.setText(mFormat.format(p.getTime()));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Copies the picked user's id, name and department into a WorkerInfo; the user's org id
     * becomes the work group id.
     */
    private static WorkerInfo worker(CompanyUserEntity user, boolean leader) {
        WorkerInfo info = new WorkerInfo();
        info.setWorkerId(Long.valueOf(user.getId()));
        info.setWorkerName(user.getName());
        info.setWorkDepartmentId(user.getDeptId());
        info.setWorkGroupId(user.getOrgId());
        info.setLeader(leader);
        return info;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves the previous selection in place.
        if (resultCode != RESULT_OK || data == null || data.getExtras() == null) return;
        ArrayList<CompanyUserEntity> list = data.getExtras().getParcelableArrayList("result");
        if (list == null || list.isEmpty()) return;
        if (requestCode == PICK_LEADER) {
            // Only the first entry counts, even if the picker returned several.
            mLeader = worker(list.get(0), true);
            leaderBtn.setText(mLeader.getWorkerName());
        } else if (requestCode == PICK_WORKERS) {
            // Clearing first makes the list match the latest selection exactly.
            mWorkers.clear();
            StringBuilder names = new StringBuilder();
            for (CompanyUserEntity user : list) {
                mWorkers.add(worker(user, false));
                // Puts commas only between names: picking A, B and C shows "A,B,C".
                names.append(names.length() > 0 ? "," : "").append(user.getName());
            }
            chooseUserBtn.setText(names);
        } else if (requestCode == PICK_RECEIVER) {
            mReceiver = new ReceiverInfoModel(Long.valueOf(list.get(0).getId()), list.get(0).getName());
            receiveMan.setText(list.get(0).getName());
        }
    }

    /**
     * Picks the endpoint from the step type; any other or null step falls through to the work-case
     * endpoint. It is called only from send(), after mSendOrder has been checked for null.
     */
    private String sendPath() {
        InstallStepType step = mSendOrder.getStepType();
        if (step == InstallStepType.IndoorInstall) return ApiConfig.SEND_INDOOR_ORDER;
        if (step == InstallStepType.UnsealedVentilation) return ApiConfig.SEND_UNSEAL_ORDER;
        if (step == InstallStepType.SiteSurvey) return ApiConfig.SEND_SURVEY_ORDER;
        return ApiConfig.SEND_WORK_CASE_ORDER;
    }

    private void send() {
        if (mSendOrder == null) return;
        // A leader is the only required choice; workers and receiver may be missing.
        if (mLeader == null) {
            showToast("请选择负责人");
            return;
        }
        DispatchPost post = new DispatchPost();
        post.setIdList(mSendOrder.getIdList());
        post.setTaskId(mSendOrder.getTaskId());
        post.setAddress(mSendOrder.getAddress());
        post.setCustomerName(mSendOrder.getCustomerName());
        post.setCustomerPhone(mSendOrder.getCustomerPhone());
        post.setApplyName(mSendOrder.getApplyName());
        post.setApplyPhone(mSendOrder.getApplyPhone());
        post.setMissionInstallType(mSendOrder.getMissionInstallType());
        // Widens acceptWay to Long and keeps null as null.
        post.setAcceptWay(mSendOrder.getAcceptWay() == null ? null : mSendOrder.getAcceptWay().longValue());
        post.setLeaderInfo(mLeader);
        post.setWorkerInfos(mWorkers);
        post.setReceiverInfo(mReceiver);
        // Both dates go as the fields' text, with no check that the end comes after the start.
        post.setPlanBeginDay(fromDateEt.getText().toString());
        post.setPlanEndDay(toDateEt.getText().toString());
        post.setUrgentLevel(mUrgentLevel);
        post.setMissionContent(describeEt.getText().toString());
        post.setAllowWorkerSubmit(allowSwitch.isChecked());
        // Sends 1 only when indoor is true and the switch is on; otherwise 0.
        post.setIndoor(indoor && indoor_switch.isChecked() ? 1 : 0);
        post.setFaultFile(mFiles);
        // The dialog stays up until onSendDone dismisses it.
        showLoadingDialog(false);
        mPresenter.sendOrder(sendPath(), post);
    }

    @Override
    public void onLoadCompanyUserDone(List<CompanyUserEntity> entities) {
    }

    /**
     * Called by the presenter after sendOrder. It always closes the dialog and shows the message,
     * and only on success returns RESULT_OK and finishes; on failure the form stays for another
     * try.
     */
    @Override
    public void onSendDone(boolean success, String message) {
        dismissLoadingDialog();
        showToast(message);
        if (success) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
