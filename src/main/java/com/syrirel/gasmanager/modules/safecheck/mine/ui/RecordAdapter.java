/*
 * Binds a finished safety-check record into a detail screen: a header banner with customer and
 * meter data, the activity's device-info fragment, the result text, signature and attachment
 * grids, photo lists, evaluations, problem registrations and supplement files. convert drives each
 * bind, calls setHeadData for the banner and builds fresh child adapters and layout managers every
 * time. The print button stores the bound record in the shared printer field and calls
 * doPrinterAfterDone. That method checks the first printer connection and Bluetooth, then either
 * prints through PrinterUtils or keeps the record pending while PrinterManageActivity is opened.
 * isShowNoProblem and showText apply to every row, not to one record.
 */
package com.syrirel.gasmanager.modules.safecheck.mine.ui;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.youth.banner.Banner;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.dao.table.check.CheckUserTable;
import com.syrirel.gasmanager.dao.table.check.PrinterEntity;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.CheckMeterInfoFragment;
import com.syrirel.gasmanager.modules.safecheck.common.CheckAttachmentWaterAdapter;
import com.syrirel.gasmanager.modules.safecheck.common.RegisterAdapter;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.CheckResultEnum;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckAccountSnapshotVo;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckBookDetailSnapshotVo;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckFileInfo;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckMeterSnapshot;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckRecordBean;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckResultMeterEntity;
import com.syrirel.gasmanager.modules.safecheck.entity.ProblemRegisterBean;
import com.syrirel.gasmanager.modules.safecheck.execute.adapter.EvaluationAdapter;
import com.syrirel.gasmanager.modules.safecheck.execute.bean.EvaluationBean;
import com.syrirel.gasmanager.modules.safecheck.execute.execute.head.BannerBean;
import com.syrirel.gasmanager.modules.safecheck.execute.execute.head.ExecuteHeadBannerAdapter;
import com.syrirel.gasmanager.modules.safecheck.execute.record.RecordCollectAdapter;
import com.syrirel.gasmanager.modules.safecheck.execute.record.RecordPicAdapter;
import com.syrirel.gasmanager.modules.safecheck.execute.record.SupplementAdapter;
import com.syrirel.gasmanager.modules.safecheck.mine.enclosure.entity.CheckEnclosureBean;
import com.syrirel.gasmanager.modules.safecheck.printer.PrinterManageActivity;
import com.syrirel.gasmanager.modules.safecheck.printer.utils.DeviceConnFactoryManager;
import com.syrirel.gasmanager.modules.safecheck.printer.utils.PrinterUtils;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RecordAdapter extends BaseQuickAdapter<CheckRecordBean, BaseViewHolder> {
    private boolean isShowCollapseImg = false;

    /**
     * 是否显示无问题登记
     */
    boolean isShowNoProblem;

    /**
     * 右箭头转向动画
     */
    private RotateAnimation showArrowAnima;
    /**
     * 下箭头转向动画
     */
    private RotateAnimation dismissArrowAnima;

    /**
     * 是否显示打印
     */
    boolean printerPermission;

    /**
     * Adapter-wide text for the addition label; while it stays empty, convert leaves that label's
     * text untouched.
     */
    private String showText = "";

    /**
     * Record waiting to be printed. It is set by the print button and cleared by cancel, "暂不打印" or
     * a finished print. "更换" and "去设置" keep it, so a later doPrinterAfterDone call reopens the
     * flow for the same record.
     */
    private CheckRecordBean printer = null;

    public RecordAdapter(int layoutResId, List<CheckRecordBean> data) {
        super(layoutResId, data);
        // 箭头动画初始化
        buildShowArrowAnima();
        buildDismissArrowAnima();
        // Fields tied to permissions, such as printerPermission, get their values in this step,
        // before any row is bound.
        UserPermissions.bind(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckRecordBean item) {
        Banner banner = helper.getView(R.id.banner);
        CheckMeterSnapshot checkMeterSnapshot = item.getCheckMeterSnapshot();
        CheckBookDetailSnapshotVo checkBookDetail = item.getCheckBookDetailSnapshotVo();
        CheckAccountSnapshotVo checkAccountSnapshot = item.getCheckAccountSnapshot();
        setHeadData(checkBookDetail, checkAccountSnapshot, checkMeterSnapshot, banner);
        // The fragment belongs to the hosting activity, not to the row, so every bind overwrites
        // its device and reading data with the current item's. mContext must be a
        // MyCheckDetailActivity.
        CheckMeterInfoFragment checkMeterInfoFragment = (CheckMeterInfoFragment) ((MyCheckDetailActivity) mContext).getSupportFragmentManager().findFragmentById(R.id.devices_information);
        checkMeterInfoFragment.setForbid(true);
        checkMeterInfoFragment.initData(item.getCheckCustomerDevices());
        CheckResultMeterEntity checkResultMeterEntity = new CheckResultMeterEntity();
        checkResultMeterEntity.setReading(item.getReading());
        checkResultMeterEntity.setDigitalReading(item.getDigitalReading());
        checkResultMeterEntity.setRemainderGas(item.getRemainderGas());
        checkResultMeterEntity.setRemainderAmount(item.getRemainderAmount());
        checkResultMeterEntity.setReadingPhotoFiles(item.getReadingPhotoFiles());
        checkMeterInfoFragment.initReadData(checkResultMeterEntity);
        helper.setText(R.id.name_tv, mContext.getString(R.string.check_record_tv, item.getCheckUserName()))
                .setText(R.id.time_tv, DateUtils.formatDate(item.getCheckTime(), "yyyy-MM-dd HH:mm"));
        KeyValueView kvvStatus = helper.getView(R.id.kvv_status);
        String waves = "";
        // The null check comes first because comparing the boxed Integer with 1 unboxes it.
        if (item.getShowContinuousVisits() != null && item.getShowContinuousVisits() == 1) {
            waves = "(连续到访不遇)";
        }
        kvvStatus.getValueView().setText(CheckResultEnum.getCommentByValue(item.getCheckResult()) + waves);
        KeyValueView kvvRemark = helper.getView(R.id.kvv_remark);
        kvvRemark.setNonEdit(true);
        kvvRemark.getValueView().setText(item.getRemarks());
        helper.getView(R.id.register_layout);
        View registerNoLayout = helper.getView(R.id.register_no_layout);
        TextView checkAdditionTv = helper.getView(R.id.check_addition_tv);
        if (!TextUtils.isEmpty(showText)) {
            SpannableString spannableString = new SpannableString(showText);
            // The size span always runs from 0 to 22, so showText must be at least 22 characters
            // long; setSpan rejects an end past the text length.
            spannableString.setSpan(new AbsoluteSizeSpan(14, true), 0, 22, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            checkAdditionTv.setText(spannableString);
        }
        List<Attachment> mCustomerSignFiles = item.getCustomerSignFiles();
        View signViewLayout = helper.getView(R.id.sign_view);
        // The signature area is hidden only for NoVisit, Refusal and Shutdown results. A null
        // result leaves the view's visibility as it was.
        if (item.getCheckResult() != null) {
            if (item.getCheckResult() != CheckResultEnum.NoVisit.getValue() && item.getCheckResult() != CheckResultEnum.Refusal.getValue() && item.getCheckResult() != CheckResultEnum.Shutdown.getValue()) {
                signViewLayout.setVisibility(View.VISIBLE);
            } else {
                signViewLayout.setVisibility(View.GONE);
            }
        }

        ImageView signImg = helper.getView(R.id.signature_image);
        // Only the first signature file is drawn into signImg. Skipping the memory cache and using
        // no disk cache makes Glide fetch it anew on every bind.
        if (mCustomerSignFiles != null && !mCustomerSignFiles.isEmpty()) {
            Glide.with(mContext)
                .load(mCustomerSignFiles.get(0).getHttpUrl()).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(signImg);
        }
        // 签字图片列表
        ExpandedGridView gvSign = helper.getView(R.id.sign_grid);
        // Both grids get the record's camera settings along with the files; per the existing
        // comments on the photo lists, these settings drive the watermark.
        CheckAttachmentWaterAdapter checkAttachmentWaterAdapter = new CheckAttachmentWaterAdapter(mContext,
            mCustomerSignFiles, item.getCheckCameraSettingsVO());
        checkAttachmentWaterAdapter.setIsHandled(true);
        gvSign.setAdapter(checkAttachmentWaterAdapter);
        // 附件图片列表
        ExpandedGridView gvAttach = helper.getView(R.id.attach_grid);
        CheckAttachmentWaterAdapter attachmentWaterAdapter = new CheckAttachmentWaterAdapter(mContext,
            item.getCheckPhotoSignFiles(), item.getCheckCameraSettingsVO());
        attachmentWaterAdapter.setIsHandled(true);
        gvAttach.setAdapter(attachmentWaterAdapter);
        // 采集信息列表
        RecyclerView collectInfoRecycler = helper.getView(R.id.collect_info_recycler);
        RecordCollectAdapter recordCollectAdapter = new RecordCollectAdapter(mContext, item.getCheckCollectInfo());
        LinearLayoutManager llManagerCollectInfo = new LinearLayoutManager(mContext);
        llManagerCollectInfo.setOrientation(LinearLayoutManager.VERTICAL);
        collectInfoRecycler.setLayoutManager(llManagerCollectInfo);
        collectInfoRecycler.setAdapter(recordCollectAdapter);
        // 判断是否显示无问题登记
        if (isShowNoProblem) {
            registerNoLayout.setVisibility(View.VISIBLE);
        } else {
            registerNoLayout.setVisibility(View.GONE);
        }
        // 合并有问题登记和无问题登记的图片
        List<CheckFileInfo> fileInfos = new ArrayList<>();
        // Each photo is tagged before merging: problem photos get 0 and no-problem photos get 1.
        // The list keeps that order, and the tag is written into the record's own objects.
        if (item.getCheckProblemPhotoFiles() != null && !item.getCheckProblemPhotoFiles().isEmpty()) {
            for (CheckFileInfo fileInfo : item.getCheckProblemPhotoFiles()) {
                fileInfo.setIsProblem(0);
            }
            fileInfos.addAll(item.getCheckProblemPhotoFiles());
        }
        if (item.getCheckNoProblemPhotoFiles() != null && !item.getCheckNoProblemPhotoFiles().isEmpty()) {
            for (CheckFileInfo fileInfo : item.getCheckNoProblemPhotoFiles()) {
                fileInfo.setIsProblem(1);
            }
            fileInfos.addAll(item.getCheckNoProblemPhotoFiles());
        }

        RecyclerView picRecycler = helper.getView(R.id.pic_recycler);
        // 历史保存的记录展示水印
        RecordPicAdapter recordPicAdapter = new RecordPicAdapter(mContext, fileInfos, item.getCheckCameraSettingsVO());
        LinearLayoutManager llManagerPicRecycler = new LinearLayoutManager(mContext);
        llManagerPicRecycler.setOrientation(LinearLayoutManager.VERTICAL);
        picRecycler.setLayoutManager(llManagerPicRecycler);
        picRecycler.setAdapter(recordPicAdapter);

        RecyclerView collectRecycler = helper.getView(R.id.collect_recycler);
        // 历史保存的记录展示水印
        RecordPicAdapter recordPicAdapter1 = new RecordPicAdapter(mContext, item.getCheckCollectPhotoFiles(), item.getCheckCameraSettingsVO());
        LinearLayoutManager llManagerCollectRecycler = new LinearLayoutManager(mContext);
        llManagerCollectRecycler.setOrientation(LinearLayoutManager.VERTICAL);
        collectRecycler.setLayoutManager(llManagerCollectRecycler);
        collectRecycler.setAdapter(recordPicAdapter1);

        RecyclerView rlvCustomerEvaluation = helper.getView(R.id.customer_evaluation_list);
        List<EvaluationBean> data = new ArrayList<>();
        // The comma-separated evaluation string becomes checked entries, shown three per row. For
        // example, "A,B" gives two entries, and ",A" gives an empty name followed by "A". A
        // trailing comma adds nothing, because String.split drops trailing empty strings.
        if (item.getEvaluationItem() != null && !item.getEvaluationItem().equals("")) {
            List<String> split = Arrays.asList(item.getEvaluationItem().split(","));
            for (String s : split) {
                EvaluationBean evaluationBean = new EvaluationBean();
                evaluationBean.setName(s);
                evaluationBean.setCheck(true);
                data.add(evaluationBean);
            }
        }
        EvaluationAdapter evaluationAdapter = new EvaluationAdapter((BaseActivity) mContext, data);
        rlvCustomerEvaluation.setLayoutManager(new GridLayoutManager(mContext, 3));
        rlvCustomerEvaluation.setAdapter(evaluationAdapter);
        evaluationAdapter.setIsHandled(true);

        ImageView collapseImg = helper.getView(R.id.collapse_pic_img);
        // 点击进行展开收起事件
        collapseImg.setOnClickListener(v -> {
            if (picRecycler.getVisibility() == View.GONE) {
                collapseImg.setImageResource(R.drawable.collapse_blue);
                picRecycler.setVisibility(View.VISIBLE);
                collectRecycler.setVisibility(View.VISIBLE);
            } else {
                collapseImg.setImageResource(R.drawable.unfold_blue);
                picRecycler.setVisibility(View.GONE);
                collectRecycler.setVisibility(View.GONE);
            }
        });
        // 有问题登记问题回显
        RecyclerView registerRecycler = helper.getView(R.id.register_recycler);
        List<ProblemRegisterBean> checkProblemInfos = item.getCheckProblemInfos();
        // An empty or null list clears this recycler.
        if (checkProblemInfos != null && !checkProblemInfos.isEmpty()) {
            RegisterAdapter registerAdapter = new RegisterAdapter(R.layout.item_register_problem, checkProblemInfos);
            LinearLayoutManager llManager = new LinearLayoutManager(mContext);
            llManager.setOrientation(LinearLayoutManager.VERTICAL);
            registerRecycler.setLayoutManager(llManager);
            registerRecycler.setAdapter(registerAdapter);
            registerAdapter.expandAll();
        } else {
            registerRecycler.setAdapter(null);
        }
        // 无问题登记问题回显
        RecyclerView registerNoRecycler = helper.getView(R.id.register_no_recycler);
        List<ProblemRegisterBean> checkNoProblemInfos = item.getCheckNoProblemInfos();
        // This list uses the RegisterAdapter variant with the extra true flag. Like the problem
        // list, it is cleared when the list is null or empty.
        if (checkNoProblemInfos != null && !checkNoProblemInfos.isEmpty()) {
            RegisterAdapter registerAdapter = new RegisterAdapter(R.layout.item_register_problem, checkNoProblemInfos, true);
            LinearLayoutManager llManager = new LinearLayoutManager(mContext);
            llManager.setOrientation(LinearLayoutManager.VERTICAL);
            registerNoRecycler.setLayoutManager(llManager);
            registerNoRecycler.setAdapter(registerAdapter);
            registerAdapter.expandAll();
        } else {
            registerNoRecycler.setAdapter(null);
        }
        // 补充文件回显
        LinearLayout supplementLayout = helper.getView(R.id.supplement_layout);
        RecyclerView supplementRecycler = helper.getView(R.id.supplement_recycler);
        List<CheckEnclosureBean> checkResultSupplementVOs = item.getCheckResultSupplementVOs();
        // The supplement layout is made visible only here. An empty or null list leaves its
        // visibility as it was.
        if (checkResultSupplementVOs != null && !checkResultSupplementVOs.isEmpty()) {
            supplementLayout.setVisibility(View.VISIBLE);
            SupplementAdapter supplementAdapter = new SupplementAdapter(mContext, checkResultSupplementVOs, item.getCheckCameraSettingsVO());
            LinearLayoutManager llManager = new LinearLayoutManager(mContext);
            llManager.setOrientation(LinearLayoutManager.VERTICAL);
            supplementRecycler.setLayoutManager(llManager);
            supplementRecycler.setAdapter(supplementAdapter);
            supplementAdapter.expandAll();
        }

        // The print area's visibility follows printerPermission, which the permission binding
        // assigns.
        if (printerPermission) {
            helper.setGone(R.id.printer_parent, true);
        } else {
            helper.setGone(R.id.printer_parent, false);
        }
        helper.getView(R.id.printer_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The signature bitmap is copied only if a signature file exists and the image
                // view already has a drawable. The cast assumes Glide has placed a BitmapDrawable
                // there.
                if (mCustomerSignFiles != null && !mCustomerSignFiles.isEmpty() && signImg.getDrawable() != null) {
                    BitmapDrawable bd = (BitmapDrawable) signImg.getDrawable();
                    Bitmap bmp = bd.getBitmap();
                    item.setSignBitmap(bmp);
                }
                printer = item;
                doPrinterAfterDone();
            }
        });
    }

    /**
     * The flag applies to every row, so the whole list is rebound.
     */
    public void setShowNoProblem(boolean showNoProblem) {
        isShowNoProblem = showNoProblem;
        notifyDataSetChanged();
    }

    /**
     * 创建初始箭头动画
     */
    private void buildShowArrowAnima() {
        // The animation is built once; later calls return early and keep the existing instance.
        if (this.showArrowAnima != null) {
            return;
        }
        // Rotates from 0 to -90 degrees around the view's centre over 450 ms. setFillAfter keeps
        // the final angle once the animation ends.
        this.showArrowAnima = new RotateAnimation(0, -90,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f);
        this.showArrowAnima.setDuration(450);
        this.showArrowAnima.setInterpolator(new AccelerateDecelerateInterpolator());
        this.showArrowAnima.setFillAfter(true);
    }

    /**
     * 创建结束箭头动画
     */
    private void buildDismissArrowAnima() {
        if (dismissArrowAnima != null) {
            return;
        }
        // The reverse of the show animation: -90 back to 0 degrees with the same pivot, duration
        // and fill behaviour.
        this.dismissArrowAnima = new RotateAnimation(-90, 0,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f);
        this.dismissArrowAnima.setDuration(450);
        this.dismissArrowAnima.setInterpolator(new AccelerateDecelerateInterpolator());
        this.dismissArrowAnima.setFillAfter(true);
    }

    /**
     * 启动初始箭头动画
     */
    private void startShowArrowAnima(View view) {
        if (null == view) {
            return;
        }
        // clearAnimation stops any rotation still running, so the new one starts from its own
        // first angle.
        view.clearAnimation();
        view.startAnimation(showArrowAnima);
    }

    /**
     * 启动结束箭头动画
     */
    private void startDismissArrowAnima(View view) {
        if (null == view) {
            return;
        }
        view.clearAnimation();
        view.startAnimation(dismissArrowAnima);
    }

    /**
     * Sets the flag and asks every row to rebind.
     */
    public void showCollapseImg() {
        this.isShowCollapseImg = true;
        notifyDataSetChanged();
    }

    /**
     * No refresh happens here; the text appears on the next bind.
     */
    public void setShowText(String showText) {
        this.showText = showText;
    }

    /**
     * Does nothing unless a record is pending. The print dialog appears only when slot 0 of the
     * connection managers exists, reports a connection and Bluetooth is on. In every other case
     * the "not connected" dialog is shown.
     */
    public void doPrinterAfterDone() {
        if (printer == null) return;
        DeviceConnFactoryManager deviceConnFactoryManager = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0];
        if (deviceConnFactoryManager != null && deviceConnFactoryManager.getConnState() && BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            String printerName = "";
            String macAddress = "";
            // Only a Bluetooth connection supplies a MAC address; any other method leaves
            // printerName empty, so the title shows "()".
            boolean isBluetooth = "BLUETOOTH".equals(deviceConnFactoryManager.getConnMethod().toString());
            if (isBluetooth) {
                macAddress = deviceConnFactoryManager.getMacAddress();
            }
            if (!TextUtils.isEmpty(macAddress)) {
                List<PrinterEntity> ps = DaoManager.getInstance(mContext).getDaoSession().getPrinterEntityDao().loadAll();
                // Searches the saved printers for the connected address. If several rows match,
                // the last one wins.
                for (PrinterEntity p : ps) {
                    if (macAddress.equals(p.getAddress())) {
                        printerName = p.getName();
                    }
                }
            }
            new AlertDialog.Builder(mContext).setCancelable(false).setTitle("当前已连接的打印设备\n(" + printerName + ")").setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    printer = null;
                }
            }).setNeutralButton("更换", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    ((Activity) mContext).startActivityForResult(new Intent(mContext, PrinterManageActivity.class), 666);
                }
            }).setNegativeButton("打印", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    // Bluetooth is checked again when the button is pressed, because it may have
                    // been turned off while the dialog was open. In that case port 0 is closed
                    // before the user is asked to enable Bluetooth.
                    if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null) {
                            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].closePort(0);
                        }
                        new AlertDialog.Builder(mContext).setCancelable(false).setTitle("当前蓝牙未打开").setPositiveButton("暂不打印", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                printer = null;
                            }
                        }).setNegativeButton("去设置", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                ((Activity) mContext).startActivityForResult(new Intent(mContext, PrinterManageActivity.class), 666);
                            }
                        }).show();
                    } else {
                        // Prints the pending record with its qualified-items string, then clears
                        // it so a repeated call does nothing.
                        PrinterUtils.safeCheckPrinter2(mContext, printer, printer.getPrintQualifiedItemsStr());
                        printer = null;
                    }
                }
            }).show();
        } else {
            new AlertDialog.Builder(mContext).setCancelable(false).setTitle("当前暂未连接可使用设备").setPositiveButton("暂不打印", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    printer = null;
                }
            }).setNegativeButton("去设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    ((Activity) mContext).startActivityForResult(new Intent(mContext, PrinterManageActivity.class), 666);
                }
            }).show();
        }
    }

    /**
     * Builds, but does not start, an animator that writes each animated int into the view's layout
     * height. For example, start 0 and end 300 grow the view from 0 to 300 px. The caller must
     * start the animator.
     */
    private ValueAnimator createDropAnimator(final View view, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                lp.height = value;
                view.setLayoutParams(lp);
            }
        });
        return animator;
    }

    private void setHeadData(CheckBookDetailSnapshotVo checkBookDetail,
                             CheckAccountSnapshotVo checkAccountSnapshot, CheckMeterSnapshot meterSnapshot,
                             Banner banner) {

        // The banner always gets the same fixed set of BannerBean pages and opens on index 1.
        // Registering the activity as a lifecycle observer lets the banner follow its lifecycle,
        // so mContext must be an AppCompatActivity.
        ExecuteHeadBannerAdapter bannerAdapter = new ExecuteHeadBannerAdapter(mContext, BannerBean.getBannerBeanTow());
        banner.setAdapter(bannerAdapter).setCurrentItem(1)
            .addBannerLifecycleObserver((AppCompatActivity) mContext)
            .setBannerGalleryEffect(10, 8, 1);
        // Customer data for the banner comes from up to three snapshots. A null snapshot leaves
        // its fields unset in the table rather than failing.
        CheckUserTable checkUserTable = new CheckUserTable();
        if (checkBookDetail != null) {
            checkUserTable.setAccountCode(checkBookDetail.getAccountCode());
            checkUserTable.setCustomerName(checkBookDetail.getCustomerName());
            checkUserTable.setCustomerMobile(checkBookDetail.getCustomerMobile());
            checkUserTable.setAccountStatus(checkBookDetail.getAccountStatus());
            checkUserTable.setAccountStatusStr(checkBookDetail.getAccountStatusStr());
            checkUserTable.setUseGasType(checkBookDetail.getUseGasType());
            checkUserTable.setAddress(checkBookDetail.getAddress());
            checkUserTable.setOpenTime(checkBookDetail.getOpenTime());
            checkUserTable.setBrandName(checkBookDetail.getBrandName());
            checkUserTable.setCategoryName(checkBookDetail.getCategoryName());
            checkUserTable.setSpecName(checkBookDetail.getSpecName());
            checkUserTable.setAccountId(checkBookDetail.getId());
        }
        if (checkAccountSnapshot != null) {
            checkUserTable.setThirdPartyAccountNo(checkAccountSnapshot.getThirdPartyAccountNo());
            checkUserTable.setMeterNo(checkAccountSnapshot.getMeterNo());
        }
        if (meterSnapshot != null) {
            checkUserTable.setDirection(meterSnapshot.getDirection());
        }
        bannerAdapter.setUserDataNoProblem(checkUserTable);
    }
}
