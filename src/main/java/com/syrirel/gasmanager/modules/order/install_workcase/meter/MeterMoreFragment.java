/*
 * Shows and edits a list of up to ten gas meter records: a horizontal tab strip picks one meter,
 * and its number, base reading, type and standard fill four key-value rows. Data arrives through
 * initData, and again when the choice tree requested in onCreate returns, at which point
 * setLinkage turns stored brand, type and standard ids into display names. Adding, editing or
 * viewing opens InputMeterInfoActivity for a result, and onActivityResult writes the returned
 * meter back at the position held in index, or appends it when index is -1. Addresses follow a
 * base-address-plus-(n) scheme that setAddress, resetAddress and resetAddressOne keep in step, and
 * checkAddress rejects duplicates.
 */
package com.syrirel.gasmanager.modules.order.install_workcase.meter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TextParams;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.installnew.meter.InstallMeter;
import com.syrirel.gasmanager.api.bean.installnew.meter.MeterChoice;
import com.syrirel.gasmanager.api.bean.installnew.meter.MeterChoiceItem;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.base.activity.BaseFragment;
import com.syrirel.gasmanager.modules.order.common.InputMeterInfoActivity;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.utils.ConvertUtils;
import com.syrirel.gasmanager.utils.NumberUtils;
import com.syrirel.gasmanager.utils.VedioExtractSpeech;
import com.syrirel.gasmanager.widget.KeyValueView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Expects initData to run before setStatus or any click, since refreshUI reads meters without a
 * null check.
 */
