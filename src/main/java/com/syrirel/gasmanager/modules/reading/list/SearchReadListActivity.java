/*
 * Looks up a single meter-reading task by account number and opens it. The keyboard's search
 * action sends the typed number with the session user's org id, stores the answer in mInfo and
 * shows at most one entity, preferring the current task over the last one. A tap then reads mInfo,
 * not the tapped row. The current task opens only for the staff member it is assigned to. A last
 * task first goes through a dialog that makes the user choose a billing mode. Opening a task
 * starts ReadActivity and closes this screen.
 */
package com.syrirel.gasmanager.modules.reading.list;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.reading.entities.CustomerReadListEntity;
import com.syrirel.gasmanager.modules.reading.entities.ReadListReqO;
import com.syrirel.gasmanager.modules.reading.list.search.ReadSearchInfo;
import com.syrirel.gasmanager.modules.reading.read.ReadActivity;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.utils.KeyboardUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class SearchReadListActivity extends BaseActivity {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.title_name)
    TextView mTitleName;

    @BindView(com.syrirel.gasmanager.R.id.search_view)
    EditText searchView;

    @BindView(R.id.back_btn)
    ImageButton back_btn;

    @BindView(com.syrirel.gasmanager.R.id.search_recycler)
    RecyclerView searchRecycler;
    /**
     * The last search answer. It stays null until a search succeeds, and the item click handler
     * reads it instead of the tapped row.
     */
    private ReadSearchInfo mInfo;
    private ReadListAdapter mAdapter;

    @Override
    protected boolean getImmersiveStatusBarNecessarily() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the whole creation is measured, and the end
        // marker comes only after the views are set up.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);

        setContentView(com.syrirel.gasmanager.R.layout.activity_search_read_list);
        // Binding must follow setContentView because the binder looks up the annotated views in
        // the inflated layout and fails on any that are missing.
        ButterKnife.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();

    }

    private void initView() {
        searchView.setHint("缴费号");
        mTitleName.setText("抄表任务");
        back_btn.setOnClickListener(v -> finish());

        searchView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });
        // Only the IME search action triggers a search and is consumed by returning true. Any
        // other action returns false, so the default handling still runs.
        searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//点击搜索
                    search();
                    // The keyboard is hidden even when search returned early on empty input.
                    KeyboardUtils.hideSoftInput(KeyboardUtils.scanForActivity(getContext()), searchView);
                    return true;
                }

                return false;
            }
        });

        DividerItemDecoration decor = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, com.syrirel.gasmanager.R.drawable.shape_check_divider);
        decor.setDrawable(drawable);

        // Empty-state view for the adapter, with its own icon and message.
        View errorView = View.inflate(mContext, com.syrirel.gasmanager.R.layout.load_frame_error_layout, null);
        ImageView errorIcon = (ImageView) errorView.findViewById(com.syrirel.gasmanager.R.id.iv_error);
        errorIcon.setImageResource(com.syrirel.gasmanager.R.drawable.none_gasmeter);
        TextView errorHint = (TextView) errorView.findViewById(com.syrirel.gasmanager.R.id.tv_error_hint);
        TextView tvSubHint = (TextView) errorView.findViewById(com.syrirel.gasmanager.R.id.tv_error_sub_title);
        errorHint.setText("暂时没有抄表任务");

        mAdapter = new ReadListAdapter(this, null, true);
        // The list holds at most one row, so position is not used and the decision comes from
        // mInfo. Example: with current user id 7, a detail whose staffId is 7 opens directly, and
        // staffId 9 shows a toast. A null detail with a last detail opens the billing dialog. A
        // null staffId fails equals and also shows the toast.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Long id = UserManager.getInstance().getCurUser().getId();
                if (mInfo.getDetail() != null && id.equals(mInfo.getDetail().getStaffId())) {
                    openDetail(mInfo.getDetail());
                } else if (mInfo.getDetail() != null){
                    showToast("当前抄表任务有其他人执行");
                }else if(mInfo.getLastDetail()!=null){
                    showReadDialog(mInfo.getLastDetail());
                }
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        searchRecycler.setLayoutManager(manager);
        mAdapter.setEmptyView(errorView);
        // The empty view is registered but switched off, so a search with no match leaves the list
        // blank rather than showing the no-task message.
        mAdapter.isUseEmpty(false);
        mAdapter.bindToRecyclerView(searchRecycler);
        searchRecycler.setAdapter(mAdapter);

    }



    private void search() {
        // Blank input stops here with a prompt, and no request is sent.
        if (TextUtils.isEmpty(searchView.getText().toString())) {
            showToast("请输入缴费号");
            return;
        }

        SessionUser curSessionUser = UserManager.getInstance().getCurSessionUser();
        ReadListReqO reqO = new ReadListReqO();
        // The request is scoped to the org of the signed-in session user plus the typed account
        // number.
        reqO.setOrgId(curSessionUser.getOrgId());
        reqO.setAccountNo(searchView.getText().toString());
        RetrofitService.getInstance(this).getMeterAmount(reqO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultSubscriber<ReadSearchInfo>() {
                    @Override
                    public void onSuccess(ReadSearchInfo data) {
                        // Kept for the click handler. A null answer leaves mInfo null and empties
                        // the list.
                        mInfo = data;
                        List<CustomerReadListEntity> list = new ArrayList<>();
                        // Only one entity is shown: the current task when present, else the last
                        // one, else none.
                        if (mInfo != null && mInfo.getDetail() != null) {
                            list.add(mInfo.getDetail());
                        }else if(mInfo !=null && mInfo.getLastDetail()!=null){
                            list.add(mInfo.getLastDetail());

                        }

                        // setNewData replaces the list contents, so every completed search clears
                        // the previous result.
                        mAdapter.setNewData(list);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        showToast(errMsg);
                        dismissLoadingDialog();
                    }
                });
    }


    private void showReadDialog(CustomerReadListEntity entity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, com.syrirel.gasmanager.R.style.Corners_Dialog);
        // The dialog is not cancelable, so back presses and outside taps do nothing; the cancel
        // button is the only way out without choosing.
        builder.setCancelable(false);
        View dialogView = LayoutInflater.from(mContext).inflate(com.syrirel.gasmanager.R.layout.dialog_cur_read_add_task, null);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.show();

        View cancelTv = dialogView.findViewById(com.syrirel.gasmanager.R.id.cancel_tv);
        cancelTv.setOnClickListener(v -> alertDialog.dismiss());

        AppCompatCheckBox check01 = (AppCompatCheckBox) dialogView.findViewById(com.syrirel.gasmanager.R.id.check01);
        AppCompatCheckBox check02 = (AppCompatCheckBox) dialogView.findViewById(com.syrirel.gasmanager.R.id.check02);
        /**
         * 计费方式二选一：勾选check01为免计费，勾选check02为计费
         */
        check01.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                check02.setChecked(false);
            }
        });

        check02.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                check01.setChecked(false);
            }
        });

        View okTv = dialogView.findViewById(com.syrirel.gasmanager.R.id.ok_tv);
        okTv.setOnClickListener(v -> {
            // At least one box must be checked; the listeners above already ensure at most one is.
            if (!check01.isChecked() && !check02.isChecked()) {
                showToast("请选择计费方式");
                return;
            }

            if(check01.isChecked()){
                //需要免用气时
                entity.setGenerateFree(1L);
            }else{
                entity.setGenerateFree(0L);

            }

            // The chosen flag is written onto the entity itself before it is handed to the reader.
            openDetail(entity);
        });

    }



    private void openDetail(CustomerReadListEntity entity) {
        Intent readIntent = new Intent(this, ReadActivity.class);
        // The whole entity travels as the "detail" extra.
        readIntent.putExtra("detail", entity);
        // generateFree is sent as a string, so 1L becomes "1", and only when it is set. A task
        // opened straight from the click handler carries the extra only if the entity already had
        // a value.
        if(entity.getGenerateFree()!=null){
            readIntent.putExtra("generateFree",entity.getGenerateFree()+"");
        }
        startActivity(readIntent);
        // Finishing removes this screen from the back stack, so leaving the reader does not return
        // to the search.
        finish();
    }


    /**
     * These key and lifecycle overrides only add tracing calls around the normal super calls.
     * Where a begin and an end marker exist, they bracket super so its duration is measured.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode,getClass().getName());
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
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
