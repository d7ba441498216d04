/*
 * Runs one step of a multi-step gas service change application: it shows a form section for each
 * change type listed in the ApplyEntity passed in through its arguments, collects the user's
 * input, and writes it back into that entity's change entries. setShowOrHide rebuilds which
 * sections are visible whenever the fragment is shown again, and initData wires the adapters,
 * pickers and remark editors once per created view. Remarks are edited in EditCommonActivity and
 * come back through onEditDone, matched by this class's name and a request code from 1001 to 1007.
 * The next button checks the visible transfer and removal sections, calls setEntity, then asks the
 * host activity to show the step at index 3. The host must be a UserApplyActivity, because
 * onCreate casts to it and the pickers, toasts and step switching all go through it.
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
import com.syrirel.gasmanager.modules.editcommon.EditCommonActivity;
import com.syrirel.gasmanager.modules.editcommon.EditEntity;
import com.syrirel.gasmanager.modules.installation.ChangeTypeEnum;
import com.syrirel.gasmanager.modules.installation.UseGasTypeEnum;
import com.syrirel.gasmanager.modules.installation.apply.entity.ApplyChangeType;
import com.syrirel.gasmanager.modules.installation.apply.entity.ApplyEntity;
import com.syrirel.gasmanager.modules.installation.apply.step.area.AreaInfo;
import com.syrirel.gasmanager.modules.installation.common.FileAdapter;
import com.syrirel.gasmanager.modules.installation.common.IdCardAdapter;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.SearchChoiceCheckItemDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyThreeFragment extends BaseFragment {

    public NBSTraceUnit _nbs_trace;

    /**
     * Section containers, one per change type; setShowOrHide sets them to GONE or VISIBLE, and
     * onViewClicked reads the transfer and removal visibility to decide which fields are required.
     */
    @BindView(R.id.transfer_linear)
    LinearLayout transferLinear;
    @BindView(R.id.removal_linear)
    LinearLayout removalLinear;
    @BindView(R.id.capacity_increase_linear)
    LinearLayout capacityIncreaseLinear;
    @BindView(R.id.change_pipeline_linear)
    LinearLayout changePipelineLinear;
    @BindView(R.id.protect_linear)
    LinearLayout protectLinear;
    @BindView(R.id.closing_linear)
    LinearLayout closingLinear;
    @BindView(R.id.change_nature_linear)
    LinearLayout changeNatureLinear;
    /**
     * Read-only transfer fields: setShowOrHide fills the old owner name, address and use gas type
     * description from applyEntity and then disables them.
     */
    @BindView(R.id.old_host_name)
    KeyValueView oldHostName;
    @BindView(R.id.old_id_card_grid)
    ExpandedGridView oldIdCardGrid;
    @BindView(R.id.transfer_address)
    KeyValueView transferAddress;
    @BindView(R.id.transfer_nature)
    KeyValueView transferNature;
    /**
     * New owner inputs; setEntity trims them into a fresh UserInfo for the Transfer change entry,
     * and onViewClicked requires hostName when the transfer section is visible.
     */
    @BindView(R.id.host_name)
    KeyValueView hostName;
    @BindView(R.id.transfer_user_id)
    KeyValueView transferUserId;
    @BindView(R.id.transfer_credit_code)
    KeyValueView transferCreditCode;
    /**
     * Each row is backed by one PhoneItem in phones; add_btn appends a blank row and getPhones
     * joins the filled ones.
     */
    @BindView(R.id.phone_list)
    RecyclerView phoneList;
    @BindView(R.id.add_btn)
    RelativeLayout addBtn;
    @BindView(R.id.phone2)
    KeyValueView phone2;
    /**
     * Photo grids for old and new ID cards and house papers, each backed by one of the InstallFile
     * lists below.
     */
    @BindView(R.id.new_id_card_grid)
    ExpandedGridView newIdCardGrid;
    @BindView(R.id.old_house_grid)
    ExpandedGridView oldHouseGrid;
    @BindView(R.id.new_house_grid)
    ExpandedGridView newHouseGrid;
    @BindView(R.id.transfer_remark)
    KeyValueView transferRemark;
    /**
     * The cause fields are read directly by setEntity; the matching remark fields are filled only
     * through onEditDone after the shared editor screen returns.
     */
    @BindView(R.id.removal_cause)
    KeyValueView removalCause;
    @BindView(R.id.removal_address)
    KeyValueView removalAddress;
    @BindView(R.id.removal_remark)
    KeyValueView removalRemark;
    @BindView(R.id.capacity_increase_cause)
    KeyValueView capacityIncreaseCause;
    @BindView(R.id.capacity_increase_remark)
    KeyValueView capacityIncreaseRemark;
    @BindView(R.id.change_pipeline_cause)
    KeyValueView changePipelineCause;
    /**
     * Shows the chosen rectification type text; setEntity turns this exact text into a tube type
     * number.
     */
    @BindView(R.id.change_pipeline_gas)
    KeyValueView changePipelineGas;
    @BindView(R.id.change_pipeline_remark)
    KeyValueView changePipelineRemark;
    @BindView(R.id.protect_cause)
    KeyValueView protectCause;
    @BindView(R.id.protect_remark)
    KeyValueView protectRemark;
    @BindView(R.id.closing_cause)
    KeyValueView closingCause;
    @BindView(R.id.closing_remark)
    KeyValueView closingRemark;
    /**
     * Nature change fields are display only: setShowOrHide writes the current and target use gas
     * type and then disables all three.
     */
    @BindView(R.id.change_nature)
    KeyValueView changeNature;
    @BindView(R.id.change_nature_choice)
    KeyValueView changeNatureChoice;
    @BindView(R.id.change_nature_remark)
    KeyValueView changeNatureRemark;
    /**
     * Area and plot are picked through the host activity; choosing a new area clears the plot and
     * the address.
     */
    @BindView(R.id.removal_area)
    KeyValueView removalArea;
    @BindView(R.id.removal_plot)
    KeyValueView removalPlot;
    @BindView(R.id.deal_layout)
    LinearLayout dealLayout;
    @BindView(R.id.next_btn)
    Button nextBtn;
    @BindView(R.id.old_change_nature)
    KeyValueView oldChangeNature;

    /**
     * Adapters are created only when still null, so a recreated view re-attaches the existing
     * adapter and its lists instead of building new ones.
     */
    private FileAdapter newHouseAdapter;
    private FileAdapter oldHouseAdapter;
    private IdCardAdapter newIdCardsAdapter;
    private IdCardAdapter oldIdCardsAdapter;
    private UserPhoneAdapter phoneAdapter;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; bound view fields
     * must not be touched after that.
     */
    Unbinder unbinder;
    /**
     * Read from the arguments in onCreate; the fragment must be built through newInstance, since
     * setShowOrHide, setEntity and getChangeTypeEntity all read its change detail list.
     */
    ApplyEntity applyEntity;
    UserApplyActivity userApplyActivity;

    /**
     * Starts with one blank PhoneItem added by initData so the list opens with a single input row.
     */
    List<PhoneItem> phones = new ArrayList<>();
    /**
     * The order matters: index 0 maps to tube type 1 and index 1 to tube type 2 in setEntity, and
     * the multi-choice dialog lists them in the same order.
     */
    private String[] changePGStr = {"管道变更", "气表变更"};

    /**
     * Each ID card list receives two null entries in initData, so it starts with two empty
     * positions; setEntity hands these list references to the old and new customer records.
     */
    private List<InstallFile> oldIdCards = new ArrayList<>();
    private List<InstallFile> oldHouse = new ArrayList<>();
    private List<InstallFile> newIdCards = new ArrayList<>();
    private List<InstallFile> newHouse = new ArrayList<>();

    /**
     * Puts the entity into the arguments Bundle under UserApplyActivity.ENTITY, which onCreate
     * reads back with the same key.
     */
    public static ApplyThreeFragment newInstance(ApplyEntity applyEntity) {
        ApplyThreeFragment fragment = new ApplyThreeFragment();
        Bundle args = new Bundle();
        args.putSerializable(UserApplyActivity.ENTITY, applyEntity);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads applyEntity back from the arguments and keeps a typed reference to the host; a host
     * that is not a UserApplyActivity makes the cast throw ClassCastException.
     */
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


    /**
     * Registers for edit results, inflates the layout, binds views, then runs initData; binding
     * must come before initData because initData reads the bound views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.apply.step.ApplyThreeFragment", container);
        // Paired with the unregister in onDestroyView, so onEditDone only receives results while a
        // view exists.
        RxEventBus.register(this);
        View view = inflater.inflate(R.layout.fragment_apply_three, container, false);
        unbinder = ButterKnife.bind(this, view);
        initData();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.apply.step.ApplyThreeFragment");
        return view;
    }

    /**
     * Only calls through to the superclass; the host reference is taken in onCreate instead.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Unregistering before unbinding stops onEditDone from writing into views that are about to be
     * released.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxEventBus.unregister(this);
        unbinder.unbind();
    }

    /**
     * Wires every list, grid, dialog and picker of the form; runs once per onCreateView, and the
     * listeners below capture the lists and adapters kept in fields.
     */
    private void initData() {
        // Blank first row so the phone list is never empty on display; getPhones skips rows with
        // no number.
        phones.add(new PhoneItem());
        phoneAdapter = new UserPhoneAdapter(userApplyActivity, phones);
        phoneList.setAdapter(phoneAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        phoneList.setLayoutManager(linearLayoutManager);

        // The two null entries give each ID card adapter two slots before any photo is chosen.
        oldIdCards.add(null);
        oldIdCards.add(null);
        newIdCards.add(null);
        newIdCards.add(null);

        // First creation builds the adapter and sets its add picture; the else branch reuses the
        // adapter kept from an earlier view and refreshes the new grid.
        if (oldIdCardsAdapter == null) {
            oldIdCardsAdapter = new IdCardAdapter(getContext(), oldIdCards, this);
            oldIdCardsAdapter.setAddPic(R.drawable.add_license);
            oldIdCardGrid.setAdapter(oldIdCardsAdapter);
        } else {
            oldIdCardGrid.setAdapter(oldIdCardsAdapter);
            oldIdCardsAdapter.notifyDataSetChanged();
        }

        if (oldHouseAdapter == null) {
            oldHouseAdapter = new FileAdapter(userApplyActivity, oldHouse);
            oldHouseGrid.setAdapter(oldHouseAdapter);
        } else {
            oldHouseGrid.setAdapter(oldHouseAdapter);
            oldHouseAdapter.notifyDataSetChanged();
        }

        // Only a click whose item id is -1 opens the attachment picker; any other item id does
        // nothing here.
        oldHouseGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                if (id == -1) {
                    // Each returned path becomes an InstallFile named after the file's last path
                    // segment, with both URLs set to the local path and upload marked false; for
                    // example a path ending in b.jpg gives the name b.jpg. The grid refreshes once
                    // after all paths are added.
                    selectAttachments(0, 0, PathConfig.getInstallAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> paths) {
                            for (String s :
                                    paths) {
                                File file = new File(s);
                                InstallFile f = new InstallFile();
                                f.setFileName(file.getName());
                                f.setFileUrl(s);
                                f.setHttpUrl(s);
                                f.setFileUploadSuccess(false);
                                oldHouse.add(f);
                            }
                            oldHouseAdapter.notifyDataSetChanged();
                        }
                    });
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });

        // Same setup as the old ID card adapter, backed by newIdCards.
        if (newIdCardsAdapter == null) {
            newIdCardsAdapter = new IdCardAdapter(getContext(), newIdCards, this);
            newIdCardsAdapter.setAddPic(R.drawable.add_license);
            newIdCardGrid.setAdapter(newIdCardsAdapter);
        } else {
            newIdCardGrid.setAdapter(newIdCardsAdapter);
            newIdCardsAdapter.notifyDataSetChanged();
        }

        if (newHouseAdapter == null) {
            newHouseAdapter = new FileAdapter(userApplyActivity, newHouse);
            newHouseGrid.setAdapter(newHouseAdapter);
        } else {
            newHouseGrid.setAdapter(newHouseAdapter);
            newHouseAdapter.notifyDataSetChanged();
        }

        // Same picker flow as the old house grid, appending to newHouse and refreshing
        // newHouseAdapter.
        newHouseGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                if (id == -1) {
                    selectAttachments(0, 0, PathConfig.getInstallAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> paths) {
                            for (String s :
                                    paths) {
                                File file = new File(s);
                                InstallFile f = new InstallFile();
                                f.setFileName(file.getName());
                                f.setFileUrl(s);
                                f.setHttpUrl(s);
                                f.setFileUploadSuccess(false);
                                newHouse.add(f);
                            }
                            newHouseAdapter.notifyDataSetChanged();
                        }
                    });
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });

        //整改类型
        changePipelineGas.setValueText(changePGStr[0]);
        // A fresh checkedItems array is built on every open, so the dialog always starts with
        // nothing ticked whatever text is shown; the dialog writes each toggle into that array,
        // which is why the item listener is empty and the positive button reads the array.
        changePipelineGas.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("请选择整改类型");
                final boolean[] checkedItems = new boolean[]{false, false};
                builder.setMultiChoiceItems(changePGStr, checkedItems, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                    }
                });
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Checked names are joined with no separator. Ticking both gives
                        // "管道变更气表变更", which setEntity maps to tube type 3. Ticking none keeps
                        // the previous value.
                        StringBuffer result = new StringBuffer();
                        for (int i = 0; i < checkedItems.length; i++) {
                            if (checkedItems[i]) {
                                result.append(changePGStr[i]);
                            }
                        }
                        if (result.length() > 0) {
                            changePipelineGas.setValueText(result.toString());
                        }
                        dialog.dismiss();
                    }
                });

                builder.show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Each remark field opens the shared editor with this class name as form tag, its own
        // request code, the current text and a 250 character limit; code 1001 sends the result
        // back to transferRemark in onEditDone.
        transferRemark.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                EditEntity presetEntity = new EditEntity();
                presetEntity.setFormTag(ApplyThreeFragment.class.getName());
                presetEntity.setReq(1001L);
                presetEntity.setTitle("输入备注");
                presetEntity.setContent(transferRemark.getValueText().toString());
                presetEntity.setMax(250);
                Intent intent = new Intent(userApplyActivity, EditCommonActivity.class);
                Bundle arg = new Bundle();
                arg.putSerializable("extra.DATA", presetEntity);
                intent.putExtras(arg);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Request code 1002 routes the edited text back to removalRemark.
        removalRemark.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                EditEntity presetEntity = new EditEntity();
                presetEntity.setFormTag(ApplyThreeFragment.class.getName());
                presetEntity.setReq(1002L);
                presetEntity.setTitle("输入备注");
                presetEntity.setContent(removalRemark.getValueText().toString());
                presetEntity.setMax(250);
                Intent intent = new Intent(userApplyActivity, EditCommonActivity.class);
                Bundle arg = new Bundle();
                arg.putSerializable("extra.DATA", presetEntity);
                intent.putExtras(arg);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Request code 1003 routes the edited text back to capacityIncreaseRemark.
        capacityIncreaseRemark.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                EditEntity presetEntity = new EditEntity();
                presetEntity.setFormTag(ApplyThreeFragment.class.getName());
                presetEntity.setReq(1003L);
                presetEntity.setTitle("输入备注");
                presetEntity.setContent(capacityIncreaseRemark.getValueText().toString());
                presetEntity.setMax(250);
                Intent intent = new Intent(userApplyActivity, EditCommonActivity.class);
                Bundle arg = new Bundle();
                arg.putSerializable("extra.DATA", presetEntity);
                intent.putExtras(arg);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Request code 1004 routes the edited text back to protectRemark.
        protectRemark.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                EditEntity presetEntity = new EditEntity();
                presetEntity.setFormTag(ApplyThreeFragment.class.getName());
                presetEntity.setReq(1004L);
                presetEntity.setTitle("输入备注");
                presetEntity.setContent(protectRemark.getValueText().toString());
                presetEntity.setMax(250);
                Intent intent = new Intent(userApplyActivity, EditCommonActivity.class);
                Bundle arg = new Bundle();
                arg.putSerializable("extra.DATA", presetEntity);
                intent.putExtras(arg);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Request code 1005 routes the edited text back to closingRemark.
        closingRemark.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                EditEntity presetEntity = new EditEntity();
                presetEntity.setFormTag(ApplyThreeFragment.class.getName());
                presetEntity.setReq(1005L);
                presetEntity.setTitle("输入备注");
                presetEntity.setContent(closingRemark.getValueText().toString());
                presetEntity.setMax(250);
                Intent intent = new Intent(userApplyActivity, EditCommonActivity.class);
                Bundle arg = new Bundle();
                arg.putSerializable("extra.DATA", presetEntity);
                intent.putExtras(arg);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Request code 1006 routes the edited text back to changeNatureRemark.
        changeNatureRemark.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                EditEntity presetEntity = new EditEntity();
                presetEntity.setFormTag(ApplyThreeFragment.class.getName());
                presetEntity.setReq(1006L);
                presetEntity.setTitle("输入备注");
                presetEntity.setContent(changeNatureRemark.getValueText().toString());
                presetEntity.setMax(250);
                Intent intent = new Intent(userApplyActivity, EditCommonActivity.class);
                Bundle arg = new Bundle();
                arg.putSerializable("extra.DATA", presetEntity);
                intent.putExtras(arg);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Request code 1007 routes the edited text back to changePipelineRemark; the code must
        // stay distinct from the other six, or onEditDone writes one result into two fields.
        changePipelineRemark.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                EditEntity presetEntity = new EditEntity();
                presetEntity.setFormTag(ApplyThreeFragment.class.getName());
                presetEntity.setReq(1007L);
                presetEntity.setTitle("输入备注");
                presetEntity.setContent(changePipelineRemark.getValueText().toString());
                presetEntity.setMax(250);
                Intent intent = new Intent(userApplyActivity, EditCommonActivity.class);
                Bundle arg = new Bundle();
                arg.putSerializable("extra.DATA", presetEntity);
                intent.putExtras(arg);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Opens the host's area picker; the chosen province and city ids go straight into the
        // Removal change entry, so setEntity later only adds cause, address and remarks.
        removalArea.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                userApplyActivity.showAreaPickerView(new UserApplyActivity.OnChoiceArea() {
                    @Override
                    public void onChoiceArea(AreaInfo province, AreaInfo city) {
                        // Picking a new area clears the plot and address first, because they
                        // belong to the previous area. The Removal change entry also loses its
                        // old area, street and village before the new ones are set.
                        removalPlot.setValueText("");
                        removalAddress.setValueText("");
                        String area = "";
                        ApplyChangeType changeTypeEntity = getChangeTypeEntity(ChangeTypeEnum.Removal);
                        if (changeTypeEntity != null) {
                            changeTypeEntity.setNewAreaId(null);
                            changeTypeEntity.setNewAreaName("");
                            changeTypeEntity.setNewStreetId(null);
                            changeTypeEntity.setNewStreetName("");
                            changeTypeEntity.setNewVillageId(null);
                            changeTypeEntity.setNewVillageName("");
                        }
                        // The province fills the new area fields and the city fills the new street
                        // fields; the display text joins both names with no separator, so names A
                        // and B show as AB, and a null city shows only A.
                        if (province != null) {
                            changeTypeEntity.setNewAreaId(province.getGovernmentAreaId());
                            changeTypeEntity.setNewAreaName(province.getAreaName());
                            area += province.getAreaName();
                        }
                        if (city != null) {
                            changeTypeEntity.setNewStreetId(city.getGovernmentAreaId());
                            changeTypeEntity.setNewStreetName(city.getAreaName());
                            area += city.getAreaName();
                        }
                        removalArea.setValueText(area);
                    }
                });
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // The host may return no dialog, in which case the click does nothing; a choice's key
        // indexes the host's plot list, for example key 2 reads getPlot().get(2), and that entry
        // supplies the village id and name, the plot text and the address.
        removalPlot.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                SearchChoiceCheckItemDialog dialog = userApplyActivity.showChoiceItemDialog();
                if (dialog != null) {
                    dialog.setOnChoiceSelectedListener(new SearchChoiceCheckItemDialog.OnChoiceSelectedListener() {
                        @Override
                        public void onChoiceSelected(int key, CheckItem checkItem) {
                            AreaInfo areaInfo = userApplyActivity.getPlot().get(key);
                            ApplyChangeType changeTypeEntity = getChangeTypeEntity(ChangeTypeEnum.Removal);
                            if (changeTypeEntity != null) {
                                changeTypeEntity.setNewVillageName(areaInfo.getAreaName());
                                changeTypeEntity.setNewVillageId(areaInfo.getGovernmentAreaId());
                            }
                            removalPlot.setValueText(areaInfo.getAreaName());
                            removalAddress.setValueText(areaInfo.getAddress());
                        }
                    });
                    dialog.show();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    /**
     * Delivered on the main thread because it writes into views; a null entity or a different form
     * tag is ignored, and each request code from 1001 to 1007 is tested on its own, so a matching
     * code updates exactly one remark field and an unknown code updates none.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditDone(EditEntity editEntity) {
        if (editEntity == null) {
            return;
        }

        if (!TextUtils.equals(ApplyThreeFragment.class.getName(), editEntity.getFormTag())) {
            return;
        }
        if (editEntity.getReq().equals(Long.valueOf(1001))) {
            transferRemark.setValueText(editEntity.getContent());
        }
        if (editEntity.getReq().equals(Long.valueOf(1002))) {
            removalRemark.setValueText(editEntity.getContent());
        }
        if (editEntity.getReq().equals(Long.valueOf(1003))) {
            capacityIncreaseRemark.setValueText(editEntity.getContent());
        }
        if (editEntity.getReq().equals(Long.valueOf(1004))) {
            protectRemark.setValueText(editEntity.getContent());
        }
        if (editEntity.getReq().equals(Long.valueOf(1005))) {
            closingRemark.setValueText(editEntity.getContent());
        }
        if (editEntity.getReq().equals(Long.valueOf(1006))) {
            changeNatureRemark.setValueText(editEntity.getContent());
        }
        if (editEntity.getReq().equals(Long.valueOf(1007))) {
            changePipelineRemark.setValueText(editEntity.getContent());
        }
    }

    /**
     * Rebuilds the sections only when the fragment goes from hidden to shown, so change types
     * chosen in earlier steps are read again each time this step comes back into view.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setShowOrHide();
        }
    }

    /**
     * Linear scan of the change detail list by enum identity; returns the first matching entry, so
     * a duplicate type is never reached, and null when the type is absent.
     */
    private ApplyChangeType getChangeTypeEntity(ChangeTypeEnum typeEnum) {
        for (ApplyChangeType applyChangeType :
                applyEntity.getChangeDetail()) {
            if (applyChangeType.getGasChangeType() == typeEnum) {
                return applyChangeType;
            }
        }
        return null;
    }

    /**
     * Copies the form into every change entry whose type has a section here; entry types not
     * tested below are left untouched, and two entries of the same type both receive the same
     * values.
     */
    private void setEntity() {
        //设置applyChangeTypes
        for (ApplyChangeType applyChangeType :
                applyEntity.getChangeDetail()) {
            if (applyChangeType.getGasChangeType() == ChangeTypeEnum.Transfer) {
                applyChangeType.setUseGasAddress(transferAddress.getValueText().toString().trim());
                // The old customer, when present, gets the old ID card and house paper lists,
                // while the new owner gets the new lists on a UserInfo built from scratch each
                // call.
                UserInfo old = applyEntity.getCustomer();
                if(old != null){
                    old.setIdCardImage(oldIdCards);
                    old.setHousePapers(oldHouse);
                }
                UserInfo userInfo = new UserInfo();
                userInfo.setName(hostName.getValueText().toString().trim());
                userInfo.setPapersType(1);
                userInfo.setPapersNo(transferUserId.getValueText().toString().trim());
                userInfo.setCreditCode(transferCreditCode.getValueText().toString().trim());
                // Phones are stored as one comma joined string, for example rows 123, empty and
                // 456 give 123,456.
                userInfo.setMobile(getPhones(phones));
                userInfo.setContacts(phone2.getValueText().toString());
                userInfo.setNewIdCardImage(newIdCards);
                userInfo.setNewHousePapers(newHouse);
                applyChangeType.setNewCustomer(userInfo);
                applyChangeType.setRemarks(transferRemark.getValueText().toString().trim());
            }
            // Only reason, new address and remarks are set here; the new area, street and village
            // ids were already written by the area and plot pickers.
            if (applyChangeType.getGasChangeType() == ChangeTypeEnum.Removal) {
                applyChangeType.setReason(removalCause.getValueText().toString().trim());
                applyChangeType.setNewUseGasAddress(removalAddress.getValueText().toString().trim());
                applyChangeType.setRemarks(removalRemark.getValueText().toString().trim());
            }
            if (applyChangeType.getGasChangeType() == ChangeTypeEnum.Increase) {
                applyChangeType.setReason(capacityIncreaseCause.getValueText().toString().trim());
                applyChangeType.setRemarks(capacityIncreaseRemark.getValueText().toString().trim());
            }
            if (applyChangeType.getGasChangeType() == ChangeTypeEnum.IndoorRectify) {
                applyChangeType.setReason(changePipelineCause.getValueText().toString().trim());
                applyChangeType.setRemarks(changePipelineRemark.getValueText().toString().trim());
                // The tube type comes from the exact displayed text: changePGStr[0] gives 1 and
                // changePGStr[1] gives 2. Any other text, such as both names joined, gives 3.
                if (changePGStr[0].equals(changePipelineGas.getValueText().toString())) {
                    applyChangeType.setChangeTubeType(1);
                } else if (changePGStr[1].equals(changePipelineGas.getValueText().toString())) {
                    applyChangeType.setChangeTubeType(2);
                } else {
                    applyChangeType.setChangeTubeType(3);
                }


            }
            if (applyChangeType.getGasChangeType() == ChangeTypeEnum.DismantleMeter_AccountHold) {
                applyChangeType.setReason(protectCause.getValueText().toString().trim());
                applyChangeType.setRemarks(protectRemark.getValueText().toString().trim());
            }
            if (applyChangeType.getGasChangeType() == ChangeTypeEnum.DismantleMeter_AccountCancellation) {
                applyChangeType.setReason(closingCause.getValueText().toString().trim());
                applyChangeType.setRemarks(closingRemark.getValueText().toString().trim());
            }
            // The new use gas type is the opposite of the current one: a CIVIL entity stores 2 and
            // a NON_CIVIL entity stores 1; any other use gas type leaves it unset while remarks
            // are still copied.
            if (applyChangeType.getGasChangeType() == ChangeTypeEnum.NatureChange) {
                if(applyEntity.getUseGasType() == UseGasTypeEnum.CIVIL){
                    applyChangeType.setNewUseGasType(2L);
                }else if(applyEntity.getUseGasType() == UseGasTypeEnum.NON_CIVIL){
                    applyChangeType.setNewUseGasType(1L);
                }
                applyChangeType.setRemarks(changeNatureRemark.getValueText().toString().trim());
            }


        }
    }

    /**
     * The next button checks required fields only in visible sections, stops at the first failure
     * with a toast and returns before setEntity, so the entity is left untouched on a failed
     * check. For example, a visible transfer section with a host name but every phone row blank
     * shows the phone message and saves nothing.
     */
    @OnClick({R.id.next_btn, R.id.add_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next_btn:
                //验证
                if (transferLinear.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(hostName.getValueText().toString().trim())) {
                        userApplyActivity.showToast("现户主不能为空");
                        return;
                    }
                    // getPhones returns an empty string when every row is blank, which is what
                    // this check catches.
                    if(TextUtils.isEmpty(getPhones(phones))){
                        userApplyActivity.showToast("现户主联系电话不能为空");
                        return;
                    }
                }
                // Area, plot and address are checked in that order, so the first empty one is the
                // only one reported.
                if (removalLinear.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(removalArea.getValueText().toString().trim())) {
                        userApplyActivity.showToast("请选择所在地区！");
                        return;
                    }
                    if (TextUtils.isEmpty(removalPlot.getValueText().toString().trim())) {
                        userApplyActivity.showToast("请选择小区！");
                        return;
                    }
                    if (TextUtils.isEmpty(removalAddress.getValueText().toString().trim())) {
                        userApplyActivity.showToast("请输入目的用气地址！");
                        return;
                    }
                }
                // Writes the form into applyEntity before asking the host to show the step at
                // index 3 of its fragment list.
                setEntity();
                //下一步
                userApplyActivity.addOrShowFragment(userApplyActivity.getFragments().get(3), false);
                break;
            case R.id.add_btn:
                // Appends a blank row; the adapter shares the phones list, so a refresh is enough
                // to show it.
                phones.add(new PhoneItem());
                phoneAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Goes back to the step at index 0 for a CIVIL entity and to index 1 for any other use gas
     * type.
     */
    private void showUp() {
        //返回
        if (applyEntity.getUseGasType() == UseGasTypeEnum.CIVIL) {
            userApplyActivity.addOrShowFragment(userApplyActivity.getFragments().get(0), false);
        } else {
            userApplyActivity.addOrShowFragment(userApplyActivity.getFragments().get(1), false);
        }
    }

    /**
     * Skips rows whose phone is empty and uses the emptiness of the result so far to decide
     * whether a comma is needed, so the output never starts or ends with a comma and is empty when
     * no row has a number.
     */
    private String getPhones(List<PhoneItem> list) {
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {

            if (!TextUtils.isEmpty(list.get(i).getPhone())) {
                if (TextUtils.isEmpty(result.toString())) {
                    result.append(list.get(i).getPhone());
                } else {
                    result.append(",");
                    result.append(list.get(i).getPhone());
                }
            }
        }
        return result.toString();
    }


    /**
     * Hides all seven sections first, then shows one per change entry, so sections from an earlier
     * visit never stay visible; an empty change list leaves all of them hidden.
     */
    private void setShowOrHide() {
        transferLinear.setVisibility(View.GONE);
        removalLinear.setVisibility(View.GONE);
        capacityIncreaseLinear.setVisibility(View.GONE);
        changePipelineLinear.setVisibility(View.GONE);
        protectLinear.setVisibility(View.GONE);
        closingLinear.setVisibility(View.GONE);
        changeNatureLinear.setVisibility(View.GONE);

        List<ApplyChangeType> list = applyEntity.getChangeDetail();
        if (list.isEmpty()) {
            return;
        }
        for (ApplyChangeType applyChangeType :
                list) {
            // The transfer section also fills and disables the old owner name, address and use gas
            // type, which the user cannot edit here.
            if (applyChangeType.getGasChangeType() == ChangeTypeEnum.Transfer) {
                transferLinear.setVisibility(View.VISIBLE);
                UserInfo old = applyEntity.getCustomer();
                if (old != null) {
                    oldHostName.setValueText(old.getName());
                    oldHostName.setEnabled(false);
                }

                transferAddress.setValueText(applyEntity.getUseGasAddress());
                transferAddress.setEnabled(false);
                transferNature.setValueText(applyEntity.getUseGasType().getDesc());
                transferNature.setEnabled(false);
            }
            if (applyChangeType.getGasChangeType() == ChangeTypeEnum.Removal) {
                removalLinear.setVisibility(View.VISIBLE);
            }
            if (applyChangeType.getGasChangeType() == ChangeTypeEnum.Increase) {
                capacityIncreaseLinear.setVisibility(View.VISIBLE);
            }
            if (applyChangeType.getGasChangeType() == ChangeTypeEnum.IndoorRectify) {
                changePipelineLinear.setVisibility(View.VISIBLE);
            }
            if (applyChangeType.getGasChangeType() == ChangeTypeEnum.DismantleMeter_AccountHold) {
                protectLinear.setVisibility(View.VISIBLE);
            }
            if (applyChangeType.getGasChangeType() == ChangeTypeEnum.DismantleMeter_AccountCancellation) {
                closingLinear.setVisibility(View.VISIBLE);
            }
            // For a CIVIL entity the labels show civil to non-civil, and for NON_CIVIL the
            // reverse; any other use gas type leaves these three fields with their previous text.
            if (applyChangeType.getGasChangeType() == ChangeTypeEnum.NatureChange) {
                changeNatureLinear.setVisibility(View.VISIBLE);
                //商转民和民转商
                if (applyEntity.getUseGasType() == UseGasTypeEnum.CIVIL) {
                    oldChangeNature.setValueText(UseGasTypeEnum.CIVIL.getDesc());
                    changeNature.setValueText(UseGasTypeEnum.NON_CIVIL.getDesc());
                    changeNatureChoice.setValueText("民转商");
                } else if (applyEntity.getUseGasType() == UseGasTypeEnum.NON_CIVIL) {
                    oldChangeNature.setValueText(UseGasTypeEnum.NON_CIVIL.getDesc());
                    changeNature.setValueText(UseGasTypeEnum.CIVIL.getDesc());
                    changeNatureChoice.setValueText("商转民");
                }
                oldChangeNature.setEnabled(false);
                changeNature.setEnabled(false);
                changeNatureChoice.setEnabled(false);
            }
        }
    }

    public void onButtonPressed(Uri uri) {

    }

    /**
     * This override and the ones after it only bracket the superclass call with tracing session
     * calls and add no form behaviour.
     */
    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.apply.step.ApplyThreeFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.apply.step.ApplyThreeFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.apply.step.ApplyThreeFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.apply.step.ApplyThreeFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
