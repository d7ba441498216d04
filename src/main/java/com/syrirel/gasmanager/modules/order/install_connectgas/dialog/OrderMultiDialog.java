/*
 * Shows a flat list of standards in a bottom sheet as check boxes, with a footer OK button. Each
 * row reflects the standard's select flag and writes changes back to it. The standard whose name
 * is exactly 其他 also gets a text field that is visible only while it is selected, and its text is
 * stored in the standard's remarks. The OK button notifies the registered listener, if there is
 * one, and dismisses the sheet; the close image only dismisses. isHandled disables both the check
 * boxes and the text fields, so earlier answers are shown read-only.
 */
package com.syrirel.gasmanager.modules.order.install_connectgas.dialog;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.BusinessStandardEntity;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 多选弹窗
 */
public class OrderMultiDialog extends BottomSheetDialog {


    private ChoiceAdapter mAdapter;
    private List<BusinessStandardEntity.SecurityContentEntity.ContentStandardEntity> publicMaterials;

    private OnOkClickedListener listener;

    private boolean isHandled;

    public OrderMultiDialog(Context context, List<BusinessStandardEntity.SecurityContentEntity.ContentStandardEntity> publicMaterials, boolean isHandled) {
        // Views are built in the constructor, so the list and isHandled are stored first for the
        // adapter to use.
        super(context, R.style.dialog);
        this.publicMaterials = publicMaterials;
        this.isHandled=isHandled;

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_order_multi_choice, null, false);
        setContentView(view);
        init(view);
    }

    private void init(final View view) {

        View mCloseImg=view.findViewById(R.id.close_img);

        // The recycler id comes from a different generated R class than the other ids here.
        RecyclerView publicRecycler=view.findViewById(com.syrirel.gasmanager.lc.R.id.item_recycler);

        //底部布局
        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_footer_view, null, false);

        final View okBtn = footerView.findViewById(R.id.ok_btn);

        mAdapter = new ChoiceAdapter(R.layout.dialog_order_multi_choice_item, publicMaterials);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        publicRecycler.setLayoutManager(layoutManager);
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

                // The listener is optional; dismissal happens whether or not one is set.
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

    class ChoiceAdapter extends BaseQuickAdapter<BusinessStandardEntity.SecurityContentEntity.ContentStandardEntity,
            BaseViewHolder> {


        public ChoiceAdapter(int layoutResId, List<BusinessStandardEntity.SecurityContentEntity.ContentStandardEntity> data) {
            super(layoutResId, data);
        }




        /**
         * Rows are non-recyclable, so each row's check box and text subscription stay tied to the
         * standard first bound to it.
         */
        @Override
        protected void convert(BaseViewHolder helper, final BusinessStandardEntity.SecurityContentEntity.ContentStandardEntity item) {

            //设置为不可回收的
            helper.setIsRecyclable(false);
            helper.setText(R.id.item_tv,item.getStandardName());

            // The caption is set on the check box itself, since item_tv is the check box.
            final AppCompatCheckBox checkBox=helper.getView(R.id.item_tv);
            final EditText otherEt=helper.getView(R.id.other_et);



            final ImageView selectImg = helper.getView(R.id.select_img);

            checkBox.setChecked(item.getSelect());
            if (item.getSelect()){
                selectImg.setVisibility(View.VISIBLE);
            }else {
                selectImg.setVisibility(View.GONE);
            }
            //选择“其他”立刻显示
            if (TextUtils.equals("其他",item.getStandardName())&&item.getSelect()){
                // For a selected 其他 entry, the saved remarks are restored and the cursor is placed
                // after them; empty remarks leave the field's text untouched.
                otherEt.setVisibility(View.VISIBLE);
                String remarks = item.getRemarks();
                if (!TextUtils.isEmpty(remarks)){
                    otherEt.setText(item.getRemarks());
                    otherEt.setSelection(remarks.length());
                }
            }else {
                // Every other case hides the field, including an unselected 其他 entry.
                otherEt.setVisibility(View.GONE);
            }

            // Attached after setChecked, so applying the stored state on the first bind does not
            // call back into it.
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    item.setSelect(isChecked);
                    if (isChecked){
                        selectImg.setVisibility(View.VISIBLE);
                    }else {
                        selectImg.setVisibility(View.GONE);
                    }
                    //选择“其他”或者取消选择“其他”，立刻显示/隐藏
                    if (TextUtils.equals("其他",item.getStandardName())&&isChecked){
                        otherEt.setVisibility(View.VISIBLE);
                        // Re-selecting 其他 refills the field from the stored remarks, so text typed
                        // before unchecking appears again.
                        otherEt.setText(item.getRemarks());
                    }else {
                        otherEt.setVisibility(View.GONE);
                    }
            });

            //监听其他填写
            RxTextView.textChanges(otherEt).subscribe(new Consumer<CharSequence>() {
                @Override
                public void accept(CharSequence charSequence) throws Exception {
                    item.setRemarks(charSequence.toString());
                }
            });


            // Only input is disabled; the field's visibility and the select image still follow the
            // stored state.
            if (isHandled){
                checkBox.setEnabled(false);
                otherEt.setEnabled(false);
            }

        }
    }
}
