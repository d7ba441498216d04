/*
 * Collects one applicant's data for one step of UserApplyActivity: name, phones, ID number,
 * gas-use address, city or town type, area, street, plot, and a grid of picked attachment files.
 * newInstance puts an ApplyEntity in the arguments, and onCreate reads it back and caches the host
 * activity. onCreateView binds the views and calls init, which wires the grid, the phone list and
 * the pickers. The pickers write into applyEntity or mGasAddressInfo as the user chooses. Pressing
 * next runs checked, then setData copies the form into applyEntity and a UserInfo, and showNext
 * asks the activity to show the fragment at index 3.
 */
package com.syrirel.gasmanager.modules.installation.apply.step;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.installnew.common.UserInfo;
import com.syrirel.gasmanager.api.bean.other.CheckItem;
import com.syrirel.gasmanager.api.bean.other.PhoneItem;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.base.activity.BaseFragment;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.GasAddressInfo;
import com.syrirel.gasmanager.modules.installation.AreaTypeEnum;
import com.syrirel.gasmanager.modules.installation.ProjectTypeEnum;
import com.syrirel.gasmanager.modules.installation.ServiceTypeEnum;
import com.syrirel.gasmanager.modules.installation.UseGasTypeEnum;
import com.syrirel.gasmanager.modules.installation.apply.entity.ApplyEntity;
import com.syrirel.gasmanager.modules.installation.apply.step.area.AreaInfo;
import com.syrirel.gasmanager.modules.installation.common.FileAdapter;
import com.syrirel.gasmanager.modules.reading.modify.UseGasAddressActivity;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.SearchChoiceCheckItemDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 安装申请页面
 */
public class ApplyLinPanFragment extends BaseFragment {

    @BindView(R.id.user_name)
    KeyValueView userName;
    @BindView(R.id.phone1)
    KeyValueView phone1;
    @BindView(R.id.phone2)
    KeyValueView phone2;
    @BindView(R.id.id_number)
    KeyValueView idNumber;
    @BindView(R.id.code_view)
    KeyValueView codeView;
    @BindView(R.id.address_view)
    KeyValueView addressView;

    @BindView(R.id.phone_list)
    RecyclerView phoneList;
    @BindView(R.id.add_btn)
    RelativeLayout addBtn;

    @BindView(R.id.linPan_grid)
    ExpandedGridView linPanGrid;
    /**
     * Lives on the fragment rather than the view, so init can reattach the same adapter and files
     * after the view is recreated.
     */
    private FileAdapter linPanAdapter;

    @BindView(R.id.next_btn)
    Button nextBtn;
    @BindView(R.id.deal_layout)
    LinearLayout dealLayout;

    /**
     * Filled by UseGasAddressActivity's result and by the city/town picker. setData copies its
     * address parts into customer.
     */
    private GasAddressInfo mGasAddressInfo;
    /**
     * Passed to startActivityForResult and matched again in onActivityResult to recognise the
     * address picker's reply.
     */
    private int Request_Gas_Address = 2022;
    @BindView(R.id.city_town_parent)
    KeyValueView cityTownParent;
    @BindView(R.id.area_kv)
    KeyValueView areaKv;
    @BindView(R.id.plot)
    KeyValueView plot;
    Unbinder unbinder;
    /**
     * Rows shown by phoneAdapter. The add button appends blank PhoneItem rows here.
     */
    List<PhoneItem> phones = new ArrayList<>();
    private UserPhoneAdapter phoneAdapter;

