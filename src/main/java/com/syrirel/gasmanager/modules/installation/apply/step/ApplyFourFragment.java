/*
 * Collects the handling person for an application form, with an optional second person, and their
 * ID photos, signatures and apply date, then writes them into the shared ApplyEntity. The entity
 * arrives through the fragment arguments. initData wires each of the two photo grids to its own
 * InstallFile list, with an add tile that opens the attachment picker and other tiles that open a
 * preview. Signatures return through onActivityResult into slot 0 of the entity's signature lists.
 * The next button validates the first person, copies the fields into the entity through setEntity
 * and opens UserApplyCollectActivity, whose upload result comes back in onUploadDone.
 */
package com.syrirel.gasmanager.modules.installation.apply.step;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.installnew.common.UserInfo;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.base.activity.BaseFragment;
import com.syrirel.gasmanager.modules.installation.ProjectTypeEnum;
import com.syrirel.gasmanager.modules.installation.UseGasTypeEnum;
import com.syrirel.gasmanager.modules.installation.apply.collect.UserApplyCollectActivity;
import com.syrirel.gasmanager.modules.installation.apply.collect.UserApplyCollectContract;
import com.syrirel.gasmanager.modules.installation.apply.entity.ApplyEntity;
import com.syrirel.gasmanager.modules.installation.common.FileAdapter;
import com.syrirel.gasmanager.modules.installation.universal.SignatureActivity;
import com.syrirel.gasmanager.modules.picview.PicPreviewActivity;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.log.LogUtil;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.TimePickerDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serves as the View of UserApplyCollectContract; onLoadDone does nothing here, and onUploadDone
 * reacts to the upload result.
 */
public class ApplyFourFragment extends BaseFragment implements UserApplyCollectContract.View {


    private static final int CROP_PHOTO = 101;
    private static final int TAKE_PHOTO = 100;
    private static final int CHOOSE_PHOTO = 102;
    /**
     * Request code for the second person's signature pad; onActivityResult uses it to route the
     * returned image to signatureImage2 and getSignatureImage1.
     */
    private static final int TAKE_SIGNATURE2 = 999;
    /**
     * Request code for the first person's signature pad; the next button also sends this value as
     * the "form" extra to UserApplyCollectActivity.
     */
    private static final int TAKE_SIGNATURE = 99;
    @BindView(R.id.apply_name)
    KeyValueView applyName;
    @BindView(R.id.apply_phone)
    KeyValueView applyPhone;
    @BindView(R.id.apply_id)
    KeyValueView applyId;
    @BindView(R.id.apply_id_grid)
    ExpandedGridView applyIdGrid;
    @BindView(R.id.apply_date)
    KeyValueView applyDate;
    @BindView(R.id.signature_image)
    ImageView signatureImage;
    @BindView(R.id.signature_text)
    TextView signatureText;
    Unbinder unbinder;
    @BindView(R.id.signature_image2)
    ImageView signatureImage2;
    @BindView(R.id.signature_text2)
    TextView signatureText2;
    @BindView(R.id.apply_name2)
    KeyValueView applyName2;
    @BindView(R.id.apply_phone2)
    KeyValueView applyPhone2;
    @BindView(R.id.apply_id2)
    KeyValueView applyId2;
    @BindView(R.id.apply_id_grid2)
    ExpandedGridView applyIdGrid2;
    @BindView(R.id.add_apply)
    RelativeLayout addApply;
    @BindView(R.id.addApplyIm)
    ImageView addApplyIm;
    @BindView(R.id.addApplyTV)
    TextView addApplyTV;
    @BindView(R.id.apply_parent2)
    LinearLayout applyParent2;
    @BindView(R.id.next_btn)
    Button nextBtn;
    @BindView(R.id.deal_layout)
    LinearLayout dealLayout;

    /**
     * The same list object is given to copiesAdapter and later to setIdCardImage in setEntity, so
     * pictures added through the grid land in the list the entity receives.
     */
    private List<InstallFile> copies = new ArrayList<>();
    private FileAdapter copiesAdapter;
    private List<InstallFile> copies2 = new ArrayList<>();
    private FileAdapter copiesAdapter2;
    /**
     * Form state shared across the apply steps; it is read from the arguments in onCreate and
     * filled in by setEntity and onActivityResult.
     */
    ApplyEntity applyEntity;
    /**
     * The cast in onCreate means this fragment must be hosted by UserApplyActivity; any other host
     * throws ClassCastException.
     */
    UserApplyActivity userApplyActivity;


    public ApplyFourFragment() {
        // Required empty public constructor
    }

