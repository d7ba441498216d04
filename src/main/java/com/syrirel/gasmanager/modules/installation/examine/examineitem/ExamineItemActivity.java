/*
 * Shows the acceptance items passed in the launching Intent as a nested list. An outer
 * RecyclerView has one row per item, and each row holds an inner RecyclerView of its detail rules.
 * Tapping yes or no and adding, editing or deleting remarks writes straight into the
 * ExamineItemDetails objects of the received list. A back press returns that same list as the
 * result, so edits reach the caller only through the result Intent. When the handle extra is true
 * every control is disabled and the screen is read-only.
 */
package com.syrirel.gasmanager.modules.installation.examine.examineitem;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.installation.common.InstallActivityBase;
import com.syrirel.gasmanager.utils.ConvertUtils;
import com.syrirel.gasmanager.widget.RecycleViewDivider;

import java.io.Serializable;
import java.util.List;

public class ExamineItemActivity extends InstallActivityBase {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(com.syrirel.gasmanager.lc.R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;


    private List<ExamineItem>  data;
    private boolean isHandle;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, and the matching end call is the last step of
        // onCreate.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examine_item);
        ButterKnife.bind(this);

        initToolBar(toolbar, "验收项目", null);


        // Pull-to-refresh and load-more are both off; the data comes only from the Intent.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setEnableLoadMore(false);

        // Expects a Serializable list under the key data; the cast is unchecked.
        data = (List<ExamineItem>) getIntent().getSerializableExtra("data");
        // Defaults to false, which leaves the rows editable.
        isHandle = getIntent().getBooleanExtra("handle", false);

        ItemAdapter itemAdapter = new ItemAdapter(data);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(itemAdapter);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling: the result is always RESULT_OK with the list under
        // result, even when nothing changed, and super.onBackPressed is not called.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("result", (Serializable) data);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key event, then defers to the default handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        // These lifecycle overrides only wrap the super calls with monitoring calls.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    private class ItemAdapter extends BaseQuickAdapter<ExamineItem, BaseViewHolder> {

        public ItemAdapter(List<ExamineItem> data) {
            super(R.layout.examine_item_list_item, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, ExamineItem item) {
            baseViewHolder.setText(R.id.item_name, item.getItemName());
            // A new inner adapter is built on each bind, so the rules list shown always matches
            // the current item.
            RecyclerView rules = baseViewHolder.getView(com.syrirel.gasmanager.lc.R.id.recycler);
            final ItemDetailsAdapter itemAdapter = new ItemDetailsAdapter(item.getRules());

            final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rules.setLayoutManager(layoutManager);
            // Rows are recycled, so adding the divider unconditionally would stack another 10dp
            // divider on each rebind; checking the count keeps at most one.
            if (rules.getItemDecorationCount() == 0) {
                rules.addItemDecoration(new RecycleViewDivider(
                        mContext, LinearLayoutManager.VERTICAL,ConvertUtils.dp2px(mContext,10),
                        Color.parseColor("#f0f1f2")));
            }
            rules.setAdapter(itemAdapter);
        }
    }

    class ItemDetailsAdapter extends BaseQuickAdapter<ExamineItemDetails, BaseViewHolder>  {

        public ItemDetailsAdapter(List<ExamineItemDetails> data) {
            super(R.layout.examine_item_list_item_datails, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, ExamineItemDetails details) {
            baseViewHolder.setText(R.id.text_name, details.getItemDeclare());
            // A null flag hides its marker: mustiv1 shows only when isRequired is 1, mustiv2 only
            // when isAllowSubmit is 0.
            baseViewHolder.setVisible(R.id.mustiv1, details.getIsRequired() != null && details.getIsRequired() == 1);
            baseViewHolder.setVisible(R.id.mustiv2, details.getIsAllowSubmit() != null && details.getIsAllowSubmit() == 0);

            RadioGroup rg = baseViewHolder.getView(R.id.radioGroup);
            // Clears any checked state left on a recycled row before the new listeners and values
            // are applied.
            rg.clearCheck();

            RadioButton yes = baseViewHolder.getView(R.id.yes);
            RadioButton no = baseViewHolder.getView(R.id.no);
            // The two listeners keep isQualified consistent whichever order they fire in. Moving
            // from yes to no gives yes unchecked 0 and no checked 0; moving back gives no
            // unchecked 1 and yes checked 1.
            yes.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    details.setIsQualified(1);
                } else {
                    details.setIsQualified(0);
                }
            });

            no.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    details.setIsQualified(0);
                } else {
                    details.setIsQualified(1);
                }
            });

            // Restores the stored value after the listeners are set, so setChecked also fires them
            // and writes the same value back. A null value, or any value other than 0 or 1, shows
            // nothing checked.
            if (details.getIsQualified() == null) {
                rg.clearCheck();
            } else if (details.getIsQualified() == 1) {
                yes.setChecked(true);
            } else if (details.getIsQualified() == 0) {
                no.setChecked(true);
            } else {
                rg.clearCheck();
            }

            LinearLayout content = baseViewHolder.getView(R.id.content);
            RelativeLayout addBtn = baseViewHolder.getView(R.id.add_btn);

            TextView remarkTv = baseViewHolder.getView(R.id.remark);
            TextView edit = baseViewHolder.getView(R.id.edit);
            TextView delete = baseViewHolder.getView(R.id.delete);
            // Adding a remark is handed to AddRemarkClickListener together with the views it must
            // update.
            addBtn.setOnClickListener(new AddRemarkClickListener(this, details, remarkTv, addBtn, content));
            edit.setOnClickListener((v) -> {
                EditRemarkDialog dialog = new EditRemarkDialog(mContext,details.getRemark());
                dialog.setOnSureListener(new EditRemarkDialog.OnSureListener() {
                    @Override
                    public void onSureClick(String text) {
                        // An empty result is ignored, so editing cannot clear a remark; only
                        // delete does that.
                        if (!TextUtils.isEmpty(text)){
                            details.setRemark(text);
                            remarkTv.setText(text);
                        }
                    }
                }).show();
            });
            delete.setOnClickListener((v) -> {
                // Deleting stores an empty string rather than null; TextUtils.isEmpty treats both
                // as no remark on the next bind.
                details.setRemark("");
                remarkTv.setText("");
                addBtn.setVisibility(View.VISIBLE);
                content.setVisibility(View.GONE);
            });

            // Visibility is set on every bind because recycled rows may still show the previous
            // item's remark state.
            if (TextUtils.isEmpty(details.getRemark())){
                addBtn.setVisibility(View.VISIBLE);
                content.setVisibility(View.GONE);
                remarkTv.setText("");
            }else {
                addBtn.setVisibility(View.GONE);
                content.setVisibility(View.VISIBLE);
                remarkTv.setText(details.getRemark());
            }

            // isHandle is set once in onCreate, so rows are only ever disabled and never need
            // re-enabling.
            if (isHandle) {
                yes.setEnabled(false);
                no.setEnabled(false);
                addBtn.setEnabled(false);
                edit.setEnabled(false);
                delete.setEnabled(false);
            }
        }

        /**
         * Opens an empty dialog; a non-empty confirmed text is stored on details and swaps the add
         * button for the remark content.
         */
        void onAddRemarkClick(ExamineItemDetails details, TextView remarkTv, RelativeLayout addBtn, LinearLayout content, View v) {
            EditRemarkDialog dialog = new EditRemarkDialog(mContext);
            dialog.setOnSureListener(new EditRemarkDialog.OnSureListener() {
                @Override
                public void onSureClick(String text) {
                    if (!TextUtils.isEmpty(text)){
                        details.setRemark(text);
                        remarkTv.setText(text);
                        addBtn.setVisibility(View.GONE);
                        content.setVisibility(View.VISIBLE);
                    }
                }
            }).show();
        }
    }

}