    ApplyEntity applyEntity;
    UserApplyActivity userApplyActivity;
	/**
	 * A single UserInfo is overwritten on every press of next and then attached to applyEntity.
	 */
	private UserInfo customer = new UserInfo();
    /**
     * Backs the attachment grid, gets appended to by the picker callback, and is handed to
     * applyEntity as the customer attachment in setData.
     */
    private List<InstallFile> linPans = new ArrayList<>();

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment ApplyLinPanFragment.
     */
    public static ApplyLinPanFragment newInstance(ApplyEntity entity) {
        ApplyLinPanFragment fragment = new ApplyLinPanFragment();
        Bundle args = new Bundle();
        // onCreate reads the entity back under the same UserApplyActivity.ENTITY key.
        args.putSerializable(UserApplyActivity.ENTITY, entity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments applyEntity stays null, and the area picker, plot picker and
            // setData all call methods on it, so the fragment must be built through newInstance.
            applyEntity = (ApplyEntity) getArguments().getSerializable(UserApplyActivity.ENTITY);
        }
        // The cast requires the host activity to be a UserApplyActivity, or it throws
        // ClassCastException.
        userApplyActivity = (UserApplyActivity) getActivity();
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.syrirel.gasmanager.modules.installation.apply.step.ApplyLinPanFragment",container);

        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_apply_linpan, container, false);
        // Binding must come before init, because init calls methods on the bound views.
        unbinder = ButterKnife.bind(this, v);
        init();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.syrirel.gasmanager.modules.installation.apply.step.ApplyLinPanFragment");
        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are cleared, and listeners set in init must not fire
        // until the next onCreateView binds again.
        unbinder.unbind();
    }

    private void init() {
        // On a first view the adapter is created over linPans. On a recreated view the existing
        // adapter is set on the new grid and refreshed, so files picked earlier reappear.
        if (linPanAdapter == null) {
            linPanAdapter = new FileAdapter(userApplyActivity, linPans);
            linPanGrid.setAdapter(linPanAdapter);
        } else {
            linPanGrid.setAdapter(linPanAdapter);
            linPanAdapter.notifyDataSetChanged();
        }
        linPanGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                // id -1 marks the "add attachment" cell
                if (id == -1) {
                    // Each returned path becomes an InstallFile whose fileUrl and httpUrl are both
                    // the local path, with the upload flag false. The grid is refreshed once after
                    // the whole batch.
                    ApplyLinPanFragment.this.selectAttachments(2, 0, PathConfig.getInstallAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> files) {
                            for (String path : files) {
                                File file = new File(path);
                                InstallFile f = new InstallFile();
                                f.setFileName(file.getName());
                                f.setFileUrl(path);
                                f.setHttpUrl(path);
                                f.setFileUploadSuccess(false);
                                linPans.add(f);
                            }
                            linPanAdapter.notifyDataSetChanged();
                        }
                    });

                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });
        // A blank row is added on every init call, so each recreation of the view adds one more
        // empty phone row to the retained list.
        phones.add(new PhoneItem());
        phoneAdapter = new UserPhoneAdapter(userApplyActivity, phones);
        phoneList.setAdapter(phoneAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        phoneList.setLayoutManager(linearLayoutManager);
        cityTownParent.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The dialog's row index selects from these two enum comments, so a tap on row 0
                // shows the City comment and stores AreaTypeEnum.getCode of that text.
                final String[] items = new String[]{AreaTypeEnum.City.getComment(), AreaTypeEnum.Town.getComment()};
                AlertDialog.Builder builder = new AlertDialog.Builder(userApplyActivity)
                        .setTitle("选择区域")
                        .setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                cityTownParent.setValueText(items[which]);
                                // mGasAddressInfo is assigned later in init, before any click can
                                // run, but onActivityResult may replace it, and then the code goes
                                // into the replacement object.
                                mGasAddressInfo.setAreaType(AreaTypeEnum.getCode(items[which]));
                                // Passing -1 as the checked item leaves no row preselected, and
                                // the dialog closes on the first tap.
                                dialog.cancel();
                            }
                        });
                builder.show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        areaKv.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                userApplyActivity.showAreaPickerView(new UserApplyActivity.OnChoiceArea() {
                    @Override
                    public void onChoiceArea(AreaInfo area, AreaInfo street) {
                        // A new area invalidates the old plot and street, so both are cleared
                        // before the new choice is written. The area fields are overwritten only
                        // when area is non-null.
                        plot.setValueText("");
                        applyEntity.setVillageId(null);
                        applyEntity.setVillageName("");
                        applyEntity.setStreetId(null);
                        applyEntity.setStreetName("");
                        String text = "";
                        if (area != null) {
                            applyEntity.setAreaId(area.getGovernmentAreaId());
                            applyEntity.setAreaName(area.getAreaName());
                            // The names are joined without a separator, so area "A" with street
                            // "B" shows "AB", and area "A" alone shows "A".
                            text += area.getAreaName();
                        }
                        if (street != null) {
                            applyEntity.setStreetId(street.getGovernmentAreaId());
                            applyEntity.setStreetName(street.getAreaName());
                            text += street.getAreaName();
                        }
                        areaKv.setValueText(text);
                    }
                });
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        plot.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The activity may return no dialog, and then the click does nothing.
                SearchChoiceCheckItemDialog dialog = userApplyActivity.showChoiceItemDialog();
                if (dialog != null) {
                    dialog.setOnChoiceSelectedListener(new SearchChoiceCheckItemDialog.OnChoiceSelectedListener() {
                        @Override
                        public void onChoiceSelected(int index, CheckItem item) {
                            // The chosen index is looked up in the activity's plot list, so the
                            // dialog's items must be in the same order as getPlot.
                            AreaInfo plotInfo = userApplyActivity.getPlot().get(index);
                            applyEntity.setVillageName(plotInfo.getAreaName());
                            applyEntity.setVillageId(plotInfo.getGovernmentAreaId());
                            plot.setValueText(plotInfo.getAreaName());
                        }
                    });
                    dialog.show();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // A fresh address object is made on each init and sent to the address activity as its
        // "result" extra, so the picker opens with the values chosen so far.
        mGasAddressInfo = new GasAddressInfo();
        addressView.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), UseGasAddressActivity.class);
            intent.putExtra("result", mGasAddressInfo);
            startActivityForResult(intent, Request_Gas_Address);
        });
    }
 	/**
 	 * Applies an area and street the same way as the area picker but clears nothing first, so a
 	 * null street keeps any street id and name already in applyEntity.
 	 */
 	public void setAreaConfigText(AreaInfo area, AreaInfo street){
        String text = "";
        if (area != null) {
            applyEntity.setAreaId(area.getGovernmentAreaId());
            applyEntity.setAreaName(area.getAreaName());
            text += area.getAreaName();
        }
        if (street != null) {
            applyEntity.setStreetId(street.getGovernmentAreaId());
            applyEntity.setStreetName(street.getAreaName());
            text += street.getAreaName();
        }
        areaKv.setValueText(text);
	}

    @OnClick({R.id.next_btn, R.id.add_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next_btn:
                // The first failing check shows its toast and stops, so setData and showNext only
                // run on a fully valid form.
                if (!checked()) return;
                setData();
                showNext();
                break;
            case R.id.add_btn:
                // The add button only appends an empty row. The new row's phone is filled through
                // phoneAdapter.
                phones.add(new PhoneItem());
                phoneAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reply with no Intent, such as one closed without setting a result, is ignored.
        // resultCode is not consulted, so any reply carrying a "result" extra is accepted.
        if (data == null) {
            return;
        }
        if (requestCode == Request_Gas_Address) {
            if (data.getSerializableExtra("result") != null) {
                mGasAddressInfo = (GasAddressInfo) data.getSerializableExtra("result");
                addressView.setValueText(mGasAddressInfo.getAddress());
            }
        }
    }

    /**
     * The checks run in order: name, first phone, ID number, address text, and at least one
     * attachment. The first phone is not trimmed, so a value of only spaces counts as filled. The
     * second phone, area, plot and city/town are not required.
     */
    private boolean checked() {

        if (TextUtils.isEmpty(userName.getValueText().toString().trim())) {
            userApplyActivity.showToast("姓名不能为空");
            return false;
        }
        if (TextUtils.isEmpty(phone1.getValueText().toString())) {
            userApplyActivity.showToast("电话不能为空");
            return false;
        }
        if (TextUtils.isEmpty(idNumber.getValueText().toString().trim())) {
            userApplyActivity.showToast("身份证号不能为空");
            return false;
        }
        if (TextUtils.isEmpty(addressView.getValueText().toString().trim())) {
            userApplyActivity.showToast("用气地址不能为空");
            return false;
        }
        if (linPans.isEmpty()) {
            userApplyActivity.showToast("请上传林盘资料");
            return false;
        }
        return true;
    }

    private void setData() {
        //工程类型
        applyEntity.setProjectType(ProjectTypeEnum.NEW_INSTALL);
        //用气性质
        applyEntity.setUseGasType(UseGasTypeEnum.CIVIL);
        //业务类型
        applyEntity.setServiceType(ServiceTypeEnum.TOWN);
        //用气用户
        customer.setPapersType(1);
        // Papers type is fixed at 1 while the number comes from the ID field, and the address
        // parts come from mGasAddressInfo rather than the text fields.
        customer.setPapersNo(idNumber.getValueText().toString().trim());
        customer.setName(userName.getValueText().toString().trim());
        customer.setMobile(phone1.getValueText().toString());
        customer.setContacts(phone2.getValueText().toString());
        customer.setAddress(mGasAddressInfo.getAddress());
        customer.setAddressType(mGasAddressInfo.getAddressType());
        customer.setAreaType(mGasAddressInfo.getAreaType());
        customer.setBuild(mGasAddressInfo.getBuild());
        customer.setUnit(mGasAddressInfo.getUnit());
        customer.setFloor(mGasAddressInfo.getFloor());
        customer.setHouseNumber(mGasAddressInfo.getHouseNumber());
        //用气地址
        applyEntity.setUseGasAddress(addressView.getValueText().toString().trim());
        //小区名称
        applyEntity.setCommunityArea(addressView.getValueText().toString().trim());
        applyEntity.setCustomer(customer);

        // Any text other than the City comment maps to 2, so an untouched city/town selector with
        // empty text also gives area type 2.
        if (TextUtils.equals(AreaTypeEnum.City.getComment(), cityTownParent.getValueText().toString())) {
            applyEntity.setAreaType(1);
        } else {
            applyEntity.setAreaType(2);
        }
        applyEntity.setCustomerAttachment(linPans);

    }

    private void showNext() {
        // The boolean is passed through to the activity unchanged.
        userApplyActivity.addOrShowFragment(userApplyActivity.getFragments().get(3), false);
    }

    /**
     * Joins the non-empty phones with commas and skips blanks, so rows "", "123", "456" give
     * "123,456".
     */
    private String getPhones(List<PhoneItem> phones) {
        StringBuffer phoneSb = new StringBuffer();
        for (int i = 0; i < phones.size(); i++) {
            if (!TextUtils.isEmpty(phones.get(i).getPhone())) {
                if (TextUtils.isEmpty(phoneSb.toString())) {
                    phoneSb.append(phones.get(i).getPhone());
                } else {
                    phoneSb.append(",");
                    phoneSb.append(phones.get(i).getPhone());
                }
            }
        }
        return phoneSb.toString();
    }

    public void onButtonPressed(Uri uri) {

    }

    public NBSTraceUnit _nbs_trace;

    @Override
    public void onPause() {
        // Reports the pause to the NBS session together with whether the fragment is currently
        // visible.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        // Resume is bracketed by begin and end calls around the superclass call, matching the
        // pattern in onStart and onCreateView.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.syrirel.gasmanager.modules.installation.apply.step.ApplyLinPanFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.syrirel.gasmanager.modules.installation.apply.step.ApplyLinPanFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.syrirel.gasmanager.modules.installation.apply.step.ApplyLinPanFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.syrirel.gasmanager.modules.installation.apply.step.ApplyLinPanFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility hint is reported to the NBS session before the fragment's own hint is
        // updated.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
