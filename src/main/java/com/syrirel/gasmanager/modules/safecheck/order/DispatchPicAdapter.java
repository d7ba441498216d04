/*
 * Lists the photo groups of one sub work order, showing each CheckFileInfo as a titled grid of
 * attachments. The title is prefixed by problem status, and CheckAttachmentWaterAdapter draws the
 * grid using the watermark config given to the constructor. Tapping the grid's add cell starts
 * attachment selection through the host BaseActivity and appends the chosen files to that group's
 * photo list.
 */
package com.syrirel.gasmanager.modules.safecheck.order;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.dao.table.check.WaterPicConfig;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.safecheck.common.CheckAttachmentWaterAdapter;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckFileInfo;
import com.syrirel.gasmanager.widget.ExpandedGridView;

import java.io.File;
import java.util.List;

public class DispatchPicAdapter extends BaseQuickAdapter<CheckFileInfo, BaseViewHolder> {

    /**
     * Passed unchanged to each grid adapter; DispatchCheckAdapter passes null.
     */
    private WaterPicConfig waterPicConfig;

    public DispatchPicAdapter(final Context cxt, List<CheckFileInfo> data, WaterPicConfig waterPicConfig) {
        super(R.layout.item_execute_pic, data);
        this.waterPicConfig = waterPicConfig;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CheckFileInfo item) {
        // Status 0 is prefixed as having a problem and 1 as having none; a null status shows the
        // bare name, and any other value sets no text.
        if (item.getIsProblem() != null) {
            if (item.getIsProblem() == 0) {
                helper.setText(R.id.cat_name, "有问题-" + item.getItemName());
            } else if (item.getIsProblem() == 1) {
                helper.setText(R.id.cat_name, "无问题-" + item.getItemName());
            }
        } else {
            helper.setText(R.id.cat_name, item.getItemName());
        }
        ExpandedGridView gridView = (ExpandedGridView) helper.getView(R.id.pic_grid);
        // The grid adapter wraps the item's own photo list, so appending to item.getPhotos() and
        // notifying shows new attachments.
        final CheckAttachmentWaterAdapter mCheckAttachmentAdapter = new CheckAttachmentWaterAdapter(mContext, item.getPhotos(), waterPicConfig);
        gridView.setAdapter(mCheckAttachmentAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                // Only a cell reporting id -1 starts selection; other taps do nothing here. Each
                // returned path becomes an Attachment named after the file and tagged with the
                // group's situation id; a null or empty result changes nothing.
                if (id == -1) {
                    DaoManager.getInstance(mContext).getDaoSession().getWaterPicConfigDao();
                    ((BaseActivity)mContext).selectAttachments(3, 0,0, PathConfig.getInstallAutoPicName(), paths -> {
                        if (paths != null && !paths.isEmpty()) {
                            for (String path : paths) {
                                File mFile = new File(path);
                                Attachment attachment = new Attachment();
                                attachment.setFileName(mFile.getName());
                                attachment.setFileUrl(path);
                                attachment.setSituationDetailId(item.getSituationId());
                                item.getPhotos().add(attachment);
                            }
                            mCheckAttachmentAdapter.notifyDataSetChanged();
                        }
                    });
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });
    }
}
