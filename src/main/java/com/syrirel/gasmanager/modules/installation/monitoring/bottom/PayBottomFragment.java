/*
 * Shows the pay records of one Fee as a list inside a full-height bottom sheet. The fee arrives
 * through the two-argument constructor, or after re-creation as JSON in the arguments.
 * onCreateView inflates the layout, binds the views with ButterKnife and calls init, which wraps
 * the records in a PayAdapter set on payList. PayAdapter recycles rows through a ViewHolder kept
 * in each row's tag and writes date, amount, pay way, payer, collector and remark. The lifecycle
 * overrides bracket the superclass calls with NBS session and trace calls, and the close view
 * dismisses the sheet.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.bottom;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.Fee;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.money.PayRecord;
import com.syrirel.gasmanager.utils.NumberUtils;
import com.syrirel.gasmanager.widget.BaseFullBottomSheetFragment;

import java.util.List;

/**
 * 交费记录
 */
public class PayBottomFragment extends BaseFullBottomSheetFragment {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.close)
    TextView close;
    private Context context;
    /**
     * Assigned in onCreateView and used in onDestroyView, so the view must have been created
     * before it is destroyed.
     */
    Unbinder unbinder;
    private Fee fee;
    @BindView(R.id.pay_list)
    ListView payList;

    private PayAdapter adapter;

    /**
     * The adapter reads this same list object; it comes from the fee, either in the constructor or
     * in init.
     */
    private List<PayRecord> mData;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.top_line)
    View topLine;

    /**
     * Used when the framework re-creates the sheet; init reads the fee back from the arguments.
     */
    public PayBottomFragment() {
    }

    /**
     * fee must be non-null. Its pay records are read once here and are what the list shows. The
     * fee is also kept in the arguments Bundle, so a re-created sheet shows the same records.
     */
    public PayBottomFragment(Context context, Fee fee) {
        this.context = context;
        this.fee = fee;
        mData = fee.getPayInfos();
        Bundle arguments = new Bundle();
        arguments.putString("fee", new Gson().toJson(fee));
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {// 1、获取View对象
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.monitoring.bottom.PayBottomFragment", container);

        // attachToRoot is false because the fragment machinery attaches the returned view, not
        // this method.
        View v = inflater.inflate(R.layout.bottomsheet_monitoring_pay, container, false);

        //获取注解类->ButterKnife
        unbinder = ButterKnife.bind(this, v);

        // Must follow the bind, because init sets the adapter on payList, which stays null until
        // ButterKnife fills it.
        init();

        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.monitoring.bottom.PayBottomFragment");
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views and detaches the close listener; the next onCreateView binds a
        // fresh set.
        unbinder.unbind();
    }


    private void init() {
        if (fee == null) {
            // Re-created through the no-arg constructor: the fee comes back from the arguments.
            context = getContext();
            // Expects the "fee" entry written by the two-argument constructor; its JSON is parsed
            // into a new Fee whose records feed the list.
            fee = new Gson().fromJson(getArguments().getString("fee"), Fee.class);
            mData = fee.getPayInfos();
        }
        // context is the constructor's argument, or getContext after re-creation; rows are
        // inflated from it.
        adapter = new PayAdapter(context, mData);
        payList.setAdapter(adapter);
    }


    @OnClick(R.id.close)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The trace start comes before super and the end call after it, so the superclass work
        // falls inside the measured span; onResume and onStart follow the same pattern.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.monitoring.bottom.PayBottomFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.monitoring.bottom.PayBottomFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                        "com.syrirel.gasmanager.modules.installation.monitoring.bottom.PayBottomFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.monitoring.bottom.PayBottomFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Adapter over the fee's pay records. A null list is treated as empty, so getView is then
     * never asked for a row.
     */
    public class PayAdapter extends BaseAdapter {
        List<PayRecord> mList;
        Context context;

        public PayAdapter(Context context, List<PayRecord> mList) {
            this.context = context;
            this.mList = mList;
        }

        @Override
        public int getCount() {
            return mList == null ? 0 : mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList == null ? null : mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions, so they are not stable if the list changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder hold;
            // Inflates and binds a row only when no recycled view is offered; the holder rides in
            // the view's tag, so reused rows skip the lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.adapter_bottom_pay, parent, false);
                hold = new ViewHolder(convertView);
                convertView.setTag(hold);
            } else {
                hold = (ViewHolder) convertView.getTag();
            }

            PayRecord info = mList.get(position);
            if (info != null) {
                hold.date.setText(info.getChargeDayTime());
                if (info.getPayMoney() == null) {
                    // A null amount is written back into the record as 0, so the record stays
                    // changed after display.
                    info.setPayMoney(0L);
                }
                // The amount is held in hundredths: 12345 becomes 123.45 before NumberUtils
                // formats it.
                hold.payMoney.setText(NumberUtils.doubleToString(info.getPayMoney() / 100.0));
                hold.payWays.setText(info.getPayModelText());
                hold.payMan.setText(info.getPayName());
                hold.collectMan.setText(info.getChargeName());
                hold.remark.setText(info.getPayRemarks());
            }

            return convertView;
        }

        /**
         * Its constructor binds through the generated
         * PayBottomFragment$PayAdapter$ViewHolder_ViewBinding.
         */
        class ViewHolder {
            @BindView(R.id.date)
            TextView date;
            @BindView(com.syrirel.gasmanager.lc.R.id.pay_money)
            TextView payMoney;
            @BindView(com.syrirel.gasmanager.lc.R.id.pay_ways)
            TextView payWays;
            @BindView(R.id.pay_man)
            TextView payMan;
            @BindView(R.id.collect_man)
            TextView collectMan;
            @BindView(R.id.remark)
            TextView remark;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

}
