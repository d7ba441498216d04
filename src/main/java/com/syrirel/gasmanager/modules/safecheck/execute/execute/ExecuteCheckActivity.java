/*
 * Runs one safety check for a single customer. onCreate resolves the customer and wires up the
 * head banner, the result chooser, the three fragments, the execute config and the photo lists.
 * When the problem or collect fragment posts an event, its handler rebuilds the list of items that
 * need photos and drops attachments whose item has left that list. The photo screen returns a
 * CheckPicBean whose lists replace this screen's lists; any item removed there is unchecked in its
 * fragment. buildPost gathers all of this state into one fresh ExecutePostTable, which save stores
 * locally, submit hands to the presenter, and print sends to the printer.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.execute;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.CheckUserTableDao;
import com.syrirel.gasmanager.dao.gen.UserDevicesDao;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.dao.table.check.CheckCustomerInfoTable;
import com.syrirel.gasmanager.dao.table.check.CheckExecuteConfig;
import com.syrirel.gasmanager.dao.table.check.CheckResultCollect;
import com.syrirel.gasmanager.dao.table.check.CheckSettingsTable;
import com.syrirel.gasmanager.dao.table.check.CheckUserTable;
import com.syrirel.gasmanager.dao.table.check.Collect;
import com.syrirel.gasmanager.dao.table.check.ExecutePostTable;
import com.syrirel.gasmanager.dao.table.check.Problem;
import com.syrirel.gasmanager.dao.table.check.WaterPicConfig;
import com.syrirel.gasmanager.modules.installation.universal.SignatureActivity;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.CheckMeterInfoFragment;
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.HandleWayInfo;
import com.syrirel.gasmanager.modules.safecheck.base.BaseCheckActivity;
import com.syrirel.gasmanager.modules.safecheck.common.CheckAttachmentAdapter;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.CheckResultEnum;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckResultMeterEntity;
import com.syrirel.gasmanager.modules.safecheck.execute.CollectFragment;
import com.syrirel.gasmanager.modules.safecheck.execute.ModifyUserInformationActivity;
import com.syrirel.gasmanager.modules.safecheck.execute.ProblemRegisterFragment;
import com.syrirel.gasmanager.modules.safecheck.execute.adapter.PicAdapter;
import com.syrirel.gasmanager.modules.safecheck.execute.adapter.PicCollectAdapter;
import com.syrirel.gasmanager.modules.safecheck.execute.bean.ExecuteResponse;
import com.syrirel.gasmanager.modules.safecheck.execute.execute.checkpic.CheckPicActivity;
import com.syrirel.gasmanager.modules.safecheck.execute.execute.checkpic.CheckPicBean;
import com.syrirel.gasmanager.modules.safecheck.execute.execute.contact.SafeContactDialog;
import com.syrirel.gasmanager.modules.safecheck.execute.execute.head.BannerBean;
import com.syrirel.gasmanager.modules.safecheck.execute.execute.head.ExecuteHeadBannerAdapter;
import com.syrirel.gasmanager.modules.safecheck.execute.record.CheckRecordActivity;
import com.syrirel.gasmanager.modules.safecheck.printer.PrinterManageActivity;
import com.syrirel.gasmanager.modules.safecheck.printer.utils.DeviceConnFactoryManager;
import com.syrirel.gasmanager.modules.safecheck.printer.utils.PrinterUtils;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.rxbus.event.CollectCheckEvent;
import com.syrirel.gasmanager.rxbus.event.CollectEvent;
import com.syrirel.gasmanager.rxbus.event.ProblemCheckEvent;
import com.syrirel.gasmanager.rxbus.event.ProblemEvent;
import com.syrirel.gasmanager.utils.PreferenceUtil;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.NumImageView;
import com.syrirel.gasmanager.widget.WarpLinearLayout;
import com.youth.banner.Banner;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Carries out one safety check of the customer passed as CHECK_USER (or looked up by
 * CUSTOMER_ID): the customer in the head banner, the visit result, the problems, collected info
 * and devices (fragments, set up from the normal-visit execute config as the order check screen
 * does), the photos, the remarks and the signature, then save or submit through ExecutePresenter.
 */
