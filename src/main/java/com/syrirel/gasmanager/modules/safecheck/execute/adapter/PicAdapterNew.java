/*
 * Lists check problems, each row showing a built label and a grid of that problem's photos taken
 * from a shared task attachment list. Every bind recomputes the label from status, up to two
 * ancestor names, remarks and the photo rule, and refilters the shared list by the problem's id.
 * Photos come in through the activity's selection callback and go into both the row list and the
 * shared list. Each change to photos posts a ProblemToPicEvent tagged with where 1 that carries
 * the whole shared list, so the list's owner can update its data.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.ProblemDao;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.dao.table.check.Problem;
import com.syrirel.gasmanager.dao.table.check.WaterPicConfig;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.safecheck.common.CheckAttachmentAdapter;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.CheckFileTypeEnum;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.rxbus.event.ProblemToPicEvent;
import com.syrirel.gasmanager.widget.ExpandedGridView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 隐患图片列表的适配器
 */
public class PicAdapterNew extends BaseQuickAdapter<Problem, BaseViewHolder> {
    private BaseActivity activity;
    /**
     * 当前任务下的所有附件图片
     */
    private List<Attachment> mProblemAttachments;
    /**
     * Queried on every bind to find up to two ancestor problems for the label text.
     */
    private ProblemDao problemDao;
    /**
     * The value is copied to each row's CheckAttachmentAdapter when the row is bound.
     */
    private boolean isHandled = false;
    Long inComeId = 0L;
    /**
     * Defaults to false, so delete buttons stay hidden until setHaveDelete(true).
     */
    private boolean haveDelete;

    /**
     * The attachment reference is kept as given. Later mutations here also change the caller's
     * list.
     */
    public PicAdapterNew(BaseActivity activity, List<Problem> problemList,
                         List<Attachment> problemAttachments) {
        super(R.layout.item_execute_pic, problemList);
        this.activity = activity;
        this.mProblemAttachments = problemAttachments;
        this.problemDao = DaoManager.getInstance(activity).getDaoSession().getProblemDao();
    }

    public PicAdapterNew(BaseActivity activity, List<Problem> problemList,
                         List<Attachment> problemAttachments, Long id) {
        super(R.layout.item_execute_pic, problemList);
        this.activity = activity;
        this.mProblemAttachments = problemAttachments;
        this.inComeId = id;
        this.problemDao = DaoManager.getInstance(activity).getDaoSession().getProblemDao();
    }

