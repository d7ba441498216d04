/*
 * Collects a new civil building-installation applicant's details as one step of the
 * UserApplyActivity flow: name, phones, ID number, credit code, region, plot, household count and
 * gas address. The ApplyEntity comes from the fragment arguments and is filled in two stages. The
 * region and plot pickers write area, street and village fields the moment a choice is made. The
 * next button then validates the form in checked(), copies the rest into the entity and a UserInfo
 * in setData(), and asks the activity to show its fragment at index 3. Picking a plot starts a
 * network lookup of that plot's household capacity, which feeds both the hint text and the
 * household check, while the gas address is edited in a separate activity and returned through
 * onActivityResult.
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
import android.widget.TextView;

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
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.installnew.common.UserInfo;
import com.syrirel.gasmanager.api.bean.other.CheckItem;
import com.syrirel.gasmanager.api.bean.other.PhoneItem;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.base.activity.BaseFragment;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.GasAddressInfo;
import com.syrirel.gasmanager.modules.installation.AreaTypeEnum;
import com.syrirel.gasmanager.modules.installation.ProjectTypeEnum;
import com.syrirel.gasmanager.modules.installation.ServiceTypeEnum;
import com.syrirel.gasmanager.modules.installation.UseGasTypeEnum;
import com.syrirel.gasmanager.modules.installation.apply.entity.ApplyEntity;
import com.syrirel.gasmanager.modules.installation.apply.step.area.AreaInfo;
import com.syrirel.gasmanager.modules.installation.examine.householdInfo.HouseHoldInfoRequest;
import com.syrirel.gasmanager.modules.installation.examine.householdInfo.HouseholdInfo;
import com.syrirel.gasmanager.modules.installation.search.user.SearchCustomerActivity;
import com.syrirel.gasmanager.modules.reading.modify.UseGasAddressActivity;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.SearchChoiceCheckItemDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Each lifecycle override wraps its superclass call in tracing hooks. The bound views are only
 * usable between onCreateView and onDestroyView.
 */
public class ApplyBuildingFragment extends BaseFragment {

    public NBSTraceUnit _nbs_trace;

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
    @BindView(R.id.area)
    KeyValueView area;
    @BindView(R.id.phone_list)
    RecyclerView phoneList;
    /**
     * Host activity, cast in onCreate. Every picker, toast, loading dialog and step switch goes
     * through it, so the fragment must be attached to a UserApplyActivity or that cast throws
     * ClassCastException.
     */
    UserApplyActivity userApplyActivity;
    /**
     * Backing list shared with phoneAdapter. init seeds it with one empty entry and add_btn
     * appends more, each time followed by notifyDataSetChanged so the RecyclerView shows the new
     * row.
     */
    List<PhoneItem> phones = new ArrayList<>();
    @BindView(R.id.city_town_parent)
    KeyValueView cityTownParent;
    @BindView(R.id.plot)
    KeyValueView plot;
    @BindView(R.id.area_kv)
    KeyValueView areaKv;
    @BindView(R.id.address_view)
    KeyValueView addressView;

    /**
     * Read from the arguments in onCreate. The picker callbacks, setAreaConfigText and setData all
     * dereference it without a check, so it has to be present before any of them run.
     */
    ApplyEntity applyEntity;
    @BindView(R.id.add_btn)
    RelativeLayout addBtn;

    @BindView(R.id.deal_layout)
    LinearLayout dealLayout;
    @BindView(R.id.next_btn)
    Button nextBtn;
    @BindView(R.id.households_et)
    KeyValueView householdsEt;
    @BindView(R.id.households_parent)
    LinearLayout householdsParent;
    @BindView(R.id.households_hint)
    TextView householdsHint;


    /**
     * A single instance per fragment, overwritten field by field on every next press and then
     * attached to applyEntity.
     */
    private UserInfo customer = new UserInfo();
    private UserPhoneAdapter phoneAdapter;
    /**
     * A negative value means the selected plot has no maximum; checked() skips the capacity test
     * while it stays below zero.
     */
    private int maxCapacity = -1;
    /**
     * Households already on the selected plot. It stays 0 until a lookup returns a non-null count,
     * and otherwise keeps the last value received.
     */
    private int currentCapacity = 0;
    /**
     * Request code sent with the gas address editor and matched again in onActivityResult.
     */
    private int Request_Gas_Address = 2022;
    /**
     * Address being edited. It is created in init, handed to UseGasAddressActivity and replaced by
     * its result, and it also takes the area type picked in the city/town dialog.
     */
    private GasAddressInfo mGasAddressInfo;

