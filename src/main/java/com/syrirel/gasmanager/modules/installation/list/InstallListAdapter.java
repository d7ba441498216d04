/*
 * Renders install-task records as rows of a list, reading text, a project-type icon and a status
 * label from each InstallListEntity. In selecting mode each row also shows a check box whose state
 * comes from a selection list that the caller passes in and keeps. The adapter only reads that
 * list. Switching modes with setSelectingMode rebinds every row.
 */
package com.syrirel.gasmanager.modules.installation.list;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.installation.ProjectTypeEnum;
import com.syrirel.gasmanager.modules.installation.SendStateEnum;
import com.syrirel.gasmanager.modules.installation.list.entities.InstallListEntity;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class InstallListAdapter extends BaseQuickAdapter<InstallListEntity, BaseViewHolder> {
    private final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private boolean isSelecting = false;
    /**
     * This list is owned by the caller. The adapter only tests it with contains, which relies on
     * InstallListEntity's equals.
     */
    private List<InstallListEntity> selectedItems;

    public InstallListAdapter(List<InstallListEntity> data, List<InstallListEntity> selectedItems) {
        super(R.layout.install_list_item, data);
        this.selectedItems = selectedItems;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, InstallListEntity item) {
        viewHolder.setText(R.id.apply_number, item.getTaskNo());
        viewHolder.setText(R.id.apply_date, item.getApplyDay());
        viewHolder.setText(R.id.apply_name, item.getCustomerName());
        viewHolder.setText(R.id.apply_phone, item.getCustomerMobile());
        CheckBox checkBoxView = viewHolder.getView(R.id.check_box);
        // The check box listener is cleared before setChecked. Otherwise, on a recycled row, the
        // listener left by an earlier binding would fire for this item's programmatic check
        // change.
        checkBoxView.setOnCheckedChangeListener(null);
        if (isSelecting) {
            Integer status = item.getStatus();
            if (status != null) {
                // A row can be selected only when its status is not 3, its approveStatus is not 1
                // and its sendState is not SendAlready. For example, status 2 with a null
                // approveStatus and a null sendState gives a visible box. The same status with
                // sendState SendAlready hides the box. A null status leaves visibility as it is.
                if (status != 3 && (item.getApproveStatus() == null || item.getApproveStatus() != 1)) {
                    if (item.getSendState() != null && item.getSendState() == SendStateEnum.SendAlready.getValue()) {
                        checkBoxView.setVisibility(View.INVISIBLE);
                    } else {
                        checkBoxView.setVisibility(View.VISIBLE);
                    }
                } else {
                    checkBoxView.setVisibility(View.INVISIBLE);
                }
            }

            // The check mark reflects membership in selectedItems even when the box is hidden, so
            // a hidden row that is in the list still reads as checked.
            if (selectedItems != null && selectedItems.contains(item)) {
                checkBoxView.setChecked(true);
            } else {
                checkBoxView.setChecked(false);
            }
        } else {
            checkBoxView.setVisibility(View.GONE);
        }

        viewHolder.setText(R.id.apply_address, item.getUseGasAddress());
        // A color resource is the fallback image when the project type matches none of the four
        // cases below.
        int ic_type = R.color.textColor_disable;
        Integer projectType = item.getProjectType();
        switch (ProjectTypeEnum.getType(projectType)) {
            case NEW_INSTALL:
                ic_type = R.drawable.icon_xinzhuang;
                break;
            case UNSEAL:
                ic_type = R.drawable.icon_tongqi;
                break;
            case OUTDOOR_RECTIFY:
                ic_type = R.drawable.icon_zhenggai;
                break;
            case GAS_CHANGE:
                ic_type = R.drawable.icon_biangeng;
                break;
        }
        viewHolder.setImageResource(R.id.project_type, ic_type);

        // Status 3 is the only case that marks the label as selected. For any status other than
        // null or 3, sendState SendAlready wins over status 2. So status 2 with SendAlready shows
        // "工单处理中", and status 1 with a null sendState shows "待处理".
        Integer status = item.getStatus();
        if (status == null) {
            viewHolder.setText(R.id.project_status, "未知");
            viewHolder.getView(R.id.project_status).setSelected(false);
        } else if (status == 3) {
            viewHolder.setText(R.id.project_status, "已完成");
            viewHolder.getView(R.id.project_status).setSelected(true);
        } else {
            if (item.getSendState() != null && item.getSendState() == SendStateEnum.SendAlready.getValue()) {
                viewHolder.setText(R.id.project_status, "工单处理中");
            } else if (status == 2) {// 这个区域写项目进度显示文字。
                viewHolder.setText(R.id.project_status, "处理中");
            } else {
                viewHolder.setText(R.id.project_status, "待处理");
            }
            viewHolder.getView(R.id.project_status).setSelected(false);
        }
    }

    /**
     * notifyDataSetChanged makes convert run again for visible rows, which shows or hides every
     * check box for the new mode.
     */
    public void setSelectingMode(boolean isSelecting) {
        this.isSelecting = isSelecting;
        notifyDataSetChanged();
    }

    public boolean getSelectingMode() {
        return this.isSelecting;
    }
}
