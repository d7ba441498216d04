/*
 * Builds a collapsible meter section with three parts: a list of registered devices, four decimal
 * reading fields, and a photo grid for the readings. Devices are added or edited in the AddDevice
 * activity, and the result comes back through onActivityResult under request code 10004. The two
 * reading listeners recompute the offset, which is the digital reading minus the reading. The
 * offset's sign chooses which photo rules apply, through the shared hasPro flag that
 * isReadingPhoto and isNeedSubPhoto read later. The host should call setVisibleAndNeed, then
 * initReadData (which wires the listeners and builds the photo adapter), then initData. It
 * collects the results through getReadData and getData after checking isReadCanSubit and
 * isReadingPhoto.
 */
package com.syrirel.gasmanager.modules.installation.unseal.connectgas.device;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.CustomerReadListEntityDao;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.dao.table.check.ReadingPhotoConfigDto;
import com.syrirel.gasmanager.dao.table.check.WaterPicConfig;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.base.activity.BaseFragment;
import com.syrirel.gasmanager.modules.order.install_connectgas.DecimalInputTextWatcher;
import com.syrirel.gasmanager.modules.reading.entities.CustomerReadListEntity;
import com.syrirel.gasmanager.modules.reading.entities.ReadMeterStatus;
import com.syrirel.gasmanager.modules.reading.read.ReadActivity;
import com.syrirel.gasmanager.modules.safecheck.common.CheckAttachmentAdapter;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckResultMeterEntity;
import com.syrirel.gasmanager.modules.safecheck.execute.execute.addevice.AddDevice;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.utils.ToastUtils;
import com.syrirel.gasmanager.utils.log.LogUtil;
import com.syrirel.gasmanager.widget.EmojEditText;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * All view fields are bound by ButterKnife in onCreateView and unbound in onDestroyView, so any
 * public method that touches a view must run while the view exists.
 */
