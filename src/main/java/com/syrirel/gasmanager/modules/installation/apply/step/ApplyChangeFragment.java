/*
 * Runs the gas-change step of an application flow. The user ticks change types, picks an existing
 * customer in a search screen that fills most fields, and can edit the address in a separate
 * picker screen. On Next, the form is validated, copied into the shared ApplyEntity and a reused
 * customer object, and then a later step is shown. Which step is shown depends on the use-gas
 * type. Checkbox listeners keep changeTypeRecord up to date, and phones is shared with the
 * adapter, so every change to it is followed by a notify. init must run after view binding, and
 * phoneAdapter must exist before setEnableUserInfo is called.
 */
package com.syrirel.gasmanager.modules.installation.apply.step;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.installnew.common.UserInfo;
import com.syrirel.gasmanager.api.bean.other.PhoneItem;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.GasAddressInfo;
import com.syrirel.gasmanager.modules.installation.AreaTypeEnum;
import com.syrirel.gasmanager.modules.installation.ChangeTypeEnum;
import com.syrirel.gasmanager.modules.installation.ProjectTypeEnum;
import com.syrirel.gasmanager.modules.installation.ServiceTypeEnum;
import com.syrirel.gasmanager.modules.installation.UseGasTypeEnum;
import com.syrirel.gasmanager.modules.installation.apply.entity.ApplyChangeType;
import com.syrirel.gasmanager.modules.installation.apply.entity.ApplyEntity;
import com.syrirel.gasmanager.modules.installation.search.user.SearchCustomerActivity;
import com.syrirel.gasmanager.modules.reading.modify.UseGasAddressActivity;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.WarpLinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ApplyChangeFragment extends Fragment {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.city_town_parent)
    KeyValueView cityTownParent;
    @BindView(R.id.serve_type_parent)
    KeyValueView serveTypeParent;
    @BindView(R.id.resident_rg)
    KeyValueView residentRg;
    @BindView(R.id.user_name)
    KeyValueView userName;
    @BindView(R.id.id_number)
    KeyValueView idNumber;
    @BindView(R.id.phone_list)
    RecyclerView phoneList;
    @BindView(R.id.add_btn)
    RelativeLayout addBtn;
    @BindView(R.id.address_view)
    KeyValueView addressView;
    @BindView(R.id.next_btn)
    Button nextBtn;
    @BindView(R.id.phone1)
    KeyValueView phone1;
    @BindView(R.id.phone2)
    KeyValueView phone2;
    @BindView(R.id.deal_layout)
    LinearLayout dealLayout;
    @BindView(R.id.code_view)
    KeyValueView codeView;
    @BindView(R.id.warpLinearLayout)
    WarpLinearLayout warpLinearLayout;
    @BindView(R.id.choose_user_btn)
    KeyValueView chooseUserBtn;
    @BindView(R.id.plot)
    KeyValueView plot;
    @BindView(R.id.area_kv)
    KeyValueView areaKv;
    /**
     * Backing list of phoneAdapter; each time it changes, notifyDataSetChanged is called so the
     * list on screen matches.
     */
    List<PhoneItem> phones = new ArrayList<>();
    /**
     * Read from the arguments in onCreate; newInstance always supplies it, and later steps read
     * the same object.
     */
    ApplyEntity applyEntity;
    /**
     * The host activity is cast in onCreate, so this fragment must be attached to a
     * UserApplyActivity.
     */
    UserApplyActivity userApplyActivity;
    Unbinder unbinder;
    @BindView(R.id.account_code)
    KeyValueView accountCode;
    /**
     * Address details sent to and returned from the address picker. A customer selection replaces
     * it, and setData reads its parts.
     */
    private GasAddressInfo mGasAddressInfo;
    /**
     * Request code for the address picker; the customer search uses the literal 10001.
     */
    private int Request_Gas_Address = 2022;

    /**
     * Reused across Next presses; the account code and id come from the selected customer and the
     * rest from setData.
     */
    private UserInfo customer = new UserInfo();
    private UserPhoneAdapter phoneAdapter;
    List<ApplyChangeType> changeTypes = new ArrayList<>();
    /**
     * Descriptions of the checked change types, in the order they were checked; setData maps them
     * back to enum values.
     */
    List<String> changeTypeRecord = new ArrayList<>();

    public ApplyChangeFragment() {
        // Required empty public constructor
    }


    /**
     * Stores the entity as a serializable argument under UserApplyActivity.ENTITY, which onCreate
     * reads back.
     */
    public static ApplyChangeFragment newInstance(ApplyEntity applyEntity) {
        ApplyChangeFragment fragment = new ApplyChangeFragment();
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
        userApplyActivity = (UserApplyActivity) getActivity();
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.apply.step.ApplyChangeFragment", container);
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_apply_change, container, false);
        // Binding must come before init, which uses the bound views.
        unbinder = ButterKnife.bind(this, view);
        init();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.apply.step.ApplyChangeFragment");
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
        // Releases the bound views when the view hierarchy is destroyed; the unbinder comes from
        // onCreateView.
        unbinder.unbind();
    }

    /**
     * Builds one checkbox per change type, seeds the phone list with one empty row, and disables
     * the customer fields until a customer is chosen.
     */
    private void init() {
        List<String> operation_item = new ArrayList<>();
        // The first enum constant is skipped. For constants A, B, C, only B and C get checkboxes.
        for (int i = 0; i < ChangeTypeEnum.values().length; i++) {
            if (i == 0) {
                continue;
            }
            operation_item.add(ChangeTypeEnum.values()[i].getDesc());
        }

        dynamicAddLayout(operation_item);
        // One blank row is added so the phone list is not empty at first.
        phones.add(new PhoneItem());
        phoneAdapter = new UserPhoneAdapter(userApplyActivity, phones);
        phoneList.setAdapter(phoneAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        phoneList.setLayoutManager(linearLayoutManager);

        accountCode.setEnabled(false);
        residentRg.setEnabled(false);
        cityTownParent.setEnabled(false);
        addBtn.setEnabled(false);
        // This call uses phoneAdapter, so the adapter has to be set up above it. With the flag
        // false, nothing is cleared here.
        setEnableUserInfo(false, false, false);
        mGasAddressInfo = new GasAddressInfo();
        // Passes the current address info to the picker and copies the address view's text into it
        // before starting the picker.
        addressView.setOnClickListener(v -> {

            Intent intent = new Intent(getActivity(), UseGasAddressActivity.class);
            intent.putExtra("result", mGasAddressInfo);
            mGasAddressInfo.setAddress(addressView.getValueText().toString());
            startActivityForResult(intent, Request_Gas_Address);
        });
    }

    /**
     * 动态填充布局
     */
    private void dynamicAddLayout(List<String> operation_item) {
        // Inflates one checkbox row for each non-empty description. Its listener adds or removes
        // that description in changeTypeRecord.
        LayoutInflater from = LayoutInflater.from(userApplyActivity);
        for (int i = 0; i < operation_item.size(); i++) {
            // Empty descriptions are skipped, but the index still advances, so finalI always
            // points at the row's own description.
            if (TextUtils.equals("", operation_item.get(i))) {
                continue;
            }

            int finalI = i;
            LinearLayout parentLayout = (LinearLayout) from.inflate(R.layout.checkbox_choice_item, null);
            CheckBox checkBox = parentLayout.findViewById(R.id.checkbox);
            checkBox.setText(operation_item.get(finalI));
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        changeTypeRecord.add(operation_item.get(finalI));
                    } else {
                        // remove deletes the first equal string, undoing the add made when the box
                        // was checked.
                        changeTypeRecord.remove(operation_item.get(finalI));
                    }

                }
            });
            // Rows are appended in list order, so the checkbox order follows the enum order.
            warpLinearLayout.addView(parentLayout);
        }
    }

    @OnClick({R.id.add_btn, R.id.next_btn, R.id.choose_user_btn})
    public void onViewClicked(View view) {
        // One handler serves all three bound ids: add a phone row, advance, or open the customer
        // search.
        switch (view.getId()) {
            case R.id.add_btn:
                phones.add(new PhoneItem());
                phoneAdapter.notifyDataSetChanged();
                break;
            case R.id.next_btn:
                // Validation comes first; setData and showNext run only when every check passes.
                if (!checked()) {
                    return;
                }
                setData();
                showNext();
                break;
            case R.id.choose_user_btn:
                // The result comes back in onActivityResult under request code 10001.
                startActivityForResult(new Intent(userApplyActivity, SearchCustomerActivity.class), 10001);

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that carry no data, such as a cancelled screen, are ignored.
        if (data == null) {
            return;
        }
        if (requestCode == Request_Gas_Address) {
            if (data.getSerializableExtra("result") != null) {
                // The returned address info replaces the old one entirely, and its address text is
                // shown.
                mGasAddressInfo = (GasAddressInfo) data.getSerializableExtra("result");
                addressView.setValueText(mGasAddressInfo.getAddress());
            }
        }

        if (requestCode == 10001) {
            UserInfo info = (UserInfo) data.getSerializableExtra("customer");
            if (info != null) {
                // Clears the shown fields and phone rows, then enables the editable fields; the
                // values below refill them.
                setEnableUserInfo(false, true, true);
                residentRg.setValueText(UseGasTypeEnum.getGasType(info.getUseGasType()));
                cityTownParent.setValueText(AreaTypeEnum.getAreaType(info.getAreaType()));

                applyEntity.setAccountCode(info.getAccountCode());
                applyEntity.setAccountId(info.getAccountId());
                accountCode.setValueText(info.getAccountCode());
                userName.setValueText(info.getName());
                idNumber.setValueText(info.getPapersNo());
                phone1.setValueText(info.getMobile());
                phone2.setValueText(info.getContacts());
                addressView.setValueText(info.getAddress());
                // A new address info carries only the address text and area type from the selected
                // customer.
                mGasAddressInfo = new GasAddressInfo();
                mGasAddressInfo.setAddress(info.getAddress());
                mGasAddressInfo.setAreaType(info.getAreaType());
                // The code view is shown only when the use-gas type is 2; the null check guards
                // the boxed value before it is compared.
                if (info.getUseGasType() != null && info.getUseGasType() == 2) {
                    codeView.setVisibility(View.VISIBLE);
                } else {
                    codeView.setVisibility(View.GONE);
                }
                codeView.setValueText(info.getCreditCode());
                customer.setAccountCode(info.getAccountCode());
                customer.setId(info.getId());
                String mobile = info.getMobile();
                // Splitting happens only when the ASCII comma is present. The regex then also
                // splits on a period or a full-width comma, so "138,139" becomes two rows.
                if (!TextUtils.isEmpty(mobile) && mobile.contains(",")) {
                    String[] split = mobile.split("[,.\uff0c]");
                    phones.clear();
                    for (int i = 0; i < split.length; i++) {
                        phones.add(new PhoneItem(split[i]));
                        phoneAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Without a comma, the whole value becomes one row, including an empty or null
                    // mobile.
                    phones.clear();
                    phones.add(new PhoneItem(mobile));
                    phoneAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * userName always stays disabled. The id number, phone rows, add button and code view follow
     * isEnable, and flag clears the shown values and phone rows.
     */
    private void setEnableUserInfo(boolean isResident, boolean isEnable, boolean flag) {
        boolean enabled = isEnable;
        userName.setEnabled(false);
        idNumber.setEnabled(enabled);
        phoneAdapter.setEnable(enabled);
        addBtn.setEnabled(enabled);
        codeView.setEnabled(enabled);
        if (flag) {
            residentRg.setValueText("");
            cityTownParent.setValueText("");
            userName.setValueText("");
            idNumber.setValueText("");
            phones.clear();
            phoneAdapter.notifyDataSetChanged();
            accountCode.setValueText("");
            codeView.setValueText("");
        }
    }

    /**
     * Checks run in a fixed order; the first failure shows a toast and returns false, so only one
     * message appears per press.
     */
    private boolean checked() {
        if (changeTypeRecord.isEmpty()) {
            userApplyActivity.showToast("请选择变更类型");
            return false;
        }
        if (TextUtils.isEmpty(residentRg.getValueText())) {
            userApplyActivity.showToast("请选择用气性质");
            return false;
        }
        // Trimmed fields reject whitespace-only input. The phone is checked untrimmed and is taken
        // from phone1, not from the phone list.
        String name = userName.getValueText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            userApplyActivity.showToast("姓名不能为空");
            return false;
        }
        String phone = phone1.getValueText().toString();
        if (TextUtils.isEmpty(phone)) {
            userApplyActivity.showToast("电话不能为空");
            return false;
        }
        String idNo = idNumber.getValueText().toString().trim();
        if (TextUtils.isEmpty(idNo)) {
            userApplyActivity.showToast("身份证号不能为空");
            return false;
        }
        String tempAddress = addressView.getValueText().toString().trim();
        if (TextUtils.isEmpty(tempAddress)) {
            userApplyActivity.showToast("用气地址不能为空");
            return false;
        }


        return true;
    }

    /**
     * Copies the form into applyEntity and customer. The use-gas address and community area take
     * the address view text, while the address parts come from mGasAddressInfo.
     */
    private void setData() {
        applyEntity.setProjectType(ProjectTypeEnum.GAS_CHANGE);

        // The non-civil branch runs only when the shown text equals the NON_CIVIL description
        // exactly; any other text is treated as civil.
        if (TextUtils.equals(UseGasTypeEnum.NON_CIVIL.getDesc(), residentRg.getValueText().toString())) {
            applyEntity.setUseGasType(UseGasTypeEnum.NON_CIVIL);
            String rgTxt = serveTypeParent.getValueText().toString().trim();
            // The service type is looked up from the serve-type view's text; the civil branch
            // fixes it to CIVIL.
            applyEntity.setServiceType(ServiceTypeEnum.getString(rgTxt));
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
        customer.setAddress(mGasAddressInfo.getAddress());
        customer.setAddressType(mGasAddressInfo.getAddressType());
        customer.setAreaType(mGasAddressInfo.getAreaType());
        customer.setBuild(mGasAddressInfo.getBuild());
        customer.setUnit(mGasAddressInfo.getUnit());
        customer.setFloor(mGasAddressInfo.getFloor());
        customer.setHouseNumber(mGasAddressInfo.getHouseNumber());
        applyEntity.setUseGasAddress(addressView.getValueText().toString().trim());
        applyEntity.setCommunityArea(addressView.getValueText().toString().trim());
        applyEntity.setAreaType(mGasAddressInfo.getAreaType());
        applyEntity.setCustomer(customer);
        // Rebuilt from scratch on each press, so pressing Next again does not add duplicate
        // entries.
        changeTypes.clear();
        for (String s : changeTypeRecord) {
            ApplyChangeType applyChangeType = new ApplyChangeType();
            applyChangeType.setGasChangeType(ChangeTypeEnum.getTypeByStr(s));
            changeTypes.add(applyChangeType);
        }
        // Sorts ascending by change-type code, so codes checked as 3 then 1 are stored as 1, 3.
        Collections.sort(changeTypes, new Comparator<ApplyChangeType>() {
            @Override
            public int compare(ApplyChangeType applyChangeType, ApplyChangeType t1) {
                return applyChangeType.getGasChangeType().getCode() - t1.getGasChangeType().getCode();
            }
        });
        applyEntity.setChangeDetail(changeTypes);
    }

    /**
     * CIVIL goes to the activity's fragment at index 2 and NON_CIVIL to index 1; any other type
     * leaves the screen unchanged.
     */
    private void showNext() {
        if (applyEntity.getUseGasType() == UseGasTypeEnum.CIVIL) {
            userApplyActivity.addOrShowFragment(userApplyActivity.getFragments().get(2), false);

        } else if (applyEntity.getUseGasType() == UseGasTypeEnum.NON_CIVIL) {
            userApplyActivity.addOrShowFragment(userApplyActivity.getFragments().get(1), false);
        }
    }

    /**
     * Joins the non-empty phone numbers with commas, so rows "a", "" and "b" give "a,b".
     */
    private String getPhones(List<PhoneItem> phones) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < phones.size(); i++) {
            if (TextUtils.isEmpty(phones.get(i).getPhone())) {
                continue;
            }
            if (TextUtils.isEmpty(buffer.toString())) {
                buffer.append(phones.get(i).getPhone());
            } else {
                buffer.append(",");
                buffer.append(phones.get(i).getPhone());
            }
        }
        return buffer.toString();
    }

    @Override
    public void onPause() {
        // The session pause hook runs before the superclass pause.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        // The resume hooks bracket the superclass call, and the start hooks below do the same.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.apply.step.ApplyChangeFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.apply.step.ApplyChangeFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.apply.step.ApplyChangeFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.apply.step.ApplyChangeFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Reports the visibility change to the fragment session before the superclass records it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

}
