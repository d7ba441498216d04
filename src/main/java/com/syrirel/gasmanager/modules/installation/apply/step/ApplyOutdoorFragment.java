/*
 * Fragment that builds an outdoor-rectify application. The user either picks an existing customer
 * or types the customer details, then the next button copies the form into the shared ApplyEntity
 * and shows the host activity's second fragment. The entity arrives through newInstance's
 * arguments and is read in onCreate, and the host must be a UserApplyActivity. onCreateView binds
 * the views and runs init, which sets up the phone list and the area and address pickers.
 * onActivityResult fills the form from the customer search or the address screen, and setData
 * reads phones, customer and mGasAddressInfo back.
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
import com.syrirel.gasmanager.api.bean.installnew.common.UserInfo;
import com.syrirel.gasmanager.api.bean.other.PhoneItem;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.GasAddressInfo;
import com.syrirel.gasmanager.modules.installation.AreaTypeEnum;
import com.syrirel.gasmanager.modules.installation.ProjectTypeEnum;
import com.syrirel.gasmanager.modules.installation.UseGasTypeEnum;
import com.syrirel.gasmanager.modules.installation.apply.entity.ApplyEntity;
import com.syrirel.gasmanager.modules.installation.search.user.SearchCustomerActivity;
import com.syrirel.gasmanager.modules.reading.modify.UseGasAddressActivity;
import com.syrirel.gasmanager.widget.KeyValueView;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ApplyOutdoorFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ApplyOutdoorFragment extends Fragment {

    public ApplyOutdoorFragment() {
        // Required empty public constructor
    }
    @BindView(R.id.choose_user_btn)
    KeyValueView chooseUserBtn;
    @BindView(R.id.account_code)
    KeyValueView accountCode;
    @BindView(R.id.resident_rg)
    KeyValueView residentRg;
    @BindView(R.id.serve_type_parent)
    KeyValueView serveTypeParent;
    @BindView(R.id.user_name)
    KeyValueView userName;
    @BindView(R.id.phone1)
    KeyValueView phone1;
    @BindView(R.id.phone2)
    KeyValueView phone2;
    @BindView(R.id.phone_list)
    RecyclerView phoneList;
    @BindView(R.id.add_btn)
    RelativeLayout addBtn;
    @BindView(R.id.id_number)
    KeyValueView idNumber;
    @BindView(R.id.code_view)
    KeyValueView codeView;
    @BindView(R.id.city_town_parent)
    KeyValueView cityTownParent;
    @BindView(R.id.area_kv)
    KeyValueView areaKv;
    @BindView(R.id.plot)
    KeyValueView plot;
    @BindView(R.id.address_view)
    KeyValueView addressView;
    @BindView(R.id.next_btn)
    Button nextBtn;
    @BindView(R.id.deal_layout)
    LinearLayout dealLayout;


    /**
     * Created in init over phones. setEnableUserInfo calls into it, so it must exist before that
     * call.
     */
    private UserPhoneAdapter phoneAdapter;
    Unbinder unbinder;

    /**
     * Backs the phone RecyclerView. The adapter reads this same list, so any change needs
     * notifyDataSetChanged before it shows.
     */
    List<PhoneItem> phones = new ArrayList<>();
    /**
     * Reused across presses of next: setData overwrites its fields each time, and the customer
     * search sets its account code and id.
     */
    private UserInfo customer = new UserInfo();
    UserApplyActivity userApplyActivity;
    /**
     * Shared with the host's other steps through the arguments. setData writes into it and never
     * replaces it.
     */
    ApplyEntity applyEntity;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment ApplyOutdoorFragment.
     */
    public static ApplyOutdoorFragment newInstance(ApplyEntity entity) {
        // The entity goes into the arguments bundle so that it is restored with the fragment.
        // onCreate reads it back under the same key.
        ApplyOutdoorFragment fragment = new ApplyOutdoorFragment();
        Bundle args = new Bundle();
        args.putSerializable(UserApplyActivity.ENTITY, entity);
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
        // This cast throws ClassCastException if the host is another activity type. The field
        // serves as the Context for the adapter, the dialog and the search intent.
        userApplyActivity = (UserApplyActivity) getActivity();
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.apply.step.ApplyOutdoorFragment", container);
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_apply_outdoor, container, false);
        // Binding must come before init, which uses the bound views. The returned Unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        init();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.apply.step.ApplyOutdoorFragment");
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
        // Nulls the bound fields. A second call without a fresh bind throws, because the binding's
        // target is already cleared.
        unbinder.unbind();
    }


    private void init() {
        // Starts the list with one blank row, so a first number can be typed before add is
        // pressed.
        phones.add(new PhoneItem());
        phoneAdapter = new UserPhoneAdapter(userApplyActivity, phones);
        phoneList.setAdapter(phoneAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        phoneList.setLayoutManager(manager);
        // Enables the inputs while keeping their current values, since isCleanInfo is false.
        phoneAdapter.setNecessity(false);
        setEnableUserInfo(true, true, false);

        // The listener goes on the value part of the row. It reads mGasAddressInfo only when
        // clicked, and by then the assignment below has run.
        cityTownParent.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // No item is preselected (-1). Picking one writes its label, puts its area type in
                // mGasAddressInfo and closes the dialog, and dismissing keeps the old choice.
                final String[] items = {AreaTypeEnum.City.getComment(), AreaTypeEnum.Town.getComment()};
                new AlertDialog.Builder(userApplyActivity).setTitle("选择区域").setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        cityTownParent.setValueText(items[i]);
                        mGasAddressInfo.setAreaType(AreaTypeEnum.getCode(items[i]));
                        dialogInterface.cancel();
                    }
                }).show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // A fresh address holder, so setData has a non-null source even if the user never opens
        // the address screen or picks a customer.
        mGasAddressInfo = new GasAddressInfo();
        // The displayed text is copied into the holder before it is sent, so the address screen
        // starts from what is shown. The reply comes back in onActivityResult under
        // Request_Gas_Address.
        addressView.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), UseGasAddressActivity.class);
            mGasAddressInfo.setAddress(addressView.getValueText().toString());
            intent.putExtra("result", mGasAddressInfo);
            startActivityForResult(intent, Request_Gas_Address);
        });
    }

    /**
     * Request code matched in onActivityResult to tell the address reply apart from the customer
     * search, which uses 10001.
     */
    private int Request_Gas_Address = 2022;
    private GasAddressInfo mGasAddressInfo;

    @OnClick({R.id.choose_user_btn, R.id.add_btn, R.id.next_btn})
    public void onViewClicked(View view) {
        // The three ids come from the @OnClick list. Any other id falls through with no action.
        switch (view.getId()) {
            case R.id.choose_user_btn:
                startActivityForResult(new Intent(userApplyActivity, SearchCustomerActivity.class), 10001);
                break;
            case R.id.add_btn:
                // Appends a blank row, then redraws the whole list.
                phones.add(new PhoneItem());
                phoneAdapter.notifyDataSetChanged();
                break;
            case R.id.next_btn:
                // setData runs first so that the next step sees the entity already filled.
                setData();
                showNext();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A null intent ends handling here for both request codes. resultCode is not checked.
        if (intent == null) {
            return;
        }
        if (requestCode == 10001) {
            final UserInfo userInfo = (UserInfo) intent.getSerializableExtra("customer");
            if (userInfo != null) {
                // Clearing runs before filling. The cleared fields (use-gas type, name, ID,
                // account code, code view, phones) therefore end up holding the chosen customer's
                // values rather than blanks.
                setEnableUserInfo(false, true, true);

                residentRg.setValueText(UseGasTypeEnum.getGasType(userInfo.getUseGasType()));
                cityTownParent.setValueText(AreaTypeEnum.getAreaType(userInfo.getAreaType()));

                // Account code and id go into the entity right away. The rest of the customer data
                // waits for setData, which reads it back from the views.
                applyEntity.setAccountCode(userInfo.getAccountCode());
                applyEntity.setAccountId(userInfo.getAccountId());

                accountCode.setValueText(userInfo.getAccountCode());
                userName.setValueText(userInfo.getName());
                idNumber.setValueText(userInfo.getPapersNo());
                codeView.setValueText(userInfo.getCreditCode());

                phone1.setValueText(userInfo.getMobile());
                phone2.setValueText(userInfo.getContacts());
                addressView.setValueText(userInfo.getAddress());
                // Replaces the holder, so any build, unit, floor or house number from an earlier
                // address pick is dropped. Only address and area type come from the customer.
                mGasAddressInfo = new GasAddressInfo();
                mGasAddressInfo.setAddress(userInfo.getAddress());
                mGasAddressInfo.setAreaType(userInfo.getAreaType());

                customer.setAccountCode(userInfo.getAccountCode());
                customer.setId(userInfo.getId());
                String mobile = userInfo.getMobile();
                // Splits only when the text holds an ASCII comma, and then on comma, period or
                // full-width comma. For example, "a,b" gives two rows, while "a.b" has no comma
                // and stays one row, "a.b". An empty or null mobile gives one row holding that
                // value.
                if (!TextUtils.isEmpty(mobile) && mobile.contains(",")) {
                    String[] split = mobile.split("[,.，]");
                    phones.clear();
                    for (int i = 0; i < split.length; i++) {
                        phones.add(new PhoneItem(split[i]));
                        phoneAdapter.notifyDataSetChanged();
                    }
                } else {
                    phones.clear();
                    phones.add(new PhoneItem(mobile));
                    phoneAdapter.notifyDataSetChanged();
                }
            }
        } else if (requestCode == Request_Gas_Address) {
            // The extra is read through the extras bundle and accepted only as a GasAddressInfo. A
            // missing or other-typed result leaves the holder and the display unchanged.
            Object result = intent.getExtras() == null ? null : intent.getExtras().get("result");
            if (result instanceof GasAddressInfo) {
                mGasAddressInfo = (GasAddressInfo) result;
                addressView.setValueText(mGasAddressInfo.getAddress());
            }
        }
    }

    /**
     * Enables or disables the customer inputs together. When isCleanInfo is true, it also blanks
     * them and empties the phone list.
     */
    private void setEnableUserInfo(boolean isEnableHouseholds, boolean isEnableUserInfo, boolean isCleanInfo) {
        userName.setEnabled(isEnableUserInfo);
        idNumber.setEnabled(isEnableUserInfo);
        phoneAdapter.setEnable(isEnableUserInfo);
        addBtn.setEnabled(isEnableUserInfo);
        codeView.setEnabled(isEnableUserInfo);
        addressView.setEnabled(isEnableUserInfo);
        if (isCleanInfo) {
            residentRg.setValueText("");
            userName.setValueText("");
            idNumber.setValueText("");
            phones.clear();
            phoneAdapter.notifyDataSetChanged();

            accountCode.setValueText("");
            codeView.setValueText("");
        }

    }

    /**
     * Reads the form into applyEntity and customer, and runs before each move to the next step.
     * The use-gas type is NON_CIVIL only when the displayed text equals that type's description
     * exactly, so a blank or any other text gives CIVIL.
     */
    private void setData() {
        applyEntity.setProjectType(ProjectTypeEnum.OUTDOOR_RECTIFY);
        if (TextUtils.equals(UseGasTypeEnum.NON_CIVIL.getDesc(), residentRg.getValueText().toString())) {
            applyEntity.setUseGasType(UseGasTypeEnum.NON_CIVIL);
        } else {
            applyEntity.setUseGasType(UseGasTypeEnum.CIVIL);
        }
        // The papers type is always set to 1 here, whatever was typed.
        customer.setPapersType(1);
        customer.setPapersNo(idNumber.getValueText().toString().trim());
        customer.setCreditCode(codeView.getValueText().toString().trim());
        customer.setName(userName.getValueText().toString().trim());
        // Phone values come from the phone1 and phone2 rows, not from the phones list.
        customer.setMobile(phone1.getValueText().toString());
        customer.setContacts(phone2.getValueText().toString());
        // Address parts come from mGasAddressInfo, while the entity's address strings take the
        // displayed text. Choosing a customer sets the address and area type from that customer,
        // and picking an area in the dialog sets the area type.
        customer.setAddress(mGasAddressInfo.getAddress());
        customer.setAddressType(mGasAddressInfo.getAddressType());
        customer.setAreaType(mGasAddressInfo.getAreaType());
        customer.setBuild(mGasAddressInfo.getBuild());
        customer.setUnit(mGasAddressInfo.getUnit());
        customer.setFloor(mGasAddressInfo.getFloor());
        customer.setHouseNumber(mGasAddressInfo.getHouseNumber());
        applyEntity.setUseGasAddress(addressView.getValueText().toString().trim());
        applyEntity.setCommunityArea(addressView.getValueText().toString().trim());
        // The area type is taken from the holder. It therefore follows whichever came last: the
        // area dialog, the customer pick or the address screen reply.
        applyEntity.setAreaType(mGasAddressInfo.getAreaType());
        applyEntity.setCustomer(customer);
        applyEntity.setUseGasAddress(addressView.getValueText().toString().trim());
    }

    private void showNext() {
        // Index 1 is the host's second fragment, so the host's fragment list must hold at least
        // two entries.
        userApplyActivity.addOrShowFragment(userApplyActivity.getFragments().get(1), false);
    }

    /**
     * 获取手机号
     */
    private String getPhones(List<PhoneItem> phones) {
        // Joins the non-empty numbers with commas, skipping blanks without leaving extra commas.
        // For example, "1", "" and "2" give "1,2", and an empty list gives "".
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < phones.size(); i++) {
            if (!TextUtils.isEmpty(phones.get(i).getPhone())) {
                if (TextUtils.isEmpty(sb.toString())) {
                    sb.append(phones.get(i).getPhone());
                } else {
                    sb.append(",");
                    sb.append(phones.get(i).getPhone());
                }
            }
        }
        return sb.toString();
    }

    @Override
    public void onPause() {
       // Each lifecycle override brackets its super call with NBS session calls, in the same way
       // as onCreate and onCreateView.
       NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(),this.isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),"com.syrirel.gasmanager.modules.installation.apply.step.ApplyOutdoorFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),"com.syrirel.gasmanager.modules.installation.apply.step.ApplyOutdoorFragment");
    }
    @Override
    public void onStart() {
       NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),"com.syrirel.gasmanager.modules.installation.apply.step.ApplyOutdoorFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),"com.syrirel.gasmanager.modules.installation.apply.step.ApplyOutdoorFragment");
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser,getClass().getName());
       super.setUserVisibleHint(isVisibleToUser);
    }

    public NBSTraceUnit _nbs_trace;
}