public class MeterMoreFragment extends BaseFragment {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.horizontal_rv)
    RecyclerView horizontalRv;

    @BindView(R.id.device_number)
    TextView deviceNumber;
    @BindView(R.id.add_btn)
    ImageView addBtn;

    @BindView(R.id.gas_parent)
    LinearLayout gasParent;
    @BindView(R.id.gas_baioju)
    KeyValueView gasBaioju;
    @BindView(R.id.gas_backups)
    KeyValueView gasBackups;
    @BindView(R.id.gas_pingpai)
    KeyValueView gasPingpai;
    @BindView(R.id.gas_guige)
    KeyValueView gasGuige;
    @BindView(R.id.operation_parent)
    LinearLayout operationParent;
    @BindView(R.id.delete)
    Button delete;
    @BindView(R.id.edit_btn)
    Button editBtn;
    @BindView(R.id.look_parent)
    LinearLayout lookParent;
    @BindView(R.id.look_btn)
    Button lookBtn;
    @BindView(R.id.expansionHeader1)
    ExpansionHeader expansionHeader1;
    @BindView(R.id.headerIndicator1)
    AppCompatImageView headerIndicator1;
    @BindView(com.syrirel.gasmanager.lc.R.id.expansionLayout1)
    ExpansionLayout expansionLayout1;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.add)
    Button add;
    @BindView(R.id.content_view)
    LinearLayout contentView;
    @BindView(R.id.table_parent)
    RelativeLayout tableParent;
    @BindView(R.id.star)
    ImageView star;
    private Unbinder unbinder;
    private HorizontalAdapter horizontalAdapter;
    /**
     * Tab labels, one per meter, rebuilt in refreshUI; the adapter was built on this same list, so
     * clearing and refilling it changes what the tabs show.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * When true, refreshUI shows the look button instead of the edit and delete buttons, and the
     * flag is passed to the input activity as the edit extra.
     */
    private boolean noEdit;
    /**
     * The live list of meters; initData replaces null with an empty list, and edits, deletes and
     * results change it in place.
     */
    private List<InstallMeter> meters;
    @BindView(R.id.meter_parent)
    LinearLayout meterParent;
    /**
     * -1 means the next result from the input activity is a new meter to append; any other value
     * is the position being edited, which onActivityResult overwrites.
     */
    private int index = -1;
    /**
     * Base address used for numbering: with address A and several meters, defaults become A(1),
     * A(2) and so on.
     */
    private String address;
    /**
     * form, formValue and noMust are forwarded to the input activity; a nonzero form also hides
     * the add button and makes delete invisible.
     */
    private int form = 0;
    /**
     * When false, refreshUI hides the add button beside the tabs, so only the existing meters can
     * be shown.
     */
    private boolean multiple = true;
    private boolean noMust;
    private int formValue = 0;
    /**
     * Brand, type and standard tree from queryMeterInfoChoice; it stays null until that request
     * succeeds, and setLinkage changes no names while it is null.
     */
    private MeterChoice meterChoice;


    public MeterMoreFragment() {
        // Required empty public constructor
    }


    public static MeterMoreFragment newInstance(String param1, String param2) {
        MeterMoreFragment fragment = new MeterMoreFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // The success handler calls initData with the current meters and address, so meters set
        // earlier get their linkage names filled; if none were set yet, the list becomes empty.
        initTableData();
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),"com.syrirel.gasmanager.modules.order.install_workcase.meter.MeterMoreFragment",container);
        View view = inflater.inflate(R.layout.fragment_meter_more_info, container, false);
        // Binding must happen before any refreshUI call; the views are unbound again in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // The adapter shares the titles list and is attached to the RecyclerView only in
        // refreshUI.
        horizontalAdapter = new HorizontalAdapter(titles);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),"com.syrirel.gasmanager.modules.order.install_workcase.meter.MeterMoreFragment");
        return view;
    }


    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Both overloads store the flags and redraw; this one leaves formValue as it was.
     */
    public void setStatus(boolean noEdit, int form, boolean noMust, boolean multiple) {
        this.noEdit = noEdit;
        this.form = form;
        this.noMust = noMust;
        this.multiple = multiple;
        refreshUI();
    }

    public void setStatus(boolean noEdit, int form, boolean noMust, boolean multiple, int formValue) {
        this.noEdit = noEdit;
        this.form = form;
        this.noMust = noMust;
        this.multiple = multiple;
        this.formValue = formValue;
        refreshUI();
    }


    /**
     * Stores the list and base address, fills names from ids through setLinkage, shows the first
     * meter in the detail rows, then redraws.
     */
    public void initData(List<InstallMeter> meters, String address) {
        this.meters = meters;
        this.address = address;
        if (null == meters) {
            this.meters = new ArrayList<>();
        }
        // Uses whatever meterChoice holds now; while it is still null, no names change.
        setLinkage(meterChoice);
        if (!this.meters.isEmpty()) {
            gasBaioju.setValueText(meters.get(0).getMeterNo());
            // A missing base number shows as an empty string instead of being converted.
            gasBackups.setValueText(null == meters.get(0).getBaseNumber() ? "" : NumberUtils.integerToString(meters.get(0).getBaseNumber()));
            gasPingpai.setValueText(meters.get(0).getMeterType());
            gasGuige.setValueText(meters.get(0).getMeterStandard());
        }
        refreshUI();
    }


    /**
     * Rebuilds the tab strip and click handlers from meters, then applies the status flags. The
     * flag checks only hide or disable controls, so a later call with relaxed flags does not bring
     * them back.
     */
    private void refreshUI() {
        // With no meters, only the large add button shows; its click clears index so the result is
        // appended.
        if (meters.isEmpty()) {
            tableParent.setVisibility(View.GONE);
            add.setVisibility(View.VISIBLE);
            gasParent.setVisibility(View.GONE);
            add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    index = -1;
                    startGasInfo(null);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

        } else {
            tableParent.setVisibility(View.VISIBLE);
            add.setVisibility(View.GONE);
            gasParent.setVisibility(View.VISIBLE);
            // Labels are rebuilt from scratch, one per meter, from its 1-based position through
            // toChinese, so the remaining tabs renumber after a delete.
            titles.clear();
            for (int index = 0; index < meters.size(); index++) {
                titles.add("表具" + VedioExtractSpeech.toChinese(index + 1));
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            horizontalRv.setLayoutManager(layoutManager);
            horizontalRv.setAdapter(horizontalAdapter);
            horizontalAdapter.notifyDataSetChanged();
            // Tapping a tab moves the highlight and copies that meter's fields into the detail
            // rows.
            horizontalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    horizontalAdapter.setCurrentTab(position);
                    horizontalAdapter.notifyDataSetChanged();
                    gasBaioju.setValueText(meters.get(position).getMeterNo());
                    gasBackups.setValueText(null == meters.get(position).getBaseNumber() ? "" : NumberUtils.integerToString(meters.get(position).getBaseNumber()));
                    gasPingpai.setValueText(meters.get(position).getMeterType());
                    gasGuige.setValueText(meters.get(position).getMeterStandard());
                }
            });
            // Shows the meter at the adapter's current tab, which onActivityResult or deleteMeter
            // has already moved; that tab must lie within meters.
            setGasDataDetails();
            // A set index means an edit just finished, so the edited meter's tab stays selected.
            if (index != -1) {
                horizontalAdapter.setCurrentTab(index);
            }
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    deleteMeter();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            addBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    index = -1;
                    startGasInfo(null);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            editBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    // Records the current tab as index, so the returned meter replaces this entry
                    // instead of being appended.
                    index = horizontalAdapter.getCurrentTab();
                    if (index < meters.size()) {
                        startGasInfo(meters.get(index));
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            // The look button opens the same screen for the same meter; the activity receives
            // noEdit as its edit extra.
            lookBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    index = horizontalAdapter.getCurrentTab();
                    if (index < meters.size()) {
                        startGasInfo(meters.get(index));
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

        }

        // Read-only mode swaps the operation row for the look row and disables the large add
        // button.
        if (noEdit) {
            lookParent.setVisibility(View.VISIBLE);
            operationParent.setVisibility(View.GONE);
            addBtn.setVisibility(View.GONE);
            add.setEnabled(false);
        }

        // A nonzero form keeps the delete button's space in the layout but hides it, and removes
        // the add button.
        if (form != 0) {
            addBtn.setVisibility(View.GONE);
            delete.setVisibility(View.INVISIBLE);
        }

        if(!multiple){
            addBtn.setVisibility(View.GONE);
        }
    }

    /**
     * The request code and a non-null intent are the only checks made before the meter is applied.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == InputMeterInfoActivity.RES) {
            if (null != data) {
                InstallMeter meter = (InstallMeter) data.getSerializableExtra("meter");
                if (index != -1) {
                    meters.set(index, meter);
                } else {
                    // With one meter at address A, setAddress gave the new one A(2); after the
                    // append, resetAddressOne renames the first meter to A(1).
                    meters.add(meter);
                    resetAddressOne();
                }
                if (index == -1) {
                    // A new meter becomes the selected tab; after an edit, refreshUI reselects
                    // index instead.
                    horizontalAdapter.setCurrentTab(meters.size() - 1);
                }
                refreshUI();
            }
        }
    }

    /**
     * Opens the input screen for a new meter (null) or an existing one. Adding stops at ten meters
     * with a toast; editing is never blocked.
     */
    private void startGasInfo(InstallMeter meter) {

        if (meter == null && meters.size() >= 10) {
            showToast("表具数量不可大于10个!");
            return;
        }

        Intent intent = new Intent(getContext(), InputMeterInfoActivity.class);
        intent.putExtra("edit", noEdit);
        intent.putExtra("size", meters.size());
        intent.putExtra("form", form);
        intent.putExtra("formValue", formValue);
        // noMust is sent inverted.
        intent.putExtra("noMust", !noMust);
        intent.putExtra("isAdd", meter == null);
        // setAddress may fill in a blank address before the meter is sent.
        intent.putExtra("meter", setAddress(meter));
        // Started from the fragment so that the result comes back to this fragment's
        // onActivityResult.
        MeterMoreFragment.this.startActivityForResult(intent, InputMeterInfoActivity.RES);
    }

    /**
     * Gives a meter a default address when it has none. A new meter gets the base address if the
     * list is empty, otherwise the base plus its would-be position: with two meters and address A,
     * it gets A(3). An existing meter gets A(n) for its 1-based position only when there is more
     * than one meter and the list contains it, and gets the plain base address when there is one
     * or none. A non-empty address is never changed.
     */
    private InstallMeter setAddress(InstallMeter meter) {
        boolean isNew = false;
        if (meter == null) {
            meter = new InstallMeter();
            isNew = true;
        }

        if (isNew) {
            if (TextUtils.isEmpty(meter.getMeterAddress())) {
                if (meters.size() > 0) {
                    meter.setMeterAddress(address + "(" + (meters.size() + 1) + ")");
                } else {
                    meter.setMeterAddress(address);
                }
            }
        } else {
            if (TextUtils.isEmpty(meter.getMeterAddress())) {
                if (meters.size() > 1) {
                    if (meters.contains(meter)) {
                        meter.setMeterAddress(address + "(" + (meters.indexOf(meter) + 1) + ")");
                    }
                } else {
                    meter.setMeterAddress(address);
                }
            }
        }
        return meter;
    }

    /**
     * Reads the current tab on each access; this assumes meters is non-empty and the tab is in
     * range.
     */
    private void setGasDataDetails() {
        gasBaioju.setValueText(meters.get(horizontalAdapter.getCurrentTab()).getMeterNo());
        gasBackups.setValueText(null == meters.get(horizontalAdapter.getCurrentTab()).getBaseNumber() ? "" : NumberUtils.integerToString(meters.get(horizontalAdapter.getCurrentTab()).getBaseNumber()));
        gasPingpai.setValueText(meters.get(horizontalAdapter.getCurrentTab()).getMeterType());
        gasGuige.setValueText(meters.get(horizontalAdapter.getCurrentTab()).getMeterStandard());
    }

    /**
     * Tab adapter that remembers one selected position, starting at 0, and shows the line view
     * only on that tab.
     */
    public class HorizontalAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private int position;

        public HorizontalAdapter(List<String> data) {
            super(R.layout.horizontal_rv_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.title, item);
            if (position == helper.getAdapterPosition()) {
                helper.setVisible(R.id.line, true);
            } else {
                helper.setVisible(R.id.line, false);
            }
        }

        public int getCurrentTab() {
            return position;
        }

        /**
         * Redraws every tab so the line moves to the new selection.
         */
        public void setCurrentTab(int position) {
            this.position = position;
            notifyDataSetChanged();
        }


    }

    /**
     * Asks for confirmation before removing the meter on the current tab.
     */
    private void deleteMeter() {

        new CircleDialog.Builder()
                .setWidth(ConvertUtils.dp2px(getContext(), 280))
                .setText("确认删除表具信息？")
                .setTextColor(ContextCompat.getColor(getContext(), R.color.textColor))
                .configText(new ConfigText() {
                    @Override
                    public void onConfig(TextParams params) {
                        params.height = ConvertUtils.dp2px(getContext(), 120);
                    }
                })
                .setNegative("否", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                })
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        //取消按钮拓展
                        params.height = ConvertUtils.dp2px(getContext(), 45);
                    }
                })
                .setPositive("是", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        // resetAddress must run before the removal, because it looks up the meter
                        // that is still at the current tab.
                        resetAddress();
                        meters.remove(horizontalAdapter.getCurrentTab());
                        // If one meter remains, it takes the plain base address; otherwise a first
                        // meter still at the plain base address is renamed A(1).
                        resetAddressOne();
                        // Selection returns to the first tab, and index is cleared so refreshUI
                        // does not reselect a removed position.
                        horizontalAdapter.setCurrentTab(0);
                        index = -1;
                        refreshUI();
                        NBSActionInstrumentation.onClickEventExit();
                    }
                })
                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.height = ConvertUtils.dp2px(getContext(), 45);
                    }
                })
                .show(getFragmentManager());

    }


    /**
     * Shifts the numbered addresses after the meter being deleted down by one. With address A and
     * meters A(1), A(2), A(3), deleting tab 1 scans i = 2 and renames A(3) to A(2). Only addresses
     * that still match their default number change, so hand-typed ones stay as they are. The start
     * position comes from indexOf, which returns the first equal meter.
     */
    private void resetAddress() {
        int index = meters.indexOf(meters.get(horizontalAdapter.getCurrentTab()));
        for (int i = (index + 1); i < meters.size(); i++) {
            String address = this.address + "(" + (i + 1) + ")";
            if (meters.get(i).getMeterAddress().equals(address)) {
                meters.get(i).setMeterAddress(this.address + "(" + i + ")");
            }
        }
    }

    /**
     * Keeps the first meter's address in line with the count. A lone meter takes the plain base
     * address. With others present, the first is renamed from A to A(1) only if it still holds the
     * base address, compared after trimming.
     */
    private void resetAddressOne() {
        if (meters.isEmpty()) {
            return;
        }
        if (meters.get(0) == null) {
            return;
        }
        if (meters.size() == 1) {
            meters.get(0).setMeterAddress(address);
        } else {
            if (meters.get(0).getMeterAddress().trim().equals(address.trim())) {
                meters.get(0).setMeterAddress(this.address + "(" + 1 + ")");
            }
        }
    }

    /**
     * Fetches the meter choice tree for the current user's organization, delivered on the main
     * thread and tied to the fragment's lifecycle through bindAutoDispose. On success it stores
     * the tree and reruns initData with the current fields. A failure is ignored, which leaves
     * meterChoice null.
     */
    private void initTableData() {

        RetrofitService
                .getInstance(getContext())
                .queryMeterInfoChoice(UserManager.getInstance().getCurSessionUser().getOrgId().toString())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<MeterChoice>() {
                    @Override
                    public void onSuccess(MeterChoice meterChoice) {
                        MeterMoreFragment.this.meterChoice = meterChoice;
                        initData(meters , address);
                    }

                    @Override
                    public void onFailed(String message) {
                    }
                });
    }

    /**
     * Fills each meter's type and standard display names by walking the tree: first a brand key
     * matching the brand id, then a type key matching the type id, then a standard key matching
     * the standard id. For a meter with brand 5, type 7 and standard 9, a brand item keyed 5 with
     * a child keyed 7 sets meterType to that child's value, and that child's child keyed 9 sets
     * meterStandard. Keys are compared as long values, and a meter with a missing id stops at that
     * level.
     */
    private void setLinkage(MeterChoice meterChoice) {

        // With an empty list there is nothing to walk; with a null tree the loop still runs but
        // skips every meter.
        if (meters.isEmpty() && null != meterChoice) {
            return;
        }

        for (InstallMeter meter : meters) {
            if (null == meter.getMeterBrandId()) {
                continue;
            }
            if (null == meterChoice || null == meterChoice.getMeterLinkage()) {
                continue;
            }
            for (MeterChoiceItem meterBrand : meterChoice.getMeterLinkage()) {
                if (meterBrand.getKey().longValue() != meter.getMeterBrandId().longValue()) {
                    continue;
                }
                if (null == meter.getMeterTypeId() || null == meterBrand.getChildren()) {
                    continue;
                }
                for (MeterChoiceItem meterType : meterBrand.getChildren()) {
                    if (meter.getMeterTypeId().longValue() != meterType.getKey().longValue()) {
                        continue;
                    }
                    meter.setMeterType(meterType.getValue());
                    if (null == meter.getMeterStandardId() || null == meterType.getChildren()) {
                        continue;
                    }
                    for (MeterChoiceItem meterStandard : meterType.getChildren()) {
                        if (meter.getMeterStandardId().longValue() != meterStandard.getKey().longValue()) {
                            continue;
                        }
                        meter.setMeterStandard(meterStandard.getValue());
                    }

                }
            }
        }

    }

    /**
     * Returns the live list itself, so callers see later changes and their changes show here.
     */
    public List<InstallMeter> getMeters() {
        return meters;
    }

    /**
     * Compares every pair of meters and stops at the first two with the same non-blank address,
     * showing a toast with both 1-based positions. Blank addresses never count as duplicates, and
     * the method returns true when no pair matches.
     */
    public boolean checkAddress() {
        for (int i = 0; i < meters.size(); i++) {
            for (int j = i + 1; j < meters.size(); j++) {
                if (!TextUtils.isEmpty(meters.get(i).getMeterAddress()) && !TextUtils.isEmpty(meters.get(j).getMeterAddress()) && TextUtils.equals(meters.get(i).getMeterAddress(), meters.get(j).getMeterAddress())) {
                    showToast("表具" + VedioExtractSpeech.toChinese(i + 1) + "与表具" + VedioExtractSpeech.toChinese(j + 1) + "地址重复:" + "(" + meters.get(j).getMeterAddress() + ")");
                    return false;
                }
            }
        }
        return true;
    }
    /**
     * The lifecycle overrides wrap the framework calls in tracing hooks that report the class name
     * and leave the meter state alone.
     */
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(),isVisible());
        super.onPause();
    }

    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),"com.syrirel.gasmanager.modules.order.install_workcase.meter.MeterMoreFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),"com.syrirel.gasmanager.modules.order.install_workcase.meter.MeterMoreFragment");
    }

    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),"com.syrirel.gasmanager.modules.order.install_workcase.meter.MeterMoreFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),"com.syrirel.gasmanager.modules.order.install_workcase.meter.MeterMoreFragment");
    }

    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser,getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