    /**
     * Holds the ButterKnife binding so onDestroyView can release the view references.
     */
    Unbinder unbinder;


    public ApplyBuildingFragment() {
        // Required empty public constructor
    }


    /**
     * Puts the entity in the arguments bundle rather than a field, so the framework restores it
     * when it recreates the fragment.
     */
    public static ApplyBuildingFragment newInstance(ApplyEntity applyEntity) {
        ApplyBuildingFragment fragment = new ApplyBuildingFragment();
        Bundle args = new Bundle();
        args.putSerializable(UserApplyActivity.ENTITY, applyEntity);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            applyEntity = (ApplyEntity) getArguments().getSerializable(UserApplyActivity.ENTITY);
        }

        // Cached once here; later code relies on it without re-reading getActivity().
        userApplyActivity = (UserApplyActivity) getActivity();
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.apply.step.ApplyBuildingFragment", container);
        View view = inflater.inflate(R.layout.fragment_apply_loupan, container, false);
        // Binding must come before init(), because init() configures the bound views straight
        // away.
        unbinder = ButterKnife.bind(this, view);
        init();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.apply.step.ApplyBuildingFragment");
        return view;
    }


    public void onButtonPressed(Uri uri) {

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
        // Clears the bound view fields, so no callback should touch them after this point.
        unbinder.unbind();
    }

    private void init() {

        // Seeds one empty entry so the phone list starts with an input row.
        phones.add(new PhoneItem());
        phoneAdapter = new UserPhoneAdapter(userApplyActivity, phones);
        phoneList.setAdapter(phoneAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        phoneList.setLayoutManager(manager);

        // Kept disabled because its text is only set from the chosen plot's community area.
        area.setEnabled(false);

        cityTownParent.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The dialog opens with nothing preselected (-1). Choosing an item sets the text
                // and the area type in mGasAddressInfo, and closes it.
                String[] items = new String[]{AreaTypeEnum.City.getComment(), AreaTypeEnum.Town.getComment()};

                new AlertDialog.Builder(userApplyActivity)
                        .setTitle("选择区域")
                        .setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                cityTownParent.setValueText(items[which]);
                                // AreaTypeEnum.getCode maps the chosen label back to its code.
                                // mGasAddressInfo is already non-null by then, since init creates
                                // it before any click can reach this listener.
                                mGasAddressInfo.setAreaType(AreaTypeEnum.getCode(items[which]));
                                dialog.cancel();
                            }
                        }).show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });


        // The region picker lives in the activity and reports the chosen area and street back
        // through the OnChoiceArea callback.
        areaKv.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                userApplyActivity.showAreaPickerView(new UserApplyActivity.OnChoiceArea() {
                    @Override
                    public void onChoiceArea(AreaInfo area, AreaInfo street) {
                        // a new area invalidates the chosen plot
                        plot.setValueText("");
                        // All six fields are reset first, so a pick with a null street leaves no
                        // earlier street id behind.
                        applyEntity.setVillageId(null);
                        applyEntity.setVillageName("");
                        applyEntity.setAreaId(null);
                        applyEntity.setAreaName("");
                        applyEntity.setStreetId(null);
                        applyEntity.setStreetName("");
                        // Names are joined with no separator. For example, area "A" and street "B"
                        // display as "AB", and area "A" with a null street shows just "A".
                        String areaName = "";
                        if (area != null) {
                            applyEntity.setAreaId(area.getGovernmentAreaId());
                            applyEntity.setAreaName(area.getAreaName());
                            areaName += area.getAreaName();
                        }
                        if (street != null) {
                            applyEntity.setStreetId(street.getGovernmentAreaId());
                            applyEntity.setStreetName(street.getAreaName());
                            areaName += street.getAreaName();
                        }

                        areaKv.setValueText(areaName);
                    }
                });
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        plot.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The activity may return null here, and then no dialog opens.
                SearchChoiceCheckItemDialog choiceCheckItemDialog = userApplyActivity.showChoiceItemDialog();
                if ( null != choiceCheckItemDialog){
                    choiceCheckItemDialog.setOnChoiceSelectedListener(new SearchChoiceCheckItemDialog.OnChoiceSelectedListener() {
                        @Override
                        public void onChoiceSelected(int pos, CheckItem item) {
                            // pos indexes the activity's plot list directly, so the dialog items
                            // have to be in the same order as getPlot().
                            AreaInfo areaInfo = userApplyActivity.getPlot().get(pos);

                            applyEntity.setVillageName(areaInfo.getAreaName());
                            applyEntity.setVillageId(areaInfo.getGovernmentAreaId());
                            plot.setValueText(areaInfo.getAreaName());

                            // A null or empty community area shows the "unassigned" label instead.
                            // Whatever text ends up here is what setData later stores as the
                            // community area.
                            if (null == areaInfo.getCommunityArea() || areaInfo.getCommunityArea().equals("")) {
                                area.setValueText( "未分配片区");
                            }else {
                                area.setValueText(areaInfo.getCommunityArea());
                            }

                            // Looks up the new plot's capacity so the hint and the household check
                            // follow the selection.
                            getHouseholdInfo(applyEntity.getVillageId());

                        }
                    });
                    choiceCheckItemDialog.show();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Created at the end of init but before any listener above can fire, because those only
        // run on later clicks.
        mGasAddressInfo = new GasAddressInfo();
        // Sends the current info so the editor starts from what is already entered.
        addressView.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), UseGasAddressActivity.class);
            intent.putExtra("result", mGasAddressInfo);
            startActivityForResult(intent, Request_Gas_Address);
        });
    }


    /**
     * 设置所在地区文字
     *
     * @param area
     * @param street
     */
    public void setAreaConfigText(AreaInfo area, AreaInfo street) {
        // Unlike the picker callback, this clears nothing first. A null area or street keeps
        // whatever ids and names the entity already holds, while the displayed text covers only
        // the non-null parts.
        String areaName = "";
        if (area != null) {
            applyEntity.setAreaId(area.getGovernmentAreaId());
            applyEntity.setAreaName(area.getAreaName());
            areaName += area.getAreaName();
        }
        if (street != null) {
            applyEntity.setStreetId(street.getGovernmentAreaId());
            applyEntity.setStreetName(street.getAreaName());
            areaName += street.getAreaName();
        }

        areaKv.setValueText(areaName);
    }


    @OnClick({R.id.next_btn, R.id.add_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose_user_btn:
                startActivityForResult(new Intent(userApplyActivity, SearchCustomerActivity.class), 10001);
                break;
            case R.id.add_btn:
                phones.add(new PhoneItem());
                phoneAdapter.notifyDataSetChanged();
                break;
            // Validation runs before anything is written, so a failed check leaves the entity and
            // customer unchanged and the user stays on this step.
            case R.id.next_btn:
                if (!checked()) {
                    return;
                }
                setData();
                showNext();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, such as when the editor is cancelled without a result, is ignored for
        // every request code.
        if (data == null){
            return;
        }
        // Only the gas address request is handled. A missing "result" extra leaves the previous
        // address in place.
        if (requestCode == Request_Gas_Address && data.getSerializableExtra("result") != null) {
            mGasAddressInfo = (GasAddressInfo) data.getSerializableExtra("result");
            addressView.setValueText(mGasAddressInfo.getAddress());
        }
    }

    /**
     * Fields are checked in display order and the first failure returns with its toast, so the
     * user sees one message at a time. The primary phone is not trimmed, so a value of only spaces
     * passes.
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

        if (TextUtils.isEmpty(areaKv.getValueText())) {
            userApplyActivity.showToast("所在地区不能为空");
            return false;
        }

        if (TextUtils.isEmpty(plot.getValueText())) {
            userApplyActivity.showToast("请选择小区");
            return false;
        }

        // The household count is optional. Empty input passes, and setData then stores null.
        if (!TextUtils.isEmpty(householdsEt.getValueText().toString().trim())) {
            // The text must parse as an int; parseInt throws NumberFormatException for anything
            // else.
            int households = Integer.parseInt(householdsEt.getValueText().toString().trim());
            if (households <= 0) {
                showToast("本次报装户数不能小于1");
                return false;
            }

            if (maxCapacity >= 0) {
                // Remaining room is maximum minus current. With max 100 and current 95 this gives
                // 5, so entering 6 is rejected with "cannot exceed 5". With current 105 it gives
                // -5, and any input is rejected with the maximum-capacity message.
                int canUseCapacity = maxCapacity - currentCapacity;
                if (canUseCapacity < 0) {
                    showToast("本次报装户数不能超过最大户数容量" + maxCapacity);
                    return false;
                }
                if (households > canUseCapacity) {
                    showToast("本次报装户数不能超过" + canUseCapacity);
                    return false;
                }
            }
        }

        if (TextUtils.isEmpty(addressView.getValueText().toString().trim())) {
            userApplyActivity.showToast("用气地址不能为空");
            return false;
        }

        return true;
    }

    private void setData() {
        // Fixed classification for this step: new install, civil gas use, building service.
        applyEntity.setProjectType(ProjectTypeEnum.NEW_INSTALL);
        applyEntity.setUseGasType(UseGasTypeEnum.CIVIL);
        applyEntity.setServiceType(ServiceTypeEnum.BUILDING);

        customer.setPapersType(1);
        customer.setPapersNo(idNumber.getValueText().toString().trim());
        customer.setCreditCode(codeView.getValueText().toString().trim());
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

        // These first two assignments are overwritten further down. The final use-gas address is
        // the address text, and the final community area is the text shown in the area view.
        applyEntity.setUseGasAddress(addressView.getValueText().toString().trim());
        applyEntity.setCommunityArea(addressView.getValueText().toString().trim());

        // The area type is taken from mGasAddressInfo, so it reflects either the city/town dialog
        // or the editor's returned object, whichever set it last.
        applyEntity.setAreaType(mGasAddressInfo.getAreaType());

        applyEntity.setCustomer(customer);

        // Empty input becomes null; otherwise the value was already range-checked by checked().
        applyEntity.setHouseholds(TextUtils.isEmpty(householdsEt.getValueText().toString().trim()) ? null : Integer.parseInt(householdsEt.getValueText().toString().trim()));


        applyEntity.setUseGasAddress(addressView.getValueText().toString().trim());
        applyEntity.setCommunityArea(area.getValueText().toString().trim());

    }

    private void showNext() {
        // Moves to the activity's fragment at position 3, so this step depends on the order of
        // that list.
        userApplyActivity.addOrShowFragment(userApplyActivity.getFragments().get(3), false);
    }

    private String getPhones(List<PhoneItem> list) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(list.get(i).getPhone())) {
                if (TextUtils.isEmpty(buffer.toString())) {
                    buffer.append(list.get(i).getPhone());
                } else {
                    buffer.append(",");
                    buffer.append(list.get(i).getPhone());
                }

            }
        }
        return buffer.toString();
    }


    private void getHouseholdInfo(Long villageId) {
        // The loading dialog is shown here and dismissed in both callbacks, so it closes whether
        // the call succeeds or fails.
        userApplyActivity.showLoadingDialog();
        HouseHoldInfoRequest householdInfoRequest = new HouseHoldInfoRequest();
        householdInfoRequest.setVillageId(villageId);
        // observeOn moves the callbacks to the main thread, where the hint TextView can be
        // updated.
        RetrofitService.getInstance(getContext()).getHouseholdInfo(householdInfoRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultSubscriber<HouseholdInfo>() {
                    @Override
                    public void onSuccess(HouseholdInfo data) {
                        userApplyActivity.dismissLoadingDialog();
                        // A null body only closes the dialog and leaves both capacity values from
                        // the previous plot unchanged.
                        if (data != null) {
                            try {
                                // A plot that sends no maximum has no limit (-1). A null current
                                // count keeps the value already held.
                                if (data.getMaxCapacity() != null) {
                                    maxCapacity = data.getMaxCapacity();
                                } else {
                                    maxCapacity = -1;
                                }
                                if (data.getCurrentCapacity() != null) {
                                    currentCapacity = data.getCurrentCapacity();
                                }
                                setHouseholdsHintText();
                            } catch (Exception ignored) {
                            }
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        // On failure both capacity values stay as they were, and checked() keeps
                        // using them for the newly selected plot.
                        userApplyActivity.dismissLoadingDialog();
                    }
                });
    }

    private void setHouseholdsHintText() {
        // A maximum of -1 shows the "unlimited" label. A maximum of 100 with 20 current shows
        // "100" and "20".
        String householdStr = maxCapacity < 0 ? "不限制" : String.valueOf(maxCapacity);
        householdsHint.setText("小区总户数: " + householdStr + "　　　　现有户数: " + currentCapacity);
    }

    @Override
    public void onPause() {
        // The pause hook runs before super.onPause, unlike resume and start, which bracket the
        // superclass call with begin and end hooks.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.apply.step.ApplyBuildingFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.apply.step.ApplyBuildingFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.apply.step.ApplyBuildingFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.apply.step.ApplyBuildingFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Reports the visibility change to the tracing session before the superclass records it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
