/*
 * Supplies one list row per MonitoringSubTaskEntity, using the same monitoring_list_item layout as
 * MonitoringAdapter plus a shuiying image. getView reuses a recycled row when one is given and
 * reads its cached ViewHolder from the tag. It then fills each field from the entity: termination
 * marker, task number, prefixed creation time, customer, address, project-type icon, a colored
 * status label and the prefixed current step. Selection state is set in every status branch.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.installnew.common.UserInfo;
import com.syrirel.gasmanager.modules.installation.ProjectTypeEnum;
import com.syrirel.gasmanager.modules.installation.SendStateEnum;
import com.syrirel.gasmanager.modules.installation.TaskResultEnum;
import com.syrirel.gasmanager.modules.installation.monitoring.list.subtask.MonitoringSubTaskEntity;
import com.syrirel.gasmanager.utils.DateUtils;

import java.util.List;

public class MonitoringSubTaskAdapter extends BaseAdapter {
    private Context context;
    private List<MonitoringSubTaskEntity> mList;

    /**
     * The list is kept by reference, and a null list counts as empty.
     */
    public MonitoringSubTaskAdapter(Context context, List<MonitoringSubTaskEntity> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public MonitoringSubTaskEntity getItem(int i) {
        return mList == null ? null : mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable across list changes.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // A new row is inflated only when no recycled view is offered; the holder is stored in its
        // tag for later reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.monitoring_list_item, viewGroup, false);
            ViewHolder holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();

        MonitoringSubTaskEntity entity = getItem(i);

        // shuiying is shown only when result equals TaskResultEnum.Terminate's value. A null
        // result or any other value hides it with GONE, so it takes no space in the row.
        if (entity.getResult() != null && entity.getResult() == TaskResultEnum.Terminate.getValue()) {
            holder.shuiying.setVisibility(View.VISIBLE);
        } else {
            holder.shuiying.setVisibility(View.GONE);
        }

        holder.applyNumber.setText(entity.getTaskNo());
        // The creation time is formatted through DateUtils with a pattern that includes hours,
        // minutes and seconds, after the 报装时间： prefix.
        holder.applyDate.setText("报装时间：" + DateUtils.formatDate(entity.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        UserInfo customer = entity.getCustomer();
        if (customer != null) {
            holder.applyName.setText(customer.getName());
            holder.applyPhone.setText(customer.getMobile());
        } else {
            // Empty strings replace the previous customer's text on a recycled row.
            holder.applyName.setText("");
            holder.applyPhone.setText("");
        }
        holder.applyAddress.setText(entity.getUseGasAddress());

        // The entity already carries a ProjectTypeEnum, with no lookup from a code. A null becomes
        // ProjectTypeEnum.NULL, so the switch reaches its default.
        ProjectTypeEnum type = null;
        if (entity.getProjectType() == null) {
            type = ProjectTypeEnum.NULL;
        } else {
            type = entity.getProjectType();
        }

        int iconId;
        switch (type) {
            case NEW_INSTALL:
                iconId = R.drawable.icon_yonghuxinzhuang;
                break;
            case GAS_CHANGE:
                iconId = R.drawable.icon_yongqibiangeng;
                break;
            case OUTDOOR_RECTIFY:
                iconId = R.drawable.icon_shiwaizhenggai;
                break;
            case UNSEAL:
                iconId = R.drawable.icon_qifengtongqi;
                break;
            // Unmatched types, including NULL, get the textColor_disable color resource in place
            // of an icon.
            default:
                iconId = R.color.textColor_disable;
                break;
        }
        holder.projectType.setImageResource(iconId);

        // Labels follow the same order as MonitoringAdapter, but status 3 reads 已处理 in green.
        // SendAlready and status 2 are shown in blue, and other statuses in red. For example,
        // status 1 with no send state shows 待处理 in red_color. Only status 3 leaves the view
        // selected.
        Integer status = entity.getStatus();
        if (status == null) {
            holder.projectStatusV.setText("未知");
            holder.projectStatusV.setSelected(false);
        } else {
            if (status == 3) {
                holder.projectStatusV.setText("已处理");
                holder.projectStatusV.setSelected(true);
                holder.projectStatusV.setTextColor(ContextCompat.getColor(context, R.color.new_text_green_color));
            } else {
                if (entity.getSendState() != null && entity.getSendState() == SendStateEnum.SendAlready.getValue()) {
                    holder.projectStatusV.setText("工单处理中");
                    holder.projectStatusV.setTextColor(ContextCompat.getColor(context, R.color.new_text_blue_color));
                } else {
                    if (status == 2) {
                        holder.projectStatusV.setText("处理中");
                        holder.projectStatusV.setTextColor(ContextCompat.getColor(context, R.color.new_text_blue_color));
                    } else {
                        holder.projectStatusV.setText("待处理");
                        holder.projectStatusV.setTextColor(ContextCompat.getColor(context, R.color.red_color));
                    }
                }
                holder.projectStatusV.setSelected(false);
            }
        }
        // Shows the current step, not the last step, after a 当前进度： prefix; a missing step gives
        // 未知.
        holder.projectCurStepV.setText("当前进度：" + (entity.getCurrentStep() != null ? entity.getCurrentStep().getDesc() : "未知"));

        return convertView;
    }

    /**
     * Static nested holder, so it keeps no reference to the adapter instance.
     */
    static class ViewHolder {
        @BindView(R.id.apply_number)
        TextView applyNumber;
        @BindView(R.id.apply_date)
        TextView applyDate;
        @BindView(R.id.apply_name)
        TextView applyName;
        @BindView(R.id.apply_phone)
        TextView applyPhone;
        @BindView(R.id.apply_address)
        TextView applyAddress;
        @BindView(R.id.project_type)
        ImageView projectType;
        @BindView(R.id.project_status)
        TextView projectStatusV;
        @BindView(R.id.project_cur_step)
        TextView projectCurStepV;
        @BindView(R.id.shuiying)
        ImageView shuiying;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
