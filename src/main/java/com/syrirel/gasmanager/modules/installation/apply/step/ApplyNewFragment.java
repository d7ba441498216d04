/*
 * Collects the first step of a new gas-installation application: gas-use nature, identity, phone,
 * service type, area, residential community and use address. Picker results go into the
 * ApplyEntity read from the arguments as soon as they are chosen. Typed fields are read only when
 * the next button passes checked(); setData then copies them into that entity and a UserInfo, and
 * showNext asks the host activity to show a later step. Service-type options for non-civil use
 * arrive from an organization config request started when the view is created. Dialogs, toasts and
 * pickers all go through the host, which must be a UserApplyActivity.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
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
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.installnew.common.OrgSystemConfigEntity;
import com.syrirel.gasmanager.api.bean.installnew.common.UserInfo;
import com.syrirel.gasmanager.api.bean.other.CheckItem;
import com.syrirel.gasmanager.api.bean.other.PhoneItem;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.GasAddressInfo;
import com.syrirel.gasmanager.modules.installation.AreaTypeEnum;
import com.syrirel.gasmanager.modules.installation.ProjectTypeEnum;
import com.syrirel.gasmanager.modules.installation.ServiceTypeEnum;
import com.syrirel.gasmanager.modules.installation.SystemConfigEnum;
import com.syrirel.gasmanager.modules.installation.UseGasTypeEnum;
import com.syrirel.gasmanager.modules.installation.apply.entity.ApplyEntity;
import com.syrirel.gasmanager.modules.installation.apply.step.area.AreaInfo;
import com.syrirel.gasmanager.modules.installation.apply.step.serviceconfig.ServiceTypeConfig;
import com.syrirel.gasmanager.modules.reading.modify.UseGasAddressActivity;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.SearchChoiceCheckItemDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 新装用户申请
 */
public class ApplyNewFragment extends Fragment {

    public NBSTraceUnit _nbs_trace;
    /**
     * Gas-use nature picker; it is made visible only for three fixed organization ids in init.
     */
    @BindView(R.id.residentName)
    KeyValueView residentName;
    /**
     * Credit code field, shown only after the non-civil choice and read only on that branch of
     * checked() and setData().
     */
    @BindView(R.id.code_view)
    KeyValueView codeView;
    @BindView(R.id.user_name)
    KeyValueView userName;
    @BindView(R.id.id_number)
    KeyValueView idNumber;
    @BindView(R.id.phone1)
    KeyValueView phone1;
    @BindView(R.id.phone2)
    KeyValueView phone2;
    @BindView(R.id.next_btn)
    Button nextBtn;
    @BindView(R.id.deal_layout)
    LinearLayout dealLayout;
    @BindView(R.id.phone_list)
    RecyclerView phoneList;
    @BindView(R.id.add_btn)
    RelativeLayout addBtn;
    @BindView(R.id.serve_type_parent)
    KeyValueView serveTypeParent;
    @BindView(R.id.city_town_parent)
    KeyValueView cityTownParent;
    @BindView(R.id.plot)
    KeyValueView plot;
    /**
     * Civil or non-civil choice; its display text alone decides the branch taken in checked(),
     * setData() and showNext().
     */
    @BindView(R.id.resident_rg)
    KeyValueView residentRg;
    /**
     * Community area display, disabled in init and filled only from the chosen plot.
     */
    @BindView(R.id.area)
    KeyValueView area;
    @BindView(R.id.address_view)
    KeyValueView addressView;
    /**
     * Administrative area and street display, filled from the host activity's area picker.
     */
    @BindView(R.id.area_kv)
    KeyValueView areaKv;

    /**
     * Released in onDestroyView so the bound views are not kept after the view is gone.
     */
    Unbinder unbinder;
    private UserPhoneAdapter phoneAdapter;
    /**
     * Backing list of the phone RecyclerView; init seeds one empty row and add_btn appends more.
     */
    List<PhoneItem> phones = new ArrayList<>();
    /**
     * Set by a cast in onCreate, so attaching this fragment to any other activity type throws
     * ClassCastException.
     */
    UserApplyActivity userApplyActivity;
    private UserInfo customer = new UserInfo();
    /**
     * Entity from the arguments; pickers write ids and names into it directly and setData fills
     * the rest.
     */
    ApplyEntity applyEntity;
    /**
     * Filled asynchronously by getServiceTypeConfig; the service dialog copies whatever it holds
     * at click time, so it is empty before the response arrives or if the request fails.
     */
    List<String> serviceItems = new ArrayList<>();

