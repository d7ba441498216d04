/*
 * Shows a single editable text field set up by an optional EditEntity passed in the intent. When
 * the done button is pressed, it returns the edited text by posting that entity on RxEventBus. The
 * entity's title, done-button text, maximum length and initial content each apply only when
 * present. A missing entity gives a default title. The received entity is posted back with only
 * its content replaced, so the other fields the caller set are kept.
 */
package com.syrirel.gasmanager.modules.editcommon;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.utils.KeyboardUtils;
import com.syrirel.gasmanager.widget.EmojEditText;

/**
 * description: 一个编辑界面(文本输入，多行)
 */
public class EditCommonActivity extends RightDoneActivityBase {
    public static final String EXTRA_DATA = "extra.DATA";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.done)
    TextView done;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.content_et)
    EmojEditText contentEt;
    @BindView(R.id.layout_ti)
    TextInputLayout layoutTi;
    private EditEntity editEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_common);
        ButterKnife.bind(this);

        editEntity = (EditEntity) getIntent().getSerializableExtra(EXTRA_DATA);

        if(editEntity==null){
            initToolBar(toolbar, "请输入内容", null);
        }else{
            if(TextUtils.isEmpty(editEntity.getTitle())){
                initToolBar(toolbar, "请输入内容", null);
            }else{
                initToolBar(toolbar, editEntity.getTitle(), null);
            }
            if(!TextUtils.isEmpty(editEntity.getDoneStr())){
                done.setText(editEntity.getDoneStr());
            }
            if(editEntity.getMax()!=null){
                // A non-null max both sets the counter limit and installs a LengthFilter, so
                // typing or pasting stops at that many characters. The initial content is set
                // after the filter, so longer content is cut to max.
                layoutTi.setCounterMaxLength(editEntity.getMax());
                contentEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(editEntity.getMax())});
            }
            if(!TextUtils.isEmpty(editEntity.getContent())){
                contentEt.setText(editEntity.getContent());
            }
        }

        contentEt.requestFocus();
        // Showing the soft keyboard is put off by 200 ms rather than done at once in onCreate.
        // Focus was already requested on the field just above.
        contentEt.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(EditCommonActivity.this, contentEt);
            }
        },200);
    }



    @OnClick(R.id.done)
    public void onViewClicked() {
        // The result is posted before the activity finishes. The keyboard is toggled only when it
        // is visible, because toggling a hidden keyboard would open it.
        setExtraData();
        if(KeyboardUtils.isSoftInputVisible((Activity) mContext)){
            KeyboardUtils.toggleSoftInput((Activity) mContext);
        }
        finish();
    }

    private void setExtraData() {
        if(editEntity==null){
            editEntity = new EditEntity();
        }
        editEntity.setContent(contentEt.getText().toString());
        RxEventBus.post(editEntity);
    }
}
