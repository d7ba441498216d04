/*
 * Shows the current worker's order list and lets the user filter it, count it and hand orders over
 * in batches. The activity hosts an OrderListFragment and drives it: the four header popups (type,
 * status, urgency, sort) keep their last selection in fields, recolour their header and pass the
 * filter to the fragment. Type and urgency changes also call queryNum, which first stores the
 * problem-solve setting in preferences and then fetches the counts for setNumText. Batch handover
 * is a three-step flow: the menu switches the fragment into selection mode, a bottom sheet
 * collects the new worker (picked in SelectPeopleActivity and returned through onActivityResult)
 * and a reason, then flowOrderBatch sends the selected order ids.
 */
package com.syrirel.gasmanager.modules.order.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.bean.installnew.common.BaseConfigBean;
import com.syrirel.gasmanager.api.bean.installnew.common.OrgSystemConfigEntity;
import com.syrirel.gasmanager.api.bean.order.MissionTypeBean;
import com.syrirel.gasmanager.api.bean.order.QueryMissionTypeEntity;
import com.syrirel.gasmanager.api.bean.order.list.BatchFlow;
import com.syrirel.gasmanager.api.bean.order.list.OrderListReqO;
import com.syrirel.gasmanager.api.bean.order.list.OrderListRspOItem;
import com.syrirel.gasmanager.api.bean.order.list.OrderNumBean;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarBlackActivity;
import com.syrirel.gasmanager.modules.installation.SystemConfigEnum;
import com.syrirel.gasmanager.modules.installation.monitoring.dialog.single.XChoiceItem;
import com.syrirel.gasmanager.modules.installation.workorder.MissionOrderStateEnum;
import com.syrirel.gasmanager.modules.order.UrgencyEnum;
import com.syrirel.gasmanager.modules.order.dialog_choice.OrderTypeDialog;
import com.syrirel.gasmanager.modules.order.dialog_choice.SortDialog;
import com.syrirel.gasmanager.modules.order.list.choicedialog.XListEntity;
import com.syrirel.gasmanager.modules.order.serach.SearchOrderActivity;
import com.syrirel.gasmanager.modules.selectpeople.Level1Item;
import com.syrirel.gasmanager.modules.selectpeople.activity.SelectPeopleActivity;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.utils.PreferenceUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.reactivestreams.Publisher;

/**
 * Header bar views, batch-selection bar views and the fragment container are bound by ButterKnife
 * in onCreate, so none of the bound fields may be used before ButterKnife.bind runs.
 */
public class OrderListActivity extends BaseToolBarBlackActivity {

