/*
 * Binds each OrderWorker, one sub work order of a dispatch, into an editable card and writes the
 * user's edits straight back into that item. The host context is cast to DispatchCheckActivity,
 * which supplies the shared problem list, the file infos and the lifecycle binding for Rx
 * subscriptions. It also receives the row's item through setFlagOrderWorker when the charge,
 * people or content screens are opened. Quick day buttons, a custom day count and two date pickers
 * all feed the same plan begin and end values, and each entry clears the other shortcuts. Choosing
 * problems rebuilds the item's problem text, urgency string, content and photo list, then rebinds
 * every row.
 */
package com.syrirel.gasmanager.modules.safecheck.order;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.widget.RxRadioGroup;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.modules.editcommon.EditCommonActivity;
import com.syrirel.gasmanager.modules.editcommon.EditEntity;
import com.syrirel.gasmanager.modules.order.dispatch_charge.DispatchChargeInfo;
import com.syrirel.gasmanager.modules.safecheck.Constant;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckFileInfo;
import com.syrirel.gasmanager.modules.safecheck.order.dialog.ProblemChoiceDialog;
import com.syrirel.gasmanager.modules.safecheck.problem.bean.ProblemDispatchBean;
import com.syrirel.gasmanager.modules.selectpeople.activity.SelectPeopleActivity;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.KeyboardUtils;
import com.syrirel.gasmanager.utils.VedioExtractSpeech;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.TimePickerDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DispatchCheckAdapter extends BaseQuickAdapter<OrderWorker, BaseViewHolder> {
    /**
     * Upper bound for the custom day count; any larger entry is rewritten to 365.
     */
    private static final int MAX_DATE = 365;
    /**
     * Adapter-wide switch for the add-charge button; the setter rebinds all rows so the change
     * shows at once.
     */
    boolean isNeedCharge;
    public void setNeedCharge(boolean needCharge) {
        isNeedCharge = needCharge;
        notifyDataSetChanged();
    }
    /**
     * When true, row 0 is labelled as an engineer like every other row instead of as the person in
     * charge.
     */
    boolean isAlreadyPost;
    public DispatchCheckAdapter(List<OrderWorker> data, boolean isAlreadyPost) {
        super(R.layout.item_worker_list_dispatch, data);
        this.isAlreadyPost = isAlreadyPost;
    }

    /**
     * Runs on every bind, including recycled views, so listeners, visibility and enabled state are
     * all set again from the item; subscriptions that outlive a bind are kept in view tags and
     * cleared before reuse.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderWorker item) {

        KeyValueView worker_number = helper.getView(R.id.worker_number);
        KeyValueView worker_tv = helper.getView(R.id.worker_tv);
        KeyValueView emergency_tv = helper.getView(R.id.emergency_tv);
        KeyValueView problem_tv = helper.getView(R.id.problem_tv);
        KeyValueView order_con = helper.getView(R.id.order_con);
        RelativeLayout deleteIV = helper.getView(R.id.delete_btn);
        RadioGroup quick_date_rg = helper.getView(R.id.quick_date_rg);
        RadioButton five_day_rb = helper.getView(R.id.five_day_rb);
        RadioButton seven_day_rb = helper.getView(R.id.seven_day_rb);
        RadioButton ten_day_rb = helper.getView(R.id.ten_day_rb);
        EditText defined_day = helper.getView(R.id.defined_day);
        KeyValueView from_date_et = helper.getView(R.id.from_date_et);
        KeyValueView to_date_et = helper.getView(R.id.to_date_et);
        TextView problem_tv_con = helper.getView(R.id.problem_tv_con);
        TextView order_deal_et = helper.getView(R.id.order_deal_et);
        TextView add_pay = helper.getView(R.id.add_pay);

        // Visibility follows the adapter-wide flag, not the item.
        if (isNeedCharge) {
            add_pay.setVisibility(View.VISIBLE);
        } else {
            add_pay.setVisibility(View.GONE);
        }
        add_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Opens the charge screen with request code 10010, passing the item's two update
                // permissions and its charge tree, then hands this row's item to the activity with
                // setFlagOrderWorker.
                Intent intent=new Intent(mContext, DispatchChargeInfo.class);
                intent.putExtra("leaderUpdateCharge", item.isLeaderUpdateCharge());
                intent.putExtra("workerUpdateCharge", item.isWorkerUpdateCharge());
                intent.putExtra("chargeInfoList",item.getOrderChargeInfoTree());
                ((Activity) mContext).startActivityForResult(intent, 10010);
                ((DispatchCheckActivity) mContext).setFlagOrderWorker(item);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        worker_tv.setValueText(item.getWorkerName());
        if (TextUtils.isEmpty(item.getProblemString())) {
            problem_tv_con.setVisibility(View.GONE);
        } else {
            problem_tv_con.setVisibility(View.VISIBLE);
        }
        problem_tv_con.setText(item.getProblemString());
        // A TextWatcher kept in the value view's tag by an earlier bind is detached, so it no
        // longer fires for this row.
        if (order_con.getValueView().getTag() instanceof TextWatcher) {
            order_con.getValueView().removeTextChangedListener((TextWatcher) order_con.getValueView().getTag());
        }
        if(TextUtils.isEmpty(item.getOrderContent())){
            order_deal_et.setVisibility(View.GONE);
        }else {
            order_deal_et.setVisibility(View.VISIBLE);
        }
        order_deal_et.setText(item.getOrderContent());

        from_date_et.setValueText(item.getPlanBeginDay());
        to_date_et.setValueText(item.getPlanEndDay());

        // A non-empty urgency string, built by showProblemChoice as levels joined by dashes, wins
        // over the stored level: the highest level is shown and stored. Example: "1-3-" splits to
        // [1, 3] because split drops the trailing empty piece, so level 3 is displayed and set.
        if ((item.getUrgentLevelString() != null && !item.getUrgentLevelString().equals(""))) {
            String[] split = item.getUrgentLevelString().split("-");
            List<Integer> ulList = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                ulList.add(Integer.parseInt(split[i]));
            }
            if (ulList.size() > 0) {
                int max = Collections.max(ulList);
                emergency_tv.setValueText(Constant.EMERGENCY_ITEMS[max]);
                item.setUrgentLevel(max);
            }
        } else if (item.getUrgentLevel() != null && item.getUrgentLevel() >= 0 && item.getUrgentLevel() < Constant.EMERGENCY_ITEMS.length) {
            emergency_tv.setValueText(Constant.EMERGENCY_ITEMS[item.getUrgentLevel()]);
        } else {
            emergency_tv.setValueText("");
        }
        // Every bind starts with no quick option checked; the plan dates shown come from the item
        // instead.
        quick_date_rg.clearCheck();
        worker_tv.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Opens single-choice people selection with request code 10001, titled with the
                // field's key text and seeded with the item's current workers.
                Intent intent = new Intent(mContext, SelectPeopleActivity.class);
                intent.putExtra("singleChoose",true);
                intent.putExtra("title", worker_tv.getKeyText());
                intent.putExtra("works", item.getWorkerMan());
                ((Activity) mContext).startActivityForResult(intent, 10001);
                ((DispatchCheckActivity) mContext).setFlagOrderWorker(item);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        problem_tv.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                showProblemChoice(item);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        order_con.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                ((DispatchCheckActivity) mContext).setFlagOrderWorker(item);
                // The flagged item is set before the editor opens; request id 1000 and the 250
                // character limit travel inside the EditEntity, and the screen is started without
                // a request code.
                EditEntity entity = new EditEntity();
                entity.setReq(1000L);
                entity.setTitle("请输入工单内容");
                entity.setContent(item.getOrderContent());
                entity.setMax(250);
                Intent intent = new Intent(mContext, EditCommonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra.DATA", entity);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });


        Consumer<Integer> dateConsumer;
        // The initial state is skipped, and throttleLast delivers only the last change in each 500
        // ms window, so rapid taps give one update. A checked button clears the custom day text,
        // hides its keyboard, sets begin to today and end to today plus days minus one (seven days
        // gives offset 6), and stores both. A cleared group delivers -1: begin is reset to today
        // on screen, but the item keeps its dates.
        RxRadioGroup.checkedChanges(quick_date_rg)
                .skipInitialValue()
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .as(((DispatchCheckActivity) mContext).bindAutoDispose())
                .subscribe(dateConsumer = new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        //选中快捷天数时清除自定义天数
                        int i = quick_date_rg.getCheckedRadioButtonId();
                        if (i != -1) {
                            defined_day.clearFocus();
                            KeyboardUtils.hideSoftInput((Activity) mContext,defined_day);
                            if (defined_day.getText() != null && !TextUtils.isEmpty(defined_day.getText())) {
                                defined_day.getText().clear();
                            }
                        }
                        from_date_et.setValueText(DateUtils.getNowDate(0));
                        switch (integer) {
                            case R.id.five_day_rb:
                                to_date_et.setValueText(getEndDate(4));
                                break;
                            case R.id.seven_day_rb:
                                to_date_et.setValueText(getEndDate(6));
                                break;
                            case R.id.ten_day_rb:
                                to_date_et.setValueText(getEndDate(9));
                                break;
                            default:
                                break;
                        }
                        if (i != -1) {
                            item.setPlanBeginDay(from_date_et.getValueText().toString());
                            item.setPlanEndDay(to_date_et.getValueText().toString());
                        }
                    }
                });
        // The custom-day subscription from this view's previous bind is stored in its tag;
        // disposing it first keeps the old subscriber from writing this row's typing into the
        // earlier item.
        Object oldDayDisposable = defined_day.getTag(R.id.defined_day);
        if (oldDayDisposable instanceof Disposable) {
            ((Disposable) oldDayDisposable).dispose();
        }
        Disposable dayDisposable = RxTextView.textChanges(defined_day)
                .skipInitialValue()
                .as(((DispatchCheckActivity) mContext).bindAutoDispose())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // Empty text, produced when other inputs clear this field, is ignored and
                        // leaves the dates alone. Above 365 the text is rewritten to 365, which
                        // emits again and takes the else branch, so the item gets its dates on
                        // that second pass.
                        if (!TextUtils.isEmpty(charSequence)) {
                            if (Integer.parseInt(charSequence.toString()) > MAX_DATE) {
                                defined_day.setText(String.valueOf(MAX_DATE));
                                defined_day.setSelection(String.valueOf(MAX_DATE).length());
                                from_date_et.setValueText(DateUtils.getNowDate(0));
                                to_date_et.setValueText(getEndDate(Integer.parseInt(String.valueOf(MAX_DATE))-1));
                            } else {
                                from_date_et.setValueText(DateUtils.getNowDate(0));
                                // n days ends n-1 days after today (3 gives offset 2); 0 gives a
                                // one-day span like 1. Typing also unchecks the quick buttons.
                                if (Integer.parseInt(charSequence.toString()) > 0) {
                                    to_date_et.setValueText(getEndDate(Integer.parseInt(charSequence.toString()) - 1));
                                } else {
                                    to_date_et.setValueText(getEndDate(0));
                                }
                                quick_date_rg.clearCheck();
                                item.setPlanBeginDay(from_date_et.getValueText().toString());
                                item.setPlanEndDay(to_date_et.getValueText().toString());
                            }
                        }
                    }
                });
        // Kept so the next bind of this view can dispose it.
        defined_day.setTag(R.id.defined_day, dayDisposable);
        from_date_et.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // A picked begin date overrides both shortcuts: the quick choice and the custom
                // day text are cleared (the emptied text emits and is ignored), and only the begin
                // date is stored.
                TimePickerDialog.showTimePickerBeginNow(mContext, false, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        from_date_et.setValueText(DateUtils.getFormatDataString(date));
                        quick_date_rg.clearCheck();
                        // 确保输错天数后，defined_day的操作与规划周期同步
                        defined_day.clearFocus();
                        KeyboardUtils.hideSoftInput((Activity) mContext,defined_day);
                        if (defined_day.getText() != null && !TextUtils.isEmpty(defined_day.getText())) {
                            defined_day.getText().clear();
                        }
                        item.setPlanBeginDay(from_date_et.getValueText().toString());
                    }
                }).show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        to_date_et.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Same as the begin picker, but only the end date is stored.
                TimePickerDialog.showTimePickerBeginNow(mContext, false, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        to_date_et.setValueText(DateUtils.getFormatDataString(date));
                        quick_date_rg.clearCheck();
                        defined_day.clearFocus();
                        KeyboardUtils.hideSoftInput((Activity) mContext,defined_day);
                        if (defined_day.getText() != null && !TextUtils.isEmpty(defined_day.getText())) {
                            defined_day.getText().clear();
                        }
                        item.setPlanEndDay(to_date_et.getValueText().toString());
                    }
                }).show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        deleteIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Removes the item from the backing list and rebinds all rows, so positions,
                // labels and numbers shift. Only an editable item releases its problems in the
                // shared list.
                DispatchCheckAdapter.this.mData.remove(item);
                notifyDataSetChanged();
                if(!item.isNotEdit()){
                    clearChoice(item);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Row 0 is labelled as the person in charge only while not already posted; every other
        // row, and row 0 once posted, is an engineer.
        if (!isAlreadyPost) {
            if (helper.getAdapterPosition() == 0) {
                worker_tv.setKeyText("负责人");
            } else {
                worker_tv.setKeyText("工程人员");
            }
        } else {
            worker_tv.setKeyText("工程人员");
        }

        // Row 0 never shows the delete button, so the first sub order can't be removed.
        if (helper.getAdapterPosition() == 0) {
            deleteIV.setVisibility(View.GONE);
        } else {
            deleteIV.setVisibility(View.VISIBLE);
        }
        // The number uses position plus one: position 0 is passed as "1" to toChinese.
        worker_number.setKeyText("子工单" + VedioExtractSpeech.toChinese((helper.getAdapterPosition() + 1) + ""));
        emergency_tv.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                // Preselects the stored level, or the first entry when none is set. The choice is
                // stored as an index into EMERGENCY_ITEMS, and the activity gets the item through
                // setDispatchDaysLi.
                builder.setTitle("选择紧急等级").setSingleChoiceItems(Constant.EMERGENCY_ITEMS, item.getUrgentLevel() == null ? 0 : item.getUrgentLevel(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        emergency_tv.setValueText(Constant.EMERGENCY_ITEMS[i]);
                        item.setUrgentLevel(i);
                        ((DispatchCheckActivity) mContext).setDispatchDaysLi(item);
                        dialogInterface.cancel();
                    }
                }).show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // A null photo list is replaced with an empty one stored on the item, so the nested
        // adapter always gets a list.
        if (item.getCheckProblemPhotoFiles() == null) {
            item.setCheckProblemPhotoFiles(new ArrayList<>());
        }
        RecyclerView pic_recycler = helper.getView(R.id.pic_recycler);
        // A new nested adapter is built on each bind, with no watermark config, to show the item's
        // problem photo groups.
        DispatchPicAdapter dispatchPicAdapter = new DispatchPicAdapter(mContext, item.getCheckProblemPhotoFiles(), null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        pic_recycler.setLayoutManager(linearLayoutManager);
        pic_recycler.setAdapter(dispatchPicAdapter);
        dispatchPicAdapter.notifyDataSetChanged();
        // Locked items disable every input and the delete button; the else branch re-enables them
        // because views are recycled.
        if (item.isNotEdit()) {
            worker_tv.setEnabled(false);
            problem_tv.setEnabled(false);
            order_con.setEnabled(false);
            five_day_rb.setEnabled(false);
            seven_day_rb.setEnabled(false);
            ten_day_rb.setEnabled(false);
            defined_day.setEnabled(false);
            from_date_et.setEnabled(false);
            to_date_et.setEnabled(false);
            deleteIV.setEnabled(false);
        } else {
            worker_tv.setEnabled(true);
            problem_tv.setEnabled(true);
            order_con.setEnabled(true);
            five_day_rb.setEnabled(true);
            seven_day_rb.setEnabled(true);
            ten_day_rb.setEnabled(true);
            defined_day.setEnabled(true);
            from_date_et.setEnabled(true);
            to_date_et.setEnabled(true);
            deleteIV.setEnabled(true);
        }
        // Checked after the lock, so an item from a check keeps its worker field disabled even
        // when it is otherwise editable.
        if(item.isFormCheck()) {
            worker_tv.setEnabled(false);
        }
    }

    /**
     * Returns the date inter days after today as DateUtils formats it; callers pass the day count
     * minus one so that today counts as day one.
     */
    private String getEndDate(int inter) {
        DateUtils.getNowDate(0);
        return DateUtils.getNowDate(inter);
    }
    /**
     * Resets the choice flag on each shared problem whose id appears in the item's situation ids.
     * Nothing changes if the activity's list is null or empty, or if the item has no ids.
     */
    private void clearChoice(OrderWorker orderWorker) {
        List<ProblemDispatchBean> allProblemList = ((DispatchCheckActivity) mContext).getProblemAll();
        if(allProblemList == null || allProblemList.isEmpty()){
            return;
        }
        for (ProblemDispatchBean bean : allProblemList) {
            if(orderWorker.getSituationDetailIds() == null || orderWorker.getSituationDetailIds().isEmpty()){
                continue;
            }
            for (Long situationId : orderWorker.getSituationDetailIds()) {
                if (situationId.equals(bean.getId())) {
                    bean.setChoice(false);
                }
            }

        }
    }


    /**
     * Opens the problem dialog seeded with the shared list and the item's current ids; confirming
     * rebuilds the item from the chosen ids.
     */
    private void showProblemChoice(OrderWorker orderWorker) {
        ProblemChoiceDialog problemChoiceDialog = new ProblemChoiceDialog(mContext, ((DispatchCheckActivity) mContext).getProblemAll(), orderWorker.getSituationDetailIds());
        problemChoiceDialog.setOnSureListener(new ProblemChoiceDialog.OnSureListener() {
            @Override
            public void onSureClick(List<Long> situationDetailIds, List<ProblemDispatchBean> problemDispatchBeans) {

                String problemString = "";
                String urgentLevelString = "";
                // Everything derived from earlier problems is cleared first. The level is nulled
                // only when a problem string existed, so a level set while no string existed
                // survives.
                orderWorker.setProblemString("");
                if (!TextUtils.isEmpty(orderWorker.getUrgentLevelString())) {
                    orderWorker.setUrgentLevel(null);
                }
                orderWorker.setUrgentLevelString("");
                orderWorker.setOrderContent("");
                orderWorker.setCheckProblemPhotoFiles(null);
                orderWorker.setSituationDetailIds(situationDetailIds);
                // Each chosen id that matches a shared problem adds a bullet line and, if the
                // problem has a level, that level plus a dash. Example: problems A (level 1) and B
                // (no level) give "·A\n·B\n" and "1-", and the content copies the problem text.
                for (Long situationId : situationDetailIds) {
                    for (ProblemDispatchBean bean : ((DispatchCheckActivity) mContext).getProblemAll()) {
                        if (situationId.equals(bean.getId())) {
                            problemString = problemString + "·" + bean.getCheckProblemName() + "\n";
                            if (bean.getUrgentLevel() != null) {
                                urgentLevelString = urgentLevelString + bean.getUrgentLevel() + "-";
                            }
                            // These setters run only on a matching id. With no match, the urgency
                            // string and content stay cleared.
                            orderWorker.setUrgentLevelString(urgentLevelString);
                            orderWorker.setProblemString(problemString);
                            orderWorker.setOrderContent(problemString);
                        }

                    }
                }

                // Collects every file info whose item id equals a chosen problem's check problem
                // id and tags each of its photos with that problem's id; the list replaces the
                // item's photos, and all rows rebind.
                List<CheckFileInfo> fileInfos = new ArrayList<>();
                for (ProblemDispatchBean problem : problemDispatchBeans) {
                    for (CheckFileInfo checkFileInfo : ((DispatchCheckActivity) mContext).getCheckFileInfosAll()) {
                        if (problem.getCheckProblemId().equals(checkFileInfo.getItemId())) {
                            if(checkFileInfo.getPhotos() != null && !checkFileInfo.getPhotos().isEmpty()) {
                                for (Attachment attachment : checkFileInfo.getPhotos()) {
                                    attachment.setSituationDetailId(problem.getId());
                                }
                            }
                            fileInfos.add(checkFileInfo);
                        }
                    }
                }
                orderWorker.setCheckProblemPhotoFiles(fileInfos);
                notifyDataSetChanged();
            }
        });
        problemChoiceDialog.show();
    }
}