    /**
     * The entity is stored as a Serializable argument under UserApplyActivity.ENTITY, so it is
     * restored with the fragment's arguments when the fragment is recreated.
     */
    public static ApplyFourFragment newInstance(ApplyEntity applyEntity) {
        ApplyFourFragment fragment = new ApplyFourFragment();
        Bundle args = new Bundle();
        args.putSerializable(UserApplyActivity.ENTITY, applyEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, for example when the public constructor is called directly,
            // applyEntity stays null, so newInstance is the expected way to create this fragment.
            applyEntity = (ApplyEntity) getArguments().getSerializable(UserApplyActivity.ENTITY);
        }
        userApplyActivity = (UserApplyActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_apply_four, container, false);
        // The Unbinder is kept so that onDestroyView can release the bound view references.
        unbinder = ButterKnife.bind(this, view);
        // initData must run after binding because every view it touches is a ButterKnife field; it
        // runs again on each new view.
        initData();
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
        // After unbinding, the bound view fields must not be touched until onCreateView binds them
        // again.
        unbinder.unbind();
    }

    private void initData() {
        // The date is disabled for direct editing and starts as today in yyyy-MM-dd form, that is,
        // a four-digit year, then month and day with two digits each.
        applyDate.setEnabled(false);
        applyDate.setValueText(DateUtils.getNowDateFormat("yyyy-MM-dd"));


        // The adapters live in fields that outlive the view, so on a recreated view the existing
        // adapter and its picked photos are reattached and refreshed rather than rebuilt empty.
        if (copiesAdapter == null) {
            copiesAdapter = new FileAdapter(userApplyActivity, copies);
            copiesAdapter.setAddPic(R.drawable.add_id);
            applyIdGrid.setAdapter(copiesAdapter);
        } else {
            applyIdGrid.setAdapter(copiesAdapter);
            copiesAdapter.notifyDataSetChanged();
        }
        applyIdGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An item id of -1 is handled as the add tile, which opens the picker; any other
                // id opens the picture preview at the clicked position.
                if (id == -1) {
                    // Asks for one attachment, using a target path in the install picture
                    // directory named from the current milliseconds, such as <millis>.jpg, so
                    // repeated captures get different names.
                    selectAttachments(1, PathConfig.getInstallPicPath() + File.separator + System.currentTimeMillis() + ".jpg", new BaseActivity.OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> filePaths) {
                            if (filePaths == null || filePaths.isEmpty()) {
                                return;
                            }
                            for (String path : filePaths) {
                                File file = new File(path);
                                InstallFile installFile = new InstallFile();
                                installFile.setFileName(file.getName());
                                installFile.setFileUrl(path);
                                // The local path goes into both the file URL and the http URL, and
                                // the upload flag is false; the preview reads getHttpUrl, so local
                                // files preview directly.
                                installFile.setHttpUrl(path);
                                installFile.setFileUploadSuccess(false);
                                copies.add(installFile);
                            }
                            // The adapter only redraws after notifyDataSetChanged, which is why
                            // this call follows the list additions.
                            copiesAdapter.notifyDataSetChanged();
                        }
                    });

                } else {
                    // Collects the http URL of every non-null item in grid order and passes the
                    // clicked position unchanged as the start index for PicPreviewActivity.
                    final List<String> urls = new ArrayList<>(parent.getCount());
                    for (int i = 0; i < parent.getCount(); i++) {
                        InstallFile item = (InstallFile) parent.getItemAtPosition(i);
                        if (item == null) {
                            continue;
                        }
                        final String url = item.getHttpUrl();
                        urls.add(url);
                    }
                    final Intent intent = new Intent(getActivity(), PicPreviewActivity.class);
                    intent.putStringArrayListExtra("extra.DATA", (ArrayList<String>) urls);
                    intent.putExtra("extra.POSITION", position);
                    startActivity(intent);
                }
            }
        });
        // The second person's grid mirrors the first one but reads and writes copies2 through
        // copiesAdapter2.
        if (copiesAdapter2 == null) {
            copiesAdapter2 = new FileAdapter(userApplyActivity, copies2);
            copiesAdapter2.setAddPic(R.drawable.add_id);
            applyIdGrid2.setAdapter(copiesAdapter2);
        } else {
            applyIdGrid2.setAdapter(copiesAdapter2);
            copiesAdapter2.notifyDataSetChanged();
        }
        applyIdGrid2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (id == -1) {
                    selectAttachments(1, PathConfig.getInstallPicPath() + File.separator + System.currentTimeMillis() + ".jpg", new BaseActivity.OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> filePaths) {
                            if (filePaths == null || filePaths.isEmpty()) {
                                return;
                            }
                            for (String path : filePaths) {
                                File file = new File(path);
                                InstallFile installFile = new InstallFile();
                                installFile.setFileName(file.getName());
                                installFile.setFileUrl(path);
                                installFile.setHttpUrl(path);
                                installFile.setFileUploadSuccess(false);
                                copies2.add(installFile);
                            }
                            copiesAdapter2.notifyDataSetChanged();
                        }
                    });

                } else {
                    final List<String> urls = new ArrayList<>(parent.getCount());
                    for (int i = 0; i < parent.getCount(); i++) {
                        InstallFile item = (InstallFile) parent.getItemAtPosition(i);
                        if (item == null) {
                            continue;
                        }
                        final String url = item.getHttpUrl();
                        urls.add(url);
                    }
                    final Intent intent = new Intent(getActivity(), PicPreviewActivity.class);
                    intent.putStringArrayListExtra("extra.DATA", (ArrayList<String>) urls);
                    intent.putExtra("extra.POSITION", position);
                    startActivity(intent);
                }
            }
        });
        applyDate.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard first so it does not cover the picker; the picked date
                // then replaces the text through getFormatDataString.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);  //隐藏软键盘
                imm.hideSoftInputFromWindow(applyDate.getWindowToken(), 0);

                TimePickerDialog.showTimePicker(getActivity(), false, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        applyDate.setValueText(DateUtils.getFormatDataString(date));
                    }
                }).show();

            }
        });
    }


    /**
     * One handler serves the two signature images, the toggle for the second person and the next
     * button, and dispatches on the clicked view id.
     */
    @OnClick({R.id.add_apply, R.id.signature_image2, R.id.next_btn, R.id.signature_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.signature_image:
                Intent intent = new Intent(getActivity(), SignatureActivity.class);
                // SignatureActivity is started for a result with isCrop true; the request code is
                // what tells onActivityResult which person signed.
                intent.putExtra("isCrop", true);
                startActivityForResult(intent, TAKE_SIGNATURE);
                break;
            case R.id.signature_image2:
                Intent intent2 = new Intent(getActivity(), SignatureActivity.class);
                intent2.putExtra("isCrop", true);
                startActivityForResult(intent2, TAKE_SIGNATURE2);
                break;
            case R.id.add_apply:
                // Toggles the second person's block and swaps its label and icon to match. isShown
                // is false when the block or any ancestor is hidden, and setEntity makes the same
                // check to decide whether a second person is saved.
                if (applyParent2.isShown()) {
                    applyParent2.setVisibility(View.GONE);
                    addApplyTV.setText("新增经办人");
                    addApplyIm.setImageResource(R.drawable.add_blue);
                } else {
                    applyParent2.setVisibility(View.VISIBLE);
                    addApplyTV.setText("删除新增经办人");
                    addApplyIm.setImageResource(R.drawable.delete_red);
                }
                break;
            case R.id.next_btn:
                // Only the first person's name and phone are required. Trimming makes
                // whitespace-only input count as empty, and the first failure shows a toast and
                // returns without touching the entity.
                if (TextUtils.isEmpty(applyName.getValueText().toString().trim())) {
                    userApplyActivity.showToast("经办人不能为空");
                    return;
                }
                if (TextUtils.isEmpty(applyPhone.getValueText().toString().trim())) {
                    userApplyActivity.showToast("经办人电话不能为空");
                    return;
                }
                // The entity is updated before it is put into the intent, so
                // UserApplyCollectActivity receives the values from this step as a Serializable
                // extra.
                setEntity();
                Intent intent1 = new Intent(userApplyActivity, UserApplyCollectActivity.class);
                intent1.putExtra("form", TAKE_SIGNATURE);
                intent1.putExtra(UserApplyActivity.ENTITY, applyEntity);
                userApplyActivity.startActivity(intent1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branch runs whenever data is non-null, whatever the result code; a null data intent
        // leaves the entity unchanged.
        if (requestCode == TAKE_SIGNATURE) {
            if (data == null) {
                return;
            }
            // Glide's memory and disk caches are skipped, so a new signature saved at a path used
            // before is loaded fresh rather than shown from cache.
            Glide.with(ApplyFourFragment.this).load(data.getStringExtra(SignatureActivity.SIGNATURE_PATH)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(signatureImage);

            String path = data.getStringExtra(SignatureActivity.SIGNATURE_PATH);
            File file = new File(path);

            // The signature list has a single slot. A list holding one null is created first so
            // that get(0) and set(0) always have index 0. An existing InstallFile there is reused
            // and overwritten; otherwise a new one fills the slot.
            if (applyEntity.getSignatureImage() == null) {
                List<InstallFile> images = new ArrayList<>();
                images.add(null);
                applyEntity.setSignatureImage(images);
            }
            InstallFile installFile = applyEntity.getSignatureImage().get(0);
            if (installFile == null) {
                installFile = new InstallFile();
            }
            installFile.setFileName(file.getName());
            installFile.setFileUrl(path);
            installFile.setHttpUrl(path);
            installFile.setFileUploadSuccess(false);
            applyEntity.getSignatureImage().set(0, installFile);

        } else if (requestCode == TAKE_SIGNATURE2) {
            if (data == null) {
                return;
            }
            Glide.with(ApplyFourFragment.this).load(data.getStringExtra(SignatureActivity.SIGNATURE_PATH)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(signatureImage2);

            String path = data.getStringExtra(SignatureActivity.SIGNATURE_PATH);
            File file = new File(path);
            // Same single-slot handling as the first signature, but for the second person's list,
            // getSignatureImage1.
            if (applyEntity.getSignatureImage1() == null) {
                List<InstallFile> images = new ArrayList<>();
                images.add(null);
                applyEntity.setSignatureImage1(images);
            }
            InstallFile installFile = applyEntity.getSignatureImage1().get(0);
            if (installFile == null) {
                installFile = new InstallFile();
            }
            installFile.setFileName(file.getName());
            installFile.setFileUrl(path);
            installFile.setHttpUrl(path);
            installFile.setFileUploadSuccess(false);
            applyEntity.getSignatureImage1().set(0, installFile);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the host shows this fragment again, empty name, phone and ID fields are filled
        // from the entity's customer. Fields that already hold text are left alone, so user edits
        // survive. A null customer changes nothing.
        if (!hidden) {
            //如果经办人信息为空，填充用户信息
            UserInfo user = applyEntity.getCustomer();
            if (user != null) {
                if (TextUtils.isEmpty(applyName.getValueText())) {
                    applyName.setValueText(user.getName());
                }
                if (TextUtils.isEmpty(applyPhone.getValueText())) {
                    applyPhone.setValueText(user.getMobile());
                }
                if (TextUtils.isEmpty(applyId.getValueText())) {
                    applyId.setValueText(user.getPapersNo());
                }
            }
        }

    }


    /**
     * Picks the previous step from the host's fragment list: index 0 for a civil new install, 1
     * for any other new install, 2 for a gas change, and 1 for every other project type.
     */
    private void showUp() {
        if (applyEntity.getProjectType() == ProjectTypeEnum.NEW_INSTALL) {
            if (applyEntity.getUseGasType() == UseGasTypeEnum.CIVIL) {
                userApplyActivity.addOrShowFragment(userApplyActivity.getFragments().get(0), false);
            } else {
                userApplyActivity.addOrShowFragment(userApplyActivity.getFragments().get(1), false);
            }
        } else if (applyEntity.getProjectType() == ProjectTypeEnum.GAS_CHANGE) {
            userApplyActivity.addOrShowFragment(userApplyActivity.getFragments().get(2), false);
        } else {
            userApplyActivity.addOrShowFragment(userApplyActivity.getFragments().get(1), false);
        }
    }

    public void onButtonPressed(Uri uri) {
    }

    @Override
    public void onLoadDone(ApplyEntity entity) {

    }

    /**
     * Builds fresh UserInfo objects from the trimmed field texts on every call, with papersType
     * fixed to 1. When the second block is hidden, applyUser1 is set to null, so second-person
     * input already typed is dropped from the entity even though the fields keep their text.
     */
    private void setEntity() {
        UserInfo userInfo = new UserInfo();
        userInfo.setName(applyName.getValueText().toString().trim());
        userInfo.setMobile(applyPhone.getValueText().toString().trim());
        userInfo.setPapersType(1);
        userInfo.setPapersNo(applyId.getValueText().toString().trim());
        userInfo.setIdCardImage(copies);
        applyEntity.setApplyUser(userInfo);
        if (applyParent2.isShown()) {
            UserInfo userInfo2 = new UserInfo();
            userInfo2.setName(applyName2.getValueText().toString().trim());
            userInfo2.setMobile(applyPhone2.getValueText().toString().trim());
            userInfo2.setPapersType(1);
            userInfo2.setPapersNo(applyId2.getValueText().toString().trim());
            userInfo2.setIdCardImage(copies2);
            applyEntity.setApplyUser1(userInfo2);
        } else {
            applyEntity.setApplyUser1(null);
        }
        // The date text is logged and stored exactly as shown, either today's yyyy-MM-dd default
        // or the picker's formatted value.
        String dateStr = applyDate.getValueText().toString().trim();
        LogUtil.d(dateStr);
        applyEntity.setApplyDay(dateStr);
    }

    @Override
    public void onUploadDone(boolean isSuccess, String message) {
        // The loading dialog is dismissed before either outcome. Both outcomes show the message
        // centered, but only success finishes the host and the instance returned by
        // UserApplyActivity.getInstance(), when there is one.
        userApplyActivity.dismissLoadingDialog();
        if (isSuccess) {
            userApplyActivity.showToast(message, Gravity.CENTER);
            if (UserApplyActivity.getInstance() != null) {
                UserApplyActivity.getInstance().finish();
            }
            userApplyActivity.finish();
        } else {
            userApplyActivity.showToast(message, Gravity.CENTER);
        }
    }


}
