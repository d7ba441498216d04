/*
 * Runs a keyword search over network applications and lists the matches; tapping a match opens its
 * detail screen. initViews wires the search box, the list adapter and the click, focus, text and
 * touch listeners. The search button or the keyboard's search action calls searchFun, which posts
 * one request and fills NetListAdapter from the reply. The list is hidden while the search box has
 * focus, and a successful search clears that focus, so results only show after a search. A
 * RESULT_OK from the detail screen is passed back to whichever screen started this one.
 */
package com.syrirel.gasmanager.modules.netapply.business.search;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.modules.netapply.BeforeApplyTypeEnum;
import com.syrirel.gasmanager.modules.netapply.BeforeResultEnum;
import com.syrirel.gasmanager.modules.netapply.BeforeStateEnum;
import com.syrirel.gasmanager.modules.netapply.NetExtraGoblin;
import com.syrirel.gasmanager.modules.netapply.business.details.NetDetailsActivity;
import com.syrirel.gasmanager.modules.netapply.common.NetActivityBase;
import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeApplyItem;
import com.syrirel.gasmanager.modules.netapply.common.entity.FindBeforePage;
import com.syrirel.gasmanager.utils.ConvertUtils;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.KeyboardUtils;
import com.syrirel.gasmanager.widget.RecyclerViewForEmpty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class SearchNetActivity extends NetActivityBase {

    public NBSTraceUnit _nbs_trace;
    /**
     * Request code for the detail screen; onActivityResult matches only this value.
     */
    private final int detail_request_code = 100;
    @BindView(com.syrirel.gasmanager.R.id.title)
    LinearLayout title;
    @BindView(R.id.search_con)
    EditText searchCon;
    @BindView(com.syrirel.gasmanager.R.id.search_content_recycler)
    RecyclerView searchContentRecycler;

    private NetListAdapter netListAdapter;
    /**
     * Text put into the adapter's empty view, shown while the list has no items.
     */
    private String emptyTip = "当前数据为空";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(com.syrirel.gasmanager.R.layout.activity_search_net);
        ButterKnife.bind(this);
        initViews();
        NBSAppInstrumentation.activityCreateEndIns();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK from the detail screen marks this screen's own result as OK, so the caller
        // learns something changed; other results leave it untouched.
        if (requestCode == detail_request_code && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
        }
    }

    @Override
    protected View getImmersiveStatusBarFitView() {
        return title;
    }

    private void initViews() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        searchContentRecycler.setLayoutManager(manager);
        // Starts with no data; rows arrive through setNewData in searchFun.
        netListAdapter = new NetListAdapter(null);
        netListAdapter.bindToRecyclerView(searchContentRecycler);
        // The library inflates this layout into the RecyclerView bound on the line above, so the
        // bind call has to come first.
        netListAdapter.setEmptyView(com.syrirel.gasmanager.R.layout.no_data_layout);
        TextView textView = netListAdapter.getEmptyView().findViewById(com.syrirel.gasmanager.R.id.tips);
        textView.setText(emptyTip);
        // Rows are opened through openNetDetail, which ignores a null item.
        netListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter instanceof NetListAdapter) {
                    BeforeApplyItem beforeApplyInfo = ((NetListAdapter) adapter).getItem(position);
                    openNetDetail(beforeApplyInfo);
                }

            }
        });
        searchCon.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes only the search action; any other IME action keeps its
                // default handling.
                boolean flag = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchFun();
                    flag = true;
                }
                return flag;
            }
        });
        searchCon.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus on the box hides the results, and losing focus shows them again; searchFun
                // clears focus after a reply so new rows become visible.
                if (hasFocus) {
                    searchContentRecycler.setVisibility(View.GONE);
                } else {
                    searchContentRecycler.setVisibility(View.VISIBLE);
                }
            }
        });
        // Show a clear icon at the end of the search box while it has text
        searchCon.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Index 2 of the compound drawables is the end-side slot, where the clear icon
                // lives.
                Drawable drawableRight = searchCon.getCompoundDrawables()[2];
                if (s.length() > 0) {
                    // The icon is created only when the slot is empty, so typing more characters
                    // does not replace it each time.
                    if (drawableRight == null) {
                        Drawable drawable;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            drawable = getResources().getDrawable(com.syrirel.gasmanager.R.drawable.ic_delete, null);
                        } else {
                            drawable = getResources().getDrawable(com.syrirel.gasmanager.R.drawable.ic_delete);
                        }
                        // Bounds must be set by hand because setCompoundDrawablesRelative does not
                        // size the drawable; both sides are 16dp.
                        drawable.setBounds(0, 0, ConvertUtils.dp2px(mContext, 16),
                                ConvertUtils.dp2px(mContext, 16));
                        searchCon.setCompoundDrawablesRelative(null, null,
                                drawable, null);
                    }

                } else {
                    // Once the box is empty the icon is removed, and the touch listener then has
                    // nothing to react to.
                    if (drawableRight != null) {
                        searchCon.setCompoundDrawablesRelative(null, null, null, null);
                    }
                }
            }
        });
        // Touching the clear icon empties the search box
        searchCon.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                EditText editText = (EditText) v;
                Drawable drawable = editText.getCompoundDrawablesRelative()[2];
                if (drawable != null) {
                    // Left edge of the icon's touch area. For example, with width 1000, end
                    // padding 20, icon width 48 and drawable padding 10, touches at x greater than
                    // 922 clear the text.
                    float maxClickX = v.getWidth() - v.getPaddingEnd() - drawable.getIntrinsicWidth() - editText.getCompoundDrawablePadding();
                    if (event.getX() > maxClickX) {
                        editText.setText("");
                    }
                }
                // Returning false lets the EditText still handle the touch, so focus and cursor
                // placement keep working.
                return false;
            }
        });

    }


    @OnClick({R.id.back_btn, com.syrirel.gasmanager.R.id.search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                onBackPressed();
                break;
            case com.syrirel.gasmanager.R.id.search_btn:
                searchFun();
                break;
        }
    }

    private void searchFun() {
        String searchCondition = searchCon.getText().toString().trim();
        // The text is trimmed first, so input made only of spaces is rejected with a toast and no
        // request is sent.
        if (TextUtils.isEmpty(searchCondition)) {
            showToast("搜索内容不能为空");
            return;
        }
        // The loading dialog is closed again by whichever of the two consumers runs.
        showLoadingDialog();
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this, searchCon);
        }
        FindBeforePage findBeforePage = new FindBeforePage();
        ArrayList<Integer> typeList = new ArrayList<>();
        BeforeApplyTypeEnum[] applyTypeEnums = BeforeApplyTypeEnum.values();
        // Every apply type is searched except Unknown and ReadingSelf, which are never sent.
        for (BeforeApplyTypeEnum applyTypeEnum : applyTypeEnums) {
            if (applyTypeEnum == BeforeApplyTypeEnum.Unknown || applyTypeEnum == BeforeApplyTypeEnum.ReadingSelf) {
                continue;
            }
            typeList.add(applyTypeEnum.getValue());
        }
        findBeforePage.setApplyTypes(typeList);
        // The trimmed text becomes the server's like-match field.
        findBeforePage.setLikeField(searchCondition);
        RetrofitService.getInstance(this)
                .loadNetApplyList(findBeforePage)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new Consumer<ApiResult<ResponsePage<BeforeApplyItem>>>() {
                    @Override
                    public void accept(ApiResult<ResponsePage<BeforeApplyItem>> responsePageApiResult) throws Exception {
                        dismissLoadingDialog();
                        // The recycler is cast to RecyclerViewForEmpty. Its empty message is set
                        // only on the first reply, so later searches do not set it again.
                        if (((RecyclerViewForEmpty) searchContentRecycler).getEmptyView() == null) {
                            ((RecyclerViewForEmpty) searchContentRecycler).setEmptyView();
                            ((RecyclerViewForEmpty) searchContentRecycler).setEmptyMsg("未找到指定数据");
                        }
                        ResponsePage<BeforeApplyItem> result = responsePageApiResult.data;
                        // A reply without data leaves the previous rows in place and keeps focus
                        // on the box, so the list stays hidden.
                        if (result != null) {
                            netListAdapter.setNewData(result.getData());
                            netListAdapter.notifyDataSetChanged();
                            // Dropping focus makes the focus listener show the list again.
                            searchCon.clearFocus();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the previous rows are kept and only a toast is shown.
                        dismissLoadingDialog();
                        showToast("加载失败,请重试!");
                    }
                });
    }

    private void openNetDetail(BeforeApplyItem beforeApplyInfo) {
        if (beforeApplyInfo == null)
            return;
        Intent intent = new Intent(this, NetDetailsActivity.class);
        // The detail screen gets the item's id, task id and state (passed as the type) bundled
        // under "EXTRA_GOBLIN".
        NetExtraGoblin goblin = new NetExtraGoblin();
        goblin.setId(beforeApplyInfo.getId());
        goblin.setTaskId(beforeApplyInfo.getTaskId());
        goblin.setType(beforeApplyInfo.getState());
        intent.putExtra("EXTRA_GOBLIN", goblin);
        // Started for a result so onActivityResult can pass an OK back to the caller.
        startActivityForResult(intent, detail_request_code);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Each lifecycle and key override below only wraps the superclass call with the tracing
        // library's start and end hooks.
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
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    /**
     * Binds each search result to one net_list_item row. The icon and label depend on the apply
     * type, and a result badge depends on the item's state and result.
     */
    private class NetListAdapter extends BaseQuickAdapter<BeforeApplyItem, BaseViewHolder> {

        public NetListAdapter(List<BeforeApplyItem> data) {
            super(com.syrirel.gasmanager.R.layout.net_list_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BeforeApplyItem item) {
            helper.setText(com.syrirel.gasmanager.R.id.apply_type_tv, BeforeApplyTypeEnum.getType(item.getBeforeApplyType()).getComment())
                    .setText(com.syrirel.gasmanager.R.id.name_tv, item.getCustomerName())
                    .setText(com.syrirel.gasmanager.R.id.phone_tv, item.getCustomerMobile())
                    .setText(com.syrirel.gasmanager.R.id.address_tv, item.getUseGasAddress())
                    .setText(com.syrirel.gasmanager.R.id.time_tv, DateUtils.formatDate(item.getApplyTime(), "yyyy-MM-dd HH:mm"));
            // The result badge is hidden when the state is missing or Waiting, or when the result
            // is missing or maps to Unknown; otherwise it shows the result's text.
            if (item.getState() == null || item.getState() == BeforeStateEnum.Waiting.getValue() || item.getResult() == null ||
                    BeforeResultEnum.getType(item.getResult()) == BeforeResultEnum.Unknown) {
                helper.setVisible(com.syrirel.gasmanager.R.id.apply_state_tv, false);
            } else {
                helper.setVisible(com.syrirel.gasmanager.R.id.apply_state_tv, true);
                helper.setText(com.syrirel.gasmanager.R.id.apply_state_tv, BeforeResultEnum.getType(item.getResult()).getComment());
                // Pass is shown in net_state1; every other known result uses net_state2.
                if (item.getResult() == BeforeResultEnum.Pass.getValue()) {

                    helper.setTextColor(com.syrirel.gasmanager.R.id.apply_state_tv, ContextCompat.getColor(mContext, com.syrirel.gasmanager.R.color.net_state1));
                } else {
                    helper.setTextColor(com.syrirel.gasmanager.R.id.apply_state_tv, ContextCompat.getColor(mContext, com.syrirel.gasmanager.R.color.net_state2));
                }
            }
            int resId;
            // Picks the icon for the apply type; any type not listed, such as Unknown, falls to
            // the default branch.
            switch (BeforeApplyTypeEnum.getType(item.getBeforeApplyType())) {
                case Repair:
                    resId = com.syrirel.gasmanager.R.drawable.net_baoxiushenqingicon;
                    break;
                case Change:
                    resId = com.syrirel.gasmanager.R.drawable.net_biangengshenqingicon;
                    break;
                case NewInstall:
                    resId = com.syrirel.gasmanager.R.drawable.net_yonghuxinzhuangicon;
                    break;
                case OutDoorRectify:
                    resId = com.syrirel.gasmanager.R.drawable.net_shiwaizhenggaiicon;
                    break;
                case Ventilation:
                    resId = com.syrirel.gasmanager.R.drawable.net_tongqishenqingicon;
                    break;
                case SecurityCheck:
                    resId = com.syrirel.gasmanager.R.drawable.net_anjianshenqingicon;
                    break;
                case Heating:
                    resId = com.syrirel.gasmanager.R.drawable.net_cainuanshenqingicon;
                    break;
                default:
                    // The default passes a color resource in place of a drawable, so unlisted
                    // types show a plain color rather than an icon.
                    resId = com.syrirel.gasmanager.R.color.textColor_disable;
                    break;
            }
            helper.setImageResource(com.syrirel.gasmanager.R.id.apply_type_iv, resId);

        }
    }

}