public class ExecuteCheckActivity extends BaseCheckActivity implements ExecuteContract.View {
    /**
     * The dialog lists these in this order, and the picked index is looked up here again. For
     * example, picking the third label yields RESULTS[2], NoVisit, whose getValue becomes
     * checkResult.
     */
    private static final CheckResultEnum[] RESULTS = {CheckResultEnum.NoProblem, CheckResultEnum.HasProblem,
            CheckResultEnum.NoVisit, CheckResultEnum.Refusal, CheckResultEnum.Shutdown, CheckResultEnum.Dismantle,
            CheckResultEnum.UnOpen, CheckResultEnum.UnFind, CheckResultEnum.UnableCheck, CheckResultEnum.PhysicalBlock};
    /**
     * Request codes for the photo screen and the signature pad; onActivityResult tells the two
     * returns apart by these values.
     */
    private static final int REQ_PIC = 996;
    private static final int TAKE_SIGNATURE = 10003;

    TextView title;
    ImageView printImg;
    ImageView popupImg;
    LinearLayout popupView;
    TextView uploadTv;
    View uploadView;
    Toolbar toolbar;
    Banner banner;
    WarpLinearLayout executeParent;
    KeyValueView kvvStatus;
    KeyValueView registerTv;
    RecyclerView registerRecycler;
    RelativeLayout registerLayout;
    LinearLayout parent3;
    RecyclerView collectInfoRecycler;
    LinearLayout collectLayout;
    KeyValueView kvvPicView;
    KeyValueView customerEvaluation;
    ExpandedGridView attachGrid;
    RecyclerView picRecycler;
    RecyclerView collectRecycler;
    RecyclerView customerEvaluationRecycler;
    ImageView collapseImg;
    LinearLayout attachLayout;
    KeyValueView kvvRemark;
    LinearLayout remarkLayout;
    LinearLayout customerEvaluationLayout;
    KeyValueView kvvSignView;
    ImageView signatureImage;
    ExpandedGridView signGrid;
    LinearLayout signView;
    AppCompatCheckBox safeCb;
    TextView safeBtn;
    TextView safe_btn_text;
    LinearLayout safeView;
    NestedScrollView nestedScrollView;
    AppCompatButton saveBtn;
    AppCompatButton submitBtn;
    ConstraintLayout bottomView;
    NumImageView fabView;
    KeyValueView registerNoTv;
    RecyclerView registerNoRecycler;
    RelativeLayout registerNoLayout;
    TabLayout tabLayout;
    TextView view_tab;
    LinearLayout ll_daofang;
    AppCompatCheckBox mSignConfirm;
    AppCompatCheckBox mPhotoConfirm;

    /** Set by ExecuteCheckActivity_PermissionBinding. */
    boolean submit;
    /**
     * Like submit, these are read in onCreate after UserPermissions.bind to show or hide the save
     * button and the print icon. The bind call must therefore stay above those visibility lines.
     */
    boolean save;
    boolean printer;

