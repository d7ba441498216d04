/*
 * Corrects a customer's meter reading by issuing a red-reversal ("冲红") bill. The account id from
 * the intent drives a presenter load that fills the last-cycle details. The user then enters a
 * reading, pictures, a reason and a remark. A trial calculation sends the reading, in hundredths,
 * and the isReset flag to an estimate endpoint and lists the resulting bills; the submit button is
 * enabled in that estimate's success callback and disabled again on every reading change. A
 * reading not below the last cycle total is instead handed back to the caller as a normal reading.
 * Submission goes through the presenter, and onSubmit broadcasts a ReadEvent and returns the
 * reading.
 */
package com.syrirel.gasmanager.modules.reading.rushred;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lxj.xpopup.XPopup;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.editcommon.EditCommonActivity;
import com.syrirel.gasmanager.modules.editcommon.EditEntity;
import com.syrirel.gasmanager.modules.order.install_connectgas.DecimalInputTextWatcher;
import com.syrirel.gasmanager.modules.reading.ReadBaseActivity;
import com.syrirel.gasmanager.modules.reading.entities.CustomerReadListEntity;
import com.syrirel.gasmanager.modules.reading.entities.CustomerStatus;
import com.syrirel.gasmanager.modules.reading.entities.ReadRecordEntity;
import com.syrirel.gasmanager.modules.reading.entities.ReadTypeEnum;
import com.syrirel.gasmanager.modules.reading.entities.UnReadMeterStatus;
import com.syrirel.gasmanager.modules.reading.rushred.entity.ReshRedBill;
import com.syrirel.gasmanager.modules.reading.rushred.entity.ReshRedBillRqs;
import com.syrirel.gasmanager.modules.reading.rushred.entity.RushRedBillPost;
import com.syrirel.gasmanager.modules.safecheck.common.CheckAttachmentAdapter;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.rxbus.event.ReadEvent;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.NumberUtils;
import com.syrirel.gasmanager.utils.StringFormatUtils;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 抄表冲红
 */