    @Override
    protected void convert(BaseViewHolder holder, final Problem item) {
        // For example, status 0, parent "B" without a grandparent, name "C", empty remarks,
        // picLimit 1 and picNum 3 give "有问题-B-C（最多3张）".
        String menuName = "";
        String promptMessage = "";
        // This default suffix survives whenever no rule below matches, including a status other
        // than 0 or 1.
        String picLimitStr = "（不限）";
        if (item.getProblemStatus() != null && item.getProblemStatus() == 1) {
            menuName = NO_PROBLEM_PRE;
            if (item.getHasPicNoProblem() != null && item.getHasPicNoProblem() == 1) {
                Integer picLimit = item.getPicLimitNoProblem();
                Integer picNum = item.getPicNumNoProblem();
                // The picLimit codes are: 1 for at most, 2 for exactly, and 3 for at least picNum
                // pictures.
                if (picLimit == 1) {
                    picLimitStr = "（最多" + picNum + "张）";
                } else if (picLimit == 2) {
                    picLimitStr = "（" + picNum + "张）";
                } else if (picLimit == 3) {
                    picLimitStr = "（最少" + picNum + "张）";
                }
            }
        } else if (item.getProblemStatus() != null && item.getProblemStatus() == 0) {
            // With status 0 the plain HasPic, PicLimit and PicNum fields are used. Status 1 reads
            // their NoProblem counterparts.
            if (item.getHasPic() != null && item.getHasPic() == 1) {
                Integer picLimit = item.getPicLimit();
                Integer picNum = item.getPicNum();
                if (picLimit == 1) {
                    picLimitStr = "（最多" + picNum + "张）";
                } else if (picLimit == 2) {
                    picLimitStr = "（" + picNum + "张）";
                } else if (picLimit == 3) {
                    picLimitStr = "（最少" + picNum + "张）";
                }
            }
            menuName = HAVE_PROBLEM_PRE;
        }
        String parentProblem = getParentProblemStr(item);
        StringBuilder promptMessageBuilder = new StringBuilder();
        promptMessageBuilder.append(menuName)
                .append(parentProblem)
                .append(item.getCustomName())
                .append(TextUtils.isEmpty(item.getRemarks()) ? promptMessage : "-" + item.getRemarks())
                .append(picLimitStr);
        promptMessage = promptMessageBuilder.toString();
        holder.setText(R.id.cat_name, promptMessage);
        //图片收集列表
        final ExpandedGridView gvPic = holder.getView(R.id.pic_grid);
        //根据任务明细ID对所有的任务附件进行筛选，确定本项目的附件
        final List<Attachment> attachments = new ArrayList<>();
        for (Attachment attachment : mProblemAttachments) {
            if (attachment.getTaskDetailId() != null && attachment.getTaskDetailId().equals(item.getId())) {
                attachments.add(attachment);
            }
        }
        //是否有删除按钮
        holder.setVisible(R.id.delete, haveDelete);
        // The delete button drops the problem from the data and removes its photos from the shared
        // list, then redraws every row. It sends no event.
        holder.getView(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mData.remove(item);
                mProblemAttachments.removeAll(attachments);
                notifyDataSetChanged();
            }
        });
        final CheckAttachmentAdapter mCheckAttachmentAdapter = new CheckAttachmentAdapter(mContext, attachments);
        gvPic.setAdapter(mCheckAttachmentAdapter);
        boolean noProblem = item.getProblemStatus() != null && item.getProblemStatus() == 1;
        // The noProblem flag uses the same status test as the label, so the cap and the text
        // agree.
        Integer picLimit = noProblem ? item.getPicLimitNoProblem() : item.getPicLimit();
        // Only limits 1 and 2 set a maximum on the grid. Limit 3 and unknown values leave it
        // uncapped.
        if (picLimit != null && (picLimit == 1 || picLimit == 2)) {
            mCheckAttachmentAdapter.setMaxCount(noProblem ? item.getPicNumNoProblem() : item.getPicNum());
        }
        mCheckAttachmentAdapter.setIsHandled(isHandled);
        mCheckAttachmentAdapter.setOnPicDeletedListener(new CheckAttachmentAdapter.OnPicDeletedListener() {
            @Override
            public void onPicDeleted(Attachment attachment) {
                // The shared list is updated first, so the posted event already reflects the
                // deletion.
                mProblemAttachments.remove(attachment);
                //发送事件修改数据源
                ProblemToPicEvent problemToPicEvent = new ProblemToPicEvent();
                // Events from this adapter carry where 1, plus the problem's id and parentId.
                problemToPicEvent.setWhere(1);
                problemToPicEvent.setId(item.getId());
                problemToPicEvent.setParentId(item.getParentId());
                problemToPicEvent.setmProblemAttachments(mProblemAttachments);
                RxEventBus.post(problemToPicEvent);
            }
        });
        //拍照截图
        gvPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Photo selection starts only when the clicked cell reports id -1. Any other cell
                // does nothing here.
                if (id == -1) {
                    // The watermark mode is loaded by the current session user's id and defaults
                    // to 0 when no config or mode exists.
                    WaterPicConfig picConfig = DaoManager.getInstance(mContext).getDaoSession()
                            .getWaterPicConfigDao().load(UserManager.getInstance().getCurSessionUser().getId());
                    int ct = (picConfig == null || picConfig.getMode() == null) ? 0 :
                            picConfig.getMode();

                    activity.selectAttachments(3, ct, 0,
                            PathConfig.getInstallAutoPicName(), results -> {
                                // If nothing was selected, nothing changes and no event is sent.
                                if (results != null && !results.isEmpty()) {
                                    for (String path : results) {
                                        File f = new File(path);
                                        Attachment attachment = new Attachment();
                                        attachment.setFileName(f.getName());
                                        attachment.setFileUrl(path);
                                        attachment.setTaskDetailId(item.getId());
                                        // The file type comes from the problem status. An
                                        // unexpected status leaves it unset.
                                        if (item.getProblemStatus() != null && item.getProblemStatus() == 1) {
                                            attachment.setFileType(CheckFileTypeEnum.CheckNoProblemPhoto.getValue());
                                        } else if (item.getProblemStatus() != null && item.getProblemStatus() == 0) {
                                            attachment.setFileType(CheckFileTypeEnum.CheckProblemPhoto.getValue());
                                        }
                                        // Adding to both lists keeps the grid's current view and
                                        // later rebinds in step.
                                        mProblemAttachments.add(attachment);
                                        attachments.add(attachment);
                                    }
                                    // The redraw covers only this row's grid, and one event is
                                    // posted per selection batch.
                                    mCheckAttachmentAdapter.notifyDataSetChanged();
                                    //发送事件修改数据源
                                    ProblemToPicEvent problemToPicEvent = new ProblemToPicEvent();
                                    problemToPicEvent.setWhere(1);
                                    problemToPicEvent.setId(item.getId());
                                    problemToPicEvent.setParentId(item.getParentId());
                                    problemToPicEvent.setmProblemAttachments(mProblemAttachments);
                                    RxEventBus.post(problemToPicEvent);
                                }
                            });
                }
            }
        });
    }

    /**
     * Swaps the reference the adapter mutates. From now on, changes go only to the list passed
     * here.
     */
    public void setPictures(List<Attachment> attachmentList) {
        this.mProblemAttachments = attachmentList;
        notifyDataSetChanged();
    }

    /**
     * Redraws all rows so each grid receives the new flag.
     */
    public void setIsHandled(boolean isHandled) {
        this.isHandled = isHandled;
        notifyDataSetChanged();
    }

    public void setHaveDelete(boolean haveDelete) {
        this.haveDelete = haveDelete;
        notifyDataSetChanged();
    }

    /**
     * Returns the ancestor prefix: "" with no parent, "B-" with parent B, and "A-B-" when B's
     * parent is A.
     */
    private String getParentProblemStr(Problem problem) {
        String parentPromptValue = "";
        // A parentId of null or 0 stops the lookup. Of each query's results, only the first is
        // used.
        if (problemDao != null && problem.getParentId() != null && problem.getParentId() != 0L) {
            List<Problem> parentProblemList = problemDao.queryBuilder().
                    where(ProblemDao.Properties.Id.eq(problem.getParentId())).list();
            if (parentProblemList != null && parentProblemList.size() > 0) {
                Problem parentProblem = parentProblemList.get(0);
                parentPromptValue = parentProblem.getCustomName() + "-";
                // The walk stops at the grandparent, so deeper ancestors never appear in the
                // label.
                if (parentProblem.getParentId() != null && parentProblem.getParentId() != 0L) {
                    List<Problem> parent_2_Problem_list = problemDao.queryBuilder().
                            where(ProblemDao.Properties.Id.eq(parentProblem.getParentId())).list();
                    if (parent_2_Problem_list != null && parent_2_Problem_list.size() > 0) {
                        Problem parant_2_Problem_data = parent_2_Problem_list.get(0);
                        parentPromptValue = parant_2_Problem_data.getCustomName() + "-" + parentPromptValue;
                    }
                }
            }
        }
        return parentPromptValue;
    }

    private static final String NO_PROBLEM_PRE = "无问题-";
    private static final String HAVE_PROBLEM_PRE = "有问题-";


}
