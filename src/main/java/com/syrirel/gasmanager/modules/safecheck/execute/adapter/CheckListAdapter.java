/*
 * Binds each safety-check customer row to a list item view: address, name, plan time, account
 * codes, a badge and reason line chosen by the last check result, a count of days left or overdue
 * until the next-over time, and a recommendation icon. Day counts compare two calendars cut to
 * midnight: nowCalendar, set once when the adapter is built, and checkCalendar, which convert
 * rewrites for each row before calling isOnTime and formatDuring. Star levels passed in through
 * setStart decide which rows show the recommendation icon. Tapping that icon fetches
 * recommendations off the main thread and shows them in a popup dialog.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiClientResult;
import com.syrirel.gasmanager.api.subscriber.SimpleSubscriber;
import com.syrirel.gasmanager.dao.table.check.CheckUserTable;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.CheckResultEnum;
import com.syrirel.gasmanager.modules.safecheck.execute.tuijian.CustomerRecommend;
import com.syrirel.gasmanager.modules.safecheck.execute.tuijian.StartPost;
import com.syrirel.gasmanager.modules.safecheck.execute.tuijian.TuijianDialog;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.StringFormatUtils;
import com.syrirel.gasmanager.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckListAdapter extends BaseQuickAdapter<CheckUserTable, BaseViewHolder> {
    /**
     * Midnight of the day the constructor ran; it is never refreshed, so rows bound later still
     * measure their day counts from that day.
     */
    private Calendar      nowCalendar;
    /**
     * Scratch value holding the current row's next-over day at midnight; isOnTime and formatDuring
     * read it, so they only give a meaningful answer right after convert sets it.
     */
    private Calendar      checkCalendar;
    /**
     * Milliseconds in one day, held as a Double so the day difference is divided in floating point
     * before rounding.
     */
    private Double        base;
    /**
     * Star level for each customer ID, filled through setStart and read while binding; levels 1 to
     * 5 turn on the recommendation icon.
     */
    private Map<Long, Integer> start = new ArrayMap<>();

    /**
     * Zeroing hour, minute, second and millisecond makes the reference point the start of today,
     * which matches the cut applied to checkCalendar so that both sides of every comparison are
     * whole days.
     */
    public CheckListAdapter(int layoutResId, List<CheckUserTable> data) {
        super(layoutResId, data);
        nowCalendar = Calendar.getInstance();
        nowCalendar.set(Calendar.HOUR_OF_DAY, 0);
        nowCalendar.set(Calendar.MINUTE, 0);
        nowCalendar.set(Calendar.SECOND, 0);
        nowCalendar.set(Calendar.MILLISECOND, 0);
        base = 86400000d;
    }

    /**
     * Merges rather than replaces: entries from earlier calls stay unless the same customer ID is
     * overwritten, and rows already bound only show new stars when they are bound again.
     */
    public void setStart(Map<Long, Integer> start) {
        this.start.putAll(start);
    }

    /**
     * Runs on every bind of a possibly recycled holder, so views that are set only under some
     * conditions can keep values from the row last shown in that holder.
     */
    @Override
    protected void convert(BaseViewHolder helper, CheckUserTable item) {
        // An empty plan day blanks the whole value even when a time exists; with day D and time T
        // the label reads D-T, and with no time it reads just D.
        String planDayAndTime = TextUtils.isEmpty(item.getPlanDay()) ? "" : (item.getPlanDay() + ((TextUtils.isEmpty(item.getPlanTime()) ? "" : "-" + item.getPlanTime())));
        // Missing account codes pass through nullToString before they are formatted into the two
        // fee strings.
        helper.setText(R.id.address_tv, item.getAddress())
                .setText(R.id.name_tv, item.getCustomerName())
                .setText(R.id.planDay, "计划安检时间：" + planDayAndTime)
                .setText(R.id.fee_tv, mContext.getString(R.string.check_fee_code, StringFormatUtils.nullToString(item.getAccountCode())))
                .setText(R.id.fee_tv_three, mContext.getString(R.string.fee_code_three, StringFormatUtils.nullToString(item.getThirdPartyAccountNo())));
        // A null flag leaves tvFollow as the recycled view last had it; the other nullable flags
        // below behave the same way.
        if(item.getBlack()!=null){
            helper.setVisible(R.id.tvFollow,item.getBlack());
        }
        if(item.getHasUploadData()!=null){
            // Besides the visibility change, the height is forced to 0 or WRAP_CONTENT so the item
            // collapses or grows again when a holder is reused for a row with the other state.
            TextView textViewStatus = helper.getView(R.id.status_tv);
            ViewGroup.LayoutParams layoutParams1 = textViewStatus.getLayoutParams();
            if(item.getHasUploadData()){

                layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                textViewStatus.setVisibility(View.VISIBLE);
            }else{
                textViewStatus.setVisibility(View.GONE);
                layoutParams1.height = 0;
            }
            textViewStatus.setLayoutParams(layoutParams1);
        }
        if(item.getTimeoutReminder()!=null){
            helper.setVisible(R.id.tvTimeoutReminder,item.getTimeoutReminder());
        }
        // Only rows that have a last check result get the badge and reason logic; without one, the
        // else branch hides only the result image.
        if (item.getLastCheckResult() != null) {
            // The trailing space separates the date from the result comment that each branch
            // appends to reason_tv; a missing check time is passed as 0.
            String lastCheckTime = DateUtils.formatDateNull(
                    item.getLastCheckTime() == null ? 0L : item.getLastCheckTime(),
                    "yyyy-MM-dd") + " ";
            // Default label for every branch below; the no-visit branch overwrites it with a count
            // marker.
            helper.setText(R.id.result_text, CheckResultEnum.getCommentByValue(item.getLastCheckResult()));
            if (item.getLastCheckResult() == null) {
                helper.setGone(R.id.reason_tv, false)
                        .setVisible(R.id.result_img, false)
                        .setVisible(R.id.imageView4, false);
            } else if (item.getAppointmentState() != null && item.getAppointmentState() == 1) {
                helper.setVisible(R.id.result_img, false)
                        .setVisible(R.id.reason_tv, true)
                        .setText(R.id.reason_tv, item.getAppointmentTime() + " 预约安检")
                        .setVisible(R.id.appointment_tv, true)
                        .setVisible(R.id.imageView4, true);
            } else if (item.getLastCheckResult() == CheckResultEnum.NoVisit.getValue()) {
                helper.setVisible(R.id.result_img, true)
                        .setVisible(R.id.reason_tv, true)
                        .setText(R.id.reason_tv, lastCheckTime + CheckResultEnum.NoVisit.getComment())
                        .setVisible(R.id.appointment_tv, false)
                        .setVisible(R.id.imageView4, true);
                // noVisitCount picks the badge and marker: 0 keeps the plain no-one-home badge and
                // label, 1 to 3 get escalating badges with a matching marker, and any other value,
                // negative ones included, falls to the default three-plus badge.
                if(item.getNoVisitCount()!=null){
                    switch (item.getNoVisitCount()) {
                        case 0:
                            //没人在家
                            helper.setImageResource(R.id.result_img, R.drawable.no_one_home);
                            helper.setText(R.id.result_text, CheckResultEnum.getCommentByValue(item.getLastCheckResult()));
                            break;

                        case 1:
                            helper.setImageResource(R.id.result_img, R.drawable.visit_worst_one);
                            helper.setText(R.id.result_text, CheckResultEnum.getCommentByValue(item.getLastCheckResult()) + "\u2460");
                            break;

                        case 2:
                            helper.setImageResource(R.id.result_img, R.drawable.visit_worst_two);
                            helper.setText(R.id.result_text, CheckResultEnum.getCommentByValue(item.getLastCheckResult()) + "\u2461");
                            break;

                        case 3:
                            helper.setImageResource(R.id.result_img, R.drawable.visit_worst_three);
                            helper.setText(R.id.result_text, CheckResultEnum.getCommentByValue(item.getLastCheckResult()) + "\u2462");
                            break;

                        default:
                            helper.setImageResource(R.id.result_img, R.drawable.visit_worst_three_add);
                            helper.setText(R.id.result_text, CheckResultEnum.getCommentByValue(item.getLastCheckResult()) + "\u2462\u207a");
                            break;
                    }
                }else{
                    // A null count falls back to the no-one-home badge and keeps the default label
                    // set earlier.
                    helper.setImageResource(R.id.result_img, R.drawable.no_one_home);
                }
            } else if (item.getLastCheckResult() == CheckResultEnum.Refusal.getValue()) {
                helper.setVisible(R.id.result_img, true)
                        .setImageResource(R.id.result_img, R.drawable.can_not_in)
                        .setVisible(R.id.reason_tv, true)
                        .setText(R.id.reason_tv, lastCheckTime + CheckResultEnum.Refusal.getComment())
                        .setVisible(R.id.appointment_tv, false)
                        .setVisible(R.id.imageView4, true);
            } else if (item.getLastCheckResult() == CheckResultEnum.Shutdown.getValue()) {
                helper.setVisible(R.id.result_img, true)
                        .setImageResource(R.id.result_img, R.drawable.check_shutdown)
                        .setVisible(R.id.reason_tv, true)
                        .setText(R.id.reason_tv, lastCheckTime + CheckResultEnum.Shutdown.getComment())
                        .setVisible(R.id.appointment_tv, false)
                        .setVisible(R.id.imageView4, true);
            } else if (item.getLastCheckResult() == CheckResultEnum.ProblemHandle.getValue()) {
                helper.setVisible(R.id.result_img, true)
                        .setImageResource(R.id.result_img, R.drawable.check_problem_handled)
                        .setVisible(R.id.reason_tv, true)
                        .setText(R.id.reason_tv, lastCheckTime + CheckResultEnum.ProblemHandle.getComment())
                        .setVisible(R.id.appointment_tv, false)
                        .setVisible(R.id.imageView4, true);
            } else if (item.getLastCheckResult() == CheckResultEnum.NoProblemHandle.getValue()) {
                helper.setVisible(R.id.result_img, true)
                        .setImageResource(R.id.result_img, R.drawable.check_problem_need_handle)
                        .setVisible(R.id.reason_tv, true)
                        .setText(R.id.reason_tv, lastCheckTime + CheckResultEnum.NoProblemHandle.getComment())
                        .setVisible(R.id.appointment_tv, false)
                        .setVisible(R.id.imageView4, true);
            } else if (item.getLastCheckResult() == CheckResultEnum.NoNeedHandle.getValue()) {
                helper.setVisible(R.id.result_img, true).setImageResource(R.id.result_img, R.drawable.check_no_need)
                        .setVisible(R.id.reason_tv, true)
                        .setText(R.id.reason_tv, lastCheckTime + CheckResultEnum.NoNeedHandle.getComment())
                        .setVisible(R.id.appointment_tv, false)
                        .setVisible(R.id.imageView4, true);
            } else if (item.getLastCheckResult() == CheckResultEnum.NoProblem.getValue()) {
                helper.setVisible(R.id.result_img, true).setImageResource(R.id.result_img, R.drawable.check_no_problem)
                        .setVisible(R.id.reason_tv, true)
                        .setText(R.id.reason_tv, lastCheckTime + CheckResultEnum.NoProblem.getComment())
                        .setVisible(R.id.appointment_tv, false)
                        .setVisible(R.id.imageView4, true);
            } else if (item.getLastCheckResult() == CheckResultEnum.NotCome.getValue()) {
                helper.setVisible(R.id.result_img, true).setImageResource(R.id.result_img, R.drawable.check_not_come)
                        .setVisible(R.id.reason_tv, true)
                        .setText(R.id.reason_tv, lastCheckTime + CheckResultEnum.NotCome.getComment())
                        .setVisible(R.id.appointment_tv, false)
                        .setVisible(R.id.imageView4, true);
            } else if (item.getLastCheckResult() == CheckResultEnum.Dismantle.getValue()) {
                helper.setVisible(R.id.result_img, true).setImageResource(R.id.result_img, R.drawable.demolition)
                        .setVisible(R.id.reason_tv, true)
                        .setText(R.id.reason_tv, lastCheckTime + CheckResultEnum.Dismantle.getComment())
                        .setVisible(R.id.appointment_tv, false)
                        .setVisible(R.id.imageView4, true);
            } else if (item.getLastCheckResult() == CheckResultEnum.UnOpen.getValue()) {
                helper.setVisible(R.id.result_img, true).setImageResource(R.id.result_img, R.drawable.notopen)
                        .setVisible(R.id.reason_tv, true)
                        .setText(R.id.reason_tv, lastCheckTime + CheckResultEnum.UnOpen.getComment())
                        .setVisible(R.id.appointment_tv, false)
                        .setVisible(R.id.imageView4, true);
            } else if (item.getLastCheckResult() == CheckResultEnum.UnFind.getValue()) {
                helper.setVisible(R.id.result_img, true).setImageResource(R.id.result_img, R.drawable.notfound)
                        .setVisible(R.id.reason_tv, true)
                        .setText(R.id.reason_tv, lastCheckTime + CheckResultEnum.UnFind.getComment())
                        .setVisible(R.id.appointment_tv, false)
                        .setVisible(R.id.imageView4, true);
            } else if (item.getLastCheckResult() == CheckResultEnum.UnableCheck.getValue()) {
                helper.setVisible(R.id.result_img, true).setImageResource(R.id.result_img, R.drawable.unabletocheck)
                        .setVisible(R.id.reason_tv, true)
                        .setText(R.id.reason_tv, lastCheckTime + CheckResultEnum.UnableCheck.getComment())
                        .setVisible(R.id.appointment_tv, false)
                        .setVisible(R.id.imageView4, true);
            } else if (item.getLastCheckResult() == CheckResultEnum.PhysicalBlock.getValue()) {
                helper.setVisible(R.id.result_img, true).setImageResource(R.id.result_img, R.drawable.physicalblock)
                        .setVisible(R.id.reason_tv, true)
                        .setText(R.id.reason_tv, lastCheckTime + CheckResultEnum.PhysicalBlock.getComment())
                        .setVisible(R.id.appointment_tv, false)
                        .setVisible(R.id.imageView4, true);
            } else {
                // A result value that matches no known kind hides the badge, reason, appointment
                // and imageView4 views.
                helper.setGone(R.id.reason_tv, false)
                        .setVisible(R.id.result_img, false)
                        .setVisible(R.id.appointment_tv, false)
                        .setVisible(R.id.imageView4, false);
            }
        } else {
            helper.setGone(R.id.result_img, false);
        }
        // Rows without a next-over time return here after clearing the day text, recommendation
        // badges and click listener left by a recycled view.
        Long time = item.getNextOverTime();
        if (time == null) {
            helper.setText(R.id.day_tv, "");
            helper.setGone(R.id.tuijian_img, false);
            helper.setGone(R.id.tuijian_star_img, false);
            helper.getView(R.id.tuijian_img).setOnClickListener(null);
            return;
        }
        // A fresh Calendar per row, cut to midnight, so a next-over time later today compares
        // equal to nowCalendar and counts as 0 days left.
        checkCalendar = Calendar.getInstance();
        checkCalendar.setTimeInMillis(time);
        checkCalendar.set(Calendar.HOUR_OF_DAY, 0);
        checkCalendar.set(Calendar.MINUTE, 0);
        checkCalendar.set(Calendar.SECOND, 0);
        checkCalendar.set(Calendar.MILLISECOND, 0);
        // isOnTime must run after checkCalendar is set; formatDuring repeats the same check and
        // subtracts in the matching direction, so the count it returns is never negative.
        if (isOnTime()) {
            String string = mContext.getString(R.string.check_remain_day, formatDuring());
            SpannableString ss = new SpannableString(string);
            // The colour covers characters from index 2 up to just before the last one, so the
            // coloured part depends on how check_remain_day is laid out; the overdue branch uses
            // the same range with a different colour.
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.check_color_blue)), 2, string.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.day_tv, ss);
        } else {
            String string = mContext.getString(R.string.check_overdue, formatDuring());
            SpannableString ss = new SpannableString(string);
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.check_required_tv_color)), 2, string.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.day_tv, ss);
        }

        // Both recommendation views start hidden, so a recycled holder never shows the previous
        // customer's icon; only a known star level turns the icon on.
        helper.setGone(R.id.tuijian_img,false);
        helper.setGone(R.id.tuijian_star_img,false);
        // Customers missing from the map, mapped to null, or with a level outside 1 to 5 keep both
        // views hidden.
        if (start!=null && start.containsKey(item.getCustomerId())) {
            Integer star = start.get(item.getCustomerId());
            if(star!=null){
                switch (star){
                    // Each level loads its star drawable into tuijian_star_img but leaves that
                    // view gone; in this holder, setGone with true makes a view visible, so only
                    // tuijian_img appears.
                    case 1:
                        helper.setImageDrawable(R.id.tuijian_star_img,mContext.getDrawable(R.drawable.tag_start_1));
                        helper.setGone(R.id.tuijian_img,true);
                        helper.setGone(R.id.tuijian_star_img,false);
                        break;
                    case 2:
                        helper.setImageDrawable(R.id.tuijian_star_img,mContext.getDrawable(R.drawable.tag_start_2));
                        helper.setGone(R.id.tuijian_img,true);
                        helper.setGone(R.id.tuijian_star_img,false);
                        break;
                    case 3:
                        helper.setImageDrawable(R.id.tuijian_star_img,mContext.getDrawable(R.drawable.tag_start_3));
                        helper.setGone(R.id.tuijian_img,true);
                        helper.setGone(R.id.tuijian_star_img,false);
                        break;
                    case 4:
                        helper.setImageDrawable(R.id.tuijian_star_img,mContext.getDrawable(R.drawable.tag_start_4));
                        helper.setGone(R.id.tuijian_img,true);
                        helper.setGone(R.id.tuijian_star_img,false);
                        break;
                    case 5:
                        helper.setImageDrawable(R.id.tuijian_star_img,mContext.getDrawable(R.drawable.tag_start_5));
                        helper.setGone(R.id.tuijian_img,true);
                        helper.setGone(R.id.tuijian_star_img,false);
                        break;
                    default:break;
                }
            }
        }

        // The listener is attached for every row that has a next-over time, including rows where
        // tuijian_img stays hidden; it captures the item from this bind, so a reused holder acts
        // on the customer it currently shows.
        helper.setOnClickListener(R.id.tuijian_img, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartPost startPost = new StartPost();
                startPost.setCid(item.getCustomerId());
                startPost.setChk_uid(UserManager.getInstance().getCurSessionUser().getId());
                // Request parameters for the recommendation endpoint; the same map is also passed
                // to TuijianDialog.
                Map<String, Object> stringMap = new HashMap<>();
                stringMap.put("customer_id",item.getCustomerId());
                stringMap.put("village_id",item.getVillageId());
                stringMap.put("check_user_id",UserManager.getInstance().getCurSessionUser().getId());
                // The network call runs on the IO scheduler and the result is delivered on the
                // main thread, where the toast and popup are created.
                RetrofitService.getInstance(mContext)
                        .getTmallCustomerRecommend(stringMap)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SimpleSubscriber<ApiClientResult<CustomerRecommend>>() {
                            @Override
                            public void onNext(ApiClientResult<CustomerRecommend> customerRecommendApiClientResult) {
                                // Code 0 means success; a successful reply without data shows a
                                // no-recommendation toast, while any other or missing code shows
                                // the server's message.
                                if(customerRecommendApiClientResult.code!=null && customerRecommendApiClientResult.code==0){
                                    if(customerRecommendApiClientResult.data!=null){

                                        new XPopup.Builder(mContext).asCustom(new TuijianDialog<>(mContext,customerRecommendApiClientResult.data,stringMap)).show();
                                    }else{
                                        ToastUtils.showToast("暂无推荐信息");
                                    }
                                }else{
                                    ToastUtils.showToast(customerRecommendApiClientResult.message);
                                }
                            }

                            @Override
                            public void onFailed(String msg) {

                            }
                        });
            }
        });
    }

    /**
     * Calendar.compareTo returns 1, 0 or -1 here, so this is true when the check day is today or
     * later.
     */
    private boolean isOnTime() {
        return checkCalendar.compareTo(nowCalendar) == 0 || checkCalendar.compareTo(nowCalendar) == 1;
    }

    /**
     * Rounding absorbs days that are not exactly 24 hours long: a check day three days after today
     * differs by 259200000 ms, giving 3.0 and so 3, and a span that crosses a 23-hour clock-change
     * day gives about 2.96, which still rounds to 3.
     */
    private Long formatDuring() {
        return isOnTime() ?
                Math.round((checkCalendar.getTimeInMillis() - nowCalendar.getTimeInMillis()) / base) :
                Math.round((nowCalendar.getTimeInMillis() - checkCalendar.getTimeInMillis()) / base);
    }
}