    /**
     * Request code for SelectPeopleActivity; onActivityResult reads the returned worker only when
     * the code matches and the result is RESULT_OK.
     */
    public static final int selectRequestCode = 1000;
    public NBSTraceUnit _nbs_trace;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.flow_cancel_btn)
    ImageButton flowCancelBtn;
    @BindView(R.id.flow_selected_num)
    TextView flowSelectedNum;
    @BindView(R.id.flow_title)
    RelativeLayout flowTitle;
    @BindView(R.id.flow_btn)
    Button flowBtn;
    @BindView(R.id.flow_btn_parent)
    RelativeLayout flowBtnParent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.order_type)
    TextView orderType;
    @BindView(R.id.order_type_image)
    ImageView orderTypeImage;
    @BindView(R.id.order_type_p)
    LinearLayout orderTypeP;
    @BindView(R.id.order_status)
    TextView orderStatus;
    @BindView(R.id.order_status_image)
    ImageView orderStatusImage;
    @BindView(R.id.order_status_p)
    LinearLayout orderStatusP;
    @BindView(R.id.order_level)
    TextView orderLevel;
    @BindView(R.id.oorder_level_image)
    ImageView oorderLevelImage;
    @BindView(R.id.order_level_p)
    LinearLayout orderLevelP;
    @BindView(R.id.order_sort)
    TextView orderSort;
    @BindView(R.id.order_sort_image)
    ImageView orderSortImage;
    @BindView(R.id.order_sort_p)
    LinearLayout orderSortP;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.syrirel.gasmanager.lc.R.id.top_ch)
    LinearLayout topCh;

    /**
     * Request body reused across handovers: onActivityResult sets the new worker id, and
     * flowOrder(BottomSheetDialog) adds the order ids and reason just before sending, so a second
     * handover keeps the previous worker unless a new one is picked.
     */
    BatchFlow batchFlow = new BatchFlow();
    boolean haveOrder;
    boolean haveFilter;
    boolean haveBatchFlow;
    /**
     * Each popup is built on its first open and reused afterwards, so its item list is fixed at
     * that point.
     */
    private OrderTypeDialog typePop, statusPop, levelPop;
    private SortDialog sortPop;
    private OrderListFragment orderListFragment;
    private OrderNumBean numBean;
    private List<MissionTypeBean> typeList;
    /**
     * Last confirmed selections; the onDismiss callbacks use them to decide whether the header
     * stays highlighted, and the level one is pushed back into levelPop on reopen.
     */
    private List<XListEntity<Long>> typePopRecord;
    private List<XListEntity<Integer>> statusPopRecord = new ArrayList<>();
    private List<XListEntity<Integer>> levelPopRecord;
    /**
     * Type filter sent to the fragment and to the count request; null means no type filter, which
     * differs from an empty list.
     */
    private List<Long> missions;
    /**
     * Urgency and status filters; status is also the input for the count text, while only level
     * goes into the count request.
     */
    private List<Integer> level, status;
    /**
     * Count request, created in onCreate before the first queryNum and reused, so queryNum must
     * not run before onCreate.
     */
    private OrderListReqO listReqO;
    /**
     * Single listener shared by the four header cells; it routes by view id to the matching popup.
     */
    View.OnClickListener onTopClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v, this);
            switch (v.getId()) {
                case R.id.order_type_p:
                    showOrderTypeDialog();
                    break;
                case R.id.order_status_p:
                    showOrderStatusDialog();
                    break;
                case R.id.order_level_p:
                    showOrderLevelDialog();
                    break;
                case R.id.order_sort_p:
                    showSortDialog();
                    break;
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    };
    /**
     * Sort code chosen in the sort popup; 0 is the default order, and any value above 0 keeps the
     * sort header highlighted.
     */
    private int sortRule = 0;

    /**
     * Opens the type filter, which depends on the mission types fetched by loadMissionType.
     */
    private void showOrderTypeDialog() {
        // Without types the popup cannot be built, so this starts the fetch and returns; the user
        // has to tap again once the response has filled typeList.
        if (typeList == null || typeList.isEmpty()) {
            loadMissionType();
            return;
        }
        if (typePop == null) {
            if (typeList == null || typeList.size() <= 0) return;

            List<XChoiceItem<Long>> items = new ArrayList<>();
            for (MissionTypeBean type : typeList) {
                items.add(new XChoiceItem(type.getTypeName(), type.getId()));
            }
            // Builds the popup under the header bar with one choice per mission type (type name,
            // type id); the listener runs when the user confirms.
            typePop = (OrderTypeDialog) new XPopup.Builder(getContext())
                    .atView(topCh)
                    .asCustom(new OrderTypeDialog<Long>(getContext(), items, 2)
                            .setOnChoiceSelectedListener(records -> {
                                typePopRecord = records;
                                // Picking every type is treated as no filter, e.g. 5 types with 5
                                // picked sends null, while 2 picked sends their two ids; picking
                                // none yields an empty list.
                                if (typeList != null && records.size() == typeList.size()) {
                                    //不过滤类型
                                    missions = null;
                                } else {
                                    missions = new ArrayList<>();
                                    for (XListEntity type : records) {
                                        missions.add((Long) type.getValue());
                                    }
                                }
                                //过滤条件变化值为空
                                setTextImageColor(!(typePopRecord == null || typePopRecord.isEmpty()), orderType, orderTypeImage);
                                orderListFragment.filterMissionType(missions);
                                queryNum();
                            }));
            typePop.show();
            // The callback is set after the first show(); it highlights the header while the popup
            // is open and, on dismiss, keeps it highlighted only if a selection exists.
            typePop.popupInfo.xPopupCallback = new XPopupCallback() {
                @Override
                public void onShow(BasePopupView popupView) {
                    setTextImageColor(true, OrderListActivity.this.orderType, OrderListActivity.this.orderTypeImage);
                }

                @Override
                public void onDismiss(BasePopupView popupView) {
                    setTextImageColor(typePopRecord != null && !typePopRecord.isEmpty(), OrderListActivity.this.orderType, OrderListActivity.this.orderTypeImage);
                }

                @Override
                public void onCreated(BasePopupView popupView) {
                }

                @Override
                public void beforeShow(BasePopupView popupView) {
                }

                @Override
                public void beforeDismiss(BasePopupView popupView) {
                }

                @Override
                public boolean onBackPressed(BasePopupView popupView) {
                    return false;
                }

                @Override
                public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {
                }

                @Override
                public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
                }
            };
        } else {
            typePop.show();
        }
    }

    /**
     * Status filter built from MissionOrderStateEnum values; unlike type and urgency, it never
     * triggers a new count request.
     */
    private void showOrderStatusDialog() {

        if (statusPop == null) {
            List<XChoiceItem<Integer>> items = new ArrayList<>();
            for (MissionOrderStateEnum type : MissionOrderStateEnum.values()) {
                items.add(new XChoiceItem(type.getComment(), type.getValue()));
            }
            statusPop = (OrderTypeDialog) new XPopup.Builder(getContext())
                    .atView(topCh)
                    .asCustom(new OrderTypeDialog<Integer>(getContext(), items, 3)
                            .setOnChoiceSelectedListener(records -> {
                                        statusPopRecord = records;
                                        // A fresh list each time, so the fragment and setNumText
                                        // see only the latest confirmed statuses.
                                        status = new ArrayList<>();
                                        for (XListEntity type : records) {
                                            status.add((Integer) type.getValue());
                                        }
                                        //过滤条件变化值为空
                                        setTextImageColor(!(statusPopRecord == null || statusPopRecord.isEmpty()), orderStatus, orderStatusImage);
                                        orderListFragment.filterOrderStatusType(status);
                                        // Counts do not depend on status (the request carries
                                        // worker, types and urgency only), so the cached numBean
                                        // is only re-rendered here.
                                        setNumText(status);
                                    }
                            ));
            statusPop.show();
            statusPop.popupInfo.xPopupCallback = new XPopupCallback() {
                @Override
                public void onShow(BasePopupView popupView) {
                    setTextImageColor(true, OrderListActivity.this.orderStatus, OrderListActivity.this.orderStatusImage);
                }

                @Override
                public void onDismiss(BasePopupView popupView) {
                    setTextImageColor(statusPopRecord != null && !statusPopRecord.isEmpty(), OrderListActivity.this.orderStatus, OrderListActivity.this.orderStatusImage);
                }

                @Override
                public void onCreated(BasePopupView popupView) {
                }

                @Override
                public void beforeShow(BasePopupView popupView) {
                }

                @Override
                public void beforeDismiss(BasePopupView popupView) {
                }

                @Override
                public boolean onBackPressed(BasePopupView popupView) {
                    return false;
                }

                @Override
                public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {
                }

                @Override
                public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
                }
            };
        } else {
            statusPop.show();
        }
    }

    /**
     * Urgency filter built from UrgencyEnum; on reopen the popup is given back the last confirmed
     * records before it shows.
     */
    private void showOrderLevelDialog() {
        if (levelPop == null) {
            List<XChoiceItem<Integer>> items = new ArrayList<>();
            int i = 0;
            for (UrgencyEnum type : UrgencyEnum.values()) {
                // The first enum constant is left out of the choices, so with four constants the
                // popup offers the last three.
                if (i == 0) {//跳过第一项
                    i++;
                    continue;
                }
                items.add(new XChoiceItem(type.getComment(), type.getValue()));
            }
            levelPop = (OrderTypeDialog) new XPopup.Builder(getContext())
                    .atView(topCh)
                    .asCustom(new OrderTypeDialog<Integer>(getContext(), items, 3)
                            .setOnChoiceSelectedListener(records -> {
                                        levelPopRecord = records;
                                        level = new ArrayList<>();
                                        for (XListEntity type : records) {
                                            level.add((Integer) type.getValue());
                                        }
                                        //过滤条件变化值为空
                                        setTextImageColor(!(levelPopRecord == null || levelPopRecord.isEmpty()), orderLevel, oorderLevelImage);
                                        orderListFragment.filterOrderUrgentLevelsType(level);
                                        queryNum();
                                    }
                            ));
            levelPop.show();
            levelPop.popupInfo.xPopupCallback = new XPopupCallback() {
                @Override
                public void onShow(BasePopupView popupView) {
                    setTextImageColor(true, OrderListActivity.this.orderLevel, OrderListActivity.this.oorderLevelImage);
                }

                @Override
                public void onDismiss(BasePopupView popupView) {
                    setTextImageColor(levelPopRecord != null && !levelPopRecord.isEmpty(), OrderListActivity.this.orderLevel, OrderListActivity.this.oorderLevelImage);
                }

                @Override
                public void onCreated(BasePopupView popupView) {
                }

                @Override
                public void beforeShow(BasePopupView popupView) {
                }

                @Override
                public void beforeDismiss(BasePopupView popupView) {
                }

                @Override
                public boolean onBackPressed(BasePopupView popupView) {
                    return false;
                }

                @Override
                public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {
                }

                @Override
                public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
                }
            };
        } else {
            // Restores the last confirmed urgency choices into the reused popup before it is shown
            // again.
            levelPop.setRecords(levelPopRecord);
            levelPop.show();
        }
    }

    /**
     * Sort popup with fixed labels; the integer after each label is the code passed to the
     * fragment's refreshListByArray.
     */
    private void showSortDialog() {
        if (sortPop == null) {
            List<XChoiceItem<Integer>> items = new ArrayList<>();
            items.add(new XChoiceItem("默认排序", 0));
            items.add(new XChoiceItem("派单时间（升序）", 1));
            items.add(new XChoiceItem("派单时间（降序）", 2));
            items.add(new XChoiceItem("逾期时间（升序）", 3));
            items.add(new XChoiceItem("逾期时间（降序）", 4));
            // Urgency ascending maps to code 6 and descending to 5, the reverse of the other
            // pairs, whose ascending entry has the lower code.
            items.add(new XChoiceItem("紧急程度（升序）", 6));
            items.add(new XChoiceItem("紧急程度（降序）", 5));
            items.add(new XChoiceItem("剩余时间（升序）", 7));
            items.add(new XChoiceItem("剩余时间（降序）", 8));

            sortPop = (SortDialog) new XPopup.Builder(getContext())
                    .atView(topCh)
                    .asCustom(new SortDialog<Integer>(getContext(), items)
                            .setOnChoiceSelectedListener(data -> {
                                // Stored so the dismiss callback can decide the header colour;
                                // code 0 (default) leaves the header grey.
                                sortRule = data;
                                setTextImageColor(data > 0, OrderListActivity.this.orderSort, OrderListActivity.this.orderSortImage);
                                orderListFragment.refreshListByArray(data);
                            })
                    );
            sortPop.show();
            sortPop.popupInfo.xPopupCallback = new XPopupCallback() {
                @Override
                public void onShow(BasePopupView popupView) {
                    setTextImageColor(true, OrderListActivity.this.orderSort, OrderListActivity.this.orderSortImage);

                }

                @Override
                public void onDismiss(BasePopupView popupView) {
                    setTextImageColor(sortRule > 0, OrderListActivity.this.orderSort, OrderListActivity.this.orderSortImage);
                }

                @Override
                public void onCreated(BasePopupView popupView) {

                }

                @Override
                public void beforeShow(BasePopupView popupView) {

                }

                @Override
                public void beforeDismiss(BasePopupView popupView) {

                }

                @Override
                public boolean onBackPressed(BasePopupView popupView) {
                    return false;
                }

                @Override
                public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                }

                @Override
                public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                }
            };

        } else {
            sortPop.show();
        }
    }

    /**
     * Marks a header cell as active (primary text colour, blue arrow) or idle (grey text, grey
     * arrow); every popup uses it on open, confirm and dismiss.
     */
    private void setTextImageColor(boolean active, TextView tv, ImageView img) {
        if (active) {
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.new_colorPrimary));
            img.setImageResource(R.drawable.arraw_down_blue);

        } else {
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.new_text_color_65));
            img.setImageResource(R.drawable.arraw_down_gray);

        }
    }

    /**
     * Setup order matters: views are bound before the toolbar and listeners use them, the fragment
     * is added before any filter can reach it, and listReqO and status exist before queryNum runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);
        UserPermissions.bind(this);
        initToolBar(toolbar, "我的工单", null);
        // Starts empty so the first launch of SelectPeopleActivity receives a non-null list of
        // prior picks.
        works = new ArrayList<>();
        //fragment
        orderListFragment = OrderListFragment.newInstance();
        fragmentManager = getSupportFragmentManager();
        // The fragment is added once into the container; later filter, sort and selection calls go
        // straight to this instance.
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.frameLayout, orderListFragment);
        fragmentTransaction.commit();

        orderTypeP.setOnClickListener(onTopClickListener);
        orderStatusP.setOnClickListener(onTopClickListener);
        orderLevelP.setOnClickListener(onTopClickListener);
        orderSortP.setOnClickListener(onTopClickListener);

        // Preloads mission types so the type popup can usually be built on the first tap.
        loadMissionType();
        listReqO = new OrderListReqO();
        // An empty status list makes setNumText show the total count on first load.
        status = new ArrayList<>();
        queryNum();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected boolean getImmersiveStatusBarNecessarily() {
        return true;
    }

    @Override
    protected boolean isLightStatusBar() {
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_order_my, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * With haveBatchFlow false the overflow item is hidden and the popup menu receives no entries;
     * with it true, the flow item is placed in that popup menu.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (!haveBatchFlow) {
            menu.findItem(R.id.more).setVisible(false);
        }
        List<MenuItem> menuItems = new ArrayList<>();
        if (haveBatchFlow) {
            menuItems.add(menu.findItem(R.id.flow));
        }
        initPopupMenu(menuItems.toArray(new MenuItem[menuItems.size()]));
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Overflow opens the popup menu, search starts SearchOrderActivity, and flow enters selection
     * mode; the base class still gets every item afterwards.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        switch (item.getItemId()) {
            case R.id.more:
                showPopupMenu();
                break;
            case com.syrirel.gasmanager.lc.R.id.search:
                startActivity(new Intent(this, SearchOrderActivity.class));
                break;
            case R.id.flow:
                // Passing false turns the batch selection bar on and hides the filter header.
                flowOrder(false);
                break;
        }
        boolean handled = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return handled;
    }

    /**
     * 根据工单状态展示数量
     *
     * @param status
     */
    private void setNumText(List<Integer> status) {
        // Builds a ';'-joined summary from numBean: specific lines per selected status, or the
        // all-orders line; with no numBean the label is cleared.
        String text = "";

        boolean isDefault = false;
        if (numBean != null) {
            // Fewer than four statuses are shown one by one; none, null or four and more fall back
            // to the total.
            isDefault = status == null || status.isEmpty() || status.size() >= 4;

            if (!isDefault) {
                // Sorting puts the lines in status order, e.g. a selection of [3, 0] prints the
                // unfinished line before the rejected line; this reorders the passed list itself.
                Collections.sort(status);
                for (int iStatus : status) {
                    switch (iStatus) {
                        case 0:
                            text += ";" + getString(R.string.order_undone_num, numBean.getProceNum(), numBean.getOverdueUnCompleteNum());
                            break;
                        case 1:
                            text += ";" + getString(R.string.order_done_num, numBean.getCompleteNum(), numBean.getOverdueCompleteNum());
                            break;
                        case 2:
                            text += ";" + getString(R.string.order_cancel_num, numBean.getToVoidNum());
                            break;
                        case 3:
                            text += ";" + getString(R.string.order_reject_num, numBean.getRejectedNum());
                            break;
                    }
                }
            } else {
                text += ";" + getString(R.string.order_all_num, numBean.getAllNum());
            }
        }
        // Every piece starts with ';', so the first character is dropped, e.g. ";A;B" becomes
        // "A;B"; an empty string stays empty.
        if (text.length() > 1) {
            text = text.substring(1);
        }
        numTv.setText(text);

    }

    /**
     * 获取工单类型
     */
    private void loadMissionType() {
        // Requests all mission types; the result only fills typeList and does not open the popup.
        QueryMissionTypeEntity entity = new QueryMissionTypeEntity();
        RetrofitService.getInstance(this).queryMissionTypeAll(entity)
                .observeOn(AndroidSchedulers.mainThread()).as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<ResponsePage<MissionTypeBean>>() {
                    @Override
                    public void onSuccess(ResponsePage<MissionTypeBean> response) {
                        // Replaces the cached types; a popup already built keeps its old items.
                        typeList = response.getData();
                    }

                    @Override
                    public void onFailed(String msg) {
                        showToast(msg);
                    }
                });
    }

    /**
     * Refreshes the counts for the current worker, type and urgency filters by chaining two
     * requests; called on create and after type or urgency changes.
     */
    public void queryNum() {
        // The filters are copied in on every call because listReqO is reused, so null missions or
        // level clears that filter in the request.
        listReqO.setWorkerId(UserManager.getInstance().getCurUser().getId());
        listReqO.setMissionTypes(missions);
        listReqO.setUrgentLevels(level);

        OrgSystemConfigEntity entity = new OrgSystemConfigEntity();
        entity.setOrgId(UserManager.getInstance().getCurSessionUser().getOrgId());
        entity.setSystemConfigCode(String.valueOf(SystemConfigEnum.PROBLEM_SOLVE.getValue()));
        // The config call runs first and its result, success or not, only updates preferences; the
        // count query is always started from inside flatMap.
        RetrofitService.getInstance(mContext).getConfig(entity).flatMap(new Function<ApiResult<List<BaseConfigBean>>, Publisher<ApiResult<OrderNumBean>>>() {
            @Override
            public Publisher<ApiResult<OrderNumBean>> apply(ApiResult<List<BaseConfigBean>> listApiResult) throws Exception {
                if (listApiResult.responseCode == ResultCode.SUCCESS) {
                    List<BaseConfigBean> list = listApiResult.data;
                    if (list != null && !list.isEmpty()) {
                        String problemSolve = list.get(0).getProblemSolve();
                        // An empty or missing problem-solve value is stored as 0; otherwise the
                        // string is parsed as an integer.
                        if (TextUtils.isEmpty(problemSolve)) {
                            PreferenceUtil.getInstance().setCheckProblemChoice(0);
                        } else {
                            PreferenceUtil.getInstance().setCheckProblemChoice(Integer.valueOf(problemSolve));
                        }
                    }
                }
                // Reuses listReqO as filled above, so filters changed after this call starts do
                // not affect this request.
                return RetrofitService.getInstance(mContext).queryOrderNum(listReqO);
            }
        }).observeOn(AndroidSchedulers.mainThread()).as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<OrderNumBean>() {
                    @Override
                    public void onSuccess(OrderNumBean response) {
                        // Cached so later status changes can redraw the text without another
                        // request.
                        numBean = response;
                        setNumText(status);
                    }

                    @Override
                    public void onFailed(String msg) {
                        showToast(msg);
                    }
                });
    }

    /**
     * Cancel leaves selection mode; the main button opens the handover sheet, which can only be
     * reached while the button is enabled by a non-zero selection.
     */
    @OnClick({R.id.flow_btn, R.id.flow_cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flow_cancel_btn:
                flowOrder(true);

                break;
            case R.id.flow_btn:
                showCircleDialog();
                break;
        }
    }

    /**
     * Receives the pick from SelectPeopleActivity; the choice is applied to the open handover
     * sheet and batchFlow.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == selectRequestCode && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            // 这里获取从第二个页面中传回来的数据
            works = bundle == null ? null : (ArrayList<MultiItemEntity>) bundle.getSerializable("result");
            // Only a single picked worker of type Level1Item is applied; any other result is
            // stored in works but changes neither the sheet nor batchFlow.
            if (works != null && works.size() == 1) {
                MultiItemEntity entity = works.get(0);
                if (entity instanceof Level1Item) {
                    Level1Item item = (Level1Item) entity;
                    Long id = Long.parseLong(item.getId());
                    // Rejects handing orders to the logged-in user; the returned pick is still
                    // kept in works.
                    if (Objects.equals(id, UserManager.getInstance().getCurSessionUser().getId())) {
                        showToast("不能选择当前操作人");
                        return;
                    }
                    mCircleNameTv.setText(item.getName());
                    // The visible name and the id in the request are set together, so the name
                    // check in flowOrder(BottomSheetDialog) stands in for the id.
                    batchFlow.setNewWorkerId(id);
                }
            }
        }
    }

    /**
     * While the batch bar is visible, back leaves selection mode instead of closing the screen.
     */
    @Override
    public void onBackPressed() {
        if (flowTitle.getVisibility() == View.VISIBLE) {//批量流转中
            flowOrder(true);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * true restores the filter header and turns fragment selection off; false shows the batch bar
     * and turns selection on with a listener that tracks the count.
     */
    private void flowOrder(boolean open) {
        if (open) {
            flowTitle.setVisibility(View.GONE);
            flowBtnParent.setVisibility(View.GONE);
            topCh.setVisibility(View.VISIBLE);
            orderListFragment.switchSelect(false, null);
        } else {
            flowTitle.setVisibility(View.VISIBLE);
            flowBtnParent.setVisibility(View.VISIBLE);
            topCh.setVisibility(View.GONE);
            // The fragment reports the selected count on each change; the handover button is
            // enabled only while at least one order is chosen.
            orderListFragment.switchSelect(true, new OrderListActionInterface.OnSelectedListener() {
                @Override
                public void onSelected(int count) {
                    // Zero or fewer selected shows the none-selected text and disables the button;
                    // e.g. 3 shows the count 3 and enables it.
                    if (count <= 0) {
                        flowSelectedNum.setText("未选择");
                        flowBtn.setEnabled(false);
                    } else {
                        flowSelectedNum.setText(String.format("已选择（%1$s）", count));
                        flowBtn.setEnabled(true);
                    }
                }
            });
        }
    }

    /**
     * Reloads the list only after a successful handover; selection mode itself is left unchanged
     * here.
     */
    private void onFlowDone(boolean success) {
        if (success) {
            orderListFragment.refreshList();
        }
    }

    /**
     * Builds a new bottom sheet on each call and rebinds mCircleNameTv and mReasonEt to it, so
     * onActivityResult writes into the latest sheet.
     */
    public void showCircleDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_order_circle, null);
        View done = view.findViewById(R.id.done_tv);
        View close = view.findViewById(R.id.close_img);
        mCircleNameTv = view.findViewById(R.id.circle_tv);
        mReasonEt = view.findViewById(R.id.circle_et);
        dialog.setContentView(view);

        // Tapping the worker field opens SelectPeopleActivity in single-pick mode with the
        // previous picks, answered in onActivityResult.
        mCircleNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                Intent intent = new Intent(OrderListActivity.this, SelectPeopleActivity.class);
                //传递信号
                intent.putExtra("signalChoose", true);
                //携带已选中的数据
                intent.putExtra("works", works);
                startActivityForResult(intent, selectRequestCode);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // A quick empty check; flowOrder(BottomSheetDialog) repeats it and also rejects
                // the placeholder text and a blank reason.
                if (!TextUtils.isEmpty(mCircleNameTv.getText())) {
                    flowOrder(dialog);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                dialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        dialog.show();
    }

    /**
     * Views of the current handover sheet, assigned in showCircleDialog; they are null until the
     * sheet has been shown once.
     */
    private TextView mCircleNameTv;
    private EditText mReasonEt;

    /**
     * Validates the sheet, collects the selected order ids and sends the batch handover with the
     * worker id already in batchFlow.
     */
    private void flowOrder(BottomSheetDialog dialog) {

        String newWorker = mCircleNameTv.getText().toString();
        // Both an empty field and the prompt text count as no worker chosen.
        if (newWorker.isEmpty() || TextUtils.equals("请选择", newWorker)) {
            showToast("未设置新的操作人");
            return;
        }
        String reason = mReasonEt.getText().toString();
        if (reason.isEmpty()) {
            showToast("未填写流转原因");
            return;
        }
        // The sheet closes before the selection check, so an empty selection closes it and only
        // shows a toast.
        dialog.dismiss();
        List<OrderListRspOItem> items = orderListFragment.getSelectedItems();
        if (items == null || items.isEmpty()) {
            showToast("未选择流转工单");
            return;
        }
        // Only order ids are sent; the rest of each selected item is not used.
        List<Long> list = new ArrayList<>();
        for (OrderListRspOItem item : items) {
            list.add(item.getOrderId());
        }

        // Id list and reason overwrite the values left from any previous handover, while the
        // worker id comes from onActivityResult.
        batchFlow.setOrderIdList(list);
        batchFlow.setOrderContent(reason);
        showWaitDialog("正在批量流转,请稍等...", false);
        RetrofitService.getInstance(mContext).flowOrderBatch(batchFlow)
                .observeOn(AndroidSchedulers.mainThread()).as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Integer>() {

                    @Override
                    public void onSuccess(Integer data) {
                        dismissWaitDialog();
                        onFlowDone(true);
                        showToast("批量流转完成");
                    }

                    @Override
                    public void onFailed(String msg) {
                        dismissWaitDialog();
                        showToast(msg);
                    }
                });
    }

    /**
     * This and the lifecycle overrides below only wrap the standard calls with tracing
     * instrumentation and keep the base behaviour.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
     * Picks returned by SelectPeopleActivity, sent back to it as the preselected data on the next
     * launch.
     */
    public ArrayList<MultiItemEntity> works;

}
