/*
 * Supplies one list row per MonitoringListEntity. getView inflates monitoring_list_item only when
 * no recycled view is offered, keeps a ViewHolder in the view's tag, and then rewrites every field
 * from the entity: task number, creation date, customer name and phone, address, a project-type
 * icon, a status label and the last step. Rows are reused, so each branch sets its field
 * explicitly and no value from an earlier item stays on screen.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.installnew.common.HeadInfo;
import com.syrirel.gasmanager.api.bean.installnew.common.UserInfo;
import com.syrirel.gasmanager.modules.installation.ProjectTypeEnum;
import com.syrirel.gasmanager.modules.installation.SendStateEnum;
import com.syrirel.gasmanager.modules.installation.monitoring.list.MonitoringListEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MonitoringAdapter extends BaseAdapter {
    private Context context;
    private List<MonitoringListEntity> mList;
    /**
     * Uses year-month-day with ASCII digits because of Locale.US, in the device's default time
     * zone; SimpleDateFormat is not thread-safe, so this shared instance should be used only from
     * the thread that calls getView.
     */
    private final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    /**
     * The list is stored by reference, not copied; a null list makes the adapter report zero rows.
     */
    public MonitoringAdapter(Context context, List<MonitoringListEntity> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public MonitoringListEntity getItem(int i) {
        return mList == null ? null : mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids change whenever items shift.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // A row is inflated only when the list offers no recycled view; attachToRoot is false
        // because the list adds the row to viewGroup itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.monitoring_list_item, viewGroup, false);
            ViewHolder holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();

        MonitoringListEntity entity = getItem(i);

        holder.applyNumber.setText(entity.getTaskNo());
        // createTime is read as epoch milliseconds; for example, 86400000 formats as 1970-01-02 in
        // a UTC time zone.
        holder.applyDate.setText(formatter.format(new Date(entity.getCreateTime())));
        UserInfo customer = entity.getCustomer();
        if (customer != null) {
            holder.applyName.setText(customer.getName());
            holder.applyPhone.setText(customer.getMobile());
        } else {
            // Clearing both fields stops a recycled row from showing the previous customer.
            holder.applyName.setText(null);
            holder.applyPhone.setText(null);
        }
        holder.applyAddress.setText(entity.getUseGasAddress());
        HeadInfo projectInfo = entity.getProjectInfo();

        // Missing project info or a missing project type maps to ProjectTypeEnum.NULL, which
        // reaches the default icon below.
        ProjectTypeEnum type = null;
        if (projectInfo != null && projectInfo.getProjectType() != null) {
            type = ProjectTypeEnum.getType(projectInfo.getProjectType());
        } else {
            type = ProjectTypeEnum.NULL;
        }

        int iconId;
        switch (type) {
            case NEW_INSTALL:
                iconId = R.drawable.icon_xinzhuang;
                break;
            case GAS_CHANGE:
                iconId = R.drawable.icon_biangeng;
                break;
            case OUTDOOR_RECTIFY:
                iconId = R.drawable.icon_zhenggai;
                break;
            case UNSEAL:
                iconId = R.drawable.icon_tongqi;
                break;
            // Any other type, including NULL, shows the textColor_disable color resource instead
            // of a drawable.
            default:
                iconId = R.color.textColor_disable;
                break;
        }
        holder.projectType.setImageResource(iconId);

        // Labels are checked in this order: null status gives 未知, and status 3 gives 已完成 and is
        // the only selected state. Otherwise a send state equal to SendAlready gives 工单处理中 before
        // status 2 is tested, so status 2 with SendAlready shows 工单处理中, not 处理中. Any other status
        // gives 待处理.
        Integer status = entity.getStatus();
        if (status == null) {
            holder.projectStatusV.setText("未知");
            holder.projectStatusV.setSelected(false);
        } else {
            if (status == 3) {
                holder.projectStatusV.setText("已完成");
                holder.projectStatusV.setSelected(true);
            } else {
                if (entity.getSendState() != null && entity.getSendState() == SendStateEnum.SendAlready.getValue()) {
                    holder.projectStatusV.setText("工单处理中");
                } else {
                    if (status == 2) {
                        holder.projectStatusV.setText("处理中");
                    } else {
                        holder.projectStatusV.setText("待处理");
                    }
                }
                holder.projectStatusV.setSelected(false);
            }
        }
        // A missing last step shows 未知.
        holder.projectCurStepV.setText(entity.getLastStep() != null ? entity.getLastStep().getDesc() : "未知");

        return convertView;
    }

    /**
     * Inner holder kept in the row tag, so each inflated row finds its views only once.
     */
    class ViewHolder {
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
