/*
 * Shows a work order's operation history as a bottom-anchored dialog holding a vertical list of
 * FormRecord rows, with an empty-state view when there are no rows. onCreate inflates the layout,
 * has init wire the OK button, list and empty view, and then sizes and styles the window. The
 * records are passed to the constructor and shown as given. The OK button only dismisses the
 * dialog.
 */
package com.syrirel.gasmanager.modules.installation.workcase.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.installation.workcase.fragment.myenum.OperationTypeEnum;

import java.util.List;

public class RecordFormDialog extends AlertDialog {

    private List<FormRecord> items;
    private Context context;
    private OnSureListener listener;
    private int topOffset = 0;

    public RecordFormDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    /**
     * The one-argument constructor leaves items unset, so the list only has rows when this
     * constructor is used.
     */
    public RecordFormDialog(Context context, List<FormRecord> items){
        super(context, R.style.dialog);
        this.context = context;
        this.items=items;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_form_workcase, null, false);
        setContentView(view);

        // init runs before the window is configured, so every view it looks up already exists in
        // the content view.
        init(view);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        //获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        Display d = window.getWindowManager().getDefaultDisplay();
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口高度为屏幕高度的65%
        lp.height = (int) (d.getHeight() * 0.65);
        //将属性设置给窗口
        window.setAttributes(lp);
        //去掉window的背景与阴影
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        //允许窗口获取焦点并弹出输入法
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    private void init(View view){
        TextView ok_btn=view.findViewById(R.id.ok_btn);
        // This id comes from the com.syrirel.gasmanager.lc R class, so the dialog layout must contain
        // a view with that id.
        RecyclerView recyclerView = (RecyclerView) view.findViewById(com.syrirel.gasmanager.lc.R.id.recycler);
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        RecordAdapter recordAdapter = new RecordAdapter(items);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(recordAdapter);

        // The empty view is inflated against the RecyclerView without being attached. The adapter
        // shows it only while its data list has no rows.
        View empty = LayoutInflater.from(getContext())
                .inflate(R.layout.load_frame_error_layout, recyclerView, false);
        final ImageView ivError = empty.findViewById(R.id.iv_error);
        ivError.setImageResource(R.drawable.none_data);
        TextView tvErrorTitle = empty.findViewById(R.id.tv_error_hint);
        TextView tvErrorDescription = empty.findViewById(R.id.tv_error_sub_title);
        tvErrorTitle.setText("暂无操作记录");
        // The subtitle is blanked so that only the title line shows in the empty state.
        tvErrorDescription.setText("");
        recordAdapter.setEmptyView(empty);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Gives the display height minus getTopOffset(), for example 2340 − 0 = 2340. It falls back to
     * 1920 when there is no context or no WindowManager.
     */
    private int getHeight() {
        int height = 1920;
        if (getContext() != null) {
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Point point = new Point();
            if (wm != null) {
                wm.getDefaultDisplay().getSize(point);
                height = point.y - getTopOffset();
            }
        }
        return height;
    }

    public int getTopOffset() {
        return topOffset;
    }

    /**
     * Non-static inner adapter bound to the fixed row layout record_workcase_item. It fills one
     * row per FormRecord.
     */
    public class RecordAdapter extends BaseQuickAdapter<FormRecord,BaseViewHolder>{

        public RecordAdapter(@Nullable List<FormRecord> data) {
            super(R.layout.record_workcase_item, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, FormRecord item) {
            // Each row shows the label mapped from operateType, then the operator name and the
            // operation time, taken as the strings stored on the record.
            holder.setText(R.id.dowhat, OperationTypeEnum.getEnum(item.getOperateType()))
            .setText(R.id.man,item.getOperateUserName())
            .setText(R.id.time,item.getOperateDay());
        }
    }

    /**
     * 设置确定事件
     */
    public RecordFormDialog setOnSureListener(OnSureListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Callback carrying an int status from the dialog's confirm action.
     */
    public interface OnSureListener {
        void onSureClick(int status);
    }
}
