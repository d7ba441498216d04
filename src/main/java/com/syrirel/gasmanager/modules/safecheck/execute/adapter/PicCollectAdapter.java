/*
 * Binds each Collect row to a grid of photo attachments taken from one shared attachment list. A
 * row's key is its parent id when that is nonzero, and its own id otherwise. The row title joins
 * up to two ancestor names looked up in the Collect table, the item's name and remarks, and a
 * photo-count hint. Deleting a row, deleting a picture and adding photos through the activity's
 * picker all change that shared list object in place. The isHandled and haveDelete flags are set
 * from outside and apply to every row that is bound.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.CollectDao;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.dao.table.check.Collect;
import com.syrirel.gasmanager.dao.table.check.WaterPicConfig;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.safecheck.common.CheckAttachmentAdapter;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.widget.ExpandedGridView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PicCollectAdapter extends BaseQuickAdapter<Collect, BaseViewHolder> {


    /**
     * Opens the picture picker when the add cell of a grid is tapped.
     */
    private BaseActivity activity;

    /**
     * Holds the attachments for all rows; each row shows only the subset whose task detail id
     * equals the row's key.
     */
    private List<Attachment> mCollectAttachments;

    private CollectDao collectDao;

    /**
     * Passed to every row's CheckAttachmentAdapter; its setter rebinds all rows so the change
     * shows at once.
     */
    private boolean isHandled = false;
    /**
     * Controls whether the row delete button is visible; its setter does not refresh, so the
     * change shows on the next bind.
     */
    private boolean haveDelete;

    public PicCollectAdapter(BaseActivity activity, List<Collect> data, List<Attachment> mCollectAttachments) {
        super(R.layout.item_execute_pic, data);
        this.activity = activity;
        this.mCollectAttachments = mCollectAttachments;
        // The DAO is fetched once here and reused by getCollectStr on every bind.
        collectDao = DaoManager.getInstance(activity).getDaoSession().getCollectDao();

    }

    @Override
    protected void convert(BaseViewHolder holder, Collect item) {
        // For hasPic 1, picLimit 2 and picNum 3 this becomes "（3张）"; a picLimit other than 1 to 3
        // leaves it empty; a hasPic that is null or not 1 gives "（不限）".
        String limitStr = "";
        Integer hasPic = item.getHasPic();
        if (hasPic != null && hasPic == 1) {
            Integer picLimit = item.getPicLimit();
            Integer picNum = item.getPicNum();
            if (picLimit == 1) {
                limitStr = "（最多" + picNum + "张）";
            } else if (picLimit == 2) {
                limitStr = "（" + picNum + "张）";
            } else if (picLimit == 3) {
                limitStr = "（最少" + picNum + "张）";
            }
        } else {
            limitStr = "（不限）";
        }
        // With grandparent "A", parent "B", name "C" and remarks "r", the title reads "A-B-C-r"
        // followed by the limit hint.
        holder.setText(R.id.cat_name, getCollectStr(item) + item.getCustomName() + (TextUtils.isEmpty(item.getRemarks()) ? "" : "-" + item.getRemarks()) + limitStr);
        ExpandedGridView gridView = holder.getView(R.id.pic_grid);
        // A new list is built on each bind and shared by reference with the grid adapter and the
        // picker callback, so photos added in the callback appear in this grid.
        List<Attachment> list = new ArrayList<>();
        // attachments are bound to the parent collect when there is one
        for (Attachment attachment : mCollectAttachments) {
            // If parentId is 7, attachments with taskDetailId 7 are shown; if parentId is null or
            // 0, the row's own id is matched instead.
            if (attachment.getTaskDetailId() != null && attachment.getTaskDetailId().equals(item.getParentId() != null && item.getParentId() != 0 ? item.getParentId() : item.getId())) {
                list.add(attachment);
            }
        }
        holder.setVisible(R.id.delete, haveDelete);
        holder.getView(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The row leaves mData before the sibling scan, so the scan only counts rows that
                // remain.
                mData.remove(item);
                // Siblings keyed to the same parent show these attachments too, so they leave the
                // shared list only with the last row that shows them.
                Long key = item.getParentId() != null && item.getParentId() != 0 ? item.getParentId() : item.getId();
                boolean shared = false;
                for (Collect other : mData) {
                    // The |= keeps shared true once any remaining row has the same key.
                    shared |= key.equals(other.getParentId() != null && other.getParentId() != 0 ? other.getParentId() : other.getId());
                }
                if (!shared) {
                    // list also holds photos added through the picker after this bind, so those
                    // leave the shared list as well.
                    mCollectAttachments.removeAll(list);
                }
                // Rebinds every row, which rebuilds each grid from the updated shared list.
                notifyDataSetChanged();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        CheckAttachmentAdapter mCheckAttachmentAdapter = new CheckAttachmentAdapter(mContext, list);
        gridView.setAdapter(mCheckAttachmentAdapter);

        Integer picLimit = item.getPicLimit();
        // Only limit 1 (at most) and limit 2 (exactly) cap the grid. Limit 3 is a minimum and
        // stays uncapped, as does a null limit.
        if (picLimit != null && (picLimit == 1 || picLimit == 2)) {
            mCheckAttachmentAdapter.setMaxCount(item.getPicNum());
        }

        mCheckAttachmentAdapter.setIsHandled(isHandled);
        mCheckAttachmentAdapter.setOnPicDeletedListener(new CheckAttachmentAdapter.OnPicDeletedListener() {
            @Override
            public void onPicDeleted(Attachment attachment) {
                // Only the shared list is changed here; the grid adapter handles its own view of
                // the removal.
                mCollectAttachments.remove(attachment);
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                // An id of -1 marks the add cell. The camera mode comes from the current user's
                // WaterPicConfig and falls back to 0 when there is no record or no mode.
                if (id == -1) {
                    WaterPicConfig waterPicConfig = DaoManager.getInstance(mContext).getDaoSession().getWaterPicConfigDao().load(UserManager.getInstance().getCurSessionUser().getId());
                    int cameraMode = 0;
                    if (waterPicConfig != null && waterPicConfig.getMode() != null) {
                        cameraMode = waterPicConfig.getMode();
                    }
                    // Each returned path becomes an Attachment named after its file and keyed the
                    // same way as the filter above. It is added to both the shared list and this
                    // row's list, and then the grid is refreshed. A null or empty result adds
                    // nothing.
                    activity.selectAttachments(3, cameraMode, 0, PathConfig.getInstallAutoPicName(), paths -> {
                        if (paths == null || paths.isEmpty()) {
                            return;
                        }
                        for (String path : paths) {
                            File file = new File(path);
                            Attachment attachment = new Attachment();
                            attachment.setFileName(file.getName());
                            attachment.setFileUrl(path);
                            attachment.setTaskDetailId(item.getParentId() != null && item.getParentId() != 0 ? item.getParentId() : item.getId());
                            mCollectAttachments.add(attachment);
                            list.add(attachment);
                        }
                        mCheckAttachmentAdapter.notifyDataSetChanged();
                    });

                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });
    }

    /**
     * Replaces the list reference, so later additions and deletions go to the new list and no
     * longer reach the old one.
     */
    public void setPictures(List<Attachment> attachments) {
        mCollectAttachments = attachments;
        notifyDataSetChanged();
    }

    public void setIsHandled(boolean handled) {
        isHandled = handled;
        notifyDataSetChanged();
    }

    public void setHaveDelete(boolean haveDelete) {
        this.haveDelete = haveDelete;
    }

    /**
     * Climbs at most two levels. With no parent, or no parent record found, the result is "". A
     * parent "B" with no grandparent gives "B-". A grandparent "A" gives "A-B-". If the
     * grandparent lookup finds nothing, the result stays "B-".
     */
    private String getCollectStr(Collect collect) {
        if (collectDao == null || collect.getParentId() == null || collect.getParentId() == 0) {
            return "";
        }
        List<Collect> list = collectDao.queryBuilder()
                .where(CollectDao.Properties.Id.eq(collect.getParentId()))
                .list();
        String name = "";
        if (list != null && list.size() > 0) {
            Collect parent = list.get(0);
            name = parent.getCustomName() + "-";
            if (parent.getParentId() == null || parent.getParentId() == 0) {
                return name;
            }
            list = collectDao.queryBuilder()
                    .where(CollectDao.Properties.Id.eq(parent.getParentId()))
                    .list();
            if (list != null && list.size() > 0) {
                name = list.get(0).getCustomName() + "-" + name;
            }
        }
        return name;
    }
}
