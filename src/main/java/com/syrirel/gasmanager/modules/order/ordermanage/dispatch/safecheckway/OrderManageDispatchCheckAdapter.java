/*
 * Renders one editable row per `OrderWorker` on the safety-check dispatch screen. In each row the
 * user picks a worker, chooses problems, edits the order text, sets a planned date range and
 * deletes the row, and every edit is written straight back into the row's item. The adapter relies
 * on `mContext` being the `OrderManageDispatchCheckActivity`: it casts it for auto-dispose
 * scoping, the shared problem list, loading dialogs and the worker-selection flag. Row views are
 * recycled, so `convert` removes the text watcher and disposes the day-count subscription kept in
 * view tags before attaching new ones. The first row is the responsible person and has no delete
 * button.
 */
package com.syrirel.gasmanager.modules.order.ordermanage.dispatch.safecheckway;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.widget.RxRadioGroup;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.order.ordermanage.dispatch.OrderManagePost;
import com.syrirel.gasmanager.modules.safecheck.order.OrderWorker;
import com.syrirel.gasmanager.modules.safecheck.order.dialog.ProblemChoiceDialog;
import com.syrirel.gasmanager.modules.safecheck.problem.bean.ProblemDispatchBean;
import com.syrirel.gasmanager.modules.selectpeople.activity.SelectPeopleActivity;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.KeyboardUtils;
import com.syrirel.gasmanager.utils.ToastUtils;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.TimePickerDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrderManageDispatchCheckAdapter extends BaseQuickAdapter<OrderWorker, BaseViewHolder> {
  /**
   * Upper bound on a typed day count. Entering 400 resets the field to 365 and sets the end date
   * 364 days after today.
   */
  private static final int MAX_DATE = 365;

  public OrderManageDispatchCheckAdapter(List<OrderWorker> orderWorkers) {
    super(R.layout.item_worker_list_dispatch, orderWorkers);
  }

  /**
   * Runs on every bind, including recycled holders, so each listener is attached afresh and
   * captures the current `item`.
   */
  @Override
  protected void convert(BaseViewHolder helper, OrderWorker item) {
    KeyValueView workerTv = helper.getView(R.id.worker_tv);
    KeyValueView problemTv = helper.getView(R.id.problem_tv);
    KeyValueView orderCon = helper.getView(R.id.order_con);
    RelativeLayout deleteBtn = helper.getView(R.id.delete_btn);
    RadioGroup quickDateRg = helper.getView(R.id.quick_date_rg);
    RadioButton fiveDayRb = helper.getView(R.id.five_day_rb);
    RadioButton sevenDayRb = helper.getView(R.id.seven_day_rb);
    RadioButton tenDayRb = helper.getView(R.id.ten_day_rb);
    EditText definedDay = helper.getView(R.id.defined_day);

    KeyValueView fromDateTv = helper.getView(R.id.from_date_et);
    KeyValueView toDateTv = helper.getView(R.id.to_date_et);
    workerTv.setValueText(item.getWorkerName());
    problemTv.setValueText(item.getProblemString());
    // Removes the previous row's watcher before setting new text; otherwise `setValueText` would
    // fire it and overwrite the previous item's order content.
    if (orderCon.getValueView().getTag() instanceof TextWatcher) {
      orderCon.getValueView().removeTextChangedListener((TextWatcher) orderCon.getValueView().getTag());
    }
    orderCon.setValueText(item.getOrderContent());
    fromDateTv.setValueText(item.getPlanBeginDay());
    toDateTv.setValueText(item.getPlanEndDay());
    // Clears the quick choice and the typed day count on every bind, because neither is stored per
    // item; only the two dates are.
    quickDateRg.clearCheck();
    definedDay.setText("");
    // Opens single-choice people selection with request code 10001, then flags `item` on the
    // activity. `startActivityForResult` returns at once, so the flag is set before any result
    // arrives and tells the activity which row the chosen worker belongs to.
    workerTv.getValueView().setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        Intent intent = new Intent(mContext, SelectPeopleActivity.class);
        intent.putExtra("singleChoose", true);
        intent.putExtra("title", workerTv.getKeyText());
        ArrayList<Object> works = new ArrayList<>();
        intent.putExtra("works", works);
        ((Activity) mContext).startActivityForResult(intent, 10001);
        ((OrderManageDispatchCheckActivity)mContext).setFlagOrderWorker(item);
        NBSActionInstrumentation.onClickEventExit();
      }
    });

    problemTv.getValueView().setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        showProblemChoice(item);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    TextWatcher contentWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        item.setOrderContent(s.toString().trim());
      }
    };
    orderCon.getValueView().addTextChangedListener(contentWatcher);
    // The watcher is kept in the view's tag so that the next bind of this view can find it and
    // remove it.
    orderCon.getValueView().setTag(contentWatcher);
    // `throttleLast` passes on only the latest checked id in each 500 ms window, so fast switching
    // between buttons produces one date update.
    RxRadioGroup.checkedChanges(quickDateRg)
        .throttleLast(500L, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .as(((OrderManageDispatchCheckActivity) mContext).bindAutoDispose())
        .subscribe(new Consumer<Integer>() {
          @Override
          public void accept(Integer integer) throws Exception {
            // Reads the group's current state, not the emitted value. After `clearCheck` it is -1,
            // and in that case nothing is cleared, no begin date is set and the item is not
            // written.
            int rbId = quickDateRg.getCheckedRadioButtonId();
            if (rbId != -1) {
              definedDay.clearFocus();
              KeyboardUtils.hideSoftInput((Activity) mContext, definedDay);
              if (definedDay.getText() != null && !TextUtils.isEmpty(definedDay.getText())) {
                definedDay.getText().clear();
              }
            }
            if (rbId != -1) {
              // Every quick choice starts the range today.
              fromDateTv.setValueText(DateUtils.getNowDate(0));//默认开始日期就是当天
            }
            switch (integer) {
              case R.id.five_day_rb:
                //结束时间就是当日加天数
                toDateTv.setValueText(getEndDate(4));
                break;
              case R.id.seven_day_rb:
                toDateTv.setValueText(getEndDate(6));
                break;
              case R.id.ten_day_rb:
                toDateTv.setValueText(getEndDate(9));
                break;
              default:
                break;
            }
            if (rbId != -1) {
              item.setPlanBeginDay(fromDateTv.getValueText().toString());
              item.setPlanEndDay(toDateTv.getValueText().toString());
            }
          }
        });

    // Disposes the subscription left on a recycled `EditText`; otherwise typing would still update
    // the item it was bound to before.
    Object oldDayDisposable = definedDay.getTag(R.id.defined_day);
    if (oldDayDisposable instanceof Disposable) {
      ((Disposable) oldDayDisposable).dispose();
    }
    Disposable dayDisposable = RxTextView.textChanges(definedDay)
        .as(((OrderManageDispatchCheckActivity) mContext).bindAutoDispose())
        .subscribe(new Consumer<CharSequence>() {
          @Override
          public void accept(CharSequence charSequence) throws Exception {
            // Empty text is ignored. Clearing the field from a quick button or a date picker
            // therefore leaves the dates those set untouched.
            if (!TextUtils.isEmpty(charSequence)) {//clear判断

              // When the value is capped, the `setText` fires a new text change with "365". That
              // emission takes the normal path below, which clears the quick choice and saves both
              // dates.
              if (Integer.parseInt(charSequence.toString()) > MAX_DATE) {
                definedDay.setText(String.valueOf(MAX_DATE));
                definedDay.setSelection(String.valueOf(MAX_DATE).length());
                fromDateTv.setValueText(DateUtils.getNowDate(0));
                toDateTv.setValueText(getEndDate(Integer.parseInt(String.valueOf(MAX_DATE)) - 1));
                return;
              }
              fromDateTv.setValueText(DateUtils.getNowDate(0));
              // N days map to an end of today plus N−1, so 3 gives today through two days later.
              // Zero is treated like 1 and ends the range today.
              if (Integer.parseInt(charSequence.toString()) > 0) {
                toDateTv.setValueText(getEndDate(Integer.parseInt(charSequence.toString()) - 1));
              } else {
                toDateTv.setValueText(getEndDate(0));
              }
              // Unchecking the quick buttons keeps the two inputs from both showing. The resulting
              // radio emission reads -1 and changes nothing.
              quickDateRg.clearCheck();
              item.setPlanBeginDay(fromDateTv.getValueText().toString());
              item.setPlanEndDay(toDateTv.getValueText().toString());
            }
          }
        });
    definedDay.setTag(R.id.defined_day, dayDisposable);

    // Picking a begin date cancels the quick choice and the typed count, since the range no longer
    // matches either. Only the begin date is saved.
    fromDateTv.getValueView().setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        TimePickerDialog.showTimePickerBeginNow(mContext, false, new TimePickerView.OnTimeSelectListener() {
          @Override
          public void onTimeSelect(Date date, View v) {
            fromDateTv.setValueText(DateUtils.getFormatDataString(date));
            quickDateRg.clearCheck();
            definedDay.clearFocus();
            KeyboardUtils.hideSoftInput((Activity) mContext, definedDay);
            if (definedDay.getText() != null && !TextUtils.isEmpty(definedDay.getText())) {
              definedDay.getText().clear();
            }
            item.setPlanBeginDay(fromDateTv.getValueText().toString());
          }
        })
        .show();
        NBSActionInstrumentation.onClickEventExit();
      }
    });

    // This mirrors the begin picker but saves only the end date.
    toDateTv.getValueView().setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        TimePickerDialog.showTimePickerBeginNow(mContext, false, new TimePickerView.OnTimeSelectListener() {
          @Override
          public void onTimeSelect(Date date, View v) {
            toDateTv.setValueText(DateUtils.getFormatDataString(date));
            quickDateRg.clearCheck();
            definedDay.clearFocus();
            KeyboardUtils.hideSoftInput((Activity) mContext, definedDay);
            if (definedDay.getText() != null && !TextUtils.isEmpty(definedDay.getText())) {
              definedDay.getText().clear();
            }
            item.setPlanEndDay(toDateTv.getValueText().toString());
          }
        })
            .show();
        NBSActionInstrumentation.onClickEventExit();
      }
    });

    deleteBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        deleteOrder(item);
        NBSActionInstrumentation.onClickEventExit();
      }
    });

    // The first row is the responsible person and cannot be removed. Every other row is labelled
    // as engineering staff and shows a delete button.
    if (helper.getAdapterPosition() == 0){
      workerTv.setKeyText("负责人");
      deleteBtn.setVisibility(View.GONE);
    }else{
      workerTv.setKeyText("工程人员");
      deleteBtn.setVisibility(View.VISIBLE);
    }



  }



  /**
   * Returns the formatted date `day` days after today, using the same helper that gives today when
   * passed 0.
   */
  private String getEndDate(int day) {
    String beginDate = DateUtils.getNowDate(0);
    return DateUtils.getNowDate(day);

  }

  /**
   * Rows not yet saved are removed locally. Saved rows whose state is 1 are refused with a
   * "completed" toast. Any other saved row is deleted on the server by its mission order id after
   * the user confirms, and the row is removed only when the call succeeds.
   */
  private void deleteOrder(OrderWorker bean) {
    if (!bean.isNotEdit()) {
      //本地删除
      mData.remove(bean);
      notifyDataSetChanged();
      // Frees this row's problems in the shared list so that another row can choose them.
      clearChoice(bean);
    } else {
      if (bean.getMissionOrderState() != null && bean.getMissionOrderState() == 1) {
        ToastUtils.showToast("工单已完成");
      } else {

        //网络删除子工单
        new AlertDialog.Builder(mContext)
            .setTitle("提示")
            .setMessage("是否删除子工单.")
            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                ((OrderManageDispatchCheckActivity) mContext).showLoadingDialog();
                OrderManagePost post = new OrderManagePost();
                post.setMissionOrderId(bean.getMissionOrderId());
                RetrofitService.getInstance(mContext)
                    .deleteSafeCheckOrder(post)
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(((OrderManageDispatchCheckActivity) mContext).bindAutoDispose())
                    .subscribe(new ApiResultSubscriber<Void>() {
                      @Override
                      public void onSuccess(Void aVoid) {
                        ((OrderManageDispatchCheckActivity) mContext).dismissLoadingDialog();
                        mData.remove(bean);
                        notifyDataSetChanged();
                        clearChoice(bean);
                      }

                      @Override
                      public void onFailed(String failedMsg) {
                        ((OrderManageDispatchCheckActivity) mContext).dismissLoadingDialog();
                        ((OrderManageDispatchCheckActivity) mContext).showToast(failedMsg);
                      }
                    });
              }
            })
            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
              }
            })
            .show();
      }
    }
  }
  /**
   * Unmarks each problem in the activity's shared list whose id is among the worker's situation
   * detail ids. A worker with null or empty ids changes nothing.
   */
  private void clearChoice(OrderWorker workerBean) {
    List<ProblemDispatchBean> problemDispatchBeans = ((OrderManageDispatchCheckActivity) mContext).getProblemAll();
    if (problemDispatchBeans == null || problemDispatchBeans.isEmpty()) return;
    for (ProblemDispatchBean problemDispatchBean : problemDispatchBeans) {
      if (workerBean.getSituationDetailIds() == null || workerBean.getSituationDetailIds().isEmpty())
        continue;
      for (Long id : workerBean.getSituationDetailIds()) {
        if (id.equals(problemDispatchBean.getId())) {
          problemDispatchBean.setChoice(false);
        }
      }
    }
  }

  /**
   * 弹出问题选择对象
   *
   * @param bean 选择对象
   */
  private void showProblemChoice(OrderWorker bean) {
    ProblemChoiceDialog dialog = new ProblemChoiceDialog(mContext, ((OrderManageDispatchCheckActivity) mContext).getProblemAll(),
        bean.getSituationDetailIds(), true);
    dialog.setOnSureListener(new ProblemChoiceDialog.OnSureListener() {
      @Override
      public void onSureClick(List<Long> ids, List<ProblemDispatchBean> beans) {
        // The chosen ids replace the old ones and the order text is rebuilt from scratch. Each id
        // that matches a problem appends that problem's name on a new line. For ids [3, 7] with
        // names "A" and "B", both the problem string and the order content become "A\nB", in the
        // order of `ids`.
        bean.setSituationDetailIds(ids);
        bean.setOrderContent("");
        for (Long id : ids) {
          for (ProblemDispatchBean problemDispatchBean : ((OrderManageDispatchCheckActivity)mContext).getProblemAll()) {
            if (id.equals(problemDispatchBean.getId())){
              //选中
              StringBuilder sb = new StringBuilder();
              sb.append(TextUtils.isEmpty(bean.getOrderContent()) ? "" : bean.getOrderContent() + "\n");
              sb.append(problemDispatchBean.getCheckProblemName());
              bean.setProblemString(sb.toString());
              bean.setOrderContent(sb.toString());
            }
          }

        }
        // A full refresh rebinds every row. The content watcher is removed before the new text is
        // set, so this refresh does not write back into the item.
        notifyDataSetChanged();

      }
    });
    dialog.show();
  }
}