    /**
     * Every later step dereferences this; onCreate closes the screen before any of them if it
     * cannot be resolved.
     */
    private CheckUserTable checkUser;
    private ExecutePresenter mPresenter;
    private ProblemRegisterFragment problemFragment;
    private CollectFragment collectFragment;
    private CheckMeterInfoFragment deviceFragment;
    private ExecuteHeadBannerAdapter headBannerAdapter;
    private CheckAttachmentAdapter mCheckAttachmentAdapter;
    private PicAdapter picAdapter;
    private PicCollectAdapter picCollectAdapter;
    /**
     * Null until a result is confirmed in chooseResult. Submit and print refuse to continue while
     * it is null, but save stores it as null.
     */
    private Integer checkResult;
    /**
     * Set once in onCreate. buildPost reports it as the first time and measures the cost time from
     * it.
     */
    private long startTime;
    /** The photos (attach grid), the pad signature, and the problem and collect item photos. */
    private final List<Attachment> mAttachments = new ArrayList<>();
    /**
     * The adapters built in initPictures hold these same list objects. Every update therefore
     * clears and refills them in place; assigning new lists would leave the adapters showing stale
     * data. mExecuteSigns never holds more than one signature, because onActivityResult clears it
     * before adding.
     */
    private final List<Attachment> mExecuteSigns = new ArrayList<>();
    private final List<Attachment> mProblemAttachments = new ArrayList<>();
    private final List<Attachment> mCollectAttachments = new ArrayList<>();
    /**
     * The problem and collect items that currently need a photo. They are rebuilt from the
     * fragments' events and trimmed by the photo screen's result.
     */
    private final ArrayList<Problem> mPicProblems = new ArrayList<>();
    private final ArrayList<Collect> mPicCollects = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_execute_check);
        UserPermissions.bind(this);
        ButterKnife.bind(this);
        startTime = System.currentTimeMillis();
        // The serialized customer wins. The database is queried only when it is absent and a
        // CUSTOMER_ID extra exists; limit(1).unique() yields the first matching row or null.
        checkUser = (CheckUserTable) getIntent().getSerializableExtra("CHECK_USER");
        if (checkUser == null && getIntent().hasExtra("CUSTOMER_ID")) {
            checkUser = DaoManager.getInstance(this).getDaoSession().getCheckUserTableDao().queryBuilder()
                    .where(CheckUserTableDao.Properties.CustomerId.eq(getIntent().getLongExtra("CUSTOMER_ID", 0L)))
                    .limit(1).unique();
        }
        // With neither source giving a customer, the screen closes here, before any view,
        // presenter or fragment is touched.
        if (checkUser == null) {
            showToast("数据异常");
            finish();
            return;
        }
        initToolBar(toolbar, checkUser.getCustomerName());
        mPresenter = new ExecutePresenter(this, this);
        // Registered so the @Subscribe handlers below receive the fragments' events; onDestroy
        // unregisters.
        RxEventBus.register(this);
        // Pages: the last check, the customer, the meter. The looping banner shows page 0 at item 1,
        // so item 2 opens on the customer.
        headBannerAdapter = new ExecuteHeadBannerAdapter(this, BannerBean.getBannerBean());
        banner.setAdapter(headBannerAdapter)
                .setCurrentItem(2)
                .addBannerLifecycleObserver(this)
                .setBannerGalleryEffect(10, 8, 1f);
        headBannerAdapter.setUserData(checkUser, null);
        kvvStatus.setKeyText("安检结果");
        kvvStatus.setValueHint("请选择安检结果");
        kvvStatus.setOnClickListener(v -> chooseResult());
        kvvRemark.setKeyText("备注");
        // The permission flags set by UserPermissions.bind decide which actions appear.
        printImg.setVisibility(printer ? View.VISIBLE : View.GONE);
        submitBtn.setVisibility(submit ? View.VISIBLE : View.GONE);
        saveBtn.setVisibility(save ? View.VISIBLE : View.GONE);
        FragmentManager manager = getSupportFragmentManager();
        // These casts expect the layout to declare the three fragment ids with exactly these
        // types.
        problemFragment = (ProblemRegisterFragment) manager.findFragmentById(R.id.problem_fragment);
        collectFragment = (CollectFragment) manager.findFragmentById(R.id.collect_fragment);
        deviceFragment = (CheckMeterInfoFragment) manager.findFragmentById(R.id.devices_information);
        // The devices stored with the customer's download (or with an offline check) start the list.
        deviceFragment.setForbid(false);
        // All device rows stored for this customer id start the device list, in query order.
        deviceFragment.initData(DaoManager.getInstance(this).getDaoSession().getUserDevicesDao().queryBuilder()
                .where(UserDevicesDao.Properties.CustomerId.eq(checkUser.getCustomerId())).list());
        deviceFragment.initReadData(null);
        // A customer without a gas-use type is passed as type 1 to both fragments.
        int useGasType = checkUser.getUseGasType() == null ? 1 : checkUser.getUseGasType();
        problemFragment.setUI(null, useGasType);
        collectFragment.setUI(null, useGasType);
        // unique() expects at most one settings row. With no row, or no config of visit type 1,
        // both fragments stay shown and keep their current title and necessity.
        CheckSettingsTable settings = DaoManager.getInstance(this).getDaoSession().getCheckSettingsTableDao().queryBuilder().unique();
        if (settings != null && settings.getCheckExecuteConfigs() != null) {
            for (CheckExecuteConfig config : settings.getCheckExecuteConfigs()) {
                // The first config of visit type 1 is the only one applied; the break ignores any
                // later match.
                if (config.getVisitType() != null && config.getVisitType() == 1) {
                    // An item flag of 0 hides its fragment.
                    FragmentTransaction transaction = manager.beginTransaction();
                    if (config.getCheckItem() == 0) transaction.hide(problemFragment);
                    if (config.getInfoItem() == 0) transaction.hide(collectFragment);
                    // The commit runs later on the main thread, so the hidden state becomes
                    // visible to isVisible only once the transaction has executed. Allowing state
                    // loss keeps the commit from throwing if the state has already been saved.
                    transaction.commitAllowingStateLoss();
                    problemFragment.setTitle(config.getCheckItemState());
                    collectFragment.setNecessary(config.getInfoItemState());
                    break;
                }
            }
        }
        // The same stored mode goes to all three fragments, so they all behave the same way.
        int mode = PreferenceUtil.getInstance().getMode();
        problemFragment.setMode(mode);
        collectFragment.setMode(mode);
        deviceFragment.setMode(mode);
        // Runs last, once every view and list it uses exists.
        initPictures();
    }

    /** The photo grid, the problem and collect photo lists, and the button to the photo screen, as on the order check screen. */
    private void initPictures() {
        mCheckAttachmentAdapter = new CheckAttachmentAdapter(this, mAttachments);
        attachGrid.setAdapter(mCheckAttachmentAdapter);
        attachGrid.setOnItemClickListener((parent, view, position, id) -> {
            // Only the add cell (id -1) picks pictures.
            if (id != -1) {
                return;
            }
            // The WaterPicConfig row keyed by the current user's id supplies the mode; a missing
            // row or a null mode gives 0.
            WaterPicConfig config = DaoManager.getInstance(this).getDaoSession().getWaterPicConfigDao().load(UserManager.getInstance().getCurSessionUser().getId());
            int mode = config != null && config.getMode() != null ? config.getMode() : 0;
            // Each returned path becomes an attachment named after its file and is appended after
            // the existing photos. A null or empty result changes nothing.
            selectAttachments(3, mode, 0, PathConfig.getInstallAutoPicName(), paths -> {
                if (paths == null || paths.isEmpty()) {
                    return;
                }
                for (String path : paths) {
                    Attachment attachment = new Attachment();
                    attachment.setFileName(new File(path).getName());
                    attachment.setFileUrl(path);
                    mAttachments.add(attachment);
                }
                mCheckAttachmentAdapter.notifyDataSetChanged();
            });
        });
        // Both adapters show the item lists together with their attachment lists, and the event
        // handlers and upDataPicData rewrite those lists in place.
        picAdapter = new PicAdapter(this, mPicProblems, mProblemAttachments);
        picRecycler.setLayoutManager(new LinearLayoutManager(this));
        picRecycler.setAdapter(picAdapter);
        picCollectAdapter = new PicCollectAdapter(this, mPicCollects, mCollectAttachments);
        collectRecycler.setLayoutManager(new LinearLayoutManager(this));
        collectRecycler.setAdapter(picCollectAdapter);
        // The bean travels as a Serializable extra, so the photo screen works on copies. Its edits
        // come back as a new bean that upDataPicData copies in.
        fabView.setOnClickListener(v -> {
            CheckPicBean bean = new CheckPicBean();
            bean.setmAttachments(mAttachments);
            bean.setmPicProblems(mPicProblems);
            bean.setmProblemAttachments(mProblemAttachments);
            bean.setmPicCollects(mPicCollects);
            bean.setmCollectAttachments(mCollectAttachments);
            startActivityForResult(new Intent(this, CheckPicActivity.class).putExtra(CheckPicActivity.CHECKPIC, bean), REQ_PIC);
        });
        // Both item lists are still empty here, so the badge starts at 1.
        setImageNumber();
    }

    private void chooseResult() {
        String[] names = new String[RESULTS.length];
        for (int i = 0; i < RESULTS.length; i++) {
            names[i] = RESULTS[i].getComment();
        }
        // A one-element array lets ChooseItemListener and the OK lambda share the picked index. -1
        // means nothing was picked, so pressing OK without a pick keeps the earlier result and
        // label.
        final int[] choose = {-1};
        new AlertDialog.Builder(this)
                .setTitle("安检结果")
                .setSingleChoiceItems(names, -1, new ChooseItemListener(this, choose))
                .setPositiveButton("确定", (dialog, which) -> {
                    if (choose[0] >= 0) {
                        checkResult = RESULTS[choose[0]].getValue();
                        kvvStatus.setValueText(names[choose[0]]);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.submit_btn) {
            if (checkResult == null) {
                showToast("请选择安检结果");
                return;
            }
            // Hidden fragments skip their own checks, as on the order check screen.
            if ((problemFragment.isVisible() && !problemFragment.isChoseProblemRight(true))
                    || (collectFragment.isVisible() && !collectFragment.isChoseCollectRight(true))) {
                return;
            }
            // The presenter takes a list, but this screen always sends exactly one post.
            List<ExecutePostTable> list = new ArrayList<>();
            list.add(buildPost());
            mPresenter.submitCheckData(list);
        } else if (id == R.id.save_btn) {
            // Both checks run before buildPost, in the same order the event handlers use before
            // they read getEvent. Their return values are ignored, so nothing they find blocks the
            // save.
            problemFragment.isChoseProblemRight(false);
            collectFragment.isChoseCollectRight(false);
            // Stores the post locally only; nothing is sent until a submit or the upload service
            // runs.
            DaoManager.getInstance(this).getDaoSession().getExecutePostTableDao().insertOrReplace(buildPost());
            showToast("保存成功");
        } else if (id == R.id.safe_btn) {
            // The text next to the box toggles it, so the whole row acts as the checkbox.
            safeCb.setChecked(!safeCb.isChecked());
        } else if (id == R.id.signature_image) {
            startActivityForResult(new Intent(this, SignatureActivity.class).putExtra("isCrop", true), TAKE_SIGNATURE);
        } else if (id == R.id.popup_view) {
            showPopup();
        } else if (id == R.id.upload_tv) {
            startService(new Intent(this, UploadOfflineService.class));
        } else if (id == R.id.print_img) {
            print();
        } else if (id == R.id.collapse_img) {
            // The problem photo list decides the fold of both photo lists.
            boolean fold = picRecycler.getVisibility() != View.GONE;
            collapseImg.setImageResource(fold ? R.drawable.unfold_blue : R.drawable.collapse_blue);
            picRecycler.setVisibility(fold ? View.GONE : View.VISIBLE);
            collectRecycler.setVisibility(fold ? View.GONE : View.VISIBLE);
        }
    }

    /** The ⋯ popup: 0 the customer's check records, 1 modifying the customer, 4 the contacts. */
    private void showPopup() {
        // Boolean.TRUE.equals treats a null upload flag as false.
        CustomCheckPopup popup = new CustomCheckPopup(this, checkUser, Boolean.TRUE.equals(checkUser.getHasUploadData()));
        popup.setOnSelectListener(position -> {
            if (position == 0) {
                startActivity(new Intent(this, CheckRecordActivity.class).putExtra("CHECK_RECORD_USER", checkUser.getCustomerId()));
            } else if (position == 1) {
                // The modify screen receives the current customer object and its result is read in
                // onActivityResult.
                startActivityForResult(new Intent(this, ModifyUserInformationActivity.class).putExtra("CHECK_USER", checkUser), 10005);
            } else if (position == 4) {
                // A null account id is passed on as null rather than as text.
                new XPopup.Builder(this).asCustom(new SafeContactDialog<>(this, checkUser.getAccountId() == null ? null : checkUser.getAccountId().toString())).show();
            }
        });
        new XPopup.Builder(this).atView(popupImg).asCustom(popup).show();
    }

    /** Prints the check on the printer connected in slot 0, or offers the printer screen to connect one. */
    private void print() {
        // Slot 0 may be null when no connection was ever made there; the null check covers that
        // case.
        DeviceConnFactoryManager manager = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0];
        // The connection is checked before the result, so without a printer the connect dialog
        // appears even when no result has been chosen.
        if (manager == null || !manager.getConnState()) {
            new AlertDialog.Builder(this).setCancelable(false)
                    .setTitle("当前暂未连接可使用设备")
                    .setPositiveButton("暂不打印", null)
                    .setNegativeButton("去设置", (dialog, which) -> startActivity(new Intent(this, PrinterManageActivity.class)))
                    .show();
        } else if (checkResult == null) {
            showToast("请选择安检结果");
        } else {
            // Builds the same post that save and submit use, but only prints it; nothing is stored
            // or sent.
            PrinterUtils.safeCheckPrinter(this, buildPost(), "", null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return with no intent changes nothing, whatever the request was.
        if (data == null) {
            return;
        }
        if (requestCode == TAKE_SIGNATURE && resultCode == RESULT_OK) {
            // A new pad signature replaces the earlier one.
            String path = data.getStringExtra(SignatureActivity.SIGNATURE_PATH);
            // Both caches are skipped, so the image is always reread from the file, even if a
            // later signature reuses the same path.
            Glide.with(this).load(path).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(signatureImage);
            Attachment sign = new Attachment();
            sign.setFileName(new File(path).getName());
            sign.setFileUrl(path);
            mExecuteSigns.clear();
            mExecuteSigns.add(sign);
        } else if (requestCode == REQ_PIC) {
            // A missing bean is passed on and ignored inside upDataPicData.
            upDataPicData((CheckPicBean) data.getSerializableExtra(CheckPicActivity.CHECKPIC));
        } else if (resultCode == 10005) {
            // The modify screen returns the changed contact; the head shows it.
            CheckCustomerInfoTable info = (CheckCustomerInfoTable) data.getSerializableExtra("MODIFY_CUSTOMER_INFO");
            checkUser.setCustomerMobile(info.getCustomerMobile());
            checkUser.setAddress(info.getAddress());
            checkUser.setDirection(info.getDirection());
            headBannerAdapter.setUserDataNoProblem(checkUser);
        }
    }

    /** The problem fragment is updated first, so the photo list is built from its new state. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveProblemEvent(ProblemCheckEvent event) {
        problemFragment.onReceiveCollectEvent(event);
        problemFragment.isChoseProblemRight(false);
        ProblemEvent problemEvent = problemFragment.getEvent();
        // When the event has no problems, the photo items and their attachments stay as they were;
        // only the badge count is refreshed.
        if (problemEvent != null && problemEvent.getmProblems() != null && !problemEvent.getmProblems().isEmpty()) {
            mPicProblems.clear();
            // Three levels: top items and their children as leaves, grandchildren as children.
            for (Problem p : problemEvent.getmProblems()) {
                // A top item is passed as its own parent. For example, with top item A and its
                // child B, where B has no children, is checked and has takePhotosProblem 1: the
                // call for A returns at once because A has children, and the call for B sets
                // status 0 and lists B.
                addPicProblem(p, p, false);
                for (Problem p1 : p.getChildren()) {
                    addPicProblem(p, p1, false);
                    for (Problem p2 : p1.getChildren()) {
                        addPicProblem(p, p2, true);
                    }
                }
            }
            // Keeps only the photos of items still listed.
            List<Attachment> kept = new ArrayList<>();
            for (Problem p : mPicProblems) {
                for (Attachment a : mProblemAttachments) {
                    if (a.getTaskDetailId() != null && a.getTaskDetailId().equals(p.getId())) {
                        kept.add(a);
                    }
                }
            }
            mProblemAttachments.clear();
            mProblemAttachments.addAll(kept);
            picAdapter.notifyDataSetChanged();
        }
        setImageNumber();
    }

    /**
     * problemStatus 0: a checked item that takes a problem photo; 1: an unchecked item that takes a
     * no-problem photo while its top item has "no problem" ticked and is no device check. Items
     * with children (above the grandchildren) are left to their children.
     */
    private void addPicProblem(Problem parent, Problem problem, boolean isChild) {
        // The status is cleared first, so an item that no longer qualifies loses the status it had
        // before.
        problem.setProblemStatus(null);
        // isChild is true only for grandchildren, so they are considered even when they have
        // children themselves.
        if (!isChild && !problem.getChildren().isEmpty()) {
            return;
        }
        // A checked item never takes the no-problem branch, even when its top item has no problem
        // ticked.
        if (problem.getChecked() != null && problem.getChecked()) {
            if (problem.getTakePhotosProblem() != null && problem.getTakePhotosProblem() == 1) {
                problem.setProblemStatus(0);
                mPicProblems.add(problem);
            }
        } else if (parent.getIsNoProblemChecked() != null && parent.getIsNoProblemChecked()
                && (parent.getDeviceCheck() == null || !parent.getDeviceCheck())
                && problem.getTakePhotosNoProblem() != null && problem.getTakePhotosNoProblem() == 1) {
            problem.setProblemStatus(1);
            mPicProblems.add(problem);
        }
    }

    /** Collect photo items are the checked items without children of the top two levels. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveCollectEvent(CollectCheckEvent event) {
        collectFragment.onReceiveCollectEvent(event);
        collectFragment.isChoseCollectRight(false);
        CollectEvent collectEvent = collectFragment.getEvent();
        // When the event has no collects, the items and attachments stay as they were; only the
        // badge count is refreshed.
        if (collectEvent != null && collectEvent.getCollects() != null && !collectEvent.getCollects().isEmpty()) {
            mPicCollects.clear();
            List<Attachment> kept = new ArrayList<>();
            for (Collect c : collectEvent.getCollects()) {
                // The children are copied and the top item is put first, so both levels are tested
                // in one loop while c's own child list stays unchanged.
                List<Collect> items = new ArrayList<>(c.getChildren());
                items.add(0, c);
                for (Collect c1 : items) {
                    if (c1.getChecked() != null && c1.getChecked() && c1.getChildren().isEmpty()) {
                        mPicCollects.add(c1);
                    }
                }
                // An attachment survives when its task detail id matches a top-level collect in
                // the event; child ids are not compared here.
                for (Attachment a : mCollectAttachments) {
                    if (a.getTaskDetailId() != null && a.getTaskDetailId().equals(c.getId())) {
                        kept.add(a);
                    }
                }
            }
            mCollectAttachments.clear();
            mCollectAttachments.addAll(kept);
            picCollectAdapter.notifyDataSetChanged();
        }
        setImageNumber();
    }

    /**
     * The photo screen's lists replace these. A problem or collect item dropped there is unchecked,
     * and its parent stays checked only while another of its children is.
     */
    private void upDataPicData(CheckPicBean bean) {
        if (bean == null) {
            return;
        }
        // The attachment lists are replaced in full by the screen's versions.
        replace(mAttachments, bean.getmAttachments());
        replace(mProblemAttachments, bean.getmProblemAttachments());
        replace(mCollectAttachments, bean.getmCollectAttachments());
        List<Long> keptProblems = new ArrayList<>();
        for (Problem p : bean.getmPicProblems()) {
            keptProblems.add(p.getId());
        }
        ProblemEvent problemEvent = problemFragment.getEvent();
        boolean dropped = false;
        // The iterator's remove drops items during the walk without a
        // ConcurrentModificationException.
        for (Iterator<Problem> it = mPicProblems.iterator(); it.hasNext(); ) {
            Problem p = it.next();
            if (keptProblems.contains(p.getId())) {
                continue;
            }
            it.remove();
            dropped = true;
            p.setChecked(false);
            // Only second-level items are searched for the dropped item's parent. For example, if
            // top T has child P with children X and Y, and X is dropped while Y stays checked, P
            // stays checked; if Y is unchecked too, P becomes unchecked. Top items themselves are
            // never recomputed.
            for (Problem p1 : problemEvent == null || problemEvent.getmProblems() == null ? new ArrayList<Problem>() : problemEvent.getmProblems()) {
                for (Problem p2 : p1.getChildren()) {
                    if (p2.getId().equals(p.getParentId()) && p2.getChildren() != null) {
                        boolean checked = false;
                        for (Problem p3 : p2.getChildren()) {
                            checked |= p3.getChecked() != null && p3.getChecked();
                        }
                        p2.setChecked(checked);
                    }
                }
            }
        }
        // The fragment is redrawn only when at least one problem was unchecked.
        if (dropped) {
            problemFragment.notifyData();
        }
        List<Long> keptCollects = new ArrayList<>();
        for (Collect c : bean.getmPicCollects()) {
            keptCollects.add(c.getId());
        }
        CollectEvent collectEvent = collectFragment.getEvent();
        dropped = false;
        for (Iterator<Collect> it = mPicCollects.iterator(); it.hasNext(); ) {
            Collect c = it.next();
            if (keptCollects.contains(c.getId())) {
                continue;
            }
            it.remove();
            dropped = true;
            c.setChecked(false);
            // Here the dropped collect's parent is looked up among the top-level collects, because
            // collect photo items reach only two levels.
            for (Collect c1 : collectEvent == null || collectEvent.getCollects() == null ? new ArrayList<Collect>() : collectEvent.getCollects()) {
                if (c1.getId().equals(c.getParentId()) && c1.getChildren() != null) {
                    boolean checked = false;
                    for (Collect c2 : c1.getChildren()) {
                        checked |= c2.getChecked() != null && c2.getChecked();
                    }
                    c1.setChecked(checked);
                }
            }
        }
        if (dropped) {
            collectFragment.notifyData();
        }
        // All three adapters are refreshed, since replace rewrote every list they show.
        mCheckAttachmentAdapter.notifyDataSetChanged();
        picAdapter.notifyDataSetChanged();
        picCollectAdapter.notifyDataSetChanged();
        setImageNumber();
    }

    /**
     * with is copied before list is cleared, so passing the same object as both arguments keeps
     * its contents; a null with empties the list.
     */
    private static void replace(List<Attachment> list, List<Attachment> with) {
        List<Attachment> kept = with == null ? new ArrayList<Attachment>() : new ArrayList<>(with);
        list.clear();
        list.addAll(kept);
    }

    /** The photo button counts the problem and collect photo items, plus one for the other photos. */
    private void setImageNumber() {
        // For example, two problem items and one collect item show 4.
        fabView.setNum(mPicProblems.size() + mPicCollects.size() + 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxEventBus.unregister(this);
    }

    private ExecutePostTable buildPost() {
        // Each call builds a new object from the current screen state, so save, submit and print
        // each get their own.
        ExecutePostTable post = new ExecutePostTable();
        post.setCustomerId(checkUser.getCustomerId());
        post.setCustomerName(checkUser.getCustomerName());
        post.setAccountCode(checkUser.getAccountCode());
        post.setAddress(checkUser.getAddress());
        post.setCheckType(checkUser.getCheckType());
        post.setCheckUserId(UserManager.getInstance().getCurSessionUser().getId());
        // The check time and the cost time read the clock separately. For example, opened at 1 000
        // 000 and built at 1 300 000, the cost comes to 300 000 ms.
        post.setCheckTime(System.currentTimeMillis());
        post.setFristTime(startTime);
        post.setCostTime(System.currentTimeMillis() - startTime);
        post.setCheckResult(checkResult);
        CharSequence remarks = kvvRemark.getValueText();
        // A blank remark is stored as null rather than as empty text.
        post.setRemarks(TextUtils.isEmpty(remarks) ? null : remarks.toString());
        post.setAgreeSafeContent(safeCb.isChecked());
        post.setCheckCustomerDevices(deviceFragment.getData());
        CheckResultMeterEntity meter = deviceFragment.getReadData();
        post.setReading(meter.getReading());
        post.setDigitalReading(meter.getDigitalReading());
        post.setRemainderGas(meter.getRemainderGas());
        post.setRemainderAmount(meter.getRemainderAmount());
        post.setReadingPhotoFiles(meter.getReadingPhotoFiles());
        CollectEvent collectEvent = collectFragment.getEvent();
        // A fragment that has not produced an event yet contributes an empty list instead of null.
        post.setCheckResultCollects(collectEvent == null ? new ArrayList<CheckResultCollect>() : collectEvent.getCheckResultCollects());
        ProblemEvent problemEvent = problemFragment.getEvent();
        post.setCheckResultSolveModeDtos(problemEvent == null ? new ArrayList<>() : problemEvent.getmProblemList());
        post.setCustomerSignFiles(mExecuteSigns);
        post.setCheckPhotoSignFiles(mAttachments);
        post.setCheckProblemPhotoFiles(mProblemAttachments);
        post.setCheckCollectPhotoFiles(mCollectAttachments);
        return post;
    }

    @Override
    public void onSubmitDone(List<ExecuteResponse> responses, boolean isStateCorrect, boolean isSuccessful, String msg) {
        showToast(msg);
        // When the call succeeds but isStateCorrect is false, the screen stays open and only the
        // message is shown.
        if (isStateCorrect || !isSuccessful) {
            // Submitted, or kept offline for the automatic upload.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onReSubmitDone(boolean isSuccessful, String msg) {
        showToast(msg);
    }

    @Override
    public void handleWayInfo(List<HandleWayInfo> list) {
    }
}
