/*
 * Shows the business work-order list screen: a list fragment fills the content area, and four
 * header tabs open popup choosers for mission type, state, urgency/overdue and sort order. Each
 * chooser writes its choice into one shared OrderManageFilterEntity and then asks the fragment to
 * auto-refresh; getFilter hands out that same object. Each popup is built on its first tap and
 * kept for later taps, so it is not rebuilt. Mission types come from a server call made at
 * startup, and again whenever the type tab is tapped before they have arrived. A NotifiEvent on
 * the event bus also triggers a list refresh.
 */
package com.syrirel.gasmanager.modules.order.ordermanage.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.order.MissionTypeBean;
import com.syrirel.gasmanager.api.bean.order.QueryMissionTypeEntity;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarBlackActivity;
import com.syrirel.gasmanager.modules.installation.monitoring.dialog.single.XChoiceItem;
import com.syrirel.gasmanager.modules.order.ExceedEnum;
import com.syrirel.gasmanager.modules.order.OrderExtraGoblin;
import com.syrirel.gasmanager.modules.order.OrderManageStateEnum;
import com.syrirel.gasmanager.modules.order.dialog_choice.OrderMoreDialog;
import com.syrirel.gasmanager.modules.order.dialog_choice.OrderTypeDialog;
import com.syrirel.gasmanager.modules.order.dialog_choice.SortDialog;
import com.syrirel.gasmanager.modules.order.list.choicedialog.XListEntity;
import com.syrirel.gasmanager.modules.order.list.choicedialog.XListSingleChoiceDialog;
import com.syrirel.gasmanager.modules.order.ordermanage.dispatch.DispatchOrderManageActivity;
import com.syrirel.gasmanager.modules.order.ordermanage.list.filter.OrderManageFilterEntity;
import com.syrirel.gasmanager.modules.order.ordermanage.list.serach.SearchOrderManageListActivity;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.rxbus.event.NotifiEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderManageActivity extends BaseToolBarBlackActivity {

    public NBSTraceUnit _nbs_trace;

    /**
     * Set by the permission binding during UserPermissions.bind; when false the "more" menu item
     * is hidden and the popup menu is not initialised.
     */
    boolean haveAdd;

    /**
     * Set by the permission binding from its second permission code.
     */
    boolean haveFilter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;

    /**
     * Anchor view for all four filter popups, so each one opens attached to this tab row.
     */
    @BindView(R.id.top_ch)
    LinearLayout topCh;

    @BindView(R.id.content)
    FrameLayout content;

    @BindView(R.id.order_type_p)
    LinearLayout orderTypeP;
    @BindView(R.id.order_type)
    TextView orderType;
    @BindView(R.id.order_type_image)
    ImageView orderTypeImage;

    @BindView(R.id.order_status_p)
    LinearLayout orderStatusP;
    @BindView(R.id.order_status)
    TextView orderStatus;
    @BindView(R.id.order_status_image)
    ImageView orderStatusImage;

    @BindView(R.id.order_level_p)
    LinearLayout orderLevelP;
    @BindView(R.id.order_level)
    TextView orderLevel;
    @BindView(R.id.oorder_level_image)
    ImageView oorderLevelImage;

    @BindView(R.id.order_sort_p)
    LinearLayout orderSortP;
    @BindView(R.id.order_sort)
    TextView orderSort;
    @BindView(R.id.order_sort_image)
    ImageView orderSortImage;

    @BindView(R.id.drawerLayout)
    LinearLayout drawerLayout;
    /**
     * Popups are created on first tap and then kept, so reopening reuses the same instance instead
     * of building a new one.
     */
    private OrderMoreDialog levelPop;

    private OrderTypeDialog typePop;
    private OrderTypeDialog statusPop;
    private SortDialog sortPop;

    /**
     * Selected mission type ids. Null means every loaded type was chosen, which sends no type
     * filter at all.
     */
    private List<Long> missions;
    /**
     * Selected state values; the status callback replaces this list on each confirmation before
     * copying it into the filter.
     */
    private List<Integer> status;
    private List<Integer> level;

    OrderManageListFragment listFragment;

    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;

    private XListSingleChoiceDialog exceedPop;

    /**
     * Last records returned by each popup. A null or empty list leaves that tab gray once its
     * popup closes.
     */
    private List<XListEntity<Long >> typePopRecord;
    private List<XListEntity<Integer >> statusPopRecord = new ArrayList<>();
    private List<XListEntity<Integer >> levelPopRecord;
    /**
     * Overdue choice from the level popup. When non-null it keeps the level tab blue even with no
     * urgency level chosen.
     */
    private XListEntity exceedRecord;
    private int sortRule = 0;//0 默认排序 1 创建时间升 2 创建时间降 3、紧急程度升 4、紧急程度降


    /**
     * The one filter object all choosers mutate; getFilter returns this same instance.
     */
    private OrderManageFilterEntity listReqO;

    /**
     * Mission types from the last successful load. Null until the first response arrives; the type
     * popup is built from it only once.
     */
    private List<MissionTypeBean > typeList;

    /**
     * ButterKnife.bind must run before initView, because initView sets listeners on the bound
     * views and anchors popups to them. UserPermissions.bind fills haveAdd and haveFilter before
     * the options menu is prepared. The RxEventBus registration here is paired with unregister in
     * onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_manage_list);
        UserPermissions.bind(this);
        ButterKnife.bind(this);
        UserPermissions.bind(this);
        RxEventBus.register(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxEventBus.unregister(this);
    }

    /**
     * Builds the filter first, so the mission id from the intent is already in it when the list
     * fragment is created and added.
     */
    private void initView() {

        listReqO = new OrderManageFilterEntity();
        // The EXTRA_GOBLIN extra is optional; without it the filter starts with no mission id.
        OrderExtraGoblin goblin = (OrderExtraGoblin) getIntent().getSerializableExtra("EXTRA_GOBLIN");
        if( null != goblin){
            listReqO.setMissionId(goblin.getMissionId());
        }

        initToolBar(toolbar, "业务工单", null);

        // The fragment goes into the content frame through a committed transaction. After that the
        // four tab listeners are wired and the mission types are requested, so the type popup can
        // be built on the first tap.
        listFragment = OrderManageListFragment.newInstance(null);
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.content, listFragment);
        fragmentTransaction.commit();

        orderTypeP.setOnClickListener(onTopClickListener);
        orderStatusP.setOnClickListener(onTopClickListener);
        orderLevelP.setOnClickListener(onTopClickListener);
        orderSortP.setOnClickListener(onTopClickListener);

        loadMissionType();

    }

    /**
     * One listener serves all four tabs and dispatches on the clicked view's id; any other id does
     * nothing.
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
                    showSort2Dialog();
                    break;
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    };

    /**
     * If the types have not loaded yet (null or empty), the tap only starts another load and shows
     * nothing, so the user must tap again after the response. Once built, the popup keeps the
     * items from the typeList it was built with, and later reloads do not change its entries.
     */
    private void showOrderTypeDialog() {

        if(null == typeList || typeList.isEmpty()) {

            loadMissionType();
            return;

        }

        if (typePop == null) {

            if (null != typeList && typeList.size() > 0) {

                // Each mission type becomes a choice labelled with its type name, with its id as
                // the value.
                List<XChoiceItem<Long>> types = new ArrayList<>();
                for (MissionTypeBean mb : typeList){

                    types.add(new XChoiceItem(mb.getTypeName(), mb.getId()));

                }
                typePop = (OrderTypeDialog) new XPopup.Builder(getContext())
                        .atView(topCh)
                        .asCustom(new OrderTypeDialog<Long >(getContext(), types, 2)
                                .setOnChoiceSelectedListener(new OrderTypeDialog.OnChoiceSelectedListener<Long >() {

                                    @Override
                                    public void onChoiceSelected(final List<XListEntity<Long>> records) {
                                        // The records are stored so that the dismiss callback can
                                        // restore the tab color later.
                                        typePopRecord = records;
                                        // Choosing every type counts as no filter. With 5 loaded
                                        // types and 5 records, missions becomes null; with 2
                                        // records it becomes a list of those 2 ids. Zero records
                                        // gives an empty list, not null.
                                        if(null != typeList && records.size() == typeList.size()){
                                            missions = null;
                                        } else {
                                            missions = new ArrayList<>();
                                            for (XListEntity<Long> entity : records) {
                                                missions.add(entity.getValue());
                                            }
                                        }
                                        // The tab turns blue only if at least one record was
                                        // chosen. Then the filter is updated and the fragment
                                        // refreshes.
                                        setTextImageColor(null != typePopRecord && !typePopRecord.isEmpty(), orderType, orderTypeImage);
                                        listReqO.setMissionTypes(missions);
                                        listFragment.autoRefresh();
                                    }
                                })).show();
                // While the popup is open the tab is blue; on dismiss it falls back to whether a
                // type selection is stored.
                typePop.popupInfo.xPopupCallback = new XPopupCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        setTextImageColor(true, orderType, orderTypeImage);
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        setTextImageColor(null != typePopRecord && !typePopRecord.isEmpty(), orderType, orderTypeImage);
                    }

                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        return false;
                    }

                    @Override
                    public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                    }

                    @Override
                    public void beforeShow(BasePopupView popupView) {

                    }

                    @Override
                    public void beforeDismiss(BasePopupView popupView) {

                    }

                    @Override
                    public void onCreated(BasePopupView popupView) {

                    }

                    @Override
                    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                    }
                };
            }
        } else {
            typePop.show();
        }
    }

    /**
     * Blue text and a blue arrow mark a tab whose filter is active or whose popup is open; gray
     * marks the default.
     */
    private void setTextImageColor(boolean isFilter, TextView tv, ImageView image) {
        if (isFilter) {
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.new_colorPrimary));
            image.setImageResource(R.drawable.arraw_down_blue);
        } else {
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.new_text_color_65));
            image.setImageResource(R.drawable.arraw_down_gray);
        }
    }

    /**
     * Builds its choices from OrderManageStateEnum and skips the constant at index 0. With four
     * constants, for example, only indexes 1 to 3 are offered, each labelled by its comment and
     * valued by its value.
     */
    private void showOrderStatusDialog() {

        if( statusPop == null ){

            List<XChoiceItem<Integer>> status = new ArrayList<>();
            for (int i = 0; i < OrderManageStateEnum.values().length; i++) {

                if(i != 0){
                    status.add(new XChoiceItem(OrderManageStateEnum.values()[i].getComment(), OrderManageStateEnum.values()[i].getValue()));
                }

            }

            statusPop = (OrderTypeDialog) new XPopup.Builder(getContext())
                    .atView(topCh)
                    .asCustom(new OrderTypeDialog<Integer>(getContext(), status, 3)
                            .setOnChoiceSelectedListener(new OrderTypeDialog.OnChoiceSelectedListener<Integer>() {

                                @Override
                                public void onChoiceSelected(final List<XListEntity<Integer>> records) {
                                    statusPopRecord = records;
                                    // Unlike the type popup, choosing every state still sends the
                                    // full list, and an empty selection sends an empty list.
                                    OrderManageActivity.this.status = new ArrayList<>();
                                    for (XListEntity<Integer> entity : records) {
                                        OrderManageActivity.this.status.add(entity.getValue());
                                    }
                                    setTextImageColor(null != statusPopRecord && !statusPopRecord.isEmpty(), orderStatus, orderStatusImage);
                                    listReqO.setMissionStates(OrderManageActivity.this.status);
                                    listFragment.autoRefresh();

                                }
                            })).show();
            // Same highlight rule as the type popup: blue while open, then blue only if state
            // records are stored.
            statusPop.popupInfo.xPopupCallback = new XPopupCallback() {
                @Override
                public void onShow(BasePopupView popupView) {
                    setTextImageColor(true, orderStatus, orderStatusImage);
                }

                @Override
                public void onDismiss(BasePopupView popupView) {
                    setTextImageColor(null != statusPopRecord && !statusPopRecord.isEmpty(), orderStatus, orderStatusImage);
                }

                @Override
                public boolean onBackPressed(BasePopupView popupView) {
                    return false;
                }

                @Override
                public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                }

                @Override
                public void beforeShow(BasePopupView popupView) {

                }

                @Override
                public void beforeDismiss(BasePopupView popupView) {

                }

                @Override
                public void onCreated(BasePopupView popupView) {

                }

                @Override
                public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                }
            };
        }else{
            statusPop.show();
        }
    }

    /**
     * This popup returns both the chosen urgency levels and an optional overdue entry. Both go
     * into the filter before a single refresh.
     */
    private void showOrderLevelDialog() {

        if( levelPop == null ){

            List<XChoiceItem > types = new ArrayList<>();
            for (int i = 0; i < OrderManageStateEnum.values().length; i++) {

                if(i != 0){
                    types.add(new XChoiceItem(OrderManageStateEnum.values()[i].getComment(), OrderManageStateEnum.values()[i].getValue()));
                }
            }
            levelPop = (OrderMoreDialog) new XPopup.Builder(getContext())
                    .atView(topCh)
                    .asCustom(new OrderMoreDialog<Integer>(getContext()).setOnChoiceSelectedListener(new OrderMoreDialog.OnChoiceSelectedListener() {
                        @Override
                        public void onChoiceSelected(final List<XListEntity<Integer>> records, XListEntity<Integer> entity) {
                            levelPopRecord = records;
                            level = new ArrayList<>();
                            for (XListEntity<Integer> entity2 : records) {
                                level.add(entity2.getValue());
                            }
                            listReqO.setUrgentLevels(level);

                            exceedRecord = entity;
                            // A null overdue entry clears the overdue filter to null rather than
                            // keeping the previous value.
                            listReqO.setOverdue(null != entity ? entity.getValue() : null);

                            // The tab stays blue if an overdue choice is set or at least one
                            // urgency level is chosen.
                            setTextImageColor(null != exceedRecord || (null != levelPopRecord && !levelPopRecord.isEmpty()), orderLevel, oorderLevelImage);
                            listFragment.autoRefresh();
                        }
                    })).show();
            // On dismiss it uses the same either-or test as the selection callback, so the color
            // matches what the filter holds.
            levelPop.popupInfo.xPopupCallback = new XPopupCallback() {
                @Override
                public void onShow(BasePopupView popupView) {
                    setTextImageColor(true, orderLevel, oorderLevelImage);
                }

                @Override
                public void onDismiss(BasePopupView popupView) {
                    setTextImageColor(null != exceedRecord || (null != levelPopRecord && !levelPopRecord.isEmpty()), orderLevel, oorderLevelImage);
                }

                @Override
                public boolean onBackPressed(BasePopupView popupView) {
                    return false;
                }

                @Override
                public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                }

                @Override
                public void beforeShow(BasePopupView popupView) {

                }

                @Override
                public void beforeDismiss(BasePopupView popupView) {

                }

                @Override
                public void onCreated(BasePopupView popupView) {

                }

                @Override
                public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                }
            };
        } else {

            levelPop.show();
        }
    }

    /**
     * Offers five fixed sort choices whose values 0 to 4 match the codes noted on sortRule.
     */
    private void showSort2Dialog() {
        if (sortPop == null) {
            List<XChoiceItem<Integer>> types =  new ArrayList<>();
            types.add(new XChoiceItem("默认排序",0));
            types.add(new XChoiceItem("创建时间（升序）",1));
            types.add(new XChoiceItem("创建时间（降序）",2));
            types.add(new XChoiceItem("紧急程度（升序）",3));
            types.add(new XChoiceItem("紧急程度（降序）", 4));
            sortPop = (SortDialog) new XPopup.Builder(getContext())
                    .atView(topCh)
                    .asCustom(new SortDialog<Integer>(getContext(),types)
                            .setOnChoiceSelectedListener(new SortDialog.OnChoiceSelectedListener<Integer>() {

                        @Override
                        public void onChoiceSelected(final Integer sortRule) {
                            OrderManageActivity.this.sortRule = sortRule;
                            setTextImageColor(sortRule > 0, orderSort, orderSortImage);
                            // Rule 0 is sent as null, so the request carries no sort. Picking the
                            // descending creation-time option, for example, stores 2, turns the
                            // tab blue and sends 2.
                            listReqO.setSortRule(OrderManageActivity.this.sortRule <= 0 ? null: OrderManageActivity.this.sortRule);
                            listFragment.autoRefresh();
                        }
                    })).show();
            sortPop.popupInfo.xPopupCallback = new XPopupCallback() {
                @Override
                public void onShow(BasePopupView popupView) {
                    setTextImageColor(true, orderSort, orderSortImage);
                }

                @Override
                public void onDismiss(BasePopupView popupView) {
                    // After closing, the sort tab stays blue only for a rule greater than 0.
                    setTextImageColor(sortRule > 0, orderSort, orderSortImage);
                }

                @Override
                public boolean onBackPressed(BasePopupView popupView) {
                    return false;
                }

                @Override
                public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                }

                @Override
                public void beforeShow(BasePopupView popupView) {

                }

                @Override
                public void beforeDismiss(BasePopupView popupView) {

                }

                @Override
                public void onCreated(BasePopupView popupView) {

                }

                @Override
                public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                }
            };
        } else {
            sortPop.show();
        }
    }


    private void showOrdeExceedDialog() {
        if (exceedPop == null) {
            List<XListEntity<Integer >> types = new ArrayList<>();
            for (ExceedEnum ee : ExceedEnum.values()) {
                types.add(new XListEntity<Integer>(ee.getDesc(), ee.getLevel()));
            }
            exceedPop = (XListSingleChoiceDialog) new XPopup.Builder(getContext())
                    .atView(topCh)
                    .asCustom(new XListSingleChoiceDialog<Integer>(getContext(), types, "全部状态")
                            .setOnChoiceSelectedListener(new XListSingleChoiceDialog.OnChoiceSelectedListener() {
                                @Override
                                public void onChoiceSelected(XListEntity record) {
                                    exceedRecord = record;
                                    listReqO.setOverdue((Integer) record.getValue());
                                    listFragment.autoRefresh();
                                }
                            }));
            exceedPop.setRecords(exceedRecord);
            exceedPop.show();
            exceedPop.popupInfo.xPopupCallback = new SimpleCallback() {
                public void onShow() {
                }

                public void onDismiss() {
                }
            };
        } else {

            exceedPop.setRecords(exceedRecord);
            exceedPop.show();
        }
    }

    /**
     * Requests all mission types with a default query, observes the result on the main thread and
     * binds the subscription through bindAutoDispose. Success replaces typeList with the page's
     * data; failure only shows the message and leaves typeList as it was.
     */
    private void loadMissionType(){
        QueryMissionTypeEntity reqO = new QueryMissionTypeEntity();
       RetrofitService.getInstance(this).queryMissionTypeAll(reqO)
               .observeOn(AndroidSchedulers.mainThread())
               .as(this.bindAutoDispose())
               .subscribe(new ApiResultSubscriber<ResponsePage<MissionTypeBean>>() {
                   @Override
                   public void onSuccess(ResponsePage<MissionTypeBean> data) {
                       typeList = data.getData();
                   }

                   @Override
                   public void onFailed(String msg) {
                       showToast(msg);
                   }
               });
    }

    /**
     * Returns the live filter, not a copy, so later changes from the popups are visible to whoever
     * holds it.
     */
    public OrderManageFilterEntity getFilter(){

        return listReqO;

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        //加载菜单文件到 menu
        getMenuInflater().inflate(R.menu.menu_order_manage, menu);
        // The inflated menu supplies the search, add and more items; whether "more" is visible is
        // decided in onPrepareOptionsMenu.
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Runs each time the menu is prepared. Without the add permission the "more" item is hidden;
     * with it, the popup menu is initialised against the add item.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        if (!haveAdd) {
            menu.findItem(R.id.more).setVisible(false);
        }
        if (haveAdd) {
            initPopupMenu(menu.findItem(R.id.add));
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Search and add each start their own activity, and more opens the popup menu. Super is still
     * called afterwards for every item, and its result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);

        switch (item.getItemId()) {
            case R.id.search: {
                Intent intent = new Intent(this, SearchOrderManageListActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.add: {
                Intent intent = new Intent(this, DispatchOrderManageActivity.class);
                startActivity(intent);

                break;
            }
            case R.id.more:
                showPopupMenu();
                break;
            default:
        }

        boolean selected = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return selected;
    }

    /**
     * Any NotifiEvent, delivered on the main thread, makes the list fragment auto-refresh with
     * whatever filter is currently set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveNotifiEvent(NotifiEvent event) {

        listFragment.autoRefresh();
    }

    /**
     * Opts this screen into the base activity's immersive status bar.
     */
    @Override
    protected boolean getImmersiveStatusBarNecessarily() {
        return true;
    }

    /**
     * This override and the lifecycle overrides below only wrap the super call with tracing hooks.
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

}