public class CheckMeterInfoFragment extends BaseFragment {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.expansionHeader1)
    ExpansionHeader expansionHeader1;
    @BindView(R.id.headerIndicator)
    AppCompatImageView headerIndicator;
    @BindView(R.id.expansionLayout)
    ExpansionLayout expansionLayout;
    /**
     * This id comes from the lc module's R class rather than the app's R, unlike the other
     * bindings.
     */
    @BindView(com.syrirel.gasmanager.lc.R.id.expansionLayout1)
    ExpansionLayout expansionLayout1;
    @BindView(R.id.headerIndicator1)
    AppCompatImageView headerIndicator1;
    @BindView(R.id.add_btn)
    RelativeLayout addBtn;
    private Unbinder unbinder;
    @BindView(R.id.device_number)
    TextView deviceNumber;
    @BindView(R.id.device_list)
    RecyclerView deviceList;

    /**
     * Shown or hidden by setVisibleAndNeed from its isMust argument; mustStar1 below follows
     * deviceIsMust.
     */
    @BindView(R.id.star)
    View mustStar;
    @BindView(R.id.star1)
    View mustStar1;

    @BindView(R.id.table_attach_grid)
    ExpandedGridView tableAttachGrid;
    @BindView(R.id.table_attach_grid_name)
    KeyValueView tableAttachGridName;
    @BindView(R.id.table_attach_grid_view)
    LinearLayout tableAttachGridView;
    @BindView(R.id.digital_reading_et)
    EmojEditText digitalReadingEt;
    @BindView(R.id.reading_et)
    EmojEditText readingEt;
    @BindView(R.id.remain_gas_et)
    EmojEditText remainGasEt;
    @BindView(R.id.remain_amount_et)
    EmojEditText remainAmountEt;


    @BindView(R.id.meter_parent)
    LinearLayout meterParent;
    @BindView(R.id.read_layout)
    LinearLayout readLayout;
    @BindView(R.id.offset_tv)
    TextView offsetTv;
    @BindView(R.id.offset_parent)
    LinearLayout offsetParent;
    @BindView(R.id.content_view)
    LinearLayout contentView;
    @BindView(R.id.read_tv)
    TextView readTv;
    @BindView(R.id.title_tv)
    TextView titleTv;

    private MeterAdapter meterAdapter;
    /**
     * Owned by this fragment and returned by reference from getData, so the host sees every add,
     * edit and delete made here.
     */
    private List<UserDevices> userDevices;
    /**
     * Read-only mode: initData passes it to the device adapter and hides the add button, and jump
     * forwards it to AddDevice.
     */
    private boolean isForbid;
    private NumberFormat nf;
    private Disposable readDispose;
    private Disposable digitalDispose;
    /**
     * Copied from setVisibleAndNeed's isMust; a value of 1 turns the unregistered device label red
     * when the list is empty.
     */
    private Integer deviceItemState;
    private Integer meterItemState;

    /**
     * Reaches only the reading fields and, once initViews has created it, the photo adapter. The
     * device adapter and add button take isForbid only when initData runs, so call this before
     * initData to affect them.
     */
    public void setForbid(boolean isForbid) {
        this.isForbid = isForbid;
        readingEt.setEnabled(!isForbid);
        digitalReadingEt.setEnabled(!isForbid);
        remainGasEt.setEnabled(!isForbid);
        remainAmountEt.setEnabled(!isForbid);
        if (mCheckAttachmentAdapter != null) {
            mCheckAttachmentAdapter.setIsHandled(isForbid);
        }
    }

    /**
     * Passed unchanged to AddDevice as an intent extra in jump.
     */
    private int isNetData = 0;

    public void setNetState( int isNetData){
        this.isNetData = isNetData;
    }

    public static CheckMeterInfoFragment newInstance(String param1, String param2) {
        CheckMeterInfoFragment fragment = new CheckMeterInfoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Each Integer is unboxed by the comparison with 0, so none may be null. Zero hides the
     * matching view and any other value shows it: visible drives meterParent, read drives
     * readLayout, isMust drives mustStar, and deviceIsMust drives mustStar1. The photo config
     * stored here decides what the reading listeners and isReadingPhoto do.
     */
    public void setVisibleAndNeed(Integer visible, Integer isMust, Integer read, Integer deviceIsMust,ReadingPhotoConfigDto readingPhotoConfigDto) {
        deviceItemState = isMust;
        meterItemState = deviceIsMust;
        readingPhotoConfig = readingPhotoConfigDto;

        meterParent.setVisibility(visible == 0 ? View.GONE : View.VISIBLE);
        readLayout.setVisibility(read == 0 ? View.GONE : View.VISIBLE);
        mustStar.setVisibility(isMust == 0 ? View.GONE : View.VISIBLE);
        mustStar1.setVisibility(deviceIsMust == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Mode 0 expands both panels and any other value collapses them. The calls are posted to each
     * layout's message queue so they run after the view has been attached and laid out.
     */
    public void setMode(int mode) {
        if (mode == 0) {
            expansionLayout.post(() -> expansionLayout.expand(true));
            expansionLayout1.post(() -> expansionLayout1.expand(true));
        } else {
            expansionLayout.post(() -> expansionLayout.collapse(true));
            expansionLayout1.post(() -> expansionLayout1.collapse(true));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.CheckMeterInfoFragment", container);
        View view = inflater.inflate(R.layout.fragment_meter_info, container, false);
        unbinder = ButterKnife.bind(this, view);

        UserPermissions.bind(this);
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.CheckMeterInfoFragment");
        return view;
    }

    /**
     * Set to 1 when the offset is non-zero and to 0 when it is zero, but only while
     * readingPhotoConfig is non-null. It starts at 0, so the no-problem photo rules apply until an
     * offset has been computed.
     */
    private int hasPro = 0;
    private ReadingPhotoConfigDto readingPhotoConfig;
    /**
     * The same list backs the grid adapter, is appended to by the picker and initReadData, is
     * returned by getReadData, and is cleared by isNeedSubPhoto.
     */
    private List<Attachment> mAttachments = new ArrayList<>();
    private CheckAttachmentAdapter mCheckAttachmentAdapter;

    /**
     * Called only from initReadData. It attaches the decimal watchers, subscribes the two offset
     * listeners and the offset forwarder, then creates the photo adapter and the grid's add
     * handler.
     */
    private void initViews() {
        // The four fields all use the same watcher arguments, and their text is later turned into
        // hundredths by formatString.
        readingEt.addTextChangedListener(new DecimalInputTextWatcher(readingEt, 8, 2));
        digitalReadingEt.addTextChangedListener(new DecimalInputTextWatcher(digitalReadingEt, 8, 2));
        remainGasEt.addTextChangedListener(new DecimalInputTextWatcher(remainGasEt, 8, 2));
        remainAmountEt.addTextChangedListener(new DecimalInputTextWatcher(remainAmountEt, 8, 2));

        // Grouping is turned off so that getPiancha can parse the offset text back with
        // Double.valueOf. For example, 12345.5 formats as 12345.5 rather than 12,345.5. The
        // default format keeps at most three fraction digits, so 12.34 minus 10.1, whose double
        // result is slightly below 2.24, is shown as 2.24.
        nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
        // RxTextView emits the current text as soon as it subscribes and again on each edit. The
        // offset row stays hidden while either field is empty.
        readDispose = RxTextView.textChanges(readingEt).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                if (TextUtils.isEmpty(charSequence) || TextUtils.isEmpty(digitalReadingEt.getText())) {
                    offsetParent.setVisibility(View.GONE);

                } else {
                    offsetParent.setVisibility(View.VISIBLE);
                    try {
                        Double reading = Double.valueOf(charSequence.toString());
                        Double digitalReading = Double.valueOf(digitalReadingEt.getText().toString());
                        // A non-zero offset selects the problem photo settings and a zero offset
                        // selects the no-problem ones. For example, a reading of 100.00 and a
                        // digital reading of 100.50 give 0.5, which sets hasPro to 1.
                        if (digitalReading - reading != 0) {

                            if (readingPhotoConfig != null) {
                                hasPro = 1;
                                tableAttachGridView.setVisibility(readingPhotoConfig.getTakePhotosProblem() == 1 ? View.VISIBLE : View.GONE);
                                // A limit type of 3 lets the grid grow to 50, the same cap the
                                // picker enforces. Any other limit type caps it at PicNum, and a
                                // null PicNum gives 0.
                                if (readingPhotoConfig.getPicLimit() == 3) {
                                    mCheckAttachmentAdapter.setMaxCount(50);
                                } else {
                                    mCheckAttachmentAdapter.setMaxCount(readingPhotoConfig.getPicNum() == null ? 0 : readingPhotoConfig.getPicNum());
                                }
                                // HasPic equal to 1 marks the grid's title as required, in line
                                // with isReadingPhoto.
                                if (readingPhotoConfig.getHasPic() == 1) {
                                    tableAttachGridName.setNecessary(true);
                                } else {
                                    tableAttachGridName.setNecessary(false);
                                }
                                mCheckAttachmentAdapter.notifyDataSetChanged();
                            }
                        }else{
                            if (readingPhotoConfig != null) {
                                hasPro = 0;
                                tableAttachGridView.setVisibility(readingPhotoConfig.getTakePhotosNoProblem() == 1 ? View.VISIBLE : View.GONE);
                                if (readingPhotoConfig.getPicLimitNoProblem() == 3) {
                                    mCheckAttachmentAdapter.setMaxCount(50);
                                } else {
                                    mCheckAttachmentAdapter.setMaxCount(readingPhotoConfig.getPicNumNoProblem() == null ? 0 : readingPhotoConfig.getPicNumNoProblem());
                                }
                                if (readingPhotoConfig.getHasPicNoProblem() == 1) {
                                    tableAttachGridName.setNecessary(true);
                                } else {
                                    tableAttachGridName.setNecessary(false);
                                }
                                mCheckAttachmentAdapter.notifyDataSetChanged();
                            }
                        }

                        // Setting this text fires the offsetTv subscription, which passes the new
                        // offset to the listener.
                        offsetTv.setText(nf.format(digitalReading - reading));
                    } catch (Exception exception) {
                        LogUtil.e(exception);
                        offsetParent.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Runs the same computation when the digital field changes, so the offset always reflects
        // whichever of the two fields was edited last.
        digitalDispose = RxTextView.textChanges(digitalReadingEt).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                if (TextUtils.isEmpty(charSequence) || TextUtils.isEmpty(readingEt.getText())) {
                    offsetParent.setVisibility(View.GONE);

                } else {
                    offsetParent.setVisibility(View.VISIBLE);
                    try {
                        Double reading = Double.valueOf(readingEt.getText().toString());
                        Double digitalReading = Double.valueOf(charSequence.toString());
                        // Mirror of the reading listener: the offset is again the digital reading
                        // minus the reading.
                        if (digitalReading - reading != 0) {

                            if (readingPhotoConfig != null) {
                                hasPro = 1;
                                tableAttachGridView.setVisibility(readingPhotoConfig.getTakePhotosProblem() == 1 ? View.VISIBLE : View.GONE);
                                if (readingPhotoConfig.getPicLimit() == 3) {
                                    mCheckAttachmentAdapter.setMaxCount(50);
                                } else {
                                    mCheckAttachmentAdapter.setMaxCount(readingPhotoConfig.getPicNum() == null ? 0 : readingPhotoConfig.getPicNum());
                                }
                                if (readingPhotoConfig.getHasPic() == 1) {
                                    tableAttachGridName.setNecessary(true);
                                } else {
                                    tableAttachGridName.setNecessary(false);
                                }

                                mCheckAttachmentAdapter.notifyDataSetChanged();
                            }
                        }else{
                            if (readingPhotoConfig != null) {
                                hasPro = 0;
                                tableAttachGridView.setVisibility(readingPhotoConfig.getTakePhotosNoProblem() == 1 ? View.VISIBLE : View.GONE);
                                if (readingPhotoConfig.getPicLimitNoProblem() == 3) {
                                    mCheckAttachmentAdapter.setMaxCount(50);
                                } else {
                                    mCheckAttachmentAdapter.setMaxCount(readingPhotoConfig.getPicNumNoProblem() == null ? 0 : readingPhotoConfig.getPicNumNoProblem());
                                }
                                if (readingPhotoConfig.getHasPicNoProblem() == 1) {
                                    tableAttachGridName.setNecessary(true);
                                } else {
                                    tableAttachGridName.setNecessary(false);
                                }
                                mCheckAttachmentAdapter.notifyDataSetChanged();
                            }
                        }

                        offsetTv.setText(nf.format(digitalReading - reading));
                    } catch (Exception exception) {
                        LogUtil.e(exception);
                        offsetParent.setVisibility(View.GONE);
                    }
                }
            }
        });
        // The listener is read at each emission, so a listener set after initViews still receives
        // later offsets; empty text is never passed on.
        RxTextView.textChanges(offsetTv).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                if (!TextUtils.isEmpty(charSequence) && listener != null) {
                    listener.OnPianchaed(charSequence.toString());
                }
            }
        });

        // Starts with a cap of 50 until one of the reading listeners applies the configured limit.
        mCheckAttachmentAdapter = new CheckAttachmentAdapter(getContext(), mAttachments);
        mCheckAttachmentAdapter.setMaxCount(50);
        tableAttachGrid.setAdapter(mCheckAttachmentAdapter);

        mCheckAttachmentAdapter.setOnPicDeletedListener(new CheckAttachmentAdapter.OnPicDeletedListener() {
            @Override
            public void onPicDeleted(Attachment picDeleted) {

            }
        });

        // An item id of -1 is treated as the request to add photos; taps on existing photos do
        // nothing here. The picker mode is read from the current session user's WaterPicConfig row
        // and defaults to 0 when there is no row or no mode.
        tableAttachGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                if (id == -1) {
                    WaterPicConfig waterPicConfig = DaoManager.getInstance(getContext()).getDaoSession().getWaterPicConfigDao().load(UserManager.getInstance().getCurSessionUser().getId());
                    int mode = 0;
                    if (waterPicConfig != null && waterPicConfig.getMode() != null) {
                        mode = waterPicConfig.getMode();
                    }
                    selectAttachments(3, mode, 0, PathConfig.getInstallAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> attachments) {
                            if (attachments != null && !attachments.isEmpty()) {
                                // Keeps the list at no more than 50 whatever the adapter's limit
                                // is. For example, with 48 photos already present and 5 picked,
                                // the toast is shown and only the first 2 are added.
                                if (mAttachments.size() + attachments.size() > 50) {
                                    ToastUtils.showToast("已达最大数量");
                                    attachments = attachments.subList(0, 50 - mAttachments.size());
                                }
                                for (String imgPath : attachments) {
                                    File attachment = new File(imgPath);
                                    Attachment til = new Attachment();
                                    til.setFileName(attachment.getName());
                                    til.setFileUrl(imgPath);
                                    mAttachments.add(til);
                                }
                                mCheckAttachmentAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * The bindings are released before the subscriptions are disposed; the offsetTv subscription
     * is not stored here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (readDispose != null && !readDispose.isDisposed()) {
            readDispose.dispose();
        }
        if (readDispose != null && !digitalDispose.isDisposed()) {
            digitalDispose.dispose();
        }
    }

    /**
     * A null list is replaced by an empty one. The device adapter is built with isForbid as it
     * stands at this call. A tap on the delete child removes that device and refreshes the label,
     * and any other child tap opens the device in AddDevice for editing.
     */
    public void initData(List<UserDevices> userDevices) {
        this.userDevices = userDevices;
        if (this.userDevices == null) {
            this.userDevices = new ArrayList<>();
        }
        meterAdapter = new MeterAdapter(getContext(), this.userDevices, isForbid);
        deviceList.setAdapter(meterAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        deviceList.setLayoutManager(manager);
        meterAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            UserDevices devices = (UserDevices) adapter.getItem(position);
            if (view.getId() == R.id.delete) {
                this.userDevices.remove(devices);
                refreshUi();
            } else {
                jump(devices, position);
            }
        });

        // The label logic is the same as in refreshUi. An empty list shows the unregistered text,
        // in red when deviceItemState is 1 and dark otherwise. A non-empty list shows the
        // registered prefix followed by the count, for example 3.
        if (this.userDevices.isEmpty()) {
            if (deviceItemState != null && deviceItemState == 1) {
                deviceNumber.setText("未登记");
                deviceNumber.setTextColor(Color.parseColor("#ff6363"));
            } else {
                deviceNumber.setText("未登记");
                deviceNumber.setTextColor(Color.parseColor("#181818"));
            }

        } else {
            deviceNumber.setText("已登记:" + userDevices.size());
            deviceNumber.setTextColor(Color.parseColor("#181818"));
        }
        if (isForbid) {
            addBtn.setVisibility(View.GONE);
        } else {
            addBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The position extra tells onActivityResult that an existing entry was edited rather than
     * added.
     */
    private void jump(UserDevices userDevices, final int position) {
        Intent intent = new Intent(getActivity(), AddDevice.class);
        intent.putExtra(AddDevice.Companion.getADDDEVICE_PATH(), userDevices);
        intent.putExtra(AddDevice.Companion.getPOSITION_TAG(), position);
        intent.putExtra(AddDevice.Companion.getISFORBID_TAG(), isForbid);
        intent.putExtra(AddDevice.Companion.getISNETDATA_TAG(), isNetData);
        startActivityForResult(intent, 10004);
    }

    public List<UserDevices> getData() {
        return userDevices;
    }

    /**
     * Needs initData to have run already, because it notifies meterAdapter.
     */
    private void refreshUi() {
        if (userDevices == null) {
            userDevices = new ArrayList<>();
        }
        if (userDevices.isEmpty()) {
            if (deviceItemState != null && deviceItemState == 1) {
                deviceNumber.setText("未登记");
                deviceNumber.setTextColor(Color.parseColor("#ff6363"));
            } else {
                deviceNumber.setText("未登记");
                deviceNumber.setTextColor(Color.parseColor("#181818"));
            }

        } else {
            deviceNumber.setText("已登记:" + userDevices.size());
            deviceNumber.setTextColor(Color.parseColor("#181818"));
        }
        meterAdapter.notifyDataSetChanged();
    }

    /**
     * The fields are filled after initViews, so the listeners see the loaded values: the offset is
     * recomputed and hasPro follows it. Loaded photos are appended to any that are already in the
     * list rather than replacing them.
     */
    public void initReadData(CheckResultMeterEntity readData) {
        readLayout.setVisibility(View.VISIBLE);
        initViews();

        if (readData == null) {
            return;
        }
        readingEt.setText(getRealNum(readData.getReading()));
        digitalReadingEt.setText(getRealNum(readData.getDigitalReading()));
        remainGasEt.setText(getRealNum(readData.getRemainderGas()));
        remainAmountEt.setText(getRealNum(readData.getRemainderAmount()));
        contentView.setPadding(0, 0, 0, 0);

        List<Attachment> attachments = readData.getReadingPhotoFiles();
        if (attachments != null && !attachments.isEmpty()) {
            mAttachments.addAll(attachments);
            mCheckAttachmentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clearing the fields makes the listeners hide the offset row, but hasPro and the attachments
     * stay as they were.
     */
    public void clearReadData() {
        readingEt.getText().clear();
        digitalReadingEt.getText().clear();
        remainGasEt.getText().clear();
        remainAmountEt.getText().clear();
    }

    /**
     * Each value is stored in hundredths, or as null when its field is empty. The attachment list
     * is handed over by reference, not copied.
     */
    public CheckResultMeterEntity getReadData() {
        CheckResultMeterEntity result = new CheckResultMeterEntity();
        result.setDigitalReading(formatString(digitalReadingEt.getText().toString()));
        result.setReading(formatString(readingEt.getText().toString()));
        result.setRemainderGas(formatString(remainGasEt.getText().toString()));
        result.setRemainderAmount(formatString(remainAmountEt.getText().toString()));
        result.setReadingPhotoFiles(mAttachments);
        return result;
    }

    /**
     * Locale.US keeps a dot as the decimal separator so that BigDecimal can parse the result. For
     * example, 12.345 is formatted as 12.35 and moved two places to give 1235, and 7 becomes 7.00
     * and then 700. Text that does not parse as a double throws.
     */
    private Long formatString(String str) {
        Long result = null;
        if (!TextUtils.isEmpty(str)) {
            String textStr = String.format(Locale.US, "%.2f", Double.valueOf(str));
            result = new BigDecimal(textStr).movePointRight(2).longValue();
        }

        return result;
    }

    /**
     * This reverses formatString: 1235 becomes 12.35 and 700 becomes 7.00 at scale 2. Zero is
     * returned as 0 without decimals, and null is returned as an empty field.
     */
    private String getRealNum(Long num) {
        if (num == null) {
            return "";
        }
        if (num == 0) {
            return "0";
        }
        BigDecimal bigDecimal = new BigDecimal(num / 100d).setScale(2, BigDecimal.ROUND_HALF_UP);
        return bigDecimal + "";
    }

    /**
     * No position extra is sent, so the result's position defaults to -1 and the device is
     * appended.
     */
    @OnClick(R.id.add_btn)
    public void onViewClicked() {
        startActivityForResult(new Intent(getActivity(), AddDevice.class), 10004);
    }

    /**
     * Only request 10004 is handled here, and the result code is not checked. The returned device
     * must be non-null. When an entry is edited, it is removed at its position and the new copy is
     * appended, so it moves to the end: editing B in A, B, C gives A, C, B.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10004) {
            if (data == null) return;
            UserDevices userDevices = (UserDevices) data.getSerializableExtra(AddDevice.Companion.getADDDEVICE_PATH());
            int position = data.getIntExtra(AddDevice.Companion.getPOSITION_TAG(), -1);
            if(userDevices.getDeviceId() != null){
                Log.e("99999:",userDevices.getDeviceId().toString());
            }
            if (position > -1) {
                this.userDevices.remove(position);
                this.userDevices.add(userDevices);
            } else {
                this.userDevices.add(userDevices);
            }
            refreshUi();
        }
    }



    /**
     * Receives the offset text each time it changes to a non-empty value.
     */
    public interface OnPianchaListener {
        void OnPianchaed(String piancha);
    }

    /**
     * Returns false after showing a toast when the photo count breaks the rule for the current
     * hasPro branch. A rule applies only when both the take-photo flag and the HasPic flag for
     * that branch are 1. Limit 3 means at least PicNum photos, and a null PicNum passes. Limit 2
     * means exactly PicNum photos, and limit 1 means between 1 and PicNum. Any other limit passes.
     * Limits 1 and 2 unbox PicNum, so it must be non-null for them. For example, with limit 1 and
     * PicNum 3, zero photos and four photos both fail.
     */
    public boolean isReadingPhoto() {
        if (readingPhotoConfig != null) {
            if (hasPro == 1) {
                if (readingPhotoConfig != null && readingPhotoConfig.getTakePhotosProblem() == 1 && readingPhotoConfig.getHasPic() == 1) {
                    if (readingPhotoConfig.getPicLimit() == 3) {
                        if (readingPhotoConfig.getPicNum() == null || mAttachments.size() >= readingPhotoConfig.getPicNum()) {
                            return true;
                        }
                        showToast("表具信息图片应大于或等于" + readingPhotoConfig.getPicNum() + "张！");
                        return false;
                    }
                    if (readingPhotoConfig.getPicLimit() == 2) {
                        if (mAttachments.size() == readingPhotoConfig.getPicNum()) {
                            return true;
                        }
                        showToast("表具信息图片应等于" + readingPhotoConfig.getPicNum() + "张！");
                        return false;
                    }
                    if (readingPhotoConfig.getPicLimit() == 1) {
                        if (mAttachments.size() > readingPhotoConfig.getPicNum()) {
                            showToast("表具信息图片应小于或等于" + readingPhotoConfig.getPicNum() + "张！");
                            return false;
                        }
                        if (mAttachments.size() == 0) {
                            showToast("必须选择表具信息图片！");
                            return false;
                        }
                        return true;
                    }
                }
                return true;

            } else if (hasPro == 0) {
                if (readingPhotoConfig != null && readingPhotoConfig.getTakePhotosNoProblem() == 1 && readingPhotoConfig.getHasPicNoProblem() == 1) {
                    if (readingPhotoConfig.getPicLimitNoProblem() == 3) {
                        if (readingPhotoConfig.getPicNumNoProblem() == null || mAttachments.size() >= readingPhotoConfig.getPicNumNoProblem()) {
                            return true;
                        }
                        showToast("表具信息图片应大于或等于" + readingPhotoConfig.getPicNumNoProblem() + "张！");
                        return false;
                    }
                    if (readingPhotoConfig.getPicLimitNoProblem() == 2) {
                        if (mAttachments.size() == readingPhotoConfig.getPicNumNoProblem()) {
                            return true;
                        }
                        showToast("表具信息图片应等于" + readingPhotoConfig.getPicNumNoProblem() + "张！");
                        return false;
                    }
                    if (readingPhotoConfig.getPicLimitNoProblem() == 1) {
                        if (mAttachments.size() > readingPhotoConfig.getPicNumNoProblem()) {
                            showToast("表具信息图片应小于或等于" + readingPhotoConfig.getPicNumNoProblem() + "张！");
                            return false;
                        }
                        if (mAttachments.size() == 0) {
                            showToast("必须选择表具信息图片！");
                            return false;
                        }
                        return true;
                    }
                }
                return true;
            }
        }
        return true;
    }

    /**
     * Empties the attachment list when the current branch's take-photo flag is off, so that
     * getReadData then returns no photos. To have that effect, call it before getReadData.
     */
    public void isNeedSubPhoto(){
        if (readingPhotoConfig != null) {
            if (hasPro == 1) {
                if(readingPhotoConfig.getTakePhotosProblem() != 1)
                    mAttachments.clear();
            } else if (hasPro == 0) {
                if(readingPhotoConfig.getTakePhotosNoProblem() != 1)
                    mAttachments.clear();
            }
        }
    }

    /**
     * True only when all four reading fields are non-empty; it does not check whether they parse.
     */
    public boolean isReadCanSubit() {
        return !TextUtils.isEmpty(readingEt.getText()) && !TextUtils.isEmpty(digitalReadingEt.getText())
                && !TextUtils.isEmpty(remainGasEt.getText()) && !TextUtils.isEmpty(remainAmountEt.getText());
    }

    /**
     * When mIsMeter is false, the read button is always hidden. When customerId is null, the
     * button's visibility is still set but no click handler is attached. A click needs the A10145
     * permission and a reading task for this customer and the current user. It stops if the first
     * matching task is already read, and otherwise opens ReadActivity with that task's account id.
     */
    public void setReadExecute(Long customerId, boolean need) {
        if (mIsMeter) {
            readTv.setVisibility(need ? View.VISIBLE : View.GONE);
            if (customerId == null) {
                return;
            }
            readTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    if (UserManager.getInstance().isHavePermission("A10145")) {
                        List<CustomerReadListEntity> customerReads = DaoManager.getInstance(getContext()).getDaoSession().getCustomerReadListEntityDao().queryBuilder().where(
                                CustomerReadListEntityDao.Properties.CustomerId.eq(customerId), CustomerReadListEntityDao.Properties.StaffId.eq(UserManager.getInstance().getCurUser().getId())
                        ).list();
                        if (customerReads == null || customerReads.isEmpty()) {
                            ToastUtils.showToast("没有抄表任务，请联系管理员");
                            NBSActionInstrumentation.onClickEventExit();
                            return;
                        }
                        // Only the first row the query returns is checked; any further tasks for
                        // the same customer are not.
                        if (customerReads.get(0) != null && customerReads.get(0).getReadStatus() != null && customerReads.get(0).getReadStatus() == ReadMeterStatus.read.getValue()) {
                            ToastUtils.showToast("该用户已抄表，请前往抄表记录查看");
                            NBSActionInstrumentation.onClickEventExit();
                            return;
                        }
                        Intent intent = new Intent(getContext(), ReadActivity.class);
                        intent.putExtra("extra.ACCOUNT_ID", customerReads.get(0).getAccountId());
                        startActivityForResult(intent, 100);
                    } else {
                        ToastUtils.showToast("没有抄表权限，请联系管理员");
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else {
            readTv.setVisibility(View.GONE);
        }
    }

    public void setOnPianchaListener(OnPianchaListener listener) {
        this.listener = listener;
    }

    private OnPianchaListener listener;

    /**
     * Returns 0 when the view has been unbound or the offset is empty. Otherwise it parses the
     * text the offset formatter wrote, which has no grouping separators.
     */
    public double getPiancha() {
        if (offsetTv == null) {
            return 0;
        }
        if (TextUtils.isEmpty(offsetTv.getText().toString())) {
            return 0;
        }
        return Double.valueOf(offsetTv.getText().toString());
    }

    /**
     * A dot typed into an empty field becomes 0. When the text already has two decimals and the
     * cursor is fewer than three characters from its end, the input is rejected. For example, with
     * 12.34 and the cursor at 5, the result is 0, which is below 3, so nothing is added. With the
     * cursor at 2, before the dot, the result is 3, so the input is allowed.
     */
    private InputFilter lengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (dest.length() == 0 && source.equals(".")) {
                return "0.";
            }
            String[] str = dest.toString().split("\\.");
            if (str.length > 1 && str[1].length() == 2) {
                if (dest.length() - dstart < 3) {
                    return "";
                }
            }

            return null;
        }
    };

    /**
     * Package-private flag read by setReadExecute to decide whether the read button can be shown
     * at all.
     */
    boolean mIsMeter;

    /**
     * This and the following lifecycle overrides only wrap the super calls with session tracing
     * hooks, each at its fixed place before or after super.
     */
    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.CheckMeterInfoFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.CheckMeterInfoFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.CheckMeterInfoFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.CheckMeterInfoFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
