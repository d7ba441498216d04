/*
 * Collects the applicant, contact, region, residential-community and gas-address details for one
 * step of a new-installation application, and writes them into the ApplyEntity passed in its
 * arguments. The pickers for city or town, administrative area and community update both the views
 * and the entity as the user chooses. Choosing a community also fetches that community's household
 * capacity, which later limits the household count the user may enter. The gas address is edited
 * in a separate activity and comes back through onActivityResult into mGasAddressInfo. Pressing
 * next validates the form, copies everything into the entity and its customer, and shows the
 * hosting activity's fourth fragment.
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
 * The fragment must be hosted by UserApplyActivity, because onCreate casts the activity without a
 * check and every dialog, picker, toast and navigation call goes through that cast reference.
 */
public class ApplyOldPlotFragment extends BaseFragment {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.user_name)
    KeyValueView userName;
    @BindView(R.id.phone_list)
    RecyclerView phoneList;
    @BindView(R.id.phone1)
    KeyValueView phone1;
    @BindView(R.id.city_town_parent)
    KeyValueView cityTownParent;
    @BindView(R.id.area_kv)
    KeyValueView areaKv;
    @BindView(R.id.phone2)
    KeyValueView phone2;
    @BindView(R.id.id_number)
    KeyValueView idNumber;
    @BindView(R.id.code_view)
    KeyValueView codeView;
    @BindView(R.id.plot)
    KeyValueView plot;
    @BindView(R.id.households_et)
    KeyValueView householdsEt;
    @BindView(R.id.households_hint)
    TextView householdsHint;
    @BindView(R.id.add_btn)
    RelativeLayout addBtn;
    @BindView(R.id.households_parent)
    LinearLayout householdsParent;
    @BindView(R.id.address_view)
    KeyValueView addressView;
    @BindView(R.id.next_btn)
    Button nextBtn;
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it, so the bound
     * view fields belong to one view lifetime only.
     */
    Unbinder unbinder;
    UserApplyActivity userApplyActivity;
    @BindView(R.id.area)
    KeyValueView area;
    @BindView(R.id.deal_layout)
    LinearLayout dealLayout;
    /**
     * Backing list shared with phoneAdapter; after each change to it the adapter must be notified
     * before the rows update.
     */
    List<PhoneItem> phones = new ArrayList<>();
    private UserPhoneAdapter phoneAdapter;

    /**
     * A single UserInfo that is reused across presses of next; setData overwrites its fields each
     * time and attaches it to applyEntity again.
     */
    private UserInfo customer = new UserInfo();

    /**
     * Created in init and replaced as a whole by the object returned from UseGasAddressActivity.
     * The city/town picker writes its area type into the current object, so that choice survives a
     * later address result only if the returned object holds it.
     */
    private GasAddressInfo mGasAddressInfo;

    /**
     * A value of -1 means no limit is known. getHouseholdInfo resets it for each community, and
     * checked() skips every capacity test while it stays negative.
     */
    private int maxCapacity = -1;//总户数
    private int currentCapacity = 0;//现有户数

    /**
     * Request code for the address editor; onActivityResult reads the returned address only when
     * this code comes back.
     */
    private int Request_Gas_Address = 2022;
    /**
     * Read from the arguments in onCreate, so the fragment must be built with newInstance: the
     * picker callbacks and setData all write to it without a null check.
     */
    ApplyEntity applyEntity;


    public ApplyOldPlotFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the entity under UserApplyActivity.ENTITY, which is the same key onCreate reads it
     * back from.
     */
    public static ApplyOldPlotFragment newInstance(ApplyEntity applyEntity) {
        ApplyOldPlotFragment fragment = new ApplyOldPlotFragment();
        Bundle args = new Bundle();
        args.putSerializable(UserApplyActivity.ENTITY, applyEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The tracing session calls at the start and end of this and the other lifecycle methods
        // mark when each phase begins and ends; they wrap the normal super calls.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            applyEntity = (ApplyEntity) getArguments().getSerializable(UserApplyActivity.ENTITY);
        }
        userApplyActivity = (UserApplyActivity) getActivity();
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.apply.step.ApplyOldPlotFragment", container);
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_apply_loupan, container, false);
        // Binding has to happen before init, because init attaches listeners and an adapter to the
        // bound views and would find them null otherwise.
        unbinder = ButterKnife.bind(this, view);
        init();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.apply.step.ApplyOldPlotFragment");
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
        unbinder.unbind();
    }

    private void init() {
        // The list starts with one empty phone row; add_btn appends further rows. The layout
        // hides both, as the step saves 联系电话 from phone1.
        phones.add(new PhoneItem());
        phoneAdapter = new UserPhoneAdapter(userApplyActivity, phones);
        phoneList.setAdapter(phoneAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        phoneList.setLayoutManager(linearLayoutManager);

        // The area view cannot be edited; its text is set only from the community area of the
        // chosen community.
        area.setEnabled(false);

        cityTownParent.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The dialog's which index points into this array, so the displayed text and the
                // code written to mGasAddressInfo always come from the same entry. The -1 passed
                // below means no item starts out selected.
                final String[] items = new String[]{AreaTypeEnum.City.getComment(), AreaTypeEnum.Town.getComment()};
                new AlertDialog.Builder(userApplyActivity).setTitle("选择区域")
                        .setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                cityTownParent.setValueText(items[which]);
                                mGasAddressInfo.setAreaType(AreaTypeEnum.getCode(items[which]));
                                // Cancelling right after the click closes the dialog once a single
                                // choice has been made.
                                dialog.cancel();
                            }
                        })
                        .show();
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

                        // A community belongs to a region, so choosing a region first drops the
                        // earlier community. This empties the plot text, which makes checked() ask
                        // for a new one. The region ids and names are also cleared, so a null area
                        // or street leaves them empty instead of stale.
                        plot.setValueText("");
                        applyEntity.setVillageId(null);
                        applyEntity.setVillageName("");

                        applyEntity.setAreaId(null);
                        applyEntity.setAreaName("");
                        applyEntity.setStreetId(null);
                        applyEntity.setStreetName("");

                        // The names are joined with no separator; for example, area "North" and
                        // street "Elm" display as "NorthElm", and a null street displays as
                        // "North" alone.
                        String name = "";
                        if (area != null) {
                            applyEntity.setAreaId(area.getGovernmentAreaId());
                            applyEntity.setAreaName(area.getAreaName());
                            name = name + area.getAreaName();
                        }

                        if (street != null) {
                            applyEntity.setStreetId(street.getGovernmentAreaId());
                            applyEntity.setStreetName(street.getAreaName());
                            name = name + street.getAreaName();
                        }
                        areaKv.setValueText(name);
                    }
                });
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        plot.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // When the activity returns no dialog, the click does nothing beyond the tracing
                // calls.
                SearchChoiceCheckItemDialog dialog = userApplyActivity.showChoiceItemDialog();

                if (dialog != null) {
                    dialog.setOnChoiceSelectedListener(new SearchChoiceCheckItemDialog.OnChoiceSelectedListener() {
                        @Override
                        public void onChoiceSelected(int index, CheckItem checkItem) {
                            // The selected index is used directly on the activity's plot list,
                            // which relies on the dialog listing its items in the same order as
                            // getPlot().
                            AreaInfo areaInfo = userApplyActivity.getPlot().get(index);

                            applyEntity.setVillageName(areaInfo.getAreaName());
                            applyEntity.setVillageId(areaInfo.getGovernmentAreaId());

                            plot.setValueText(areaInfo.getAreaName());
                            // Only the view text changes to the community's address here;
                            // mGasAddressInfo keeps its earlier contents until the address editor
                            // returns.
                            addressView.setValueText(areaInfo.getAddress());
                            // A null or empty community area shows the placeholder text, and
                            // setData later saves whatever this view shows as the entity's
                            // community area.
                            if (areaInfo.getCommunityArea() == null || areaInfo.getCommunityArea().equals("")) {
                                area.setValueText("未分配片区");
                            } else {
                                area.setValueText(areaInfo.getCommunityArea());
                            }

                            // Each new community choice starts a fresh capacity lookup, which
                            // replaces the limits of the previous community.
                            getHouseholdInfo(applyEntity.getVillageId());
                        }
                    });
                    dialog.show();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        mGasAddressInfo = new GasAddressInfo();
        // Opens the address editor with the current address info. The result is read whenever data
        // comes back with this request code, whatever the result code is.
        addressView.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), UseGasAddressActivity.class);
            intent.putExtra("result", mGasAddressInfo);

            startActivityForResult(intent, Request_Gas_Address);
        });

    }

    /**
     * Fills the region fields the same way the area picker does, but it neither clears the
     * community nor resets the ids first. A null area or street therefore leaves the entity's
     * earlier values for that level in place.
     */
    public void setAreaConfigText(AreaInfo area, AreaInfo street) {
        String name = "";
        if (area != null) {
            applyEntity.setAreaId(area.getGovernmentAreaId());
            applyEntity.setAreaName(area.getAreaName());
            name = name + area.getAreaName();
        }

        if (street != null) {
            applyEntity.setStreetId(street.getGovernmentAreaId());
            applyEntity.setStreetName(street.getAreaName());
            name = name + street.getAreaName();
        }
        areaKv.setValueText(name);
    }


    /**
     * Bound to the add and next views only; the switch dispatches on the clicked view's id.
     */
    @OnClick({R.id.add_btn, R.id.next_btn  })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_btn:
                phones.add(new PhoneItem());
                phoneAdapter.notifyDataSetChanged();
                break;
            case R.id.choose_user_btn:
                startActivityForResult(new Intent(userApplyActivity, SearchCustomerActivity.class), 10001);
                break;
            case R.id.next_btn:
                // The order matters: validation runs first, then copying, then navigation. A
                // failed check shows its own toast and leaves the user on this step with the
                // entity unchanged.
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
        // A null data intent, as when the editor finishes without setting a result, leaves the
        // current address untouched.
        if (data == null) {
            return;
        }

        if (requestCode == Request_Gas_Address) {
            // A missing extra also keeps the previous address, so the view and mGasAddressInfo
            // stay in step.
            if (data.getSerializableExtra("result") != null) {
                mGasAddressInfo = (GasAddressInfo) data.getSerializableExtra("result");
                addressView.setValueText(mGasAddressInfo.getAddress());
            }
        }

    }

    /**
     * Checks the fields in a fixed order, and the first failure shows its toast and returns false.
     * The phone is tested without trimming, so text made only of spaces passes. The household
     * count is optional, but when present it is parsed as an int, and text that is not a number
     * throws from parseInt. For example, with maxCapacity 100 and currentCapacity 96 the remainder
     * is 4, so 5 is rejected and 4 passes. With currentCapacity 120 the remainder is negative, so
     * any count is rejected.
     */
    private boolean checked() {
        if (TextUtils.isEmpty(userName.getValueText().toString().trim())) {
            userApplyActivity.showToast("姓名不能为空");
            return false;
        } else if (TextUtils.isEmpty(phone1.getValueText().toString())) {
            userApplyActivity.showToast("电话不能为空");
            return false;
        }
        else if (TextUtils.isEmpty(idNumber.getValueText().toString().trim())) {
            userApplyActivity.showToast("身份证号不能为空");
            return false;
        }
        else if (TextUtils.isEmpty(areaKv.getValueText())) {
            userApplyActivity.showToast("所在地区不能为空");
            return false;
        } else if (TextUtils.isEmpty(plot.getValueText())) {
            userApplyActivity.showToast("请选择小区");
            return false;
        }

        else if (!TextUtils.isEmpty(householdsEt.getValueText().toString().trim())) {
            int currentCount = Integer.parseInt(householdsEt.getValueText().toString().trim());
            if (currentCount <= 0) {
                showToast("本次报装户数不能小于1");
                return false;
            }
            if (maxCapacity >= 0) {
                int remainCapacity = maxCapacity - currentCapacity;
                if (remainCapacity < 0) {
                    showToast("本次报装户数不能超过最大户数容量" + maxCapacity);
                    return false;
                }
                if (currentCount > remainCapacity) {
                    showToast("本次报装户数不能超过" + remainCapacity);
                    return false;
                }
            }
        }
        // This is a separate if, so the address is checked after the household branch, whether or
        // not a count was entered.
        if (TextUtils.isEmpty(addressView.getValueText().toString().trim())) {
            userApplyActivity.showToast("用气地址不能为空");
            return false;
        }


        return true;
    }

    private void setData() {
        // This step always marks the application as a new civil installation for an old
        // residential community.
        applyEntity.setProjectType(ProjectTypeEnum.NEW_INSTALL);
        applyEntity.setUseGasType(UseGasTypeEnum.CIVIL);
        applyEntity.setServiceType(ServiceTypeEnum.OLD_PLOT);
        customer.setPapersType(1);//证件类型：身份证
        customer.setPapersNo(idNumber.getValueText().toString().trim());//证件号码：身份证号
        customer.setCreditCode(codeView.getValueText().toString().trim());//信用代码
        customer.setName(userName.getValueText().toString().trim());//姓名
        customer.setMobile(phone1.getValueText().toString());//联系电话
        customer.setContacts(phone2.getValueText().toString());//其他联系电话
        // The customer's address parts come from mGasAddressInfo, while the entity's use-gas
        // address comes from the view text. The two differ when the view was filled by the
        // community picker and the editor was never used.
        customer.setAddress(mGasAddressInfo.getAddress());//用气地址
        customer.setAddressType(mGasAddressInfo.getAddressType());
        customer.setAreaType(mGasAddressInfo.getAreaType());
        customer.setBuild(mGasAddressInfo.getBuild());
        customer.setUnit(mGasAddressInfo.getUnit());
        customer.setFloor(mGasAddressInfo.getFloor());
        customer.setHouseNumber(mGasAddressInfo.getHouseNumber());

        applyEntity.setUseGasAddress(addressView.getValueText().toString().trim());//用气地址
        applyEntity.setCommunityArea(addressView.getValueText().toString().trim());
        applyEntity.setCustomer(customer);

        // The area type is taken from the displayed text rather than from mGasAddressInfo. The
        // city label gives 1, and anything else, including a blank field, gives 2.
        if (TextUtils.equals(AreaTypeEnum.City.getComment(), cityTownParent.getValueText().toString())) {
            applyEntity.setAreaType(1);
        } else {
            applyEntity.setAreaType(2);
        }

        // An empty field stores null; otherwise the text is parsed, so "3" is stored as 3.
        applyEntity.setHouseholds(TextUtils.isEmpty(householdsEt.getValueText().toString()) ? null : Integer.valueOf(Integer.parseInt(householdsEt.getValueText().toString())));//本期报装户数
        applyEntity.setUseGasAddress(addressView.getValueText().toString().trim());//用气地址
        // The community area is set again from the area view. This later call replaces the value
        // set from the address text above, so the entity keeps the area text.
        applyEntity.setCommunityArea(area.getValueText().toString().trim());//片区
    }

    /**
     * Navigation relies on the activity keeping the next step at index 3 of its fragment list.
     */
    private void showNext() {
        userApplyActivity.addOrShowFragment(userApplyActivity.getFragments().get(3), false);
    }

    /**
     * Joins the non-empty phone numbers with commas and skips blank rows. For example, rows "138",
     * "" and "139" give "138,139", and an empty list gives "".
     */
    private String getPhones(List<PhoneItem> phoneItems) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < phoneItems.size(); i++) {
            if (TextUtils.isEmpty(phoneItems.get(i).getPhone())) {
                continue;
            }

            if (TextUtils.isEmpty(buffer.toString())) {
                buffer.append(phoneItems.get(i).getPhone());
            } else {
                buffer.append(",");
                buffer.append(phoneItems.get(i).getPhone());
            }
        }
        return buffer.toString();
    }

    /**
     * Resets the capacity to no limit and refreshes the hint before the request. The limits of the
     * previous community therefore never apply while the new lookup is loading. If lookups
     * overlap, the response that arrives last sets the values.
     */
    private void getHouseholdInfo(Long villageId) {
        userApplyActivity.showLoadingDialog();
        maxCapacity = -1;
        currentCapacity = 0;
        setHouseholdsHintText();
        HouseHoldInfoRequest request = new HouseHoldInfoRequest();
        request.setVillageId(villageId);


        // Results are delivered on the main thread because the success handler updates the hint
        // view.
        RetrofitService.getInstance(getContext()).getHouseholdInfo(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultSubscriber<HouseholdInfo>() {

                    @Override
                    public void onSuccess(HouseholdInfo response) {
                        userApplyActivity.dismissLoadingDialog();
                        // Any exception while reading the response is swallowed. Values read
                        // before it are kept.
                        try {
                            if (response != null) {
                                // A null field in the response keeps the value reset at the start
                                // of this lookup.
                                if (response.getMaxCapacity() != null) {
                                    maxCapacity = response.getMaxCapacity();
                                }
                                if (response.getCurrentCapacity() != null) {
                                    currentCapacity = response.getCurrentCapacity();
                                }
                                setHouseholdsHintText();
                            }
                        } catch (Exception e) {

                        }

                    }

                    @Override
                    public void onFailed(String message) {
                        // On failure only the loading dialog is closed, so the capacities stay
                        // reset to no limit.
                        userApplyActivity.dismissLoadingDialog();
                    }
                });
    }

    /**
     * A negative maximum is shown as no limit. Four ideographic spaces separate the two figures,
     * so maximum 100 and current 96 read as the total 100, then the gap, then the current 96.
     */
    private void setHouseholdsHintText(){
        String maxCapacityStr = maxCapacity < 0 ? "不限制" : String.valueOf(maxCapacity);
        householdsHint.setText("小区总户数: " + maxCapacityStr + "\u3000\u3000\u3000\u3000"
                + "现有户数: " + currentCapacity);
    }

    @Override
    public void onPause() {
        // The tracing session records the pause along with whether the fragment is visible, and
        // does so before the normal pause handling runs.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.apply.step.ApplyOldPlotFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.apply.step.ApplyOldPlotFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.apply.step.ApplyOldPlotFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.apply.step.ApplyOldPlotFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility change is passed to the tracing session before the fragment records it.
        NBSFragmentSession.setUserVisibleHint(
                isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

}
