/*
 * Shows security-check categories in a bottom sheet, each as a titled row holding its own nested
 * list of standards with check boxes. The outer GasAdapter binds one category per row and builds a
 * fresh GasInnerAdapter over that category's contents. The inner adapter reflects each standard's
 * select flag and writes check changes back through setSelect on the bound standard. isHandled is
 * fixed at construction and disables every check box. The close image and the footer OK button
 * both dismiss the sheet; the OK button notifies the registered listener first.
 */
package com.syrirel.gasmanager.modules.order.install_connectgas.dialog;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.BusinessStandardEntity;

import java.util.List;

/**
 * 燃气类型选择弹窗
 */
public class GasDialog extends BottomSheetDialog {


    private GasAdapter mAdapter;
    private boolean isHandled;

    private List<BusinessStandardEntity.SecurityContentEntity> securitys;

    private OnOkClickedListener listener;

    public GasDialog(Context context,
              List<BusinessStandardEntity.SecurityContentEntity> securitys, boolean isHandled) {

        // Content is inflated and wired in the constructor, so securitys and isHandled must be
        // assigned before initViews runs.
        super(context, R.style.dialog);
        this.securitys = securitys;
        this.isHandled = isHandled;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_gas, null, false);
        setContentView(view);
        initViews(view);
    }

    private void initViews(final View view) {

        View mCloseImg = view.findViewById(R.id.close_img);
        RecyclerView publicRecycler = view.findViewById(R.id.gas_recycler);


        //底部布局
        View footerView = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_footer_view, null, false);

        View header = LayoutInflater.from(getContext()).inflate(R.layout.dialog_head_view, null, false);

        final View okBtn = footerView.findViewById(R.id.ok_btn);

        //隐藏确定按钮
        okBtn.setVisibility(View.GONE);


        mAdapter = new GasAdapter(R.layout.item_gas_layout1, securitys);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        publicRecycler.setLayoutManager(layoutManager);


        //添加头布局
        mAdapter.addHeaderView(header);
        //底部布局
        mAdapter.addFooterView(footerView);


        publicRecycler.setAdapter(mAdapter);


        mCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);

                // The listener is optional; with none set, the sheet is still dismissed.
                if (listener != null) {
                    listener.onOkClicked();
                }
                dismiss();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    okBtn.setElevation(3);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });


    }

    public void setOnOkClickedListener(OnOkClickedListener l) {
        listener = l;
    }

    private class GasAdapter extends BaseQuickAdapter<BusinessStandardEntity.SecurityContentEntity, BaseViewHolder> {

        private GasInnerAdapter adapter;

        public GasAdapter(int layoutResId, List<BusinessStandardEntity.SecurityContentEntity> data) {
            super(layoutResId, data);
        }

        /**
         * Marks the row non-recyclable first, so each row keeps the nested list built for its own
         * category instead of being reused for another one.
         */
        @Override
        protected void convert(BaseViewHolder helper, BusinessStandardEntity.SecurityContentEntity item) {

            //设置为不可回收的
            helper.setIsRecyclable(false);


            //设置分类名称
            helper.setText(R.id.gas_title_tv, item.getContentName());

            RecyclerView contentRecycler = helper.getView(R.id.gas_content_recycler);

            // A new inner adapter is created on every bind, and the adapter field only ever points
            // at the one for the most recently bound row.
            adapter = new GasInnerAdapter(R.layout.dialog_order_multi_choice_item, item.getContents());

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            contentRecycler.setLayoutManager(layoutManager);


            // Draws a vertical divider between the standards of one category.
            contentRecycler.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

            contentRecycler.setAdapter(adapter);

        }
    }

    private class GasInnerAdapter extends BaseQuickAdapter<BusinessStandardEntity.SecurityContentEntity.ContentStandardEntity,
            BaseViewHolder> {


        public GasInnerAdapter(int layoutResId, List<BusinessStandardEntity.SecurityContentEntity.ContentStandardEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final BusinessStandardEntity.SecurityContentEntity.ContentStandardEntity item) {

            helper.setText(R.id.item_tv, item.getStandardName());

            // The label and the check box are the same view, item_tv, so the setText above sets
            // the check box's caption.
            AppCompatCheckBox checkBox = helper.getView(R.id.item_tv);
            // The old listener is removed before setChecked; otherwise applying the bound state
            // would fire it and write into whichever standard was bound to this view before.
            checkBox.setOnCheckedChangeListener(null);


            final ImageView selectImg = helper.getView(R.id.select_img);


            checkBox.setChecked(item.getSelect());

            // The select image mirrors the flag, visible when selected and gone otherwise; the
            // listener below keeps it in step.
            if (item.getSelect()) {
                selectImg.setVisibility(View.VISIBLE);

            } else {
                selectImg.setVisibility(View.GONE);
            }


            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    item.setSelect(isChecked);
                    if (isChecked) {
                        selectImg.setVisibility(View.VISIBLE);
                    } else {
                        selectImg.setVisibility(View.GONE);
                    }
                }
            });


            // Only the check box is disabled, so a handled dialog still shows selections but
            // cannot change them.
            if (isHandled)
                checkBox.setEnabled(false);
        }
    }
}
