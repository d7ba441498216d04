/*
 * Collects one step of an installation application: the project name, a rectify type, a list of
 * gas meter devices, license copy images, CAD attachments and a remark. It writes them into the
 * shared ApplyEntity, then asks the host UserApplyActivity to show the next step. newInstance puts
 * the entity in the fragment's arguments and onCreate reads it back. onCreateView binds the views
 * and calls initData, which sets up the adapters and click handlers. The device, license and CAD
 * lists are fields, so they outlive a rebuilt view, and onHiddenChanged adjusts the visible
 * sections to the project type each time the step is shown again.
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
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.installnew.common.GasMeter;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.base.activity.BaseFragment;
import com.syrirel.gasmanager.modules.editcommon.EditCommonActivity;
import com.syrirel.gasmanager.modules.editcommon.EditEntity;
import com.syrirel.gasmanager.modules.installation.ProjectTypeEnum;
import com.syrirel.gasmanager.modules.installation.RectifyTypeEnum;
import com.syrirel.gasmanager.modules.installation.apply.bottom.DeviceBottomFragment;
import com.syrirel.gasmanager.modules.installation.apply.bottom.GasMetersAdapter;
import com.syrirel.gasmanager.modules.installation.apply.entity.ApplyEntity;
import com.syrirel.gasmanager.modules.installation.common.FileAdapter;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplySecondFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.project_name)
    KeyValueView projectName;
    @BindView(R.id.change_pipe_type_parent)
    KeyValueView changePipeTypeParent;
    @BindView(R.id.device_recycler)
    RecyclerView deviceRecycler;
    @BindView(R.id.add_device)
    RelativeLayout addDevice;
    @BindView(R.id.device_parent)
    LinearLayout deviceParent;
    @BindView(R.id.remark)
    KeyValueView remark;
    @BindView(R.id.copies_grid)
    ExpandedGridView copiesGrid;
    @BindView(R.id.licenseCopies_parent)
    LinearLayout licenseCopiesParent;
    @BindView(R.id.cad_grid)
    ExpandedGridView cadGrid;
    @BindView(R.id.next_btn)
    Button nextBtn;
    @BindView(R.id.deal_layout)
    LinearLayout dealLayout;

    /**
     * Host activity, cast in onCreate. The fragment must be attached to a UserApplyActivity or the
     * cast fails. It supplies the fragment manager for the device sheet and the step list that
     * showNext picks from.
     */
    UserApplyActivity userApplyActivity;
    //执照复印件的集合对象
    private List<InstallFile> copies = new ArrayList<>();
    //CAD图片的集合对象
    private List<InstallFile> cads = new ArrayList<>();
    /**
     * Each adapter is created once and reused when the view is rebuilt, so a grid shows the same
     * list it had before.
     */
    private FileAdapter copiesAdapter;
    private FileAdapter cadAdapter;


    /**
     * Read from the arguments in onCreate, so build the fragment through newInstance. setEntity
     * fills it, and onHiddenChanged reads its project type and customer.
     */
    ApplyEntity applyEntity;

    /**
     * Stores the entity as a Serializable under UserApplyActivity.ENTITY, the same key onCreate
     * uses to read it back.
     */
    public static ApplySecondFragment newInstance(ApplyEntity entity) {
        ApplySecondFragment fragment = new ApplySecondFragment();
        Bundle args = new Bundle();
        args.putSerializable(UserApplyActivity.ENTITY, entity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing calls bracket the super call and the argument read, so the whole creation is
        // timed.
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
                "com.syrirel.gasmanager.modules.installation.apply.step.ApplySecondFragment", container);
        // Registers for the edit results handled by onEditDone. onDestroyView unregisters, so
        // registration is paired with each view lifetime.
        RxEventBus.register(this);

        View view = inflater.inflate(R.layout.fragment_apply_second, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initData needs the fields bound by the line above; calling it earlier would reach null
        // views.
        initData();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.apply.step.ApplySecondFragment");
        return view;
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
        // Stops edit events before unbinding, because onEditDone writes to remark, which unbind
        // sets to null.
        RxEventBus.unregister(this);
        unbinder.unbind();
    }

    //适配器
    GasMetersAdapter applyGasMetersAdapter;
    //数据
    List<GasMeter> gasMeters = new ArrayList<>();

    private void initData() {
        // The adapter wraps the gasMeters list itself. Devices are added or removed by changing
        // that list and then calling notifyDataSetChanged.
        applyGasMetersAdapter = new GasMetersAdapter(getActivity(), gasMeters);
        //添加表界面
        LinearLayoutManager instrumentChecklayoutManager = new LinearLayoutManager(getContext());
        instrumentChecklayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        deviceRecycler.setLayoutManager(instrumentChecklayoutManager);
        deviceRecycler.setAdapter(applyGasMetersAdapter);
        applyGasMetersAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Delete asks for confirmation first; the removal uses the position captured when
                // the row was clicked.
                if (view.getId() == R.id.device_delete) {
                    new androidx.appcompat.app.AlertDialog.Builder(getActivity()).setCancelable(true).setTitle("删除").setMessage("确定删除?").setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // remove(Object) drops the first element equal to the meter at that
                            // position.
                            gasMeters.remove(gasMeters.get(position));
                            applyGasMetersAdapter.notifyDataSetChanged();
                        }
                    }).show();
                }
                // Details opens the device sheet with the existing meter instead of null.
                if (view.getId() == R.id.device_details) {
                    showAlertDialog(gasMeters.get(position));
                }
            }
        });

        //执照复印件
        if (copiesAdapter == null) {
            copiesAdapter = new FileAdapter(getContext(), copies);
            copiesAdapter.setAddPic(R.drawable.add_license);
            copiesGrid.setAdapter(copiesAdapter);
        } else {
            copiesGrid.setAdapter(copiesAdapter);
        }
        copiesGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                // Only an item whose id is -1 opens the picker; clicks on other items do nothing
                // here.
                if (id == -1) {
                    selectAttachments(0, 1, PathConfig.getInstallAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> attachments) {
                            // Each picked path becomes a file entry marked not yet uploaded, with
                            // both its local and remote URL set to the path. For example, a path
                            // ending in a.jpg gives the file name a.jpg.
                            for (String url : attachments) {
                                File file = new File(url);
                                InstallFile installCopies = new InstallFile();
                                installCopies.setFileName(file.getName());
                                installCopies.setFileUrl(url);
                                installCopies.setHttpUrl(url);
                                installCopies.setFileUploadSuccess(false);
                                copies.add(installCopies);
                            }
                            // One refresh after the loop covers every picked file; an empty
                            // selection just redraws the same grid.
                            copiesAdapter.notifyDataSetChanged();
                        }
                    });
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });
        //CAD附件
        if (cadAdapter == null) {
            cadAdapter = new FileAdapter(userApplyActivity, cads);
            cadGrid.setAdapter(cadAdapter);
        } else {
            cadGrid.setAdapter(cadAdapter);
        }
        cadGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                // Same picker flow as the license grid, with results going into cads; only the
                // second picker argument differs from the license call.
                if (id == -1) {
                    selectAttachments(0, 0, PathConfig.getInstallAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> attachments) {
                            for (String url : attachments) {
                                File file = new File(url);
                                InstallFile installCopies = new InstallFile();
                                installCopies.setFileName(file.getName());
                                installCopies.setFileUrl(url);
                                installCopies.setHttpUrl(url);
                                installCopies.setFileUploadSuccess(false);
                                cads.add(installCopies);
                            }
                            cadAdapter.notifyDataSetChanged();
                        }
                    });
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });
        //整改类型选择
        changePipeTypeParent.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The two choices are the comments of the Company and Customer rectify types.
                // setEntity later compares the shown text against the Company one.
                final String[] items = new String[]{RectifyTypeEnum.Company.getComment(), RectifyTypeEnum.Customer.getComment()};
                // The -1 leaves no item preselected. Picking item which writes that item's text
                // into the field and closes the dialog.
                new AlertDialog.Builder(userApplyActivity).setTitle("选择整改类型").setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        changePipeTypeParent.setValueText(items[which]);
                        dialog.cancel();
                    }
                }).show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        //备注
        remark.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // The form tag and request code 1001 let onEditDone route the edited text back to
                // this field. The current remark is passed in for editing, with a 250 character
                // limit.
                EditEntity editEntity = new EditEntity();
                editEntity.setFormTag(ApplySecondFragment.class.getName());
                editEntity.setReq(1001L);
                editEntity.setTitle("输入备注");
                editEntity.setContent(remark.getValueText().toString());
                editEntity.setMax(250);

                Intent intent = new Intent(userApplyActivity, EditCommonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra.DATA", editEntity);
                intent.putExtras(bundle);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditDone(EditEntity editEntity) {
        if (editEntity == null) {
            return;
        }
        // Other screens use the same EditEntity type, so the tag must match. For example, an
        // entity tagged with another class name returns here and changes nothing.
        if (!TextUtils.equals(ApplySecondFragment.class.getName(), editEntity.getFormTag())) {
            return;
        }
        // The request code is compared with equals against a boxed 1001L, so only that code
        // updates the remark.
        if (editEntity.getReq().equals(1001L)) {
            remark.setValueText(editEntity.getContent());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs every time the step is shown again, so the sections always follow the current
        // project type.
        if (!hidden) {
            // Outdoor rectification shows only the rectify type. Every other project type hides it
            // and shows the devices and license copies instead.
            if (applyEntity.getProjectType() == ProjectTypeEnum.OUTDOOR_RECTIFY) {
                changePipeTypeParent.setVisibility(View.VISIBLE);
                deviceParent.setVisibility(View.GONE);
                licenseCopiesParent.setVisibility(View.GONE);
            } else {
                changePipeTypeParent.setVisibility(View.GONE);
                deviceParent.setVisibility(View.VISIBLE);
                licenseCopiesParent.setVisibility(View.VISIBLE);
            }
            //设置工程名称
            if (TextUtils.isEmpty(projectName.getValueText().toString())) {

                // Filled from the customer only while the field is empty, so a name the user typed
                // survives later re-showing.
                projectName.setValueText(applyEntity.getCustomer().getName());
            }
        }
    }

    /**
     * val is null when adding a meter and the existing meter when showing details. The ensure
     * callback appends only when the sheet reports an add; otherwise it just refreshes the list.
     */
    private void showAlertDialog(GasMeter val) {
        FragmentManager fm = userApplyActivity.getSupportFragmentManager();
        DeviceBottomFragment dialog = new DeviceBottomFragment(userApplyActivity, val, false);
        dialog.setOnClickEnsureListener(new DeviceBottomFragment.OnClickEnsureListener() {
            @Override
            public void onClickEnsure(GasMeter gasMeter, boolean isAdd) {
                if (isAdd) {
                    gasMeters.add(gasMeter);
                }
                applyGasMetersAdapter.notifyDataSetChanged();
            }
        });

        dialog.show(fm, "dialog");
    }

    @OnClick({R.id.add_device, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_device:
                // Caps the list at 20 devices. With 20 meters a toast appears and no sheet opens;
                // with 19 the add sheet opens.
                if (gasMeters.size() >= 20) {
                    showToast("不能超出20个设备");
                    return;
                }
                showAlertDialog(null);
                break;
            case R.id.next_btn:
                // setEntity runs first, so the entity holds this step's values by the time the
                // next step is shown.
                setEntity();
                showNext();
                break;
        }
    }

    //设置entity
    private void setEntity() {
        // Texts are trimmed before they are stored.
        applyEntity.setProjectName(projectName.getValueText().toString().trim());
        applyEntity.setRemark(remark.getValueText().toString().trim());
        applyEntity.setDevice(gasMeters);
        applyEntity.setLicenseImage(copies);
        applyEntity.setAttachment(cads);
        // Accept way is 0 only when the shown text equals the Company comment. The Customer
        // choice, or no choice at all (as for non-outdoor projects, where the field is hidden),
        // gives 1.
        if (TextUtils.equals(RectifyTypeEnum.Company.getComment(), changePipeTypeParent.getValueText().toString())) {
            applyEntity.setAcceptWay(0);
        } else {
            applyEntity.setAcceptWay(1);
        }
    }

    private void showNext() {
        // Only GAS_CHANGE goes to the step at index 2. NEW_INSTALL and every other type go to
        // index 3, so the first and last branches lead to the same step.
        if (applyEntity.getProjectType() == ProjectTypeEnum.NEW_INSTALL) {
            userApplyActivity.addOrShowFragment(userApplyActivity.getFragments().get(3), false);
        } else {
            if (applyEntity.getProjectType() == ProjectTypeEnum.GAS_CHANGE) { // 改表
                userApplyActivity.addOrShowFragment(userApplyActivity.getFragments().get(2), false);
            } else {
                userApplyActivity.addOrShowFragment(userApplyActivity.getFragments().get(3), false);
            }
        }
    }

    public void onButtonPressed(Uri uri) {

    }

    public NBSTraceUnit _nbs_trace;

    @Override
    public void onPause() {
        // The pause, resume and start callbacks report to the tracing session around their super
        // calls.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.apply.step.ApplySecondFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.apply.step.ApplySecondFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.apply.step.ApplySecondFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.apply.step.ApplySecondFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Reports the visibility change to tracing before the framework handles it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

}
