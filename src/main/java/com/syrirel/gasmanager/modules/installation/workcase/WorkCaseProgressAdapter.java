/*
 * Binds each work-progress row to an editable actual-progress field, a finish-date picker and a
 * photo grid, writing every user change straight back into that row's AddOrUpdateWorkProgressBean
 * so the caller can later read the edited list. Data flows one way at bind time (bean to views)
 * and back through listeners (views to bean). The isHandled flag, changed through setHandled,
 * switches every row into a read-only mode. Photo picks go through the hosting BaseActivity's
 * attachment picker and end with a full rebind, which rebuilds each row's grid from the bean's
 * file list.
 */
package com.syrirel.gasmanager.modules.installation.workcase;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.installation.FileTypeEnum;
import com.syrirel.gasmanager.modules.installation.common.FileAdapter;
import com.syrirel.gasmanager.modules.installation.workcase.entity.AddOrUpdateWorkProgressBean;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.TimePickerDialog;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 工程进度明细
 */
public class WorkCaseProgressAdapter extends BaseQuickAdapter<AddOrUpdateWorkProgressBean, BaseViewHolder> {

    /**
     * Hosting activity, used both as the context for pickers and adapters and as the source of the
     * attachment picker.
     */
    private BaseActivity mContext;
    /**
     * When true, rows are shown read-only. It is read on every bind, so a change only takes effect
     * after a rebind.
     */
    private boolean isHandled=false;//是否查看直接不能点击

    public WorkCaseProgressAdapter(BaseActivity context, int layoutResId, List<AddOrUpdateWorkProgressBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddOrUpdateWorkProgressBean item) {
        // Rows are never recycled, so each bind works on its own views. Every call to convert
        // attaches new listeners and a new text-change subscription to those views.
        helper.setIsRecyclable(false);

        //填充实际进度
        EditText mActualEt = helper.getView(R.id.actual_progress_et);
        mActualEt.setText(item.getActualProgress());
        RxTextView.textChanges(mActualEt).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                // An emptied field is ignored, so clearing the text leaves the last non-empty
                // value in the bean.
                if (!TextUtils.isEmpty(charSequence)) {
                    item.setActualProgress(charSequence.toString());
                }
            }
        });
        TextView mDateEt = helper.getView(R.id.done_date_et);
        //填充完成时间
        if (!TextUtils.isEmpty(item.getFinishDay())) {
            mDateEt.setText(item.getFinishDay());
        } else {
            // The default shown here is today's date from DateUtils.getNowDate(0). It is not
            // written into the bean, so finishDay stays empty until a date is picked.
            mDateEt.setText(DateUtils.getNowDate(0));
        }

        mDateEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                TimePickerView pvTime = TimePickerDialog.showTimePicker(mContext, false, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // The same formatted string goes to the view and the bean, keeping what is
                        // shown and what is saved identical.
                        mDateEt.setText(DateUtils.getFormatDataString(date));
                        item.setFinishDay(DateUtils.getFormatDataString(date));
                    }
                });
                pvTime.show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        //填充照片列表
        List<InstallFile> photos = item.getProgressFiles();
        // The fallback list is only handed to the grid adapter. The bean stays null until a photo
        // is added in onSelected.
        if (photos == null) {
            photos = new ArrayList<>();
        }
        FileAdapter photoAdapter = new FileAdapter(mContext, photos);
        ExpandedGridView mImgGv = helper.getView(R.id.progress_grid);
        mImgGv.setAdapter(photoAdapter);
        // fileTitle becomes the id's text when an id exists, for example id 57 gives "57".
        // Otherwise the title already on the bean is kept. The result is stored back so the photos
        // added below carry the same title.
        String fileTitle = item.getId() != null ? item.getId().toString() : item.getFileTitle();//工程进度的id
        item.setFileTitle(fileTitle);
        mImgGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                // Only a grid click whose item id is -1 opens the attachment picker. Clicks on
                // other cells do nothing here.
                if (id == -1) {
                    mContext.selectAttachments(0, PathConfig.getInstallAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> pathList) {
                            for (String path : pathList) {
                                File file = new File(path);
                                InstallFile installFile = new InstallFile();
                                installFile.setFileName(file.getName());
                                installFile.setFileUploadSuccess(false);
                                installFile.setFileUrl(path);
                                installFile.setFileType(FileTypeEnum.ProgressFiles.getValue());
                                installFile.setFileTitle(fileTitle);
                                // The list is re-read from the bean on each path, so photos added
                                // earlier in the loop are kept and a null list is created only
                                // once.
                                List<InstallFile> files = item.getProgressFiles();
                                if (files == null) {
                                    files = new ArrayList<>();
                                }
                                files.add(installFile);
                                item.setProgressFiles(files);
                            }
                            // A full rebind is needed because the grid adapter was built from the
                            // list as it stood at bind time. Rebinding creates a fresh FileAdapter
                            // over the bean's updated list.
                            notifyDataSetChanged();
                        }
                    });
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });
        photoAdapter.setIsHandled(isHandled);

        // Routes delete-button clicks to the adapter's child-click listener and passes !isHandled
        // as that button's visibility flag.
        helper.addOnClickListener(R.id.delete_btn).setGone(R.id.delete_btn, !isHandled);
        mActualEt.setEnabled(isHandled?false:true);
        helper.getView(R.id.actual_progress_input_layout).setEnabled(isHandled?false:true);
        mDateEt.setClickable(isHandled?false:true);
    }

    /**
     * 设置后不允许改动
     */
    public void setHandled(boolean handle){
        // Rebinds every row so the new mode reaches all visible fields, grids and delete buttons
        // at once.
        isHandled=handle;
        notifyDataSetChanged();
    }

}