    /**
     * Stores the entity under UserApplyActivity.ENTITY so onCreate can read it back from the
     * arguments.
     */
    public static ApplyNewFragment newInstance(ApplyEntity applyEntity) {
        ApplyNewFragment fragment = new ApplyNewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(UserApplyActivity.ENTITY, applyEntity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            applyEntity = (ApplyEntity) getArguments().getSerializable(UserApplyActivity.ENTITY);
        }
        // Cached here because every listener and check below calls back into the host activity.
        userApplyActivity = (UserApplyActivity) getActivity();
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.apply.step.ApplyNewFragment", container);
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_apply_new, container, false);
        // Binding must happen before init(), which uses the bound views straight away.
        unbinder = ButterKnife.bind(this, view);
        init();
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.apply.step.ApplyNewFragment");
        return view;
    }

    /**
     * Starts the service-type request, sets up the phone list and wires one click listener per
     * picker field.
     */
    private void init() {
        getServiceTypeConfig(getContext());
        // One empty entry makes the list show a first phone row before add_btn is pressed.
        phones.add(new PhoneItem());
        phoneAdapter = new UserPhoneAdapter(userApplyActivity, phones);
        phoneList.setAdapter(phoneAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        phoneList.setLayoutManager(layoutManager);
        area.setEnabled(false);

        residentRg.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Order matters: index 0 is civil and index 1 is non-civil, which the which == 1
                // checks below rely on.
                final String items[] = {
                        UseGasTypeEnum.CIVIL.getDesc(),
                        UseGasTypeEnum.NON_CIVIL.getDesc()
                };
                AlertDialog.Builder listDialog =
                        new AlertDialog.Builder(userApplyActivity);
                listDialog.setTitle("选择用气性质");
                // -1 opens the list with no item preselected.
                listDialog.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        residentRg.setValueText(items[which]);

                        // which 下标从0开始
                        serveTypeParent.setVisibility(which == 1 ? View.VISIBLE : View.GONE);
                        // Choosing civil hides the service type and credit code fields without
                        // clearing their text; the civil branches of checked() and setData() do
                        // not read them.
                        codeView.setVisibility(which == 1 ? View.VISIBLE : View.GONE);
                        dialog.cancel();
                    }
                });
                listDialog.show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        serveTypeParent.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Copies the list into an array so the dialog and its callback use the same
                // snapshot even if more items arrive later.
                final String items[] = new String[serviceItems.size()];
                serviceItems.toArray(items);
                AlertDialog.Builder listDialog =
                        new AlertDialog.Builder(userApplyActivity);
                listDialog.setTitle("选择非居类型");
                listDialog.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the text is stored here; setData maps it to a ServiceTypeEnum value
                        // through ServiceTypeEnum.getString.
                        serveTypeParent.setValueText(items[which]);
                        dialog.cancel();
                    }
                });
                listDialog.show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        cityTownParent.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                final String items[] = {AreaTypeEnum.City.getComment(), AreaTypeEnum.Town.getComment()};
                AlertDialog.Builder listDialog =
                        new AlertDialog.Builder(userApplyActivity);
                listDialog.setTitle("选择区域");
                listDialog.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        cityTownParent.setValueText(items[which]);
                        // The code found for the chosen label is stored on mGasAddressInfo, which
                        // setData copies into both the customer and the entity; mGasAddressInfo is
                        // created at the end of init, before any click can reach here.
                        mGasAddressInfo.setAreaType(AreaTypeEnum.getCode(items[which]));
                        dialog.cancel();
                    }
                });
                listDialog.show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        areaKv.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                userApplyActivity.showAreaPickerView(new UserApplyActivity.OnChoiceArea() {
                    @Override
                    public void onChoiceArea(AreaInfo one, AreaInfo two) {
                        // Clears the community and the previous area and street first, so a
                        // community picked under another area is not kept and the plot check fails
                        // until a new one is chosen.
                        plot.setValueText("");
                        applyEntity.setVillageId(null);
                        applyEntity.setVillageName("");
                        applyEntity.setAreaId(null);
                        applyEntity.setAreaName("");
                        applyEntity.setStreetId(null);
                        applyEntity.setStreetName("");
                        String areaConfigText = "";
                        // Either level may be null; names are joined with no separator, so areas
                        // "A" and "B" display as "AB".
                        if (one != null) {
                            applyEntity.setAreaId(one.getGovernmentAreaId());
                            applyEntity.setAreaName(one.getAreaName());

                            areaConfigText += one.getAreaName();
                        }
                        if (two != null) {
                            applyEntity.setStreetId(two.getGovernmentAreaId());
                            applyEntity.setStreetName(two.getAreaName());
                            areaConfigText += two.getAreaName();
                        }
                        areaKv.setValueText(areaConfigText);
                    }
                });
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // The three ids are compared as long values because the Long is unboxed against long
        // literals.
        Long org_id = UserManager.getInstance().getCurSessionUser().getOrgId();
        if (org_id == 1071015885860507648L || org_id == 1026389295763820544L || org_id == 1260757009515679744L) {
            residentName.setVisibility(View.VISIBLE);
        }
        residentName.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The host may return null, in which case nothing is shown.
                SearchChoiceCheckItemDialog dialog = userApplyActivity.showUseGasNatureDialog();
                if (dialog != null) {
                    dialog.setOnChoiceSelectedListener(new SearchChoiceCheckItemDialog.OnChoiceSelectedListener() {
                        @Override
                        public void onChoiceSelected(int position, CheckItem item) {
                            residentName.setValueText(item.getName());
                            // Both the id and the name of the chosen nature go into the entity.
                            applyEntity.setUseGasNature(item.getId());
                            applyEntity.setUseGasNatureName(item.getName());
                        }
                    });
                    dialog.show();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        plot.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                SearchChoiceCheckItemDialog dialog = userApplyActivity.showChoiceItemDialog();
                if (dialog != null) {
                    dialog.setOnChoiceSelectedListener(new SearchChoiceCheckItemDialog.OnChoiceSelectedListener() {
                        @Override
                        public void onChoiceSelected(int position, CheckItem item) {
                            // Relies on the dialog position matching the index in the host's plot
                            // list.
                            AreaInfo areaInfo = userApplyActivity.getPlot().get(position);
                            applyEntity.setVillageName(areaInfo.getAreaName());
                            applyEntity.setVillageId(areaInfo.getGovernmentAreaId());

                            plot.setValueText(areaInfo.getAreaName());
                            // An empty or null community area shows a placeholder text, which
                            // setData then stores as the community area.
                            if (areaInfo.getCommunityArea() == null || areaInfo.getCommunityArea().equals("")) {
                                area.setValueText("未分配片区");
                            } else {
                                area.setValueText(areaInfo.getCommunityArea());
                            }
                        }
                    });
                    dialog.show();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Created before the listeners can run, so the city/town choice and the address screen
        // always have an object to use.
        mGasAddressInfo = new GasAddressInfo();
        // Sends the current address info to the address screen; onActivityResult accepts the reply
        // only under the same request code.
        addressView.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), UseGasAddressActivity.class);
            intent.putExtra("result", mGasAddressInfo);
            startActivityForResult(intent, Request_Gas_Address);
        });
    }

    /**
     * Same area and street fill as the picker callback, but without clearing earlier values first,
     * so a null argument leaves the old id and name in the entity.
     */
    public void setAreaConfigText(AreaInfo one, AreaInfo two) {
        String areaConfigText = "";
        if (one != null) {
            applyEntity.setAreaId(one.getGovernmentAreaId());
            applyEntity.setAreaName(one.getAreaName());

            areaConfigText += one.getAreaName();
        }
        if (two != null) {
            applyEntity.setStreetId(two.getGovernmentAreaId());
            applyEntity.setStreetName(two.getAreaName());
            areaConfigText += two.getAreaName();
        }

        areaKv.setValueText(areaConfigText);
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
        // Drops the view references bound in onCreateView.
        unbinder.unbind();
    }

    @OnClick({R.id.add_btn, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_btn:
                // Appends an empty row and redraws the whole list.
                phones.add(new PhoneItem());
                phoneAdapter.notifyDataSetChanged();
                break;
            case R.id.next_btn:
                // On failure the method returns before setData, so the entity is left as it was.
                if (!checked()) {
                    return;
                }
                setData();
                showNext();
                break;
        }
    }

    /**
     * Request code shared by the address launch and its result check.
     */
    private int Request_Gas_Address = 2022;

    /**
     * Holds the split address parts; setData reads its fields, so it must be non-null by then.
     */
    private GasAddressInfo mGasAddressInfo;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No data means nothing came back, so the current address is kept.
        if (data == null) {
            return;
        }
        if (requestCode == Request_Gas_Address && data.getSerializableExtra("result") != null) {
            // The returned object replaces the whole previous one, including any area type set
            // from the city/town dialog.
            mGasAddressInfo = (GasAddressInfo) data.getSerializableExtra("result");
            addressView.setValueText(mGasAddressInfo.getAddress());
        }
    }

    /**
     * Rules run in order and the first failure shows its toast and returns false, so only one
     * message appears per press.
     */
    private boolean checked() {

        if (TextUtils.isEmpty(residentRg.getValueText())) {
            userApplyActivity.showToast("请选择用气性质");
            return false;
        }

        // The choice is recognised by comparing display text with the non-civil description.
        if (TextUtils.equals(UseGasTypeEnum.NON_CIVIL.getDesc(), residentRg.getValueText().toString())) { // 选择为非民用
            if (TextUtils.isEmpty(serveTypeParent.getValueText().toString().trim())) {
                userApplyActivity.showToast("请选择服务类型");
                return false;
            }
            // Non-civil needs an identity number or a credit code; either one is enough.
            if (TextUtils.isEmpty(idNumber.getValueText().toString().trim()) && TextUtils.isEmpty(codeView.getValueText().toString().trim())) {
                userApplyActivity.showToast("身份证号,信用代码不能同时为空");
                return false;
            }
        } else {
            if (TextUtils.isEmpty(idNumber.getValueText().toString().trim())) {
                userApplyActivity.showToast("身份证号不能为空");
                return false;
            }
        }

        if (TextUtils.isEmpty(userName.getValueText().toString().trim())) {
            userApplyActivity.showToast("姓名不能为空");
            return false;
        }
        if (TextUtils.isEmpty(phone1.getValueText().toString())) {
            userApplyActivity.showToast("电话不能为空");
            return false;
        }
        // Picker fields are checked as they are, without trimming.
        if (TextUtils.isEmpty(plot.getValueText())) {
            userApplyActivity.showToast("请选择小区");
            return false;
        }
        if (TextUtils.isEmpty(areaKv.getValueText())) {
            userApplyActivity.showToast("所在地区不能为空");
            return false;
        }
        if (TextUtils.isEmpty(addressView.getValueText().toString().trim())) {
            userApplyActivity.showToast("用气地址不能为空");
            return false;
        }

        return true;
    }

    /**
     * Copies the form into the entity and a customer object; it runs only after checked() passes.
     */
    private void setData() {

        applyEntity.setProjectType(ProjectTypeEnum.NEW_INSTALL);
        if (TextUtils.equals(UseGasTypeEnum.NON_CIVIL.getDesc(), residentRg.getValueText().toString())) { //选择为非民用

            applyEntity.setUseGasType(UseGasTypeEnum.NON_CIVIL);

            String serviceType = serveTypeParent.getValueText().toString().trim();
            applyEntity.setServiceType(ServiceTypeEnum.getString(serviceType));
            // Papers type 1 is set on both branches.
            customer.setPapersType(1);
            customer.setPapersNo(idNumber.getValueText().toString().trim());
            customer.setCreditCode(codeView.getValueText().toString().trim());
        } else {
            applyEntity.setUseGasType(UseGasTypeEnum.CIVIL);
            applyEntity.setServiceType(ServiceTypeEnum.CIVIL);
            customer.setPapersType(1);
            customer.setPapersNo(idNumber.getValueText().toString().trim());
        }
        customer.setName(userName.getValueText().toString().trim());
        customer.setMobile(phone1.getValueText().toString());
        customer.setContacts(phone2.getValueText().toString());

        // Address parts come from the address screen's result, while the address text below is
        // read from the display field.
        customer.setAddress(mGasAddressInfo.getAddress());
        customer.setAddressType(mGasAddressInfo.getAddressType());
        customer.setAreaType(mGasAddressInfo.getAreaType());
        customer.setBuild(mGasAddressInfo.getBuild());
        customer.setUnit(mGasAddressInfo.getUnit());
        customer.setFloor(mGasAddressInfo.getFloor());
        customer.setHouseNumber(mGasAddressInfo.getHouseNumber());

        applyEntity.setUseGasAddress(addressView.getValueText().toString().trim());
        // Stores the display text, which may be the unassigned placeholder set in the plot
        // callback.
        applyEntity.setCommunityArea(area.getValueText().toString().trim());//片区
        applyEntity.setAreaType(mGasAddressInfo.getAreaType());
        applyEntity.setCustomer(customer);
    }

    /**
     * Joins non-empty phone numbers with commas; for entries "138", "" and "139" it skips the
     * blank and returns "138,139", and a leading blank entry never causes a leading comma.
     */
    private String getPhones(List<PhoneItem> items) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < items.size(); i++) {
            if (TextUtils.isEmpty(items.get(i).getPhone())) {
                continue;
            } else {
                if (TextUtils.isEmpty(sb.toString())) {
                    sb.append(items.get(i).getPhone());
                } else {
                    sb.append(",");
                    sb.append(items.get(i).getPhone());
                }
            }
        }
        return sb.toString();
    }

    /**
     * Picks the next step by gas type: index 3 of the host's fragment list for civil, index 1 for
     * non-civil, and no change for any other value.
     */
    private void showNext() {
        if (applyEntity.getUseGasType() == UseGasTypeEnum.CIVIL) {
            userApplyActivity.addOrShowFragment(userApplyActivity.getFragments().get(3), false);
        } else if (applyEntity.getUseGasType() == UseGasTypeEnum.NON_CIVIL) {
            userApplyActivity.addOrShowFragment(userApplyActivity.getFragments().get(1), false);
        }
    }

    public void onButtonPressed(Uri uri) {
    }

    private void setPhones(String telephone) {
    }

    /**
     * Each lifecycle override wraps the super call with the tracing library's session calls.
     */
    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), ApplyNewFragment.this.isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.apply.step.ApplyNewFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.apply.step.ApplyNewFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.apply.step.ApplyNewFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.apply.step.ApplyNewFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser,getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 获取新装的服务类型配置
     */
    private void getServiceTypeConfig(Context context) {
        // The org id is null when there is no session user; the config code selects the apply
        // service-type setting.
        OrgSystemConfigEntity entity = new OrgSystemConfigEntity();
        entity.setOrgId(UserManager.getInstance().getCurSessionUser() == null ? null : UserManager.getInstance().getCurSessionUser().getOrgId());
        entity.setSystemConfigCode(String.valueOf(SystemConfigEnum.APPLY_SERVICE_TYPE.getValue()));
        // Results are observed on the main thread, the same thread on which the service dialog
        // reads serviceItems.
        RetrofitService.getInstance(context).getServiceTypeConfig(entity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultSubscriber<List<ServiceTypeConfig>>() {
                    @Override
                    public void onSuccess(List<ServiceTypeConfig> data) {
                        // Empty or null data leaves serviceItems empty.
                        if (data == null || data.isEmpty()){
                            return;
                        }
                        try {
                            for (ServiceTypeConfig item : data){
                                // Only configs with status 1 are kept; a null status throws, and
                                // the catch below ends the loop, keeping the items added so far.
                                if (!item.getStatus().equals(1)){
                                    continue;
                                } else {
                                    int type = item.getServiceType();
                                    // Only the five listed service type codes are offered, in the
                                    // order the response lists them.
                                    if (type == 2 || type == 4 || type == 7 || type == 8 || type == 9){
                                        serviceItems.add(item.getServiceTypeName());
                                    }
                                }
                            }
                        }catch (Exception e){

                        }
                    }

                    // A failed request leaves serviceItems empty, so the non-civil service dialog
                    // opens with no items.
                    @Override
                    public void onFailed(String error) {

                    }
                });
    }
}
