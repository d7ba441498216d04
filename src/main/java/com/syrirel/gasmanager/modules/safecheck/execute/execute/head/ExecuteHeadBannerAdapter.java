/*
 * Renders a three-page banner header for a customer. View type 0 shows the customer's most recent
 * safety-check record, type 1 shows the customer and account details, and type 2 shows the meter
 * details. setUserData stores the customer row and the average daily gas figure, redraws, then
 * asks the server for one check record; the callback sets isLoad and recordItem and redraws again.
 * All pages bind from these shared fields, and the BannerBean only chooses each page's view type.
 * setUserDataNoProblem updates the customer row without a request, so page 0 keeps its earlier
 * load state.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.execute.head;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.dao.table.check.CheckUserTable;
import com.syrirel.gasmanager.modules.customermanagement.details.CustomerDetails;
import com.syrirel.gasmanager.modules.installation.DirectionEnum;
import com.syrirel.gasmanager.modules.installation.UseGasTypeEnum;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.CheckResultEnum;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckRecordBean;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckRecordEntity;
import com.syrirel.gasmanager.modules.safecheck.entity.ProblemRegister;
import com.syrirel.gasmanager.modules.safecheck.entity.ProblemRegisterBean;
import com.syrirel.gasmanager.modules.safecheck.mine.ui.MyCheckDetailActivity;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.StringFormatUtils;
import com.syrirel.gasmanager.utils.ToastUtils;
import com.syrirel.gasmanager.utils.log.LogUtil;
import com.syrirel.gasmanager.widget.CallPhoneDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ExecuteHeadBannerAdapter extends BannerAdapter<BannerBean, RecyclerView.ViewHolder> {
    /**
     * Used for colours, drawables, starting activities and getting the RetrofitService; layouts
     * are inflated from the parent instead.
     */
    private Context context;

    /**
     * Redraws before the request so the user and meter pages show at once, while page 0 waits for
     * the async result. Exceptions thrown while building the request are logged and not rethrown;
     * a null table fails inside getCustomerId and lands here.
     */
    public void setUserData(CheckUserTable table, String useGasNumOfMonth) {
        this.userTable = table;
        this.currentMonthAverageDailyGas = useGasNumOfMonth;
        notifyDataSetChanged();
        try {
            loadLastCheckData(userTable);
        } catch (Exception e) {
            LogUtil.e(e.toString());
        }
    }

    /**
     * Views of the banner_ex_last page. notNet is the panel shown while no successful load has
     * happened.
     */
    public class LastHolder extends RecyclerView.ViewHolder {
        public TextView lastCheckName, lastCheckTime, lastResult,
                lastRemark, noCheckProblem, lookMore;
        public RecyclerView checkProblem;
        public LinearLayout notNet;

        public LastHolder(@NonNull View itemView) {
            super(itemView);
            lastCheckName = itemView.findViewById(R.id.check_name);
            lastCheckTime = itemView.findViewById(R.id.check_time);
            lastResult = itemView.findViewById(R.id.check_result);
            lastRemark = itemView.findViewById(R.id.check_remark);
            checkProblem = itemView.findViewById(R.id.check_problem);
            noCheckProblem = itemView.findViewById(R.id.no_check_problem);
            lookMore = itemView.findViewById(R.id.look_more);
            notNet = itemView.findViewById(R.id.not_net);
        }
    }

    /**
     * Views of the banner_ex_meter page. useGasView wraps the daily-usage row so the whole row can
     * be hidden.
     */
    public class MeterHolder extends RecyclerView.ViewHolder {
        public TextView meterCode, meterPingPai, meterLeiXing,
                meterGuiGe, lookMore, direction, useGas;
        public LinearLayout useGasView;

        public MeterHolder(@NonNull View itemView) {
            super(itemView);
            meterCode = itemView.findViewById(R.id.meter_code);
            meterPingPai = itemView.findViewById(R.id.pingpai);
            meterLeiXing = itemView.findViewById(R.id.leixing);
            meterGuiGe = itemView.findViewById(R.id.guige);
            direction = itemView.findViewById(R.id.direction);
            lookMore = itemView.findViewById(R.id.look_more);
            useGas = itemView.findViewById(R.id.use_gas_num_of_day);
            useGasView = itemView.findViewById(R.id.use_gas_num_day_view);
        }
    }

    /**
     * Views of the banner_ex_user page.
     */
    public class UserHolder extends RecyclerView.ViewHolder {
        public TextView userName, accountCode, threeAccountCode, lookMore,
                userAddress, meterCode, userNature, userPhone, openTime, accountStatus, balance;

        public UserHolder(@NonNull View itemView) {
            super(itemView);
            userName = itemView.findViewById(R.id.user_name);
            userAddress = itemView.findViewById(R.id.address);
            accountCode = itemView.findViewById(R.id.account_code);
            accountStatus = itemView.findViewById(R.id.account_status);
            threeAccountCode = itemView.findViewById(R.id.three_account_code);
            meterCode = itemView.findViewById(R.id.meter_code);
            userNature = itemView.findViewById(R.id.gas_nature);
            userPhone = itemView.findViewById(R.id.phone);
            openTime = itemView.findViewById(R.id.date);
            lookMore = itemView.findViewById(R.id.look_more);
            balance = itemView.findViewById(R.id.tv_balance);
        }
    }

    /**
     * Shown with " m³" appended, for example "3.2" becomes "3.2 m³"; null hides the usage row on
     * the meter page.
     */
    private String currentMonthAverageDailyGas;
    /**
     * Null until a setter runs; while it is null, the user and meter pages skip binding and keep
     * their inflated defaults.
     */
    private CheckUserTable userTable;
    /**
     * This holds the first record of the last successful response, or null when it carried none.
     */
    private CheckRecordBean recordItem;
    /**
     * True only after a successful response. It is false at the start and after a failure, and
     * false makes page 0 show notNet.
     */
    private boolean isLoad;

    public ExecuteHeadBannerAdapter(Context context, List<BannerBean> mDatas) {
        super(mDatas);
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The empty default label falls through into case 0, so any unknown view type also gets a
        // LastHolder.
        switch (viewType) {
            default:
            case 0:
                return new LastHolder(BannerUtils.getView(parent, R.layout.banner_ex_last));
            case 1:
                return new UserHolder(BannerUtils.getView(parent, R.layout.banner_ex_user));
            case 2:
                return new MeterHolder(BannerUtils.getView(parent, R.layout.banner_ex_meter));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Banner positions are first mapped back to data positions, so the order of the BannerBean
        // list decides which page appears where.
        return getData(getRealPosition(position)).getViewType();
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, BannerBean data, int position, int size) {
        switch (holder.getItemViewType()) {
            case 0:
                LastHolder lastHolder = (LastHolder) holder;
                // Until a load succeeds, only the notNet panel changes, and the other fields keep
                // whatever was bound before.
                if (isLoad) {
                    lastHolder.notNet.setVisibility(View.GONE);
                    // A null record means the response held no records, which is handled by the
                    // else branch with empty fields and a disabled link.
                    if (recordItem != null) {
                        StringFormatUtils.nullToStringLine(context, recordItem.getCheckUserName(), lastHolder.lastCheckName);
                        // A zero time is treated like a missing one and gets the dashed
                        // placeholder.
                        if (recordItem.getCheckTime() != null && recordItem.getCheckTime() != 0) {
                            StringFormatUtils.nullToStringLine(context, "上次安检时间 (" + DateUtils.formatDate(recordItem.getCheckTime(), "yyyy/MM/dd HH:mm:ss") + ")", lastHolder.lastCheckTime);
                        } else {
                            StringFormatUtils.nullToStringLine(context, "上次安检时间 (-/-/ -:-:-)", lastHolder.lastCheckTime);
                        }
                        String showContinuousVisits = "";
                        // Only a value of exactly 1 adds the suffix; null or any other number adds
                        // nothing.
                        if (recordItem.getShowContinuousVisits() != null && recordItem.getShowContinuousVisits() == 1) {
                            showContinuousVisits = "(连续到访不遇)";
                        }
                        StringFormatUtils.nullToStringLine(context, CheckResultEnum.getCommentByValue(recordItem.getCheckResult()) + showContinuousVisits, lastHolder.lastResult);
                        StringFormatUtils.nullToStringLine(context, recordItem.getRemarks(), lastHolder.lastRemark);
                        try {
                            List<String> problems = new ArrayList<>();
                            // Each ProblemRegisterBean gives one "first-sub" entry per
                            // sub-problem, or its first name alone when it has none. For example,
                            // bean A with subs x and y plus bean B with none gives ["A-x", "A-y",
                            // "B"].
                            if (recordItem.getCheckProblemInfos() != null && !recordItem.getCheckProblemInfos().isEmpty()) {
                                lastHolder.checkProblem.setVisibility(View.VISIBLE);
                                for (int i = 0; i < recordItem.getCheckProblemInfos().size(); i++) {
                                    ProblemRegisterBean problemBean = recordItem.getCheckProblemInfos().get(i);
                                    if (problemBean.getCheckProblem() != null && !problemBean.getCheckProblem().isEmpty()) {
                                        for (ProblemRegister problem : problemBean.getCheckProblem()) {
                                            problems.add(problemBean.getProblemFirstName() + "-" + problem.getName());
                                        }
                                    } else {
                                        problems.add(problemBean.getProblemFirstName());
                                    }
                                }

                                // only the first three problems are shown
                                List<String> newList;
                                // With five problems, only the first three are kept; subList
                                // returns a view of problems and not a copy.
                                if (problems.size() > 3) {
                                    newList = problems.subList(0, 3);
                                } else {
                                    newList = problems;
                                }

                                // shorten every part of "first-second" to at most four characters
                                List<String> chartList = new ArrayList<>();
                                // Entries are split on every hyphen, each part longer than four
                                // characters is cut to four plus "...", and the parts are rejoined
                                // with "-". For example, "Pipeline-Valve" becomes
                                // "Pipe...-Valv...". Because split drops trailing empty parts,
                                // "Abc-" becomes "Abc".
                                for (String chart : newList) {
                                    if (chart.contains("-")) {
                                        String[] array = chart.split("-");
                                        for (int i = 0; i < array.length; i++) {
                                            if (array[i].length() > 4) {
                                                array[i] = array[i].substring(0, 4) + "...";
                                            }
                                        }

                                        String txt = "";
                                        for (int j = 0; j < array.length; j++) {
                                            if (j == array.length - 1) {
                                                txt += array[j];
                                            } else {
                                                txt += array[j] + "-";
                                            }
                                        }
                                        chartList.add(txt);
                                    } else {
                                        chartList.add(chart);
                                    }
                                }

                                // A fresh adapter and layout manager are set on every bind. Nested
                                // scrolling is off so the inner list does not scroll on its own
                                // inside the banner page.
                                HeadProblemAdapter problemAdapter = new HeadProblemAdapter(chartList);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                lastHolder.checkProblem.setLayoutManager(layoutManager);
                                lastHolder.checkProblem.setAdapter(problemAdapter);
                                lastHolder.checkProblem.setNestedScrollingEnabled(false);
                            } else {
                                lastHolder.checkProblem.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            LogUtil.e(e.toString());
                        }

                        // An active link is blue with the normal arrow icon. setCompoundDrawables
                        // uses the bounds as given, so they are set to the icon's minimum size
                        // first or the icon would not show.
                        lastHolder.lookMore.setTextColor(ContextCompat.getColor(context, R.color.text_blue));
                        Drawable d = ContextCompat.getDrawable(context, R.drawable.icon_more);
                        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
                        lastHolder.lookMore.setCompoundDrawables(null, null, d, null);
                        lastHolder.lookMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, MyCheckDetailActivity.class);
                                // recordItem is read when the click happens, so the detail screen
                                // opens for whatever record is current at that moment.
                                intent.putExtra("CHECK_RESULT_ID", recordItem.getId());
                                context.startActivity(intent);
                            }
                        });
                    } else {
                        // With no record, the fields are blanked, the problem list is hidden and
                        // the link is greyed out.
                        StringFormatUtils.nullToStringLine(context, "", lastHolder.lastCheckName);
                        StringFormatUtils.nullToStringLine(context, "上次安检时间 (-/-/ -:-:-)", lastHolder.lastCheckTime);
                        StringFormatUtils.nullToStringLine(context, "", lastHolder.lastResult);
                        StringFormatUtils.nullToStringLine(context, "", lastHolder.lastRemark);
                        lastHolder.checkProblem.setVisibility(View.GONE);

                        lastHolder.lookMore.setTextColor(ContextCompat.getColor(context, R.color.white_30));
                        Drawable d = ContextCompat.getDrawable(context, R.drawable.icon_more_gray);
                        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
                        lastHolder.lookMore.setCompoundDrawables(null, null, d, null);

                        // Clearing the listener stops a recycled holder from still opening an
                        // earlier record.
                        lastHolder.lookMore.setOnClickListener(null);
                    }
                } else {
                    lastHolder.notNet.setVisibility(View.VISIBLE);
                }

                break;
            case 1:
                // The holder cast happens only inside the null check, so a missing customer row
                // leaves the page untouched.
                if (userTable != null) {
                    UserHolder userHolder = (UserHolder) holder;
                    StringFormatUtils.nullToStringLine(context, userTable.getCustomerName(), userHolder.userName);
                    StringFormatUtils.nullToStringLine(context, userTable.getAddress(), userHolder.userAddress);
                    StringFormatUtils.nullToStringLine(context, userTable.getAccountCode(), userHolder.accountCode);
                    StringFormatUtils.nullToStringLine(context, userTable.getAccountStatusStr() != null ? userTable.getAccountStatusStr(): "", userHolder.accountStatus);
                    StringFormatUtils.nullToStringLine(context, userTable.getThirdPartyAccountNo(), userHolder.threeAccountCode);
                    StringFormatUtils.nullToStringLine(context, userTable.getMeterNo(), userHolder.meterCode);
                    StringFormatUtils.nullToStringLine(context, UseGasTypeEnum.getGasType(this.userTable.getUseGasType()), userHolder.userNature);
                    // The phone text is the mobile number alone, or "mobile,contacts" when
                    // contacts is non-empty. For example, M and C give "M,C".
                    String contacts = TextUtils.isEmpty(userTable.getContacts()) ? userTable.getCustomerMobile() : userTable.getCustomerMobile() + "," + userTable.getContacts();
                    StringFormatUtils.nullToStringLine(context, contacts, userHolder.userPhone);

                    if (userTable.getOpenTime() == null || userTable.getOpenTime() == 0) {
                        StringFormatUtils.nullToStringLine(context, "", userHolder.openTime);
                    } else {
                        StringFormatUtils.nullToStringLine(context, DateUtils.formatDate(userTable.getOpenTime(), "yyyy-MM-dd"), userHolder.openTime);
                    }

                    // Tapping the phone text opens a call dialog only when a mobile number exists.
                    // The dialog text is rebuilt at click time from the current userTable.
                    if (!TextUtils.isEmpty(userTable.getCustomerMobile())) {
                        userHolder.userPhone.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String contacts = TextUtils.isEmpty(userTable.getContacts()) ? userTable.getCustomerMobile() : userTable.getCustomerMobile() + "," + userTable.getContacts();
                                new CallPhoneDialog(context, contacts).show();

                            }
                        });
                    } else {
                        // Removing the listener keeps a recycled view from calling a number from
                        // an earlier bind.
                        userHolder.userPhone.setOnClickListener(null);
                    }

                    userHolder.lookMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Without this permission, a toast is shown and no screen opens; the
                            // same check guards the meter page's link.
                            if (!UserManager.getInstance().isHavePermission("A10144")) {
                                ToastUtils.showToast("您没有权限访问，请联系管理员进行配置。");
                                return;
                            }
                            final Intent intent = new Intent(context, CustomerDetails.class);
                            // The customer id is passed under the "entity" key, and the meter page
                            // passes it the same way.
                            intent.putExtra("entity", userTable.getCustomerId());
                            context.startActivity(intent);
                        }
                    });
                }
                break;
            case 2:
                if (userTable != null) {
                    MeterHolder meterHolder = (MeterHolder) holder;
                    StringFormatUtils.nullToStringLine(context, userTable.getMeterNo(), meterHolder.meterCode);
                    StringFormatUtils.nullToStringLine(context, userTable.getBrandName(), meterHolder.meterPingPai);
                    StringFormatUtils.nullToStringLine(context, userTable.getCategoryName(), meterHolder.meterLeiXing);
                    StringFormatUtils.nullToStringLine(context, userTable.getSpecName(), meterHolder.meterGuiGe);
                    StringFormatUtils.nullToStringLine(context, DirectionEnum.getEnum(userTable.getDirection()), meterHolder.direction);
                    // A null figure hides the whole usage row instead of showing an empty value.
                    if (currentMonthAverageDailyGas != null) {
                        meterHolder.useGasView.setVisibility(View.VISIBLE);
                        meterHolder.useGas.setText(currentMonthAverageDailyGas + " m³");
                    } else {
                        meterHolder.useGasView.setVisibility(View.GONE);
                    }
                    meterHolder.lookMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!UserManager.getInstance().isHavePermission("A10144")) {
                                ToastUtils.showToast("您没有权限访问，请联系管理员进行配置。");
                                return;
                            }
                            final Intent intent = new Intent(context, CustomerDetails.class);
                            intent.putExtra("entity", userTable.getCustomerId());
                            context.startActivity(intent);
                        }
                    });
                }
                break;
        }
    }

    /**
     * Requests page 1 with page size 1, so at most the newest record in server order comes back.
     * The request runs on an io thread and the callbacks run on the main thread, where they may
     * change fields read by binding and call notifyDataSetChanged.
     */
    private void loadLastCheckData(CheckUserTable userTable) {
        CheckRecordEntity entity = new CheckRecordEntity();
        entity.setCustomerId(userTable.getCustomerId());
        entity.setCheckResultId(0L);
        entity.setPage(1);
        entity.setPageSize(1);
        RetrofitService.getInstance(context).loadCheckRecord(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultSubscriber<ResponsePage<CheckRecordBean>>() {
                    @Override
                    public void onSuccess(ResponsePage<CheckRecordBean> result) {
                        // Marks the load as done even when the page is empty; any records after
                        // the first are ignored.
                        isLoad = true;
                        List<CheckRecordBean> data = result.getData();
                        if (data != null && data.size() > 0) {
                            recordItem = data.get(0);
                        } else {
                            recordItem = null;
                        }
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed(String msg) {
                        // recordItem keeps its earlier value, but page 0 shows notNet until a
                        // later load succeeds.
                        isLoad = false;
                        notifyDataSetChanged();
                    }
                });
    }

    /**
     * Sends no request, so isLoad and recordItem stay as they were and page 0 keeps its earlier
     * state.
     */
    public void setUserDataNoProblem(CheckUserTable user) {
        userTable = user;
        notifyDataSetChanged();
    }
}