public class RushRedActivity extends ReadBaseActivity implements RushRedContract.View {
  private final int MODIFY_REQUEST_CODE = 100;
  /**
   * onActivityResult checks this code: a RESULT_OK reply for it closes this screen.
   */
  private final int UNREADABLE_REQUEST_CODE = 101;
  public static final int TAKE_SIGNATURE = 10003;
  public NBSTraceUnit _nbs_trace;

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.read_type) TextView readType;
  @BindView(R.id.account_code_tv) TextView accountCodeTv;
  @BindView(R.id.account_code_three_tv) TextView accountCodeThreeTv;
  @BindView(R.id.last_go_status_tv) TextView lastGoStatusTv;
  @BindView(R.id.meter_tv) TextView meterTv;
  @BindView(R.id.name_tv) TextView nameTv;
  @BindView(R.id.mobile_tv) TextView mobileTv;
  @BindView(R.id.balance_tv) TextView balanceTv;
  @BindView(R.id.address_tv) TextView addressTv;
  @BindView(R.id.last_cycle_tv) TextView lastCycleTv;
  @BindView(R.id.last_reading_tv) TextView lastReadingTv;
  @BindView(R.id.last_operation_tv) TextView lastOperationTv;
  @BindView(R.id.last_read_time_tv) TextView lastReadTimeTv;
  @BindView(R.id.remark_et) KeyValueView remarkEt;
  @BindView(R.id.read_parent) CardView readParent;
  @BindView(R.id.meter_parent) LinearLayout meterParent;
  @BindView(R.id.reading_parent) LinearLayout readingParent;
  @BindView(R.id.tv_sub_title) TextView tvSubTitle;
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.cur_reading_tv) EditText readTv;
  @BindView(R.id.submit_btn) AppCompatButton submitBtn;
  @BindView(R.id.read_type_tip) TextView readTypeTip;
  @BindView(R.id.last_reading_tip) TextView lastReadingTip;
  @BindView(R.id.last_cycle_tip) TextView lastCycleTip;
  @BindView(R.id.last_go_status_tip) TextView lastGoStatusTip;
  @BindView(R.id.last_operation_tip) TextView lastOperationTip;
  @BindView(R.id.last_read_time_tip) TextView lastReadTimeTip;
  @BindView(R.id.last_gas_tv) TextView lastGasTv;
  @BindView(R.id.last_gas_tip) TextView lastGasTip;
  @BindView(R.id.attach_grid) ExpandedGridView attachGrid;
  /**
   * Holds the red-bill lines from the latest estimate; every reading change swaps in an adapter
   * built with null.
   */
  @BindView(R.id.red_bill_rv) RecyclerView red_bill_rv;
  /**
   * This field and fix_back_money show the estimate's bill money and compensate money through
   * NumberUtils.longToString, and are cleared whenever the reading text changes.
   */
  @BindView(R.id.fix_money) TextView fix_money;
  @BindView(R.id.fix_back_money) TextView fix_back_money;
  @BindView(R.id.fix_reason) KeyValueView fix_reason;

  private RushRedContract.Presenter mPresenter;
  /**
   * Assigned in onLoaded even when loading fails; its last cycle total decides which branch the
   * trial and submit clicks take.
   */
  private CustomerReadListEntity customerReadListEntity;
  private ReadRecordEntity readRecordEntity;
  private CheckAttachmentAdapter mAttachmentAdapter;
  /**
   * The same list instance is given to the attachment adapter and to the submitted post, so
   * appending here is what makes new pictures appear and get sent.
   */
  private List<Attachment> mAttachments;
  /**
   * Holds -1 when the intent carries no account id; that value blocks loading and retry.
   */
  private Long accountId;//客户id
  /**
   * Set only by the trial dialog's two buttons before an estimate; false until then. The estimate
   * request and the final post both send it.
   */
  private boolean isReset;//是否周期清零

  /**
   * Binding must come before initView, which uses the bound views, and the presenter must exist
   * before loadData. The prefilled reading is set after initView, so it passes through the decimal
   * watcher and the text-change subscription, leaving submit disabled.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    NBSTraceEngine.startTracing(this.getClass().getName());
    super.onCreate(savedInstanceState);
    setContentView(R.layout.rush_red_layout);
    ButterKnife.bind(this);
    RxEventBus.register(this);
    mPresenter = new RushRedPresenter(this, this);
    initView();
    accountId = getIntent().getLongExtra("extra.ACCOUNT_ID", -1);
    String read = getIntent().getStringExtra("read");
    readTv.setText(read);
    // accountId is a boxed Long; comparing it with the int literal unboxes it, so this is a value
    // comparison.
    if (accountId == -1) {
      onBaseLoadFailure("未找到指定抄表册");
    } else {
      loadData(accountId);
    }
    NBSAppInstrumentation.activityCreateEndIns();
  }

  /**
   * Sets the toolbar title, the attachment grid capped at five items, the reading input filter and
   * the click and text listeners. Submit starts disabled until an estimate succeeds.
   */
  private void initView() {
    initToolBar(toolbar, "抄表修正执行", null);
    mAttachments = new ArrayList<>();
    mAttachmentAdapter = new CheckAttachmentAdapter(this, mAttachments);
    mAttachmentAdapter.setIsHandled(false);
    mAttachmentAdapter.setMaxCount(5);
    attachGrid.setAdapter(mAttachmentAdapter);
    attachGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSActionInstrumentation.onItemClickEnter(view, position, this);
        // Only an item whose id is -1 opens the picker; clicks on other items do nothing here.
        if (id == -1) {
          selectAttachments(1, PathConfig.getReadAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
            @Override public void onSelected(List<String> paths) {
              // At most five of the paths returned by one selection are kept.
              if (paths.size() > 5) {
                paths = paths.subList(0, 5);
              }
              for (String path : paths) {
                // Each path becomes an Attachment whose name is the file's last path segment and
                // whose URL is the local path itself.
                File file = new File(path);
                Attachment attachment = new Attachment();
                attachment.setFileName(file.getName());
                attachment.setFileUrl(path);
                mAttachments.add(attachment);
              }
              mAttachmentAdapter.notifyDataSetChanged();
            }
          });
        }
        NBSActionInstrumentation.onItemClickExit();
      }
    });
    // The watcher receives 12 and 2. Its input is later multiplied by 100 and rounded to a long.
    readTv.addTextChangedListener(new DecimalInputTextWatcher(readTv, 12, 2));
    initEvent();
    submitBtn.setEnabled(false);
  }

  private void initEvent() {
    final CharSequence[] visitItems = new CharSequence[CustomerStatus.values().length - 1];
    for (int i = 0; i < CustomerStatus.values().length; i++) {
      if (i != 0) {
        visitItems[i - 1] = CustomerStatus.values()[i].getComment();
      }
    }

    final CharSequence[] meterItems = new CharSequence[UnReadMeterStatus.values().length];
    for (int i = 0; i < UnReadMeterStatus.values().length; i++) {
      meterItems[i] = UnReadMeterStatus.values()[i].getComment();
    }
    // The reason editor starts from the reason's own text. The edited text comes
    // back through onEditDone with request 1002, not through onActivityResult.
    fix_reason.getValueView().setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        EditEntity editEntity = new EditEntity();
        editEntity.setReq(1002L);
        editEntity.setTitle("输入原因");
        editEntity.setContent(fix_reason.getValueText().toString());
        editEntity.setMax(100);
        Intent intent = new Intent(mContext, EditCommonActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra.DATA", editEntity);
        intent.putExtras(bundle);
        startActivity(intent);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The remark editor works like the reason editor, but with request 1001 and a 200-character
    // limit. Its text also returns through onEditDone.
    remarkEt.getValueView().setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        EditEntity editEntity = new EditEntity();
        editEntity.setReq(1001L);
        editEntity.setTitle("输入备注");
        editEntity.setContent(remarkEt.getValueText().toString());
        editEntity.setMax(200);
        Intent intent = new Intent(mContext, EditCommonActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra.DATA", editEntity);
        intent.putExtras(bundle);
        startActivity(intent);
        NBSActionInstrumentation.onClickEventExit();
      }
    });

    // Any change to the reading throws away the current estimate. Submit is disabled, both amounts
    // are cleared and the bill list is emptied, so a reading can't be submitted with another
    // reading's estimate.
    RxTextView.textChanges(readTv)
        .observeOn(AndroidSchedulers.mainThread())
        .as(bindAutoDispose())
        .subscribe(new Consumer<CharSequence>() {
          @Override public void accept(CharSequence charSequence) throws Exception {
            submitBtn.setEnabled(false);
            fix_money.setText("");
            fix_back_money.setText("");
            // The layout manager and adapter are rebuilt on each change; the adapter built with
            // null replaces the previous bill list.
            RushReadAdapter adapter = new RushReadAdapter(null);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            red_bill_rv.setLayoutManager(linearLayoutManager);
            red_bill_rv.setAdapter(adapter);
            red_bill_rv.setNestedScrollingEnabled(false);
          }
        });
  }

  /**
   * Receives editor results on the main thread. The registration in onCreate and the
   * unregistration in onDestroy bound when it is called. Events with a null entity or null request
   * id are ignored. 1001 fills the remark and 1002 the reason; any other id is ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEditDone(EditEntity editEntity) {
    if (null == editEntity) {
      return;
    }
    if (null == editEntity.getReq()) {
      return;
    }
    if (editEntity.getReq().equals(1001L)) {
      remarkEt.setValueText(editEntity.getContent());
    } else if (editEntity.getReq().equals(1002L)) {
      fix_reason.setValueText(editEntity.getContent());
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    RxEventBus.unregister(this);
  }

  /**
   * Only a RESULT_OK reply to UNREADABLE_REQUEST_CODE closes the screen; every other result is
   * left to the superclass.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (UNREADABLE_REQUEST_CODE == requestCode && resultCode == RESULT_OK) {
      finish();
    }
  }

  /**
   * Retry reloads the same account, unless no account id was passed in.
   */
  @Override protected void onPressedRetry() {
    if (accountId == -1) {
      return;
    }

    loadData(accountId);
  }

  /**
   * The loading dialog shown here is dismissed in onLoaded.
   */
  private void loadData(Long accountId) {
    showLoadingDialog();
    mPresenter.loadReadListEntity(accountId);
  }

  @Override public void onLoaded(boolean success, String msg, CustomerReadListEntity entity,
      ReadRecordEntity readRecordEntity) {
    // Both fields are stored before the success check, so a failed load still replaces any earlier
    // values.
    this.customerReadListEntity = entity;
    this.readRecordEntity = readRecordEntity;
    dismissLoadingDialog();
    if (!success) {
      onBaseLoadFailure(msg);
      return;
    }
    if (entity == null) {
      onBaseLoadFailure("未找到指定抄表册");
      return;
    }
    onBaseLoadSuccess();
    accountCodeTv.setText(entity.getAccountCode());
    accountCodeThreeTv.setText(StringFormatUtils.nullToString(entity.getThirdPartyAccountNo()));
    meterTv.setText(entity.getMeterNo());
    nameTv.setText(entity.getCustomerName());
    mobileTv.setText(entity.getMobilePhone());
    addressTv.setText(entity.getAdress());

    // Shows the last period as an integer, or an empty string when it is null.
    lastCycleTv.setText(entity.getLastPeriods() != null ? entity.getLastPeriods().intValue() + "" : "");
    lastReadTimeTv.setText(entity.getLastReadMeterTime() == null ? "--"
        : DateUtils.formatDate(entity.getLastReadMeterTime(), "yyyy-MM-dd HH:mm"));
    readType.setText(ReadTypeEnum.getCommentByValue(entity.getMeterModelType()));

    // A null last status is passed on as null instead of being unboxed, which avoids a
    // NullPointerException here.
    lastGoStatusTv.setText(CustomerStatus.getCommentByValue(entity.getLastCustomerStatus() == null ? null
        : entity.getLastCustomerStatus().intValue()));

    lastOperationTv.setText(entity.getLastStaffName());
    lastGasTv.setText(NumberUtils.longToStringNull(entity.getLastCycleTotal()));
  }

  /**
   * The mobile number starts a call, the trial button starts the estimate flow, and submit checks
   * the inputs before choosing between a normal reading and a reversal.
   */
  @OnClick({ R.id.mobile_tv, R.id.shisuan, R.id.submit_btn }) public void onViewClicked(View view) {
    Long read;
    switch (view.getId()) {
      case R.id.shisuan:
        initRushRedData();
        break;
      case R.id.mobile_tv:
        makeCall(customerReadListEntity.getMobilePhone());
        break;
      case R.id.submit_btn:
        if (TextUtils.isEmpty(readTv.getText())) {
          showSnackbar("请填写本次读数");
          return;
        }
        if (TextUtils.isEmpty(fix_reason.getValueText())) {
          showSnackbar("请填写修正原因");
          return;
        }
        // The text is converted to hundredths and rounded, for example "12.5" → 1250.0 → 1250. The
        // emptiness check above means the 0L branch is not reached here.
        read = TextUtils.isEmpty(readTv.getText()) ? 0L
            : Math.round(Double.valueOf(readTv.getText().toString().trim()) * 100);
        // With no last cycle total, or a reading at or above it, no reversal is made. For example,
        // with a last total of 1500, "12.5" (1250) goes to the reversal dialog and "20" (2000) to
        // this one.
        if (customerReadListEntity.getLastCycleTotal() == null || read >= customerReadListEntity.getLastCycleTotal()) {
          // The dialog can't be cancelled. "正常抄表" returns the trimmed reading text, not
          // hundredths, under "read" with RESULT_OK and finishes; "取消" only closes the dialog.
          new AlertDialog.Builder(new ContextThemeWrapper(RushRedActivity.this, R.style.dialog_new)).setTitle("提示")
              .setMessage("当前表读数大于上一次抄表读数,是否正常抄表!")
              .setPositiveButton("正常抄表", new DialogInterface.OnClickListener() {
                @Override public void onClick(DialogInterface dialog, int which) {
                  Intent intent = new Intent();
                  intent.putExtra("read", readTv.getText().toString().trim());
                  setResult(RESULT_OK, intent);
                  finish();
                  dialog.dismiss();
                }
              })
              .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
                }
              })
              .setCancelable(false)
              .show();
        } else {
          // A final copy is needed so the anonymous listener can capture the reading.
          final Long finalRead = read;
          new XPopup.Builder(getContext()).asCustom(new RushHintDialog<>(getContext())
              .setOnChoiceSelectedListener(new RushHintDialog.OnChoiceSelectedListener() {
                // The isUpper choice isn't used; either choice submits the same reading with the
                // current isReset.
                @Override public void onChoiceSelected(boolean isUpper) {
                  submitOrSave(finalRead.longValue());
                }
              }))
              .show();
        }

        break;
    }
  }

  /**
   * Builds the reversal post: the reading in hundredths, the shared attachment list, the trimmed
   * reason, the remark as entered, and the isReset chosen in the trial dialog.
   */
  private void submitOrSave(long read) {
    RushRedBillPost post = new RushRedBillPost();
    post.setAccountId(accountId);
    post.setAmountTotal(read);
    post.setPictures(mAttachments);
    post.setReason(fix_reason.getValueText().toString().trim());
    post.setRemark(remarkEt.getValueText().toString());
    post.setReset(isReset);
    submitOrSave(post);
  }

  /**
   * Validates the reading and converts it in the same way as submit. A reading below the last
   * cycle total opens a dialog that sets isReset and starts the estimate.
   */
  private void initRushRedData() {
    Long read;
    if (TextUtils.isEmpty(readTv.getText().toString())) {
      showSnackbar("请先填写抄表修正读数");
      return;
    }
    read = TextUtils.isEmpty(readTv.getText()) ? 0L : Math.round(Double.valueOf(readTv.getText().toString().trim()) * 100);

    final Long finalRead = read;
    if (customerReadListEntity.getLastCycleTotal() == null || read >= customerReadListEntity.getLastCycleTotal()) {
      new AlertDialog.Builder(new ContextThemeWrapper(RushRedActivity.this, R.style.dialog_new)).setTitle(
          "提示")
          .setMessage("当前表读数大于上一次抄表读数,是否正常抄表!")
          .setPositiveButton("正常抄表", new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
              Intent intent = new Intent();
              intent.putExtra("read", readTv.getText().toString().trim());
              setResult(RESULT_OK, intent);
              finish();
              dialog.dismiss();
            }
          })
          .setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
            }
          })
          .setCancelable(false)
          .show();
    } else {
      // This dialog can be cancelled. Closing it without a choice leaves isReset unchanged and
      // starts no estimate.
      AlertDialog builder =
          new AlertDialog.Builder(new ContextThemeWrapper(RushRedActivity.this, R.style.dialog_new)).setMessage(
              "\n正确账单非本价格周期，请确认冲红后，新帐单周期积累是否清零!")
              .setPositiveButton("周期清零", new DialogInterface.OnClickListener() {
                @Override public void onClick(DialogInterface dialog, int which) {
                  isReset = true;
                  shisuan(finalRead);

                  dialog.dismiss();
                }
              })
              .setNegativeButton("计入账单周期用量", new DialogInterface.OnClickListener() {
                @Override public void onClick(DialogInterface dialog, int which) {
                  isReset = false;
                  shisuan(finalRead);

                  dialog.dismiss();
                }
              })
              .setCancelable(true)
              .create();

      // AlertDialog creates its buttons only when it is shown, so the colours are applied after
      // show().
      builder.show();
      builder.getButton(AlertDialog.BUTTON_POSITIVE)
          .setTextColor(ContextCompat.getColor(mContext, R.color.new_colorPrimary));

      builder.getButton(AlertDialog.BUTTON_NEGATIVE)
          .setTextColor(ContextCompat.getColor(mContext, R.color.red_color));
    }

  }

  //试算
  private void shisuan(Long totalRead) {
    // Sends the account id, the reading in hundredths and isReset to the estimate endpoint.
    // Results are handled on the main thread, and the subscription is bound through
    // bindAutoDispose.
    showLoadingDialog();
    ReshRedBillRqs reshRedBillRqs = new ReshRedBillRqs();
    reshRedBillRqs.setAccountId(accountId);
    reshRedBillRqs.setAmountTotal(totalRead);
    reshRedBillRqs.setReset(isReset);
    RetrofitService.getInstance(mContext)
        .getReshRedBillEstimate(reshRedBillRqs)
        .observeOn(AndroidSchedulers.mainThread())
        .as(bindAutoDispose())
        .subscribe(new ApiResultSubscriber<ReshRedBill>() {
          @Override public void onSuccess(ReshRedBill data) {
            dismissLoadingDialog();
            // When data is null the cleared amounts and list stay empty, but submit is still
            // enabled below.
            if (null != data) {
              fix_money.setText(NumberUtils.longToString(data.getBillMoney()));
              fix_back_money.setText(NumberUtils.longToString(data.getCompensateMoney()));
              RushReadAdapter adapter = new RushReadAdapter(data.getRedBillInfos());
              LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
              linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
              red_bill_rv.setLayoutManager(linearLayoutManager);
              red_bill_rv.setAdapter(adapter);
              red_bill_rv.setNestedScrollingEnabled(false);
            }
            submitBtn.setEnabled(true);
          }

          // On failure the message is shown and submit stays disabled, so the user must run the
          // estimate again.
          @Override public void onFailed(String msg) {
            showSnackbar(msg);
            dismissLoadingDialog();
          }
        });
  }

  /**
   * These lifecycle overrides only wrap the superclass calls in tracing begin and end hooks; they
   * add no behaviour of their own.
   */
  @Override protected void onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  @Override protected void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }

  @Override protected void onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }

  @Override protected void onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
    super.onStop();
  }

  /**
   * Records the key press for tracing, then leaves all handling to the superclass.
   */
  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());

    return super.onKeyDown(keyCode, event);
  }

  /**
   * The loading dialog shown here is dismissed in onSubmit, on both success and failure.
   */
  private void submitOrSave(RushRedBillPost post) {
    showLoadingDialog();
    mPresenter.submitOrSave(post);
  }

  /**
   * On success it broadcasts a ReadEvent with this account id. It then returns back=1 and the
   * trimmed reading text with RESULT_OK and closes. On failure the screen stays open and shows the
   * server message.
   */
  @Override public void onSubmit(boolean success, String msg) {
    dismissLoadingDialog();
    if (success) {
      showToast("提交成功！");
      RxEventBus.post(new ReadEvent(accountId));
      Intent intent = new Intent();
      intent.putExtra("back", 1);
      intent.putExtra("read", readTv.getText().toString().trim());
      setResult(RESULT_OK, intent);
      finish();
    } else {
      showToast("提交失败," + msg);
    }
  }

  /**
   * Short snackbar anchored to the submit button. Its "知道了" action only runs the tracing hooks;
   * tapping a Snackbar action also dismisses it.
   */
  private void showSnackbar(CharSequence msg) {
    Snackbar.make(submitBtn, msg, Snackbar.LENGTH_SHORT)
        .setAction("知道了", new View.OnClickListener() {
          @Override public void onClick(View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
            NBSActionInstrumentation.onClickEventExit();
          }
        })
        .setActionTextColor(getResources().getColor(R.color.colorPrimary))
        .show();
  }
}
